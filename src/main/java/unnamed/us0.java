package unnamed;

/** The single "no value" result (Kotlin's Unit role) under its short name. */
public final class us0 {
    public static final us0 a = new us0();

    private us0() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
