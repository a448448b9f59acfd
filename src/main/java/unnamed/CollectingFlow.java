/*
 * Wraps an upstream flow so each collect forwards values through a ForwardingCollector, with a
 * fresh state holder per collection.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectingFlow implements FlowCollector3 {

    public final FlowCollector3 upstream;


    public CollectingFlow(FlowCollector3 flowCollector3) {
        this.upstream = flowCollector3;
    }


    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        CastSessionHolder holder = new CastSessionHolder();
        // The holder starts at the null-state marker, so every collection starts from the same
        // state instead of sharing one across calls.
        holder.value = BrowserLauncher.nullState;

        ForwardingCollector forwardingCollector = new ForwardingCollector(this, holder, collector);
        Object result = this.upstream.collect(forwardingCollector, continuation);
        // A suspended upstream passes the marker back unchanged; otherwise completion yields the
        // Unit value.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
