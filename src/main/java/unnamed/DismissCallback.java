package unnamed;

/**
 * A popup menu; its item click listener is told which item was picked.
 */
public class DismissCallback {
    public Object menuItemClickListener;
}
