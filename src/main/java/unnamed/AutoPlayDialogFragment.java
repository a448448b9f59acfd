/*
 * Shows the next item's title and backdrop with a ten-second countdown held in AutoPlayViewModel,
 * so the count survives recreation; the LiveData observer updates the text and plays the next item
 * at zero. The handled flag makes playNext and closePlayer act at most once, whichever of the
 * countdown, Play now or Cancel comes first. PlayerHelper.isEpisodePopUp is set when the view is
 * built and cleared on dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.squareup.picasso.Picasso;

/**
 * "Up next" dialog the VOD player shows when an item ends with auto-play on: the next item's title and backdrop
 * (arguments "title" and "backdrop") and a countdown; at 0 or on "Play now" the player moves to the next item,
 * "Cancel" closes the player. While it is shown PlayerHelper.isEpisodePopUp keeps a second one from opening.
 */
public final class AutoPlayDialogFragment extends DialogFragment {
    public AutoPlayViewModel viewModel;
    /**
     * Set by the first call to playNext or closePlayer. Later clicks or a zero tick then do
     * nothing.
     */
    public boolean handled;

    public AutoPlayDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_auto_play, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlayerHelper.isEpisodePopUp = true;
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString("title") : null;
        String backdrop = arguments != null ? arguments.getString("backdrop") : null;
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title == null ? "" : title);
        if (backdrop != null && !backdrop.isEmpty()) {
            Picasso.get().load(backdrop).into((ImageView) view.findViewById(R.id.ivBackdrop));
        }
        TextView countdown = view.findViewById(R.id.tvCountdown);
        view.findViewById(R.id.btnPlayNow).setOnClickListener(v -> playNext());
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> closePlayer());
        view.findViewById(R.id.btnPlayNow).requestFocus();

        // Scoped to this fragment, so the countdown value outlives a configuration change instead
        // of restarting.
        viewModel = new ViewModelProvider(this).get(AutoPlayViewModel.class);
        viewModel.secondsLeft.observe(getViewLifecycleOwner(), seconds -> {
            countdown.setText(String.valueOf(seconds));
            // seconds is an Integer, so the null check avoids unboxing null before the zero test.
            if (seconds != null && seconds == 0) {
                playNext();
            }
        });
        // Only a fresh dialog starts the countdown. After recreation the view model's running
        // count carries on, so a dialog at 4 seconds stays at 4.
        if (savedInstanceState == null) {
            viewModel.startCountdown(AutoPlayViewModel.COUNTDOWN_SECONDS);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The next item starts from its beginning. */
    public void playNext() {
        if (handled) {
            return;
        }
        handled = true;
        // Resets the shared resume position, so the next item starts at 0 ms and not where the
        // finished one stopped.
        ExoPlayerContext.resumePosition = 0;
        if (getActivity() instanceof ExoPlayerContext) {
            ((ExoPlayerContext) getActivity()).playNextItem();
        }
        // Allowing state loss matters because the countdown can fire after the activity saved its
        // state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    public void closePlayer() {
        if (handled) {
            return;
        }
        handled = true;
        dismissAllowingStateLoss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PlayerHelper.isEpisodePopUp = false;
        // During a configuration change the countdown keeps running for the recreated dialog.
        // Otherwise the pending tick is removed.
        if (viewModel != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            viewModel.stopCountdown();
        }
    }
}
