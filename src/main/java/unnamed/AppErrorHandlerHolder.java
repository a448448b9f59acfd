/*
 * Holds one shared AppErrorHandler_Factory, created when the class is first loaded.
 */
package unnamed;

import com.aldator.ultraxcplayer.network.errors.AppErrorHandler_Factory;

public abstract class AppErrorHandlerHolder {
    public static final AppErrorHandler_Factory factory = new AppErrorHandler_Factory();
}
