package unnamed;

public abstract class DefaultFormats {
    /**
     * Built once at class load and shared by all users.
     */
    public static final uU defaultFormatter;

    static {
        // String keys mapped to message values, with the message's default instance.
        dx0 keyType = hx0.STRING;
        fx0 valueType = hx0.MESSAGE;
        R70 defaultValue = R70.v();
        defaultFormatter = new uU(keyType, valueType, defaultValue);
    }
}
