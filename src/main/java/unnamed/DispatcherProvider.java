package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Gives the repositories the dispatcher their blocking (network, database) work runs on. */
public interface DispatcherProvider {

    CoroutineDispatcher IO();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getDispatcher();
}
