/*
 * Produces SingleItemMediaSource instances from AdData, giving every source it creates the same
 * data source factory, loader factory, load-error policy and buffer size. The constructor wraps
 * the HTTP factory in a ResultCallback and creates the DRM provider and policy objects itself;
 * only the DRM provider can be replaced afterwards. The listener, trickplay and ads-loader setters
 * ignore their input and return this factory.
 */
package unnamed;

public final class HlsMediaSourceFactory implements MediaSourceFactory2 {
    /**
     * Fixed at 1048576 (2^20) and passed to every source created.
     */
    public final int bufferSize = 1048576;
    public final DataSourceFactory2 dataSourceFactory;
    public EpgCallbackAdapter drmSessionManagerProvider;
    public final TaskScope loadErrorPolicy;
    public final ResultCallback loaderFactory;

    public HlsMediaSourceFactory(DataSourceFactory2 dataSourceFactory, HttpDataSourceFactory httpDataSourceFactory) {
        ResultCallback resultCallback = new ResultCallback(httpDataSourceFactory, 6);
        EpgCallbackAdapter epgCallbackAdapter = new EpgCallbackAdapter(10);
        TaskScope taskScope = new TaskScope(1);
        this.dataSourceFactory = dataSourceFactory;
        this.loaderFactory = resultCallback;
        this.drmSessionManagerProvider = epgCallbackAdapter;
        this.loadErrorPolicy = taskScope;
    }

    @Override
    public final MediaSourceFactory2 setDrmSessionManagerProvider(EpgCallbackAdapter epgCallbackAdapter) {
        // A null provider fails this check instead of being replaced by a new default provider.
        LogHelper.checkNotNull(epgCallbackAdapter, "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
        this.drmSessionManagerProvider = epgCallbackAdapter;
        return this;
    }

    @Override
    public final MediaSourceFactory2 setListener(ListFactory listFactory) {
        return this;
    }

    @Override
    public final MediaSourceFactory2 setTrickplayEnabled(boolean z) {
        return this;
    }

    @Override
    public final MediaSourceFactory2 useDefaultAdsLoader() {
        return this;
    }

    @Override
    public final BaseMediaSource createMediaSource(AdData adData) {
        // getClass serves as a null check on adData.config, failing before any source is built.
        adData.config.getClass();
        // The provider in the field at call time picks the DRM session manager for this item, so a
        // later setDrmSessionManagerProvider affects only sources created after it.
        return new SingleItemMediaSource(adData, this.dataSourceFactory, this.loaderFactory, this.drmSessionManagerProvider.sessionManagerFor(adData), this.loadErrorPolicy, this.bufferSize, null);
    }
}
