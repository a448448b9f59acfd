/*
 * Coroutine body that rewrites the categories of one type in the repository's stream database. It
 * first deletes every category stored under the key, then adds the captured list under that same
 * key with a false flag. create copies the captured repository, key and list into a new instance
 * for each continuation, and invoke runs that copy's body at once.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IptvRepository holder;
   public final String key;
   public final ArrayList ids;

   public CacheClearCoroutine(IptvRepository repository, String key, ArrayList ids, Continuation continuation) {
      super(2, continuation);
      this.holder = repository;
      this.key = key;
      this.ids = ids;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The resumed result is checked before any database work starts.
      AppPreferences.throwOnFailure(result);
      StreamDatabase database = this.holder.streamDatabase;
      String key = this.key;
      // Order matters here: the old rows for this key are removed before the new list is written
      // under the same key.
      database.deleteCategoriesByType(key);
      // Whatever addCategories returns becomes the coroutine's result.
      return database.addCategories(this.ids, key, false);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CacheClearCoroutine(this.holder, this.key, this.ids, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CacheClearCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
