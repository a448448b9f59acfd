package unnamed;

/** Coroutine state markers (Kotlin's CoroutineSingletons) under their short name. */
public enum bp {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
