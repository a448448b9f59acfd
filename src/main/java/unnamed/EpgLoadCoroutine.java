/*
 * Coroutine body that pushes up to two EPG listings into a view through the presenter's EPG
 * manager. A null or empty list posts a "no program found" text to both the main and secondary
 * name slots, empty times and index 0. Otherwise the first listing fills the main slot and the
 * second, if there is one, fills the secondary slot. isCurrent chooses between time filling and
 * EPG info filling. create copies the captured values into a new instance, and invoke runs it at
 * once and returns Unit.
 */
package unnamed;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpgListing;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpgLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ApiService presenter;
   public final boolean isCurrent;
   public final ArrayList listings;
   public final EpgView callback;

   public EpgLoadCoroutine(ApiService presenter, boolean isCurrent, ArrayList listings, EpgView callback, Continuation continuation) {
      super(2, continuation);
      this.presenter = presenter;
      this.isCurrent = isCurrent;
      this.listings = listings;
      this.callback = callback;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppPreferences.throwOnFailure(result);
      EpgManager manager = this.presenter.epgHelper;
      manager.getClass();
      EpgView view = this.callback;
      // The view must be non-null. The check throws, naming callBack, if it is not.
      Intrinsics.checkNotNullParameter(view, "callBack");
      ArrayList items = this.listings;
      if(items != null && !items.isEmpty()) {
         boolean current = this.isCurrent;
         if(current) {
            manager.fillTimeInfo(false, (EpgListing)items.get(0), view);
            // In the time branch the secondary slot is always filled. For example, a list of size
            // 1 leads to fillTimeInfo(true, null).
            if(items.size() < 2) {
               manager.fillTimeInfo(true, (EpgListing)null, view);
            } else {
               manager.fillTimeInfo(true, (EpgListing)items.get(1), view);
            }
         } else {
            manager.fillEpgInfo(false, (EpgListing)items.get(0), view);
            // In the info branch a single listing leaves the secondary slot untouched.
            if(items.size() >= 2) {
               manager.fillEpgInfo(true, (EpgListing)items.get(1), view);
            }
         }
      } else {
         // The same not-found text fills both name slots, and both time slots are cleared.
         String message = manager.toastMaker.getString(R.string.no_program_found);
         view.postProgramName(message);
         view.postProgramTime("");
         view.postSecondaryProgramName(message);
         view.postSecondaryProgramTime("");
         view.postIndex(0);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new EpgLoadCoroutine(this.presenter, this.isCurrent, this.listings, this.callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      EpgLoadCoroutine coroutine = (EpgLoadCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body's result is discarded, and invoke always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
