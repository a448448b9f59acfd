package unnamed;

/**
 * Told which button the user pressed in the resume dialog (1 start over, 2 resume, 3 back).
 */
public interface ResumeChoiceListener {
    void restoreWatchtime(int buttonId);
}
