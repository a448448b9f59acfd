/*
 * Static helpers that read typed Parcelable extras from Intents and Bundles and register
 * back-navigation callbacks. Each getter passes the expected class to the typed overload, so
 * several of them share the key "model" and the class alone decides which model is read. Results
 * come back as Object for the caller to cast.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.models.update.AppVersionModel;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;

public abstract class ParcelableExtras {
    public static Object getMultiUserModel(Intent intent) {
        // Returns null when the intent has no extra under the key.
        return intent.getParcelableExtra("model", MultiUserDBModel.class);
    }

    public static Object getCategoryModelFromBundle(Bundle bundle) {
        return bundle.getParcelable("model", CategoryModel.class);
    }

    public static Object getAppVersionModel(Intent intent) {
        return intent.getParcelableExtra("model", AppVersionModel.class);
    }

    public static Object getStreamDataModel(Intent intent) {
        return intent.getParcelableExtra("model", StreamDataModel.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getEpisodeSeasonModel(Intent intent) {
        return intent.getParcelableExtra("episode_model", EpisodeSeasonModel.class);
    }

    public static Object getCategoryModelFromIntent(Intent intent) {
        return intent.getParcelableExtra("model", CategoryModel.class);
    }

    public static Object getFileModel(Intent intent) {
        return intent.getParcelableExtra("model", FileModel.class);
    }

    /**
     * Throws ClassCastException when callback is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The first argument is the callback's priority; the dispatcher gives the back event to
        // higher-priority callbacks first.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
