/*
 * Starts playback of a local file taken from the launch intent and builds a playlist of the cached
 * files that share its folder id. onCreate fills the static playlist and index. playCurrent then
 * selects the entry at that index and either shows a prompt for a video already stored in the
 * database or calls launchPlayer. launchPlayer records the file in shared preferences and then
 * prepares the media. onNext and onPrevious move the shared index with wraparound and go back
 * through playCurrent.
 */
package com.aldator.ultraxcplayer.players.exo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.ndplayer.models.FileModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import unnamed.ActivityCallback;
import unnamed.ActivityViewModelFactory;
import unnamed.AppRepo;
import unnamed.AppUtils;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RuntimeUtils;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.DispatchFunction;
import unnamed.FunctionObserver;
import unnamed.ContextListener;
import unnamed.HiltFileExoPlayerActivity;
import unnamed.MovieCache;
import unnamed.ParcelableExtras;
import unnamed.PlayerControls;
import unnamed.PlayerViewModel;
import unnamed.SaveProgressJob;
import unnamed.SourceType;
import unnamed.StringUtils;
import unnamed.ViewModelSupplier;
import unnamed.ViewUtils;

/**
 * Plays local files from one folder as a playlist. The playlist, index, current file and type are
 * static, so they are shared across instances and reset in onDestroy of the instance that built
 * the current playlist.
 */
@AndroidEntryPoint
public final class FileExoPlayerActivity extends HiltFileExoPlayerActivity {
  /**
   * Holds FileModel entries and is cast on each read. onCreate assigns a fresh list, and onDestroy
   * clears it only while it is still that instance's list.
   */
  public static ArrayList playlist = new ArrayList<>();

  /**
   * Compared with "type_video" to choose the video or audio cache in onCreate and to decide in
   * playCurrent whether the stored-video check runs; any other value is handled as non-video.
   */
  public static String currentType = "type_video";

  /**
   * The file that launchPlayer and onSeekTo act on; launchPlayer does nothing while it is null.
   */
  public static FileModel currentFile;

  /**
   * Index that playCurrent reads. It must lie in 0 to size - 1 whenever the list is non-empty,
   * otherwise the lookup throws.
   */
  public static int currentIndex;

  /**
   * Resolves the PlayerViewModel on the first getValue(). By position in the ViewModelLazy
   * constructor, the supplier built with 0 is the store producer, the one built with 2 is the
   * factory producer and the one built with 1 is the extras producer.
   */
  public final ViewModelLazy viewModel$delegate;

  /**
   * The list this instance assigned to playlist. onDestroy compares references with it to tell
   * whether a later instance has replaced the shared list.
   */
  private ArrayList ownPlaylist;

  public FileExoPlayerActivity() {
    super(0);
    injected = false;
    addOnContextAvailableListener(new ContextListener(0, this));
    final ViewModelSupplier viewModelFactory = new ViewModelSupplier(this, 2);
    this.viewModel$delegate=new ViewModelLazy<PlayerViewModel>(JvmClassMappingKt.getKotlinClass(PlayerViewModel.class),new ViewModelSupplier(this,0), viewModelFactory, new ViewModelSupplier(this,1));
  }

  @Override
  public final void onSeekTo(long position, boolean fromSeek) {
    // currentFile and currentType are read at call time and passed into the job, so the save
    // targets the file that is current when the seek is reported.
    PlayerViewModel player = (PlayerViewModel) this.viewModel$delegate.getValue();
    FileModel it = currentFile;
    String type = currentType;
    Long resumePosition = position;
    // Stores the position in the view model's coroutine scope
    RuntimeUtils.launch(ViewModelKt.getViewModelScope(player), null, null, new SaveProgressJob(it, player, fromSeek, type, resumePosition, null), 3);
  }

  public final void launchPlayer() {
    FileModel it = currentFile;
    if (it != null) {
      // Unless the speed is locked, each new file starts at normal speed 1.0.
      if (!getSpeedLocked()) {
        this.getViewModel().playbackSpeed = 1.0F;
      }
      String id = it.getId();
      // Each preference write is skipped when the shared editor is null, and apply() persists
      // asynchronously after each put.
      SharedPreferences.Editor editor = ViewUtils.prefsEditor;
      if (editor != null) {
        editor.putString("lastplayvideoid", id);
      }
      SharedPreferences.Editor applyEditor = ViewUtils.prefsEditor;
      if (applyEditor != null) {
        applyEditor.apply();
      }
      String folderName = it.getFolderName();
      SharedPreferences.Editor folderEditor = ViewUtils.prefsEditor;
      if (folderEditor != null) {
        folderEditor.putString("lastplayvideofolder", folderName);
      }
      SharedPreferences.Editor folderApplyEditor = ViewUtils.prefsEditor;
      if (folderApplyEditor != null) {
        folderApplyEditor.apply();
      }
      BasePlayerActivity.prepareMedia(this, it.getPath(), SourceType.FILE);
    }
  }

