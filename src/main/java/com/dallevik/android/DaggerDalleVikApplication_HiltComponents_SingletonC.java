/*
 * Builds the app's object graph as a tree of containers: a root for app-wide objects, with child
 * containers for retained activity state, activities, fragments, views, services and ViewModels,
 * each made by its own builder that keeps references to its parents. The root memoizes the
 * database, the user and IP address repositories, the server service, both server data sources and
 * the server repository through DoubleCheck-wrapped SwitchingProviders. Token storage, the HTTP
 * stack, use cases and ViewModels are rebuilt on every request. Child factory methods put objects
 * together from their own helpers plus the root's shared providers. The root must come from
 * Builder, which requires an application-context module and defaults the other five.
 */
package com.dallevik.android;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.authorization.ui.registration.RegistrationFragment;
import com.example.authorization.ui.registration.RegistrationViewModel;
import com.example.authorization.ui.registration.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.authorization.ui.resetPassword.ResetPasswordFragment;
import com.example.authorization.ui.resetPassword.ResetPasswordViewModel;
import com.example.authorization.ui.resetPassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.authorization.ui.signIn.SignInFragment;
import com.example.authorization.ui.signIn.SignInViewModel;
import com.example.authorization.ui.signIn.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.authorization.useCases.GetUserIdUseCase;
import com.example.authorization.useCases.ResetPasswordUseCase;
import com.example.authorization.useCases.SignInUseCase;
import com.example.authorization.useCases.SignUpUseCase;
import com.example.authorization.useCases.UpdateCurrentUserInLocalUseCase;
import com.example.common.usecases.GetAppLanguageUseCase;
import com.example.common.usecases.GetAppSettingsUseCase;
import com.example.common.usecases.IkeV2UseCase;
import com.example.common.usecases.LogOutUseCase;
import com.example.common.usecases.PermissionsUseCase;
import com.example.common.usecases.SetStartDestinationUseCase;
import com.example.common.usecases.UpdateAppSettingsUseCase;
import com.example.common.usecases.UpdateAuthorizationTokenUseCase;
import com.example.data.AppDatabase;
import com.example.data.appLanguage.AppLanguageRepository;
import com.example.data.appSettings.AppSettingsLocalDataSource;
import com.example.data.appSettings.AppSettingsRepository;
import com.example.data.authorization.AuthorizationRepository;
import com.example.data.authorization.network.AuthorizationApi;
import com.example.data.authorization.network.AuthorizationService;
import com.example.data.ipAddress.IpAddressRepository;
import com.example.data.ipAddress.IpAddressService;
import com.example.data.ipAddress.network.IpAddressApi;
import com.example.data.navigation.NavigationLocalDataSource;
import com.example.data.navigation.NavigationRepository;
import com.example.data.network.AuthorizationTokenInterceptor;
import com.example.data.server.ServerRepository;
import com.example.data.server.local.ServerDao;
import com.example.data.server.local.ServerLocalDataSource;
import com.example.data.server.network.ServerApi;
import com.example.data.server.network.ServerService;
import com.example.data.server.remote.ServerRemoteDataSource;
import com.example.data.subscriptions.SubscriptionsLocalDataSource;
import com.example.data.subscriptions.SubscriptionsRepository;
import com.example.data.token.TokenLocalDataSource;
import com.example.data.token.TokenRepository;
import com.example.data.user.UserDao;
import com.example.data.user.UserRepository;
import com.example.main.IPChangeService;
import com.example.main.IPChangeService_MembersInjector;
import com.example.main.selectServer.SelectServerFragment;
import com.example.main.selectServer.SelectServerViewModel;
import com.example.main.selectServer.SelectServerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.main.selectServer.ipsBottomSheet.ServerIpsBottomSheetFragment;
import com.example.main.selectServer.ipsBottomSheet.ServerIpsViewModel;
import com.example.main.selectServer.ipsBottomSheet.ServerIpsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetFragment;
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel;
import com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.main.settings.SettingsFragment;
import com.example.main.settings.SettingsViewModel;
import com.example.main.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.main.subscription.SubscriptionFragment;
import com.example.main.subscription.SubscriptionViewModel;
import com.example.main.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.main.tariffs.SelectTariffFragment;
import com.example.main.tariffs.SelectTariffViewModel;
import com.example.main.tariffs.SelectTariffViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.main.useCases.ChangeIPUseCase;
import com.example.main.useCases.CurrentServerUseCase;
import com.example.main.useCases.CurrentUserUseCase;
import com.example.main.useCases.GetCurrentIpAddressUseCase;
import com.example.main.useCases.GetServersUseCase;
import com.example.main.useCases.SendPingUseCase;
import com.example.main.useCases.SubscriptionsUseCase;
import com.example.main.useCases.UpdateServersInLocalUseCase;
import com.example.onboarding.ui.OnboardingViewModel;
import com.example.onboarding.ui.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.onboarding.ui.fragments.FirstOnboardingFragment;
import com.example.onboarding.ui.fragments.SecondOnboardingFragment;
import com.example.onboarding.ui.fragments.ThirdOnboardingFragment;
import com.dallevik.android.di.ApiModule;
import com.dallevik.android.di.ApiModule_ProvideAuthorizationApiFactory;
import com.dallevik.android.di.ApiModule_ProvideIpAddressApiFactory;
import com.dallevik.android.di.ApiModule_ProvideServerApiFactory;
import com.dallevik.android.di.DataStoreModule;
import com.dallevik.android.di.DataStoreModule_ProvideSharedPreferencesFactory;
import com.dallevik.android.di.DatabaseModule;
import com.dallevik.android.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.dallevik.android.di.DatabaseModule_ProvideServerDaoFactory;
import com.dallevik.android.di.DatabaseModule_ProvideUserDaoFactory;
import com.dallevik.android.di.InternetModule;
import com.dallevik.android.di.InternetModule_ProvideGsonFactory;
import com.dallevik.android.di.InternetModule_ProvideOkHttpClientFactory;
import com.dallevik.android.di.InternetModule_ProvideRetrofitFactory;
import com.dallevik.android.di.SharedPreferencesModule;
import com.dallevik.android.di.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.dallevik.android.ui.main.MainActivity;
import com.dallevik.android.ui.main.MainViewModel;
import com.dallevik.android.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallevik.android.ui.splash.SplashActivity;
import com.dallevik.android.ui.splash.SplashViewModel;
import com.dallevik.android.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dallevik.android.useCases.GetStartDestinationUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root container. It holds the six modules for its whole lifetime, so every factory method below
 * reads the same module objects. SwitchingProvider and all child containers receive this instance
 * itself rather than copies of its state.
 */
