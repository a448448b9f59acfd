package unnamed;

/**
 * The checked state of one check box row, kept in step with the box when it is clicked.
 */
public class CheckBoxState {

    public boolean checked;
}
