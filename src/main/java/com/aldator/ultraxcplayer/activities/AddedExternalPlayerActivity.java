/*
 * Lists the external players held by ExternalPlayerViewModel and offers a layout for adding one.
 * onCreate inflates the layout by hand and binds each required child, failing with the missing
 * view's resource name if one is absent. It then wires the toolbar and add-layout clicks and
 * observes the players LiveData. setLoading switches between the progress area and the content
 * views. Each onResume loads ads and launches a fetch in the view model's scope. All view access
 * goes through the binding field, which is set in onCreate and throws if read before then.
 */
package com.aldator.ultraxcplayer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActivityViewModelFactory;
import unnamed.AddedExternalPlayerBinding;
import unnamed.ButtonsBinding;
import unnamed.ActivityUtil;
import unnamed.ExternalPlayerCallback;
import unnamed.DispatchFunction;
import unnamed.ExternalPlayerClickListener;
import unnamed.ExternalPlayerViewModel;
import unnamed.FetchLatestVersionLambda;
import unnamed.FunctionObserver;
import unnamed.GeneratedInjectorDispatcher;
import unnamed.HiltBaseActivity;
import unnamed.IncludeProgressBinding;
import unnamed.ItemAdapter;
import kotlin.jvm.internal.Reflection;
import unnamed.KotlinUtils;
import unnamed.ListenerTarget;
import unnamed.ToolbarBinding;
import unnamed.ViewModelStoreProvider;
import unnamed.ViewUtils;

@AndroidEntryPoint
public final class AddedExternalPlayerActivity extends HiltBaseActivity implements ExternalPlayerCallback {
    public static final int DEFAULT_VALUE = 0;
    public ItemAdapter adapter;
    /**
     * Assigned once in onCreate. Every reader checks it for null and throws
     * UninitializedPropertyAccessException naming "binding" if onCreate has not yet run.
     */
    public AddedExternalPlayerBinding binding;
    public final ViewModelLazy viewModel;

    public AddedExternalPlayerActivity() {
        super(0);
        this.initialized = false;
        // The dispatcher runs when the activity's context becomes available, which the AndroidX
        // activity signals inside super.onCreate, before the rest of onCreate runs.
        addOnContextAvailableListener(new GeneratedInjectorDispatcher(2, this));
        ActivityViewModelFactory factory = new ActivityViewModelFactory(this);
        // Same lazy pattern as the other activities: the view model is built on the first getValue
        // and reused by the observer and by onResume.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class), new ViewModelStoreProvider(this, DEFAULT_VALUE), factory, new ViewModelStoreProvider(this, 1));
    }

