/*
 * Creates each screen's view model on demand within the view-model-scoped dependency graph. One
 * provider class covers 32 view models: the index chosen at construction picks a case in get. That
 * case builds a new view model from dependencies fetched through the application component's
 * providers, and some also get repositories made fresh per call through the view model component.
 * Every call to get returns a new instance, and an index outside 0 to 31 fails with an
 * AssertionError.
 */
package com.dorvatec.sattamatka;

import app.settings.PreferencesStore;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import javax.inject.Provider;
import app.wallet.viewmodel.WalletViewModel2;
import userdata.UserRepository;
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;
import auth.AuthRepository;
import app.data.referral.ReferralRepository;
import app.fcm.FcmTokenManager;
import session.TokenStore;
import session.UserIdRepository;
import app.data.repository.JackpotRepository;
import app.data.repository.NoticeRepository;
import app.data.repository.PaymentRepository;
import app.data.repository.WithdrawRepository;
import app.data.repository.AppConfigRepository;
import app.network.SattaApiService;
import app.coroutine.states.StarlineRepository;
import config.BetConfigManager;
import modules.ContextFactory;

/**
 * Implements the raw javax.inject Provider, so callers receive an Object and must cast it to the
 * view model type they expect.
 */
public final class ScreenViewModelProvider implements Provider {
  /**
   * Source of application-wide dependencies such as the API service, token store, wallet state and
   * preferences.
   */
  public final ApplicationComponent appComponent;

  /**
   * Owning view model component; it supplies the SavedStateHandle and the static repository
   * factories used by many cases.
   */
  public final ViewModelComponentImpl viewModelComponent;

  /**
   * Must match the position ViewModelComponentImpl assigns; for example, 0 builds AuthViewModel
   * and 31 builds WinHistoryViewModel.
   */
  public final int index;

