/*
 * Coroutine body that writes one profile's username, password, url and name into the multi_users
 * table, matching the row by user id. create makes a new instance for each run with the captured
 * repository and model. invokeSuspend performs the whole update in one step without suspending.
 * Database errors are logged and swallowed, and the body returns Unit.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.aldator.ultraxcplayer.models.MultiUserDBModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateMultiUserProfile extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserRepositoryImpl this$0;
   public final MultiUserDBModel $model;

   public UpdateMultiUserProfile(UserRepositoryImpl repository, MultiUserDBModel model, Continuation continuation) {
      super(2, continuation);
      this.this$0 = repository;
      this.$model = model;
   }


   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new UpdateMultiUserProfile(this.this$0, this.$model, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke makes a fresh copy bound to the given completion, runs it directly and returns
      // Unit.
      UpdateMultiUserProfile task = (UpdateMultiUserProfile)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      AppPreferences.throwOnFailure(result);

      MultiUserDatabase database = this.this$0.multiUserDb;
      MultiUserDBModel model = this.$model;

      try {
         // The writable handle is stored on the shared database object before use; the null check
         // below skips the update if no handle is returned.
         database.db = database.getWritableDatabase();
         ContentValues values = new ContentValues();
         values.put("username", model.getP1());
         values.put("password", model.getP2());
         values.put("url", model.getP3());
         values.put("name", model.getName());
         SQLiteDatabase db = database.db;
         if (db != null) {
            // Only rows whose userid equals the model's id change; when none matches, nothing is
            // written and no error is raised.
            db.update("multi_users", values, "userid=?", new String[]{String.valueOf(model.getUserid())});
         }
      } catch (Exception e) {
         e.printStackTrace();
         Log.e("MultiUserDatabase", "updateProfile()->" + e);
         // Besides Logcat, the cause goes to CollectionUtils.logError and the exception to
         // Logger2.logError; nothing is rethrown.
         CollectionUtils.logError(database, String.valueOf(e.getCause()));
         Logger2.logError("updateProfile()", e);
      }

      return Unit.INSTANCE;
   }
}