@SuppressWarnings("unchecked")
public final class DaggerDalleVikApplication_HiltComponents_SingletonC extends DalleVikApplication_HiltComponents.SingletonC {
  /**
   * Module instances passed to the static provide* factories. They are set once in the constructor
   * and read by the factory methods below.
   */
  private final ApiModule apiModule;

  private final DatabaseModule databaseModule;

  private final InternetModule internetModule;

  private final ApplicationContextModule applicationContextModule;

  private final DataStoreModule dataStoreModule;

  private final SharedPreferencesModule sharedPreferencesModule;

  /**
   * Self-reference handed to the nested static classes, which cannot reach the outer instance
   * implicitly. Field initializers run before the constructor body, so this is already set when
   * initialize() passes it on.
   */
  private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Memoized providers, assigned in initialize(). Each wraps a SwitchingProvider in DoubleCheck,
   * so the first get() builds the object and later calls return that same instance for the life of
   * this root container.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Read by every use case that needs the user repository, in the service and ViewModel containers
   * alike, so they all hold one instance.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Shared by ChangeIPUseCase, SendPingUseCase and GetCurrentIpAddressUseCase wherever they are
   * built.
   */
  private Provider<IpAddressRepository> ipAddressRepositoryProvider;

  /**
   * Read both by serverRemoteDataSource() and by the subscriptions repository in ViewModelCImpl,
   * so both see one ServerService.
   */
  private Provider<ServerService> serverServiceProvider;

  private Provider<ServerRemoteDataSource> serverRemoteDataSourceProvider;

  private Provider<ServerLocalDataSource> serverLocalDataSourceProvider;

  /**
   * The one server repository behind CurrentServerUseCase, GetServersUseCase and
   * UpdateServersInLocalUseCase.
   */
  private Provider<ServerRepository> serverRepositoryProvider;

  /**
   * Private and reached only through Builder.build(), which has already replaced missing modules
   * with defaults and rejected a missing context module, so none of the six arguments is null
   * here.
   */
  private DaggerDalleVikApplication_HiltComponents_SingletonC(ApiModule apiModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      DataStoreModule dataStoreModuleParam, DatabaseModule databaseModuleParam,
      InternetModule internetModuleParam, SharedPreferencesModule sharedPreferencesModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataStoreModule = dataStoreModuleParam;
    this.sharedPreferencesModule = sharedPreferencesModuleParam;
    this.apiModule = apiModuleParam;
    this.internetModule = internetModuleParam;
    this.databaseModule = databaseModuleParam;
    // Runs after every module field is set. It only assigns providers and calls no get(), so
    // creating the root does not yet create a database, a network client or any repository.
    initialize(apiModuleParam, applicationContextModuleParam, dataStoreModuleParam, databaseModuleParam, internetModuleParam, sharedPreferencesModuleParam);

  }

