package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    /** The media folders of the last loadFolders (an ArrayList of FolderModel). */
    public final MutableLiveData folderLiveData = new MutableLiveData();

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

    /** Lists the video ("type_video") or audio folders off the main thread and posts them to folderLiveData. */
    public final void loadFolders(String type) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), repository.dispatcherProvider.getIo(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    folderLiveData.postValue(repository.storage.getFolders(type));
                    return Unit.INSTANCE;
                });
    }

}
