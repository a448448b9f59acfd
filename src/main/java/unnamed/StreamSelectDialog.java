/*
 * Dialog fragment for choosing a live category and a channel while the live player activity stays
 * visible behind it. setupViews builds two vertical lists. It then either requests the categories
 * or, when ExoPlayerContext already holds them, restores the shared category and either reuses
 * PlayerSession.pendingItemsB as the stream list or fetches streams. observeViewModel subscribes
 * to the view model's categories and streams. A non-tapped stream pick writes the stream, the
 * category and the current list back to ExoPlayerContext and PlayerSession and asks the host
 * activity to select the stream by id; every pick closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.PlayerSession;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class StreamSelectDialog extends BaseDialogFragment implements StreamSelectListener {
   /**
    * Must be set before setupViews runs, which throws an uninitialized-property exception
    * otherwise; it is handed to the stream adapter.
    */
   public StreamActions popUpHelper;
   /**
    * Set in onAttach only when the context is the live player activity; otherwise it stays null,
    * and a stream pick then only dismisses.
    */
   public LiveStreamHost host;
   /**
    * Created in setupViews; a non-tapped pick copies its current list into
    * PlayerSession.pendingItemsB.
    */
   public StreamListAdapter streamAdapter;
   public CategoryListAdapter categoryAdapter;


    /**
     * Position of the playing stream in the shown list, or -1 when it is not there or when the
     * shown category is not the shared one.
     */
    public int selectedPosition;
    /**
     * Category whose streams are shown. It starts from ExoPlayerContext.selectedCategory in
     * setupViews and changes when a category is picked; it is copied back to the shared state only
     * on a non-tapped stream pick.
     */
    public CategoryModel selectedCategory;

    public StreamSelectDialog() {
        ProviderFactory ownerFactory = new ProviderFactory(this, 9);
        LazyValue owner = LazyFactory.lazy(LazyMode.NONE, new ProviderFactory(ownerFactory, 10));
        // Nothing is built here. The CategoryListViewModel is created on the first getViewModel
        // call: ViewModelStoreProvider5 variant 2 takes the store from the lazily resolved owner,
        // and the factory and extras producers use the same owner.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(CategoryListViewModel.class),
                new ViewModelStoreProvider5(owner, 2), new ViewModelFactoryProducer(this, owner),
                new ViewModelExtrasProducer(owner));
    }


    @Override
    public final void onStreamSelected(StreamDataModel stream, boolean isTapped) {
        // Only a non-tapped pick commits the choice; a tapped one goes straight to dismiss.
        if (!isTapped) {
            // The shared selection is written before the host is told, because the id passed to
            // the activity below is read back from ExoPlayerContext.selectedStream.
            ExoPlayerContext.selectedStream = stream;
            CategoryModel category = selectedCategory;
            // A null selectedCategory leaves the shared category unchanged.
            if (category != null) {
                ExoPlayerContext.selectedCategory = category;
            }

            StreamListAdapter adapter = streamAdapter;
            if (adapter != null) {
                List items = adapter.data.getCurrentList();
                if (items != null) {
                    // The list is copied, so the saved items do not follow later changes to the
                    // adapter. restoreCategorySelection shows them again without a new fetch.
                    PlayerSession.pendingItemsB = new ArrayList<>(items);
                }
            }

            // Skips the call into the activity when the fragment is no longer added.
            if (isAdded()) {
                LiveStreamHost streamHost = host;
                if (streamHost != null) {
                    // onAttach assigns host only from StreamLiveExoPlayerActivity, so this cast
                    // holds whenever host is non-null.
                    StreamLiveExoPlayerActivity activity = (StreamLiveExoPlayerActivity) streamHost;

                    StreamDataModel current = ExoPlayerContext.selectedStream;
                    String id;
                    // A null stream or a null stream id falls back to the id "0".
                    if (current == null || (id = current.getStreamId()) == null) {
                        id = "0";
                    }

                    activity.selectStreamById(id);

                    activity.pendingAction = null;
                }
            }
        }
        // Runs on every path, whether or not the host was told.
        dismiss();
        return;
    }


    @Override
    public final void setClickListeners() {
        Object dialogBinding = this.binding;
        // checkNotNull throws when the binding is not yet set, so this must run after the view
        // binding exists.
        Intrinsics.checkNotNull(dialogBinding);
        LiveDialogBinding liveBinding = (LiveDialogBinding) dialogBinding;

        // Each listener receives the dialog and an index that selects its action inside
        // StreamDialogClickListener.
        liveBinding.btnClose.setOnClickListener(new StreamDialogClickListener(StreamSelectDialog.this, 0));
        liveBinding.btnCancel.setOnClickListener(new StreamDialogClickListener(StreamSelectDialog.this, 1));
        liveBinding.btnOk.setOnClickListener(new StreamDialogClickListener(StreamSelectDialog.this, 2));
        liveBinding.btnSelect.setOnClickListener(new StreamDialogClickListener(StreamSelectDialog.this, 3));

        liveBinding.btnSelect.requestFocus();
    }


    @Override
    public final void observeViewModel() {
        // Both observers are bound to this fragment's lifecycle; index 0 is used for the
        // categories result and 1 for the streams result.
        getViewModel().categories.observe(this, new LiveDataObserver(new StreamDialogObserver(StreamSelectDialog.this, 0), 8));
        getViewModel().streams.observe(this, new LiveDataObserver(new StreamDialogObserver(StreamSelectDialog.this, 1), 8));
    }


    @Override
    public final void setupViews() {

        final Object dialogBinding = this.binding;
        Intrinsics.checkNotNull(dialogBinding);
        // requireContext throws when the fragment is not attached, so setup fails before any list
        // is built.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager layoutMgr = new LinearLayoutManager(getContext(), 1, false);
        ((LiveDialogBinding) dialogBinding).streamRecyclerView.setLayoutManager(layoutMgr);

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        StreamActions popUpHelper = this.popUpHelper;
        if (popUpHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
            throw null;
        }

        // The dialog itself is passed as the StreamSelectListener, so the adapter can report picks
        // to onStreamSelected.
        StreamListAdapter adapter = new StreamListAdapter(context, true, popUpHelper, this);
        this.streamAdapter = adapter;
        ((LiveDialogBinding) dialogBinding).streamRecyclerView.setAdapter(adapter);

        final Object dialogBinding1 = this.binding;
        Intrinsics.checkNotNull(dialogBinding1);
        getContext();
        LinearLayoutManager layoutMgr1 = new LinearLayoutManager(getContext(), 1, false);
        ((LiveDialogBinding) dialogBinding1).categoryRecyclerView.setLayoutManager(layoutMgr1);

        Context context1 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");


        // Picking a category stores it as this dialog's selection and reloads the streams for it;
        // ExoPlayerContext is not changed here.
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(context1, "live", getViewModel(), category -> { this.selectedCategory = category; fetchStreams(); }, false);
        this.categoryAdapter = categoryListAdapter;
        Object dialogBinding2 = this.binding;
        Intrinsics.checkNotNull(dialogBinding2);
        ((LiveDialogBinding) dialogBinding2).categoryRecyclerView.setAdapter(categoryListAdapter);

        // Starts from the shared category, so restoreStreamSelection can tell whether the shown
        // category is the shared one.
        this.selectedCategory = ExoPlayerContext.selectedCategory;

        // An empty shared list means no categories are loaded yet: the progress view is shown and
        // the live list is requested. Otherwise the cached list is reused without a new load.
        if (ExoPlayerContext.categories.isEmpty()) {
            Object dialogBinding3 = this.binding;
            Intrinsics.checkNotNull(dialogBinding3);
            ((LinearLayout) ((LiveDialogBinding) dialogBinding3).includeProgress.progressLayout).setVisibility(View.VISIBLE);

            CategoryListViewModel viewModel = getViewModel();
            viewModel.getClass();
            try {
                viewModel.loadCategoryList("live");
            } catch (Exception e) {
                e.printStackTrace();
                viewModel.categories.postValue(null);
            }
        } else {
            restoreCategorySelection();
        }
        return;
    }


    /**
     * Loads the live streams of the selected category (also the category list's pick: the picked
     * category becomes the selected one first); a null category id is passed on as is.
     */
    public final void fetchStreams() {
        Object dialogBinding = this.binding;
        Intrinsics.checkNotNull(dialogBinding);

        ((LinearLayout) ((LiveDialogBinding) dialogBinding).includeProgress.progressLayout).setVisibility(View.VISIBLE);

        CategoryListViewModel viewModel = this.getViewModel();

        CategoryModel model = this.selectedCategory;
        viewModel.loadCategories("live", model != null ? model.getCategoryId() : null, "live", "");
    }


    /**
     * The first call creates or fetches the view model through the lazy built in the constructor;
     * later calls return the same instance.
     */
    public final CategoryListViewModel getViewModel() {
        return (CategoryListViewModel)this.viewModel.getValue();
    }

    public final ViewModelLazy viewModel;


    /**
     * Used when categories are already cached. It hands them to the adapter with the shared
     * selection, scrolls to that category, and then either reuses the saved stream list or fetches
     * streams.
     */
    public final void restoreCategorySelection() {
        CategoryListAdapter adapter = this.categoryAdapter;
        int position = 0;
        if (adapter != null) {
            adapter.updateItems(ExoPlayerContext.categories, ExoPlayerContext.selectedCategory, false);
        }

        // Index of the currently selected category, -1 when it is not in the list
        Iterator iterator = ExoPlayerContext.categories.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            String uniqueId = ((CategoryModel)iterator.next()).getCategoryId();
            CategoryModel selectedCategory = ExoPlayerContext.selectedCategory;

            // Matching is by category id through areEqual, so a null selection matches the first
            // category whose id is null.
            if (Intrinsics.areEqual(uniqueId, selectedCategory != null ? selectedCategory.getCategoryId() : null)) {
                break;
            }
            position++;
        }

        // Only positions above 0 are scrolled to, which skips the first item and -1 (not found).
        // For example, a match at index 3 scrolls to 3, while a match at index 0 or no match does
        // not scroll.
        if (position > 0) {
            Object dialogBinding = this.binding;
            Intrinsics.checkNotNull(dialogBinding);
            ((LiveDialogBinding) dialogBinding).categoryRecyclerView.scrollToPosition(position);
        }

        // A non-empty pendingItemsB, saved by an earlier pick, is shown directly with the progress
        // view hidden; an empty one triggers a fetch for the selected category.
        if (PlayerSession.pendingItemsB.isEmpty()) {
            this.fetchStreams();
        } else {
            Object dialogBinding2 = this.binding;
            Intrinsics.checkNotNull(dialogBinding2);
            ViewUtils.setVisible((LinearLayout) ((LiveDialogBinding) dialogBinding2).includeProgress.progressLayout, false);
            this.restoreStreamSelection(PlayerSession.pendingItemsB);
        }
    }


    /**
     * Shows the given streams with the playing stream's num, or 0 when none is set. The playing
     * stream is located and scrolled to only when the shown category is the shared one.
     */
    public final void restoreStreamSelection(ArrayList streams) {
        StreamListAdapter adapter = this.streamAdapter;
        int position = 0;
        // No channel is selected for the OK/select buttons unless the playing one is in this list.
        this.selectedPosition = -1;
        if (adapter != null) {
            StreamDataModel selectedStream = ExoPlayerContext.selectedStream;

            adapter.updateItems(selectedStream != null ? selectedStream.getNum() : 0, streams);
        }


        CategoryModel currentCategory = ExoPlayerContext.selectedCategory;
        CategoryModel selectedCat = this.selectedCategory;

        // Compared by id through areEqual, so two null categories or two null ids count as equal
        // and the search still runs.
        if (Intrinsics.areEqual(currentCategory != null ? currentCategory.getCategoryId() : null,
                selectedCat != null ? selectedCat.getCategoryId() : null)
        ) {
            // Index of the currently selected stream, -1 when it is not in the list
            Iterator iterator = streams.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                String uniqueId = ((StreamDataModel)iterator.next()).getStreamId();

                StreamDataModel currentStream = ExoPlayerContext.selectedStream;

                // For example, streams with ids a, b, c and a playing id of c give position 2; a
                // playing id missing from the list gives -1, which is stored but not scrolled to.
                if (Intrinsics.areEqual(uniqueId, (currentStream != null) ? currentStream.getStreamId() : null))
                    break;
                position++;
            }
            this.selectedPosition = position;

            // Unlike the category list, position 0 is scrolled to here as well.
            if (position >= 0) {
                Object dialogBinding2 = this.binding;
                Intrinsics.checkNotNull(dialogBinding2);
                ((LiveDialogBinding) dialogBinding2).streamRecyclerView.scrollToPosition(position);
            }
        }
    }


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try {
            // host is set only for the live player activity; any other context leaves it null and
            // the dialog still attaches.
            boolean isPlayerActivity = context instanceof StreamLiveExoPlayerActivity;
            if (isPlayerActivity) {
                this.host = (LiveStreamHost) context;
                return;
            }

        } catch (ClassCastException e) {
            e.printStackTrace();

            throw new ClassCastException(context + " must implement LogoutUser");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Touching outside the dialog or pressing back closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            // A missing preferences object counts as not running in TV mode.
            boolean isTvMode = sharedPreferences != null && sharedPreferences.getBoolean("isAppRunningInTV", false);
            if(!isTvMode){
                // FLAG_NOT_FOCUSABLE is set only outside TV mode, since on TV the dialog needs
                // focus for remote input.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            // The transparent background and a dim amount of zero keep the player behind the
            // dialog fully visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
            window.setDimAmount(0.0f);
        }
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);

        // Saves the shared selection rather than this dialog's fields. Errors while writing are
        // only printed, so the save itself goes on.
        try {
            String tag = ExoPlayerContext.tag;
            outState.putParcelable("model", ExoPlayerContext.selectedStream);
            // The category is saved under its own key, so the stream stays under "model" in the
            // saved bundle.
            outState.putParcelable("category", ExoPlayerContext.selectedCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen once the dialog exists in onStart.
                window.setLayout(-1, -1);
            }
        }

    }
}
