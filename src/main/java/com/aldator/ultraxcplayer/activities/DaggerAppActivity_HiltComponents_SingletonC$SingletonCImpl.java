/*
 * Application-wide root component. It wraps each database and the toast maker in a memoized
 * provider so all lower scopes share one instance of each, and builds repositories, parsers and
 * the HTTP client on demand. The constructor calls initialize before any factory method can run,
 * because those methods read the provider fields it fills. Network objects flow from interceptor
 * to HTTP client builder to remote data source, and the repository methods combine that with the
 * shared databases. Retained and service component builders are created here to start the lower
 * scopes.
 */
package com.aldator.ultraxcplayer.activities;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.UserRepositoryImpl;
import unnamed.ApiHolder;
import unnamed.HttpClientOptions;
import unnamed.HttpClientBuilder;
import java.util.Collections;
import unnamed.WrapperHandler;
import unnamed.ParentalControlDbHelper;
import unnamed.IptvRepository;
import unnamed.HttpLogLevel;
import unnamed.RemoteDataSource;
import unnamed.LoggingInterceptor;
import unnamed.StreamDatabase;
import unnamed.MultiUserDatabase;
import unnamed.EpgDataBase;
import unnamed.ToastMaker;
import unnamed.DownloadsDataBase;
import unnamed.EpgManager;
import unnamed.PlaylistParser;
import unnamed.ApiHelper;
import unnamed.ErrorMapper;
import unnamed.NullChecks;
import unnamed.RecentWatchDatabase;
import unnamed.ApiService;
import unnamed.ExternalPlayerDataBase;

final class DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl extends AppActivity_HiltComponents$SingletonC {
   /**
    * Source of the application context; reachable from other components through the static
    * accessor below.
    */
   private final ApplicationContextModule applicationContextModule;

   /**
    * Provider fields are package-visible so the other component classes read them directly; they
    * stay null until initialize runs.
    */
   Provider<DownloadsDataBase> provideDownloadsDatabaseProvider;

   Provider<EpgDataBase> provideEPGDatabaseProvider;

   Provider<ExternalPlayerDataBase> provideExternalPlayerDatabaseProvider;

   Provider<MultiUserDatabase> provideMultiUserDatabaseProvider;

   Provider<ParentalControlDbHelper> provideParentalDatabaseProvider;

   Provider<RecentWatchDatabase> provideRecentWatchDatabaseProvider;

   Provider<StreamDatabase> provideStreamDatabaseProvider;

   Provider<ToastMaker> provideToastMakerProvider;

   private final DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

