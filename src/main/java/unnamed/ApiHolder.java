package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The app's dispatcher provider: network and database work both run on Dispatchers.IO. */
public final class ApiHolder implements DispatcherProvider {
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public final CoroutineDispatcher io = Dispatchers.getIO();

    @Override
    public CoroutineDispatcher IO() {
        return io;
    }

    @Override
    public CoroutineDispatcher getIo() {
        return io;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }
}
