/*
 * Holds the title text view and outer linear layout of one category item, looked up once when the
 * holder is created so binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

public final class CategoryViewHolder extends BaseViewHolder {
   public final LinearLayout ll_outer;
   public final TextView tvTitle;

   public CategoryViewHolder(View view) {
      super(view);
      View titleView = view.findViewById(R.id.tvTitle);
      this.tvTitle = (TextView)titleView;
      View outerView = view.findViewById(R.id.ll_outer);
      this.ll_outer = (LinearLayout)outerView;
   }
}
