package unnamed;

/**
 * A named marker object (BrowserLauncher.NULL_TOKEN, UNINITIALIZED_TOKEN) compared by identity;
 * prints as &lt;NAME&gt;. kind and flag are the values its creator passes along.
 */
public final class NamedToken {
    public final String name;
    public final int kind;
    public final boolean flag;

    public NamedToken(String name, int kind, boolean flag) {
        this.name = name;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
