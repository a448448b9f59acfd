package unnamed;

/** The single "no value" result the decompiled Java lambdas return (Kotlin's Unit role). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
