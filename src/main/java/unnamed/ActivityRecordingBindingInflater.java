/*
 * Inflates the recording screen's layout and wraps it in an ActivityBinding, failing fast when a
 * required child view is absent. A single shared INSTANCE acts as a one-argument function, so
 * callers pass only the LayoutInflater. invoke checks each required id in a fixed order and binds
 * each included sub-layout as soon as it is found. The binding is built only after every lookup
 * has succeeded.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecordingBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared function object, created once in the static initializer with arity 1 to match invoke's
    * single inflater argument.
    */
   public static final ActivityRecordingBindingInflater INSTANCE;

   public ActivityRecordingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      // The arity, owner class, name and JVM signature only describe the referenced inflate
      // method; invoke never reads them.
      INSTANCE = new ActivityRecordingBindingInflater(1, ActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityRecordingBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      LayoutInflater inflater = (LayoutInflater) o;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
      // root, which is later cast to ConstraintLayout.
      View view = inflater.inflate(R.layout.activity_recording, null, false);
      // Remembers the view looked up last, for the error message
      int id = R.id.btnOk;
      // The lookups are nested, so the first missing view ends the chain, and id always holds the
      // view being checked. For example, if buttonGrant is absent, the chain falls through with id
      // equal to R.id.buttonGrant. btnOk, buttonGrant and the three LinearLayouts below are only
      // checked for presence; none of them is passed to the binding.
      if ((Button) ViewBindings.findChildViewById(view, R.id.btnOk) != null) {
         id = R.id.buttonGrant;
         if ((Button) ViewBindings.findChildViewById(view, R.id.buttonGrant) != null) {
            id = R.id.includeAdLayout;
            View adLayoutView = ViewBindings.findChildViewById(view, R.id.includeAdLayout);
            if (adLayoutView != null) {
               // Each included layout is wrapped in its own binding as soon as it is found, so the
               // final constructor receives ready sub-bindings.
               AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
               id = R.id.includeAppBar;
               View appBarView = ViewBindings.findChildViewById(view, R.id.includeAppBar);
               if (appBarView != null) {
                  AppBarBinding appBar = AppBarBinding.bind(appBarView);
                  id = R.id.includeNoDataFoundView;
                  View noDataView = ViewBindings.findChildViewById(view, R.id.includeNoDataFoundView);
                  if (noDataView != null) {
                     NoDataFoundViewBinding noData = NoDataFoundViewBinding.bind(noDataView);
                     id = R.id.includeProgressBar;
                     View progressView = ViewBindings.findChildViewById(view, R.id.includeProgressBar);
                     if (progressView != null) {
                        // The included progress layout's root is itself the LinearLayout, so the
                        // same view is passed both as the binding root and as its progressLayout.
                        LinearLayout progressLayout = (LinearLayout) progressView;
                        ProgressBarBinding progressBar = new ProgressBarBinding(progressLayout, progressLayout, 0);
                        id = R.id.ll_appbar;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_appbar) != null) {
                           id = R.id.llPermissionRequired;
                           if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llPermissionRequired) != null) {
                              id = R.id.llSettingPermission;
                              if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llSettingPermission) != null) {
                                 id = R.id.recyclerView;
                                 RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                 if (recyclerView != null) {
                                    // Reached only when all ten lookups have found their view.
                                    return new ActivityBinding((ConstraintLayout) view, adLayout, appBar, noData, progressBar, recyclerView);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Every failed lookup falls through to here, and getResourceName turns the last id tried
      // into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
