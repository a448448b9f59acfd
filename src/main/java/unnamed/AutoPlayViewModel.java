package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * The auto-play dialog's countdown: remaining seconds count down once a second to 0, when the next item plays.
 * Clearing the view model (the dialog goes away) stops it.
 */
@HiltViewModel
public final class AutoPlayViewModel extends ViewModel {
    public static final int COUNTDOWN_SECONDS = 10;

    public final MutableLiveData<Integer> secondsLeft = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = this::tick;

    @Inject
    public AutoPlayViewModel() {
    }

    /** Starts (or restarts) the countdown from the given number of seconds. */
    public void startCountdown(int seconds) {
        handler.removeCallbacks(tick);
        secondsLeft.setValue(seconds);
        if (seconds > 0) {
            handler.postDelayed(tick, 1000L);
        }
    }

    public void stopCountdown() {
        handler.removeCallbacks(tick);
    }

    private void tick() {
        Integer left = secondsLeft.getValue();
        int next = left == null ? 0 : left - 1;
        secondsLeft.setValue(Math.max(next, 0));
        if (next > 0) {
            handler.postDelayed(tick, 1000L);
        }
    }

    @Override
    protected void onCleared() {
        stopCountdown();
    }
}
