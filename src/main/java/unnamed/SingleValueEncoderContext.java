/*
 * Encoder context that accepts one value: the first add forwards it to pendingNext under field
 * with the ignoreNull flag, and any later add throws ValueEncodingException. field and ignoreNull
 * are read at add time, so set them first.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoderContext implements EncoderContext {

    public boolean valueSet = false;
    public boolean ignoreNull = false;

    public SingleValueEncoderContext(FieldWriter pendingNext) {
        this.pendingNext = pendingNext;
    }

    public FieldKey field;

    public final FieldWriter pendingNext;

    @Override
    public final EncoderContext add(String value) throws IOException {
        if (valueSet) {
            throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        pendingNext.encodeField(field, value, ignoreNull);
        return this;
    }


    @Override
    public final EncoderContext add(boolean value) throws IOException {
        if (valueSet) {
            throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        // Booleans go out as ints: true as 1, false as 0.
        pendingNext.encodeInt(field, value ? 1 : 0, ignoreNull);
        return this;
    }
}
