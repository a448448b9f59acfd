/*
 * Declares what a subclass must provide to wrap an action bar: title, subtitle, custom view, menu
 * and inflater access, plus invalidate and finish. The public tag and titleOverridden fields are
 * plain state for callers to set and read.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarWrapper {
    public Object tag;
    public boolean titleOverridden;

    public abstract View getCustomView();

    public abstract android.view.Menu getMenu();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract MenuInflater getMenuInflater();

    public abstract void setHomeButtonEnabled(boolean homeButtonEnabled);

    public abstract void setSubtitle(CharSequence subTitle);

    public abstract void setTitle(CharSequence title);

    public abstract boolean isMenuVisible();

    public abstract void setSubtitleRes(int subTitleId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract void setTitleRes(int titleId);
}
