package unnamed;

/** Finishes a query text started with a StringBuilder. */
public final class SqlBuilder {

    private SqlBuilder() {
    }

    /** Appends the number and then the suffix to the builder and returns the whole text. */
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends both parts to the builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
