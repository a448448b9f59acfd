package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Owner producers of MediaListFragment's by-viewModels delegate: kind 15 yields the fragment
 * itself, kind 16 runs the given producer (resolved once through the fragment's lazy owner).
 */
public final class CategoryApiClient implements Function0<Object> {
    public final Object target;
    public final int kind;

    public CategoryApiClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 15) {
            return this.target;
        }
        return ((Function0<?>) this.target).invoke();
    }
}
