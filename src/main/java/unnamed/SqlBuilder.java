package unnamed;

/** Finishes a query text started with a StringBuilder. */
public final class SqlBuilder {

    private SqlBuilder() {
    }

    /** Appends both parts to the builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