    /**
     * Each step re-reads the binding and fails fast if it is unset. With isLoading true the
     * progress root is hidden and both the add layout and the list are shown; with false all three
     * are hidden.
     */
    public final void setLoading(boolean isLoading) {
        AddedExternalPlayerBinding binding = this.binding;
        if (binding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Data has arrived, so the progress root hides; the add layout and list follow isLoading.
        ViewUtils.setShown((RelativeLayout) binding.progressBar.progressRoot, false);
        AddedExternalPlayerBinding addedExternalPlayerBinding = this.binding;
        if (addedExternalPlayerBinding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setShown(addedExternalPlayerBinding.addPlayerLayout, isLoading);
        AddedExternalPlayerBinding addedExternalPlayerBinding2 = this.binding;
        if (addedExternalPlayerBinding2 == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setVisible(addedExternalPlayerBinding2.recyclerView, isLoading);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.applySystemBars(this);
        // Inflated without a parent. The root must be a ConstraintLayout, since it is cast to one
        // once every child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_select_external_player, null, false);
        // i always holds the ID being looked up. When any lookup returns null, control falls out
        // of the nested ifs and the exception below names that view; if R.id.llAddPlayer were
        // absent, the message would end with its resource name.
        int i = R.id.includeAdLayout;
        View findChildViewById = ListenerTarget.findChildViewById(inflate, R.id.includeAdLayout);
        if (findChildViewById != null) {
            ButtonsBinding bind = ButtonsBinding.bind(findChildViewById);
            i = R.id.includeAppBar;
            View findChildViewById2 = ListenerTarget.findChildViewById(inflate, R.id.includeAppBar);
            if (findChildViewById2 != null) {
                ToolbarBinding bind2 = ToolbarBinding.bind(findChildViewById2);
                i = R.id.includeProgressBar;
                View findChildViewById3 = ListenerTarget.findChildViewById(inflate, R.id.includeProgressBar);
                if (findChildViewById3 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) findChildViewById3;
                    // The include's root is itself the RelativeLayout, so the same view fills both
                    // view slots of IncludeProgressBinding.
                    IncludeProgressBinding includeProgressBinding = new IncludeProgressBinding(relativeLayout, relativeLayout, 1);
                    i = R.id.ivAddBig;
                    // The big add icon must be present for binding to succeed, but it is not
                    // stored in the binding.
                    ImageView imageView = (ImageView) ListenerTarget.findChildViewById(inflate, R.id.ivAddBig);
                    if (imageView != null) {
                        i = R.id.llAddPlayer;
                        LinearLayout linearLayout = (LinearLayout) ListenerTarget.findChildViewById(inflate, R.id.llAddPlayer);
                        if (linearLayout != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ListenerTarget.findChildViewById(inflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                this.binding = new AddedExternalPlayerBinding(root, bind, bind2, includeProgressBinding, linearLayout, recyclerView);
                                setContentView(root);
                                AddedExternalPlayerBinding addedExternalPlayerBinding2 = this.binding;
                                if (addedExternalPlayerBinding2 == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout addPlayerLayout = addedExternalPlayerBinding2.addPlayerLayout;
                                // The add layout starts visible, before the players LiveData has
                                // delivered anything.
                                ViewUtils.setShown(addPlayerLayout, true);
                                // The add layout, back icon, back layout and action icon each get
                                // an ExternalPlayerClickListener that differs only in its integer,
                                // 0 to 3.
                                addPlayerLayout.setOnClickListener(new ExternalPlayerClickListener(this, DEFAULT_VALUE));
                                ToolbarBinding toolbarBinding = addedExternalPlayerBinding2.appBar;
                                View backButtonLayout = (LinearLayout) toolbarBinding.backButtonLayout;
                                backButtonLayout.setVisibility(View.VISIBLE);
                                ((ImageView) toolbarBinding.backIcon).setOnClickListener(new ExternalPlayerClickListener(this, 1));
                                String string = getString(R.string.external_player);
                                ((TextView) toolbarBinding.titleText).setText(string);
                                backButtonLayout.setOnClickListener(new ExternalPlayerClickListener(this, 2));
                                ((ImageView) toolbarBinding.actionIcon).setOnClickListener(new ExternalPlayerClickListener(this, 3));
                                // Each players update that arrives while this activity is at least
                                // started is passed to a DispatchFunction built with this
                                // activity.
                                LiveData liveData = ((ExternalPlayerViewModel) this.viewModel.getValue()).players;
                                DispatchFunction dispatchFunction = new DispatchFunction(this, 1);
                                liveData.observe(this, new FunctionObserver(dispatchFunction, DEFAULT_VALUE));
                                AddedExternalPlayerBinding addedExternalPlayerBinding3 = this.binding;
                                if (addedExternalPlayerBinding3 == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView2 = addedExternalPlayerBinding3.recyclerView;
                                // A LinearLayoutManager with its default vertical orientation lays
                                // the rows out in a single column.
                                recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup failed. getResourceName turns the ID in i into its
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AddedExternalPlayerBinding addedExternalPlayerBinding = this.binding;
        if (addedExternalPlayerBinding == null) {
            KotlinUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ButtonsBinding adLayout = addedExternalPlayerBinding.adLayout;
        loadAds((RelativeLayout) adLayout.leftView, (RelativeLayout) adLayout.rightView);
        ExternalPlayerViewModel value = (ExternalPlayerViewModel) this.viewModel.getValue();
        // The fetch runs in viewModelScope, so it starts again on every resume and is cancelled
        // only when the view model is cleared, not when the activity pauses.
        KotlinUtils.launch(ViewModelKt.getViewModelScope(value), null, null, new FetchLatestVersionLambda(value, null), 3);
    }
}
