package unnamed;

import com.aldator.ultraxcplayer.network.dispatcher.DispatcherProviderImpl_Factory;

/** The one DispatcherProviderImpl_Factory that DispatcherProviderImpl_Factory.create() hands out (the factory keeps no state). */
public final class DispatcherFactoryInstanceHolder {
    public static final DispatcherProviderImpl_Factory INSTANCE = new DispatcherProviderImpl_Factory();

    private DispatcherFactoryInstanceHolder() {
    }
}