  public final void playCurrent() {
    try {
      // With an empty list nothing is selected or played, and currentFile keeps its previous
      // value.
      if (!playlist.isEmpty()) {
        // If currentIndex is out of range, this throws before currentFile changes, so the catch
        // block prepares the previously current file, if any.
        currentFile = (FileModel)playlist.get(currentIndex);
        String name = ((FileModel)playlist.get(currentIndex)).getName();
        FileModel file = currentFile;
        String title = file != null ? file.getName() : null;
        if (title == null) {
          title = "";
        }
        this.setTitleText(title);
        if (Intrinsics.areEqual(currentType, "type_video")) {
          // isInPictureInPictureMode exists only from API 24. While in that mode the stored-video
          // check and the prompt are skipped, and playback starts directly.
          if (Build.VERSION.SDK_INT >= 24 && this.isInPictureInPictureMode()) {
            this.launchPlayer();
            return;
          }

          PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel$delegate.getValue();
          FileModel it = currentFile;
          String id = it != null ? it.getId() : null;
          if (id == null) {
            id = "";
          }

          String fileId = id;
          AppRepo repo = playerViewModel.repo;
          // The video already has a stored entry: pause and show the prompt first
          if (repo.db.videoExists(fileId)) {
            this.pausePlayback();
            CommonUtils.showResumePrompt(this, name, new ActivityCallback(this, 26));
            return;
          }
          this.launchPlayer();
        } else {
          this.launchPlayer();
        }
      }
    } catch (Exception e) {
      // Any failure above, including one from the database lookup, falls back to launching
      // currentFile directly.
      e.printStackTrace();
      this.launchPlayer();
    }
  }

  @Override
  public final void onControlsShown() {
  }

