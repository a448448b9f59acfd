package unnamed;

/**
 * A screen whose refresh button reloads what it shows.
 */
public interface ScreenController {

    void refresh();
}
