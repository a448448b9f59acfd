package unnamed;

/**
 * Base of the M3U login screen (binding LogInit: the fragment container): the same steps as the profile
 * list's base (setupViews, observeViewModel and initialize); off TV, a resume re-applies the bar colours.
 */
public abstract class LogBaseActivity extends MultiUserBaseActivity {

    public LogBaseActivity() {
        super(LogInit.INSTANCE);
    }

    /** The non-TV part of onResume: status and navigation bar colours. */
    public final void handleNonTvResume() {
        applyBarColors();
    }
}
