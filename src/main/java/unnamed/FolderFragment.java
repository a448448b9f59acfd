package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * One tab of the local media player (ndplayer MainActivity): the device folders holding video
 * (argument "type" = "type_video") or audio ("type_audio") files. The folders come from
 * AppViewModel.loadFolders; DispatchFunction kind 5 takes the result, ends a pull-to-refresh and
 * calls updateUi, which lists them (FolderAdapter: tap opens the folder, long press shows its info).
 */
@AndroidEntryPoint
public final class FolderFragment extends BaseFragment implements FolderList {
    public String type = "type_video";
    public ArrayList items;
    public FolderAdapter adapter;

    public FolderFragment() {
        super((Function3<LayoutInflater, ViewGroup, Boolean, FragmentFolderBinding>) FragmentFolderBinding::inflate);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String argType = arguments != null ? arguments.getString("type") : null;
        if (argType != null) {
            this.type = argType;
        }
    }

    public final AppViewModel getViewModel() {
        return new ViewModelProvider(this).get(AppViewModel.class);
    }

    @Override
    public final void initViews() {
        // A swipe reloads the folders; DispatchFunction kind 5 stops the spinner when they arrive.
        ((FragmentFolderBinding) this.binding).swipeRefresh.setOnRefreshListener(this::refreshList);
    }

    @Override
    public final void initObservers() {
        getViewModel().folderLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new DispatchFunction(this, 5), 1));
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    /** Loads the folders of this tab's type again (after a swipe or a new sort order). */
    @Override
    public final void refreshList() {
        getViewModel().loadFolders(this.type);
    }

    /** Lists items in rows, or in a grid of one column per 180dp plus one when "folderviewtype" is 1. */
    public final void updateUi() {
        FragmentFolderBinding folderBinding = (FragmentFolderBinding) this.binding;
        if (folderBinding == null || getContext() == null) {
            return;
        }
        RecyclerView recycler = folderBinding.recycler;
        SharedPreferences prefs = ViewUtils.prefs;
        if (prefs != null && prefs.getInt("folderviewtype", 0) == 1) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int spanCount = (int) (metrics.widthPixels / metrics.density / 180);
            recycler.setLayoutManager(new GridLayoutManager(requireContext(), spanCount + 1));
        } else {
            recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        this.adapter = new FolderAdapter(requireActivity(), this.items != null ? this.items : new ArrayList(), this.type);
        recycler.setAdapter(this.adapter);
    }
}