   public DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      this.initialize(applicationContextModule);
   }

   /**
    * Static accessor that lets other components in this package read the private context module,
    * as the view-model component does for its content resolver and audio/video database.
    */
   public static ApplicationContextModule getApplicationContextModule(DaggerAppActivity_HiltComponents_SingletonC$SingletonCImpl impl) {
      return impl.applicationContextModule;
   }

   /**
    * Each binding is wrapped in DoubleCheck, so the first get() builds the object and every later
    * get() returns that same instance for the life of this component.
    */
   private void initialize(ApplicationContextModule module) {
      this.provideExternalPlayerDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 0));
      this.provideParentalDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 2));
      this.provideStreamDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 1));
      this.provideRecentWatchDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 3));
      this.provideEPGDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 4));
      this.provideToastMakerProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 5));
      this.provideMultiUserDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 6));
      this.provideDownloadsDatabaseProvider = DoubleCheck.provider(new DaggerAppActivity_HiltComponents_SingletonC$SwitchingProvider(this.singletonCImpl, 7));
   }

   @Override
   public void injectAppActivity(AppActivity activity) {
   }

   /**
    * New ApiHelper on every call, sharing the memoized toast maker.
    */
   public ApiHelper apiHelper() {
      return new ApiHelper(this.provideToastMakerProvider.get());
   }

   /**
    * Each call builds a new chain: a fresh remote data source with its own HTTP client, a parser,
    * an API helper and an error mapper, around the shared stream database.
    */
   public IptvRepository apiRepositoryImp() {
      return new IptvRepository(new ErrorMapper(), new ApiHolder(), this.remoteDataSource(), this.apiHelper(), this.m3uParser(), this.provideStreamDatabaseProvider.get());
   }

   /**
    * Combines five shared databases and the toast maker with a new EPG manager and ApiHolder on
    * each call.
    */
   public ApiService appRepositoryImp() {
      return new ApiService(this.provideStreamDatabaseProvider.get(), this.provideRecentWatchDatabaseProvider.get(), this.provideParentalDatabaseProvider.get(), this.provideDownloadsDatabaseProvider.get(), this.provideEPGDatabaseProvider.get(), this.ePGHelper(), new ApiHolder(), this.provideToastMakerProvider.get());
   }

   public EpgManager ePGHelper() {
      return new EpgManager(this.provideEPGDatabaseProvider.get(), new ApiHolder(), this.provideToastMakerProvider.get(), this.apiHelper());
   }

   /**
    * Empty set: no value is contributed for this option.
    */
   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
   }

   /**
    * remoteDataSource and m3uParser are rebuilt per call here, so each repository holds its own
    * HTTP client and parser.
    */
   public UserRepositoryImpl logRepositoryImp() {
      return new UserRepositoryImpl(this.remoteDataSource(), this.provideMultiUserDatabaseProvider.get(), this.provideStreamDatabaseProvider.get(), this.provideRecentWatchDatabaseProvider.get(), this.m3uParser(), new ErrorMapper(), new ApiHolder());
   }

   public PlaylistParser m3uParser() {
      return new PlaylistParser(this.provideMultiUserDatabaseProvider.get());
   }

   /**
    * The application context must be non-null or checkNotNullParameter throws; the WrapperHandler
    * itself is built without it.
    */
   public WrapperHandler networkConnectionInterceptor() {
      NullChecks.checkNotNullParameter(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), "context");
      return Preconditions.checkNotNullFromProvides(new WrapperHandler());
   }

   /**
    * The network interceptor is added before the body-level logging interceptor, so it comes first
    * in the client's chain; both timeouts are set to 1.
    */
   public HttpClientBuilder okHttpClient() {
      WrapperHandler interceptor = this.networkConnectionInterceptor();
      LoggingInterceptor logging = new LoggingInterceptor();
      logging.level = HttpLogLevel.BODY;
      LoggingInterceptor loggingInterceptor = Preconditions.checkNotNullFromProvides(logging);
      NullChecks.checkNotNullParameter(interceptor, "interceptor");
      NullChecks.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
      HttpClientOptions options = new HttpClientOptions();
      TimeUnit unit = TimeUnit.MINUTES;
      options.connectTimeout(1L);
      options.readTimeout(1L);
      options.addInterceptor(interceptor);
      options.addInterceptor(loggingInterceptor);
      return Preconditions.checkNotNullFromProvides(new HttpClientBuilder(options));
   }

   /**
    * networkConnectionInterceptor runs here and again inside okHttpClient, so the client's
    * interceptor and the one given to RemoteDataSource are different objects.
    */
   public RemoteDataSource remoteDataSource() {
      WrapperHandler interceptor = this.networkConnectionInterceptor();
      HttpClientBuilder client = this.okHttpClient();
      NullChecks.checkNotNullParameter(interceptor, "interceptor");
      NullChecks.checkNotNullParameter(client, "client");
      return Preconditions.checkNotNullFromProvides(new RemoteDataSource(client, interceptor));
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Builders carry this root so every lower component reads the same memoized providers.
      return new DaggerAppActivity_HiltComponents_SingletonC$ActivityRetainedCBuilder(this.singletonCImpl);
   }

   @Override
   public ServiceComponentBuilder serviceComponentBuilder() {
      return new DaggerAppActivity_HiltComponents_SingletonC$ServiceCBuilder(this.singletonCImpl);
   }
}