  /**
   * Entry point for creating the root; Builder.build() decides which modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks DataStoreModule again with the application context, and callers in
   * ServiceCImpl and ViewModelCImpl pass on whatever that module returns.
   */
  private DataStore<Preferences> dataStoreOfPreferences() {
    return DataStoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Not cached here either; each call asks SharedPreferencesModule anew. Token storage and
   * subscriptions storage both start from this.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(sharedPreferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * A new data source per call. This root-level chain feeds only the network stack below;
   * ViewModelCImpl builds its own for token updates and logout.
   */
  private TokenLocalDataSource tokenLocalDataSource() {
    return new TokenLocalDataSource(sharedPreferences());
  }

  private TokenRepository tokenRepository() {
    return new TokenRepository(tokenLocalDataSource());
  }

  /**
   * Gives the HTTP client a TokenRepository over the same SharedPreferences-backed storage that
   * the ViewModel-level token chain uses.
   */
  private AuthorizationTokenInterceptor authorizationTokenInterceptor() {
    return new AuthorizationTokenInterceptor(tokenRepository());
  }

  /**
   * Each call rebuilds sharedPreferences → TokenLocalDataSource → TokenRepository → interceptor
   * before asking InternetModule for a client.
   */
  private OkHttpClient okHttpClient() {
    return InternetModule_ProvideOkHttpClientFactory.provideOkHttpClient(internetModule, authorizationTokenInterceptor());
  }

  /**
   * Asks InternetModule for Gson and a client on every call. Nothing in this class caches the
   * Retrofit, so authorizationApi(), ipAddressApi() and serverApi() each make their own trip
   * through the whole HTTP stack.
   */
  private Retrofit retrofit() {
    return InternetModule_ProvideRetrofitFactory.provideRetrofit(internetModule, InternetModule_ProvideGsonFactory.provideGson(internetModule), okHttpClient());
  }

  /**
   * Not memoized; ServiceCImpl and ViewModelCImpl call this each time they build an
   * AuthorizationService.
   */
  private AuthorizationApi authorizationApi() {
    return ApiModule_ProvideAuthorizationApiFactory.provideAuthorizationApi(apiModule, retrofit());
  }

  /**
   * Called only from SwitchingProvider id 1, whose result provideAppDatabaseProvider caches, so
   * the database is created at most once per root.
   */
  private AppDatabase appDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads the database through the memoized provider instead of calling appDatabase(), so every
   * DAO comes from the one shared AppDatabase.
   */
  private UserDao userDao() {
    return DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule, provideAppDatabaseProvider.get());
  }

  /**
   * Called only from SwitchingProvider id 0. Consumers go through userRepositoryProvider and so
   * share one instance.
   */
  private UserRepository userRepository() {
    return new UserRepository(userDao());
  }

  /**
   * Runs once per IpAddressRepository build, which itself runs once because
   * ipAddressRepositoryProvider memoizes it.
   */
  private IpAddressApi ipAddressApi() {
    return ApiModule_ProvideIpAddressApiFactory.provideIpAddressApi(apiModule, retrofit());
  }

  private IpAddressService ipAddressService() {
    return new IpAddressService(ipAddressApi());
  }

  /**
   * Called only from SwitchingProvider id 2.
   */
  private IpAddressRepository ipAddressRepository() {
    return new IpAddressRepository(ipAddressService());
  }

  private ServerApi serverApi() {
    return ApiModule_ProvideServerApiFactory.provideServerApi(apiModule, retrofit());
  }

  /**
   * Called from SwitchingProvider id 5; serverServiceProvider memoizes the result.
   */
  private ServerService serverService() {
    return new ServerService(serverApi());
  }

  /**
   * Takes the ServerService from its provider rather than calling serverService() directly, so it
   * shares the instance SubscriptionsRepository also receives.
   */
  private ServerRemoteDataSource serverRemoteDataSource() {
    return new ServerRemoteDataSource(serverServiceProvider.get());
  }

  /**
   * Uses the same shared database as userDao(), so both DAOs come from one AppDatabase.
   */
  private ServerDao serverDao() {
    return DatabaseModule_ProvideServerDaoFactory.provideServerDao(databaseModule, provideAppDatabaseProvider.get());
  }

  private ServerLocalDataSource serverLocalDataSource() {
    return new ServerLocalDataSource(serverDao());
  }

  /**
   * Pulls both data sources through their memoized providers. Trace of the first
   * serverRepositoryProvider.get(): id 3 runs this method, which calls provider id 4 (the remote
   * source), which calls id 5 (ServerService → serverApi() → retrofit()). It then calls provider
   * id 6 (the local source → serverDao() → id 1, the database). Later get() calls return the
   * cached repository without repeating any of this.
   */
  private ServerRepository serverRepository() {
    return new ServerRepository(serverRemoteDataSourceProvider.get(), serverLocalDataSourceProvider.get());
  }

  /**
   * Wraps each SwitchingProvider in DoubleCheck. The id given to each must match the case in
   * SwitchingProvider.get() that builds that type; a mismatch would hand back an object of the
   * wrong type that fails only at the caller's cast. Assignment order here does not follow the ids
   * and need not, because no provider is read until the constructor has returned.
   */
  private void initialize(final ApiModule apiModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final DataStoreModule dataStoreModuleParam, final DatabaseModule databaseModuleParam,
      final InternetModule internetModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam) {
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 1));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 0));
    this.ipAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IpAddressRepository>(singletonC, 2));
    this.serverServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServerService>(singletonC, 5));
    this.serverRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ServerRemoteDataSource>(singletonC, 4));
    this.serverLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ServerLocalDataSource>(singletonC, 6));
    this.serverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServerRepository>(singletonC, 3));
  }

  /**
   * Nothing is set on the application object; the method exists because the parent type declares
   * it.
   */
  @Override
  public void injectDalleVikApplication(DalleVikApplication dalleVikApplication) {
  }

  /**
   * Each call makes a new builder, and so a new retained container with its own lifecycle object.
   * The root is shared by all of them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a builder that must be given the Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One class serves for seven providers: the id fixed at construction selects which factory
   * method get() calls. It holds no cache itself; memoization comes from the DoubleCheck wrapper
   * in initialize().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case casts to T unchecked. This is correct only because initialize() pairs each id
      // with a Provider of the matching type.
      switch (id) {
        case 0: // com.example.data.user.UserRepository 
        return (T) singletonC.userRepository();

        case 1: // com.example.data.AppDatabase 
        return (T) singletonC.appDatabase();

        case 2: // com.example.data.ipAddress.IpAddressRepository 
        return (T) singletonC.ipAddressRepository();

        case 3: // com.example.data.server.ServerRepository 
        return (T) singletonC.serverRepository();

        case 4: // com.example.data.server.remote.ServerRemoteDataSource 
        return (T) singletonC.serverRemoteDataSource();

        case 5: // com.example.data.server.network.ServerService 
        return (T) singletonC.serverService();

        case 6: // com.example.data.server.local.ServerLocalDataSource 
        return (T) singletonC.serverLocalDataSource();

        // Reached only with an id outside 0–6, and initialize() passes none.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed object, so build() can be called at once; each build() gives a new retained
   * container.
   */
  private static final class ActivityRetainedCBuilder implements DalleVikApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DalleVikApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service. service(null) throws NullPointerException immediately, and build()
   * without a prior service() call throws IllegalStateException.
   */
  private static final class ServiceCBuilder implements DalleVikApplication_HiltComponents.ServiceC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DalleVikApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Parent for activity and ViewModel containers. It holds a single ActivityRetainedLifecycle that
   * every child built from it can reach.
   */
  private static final class ActivityRetainedCImpl extends DalleVikApplication_HiltComponents.ActivityRetainedC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference set by a field initializer, so it is ready when initialize() passes it to the
     * provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle() return the same object on every call to
      // this container.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The new builder carries this container, so activities built from it share its lifecycle
      // object.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a lifecycle object through its factory. The DoubleCheck wrapper ensures this
          // runs at most once per retained container.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Container for a Service. Its one job is to fill the six members of IPChangeService, building a
   * fresh set of use cases for each injection while reusing the root's memoized repositories.
   */
  private static final class ServiceCImpl extends DalleVikApplication_HiltComponents.ServiceC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * Sets each member through IPChangeService_MembersInjector. The settings use case gets its own
     * AppSettingsRepository chain. CurrentServerUseCase and GetServersUseCase share the root
     * ServerRepository, and ChangeIPUseCase and SendPingUseCase share the root
     * IpAddressRepository. IkeV2UseCase combines the shared UserRepository with a new
     * AuthorizationRepository.
     */
    private IPChangeService injectIPChangeService2(IPChangeService instance) {
      IPChangeService_MembersInjector.injectSettingsUseCase(instance, getAppSettingsUseCase());
      IPChangeService_MembersInjector.injectCurrentServerUseCase(instance, currentServerUseCase());
      IPChangeService_MembersInjector.injectIkeV2UseCase(instance, ikeV2UseCase());
      IPChangeService_MembersInjector.injectChangeIpAddressUseCase(instance, changeIPUseCase());
      IPChangeService_MembersInjector.injectGetServersUseCase(instance, getServersUseCase());
      IPChangeService_MembersInjector.injectSendPingUseCase(instance, sendPingUseCase());
      return instance;
    }

    /**
     * New per call, backed by the root's DataStore of preferences.
     */
    private AppSettingsLocalDataSource appSettingsLocalDataSource() {
      return new AppSettingsLocalDataSource(singletonC.dataStoreOfPreferences());
    }

    private AppSettingsRepository appSettingsRepository() {
      return new AppSettingsRepository(appSettingsLocalDataSource());
    }

    private GetAppSettingsUseCase getAppSettingsUseCase() {
      return new GetAppSettingsUseCase(appSettingsRepository());
    }

    private CurrentServerUseCase currentServerUseCase() {
      return new CurrentServerUseCase(singletonC.serverRepositoryProvider.get());
    }

    /**
     * Each call goes through singletonC.authorizationApi(), which rebuilds the HTTP stack from
     * token storage up.
     */
    private AuthorizationService authorizationService() {
      return new AuthorizationService(singletonC.authorizationApi());
    }

    private AuthorizationRepository authorizationRepository() {
      return new AuthorizationRepository(authorizationService());
    }

    /**
     * Mixes the memoized UserRepository with an AuthorizationRepository made just for this use
     * case.
     */
    private IkeV2UseCase ikeV2UseCase() {
      return new IkeV2UseCase(singletonC.userRepositoryProvider.get(), authorizationRepository());
    }

    private ChangeIPUseCase changeIPUseCase() {
      return new ChangeIPUseCase(singletonC.ipAddressRepositoryProvider.get());
    }

    private GetServersUseCase getServersUseCase() {
      return new GetServersUseCase(singletonC.serverRepositoryProvider.get());
    }

    private SendPingUseCase sendPingUseCase() {
      return new SendPingUseCase(singletonC.ipAddressRepositoryProvider.get());
    }

    /**
     * Public entry that hands off to the private helper. The helper's return value is discarded
     * because the caller already holds the instance.
     */
    @Override
    public void injectIPChangeService(IPChangeService IPChangeService) {
      injectIPChangeService2(IPChangeService);
    }
  }

  /**
   * Container for a View attached to a fragment. It stores its three parent containers and defines
   * no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends DalleVikApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Container for one fragment. None of its inject methods sets any member on the fragment.
   */
  private static final class FragmentCImpl extends DalleVikApplication_HiltComponents.FragmentC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Hands off to the parent activity container, so a fragment's ViewModel factory is built anew
     * with the same key set and the same retained container as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent of the new view container.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: no member of this fragment is set here, and the same holds for every fragment inject
     * method below.
     */
    @Override
    public void injectFirstOnboardingFragment(FirstOnboardingFragment firstOnboardingFragment) {
    }

    @Override
    public void injectSecondOnboardingFragment(SecondOnboardingFragment secondOnboardingFragment) {
    }

    @Override
    public void injectThirdOnboardingFragment(ThirdOnboardingFragment thirdOnboardingFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectServerIpsBottomSheetFragment(
        ServerIpsBottomSheetFragment serverIpsBottomSheetFragment) {
    }

    @Override
    public void injectSelectTariffFragment(SelectTariffFragment selectTariffFragment) {
    }

    @Override
    public void injectServersBottomSheetFragment(
        ServersBottomSheetFragment serversBottomSheetFragment) {
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
    }

    @Override
    public void injectSelectServerFragment(SelectServerFragment selectServerFragment) {
    }
  }

  /**
   * Container for a View attached directly to an activity. It keeps references to its parents and
   * provides nothing else.
   */
  private static final class ViewCImpl extends DalleVikApplication_HiltComponents.ViewC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Container for one activity. Its main role is to supply the ViewModel factory's parts: the set
   * of keys for the ViewModels this graph can build, and a builder for the per-ViewModel
   * container.
   */
  private static final class ActivityCImpl extends DalleVikApplication_HiltComponents.ActivityC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty, like injectSplashActivity below: no member of the activity is set.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Builds a new factory on every call from the application object, the twelve ViewModel keys
     * and a fresh ViewModelCBuilder bound to this activity's retained container. Every ViewModel
     * created through it can therefore reach that same retained container.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Rebuilt on each call. The builder is sized for twelve keys, one per ViewModel that
      // ViewModelCImpl can create. A new ViewModel needs its key here as well as an entry in
      // getHiltViewModelMap() and a case in its SwitchingProvider.
      return SetBuilder.<String>newSetBuilder(12).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectServerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectTariffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServerIpsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; the caller must give it a SavedStateHandle before build().
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each child builder carries this activity container and its retained parent, so the child
      // can reach both.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Container for creating one ViewModel. It holds twelve providers, none memoized, so every get()
   * runs the factory method and builds a fresh ViewModel with fresh use cases, repositories and
   * data sources. Only the root's memoized repositories and server service are shared between
   * ViewModels.
   */
  private static final class ViewModelCImpl extends DalleVikApplication_HiltComponents.ViewModelC {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Plain SwitchingProviders with no DoubleCheck around them; initialize() assigns them.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SelectServerViewModel> selectServerViewModelProvider;

    private Provider<SelectTariffViewModel> selectTariffViewModelProvider;

    private Provider<ServerIpsViewModel> serverIpsViewModelProvider;

    private Provider<ServersBottomSheetViewModel> serversBottomSheetViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private ViewModelCImpl(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Navigation storage lives in the root's DataStore of preferences; each call makes a new data
     * source.
     */
    private NavigationLocalDataSource navigationLocalDataSource() {
      return new NavigationLocalDataSource(singletonC.dataStoreOfPreferences());
    }

    /**
     * Feeds both GetStartDestinationUseCase and SetStartDestinationUseCase, each through its own
     * new instance.
     */
    private NavigationRepository navigationRepository() {
      return new NavigationRepository(navigationLocalDataSource());
    }

    private GetStartDestinationUseCase getStartDestinationUseCase() {
      return new GetStartDestinationUseCase(navigationRepository());
    }

    /**
     * MainViewModel and SplashViewModel are built the same way, each from a new
     * GetStartDestinationUseCase.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(getStartDestinationUseCase());
    }

    private SetStartDestinationUseCase setStartDestinationUseCase() {
      return new SetStartDestinationUseCase(navigationRepository());
    }

    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(setStartDestinationUseCase());
    }

    /**
     * Built the same way as the root's tokenLocalDataSource(). Here it backs
     * UpdateAuthorizationTokenUseCase and LogOutUseCase.
     */
    private TokenLocalDataSource tokenLocalDataSource() {
      return new TokenLocalDataSource(singletonC.sharedPreferences());
    }

    private TokenRepository tokenRepository() {
      return new TokenRepository(tokenLocalDataSource());
    }

    private UpdateAuthorizationTokenUseCase updateAuthorizationTokenUseCase() {
      return new UpdateAuthorizationTokenUseCase(tokenRepository());
    }

    /**
     * Each call goes through singletonC.authorizationApi(), rebuilding the HTTP stack.
     */
    private AuthorizationService authorizationService() {
      return new AuthorizationService(singletonC.authorizationApi());
    }

    /**
     * Source for sign-up, sign-in, password reset, user-id lookup and IkeV2UseCase. Nothing caches
     * it, so within one ViewModel each of those use cases gets its own AuthorizationRepository.
     */
    private AuthorizationRepository authorizationRepository() {
      return new AuthorizationRepository(authorizationService());
    }

    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase(authorizationRepository());
    }

    private GetUserIdUseCase getUserIdUseCase() {
      return new GetUserIdUseCase(authorizationRepository());
    }

    /**
     * Shares the root's UserRepository instance with CurrentUserUseCase, LogOutUseCase and
     * IkeV2UseCase.
     */
    private UpdateCurrentUserInLocalUseCase updateCurrentUserInLocalUseCase() {
      return new UpdateCurrentUserInLocalUseCase(singletonC.userRepositoryProvider.get());
    }

    /**
     * AppLanguageRepository takes no dependencies and is created inline each time.
     */
    private GetAppLanguageUseCase getAppLanguageUseCase() {
      return new GetAppLanguageUseCase(new AppLanguageRepository());
    }

    /**
     * New per call over the root's DataStore. GetAppSettingsUseCase and UpdateAppSettingsUseCase
     * each receive their own chain from this.
     */
    private AppSettingsLocalDataSource appSettingsLocalDataSource() {
      return new AppSettingsLocalDataSource(singletonC.dataStoreOfPreferences());
    }

    private AppSettingsRepository appSettingsRepository() {
      return new AppSettingsRepository(appSettingsLocalDataSource());
    }

    private UpdateAppSettingsUseCase updateAppSettingsUseCase() {
      return new UpdateAppSettingsUseCase(appSettingsRepository());
    }

    /**
     * Seven dependencies, each built fresh. Trace: signUpUseCase() and getUserIdUseCase() each
     * call authorizationRepository(), so one RegistrationViewModel holds two
     * AuthorizationRepository instances, each from its own Retrofit build.
     * updateCurrentUserInLocalUseCase() alone reuses a root instance, the UserRepository.
     */
    private RegistrationViewModel registrationViewModel() {
      return new RegistrationViewModel(updateAuthorizationTokenUseCase(), signUpUseCase(), getUserIdUseCase(), updateCurrentUserInLocalUseCase(), setStartDestinationUseCase(), getAppLanguageUseCase(), updateAppSettingsUseCase());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(authorizationRepository());
    }

    private ResetPasswordViewModel resetPasswordViewModel() {
      return new ResetPasswordViewModel(resetPasswordUseCase());
    }

    private GetAppSettingsUseCase getAppSettingsUseCase() {
      return new GetAppSettingsUseCase(appSettingsRepository());
    }

    /**
     * Uses the root's shared IpAddressRepository, the same instance ChangeIPUseCase holds.
     */
    private GetCurrentIpAddressUseCase getCurrentIpAddressUseCase() {
      return new GetCurrentIpAddressUseCase(singletonC.ipAddressRepositoryProvider.get());
    }

    private GetServersUseCase getServersUseCase() {
      return new GetServersUseCase(singletonC.serverRepositoryProvider.get());
    }

    private UpdateServersInLocalUseCase updateServersInLocalUseCase() {
      return new UpdateServersInLocalUseCase(singletonC.serverRepositoryProvider.get());
    }

    private IkeV2UseCase ikeV2UseCase() {
      return new IkeV2UseCase(singletonC.userRepositoryProvider.get(), authorizationRepository());
    }

    private CurrentServerUseCase currentServerUseCase() {
      return new CurrentServerUseCase(singletonC.serverRepositoryProvider.get());
    }

    private CurrentUserUseCase currentUserUseCase() {
      return new CurrentUserUseCase(singletonC.userRepositoryProvider.get());
    }

    private SubscriptionsLocalDataSource subscriptionsLocalDataSource() {
      return new SubscriptionsLocalDataSource(singletonC.sharedPreferences());
    }

    /**
     * Combines preferences-backed local storage with the root's memoized ServerService, the same
     * one ServerRemoteDataSource uses.
     */
    private SubscriptionsRepository subscriptionsRepository() {
      return new SubscriptionsRepository(subscriptionsLocalDataSource(), singletonC.serverServiceProvider.get());
    }

    private SubscriptionsUseCase subscriptionsUseCase() {
      return new SubscriptionsUseCase(subscriptionsRepository());
    }

    private ChangeIPUseCase changeIPUseCase() {
      return new ChangeIPUseCase(singletonC.ipAddressRepositoryProvider.get());
    }

    /**
     * Eleven arguments, evaluated left to right; PermissionsUseCase needs nothing and is created
     * inline. GetServersUseCase, UpdateServersInLocalUseCase and CurrentServerUseCase all wrap the
     * one root ServerRepository. The settings, navigation and subscriptions use cases each get
     * their own storage chain.
     */
    private SelectServerViewModel selectServerViewModel() {
      return new SelectServerViewModel(getAppSettingsUseCase(), getCurrentIpAddressUseCase(), getServersUseCase(), updateServersInLocalUseCase(), new PermissionsUseCase(), ikeV2UseCase(), currentServerUseCase(), currentUserUseCase(), subscriptionsUseCase(), setStartDestinationUseCase(), changeIPUseCase());
    }

    private SelectTariffViewModel selectTariffViewModel() {
      return new SelectTariffViewModel(getAppLanguageUseCase());
    }

    private ServerIpsViewModel serverIpsViewModel() {
      return new ServerIpsViewModel(getAppSettingsUseCase());
    }

    /**
     * GetServersUseCase and UpdateServersInLocalUseCase share the root ServerRepository; the
     * settings use case gets its own chain.
     */
    private ServersBottomSheetViewModel serversBottomSheetViewModel() {
      return new ServersBottomSheetViewModel(getServersUseCase(), updateServersInLocalUseCase(), getAppSettingsUseCase());
    }

    /**
     * Pairs the shared UserRepository with a new TokenRepository over SharedPreferences.
     */
    private LogOutUseCase logOutUseCase() {
      return new LogOutUseCase(singletonC.userRepositoryProvider.get(), tokenRepository());
    }

    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(getAppSettingsUseCase(), updateAppSettingsUseCase(), logOutUseCase(), setStartDestinationUseCase(), currentUserUseCase());
    }

    private SignInUseCase signInUseCase() {
      return new SignInUseCase(authorizationRepository());
    }

    /**
     * Built like RegistrationViewModel but with SignInUseCase and GetAppSettingsUseCase.
     * signInUseCase() and getUserIdUseCase() each produce their own AuthorizationRepository.
     */
    private SignInViewModel signInViewModel() {
      return new SignInViewModel(getAppSettingsUseCase(), updateAuthorizationTokenUseCase(), signInUseCase(), getUserIdUseCase(), updateCurrentUserInLocalUseCase(), setStartDestinationUseCase(), updateAppSettingsUseCase());
    }

    private SplashViewModel splashViewModel() {
      return new SplashViewModel(getStartDestinationUseCase());
    }

    private SubscriptionViewModel subscriptionViewModel() {
      return new SubscriptionViewModel(subscriptionsUseCase(), currentUserUseCase(), getAppLanguageUseCase());
    }

    /**
     * No DoubleCheck here, unlike the root: each get() on these providers builds a new ViewModel.
     * The ids 0–11 must match the cases in SwitchingProvider.get() below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.selectServerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.selectTariffViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.serverIpsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.serversBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
    }

    /**
     * A fresh map on each call, holding twelve entries keyed by each ViewModel's fully qualified
     * class name. The raw Provider casts let the typed providers sit in a map of
     * Provider<ViewModel>, so a key paired with the wrong provider would yield a ViewModel of
     * another class.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("com.dallevik.android.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.example.onboarding.ui.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.example.authorization.ui.registration.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("com.example.authorization.ui.resetPassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.example.main.selectServer.SelectServerViewModel", ((Provider) selectServerViewModelProvider)).put("com.example.main.tariffs.SelectTariffViewModel", ((Provider) selectTariffViewModelProvider)).put("com.example.main.selectServer.ipsBottomSheet.ServerIpsViewModel", ((Provider) serverIpsViewModelProvider)).put("com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel", ((Provider) serversBottomSheetViewModelProvider)).put("com.example.main.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.example.authorization.ui.signIn.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.dallevik.android.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.example.main.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).build();
    }

    /**
     * Dispatches on id to the matching ViewModel factory method of the enclosing container.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dallevik.android.ui.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 1: // com.example.onboarding.ui.OnboardingViewModel 
          return (T) viewModelCImpl.onboardingViewModel();

          case 2: // com.example.authorization.ui.registration.RegistrationViewModel 
          return (T) viewModelCImpl.registrationViewModel();

          case 3: // com.example.authorization.ui.resetPassword.ResetPasswordViewModel 
          return (T) viewModelCImpl.resetPasswordViewModel();

          case 4: // com.example.main.selectServer.SelectServerViewModel 
          return (T) viewModelCImpl.selectServerViewModel();

          case 5: // com.example.main.tariffs.SelectTariffViewModel 
          return (T) viewModelCImpl.selectTariffViewModel();

          case 6: // com.example.main.selectServer.ipsBottomSheet.ServerIpsViewModel 
          return (T) viewModelCImpl.serverIpsViewModel();

          case 7: // com.example.main.selectServer.serversBottomSheet.ServersBottomSheetViewModel 
          return (T) viewModelCImpl.serversBottomSheetViewModel();

          case 8: // com.example.main.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          case 9: // com.example.authorization.ui.signIn.SignInViewModel 
          return (T) viewModelCImpl.signInViewModel();

          case 10: // com.dallevik.android.ui.splash.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          case 11: // com.example.main.subscription.SubscriptionViewModel 
          return (T) viewModelCImpl.subscriptionViewModel();

          // Any id outside 0–11 throws AssertionError, and initialize() passes none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * A SavedStateHandle is required: savedStateHandle(null) throws NullPointerException, and
   * build() before it throws IllegalStateException.
   */
  private static final class ViewModelCBuilder implements DalleVikApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DalleVikApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build() produces a new ViewModel container with its own twelve providers.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Requires the Fragment before build(). It carries both the activity container and its retained
   * parent, so the new FragmentCImpl can hand work off to them.
   */
  private static final class FragmentCBuilder implements DalleVikApplication_HiltComponents.FragmentC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DalleVikApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Requires a View; the three parents come from the FragmentCImpl that made this builder.
   */
  private static final class ViewWithFragmentCBuilder implements DalleVikApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DalleVikApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Requires a View; the parents come from the ActivityCImpl that made this builder.
   */
  private static final class ViewCBuilder implements DalleVikApplication_HiltComponents.ViewC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DalleVikApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Requires the Activity; activity(null) throws NullPointerException, and build() without it
   * throws IllegalStateException.
   */
  private static final class ActivityCBuilder implements DalleVikApplication_HiltComponents.ActivityC.Builder {
    private final DaggerDalleVikApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerDalleVikApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DalleVikApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects modules for the root. Each setter rejects null at once with NullPointerException and
   * returns this for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private DataStoreModule dataStoreModule;

    private DatabaseModule databaseModule;

    private InternetModule internetModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder internetModule(InternetModule internetModule) {
      this.internetModule = Preconditions.checkNotNull(internetModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    /**
     * Only applicationContextModule must be set; the rest fall back to new instances made with
     * their no-arg constructors. Example: builder().applicationContextModule(m).build() yields a
     * root with default ApiModule, DataStoreModule, DatabaseModule, InternetModule and
     * SharedPreferencesModule. builder().build() throws IllegalStateException at the context
     * check.
     */
    public DalleVikApplication_HiltComponents.SingletonC build() {
      // This default is applied before the required check, so a build that then fails still leaves
      // apiModule set on this builder.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException when applicationContextModule() was never called. The
      // context, the application object, the database, DataStore and SharedPreferences all come
      // from this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (internetModule == null) {
        this.internetModule = new InternetModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      // Modules are passed in the constructor's parameter order (api, context, dataStore,
      // database, internet, sharedPreferences), which differs from the field order in both
      // classes.
      return new DaggerDalleVikApplication_HiltComponents_SingletonC(apiModule, applicationContextModule, dataStoreModule, databaseModule, internetModule, sharedPreferencesModule);
    }
  }
}
