package unnamed;

/** Told by the stream menu how a favourite or playlist action on one stream ended. */
public interface FavoriteCallback {

    /** The stream's favourite state after an add or a remove. */
    void setFavorite(boolean isFavorite);

    /** The stream was taken out of the list it is shown in. */
    void refresh();
}
