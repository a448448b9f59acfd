package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Source-change steps of the LiveData map / distinct-until-changed transformations, as dispatched
 * by DispatchCallback kinds 7, 8 and the default kind.
 */
object LiveDataTransforms {
    /** map: the mediator takes the function's result for each new source value. */
    @JvmStatic
    fun map(mediator: MediatorLiveData<*>, fn: Function1<Any?, Any?>, value: Any?): Unit {
        @Suppress("UNCHECKED_CAST")
        (mediator as MediatorLiveData<Any?>).value = fn.invoke(value)
    }

    /** distinctUntilChanged: the first value always passes, later ones only when they differ. */
    @JvmStatic
    fun distinctUntilChanged(mediator: MediatorLiveData<*>, firstTime: Ref.BooleanRef, value: Any?): Unit {
        @Suppress("UNCHECKED_CAST")
        val target = mediator as MediatorLiveData<Any?>
        val previous = target.value
        if (firstTime.element || (previous == null && value != null) || (previous != null && previous != value)) {
            firstTime.element = false
            target.value = value
        }
    }

    /** map with an androidx Function: the mediator takes fn.apply(value). */
    @JvmStatic
    fun map(mediator: MediatorLiveData<*>, fn: androidx.arch.core.util.Function<Any?, Any?>, value: Any?): Unit {
        @Suppress("UNCHECKED_CAST")
        (mediator as MediatorLiveData<Any?>).value = fn.apply(value)
    }
}
