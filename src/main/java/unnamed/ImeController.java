package unnamed;

/**
 * Shows and hides the soft keyboard.
 */
public interface ImeController {
    void show();

    void hide();
}
