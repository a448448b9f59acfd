/*
 * Singleton encoder that writes a stack frame's pc, symbol, file, offset and importance into an
 * encoder context under five named field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements Encoder {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final FieldDescriptor PC_FIELD = FieldDescriptor.of("pc");
    public static final FieldDescriptor SYMBOL_FIELD = FieldDescriptor.of("symbol");
    public static final FieldDescriptor FILE_FIELD = FieldDescriptor.of("file");
    public static final FieldDescriptor OFFSET_FIELD = FieldDescriptor.of("offset");
    public static final FieldDescriptor IMPORTANCE_FIELD = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks: the value must be a StackFrameData and the
        // context an ObjectEncoderContext2, or a ClassCastException is thrown before anything is
        // written.
        CrashData crashData = (CrashData) obj;
        ObjectEncoderContext2 objectEncoderContext2 = (ObjectEncoderContext2) obj2;
        StackFrameData stackFrameData = (StackFrameData) crashData;
        objectEncoderContext2.addLong(PC_FIELD, stackFrameData.pc);
        objectEncoderContext2.addObject(SYMBOL_FIELD, stackFrameData.symbol);
        objectEncoderContext2.addObject(FILE_FIELD, stackFrameData.file);
        objectEncoderContext2.addLong(OFFSET_FIELD, stackFrameData.offset);
        objectEncoderContext2.addInt(IMPORTANCE_FIELD, stackFrameData.importance);
    }
}
