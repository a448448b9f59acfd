package unnamed;

/** Starts a query text from its parts. */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /** A builder holding the five parts in order, ready for more to be appended. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
