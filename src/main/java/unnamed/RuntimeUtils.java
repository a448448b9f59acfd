package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin runtime call the decompiled Java code makes: coroutine launch. */
public final class RuntimeUtils {

    /**
     * Compiled form of {@code scope.launch(context, start, block)}; bits of mask mark the
     * arguments left at their defaults (1 = context, 2 = start).
     */
    @SuppressWarnings("unchecked")
    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext coroutineContext = (mask & 1) != 0 || context == null
                ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart coroutineStart = (mask & 2) != 0 || start == null
                ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch((CoroutineScope) scope, coroutineContext, coroutineStart, (Function2) block);
    }
}
