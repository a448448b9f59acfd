/*
 * Row holder that looks up its header text view by R.id.mr_cast_header_name once, when the holder
 * is constructed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

public final class CastHeaderViewHolder extends BaseViewHolder {
    public final TextView headerName;
    public CastHeaderViewHolder(View view) {
        super(view);
        headerName = view.findViewById(R.id.mr_cast_header_name);
    }
}
