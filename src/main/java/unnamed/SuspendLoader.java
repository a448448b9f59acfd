/*
 * Coroutine body that asks the use case's repository whether the package named by the stored key
 * is present. It returns that answer directly as the coroutine result. create builds a fresh
 * instance bound to a new continuation, and invoke uses that instance to run the body with Unit as
 * its input.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppUpdateUseCase source;
    public final String key;

    public SuspendLoader(AppUpdateUseCase source, String key, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.key = key;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendLoader(this.source, this.key, continuation);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not stored. Each call gets a new instance, so no
        // continuation state is shared between runs.
        return ((SuspendLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        // The lookup result is returned as-is, so the body completes in a single step.
        return this.source.repository.hasPackage(this.key);
    }
}
