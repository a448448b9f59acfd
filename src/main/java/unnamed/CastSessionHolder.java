package unnamed;

/**
 * A mutable box a lambda or task writes back into for its caller (the role of Kotlin's
 * Ref.ObjectRef): the callers name the boxed value value, session, items or sizeText after what
 * they keep in it.
 */
public final class CastSessionHolder {

    public Object value;

    public Object session;

    public Object items;

    public String sizeText;
}
