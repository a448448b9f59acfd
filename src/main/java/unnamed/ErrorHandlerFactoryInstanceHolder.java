package unnamed;

import com.aldator.ultraxcplayer.network.errors.AppErrorHandler_Factory;

/** Holds the one shared AppErrorHandler_Factory that AppErrorHandler_Factory.create() hands back. */
public final class ErrorHandlerFactoryInstanceHolder {
    public static final AppErrorHandler_Factory INSTANCE = new AppErrorHandler_Factory();
}
