/*
 * Builds the category list for one content type as a coroutine body that never suspends.
 * invokeSuspend first returns a non-empty in-memory list cached for series, live or movie.
 * Otherwise it loads categories from the api service's stream database, reads per-type hide flags
 * from the shared preferences, inserts pseudo categories with negative ids and stores the result
 * in the matching cache. The list object it stores is the one it returns, so callers and later
 * loads share the same instance.
 */
package unnamed;

import android.content.SharedPreferences;

import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CategoryListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects both the cache slot and the database query; only "series", "live" and "movie" are
    * cached, and only those plus "live_category" reach the pseudo-category step.
    */
   public final String categoryType;
   public final ApiService apiService;

   public CategoryListLoader(final ApiService apiService, final String categoryType, final Continuation continuation) {
      // Declares arity 2 to match the Function2 interface this lambda implements.
      super(2, continuation);
      this.categoryType = categoryType;
      this.apiService = apiService;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored; each run gets a fresh instance carrying the same service
      // and type, bound to the new continuation.
      return new CategoryListLoader(this.apiService, this.categoryType, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a fresh instance and runs its body at once with Unit as the resume value, so the
      // object returned is the category list itself.
      return ((CategoryListLoader)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppPreferences.throwOnFailure(result);
      String categoryType = this.categoryType;
      Collection cached = null;
      // Checking equals after the hash match keeps colliding strings from selecting a cache; any
      // other type leaves cached null and goes to the database.
      switch(categoryType.hashCode()) {
      case -905838985:
         if (categoryType.equals("series")) {
            cached = CollectionUtils.seriesList;
         }
         break;
      case 3322092:
         if (categoryType.equals("live")) {
            cached = LiveCache.liveList;
         }
         break;
      case 104087344:
         if (categoryType.equals("movie")) {
            cached = MovieCache.movieList;
         }
      }

      // An empty cached list counts as a miss, so a type whose stored list came back empty is
      // loaded again each time.
      if (cached != null && !cached.isEmpty()) {
         return cached;
      }

      StreamDatabase database = this.apiService.streamDatabase;
      // Starts true so it can serve as the default for the hide-All flag; in the three preference
      // cases it is then reassigned to the real favorites flag.
      boolean hideFavorites = true;
      ArrayList list = database.getCategories(categoryType, categoryType, true);
      boolean hideUnCategory;
      boolean hideRecentWatch;
      boolean hideAll;
      // If the preferences object is null, favorites, uncategorized and recent watch stay visible
      // while All stays hidden, since only the hide-All key defaults to true. Playlist clears
      // every flag; any other type, live_category included, sets every flag to true because
      // hideFavorites is still true there.
      switch(categoryType) {
      case "series": {
         SharedPreferences preferences = AppPreferences.preferences;
         hideUnCategory = preferences != null ? preferences.getBoolean("hideUnCategorySeriesEnable", false) : false;
         SharedPreferences preferences1 = AppPreferences.preferences;
         hideRecentWatch = preferences1 != null ? preferences1.getBoolean("hideRecentWatchSeries", false) : false;
         SharedPreferences preferences2 = AppPreferences.preferences;
         boolean hideFav = preferences2 != null ? preferences2.getBoolean("hideFavSeries", false) : false;
         SharedPreferences preferences3 = AppPreferences.preferences;
         if (preferences3 != null) {
            hideFavorites = preferences3.getBoolean("hideAllSeriesCat", true);
         }
         hideAll = hideFavorites;
         hideFavorites = hideFav;
         break;
      }
      case "live": {
         SharedPreferences preferences = AppPreferences.preferences;
         hideUnCategory = preferences != null ? preferences.getBoolean("hideUnCategoryLiveEnable", false) : false;
         SharedPreferences preferences1 = AppPreferences.preferences;
         hideRecentWatch = preferences1 != null ? preferences1.getBoolean("hideRecentWatchLive", false) : false;
         SharedPreferences preferences2 = AppPreferences.preferences;
         boolean hideFav = preferences2 != null ? preferences2.getBoolean("hideFavLive", false) : false;
         SharedPreferences preferences3 = AppPreferences.preferences;
         if (preferences3 != null) {
            hideFavorites = preferences3.getBoolean("hideAllLiveCat", true);
         }
         hideAll = hideFavorites;
         hideFavorites = hideFav;
         break;
      }
      case "movie": {
         SharedPreferences preferences = AppPreferences.preferences;
         hideUnCategory = preferences != null ? preferences.getBoolean("hideUnCategoryMovieEnable", false) : false;
         SharedPreferences preferences1 = AppPreferences.preferences;
         hideRecentWatch = preferences1 != null ? preferences1.getBoolean("hideRecentWatchMovie", false) : false;
         SharedPreferences preferences2 = AppPreferences.preferences;
         boolean hideFav = preferences2 != null ? preferences2.getBoolean("hideFavMovie", false) : false;
         SharedPreferences preferences3 = AppPreferences.preferences;
         if (preferences3 != null) {
            hideFavorites = preferences3.getBoolean("hideAllMovieCat", true);
         }
         hideAll = hideFavorites;
         hideFavorites = hideFav;
         break;
      }
      case "playlist":
         hideFavorites = false;
         hideUnCategory = hideFavorites;
         hideRecentWatch = hideUnCategory;
         hideAll = hideRecentWatch;
         break;
      default:
         hideUnCategory = hideFavorites;
         hideRecentWatch = hideUnCategory;
         hideAll = hideRecentWatch;
         break;
      }

      // Pseudo categories with negative ids are only added for these types
      addPseudo: {
         switch(categoryType) {
         case "series":
            break;
         case "live_category":
            break;
         case "live":
            break;
         case "movie":
            break;
         // Any other type, playlist included, skips this block and returns the database list as
         // loaded. For live_category every hide flag is true, so the block runs but adds nothing.
         default:
            break addPseudo;
         }

         // Insertion order fixes the final layout: FAVORITES, then Recent Watch, then All go to
         // the front, each pushing earlier ones right, while UnCategories goes to the end. With
         // every flag false, database categories [A, B] become [All, Recent Watch, FAVORITES, A,
         // B, UnCategories].
         if (!hideFavorites) {
            CategoryModel model = new CategoryModel();
            model.setCategoryName("FAVORITES");
            model.setCategoryType(categoryType);
            // Negative ids keep pseudo entries apart from database categories: -1 All, -2
            // UnCategories, -3 FAVORITES, -4 Recent Watch.
            model.setCategoryId("-3");
            list.add(0, model);
         }

         if (!hideUnCategory) {
            CategoryModel model = new CategoryModel();
            model.setCategoryName("UnCategories");
            model.setCategoryType(categoryType);
            model.setCategoryId("-2");
            list.add(model);
         }

         if (!hideRecentWatch) {
            CategoryModel model = new CategoryModel();
            model.setCategoryName("Recent Watch");
            model.setCategoryType(categoryType);
            model.setCategoryId("-4");
            list.add(0, model);
         }

         CategoryModel model = new CategoryModel();
         model.setCategoryName("All");
         model.setCategoryType(categoryType);
         model.setCategoryId("-1");
         // The All model is built either way but only inserted when hideAll is false.
         if (!hideAll) {
            list.add(0, model);
         }
      }

      // Stores the very list being returned, so later loads of series, live or movie reuse it
      // without touching the database; other types are never cached.
      switch(categoryType.hashCode()) {
      case -905838985:
         if (categoryType.equals("series")) {
            CollectionUtils.seriesList = list;
            return list;
         }
         break;
      case 3322092:
         if (categoryType.equals("live")) {
            LiveCache.liveList = list;
            return list;
         }
         break;
      case 104087344:
         if (categoryType.equals("movie")) {
            MovieCache.movieList = list;
            return list;
         }
      }

      return list;
   }
}
