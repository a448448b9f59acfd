/*
 * Encodes a source file as two fields, filename then contents, into an object encoder context. The
 * value must be a SourceFileImpl and the context an ObjectEncoderContext2, else the casts throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class SourceFileEncoder implements ObjectFieldEncoder {
    public static final SourceFileEncoder INSTANCE = new SourceFileEncoder();
    public static final FieldKey FILENAME_KEY = FieldKey.of("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.of("contents");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        SourceFile sourceFile = (SourceFile) value;
        ObjectEncoderContext2 objectEncoderContext = (ObjectEncoderContext2) context;
        SourceFileImpl sourceFileImpl = (SourceFileImpl) sourceFile;
        objectEncoderContext.add(FILENAME_KEY, sourceFileImpl.filename);
        objectEncoderContext.add(CONTENTS_KEY, sourceFileImpl.contents);
    }
}