  public ScreenViewModelProvider(ApplicationComponent appComponent,
      ViewModelComponentImpl viewModelComponent, int index) {
    this.appComponent = appComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
      // The PaymentRepository is constructed here from the API service reached through the view
      // model component's application component, so each AuthViewModel gets its own, while the
      // other arguments come straight from providers.
      return new AuthViewModel((AuthRepository) appComponent.authRepositoryProvider.get(), (TokenStore) appComponent.tokenStoreProvider.get(), new PaymentRepository((SattaApiService) viewModelComponent.appComponent.sattaApiServiceProvider.get()), (FcmTokenManager) appComponent.fcmTokenManagerProvider.get(), ContextFactory.provideContext(appComponent.context));

      case 1:
      // newBidRepository returns a new MarketRepository on every call, so view models built here
      // never share one.
      return new BidHistoryViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent));
      case 2:
      // BidViewModel and JodiBulkViewModel are the only cases that also receive the
      // BetConfigManager.
      return new BidViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get(), (BetConfigManager) appComponent.betConfigManagerProvider.get());
      case 3:
      return new ChangePasswordViewModel((AuthRepository) appComponent.authRepositoryProvider.get(), (TokenStore) appComponent.tokenStoreProvider.get());

      case 4:
      // ChartViewModel and GameTypeViewModel are the only cases given the view model component's
      // SavedStateHandle.
      return new ChartViewModel((SattaApiService) appComponent.sattaApiServiceProvider.get(), viewModelComponent.savedStateHandle);
      case 5:
      return new ChoicePanaViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 6:
      return new CyclePanaViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 7:
      // Dashboard takes five provider-supplied dependencies and no per-call repository.
      return new DashboardViewModel((TokenStore) appComponent.tokenStoreProvider.get(), (FcmTokenManager) appComponent.fcmTokenManagerProvider.get(), (SattaApiService) appComponent.sattaApiServiceProvider.get(), (WalletViewModel2) appComponent.walletViewModelProvider.get(), (AppConfigRepository) appComponent.appConfigRepositoryProvider.get());
      case 8:
      return new DpMotorViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 9:
      return new FullSangamViewModel((SattaApiService) appComponent.sattaApiServiceProvider.get());
      case 10:
      // Builds two fresh repositories per call, a PaymentRepository and a BalanceLoader, next to
      // the withdraw, wallet and token dependencies from providers.
      return new FundsViewModel(new PaymentRepository((SattaApiService) viewModelComponent.appComponent.sattaApiServiceProvider.get()), ViewModelComponentImpl.newFundsRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get(), (WithdrawRepository) appComponent.withdrawRepositoryProvider.get(), (TokenStore) appComponent.tokenStoreProvider.get());
      case 11:
      return new GameRateViewModel((SattaApiService) appComponent.sattaApiServiceProvider.get());
      case 12:
      return new GameTypeViewModel((SattaApiService) appComponent.sattaApiServiceProvider.get(), viewModelComponent.savedStateHandle);
      case 13:
      return new HalfSangamViewModel((SattaApiService) appComponent.sattaApiServiceProvider.get());
      case 14:
      // Home combines a fresh MarketRepository with user, app config, wallet and preferences
      // dependencies.
      return new HomeViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (UserRepository) appComponent.userRepositoryProvider.get(), (AppConfigRepository) appComponent.appConfigRepositoryProvider.get(), (WalletViewModel2) appComponent.walletViewModelProvider.get(), (PreferencesStore) appComponent.preferencesStoreProvider.get());
      case 15:
      // The JackpotRepository is constructed here rather than fetched from a provider, so each
      // JackpotViewModel gets a new one alongside a new BalanceLoader.
      return new JackpotViewModel(new JackpotRepository((SattaApiService) viewModelComponent.appComponent.sattaApiServiceProvider.get()), ViewModelComponentImpl.newFundsRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 16:
      return new JodiBulkViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get(), (BetConfigManager) appComponent.betConfigManagerProvider.get());
      case 17:
      return new LanguageViewModel((PreferencesStore) appComponent.preferencesStoreProvider.get());

      case 18:
      return new NoticeViewModel((NoticeRepository) appComponent.noticeRepositoryProvider.get());
      case 19:
      // The third argument comes from userSessionManagerProvider and is cast to UserIdRepository;
      // the cast throws if that provider yields another type.
      return new NotificationViewModel((PreferencesStore) appComponent.preferencesStoreProvider.get(), (FcmTokenManager) appComponent.fcmTokenManagerProvider.get(), (UserIdRepository) appComponent.userSessionManagerProvider.get());
      case 20:
      return new OddEvenViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 21:
      return new PassbookViewModel(ViewModelComponentImpl.newFundsRepository(viewModelComponent));
      case 22:
      return new RedBracketViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 23:
      // Unlike the payment and jackpot repositories, the referral repository comes from an
      // application component provider rather than being constructed here.
      return new ReferralViewModel((ReferralRepository) appComponent.provideReferralRepositoryProvider.get());
      case 24:
      return new SpDpTpViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 25:
      return new SpMotorViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 26:
      return new StarlineViewModel((StarlineRepository) appComponent.provideStarlineRepositoryProvider.get(), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 27:
      // Support needs only a fresh PaymentRepository.
      return new SupportViewModel(new PaymentRepository((SattaApiService) viewModelComponent.appComponent.sattaApiServiceProvider.get()));
      case 28:
      return new TimeTableViewModel((SattaApiService) appComponent.sattaApiServiceProvider.get());
      case 29:
      return new WalletSyncViewModel(ViewModelComponentImpl.newFundsRepository(viewModelComponent), (WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 30:
      // Both wallet view models receive the WalletViewModel2 from the same application component
      // provider that the bidding screens use.
      return new WalletViewModel((WalletViewModel2) appComponent.walletViewModelProvider.get());
      case 31:
      return new WinHistoryViewModel(ViewModelComponentImpl.newBidRepository(viewModelComponent));
      // Reached only for an index outside 0 to 31; the error carries that index.
      default: throw new AssertionError(index);
    }
  }
}
