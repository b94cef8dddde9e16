/*
 * Resolves a binding by number. get() lays the component's sixteen providers out in a fixed array
 * and calls get() on slot id; for example, id 3 returns the memoized SattaApiService. The slots
 * follow constructor order, not field declaration order.
 */
package com.dorvatec.sattamatka;

import javax.inject.Provider;

/**
 * The shape of Hilt's SwitchingProvider: the app component's binding number {@code id}, counted in
 * the order ApplicationComponent builds its providers (0 = TokenStore … 15 = ReferralRepository).
 * get() asks that provider, so the app keeps one instance of each singleton.
 */
public final class StateSourceFactory<T> implements dagger.internal.Provider<T> {
  private final ApplicationComponent component;

  private final int id;

  public StateSourceFactory(ApplicationComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    ApplicationComponent c = component;
    Provider<?>[] providers = {c.tokenStoreProvider, c.preferencesStoreProvider, c.authEventsProvider,
        c.sattaApiServiceProvider, c.fcmTokenManagerProvider, c.walletViewModelProvider,
        c.betConfigManagerProvider, c.appConfigRepositoryProvider, c.marketCacheDaoProvider,
        c.userRepositoryProvider, c.provideStarlineRepositoryProvider, c.withdrawRepositoryProvider,
        c.authRepositoryProvider, c.userSessionManagerProvider, c.noticeRepositoryProvider,
        c.provideReferralRepositoryProvider};
    // Checked on every call rather than at construction, so any id outside 0..15 throws an
    // AssertionError carrying the id.
    if (id < 0 || id >= providers.length) throw new AssertionError(id);
    // Unchecked: a T that does not match the slot surfaces as a ClassCastException where the
    // caller uses the result.
    return (T) providers[id].get();
  }
}
