/*
 * Serves category and stream data from the stream database through CategoryRepository. Category
 * queries go straight to streamDatabase. Stream import and model updates are handed to action
 * objects and run with withContext on the dispatcher of the DispatcherProvider. That provider must
 * really be an ApiHolder, because both methods cast it before they start any work. EPG listings
 * reach the player view through saveEpg.
 */
package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ApiService implements CategoryRepository {
    public final DispatcherProvider dispatcherProvider;
    public final EpgDataBase epgDatabase;
    public final EpgManager epgHelper;
    public final ParentalControlDbHelper parentDatabase;
    public final RecentWatchDatabase recentWatchDatabase;
    public final StreamDatabase streamDatabase;

    public ApiService(StreamDatabase streamDatabase, RecentWatchDatabase recentWatchDatabase, ParentalControlDbHelper parentalControlDbHelper, DownloadsDataBase downloadsDataBase, EpgDataBase epgDataBase, EpgManager epgManager, DispatcherProvider dispatcherProvider, ToastMaker toastMaker) {
        // Each check throws, naming the parameter, if a caller passes null; all eight dependencies
        // are checked, though only six are stored.
        Intrinsics.checkNotNullParameter(streamDatabase, "streamDatabase");
        Intrinsics.checkNotNullParameter(recentWatchDatabase, "recentWatchDatabase");
        Intrinsics.checkNotNullParameter(parentalControlDbHelper, "parentDatabase");
        Intrinsics.checkNotNullParameter(downloadsDataBase, "downloadsDataBase");
        Intrinsics.checkNotNullParameter(epgDataBase, "epgDataBase");
        Intrinsics.checkNotNullParameter(epgManager, "epgHelper");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(toastMaker, "toastMaker");
        this.streamDatabase = streamDatabase;
        this.recentWatchDatabase = recentWatchDatabase;
        this.parentDatabase = parentalControlDbHelper;
        this.epgDatabase = epgDataBase;
        this.epgHelper = epgManager;
        this.dispatcherProvider = dispatcherProvider;
    }

    /** Shows a channel's listings on the player's EPG line through EpgLoadCoroutine (its body never suspends). */
    public final void saveEpg(boolean isExternal, ArrayList<EpgListing> listings, EpgView views) {
        // invokeSuspend is called directly rather than launched, so the listings are applied on
        // the caller's thread before saveEpg returns.
        new EpgLoadCoroutine(this, isExternal, listings, views, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
        return dispatcherProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ArrayList<CategoryModel> loadCategoryList(String type) {
        // The same type string fills the first two arguments of getCategories, with true as the
        // third.
        return streamDatabase.getCategories(type, type, true);
    }

    @Override
    public int countCategory(String categoryId, String type, String categoryType) {
        // Gets the count by building the whole result list from searchStreams and taking its size,
        // so the cost grows with the number of matching streams.
        return streamDatabase.searchStreams(type, categoryType, categoryId, "").size();
    }

    @Override
    public boolean registerCategories(String type, List<CategoryModel> categories) {
        // Passes false as the third flag and returns addCategories' boolean result unchanged.
        return streamDatabase.addCategories(categories, type, false);
    }

    public final Object importStreams(ArrayList arrayList, String str, boolean z, Continuation continuation) {
        // A DispatcherProvider that is not an ApiHolder fails here with ClassCastException.
        // withContext may return a suspension marker rather than a value, so the caller must be
        // coroutine machinery.
        return BuildersKt.withContext(((ApiHolder) this.dispatcherProvider).dispatcher, new ImportStreamsAction(str, z, this, arrayList, null), continuation);
    }

    public final Object updateStreamModel(StreamDataModel streamDataModel, SuspendLambda continuation) {
        return BuildersKt.withContext(((ApiHolder) this.dispatcherProvider).dispatcher, new UpdateStreamAction(this, streamDataModel, null), continuation);
    }
}
