package unnamed;

public abstract class FlaggedItem {

    public final int type;
    public int flags;

    public abstract int getDataSize();

    public abstract int getChildCount();

    public abstract int getSampleCount();

    public abstract int getDuration();

    public abstract int getHeaderSize();

    /**
     * Arguments come flags first, then type, the reverse of the field order.
     */
    public FlaggedItem(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    /**
     * Leaves type and flags both 0.
     */
    public FlaggedItem() {
        type = 0;
    }

    /**
     * Converts a four character code integer into the equivalent string.
     *
     * @param x A four character code integer.
     * @return The equivalent string.
     */
    public static String fourCcToString(int x) {
        // One char per byte, high byte first: 0x41424344 gives "ABCD".
        return "" + (char) ((x >> 24) & 0xFF)
                        + (char) ((x >> 16) & 0xFF)
                        + (char) ((x >> 8) & 0xFF)
                        + (char) (x & 0xFF);
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean hasFlags(int flags) {
        // True only when every requested bit is set. Asking for 0 is always true.
        return (this.flags & flags) == flags;
    }

    @Override
    public String toString() {
        // Type 2 keeps a four character code in its flags
        switch(type){
            case 2:
                return fourCcToString(flags);
            default:
                return super.toString();
        }
    }
}
