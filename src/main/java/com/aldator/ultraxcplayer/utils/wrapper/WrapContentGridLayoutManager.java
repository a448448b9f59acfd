package com.aldator.ultraxcplayer.utils.wrapper;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager that logs layout exceptions and carries on instead of letting them crash the
 * app.
 */
public final class WrapContentGridLayoutManager extends GridLayoutManager {
   protected WrapContentGridLayoutManager(android.content.Context context) {
      // Passes 1, the smallest span count GridLayoutManager accepts, to the constructor that takes a span count.
      super(context, 1);
   }

   // Swallows layout crashes caused by out-of-sync adapter data instead of crashing the app.
   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      // After a caught exception the layout pass simply ends, so this frame may show no children
      // or only some of them.
      try {
         super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
         Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
