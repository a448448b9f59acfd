package unnamed;

/** The app-wide toast by message, and the index of a stored work state. */
public final class BitUtils {

    private BitUtils() {
    }

    public static void showMessage(int durationMs, int type, String message) {
        StringBuilderAppendHelper.showMessage(durationMs, type, message);
    }

    /** States are stored by their index, so the stored value is the index. */
    public static int stateIndex(int state) {
        return state;
    }
}
