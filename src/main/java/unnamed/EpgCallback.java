package unnamed;

/**
 * Callback object that keeps the screen or row it works for. Kind 13 belongs to a live channel row
 * and shows the current programme's title and elapsed share there.
 */
public final class EpgCallback {
    public final Object activity;
    public final int type;
    /** Header names to value lists, made on the first header added. */
    public Object headerMap;

    public EpgCallback(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public EpgCallback(int type) {
        this(null, type);
    }

    public void showTitle(String title) {
        switch (this.type) {
            case 13: {
                ChannelViewHolder holder = (ChannelViewHolder) this.activity;
                if (holder.programNameText != null) {
                    holder.programNameText.setText(title);
                }
                return;
            }
            default:
                return;
        }
    }

    /** Percent of the programme that has run, 0 to 100. */
    public void showProgress(int progress) {
        switch (this.type) {
            case 13: {
                ChannelViewHolder holder = (ChannelViewHolder) this.activity;
                if (holder.progressBar != null) {
                    holder.progressBar.setProgress(progress);
                }
                return;
            }
            default:
                return;
        }
    }
}
