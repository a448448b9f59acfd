package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class AppViewModel extends ViewModel {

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
