/*
 * Applies one method argument to a request being built, chosen by kind. Kind 0 adds each entry of
 * a HeaderMap to the header entries. Any other kind sets the URL to the argument's toString. A
 * null argument throws a parameter error naming the method and the parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ParameterApplier extends AppPrefs {
    public final int kind;
    public final Method method;
    public final int index;

    public ParameterApplier(Method method, int i, int i2) {
        this.kind = i2;
        this.method = method;
        this.index = i;
    }

    @Override // unnamed.AppPrefs
    public final void applyParameter(JsonWriterLike jsonWriterLike, Object obj) {
        switch (this.kind) {
            case 0:
                HeaderMap headerMap = (HeaderMap) obj;
                if (headerMap != null) {
                    SortedEntryList sortedEntryList = jsonWriterLike.headerEntries;
                    sortedEntryList.getClass();
                    int size = headerMap.size();
                    // Entries are added by position in order, from 0 to size minus 1.
                    for (int i = 0; i < size; i++) {
                        ImageLoader.addHeader(sortedEntryList, headerMap.nameAt(i), headerMap.valueAt(i));
                    }
                    return;
                }
                Object[] copyOf = new Object[0];
                // The empty array means the message has no format arguments.
                throw CollectionUtils.parameterError(this.method, this.index, "Headers parameter must not be null.", copyOf);
            default:
                if (obj != null) {
                    // Any non-null object is accepted; its toString becomes the URL as is.
                    jsonWriterLike.url = obj.toString();
                    return;
                }
                Object[] copyOf2 = new Object[0];
                throw CollectionUtils.parameterError(this.method, this.index, "@Url parameter is null.", copyOf2);
        }
    }
}
