/*
 * Runs the add-to-playlist dialog in lifecycle order: onAttach has Hilt inject the two databases,
 * onCreateView inflates the dialog layout, and onViewCreated reads the stream argument, loads the
 * matching playlists and wires them to an ItemAdapter whose ConverterFactory performs the add.
 * notifyChanged forwards a change to the host activity when that activity is a ProgressTracker.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.fragments.PlaylistDialogFragment_GeneratedInjector;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.ArrayList;

/**
 * The "add to playlist" picker: lists the user's playlists of the stream's type (argument "model", a
 * StreamDataModel) in playlist_custom_view rows (ItemAdapter type 6). A tap adds the stream to that playlist
 * through ConverterFactory.addCategoryToPlaylist (a stream already in it gets the already_added toast) and
 * closes the dialog. Hilt fills both databases on attach.
 */
public final class PlaylistDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder, ProgressTracker {
    public StreamDatabase streamDataBase;
    public ParentalControlDbHelper parentalControlDataBase;
    public ItemAdapter adapter;
    private boolean injected;
    /**
     * Created lazily by componentManager; volatile so the double-checked lock sees a fully built
     * instance.
     */
    private volatile FragmentComponentManager componentManager;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager is set,
        // and the inner test keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (!injected && activity instanceof GeneratedComponentManager
                && activity.getApplication() instanceof GeneratedComponentManager) {
            // Set before injecting so a later re-attach of the same instance does not inject
            // again. Injection happens only when both the activity and the application are Hilt
            // component holders; otherwise the fields stay null.
            injected = true;
            ((PlaylistDialogFragment_GeneratedInjector) generatedComponent()).injectPlaylistDialogFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_category_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ivCancel).setOnClickListener(v -> dismiss());
        Bundle arguments = getArguments();
        StreamDataModel model = arguments != null ? arguments.getParcelable("model") : null;
        // Without the stream or an injected database there is nothing to list, so the dialog
        // closes at once.
        if (model == null || streamDataBase == null) {
            dismiss();
            return;
        }
        ArrayList playlists = streamDataBase.getCategories("playlist_category", model.getStreamType(), false);
        DialogManager dialogManager = new DialogManager(streamDataBase, new ToastMaker(requireContext()));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The dialog itself is passed so a tap can close it, and this fragment as its
        // ProgressTracker; 3 and 6 select the converter and row kinds.
        adapter = new ItemAdapter(requireContext(), playlists, new ConverterFactory(model, dialogManager, requireDialog(), this, 3), 6);
        recyclerView.setAdapter(adapter);
    }

    /** A stream was added: a host screen that tracks its playlists is told to refresh. */
    @Override
    public void notifyChanged() {
        // getActivity is null once the fragment is detached; instanceof is then false and the call
        // is skipped.
        FragmentActivity activity = getActivity();
        if (activity instanceof ProgressTracker) {
            ((ProgressTracker) activity).notifyChanged();
        }
    }
}
