/*
 * Defines a horizontal LinearLayoutManager whose layout pass catches exceptions from the base
 * class instead of letting them propagate.
 */
package com.aldator.ultraxcplayer.utils.wrapper;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
   protected WrapContentLinearLayoutManager(android.content.Context context) {
      // 0 is the HORIZONTAL orientation constant, and false keeps items in normal, non-reversed
      // order.
      super(context, 0, false);
   }

   // Swallows layout crashes caused by out-of-sync adapter data instead of crashing the app.
   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
         super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
         // An IndexOutOfBoundsException is logged under the tag "Error" and its stack trace is
         // printed, and the layout pass then returns normally, so the frame may show whatever
         // children the base class had already placed.
         Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
         e.printStackTrace();
      } catch (Exception e) {
         // Any other Exception is only printed to the stack trace, with no Log call.
         e.printStackTrace();
      }

   }
}
