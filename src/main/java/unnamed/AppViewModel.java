package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class AppViewModel extends ViewModel {

    /** The saved recordings or downloads the recordings screen fetched (an ArrayList of FileModel). */
    public final MutableLiveData recordingsData = new MutableLiveData();
    /** The video or audio files of the folder the folder screen loaded (an ArrayList of FileModel). */
    public final MutableLiveData videoLiveData = new MutableLiveData();

    public final AppRepo repository;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;

    /**
     * Both LiveData holders start with no value, so observers receive nothing until one is set or
     * posted.
     */
    public AppViewModel(AppRepo appRepo) {
        super();
        Intrinsics.checkNotNullParameter(appRepo,  "repo");
        this.repository = appRepo;
        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
    }

}
