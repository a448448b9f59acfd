/*
 * Callback for the external-player list screen that uses its type code to either trigger back
 * navigation or show a loaded list of apps. For type 0 the argument is ignored. Any other type
 * expects an ArrayList and either binds a MixedListAdapter to the recycler view or reports that
 * nothing loaded. Both paths return kotlin.Unit.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity;

import java.util.ArrayList;

public final class ExternalPlayerListCallback implements UnaryFunction {
    public final int type;
    public final ShowExternalPlayerListActivity activity;

    public ExternalPlayerListCallback(ShowExternalPlayerListActivity showExternalPlayerListActivity, int i) {
        this.type = i;
        this.activity = showExternalPlayerListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ShowExternalPlayerListActivity showExternalPlayerListActivity = this.activity;
        // Type 0 acts like a back press through the activity's back dispatcher. Every other type
        // handles the loaded list.
        switch (this.type) {
            case 0: {
                int marker = ShowExternalPlayerListActivity.DEFAULT_MODE;
                showExternalPlayerListActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) obj;
                int marker = ShowExternalPlayerListActivity.DEFAULT_MODE;
                // A null or empty list sets the loading state to false and attaches no adapter. A
                // non-empty list sets it to true first.
                if (arrayList == null || arrayList.isEmpty()) {
                    showExternalPlayerListActivity.setLoadingState(false);
                } else {
                    showExternalPlayerListActivity.setLoadingState(true);
                    ExternalPlayerBinding binding = (ExternalPlayerBinding) showExternalPlayerListActivity.getBinding();
                    // The activity is passed twice, once as the context and once in the adapter's
                    // third parameter.
                    MixedListAdapter adapter = new MixedListAdapter(showExternalPlayerListActivity, arrayList, showExternalPlayerListActivity);
                    binding.recyclerView.setAdapter(adapter);
                }
                return unit;
            }
        }
    }
}
