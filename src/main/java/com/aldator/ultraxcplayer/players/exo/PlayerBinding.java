/*
 * Looks up each view of activity_exo_player once by id and keeps it in a final field, so player
 * code reaches views without repeated searches. inflate builds the layout with no parent and wraps
 * it in a new binding; getRoot returns that inflated FrameLayout, as ViewBinding requires.
 */
package com.aldator.ultraxcplayer.players.exo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of the exo players' layout (activity_exo_player): the media3 PlayerView (its controller is
 * exo_player_controls) and the overlays drawn over it: typed channel number, volume/brightness/zoom/seek/info/speed
 * panels, the error view and the lock layer.
 */
public final class PlayerBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * root is the same object as rootView, a second name for it.
     */
    public final FrameLayout root;
    public final PlayerView playerView;
    public final View controlsLayout;
    public final TextView numberText;
    public final ProgressBar bufferProgress;
    public final View volumePanel;
    public final ImageView volumeIcon;
    public final ProgressBar volumeProgress;
    public final TextView volumeText;
    public final View brightnessPanel;
    public final ProgressBar brightnessProgress;
    public final TextView brightnessText;
    /**
     * The zoom, seek, info and speed panels are single TextViews, so each shows only text.
     */
    public final TextView zoomPanel;
    public final TextView seekPanel;
    public final TextView infoPanel;
    public final TextView speedPanel;
    public final View errorLayout;
    public final View errorView;
    public final TextView errorText;
    public final View lockLayout;
    public final ImageView lockOverlay;

    /**
     * findViewById searches the whole inflated tree; an id missing from the layout leaves its
     * field null rather than failing here.
     */
    public PlayerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        playerView = rootView.findViewById(R.id.playerView);
        controlsLayout = rootView.findViewById(R.id.controlsLayout);
        numberText = rootView.findViewById(R.id.numberText);
        bufferProgress = rootView.findViewById(R.id.bufferProgress);
        volumePanel = rootView.findViewById(R.id.volumePanel);
        volumeIcon = rootView.findViewById(R.id.volumeIcon);
        volumeProgress = rootView.findViewById(R.id.volumeProgress);
        volumeText = rootView.findViewById(R.id.volumeText);
        brightnessPanel = rootView.findViewById(R.id.brightnessPanel);
        brightnessProgress = rootView.findViewById(R.id.brightnessProgress);
        brightnessText = rootView.findViewById(R.id.brightnessText);
        zoomPanel = rootView.findViewById(R.id.zoomPanel);
        seekPanel = rootView.findViewById(R.id.seekPanel);
        infoPanel = rootView.findViewById(R.id.infoPanel);
        speedPanel = rootView.findViewById(R.id.speedPanel);
        errorLayout = rootView.findViewById(R.id.errorLayout);
        // errorView and errorLayout name the same view, so hiding one hides the other.
        errorView = errorLayout;
        errorText = rootView.findViewById(R.id.errorText);
        lockLayout = rootView.findViewById(R.id.lockLayout);
        lockOverlay = rootView.findViewById(R.id.lockOverlay);
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent until it is added to one; the cast holds only while the layout's root is a
        // FrameLayout.
        return new PlayerBinding((FrameLayout) inflater.inflate(R.layout.activity_exo_player, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
