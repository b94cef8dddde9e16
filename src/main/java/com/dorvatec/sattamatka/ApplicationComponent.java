/*
 * Wires the app's object graph and the chain of components that Hilt's managers walk.
 * retainedComponentBuilder yields a RetainedComponent, and its activityComponentBuilder yields an
 * ActivityComponentImpl. That component injects MainActivity and gives the view model factory its
 * key set and a ViewModelComponentBuilder. Every nested component keeps the same
 * ApplicationComponent, so all of them read one set of providers and see the same singletons. The
 * constructor only assigns providers; nothing is created until the first get(), which builds that
 * object's dependencies first.
 */
package com.dorvatec.sattamatka;

import android.app.Activity;
import android.content.Context;
import app.cache.data.MarketCacheDao;
import app.coroutine.states.StarlineRepository;
import app.data.repository.AppConfigRepository;
import app.data.repository.WithdrawRepository;
import app.data.referral.ReferralRepository;
import app.data.repository.NoticeRepository;
import app.fcm.FcmTokenManager;
import app.network.NetworkModule;
import app.network.SattaApiService;
import app.settings.PreferencesStore;
import app.wallet.viewmodel.WalletViewModel2;
import com.dorvatec.sattamatka.data.local.AppDatabase;
import config.BetConfigManager;
import auth.AuthRepository;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import session.AuthEvents;
import session.TokenStore;
import userdata.UserRepository;
import session.UserIdRepository;

/**
 * The application's root component, written out in the form Hilt generates: one provider per
 * app-wide singleton, and below it the retained, activity and view model components that Hilt's
 * managers ask for.
 */
