/*
 * Kotlin suspend lambda that parses a playlist through the repository's m3uParser, using the
 * stored query and progress listener. create copies the captured fields into a new instance bound
 * to the given continuation, and invoke runs that copy straight away.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RepositoryCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressListener filter;
    public final String query;
    public final IptvRepository owner;

    public RepositoryCallContinuation(IptvRepository repository, String str, ProgressListener progressListener, Continuation continuation) {
        super(2, continuation);
        this.owner = repository;
        this.query = str;
        this.filter = progressListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepositoryCallContinuation(this.owner, this.query, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RepositoryCallContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        try {
            // The body never suspends: the parse result is returned directly, and any exception is
            // printed and becomes a null result.
            return this.owner.m3uParser.parsePlaylist(this.query, this.filter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
