package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

/** Holds the future that a posted callable's result (or failure) completes. */
public final class FutureHolder {
    public final ResolvableFuture future = ResolvableFuture.create();
}
