/*
 * Coroutine body that calls host.apiHelper.resolveStreamUrl once with key and value, with no
 * suspension point. create copies the three captured fields into a new instance bound to the given
 * continuation, and invoke builds that instance, runs it and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendValueContinuation extends SuspendLambda implements Function2 {
    public final IptvRepository host;
    public final String key;
    public final EpgView value;

    public SendValueContinuation(IptvRepository iptvRepository, String str, EpgView epgView, Continuation continuation) {
        super(2, continuation);
        this.host = iptvRepository;
        this.key = str;
        this.value = epgView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpgView epgView = this.value;
        return new SendValueContinuation(this.host, this.key, epgView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendValueContinuation sendValueContinuation = (SendValueContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is not passed on; invoke returns Unit itself.
        sendValueContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result object is checked before any work starts.
        AppPreferences.throwOnFailure(obj);
        this.host.apiHelper.resolveStreamUrl(this.key, this.value);
        return Unit.INSTANCE;
    }
}
