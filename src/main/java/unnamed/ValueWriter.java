/*
 * Writes a named value into a writer-like target, with kind choosing the call: 0 adds a value, 1
 * adds a field, and any other kind adds a param. The name is required at construction, and the
 * encoded flag is passed through on every write.
 */
package unnamed;

import java.util.Objects;

public final class ValueWriter extends AppPrefs {
    public final boolean encoded;
    public final int kind;
    public final String name;
    public final RecordingController type;

    public ValueWriter(int kind, String name, boolean encoded) {
        this.kind = kind;
        // Every branch stores the same fields, so kind only matters later in write; for any kind,
        // a null name throws NullPointerException with "name == null".
        switch (kind) {
            case 1:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.type = RecordingController.TYPE_0;
                this.encoded = encoded;
                return;
            case 2:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.type = RecordingController.TYPE_0;
                this.encoded = encoded;
                return;
            default:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.type = RecordingController.TYPE_0;
                this.encoded = encoded;
                return;
        }
    }

    @Override
    public final void write(JsonWriterLike writer, Object value) {
        String text;
        boolean encoded = this.encoded;
        String name = this.name;
        switch (this.kind) {
            case 0:
                // A null value, or one whose toString returns null, is skipped silently instead of
                // being written.
                if (value == null || (text = value.toString()) == null) {
                    return;
                }
                writer.addValue(name, text, encoded);
                return;
            case 1:
                if (value == null || (text = value.toString()) == null) {
                    return;
                }
                writer.addField(name, text, encoded);
                return;
            default:
                if (value == null || (text = value.toString()) == null) {
                    return;
                }
                writer.addParam(name, text, encoded);
                return;
        }
    }
}
