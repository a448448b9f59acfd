package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click on a season row (kind 0) or on its title (kind 1) of MixedListAdapter mode 0: both hand the season's
 * title to the list's listener, which selects that season.
 */
public final class SeasonClickListener implements View.OnClickListener {
    public final MixedListAdapter adapter;
    public final String season;
    public final int kind;

    public SeasonClickListener(MixedListAdapter adapter, String season, int kind) {
        this.adapter = adapter;
        this.season = season;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Function1<Object, ?>) adapter.owner).invoke(season);
    }
}
