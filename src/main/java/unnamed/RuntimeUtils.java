package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin runtime calls the decompiled Java code makes: coroutine launch and parameter checks. */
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

    public static Job launchCoroutine(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
