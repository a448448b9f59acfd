/*
 * Shows a screen for clearing cached files and saved movie, series and live entries. The
 * constructor passes the binding inflater to the base class and sets up a CategoryListViewModel
 * that is created on first use. initViews reports the current cache size, binds the auto-clear
 * switch to its stored preference, wires the clear button and back arrow, and fills a six-row
 * delete list for ItemAdapter. updateCacheSize walks the internal and external cache directories
 * through the recursive sizeOf and writes the total, in Kb or Mb, to tvCacheSize. Banner ads load
 * on every resume.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.ProfileFragmentModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ViewModelStoreProvider;
import unnamed.AppPreferences;
import unnamed.BaseClearActivity;
import unnamed.CategoryListViewModel;
import unnamed.CheckedChangeListener2;
import unnamed.ClearBinding;
import unnamed.ClearBindingInflater;
import unnamed.DefaultFactoryProvider;
import unnamed.DispatchFunction;
import unnamed.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import unnamed.ToolbarBinding;
import unnamed.ViewUtils;

@AndroidEntryPoint
public final class ClearActivity extends BaseClearActivity {
    public static final int zeroValue;
    /**
     * Created on first access; ViewModelLazy takes the view model class, then producers for the
     * store, the factory and the creation extras, in that order, and the two
     * ViewModelStoreProvider objects differ only in their second argument.
     */
    public final ViewModelLazy viewModel;

    static {
        zeroValue = 0;
    }

    public ClearActivity() {
        super(ClearBindingInflater.INSTANCE);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), new ViewModelStoreProvider(this, 0), factoryProvider, new ViewModelStoreProvider(this, 1));
    }

    /**
     * Builds one row for the delete list; the id is what tells rows apart, since each type string
     * appears twice, once among ids 1 to 3 and once among ids 4 to 6.
     */
    public static ProfileFragmentModel createProfileModel(int id, String type, String name) {
        ProfileFragmentModel profileFragmentModel = new ProfileFragmentModel();
        profileFragmentModel.setId(id);
        profileFragmentModel.setType(type);
        profileFragmentModel.setName(name);
        return profileFragmentModel;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, using the two ad containers of the included
        // ads layout.
        loadBannerAds((RelativeLayout) ((ClearBinding) getBinding()).includeAds.firstAdLayout, (RelativeLayout) ((ClearBinding) getBinding()).includeAds.secondAdLayout);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        // Runs first so the size label is filled before the rest of the screen is wired.
        updateCacheSize();
        ClearActivity clearActivity = this;
        ClearBinding binding = (ClearBinding) getBinding();
        SharedPreferences preferences = AppPreferences.preferences;
        // Defaults to checked both when the shared preferences object is null and when the key was
        // never stored.
        boolean autoClear = preferences != null ? preferences.getBoolean("isAutoClearCache", true) : true;
        CompoundButton switchAutoClear = binding.switchAutoClear;
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire the listener.
        switchAutoClear.setChecked(autoClear);
        switchAutoClear.setOnCheckedChangeListener(new CheckedChangeListener2(0));
        ViewUtils.setOnClickAction(binding.btnClearCache, new DispatchFunction(clearActivity, 2));
        ToolbarBinding includeToolbar = ((ClearBinding) getBinding()).includeToolbar;
        ((TextView) includeToolbar.tvTitle).setText(getString(R.string.delete));
        ((ImageView) includeToolbar.ivBack).setOnClickListener(new ActionClickListener(clearActivity, 4));
        ClearBinding clearBinding = (ClearBinding) getBinding();
        clearBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Ids 1 to 3 and 4 to 6 each cover movie, series and live in that order, each with its own
        // label string.
        ArrayList list = new ArrayList();
        String string = getString(R.string.delete_movie_watch);
        list.add(createProfileModel(1, "movie", string));
        String string2 = getString(R.string.delete_series_watch);
        list.add(createProfileModel(2, "series", string2));
        String string3 = getString(R.string.delete_live_watch);
        list.add(createProfileModel(3, "live", string3));
        String string4 = getString(R.string.delete_movie_fav);
        list.add(createProfileModel(4, "movie", string4));
        String string5 = getString(R.string.delete_series_fav);
        list.add(createProfileModel(5, "series", string5));
        String string6 = getString(R.string.delete_live_fav);
        list.add(createProfileModel(6, "live", string6));
        ((ClearBinding) getBinding()).recyclerView.setAdapter(new ItemAdapter(clearActivity, list, clearActivity, 2));
    }

    // A file's length, or a directory's files' lengths summed
    private static long sizeOf(File file) {
        // listFiles returns null for a plain file and also for an unreadable directory, which ends
        // the recursion with that entry's length; an empty directory yields an empty array and so
        // adds 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    // Sums the sizes of the files in the internal and external cache directories
    public final void updateCacheSize() {
        // A subdirectory (such as the image cache's) counts with the files inside it.
        long internalCacheSize;
        // A null listing leaves the internal total at 0 instead of failing.
        File[] listFiles = getCacheDir().listFiles();
        if (listFiles != null) {
            internalCacheSize = 0;
            for (File file : listFiles) {
                internalCacheSize += sizeOf(file);
            }
        } else {
            internalCacheSize = 0;
        }
        long totalCacheSize2 = internalCacheSize;
        File externalCacheDir = getExternalCacheDir();
        // getExternalCacheDir can return null when external storage is unavailable, and then the
        // external part adds nothing.
        File[] listFiles2 = externalCacheDir != null ? externalCacheDir.listFiles() : null;
        if (listFiles2 != null) {
            for (File file2 : listFiles2) {
                totalCacheSize2 += sizeOf(file2);
            }
        }
        // Bytes become whole kilobytes by truncating division, so anything under 1024 bytes reads
        // as 0 Kb; for example, 3,500,000 bytes gives 3417 Kb, which is at least 1024, so the
        // label shows 3417 / 1024 = 3 Mb.
        long totalCacheSize4 = totalCacheSize2 / 1024;
        if (totalCacheSize4 > 0) {
            String unitText = totalCacheSize4 < 1024 ? totalCacheSize4 + " Kb " + getString(R.string.cache_available) : (totalCacheSize4 / 1024) + " Mb " + getString(R.string.cache_available);
            ((ClearBinding) getBinding()).tvCacheSize.setText(unitText);
        } else {
            ((ClearBinding) getBinding()).tvCacheSize.setText("0 Kb " + getString(R.string.cache_available));
        }
    }
}
