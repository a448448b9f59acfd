/*
 * Forwards a favourite change to a FavoriteCallback: mode 0 only calls refresh, and any other mode
 * passes the new state to setFavorite.
 */
package unnamed;

public final class ToggleCallback implements StateListener {

    public final int mode;
    public final FavoriteCallback target;

    public ToggleCallback(FavoriteCallback favoriteCallback, int mode) {
        this.mode = mode;
        this.target = favoriteCallback;
    }

    @Override
    public final void onStateChanged(boolean isFavorite) {
        switch (this.mode) {
            case 0:
                this.target.refresh();
                break;
            default:
                this.target.setFavorite(isFavorite);
                break;
        }
    }
}