public final class ApplicationComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * Kept for the providers that need it: both stores, the API service, FcmTokenManager, the
   * database, UserIdRepository and the client_id lookup.
   */
  public final Context context;

  /**
   * Every provider field is a DoubleCheck. The first get() creates the instance under a lock, and
   * every later call returns that same instance.
   */
  public final Provider<TokenStore> tokenStoreProvider;

  public final Provider<PreferencesStore> preferencesStoreProvider;

  public final Provider<AuthEvents> authEventsProvider;

  public final Provider<SattaApiService> sattaApiServiceProvider;

  public final Provider<FcmTokenManager> fcmTokenManagerProvider;

  /**
   * One WalletViewModel2 for the whole process, made with its no-argument constructor rather than
   * through a view model store. It is the same object that StarlineRepository receives.
   */
  public final Provider<WalletViewModel2> walletViewModelProvider;

  public final Provider<BetConfigManager> betConfigManagerProvider;

  public final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public final Provider<MarketCacheDao> marketCacheDaoProvider;

  /**
   * These fields are declared in a different order from the one the constructor assigns them in.
   * StateSourceFactory's ids follow the constructor, so UserRepository is id 9 and AuthRepository
   * is id 12.
   */
  public final Provider<UserRepository> userRepositoryProvider;
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserIdRepository> userSessionManagerProvider;

  public final Provider<NoticeRepository> noticeRepositoryProvider;

  public final Provider<ReferralRepository> provideReferralRepositoryProvider;

  public final Provider<StarlineRepository> provideStarlineRepositoryProvider;

  public final Provider<WithdrawRepository> withdrawRepositoryProvider;

  public ApplicationComponent(Context context) {
    this.context = context;
    // Order matters here: each lambda reads only providers assigned above it, because Java does
    // not let a lambda in a constructor read a final field before that field is assigned.
    tokenStoreProvider = DoubleCheck.provider((dagger.internal.Provider<TokenStore>) () -> new TokenStore(context));
    preferencesStoreProvider = DoubleCheck.provider((dagger.internal.Provider<PreferencesStore>) () -> new PreferencesStore(context));
    authEventsProvider = DoubleCheck.provider((dagger.internal.Provider<AuthEvents>) AuthEvents::new);
    // Reading the API service first creates TokenStore and AuthEvents if they do not exist yet,
    // then passes those same singletons to NetworkModule.
    sattaApiServiceProvider = DoubleCheck.provider((dagger.internal.Provider<SattaApiService>) () ->
        NetworkModule.INSTANCE.provideSattaApiService(context, tokenStoreProvider.get(), authEventsProvider.get()));
    fcmTokenManagerProvider = DoubleCheck.provider((dagger.internal.Provider<FcmTokenManager>) () ->
        new FcmTokenManager(context, sattaApiServiceProvider.get()));
    walletViewModelProvider = DoubleCheck.provider((dagger.internal.Provider<WalletViewModel2>) WalletViewModel2::new);
    betConfigManagerProvider = DoubleCheck.provider((dagger.internal.Provider<BetConfigManager>) BetConfigManager::new);
    appConfigRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<AppConfigRepository>) () ->
        new AppConfigRepository(sattaApiServiceProvider.get(), betConfigManagerProvider.get()));
    // The database is built inside this provider and only its DAO is kept. Since the provider is
    // memoized, AppDatabase.create runs at most once per component.
    marketCacheDaoProvider = DoubleCheck.provider((dagger.internal.Provider<MarketCacheDao>) () ->
        AppDatabase.Companion.create(context).marketCacheDao());
    userRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<UserRepository>) () ->
        new UserRepository(sattaApiServiceProvider.get()));
    provideStarlineRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<StarlineRepository>) () ->
        new StarlineRepository(sattaApiServiceProvider.get(), walletViewModelProvider.get()));
    withdrawRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<WithdrawRepository>) () ->
        new WithdrawRepository(sattaApiServiceProvider.get()));
    authRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<AuthRepository>) () ->
        new AuthRepository(sattaApiServiceProvider.get(), tokenStoreProvider.get()));
    userSessionManagerProvider = DoubleCheck.provider((dagger.internal.Provider<UserIdRepository>) () -> new UserIdRepository(context));
    // client_id must be a decimal number that fits in a long. Otherwise Long.parseLong throws
    // NumberFormatException on the first get(), not during construction.
    noticeRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<NoticeRepository>) () ->
        new NoticeRepository(sattaApiServiceProvider.get(), Long.parseLong(context.getString(R.string.client_id))));
    provideReferralRepositoryProvider = DoubleCheck.provider((dagger.internal.Provider<ReferralRepository>) () -> new ReferralRepository(sattaApiServiceProvider.get()));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build returns a new RetainedComponent, and the SavedStateHandleHolder is accepted and
    // ignored.
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new RetainedComponent(ApplicationComponent.this);
      }
    };
  }

  /** Lives as long as the activity's view model store; builds one activity component per activity. */
  static final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final ApplicationComponent appComponent;

    /**
     * One lifecycle per retained component, handed to Hilt's manager, which uses it to report that
     * the retained scope was cleared.
     */
    final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    RetainedComponent(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The activity passed in is dropped, and each build gives a fresh ActivityComponentImpl that
      // needs only the app component.
      return new ActivityComponentBuilder() {
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityComponentImpl(appComponent);
        }
      };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }

  /** Injects MainActivity and hands Hilt's view model factory the registered view models. */
  static final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
      MainActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    final ApplicationComponent appComponent;

    ActivityComponentImpl(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // All three fields receive app-wide singletons, so every MainActivity instance, including a
      // recreated one, gets the same objects. authEventManagerHolder receives the TokenStore.
      mainActivity.appPreferences = appComponent.preferencesStoreProvider.get();
      mainActivity.authEventManagerHolder = appComponent.tokenStoreProvider.get();
      mainActivity.authEventManager = appComponent.authEventsProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hilt's factory receives the registered names and a builder that makes one view model
      // component per view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LinkedHashMap keeps the names in the order getViewModels() returns them, and every value
      // is true.
      Map<String, Boolean> keys = new LinkedHashMap<>();
      // A ViewModelComponentImpl is built with no builder and no SavedStateHandle solely to read
      // its view model names. Each key is cast to String.
      for (Object name : new ViewModelComponentImpl(appComponent, null, null).getViewModels().keySet()) {
        keys.put((String) name, true);
      }
      // LazyClassKeyMap keys the result by class name, so lookups by Class work without the
      // classes being loaded here.
      return LazyClassKeyMap.of(keys);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call; each holds only the app component until a
      // SavedStateHandle is given to it.
      return new ViewModelComponentBuilder(appComponent);
    }
  }
}