  @Override
  public final void onControlsHidden() {
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    int orientation = newConfig.orientation;
    // The subtitle button is hidden in every orientation before the orientation-specific buttons
    // are set.
    this.getViewBinding().playerView.setShowSubtitleButton(false);
    // 1 and 2 are Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE; any other value
    // leaves the buttons as they were.
    switch (orientation) {
      case 1:
        // Portrait hides forward, rewind, next and settings, skipping any button when the controls
        // or that button are null.
        PlayerControls portraitController = this.getViewModel().playerState;
        if (portraitController != null) {
          ImageButton portraitButton = portraitController.forwardButton;
          if (portraitButton != null) {
            ViewUtils.setViewGone(portraitButton,true);
          }

          portraitButton = portraitController.rewindButton;
          if (portraitButton != null) {
            ViewUtils.setViewGone(portraitButton,true);
          }

          portraitButton = portraitController.nextButton;
          if (portraitButton != null) {
            ViewUtils.setViewGone(portraitButton,true);
          }
          portraitButton = portraitController.settingsButton;
          if (portraitButton != null) {
            ViewUtils.setViewGone(portraitButton,true);
          }
        }
        break;
      case 2:
        // Landscape shows forward and rewind again but keeps next and settings hidden.
        PlayerControls landscapeController = this.getViewModel().playerState;
        if (landscapeController != null) {
          ImageButton landscapeButton = landscapeController.forwardButton;
          if (landscapeButton != null) {
            ViewUtils.setViewVisible(landscapeButton,true);
          }

          landscapeButton = landscapeController.rewindButton;
          if (landscapeButton != null) {
            ViewUtils.setViewVisible(landscapeButton,true);
          }
          landscapeButton = landscapeController.nextButton;
          if (landscapeButton != null) {
            ViewUtils.setViewGone(landscapeButton,true);
          }
          landscapeButton = landscapeController.settingsButton;
          if (landscapeButton != null) {
            ViewUtils.setViewGone(landscapeButton,true);
          }
        }
    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CollectionUtils.configureSystemUi(this);
    this.setContentView(this.getViewBinding().root);
    LiveData liveData = ((PlayerViewModel) this.viewModel$delegate.getValue()).liveData;
    DispatchFunction observer = new DispatchFunction(this, 4);
    liveData.observe(this, new FunctionObserver(observer, 2));
    FileModel model = null;
    // Large screens read the model through ParcelableExtras, and other devices read the "model"
    // parcelable extra directly. A null intent leaves model null.
    if (AppUtils.isLargeScreen()) {
      Intent intent = this.getIntent();
      if (intent != null) {
        model = (FileModel) ParcelableExtras.getFileModel(intent);
      }
    } else {
      Intent intent = this.getIntent();
      if (intent != null) {
        model = (FileModel) intent.getParcelableExtra("model");
      }
    }

    currentFile = model;
    // The type is stored here and in BasePlayerActivity.streamType before setupPlayer runs.
    if (model != null) {
      currentType = model.getType();
      BasePlayerActivity.streamType = currentType;
      this.setupPlayer();
      playlist = new ArrayList();
      String folderId = model.getFolderId();
      Iterable files;
      if (currentType.equals("type_video")) {
        files = MovieCache.videoFiles;
      } else {
        files = MovieCache.audioFiles;
      }
      ArrayList folderFiles = new ArrayList();

      // A null cache leaves the list empty. Folder ids are compared with null-tolerant equality,
      // so two null ids also match.
      if (files != null) {
        for (FileModel it : (Iterable<FileModel>) files) {
          if (Intrinsics.areEqual(it.getFolderId(), folderId)) {
            folderFiles.add(it);
          }
        }
      }
      playlist = folderFiles;
      ownPlaylist = playlist;
      String id = model.getId();

      // The back and play/pause buttons show only when there are more than two files: three files
      // show them, two files hide them.
      if (playlist.size() > 2) {
        PlayerControls controller = this.getViewModel().playerState;
        if (controller != null) {
          ImageView backButton = controller.backButton;
          if (backButton != null) {
            ViewUtils.setViewVisible(backButton,true);
          }
        }

        PlayerControls playController = this.getViewModel().playerState;
        if (playController != null) {
          ImageButton playPauseButton = playController.playPauseButton;
          if (playPauseButton != null) {
            ViewUtils.setViewVisible(playPauseButton,true);
          }
        }
      } else {
        PlayerControls controller = this.getViewModel().playerState;
        if (controller != null) {
          ImageView backButton = controller.backButton;
          if (backButton != null) {
            ViewUtils.setViewGone(backButton,true);
          }
        }

        PlayerControls playController = this.getViewModel().playerState;
        if (playController != null) {
          ImageButton playPauseButton = playController.playPauseButton;
          if (playPauseButton != null) {
            ViewUtils.setViewGone(playPauseButton,true);
          }
        }
      }

      if (!playlist.isEmpty()) {
        int size = playlist.size();
        int idx = 0;

        // Picks the first entry whose id matches the model's id under StringUtils.equalsText. For
        // example, ids [a, b, c] with model id c give index 2. If nothing matches, idx stays 0 and
        // the folder's first file plays.
        for (int i = 0; i < size; i++) {
          if (StringUtils.equalsText(((FileModel) playlist.get(i)).getId(), id, true)) {
            idx = i;
            break;
          }
        }

        currentIndex = idx;
        this.playCurrent();
        return;
      }
      // Reached when no cached file shares the folder: the model alone becomes the playlist, and
      // currentIndex is left unchanged.
      FileModel file = currentFile;
      if (file != null) {
        playlist.add(file);
        this.playCurrent();
      }
      return;
    }
    // No model could be read, so the activity dispatches a back press and finishes.
    this.getOnBackPressedDispatcher().onBackPressed();
    this.finish();
  }

  @Override
  public final void onDestroy() {
    // Shared state is cleared only if the static playlist is still the one this instance built, so
    // a newer player's list is not wiped. Clearing it also empties ownPlaylist, because both refer
    // to the same object.
    if (playlist == ownPlaylist) {
      currentFile = null;
      playlist.clear();
      currentIndex = 0;
    }
    super.onDestroy();
  }

  @Override
  public final void onNext() {
    // Wraps to 0 after the last entry: with three files, index 2 becomes 0. On an empty list size
    // - 1 is -1, so the index just increments and playCurrent returns without playing.
    currentIndex = currentIndex == playlist.size() - 1 ? 0 : currentIndex + 1;
    this.playCurrent();
  }

  /**
   * With three files, index 0 becomes 2 and index 2 becomes 1. On an empty list, index 0 becomes
   * -1, which playCurrent never reads.
   */
  @Override
  public final void onPrevious() {
    // Wraps to the last item before the first one.
    currentIndex = currentIndex == 0 ? playlist.size() - 1 : currentIndex - 1;
    this.playCurrent();
  }

  @Override
  public final void onLockToggled() {
  }

  @Override
  public final void onSpeedChanged(int angle) {
  }
}
