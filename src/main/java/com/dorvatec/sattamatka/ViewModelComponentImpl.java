/*
 * View-model-scoped dependency component. It holds the application component and the
 * SavedStateHandle for one view model request and creates one ScreenViewModelProvider per screen
 * view model, each with a fixed index. getViewModels returns these providers keyed by class name.
 * The providers call back into the static repository factories here, which build a
 * MarketRepository or BalanceLoader from the application component's providers on each call. No
 * extra view models are registered.
 */
package com.dorvatec.sattamatka;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import app.data.repository.MarketRepository;
import app.data.repository.BalanceLoader;
import app.cache.data.MarketCacheDao;
import app.network.SattaApiService;

/**
 * Every provider is created in the constructor, but no view model is built until a provider's get
 * runs.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  /**
   * Read by every provider and by the static factories below; fixed at construction.
   */
  public final ApplicationComponent appComponent;

  /**
   * Stored as given; among the view models, only the chart and game-type ones receive it.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Index 0; each provider field below uses the next index, in the same alphabetical order of
   * class names as the keys in getViewModels.
   */
  public final ScreenViewModelProvider authProvider;

  public final ScreenViewModelProvider bidHistoryProvider;

  public final ScreenViewModelProvider bidProvider;

  public final ScreenViewModelProvider changePasswordProvider;

  public final ScreenViewModelProvider chartProvider;

  public final ScreenViewModelProvider choicePanaProvider;

  public final ScreenViewModelProvider cyclePanaProvider;

  public final ScreenViewModelProvider dashboardProvider;

  public final ScreenViewModelProvider dpMotorProvider;

  public final ScreenViewModelProvider fullSangamProvider;

  public final ScreenViewModelProvider fundsProvider;

  public final ScreenViewModelProvider gameRateProvider;

  public final ScreenViewModelProvider gameTypeProvider;

  public final ScreenViewModelProvider halfSangamProvider;

  public final ScreenViewModelProvider homeProvider;

  public final ScreenViewModelProvider jackpotProvider;

  public final ScreenViewModelProvider jodiBulkProvider;

  public final ScreenViewModelProvider languageProvider;

  public final ScreenViewModelProvider noticeProvider;

  public final ScreenViewModelProvider notificationProvider;

  public final ScreenViewModelProvider oddEvenProvider;

  public final ScreenViewModelProvider passbookProvider;

  public final ScreenViewModelProvider redBracketProvider;

  public final ScreenViewModelProvider referralProvider;

  public final ScreenViewModelProvider spDpTpProvider;

  public final ScreenViewModelProvider spMotorProvider;

  public final ScreenViewModelProvider starlineProvider;

  public final ScreenViewModelProvider supportProvider;

  public final ScreenViewModelProvider timeTableProvider;

  public final ScreenViewModelProvider walletSyncProvider;

  public final ScreenViewModelProvider walletProvider;

  /**
   * Index 31, the last case ScreenViewModelProvider.get handles; a new field needs a new case
   * there and a new key in getViewModels.
   */
  public final ScreenViewModelProvider winHistoryProvider;

  public ViewModelComponentImpl(ApplicationComponent appComponent,
      ViewModelComponentBuilder viewModelComponentBuilder, SavedStateHandle savedStateHandleParam) {
    // appComponent and savedStateHandle are assigned before any provider is created; providers
    // only keep the reference to this and read these fields later, when get is called.
    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandleParam;
        // Each index must match its case in ScreenViewModelProvider.get: swapping two would put
        // the wrong view model under a key, and an index above 31 throws when get runs.
        authProvider = new ScreenViewModelProvider(appComponent, this, 0);
        bidHistoryProvider = new ScreenViewModelProvider(appComponent, this, 1);
        bidProvider = new ScreenViewModelProvider(appComponent, this, 2);
        changePasswordProvider = new ScreenViewModelProvider(appComponent, this, 3);
        chartProvider = new ScreenViewModelProvider(appComponent, this, 4);
        choicePanaProvider = new ScreenViewModelProvider(appComponent, this, 5);
        cyclePanaProvider = new ScreenViewModelProvider(appComponent, this, 6);
        dashboardProvider = new ScreenViewModelProvider(appComponent, this, 7);
        dpMotorProvider = new ScreenViewModelProvider(appComponent, this, 8);
        fullSangamProvider = new ScreenViewModelProvider(appComponent, this, 9);
        fundsProvider = new ScreenViewModelProvider(appComponent, this, 10);
        gameRateProvider = new ScreenViewModelProvider(appComponent, this, 11);
        gameTypeProvider = new ScreenViewModelProvider(appComponent, this, 12);
        halfSangamProvider = new ScreenViewModelProvider(appComponent, this, 13);
        homeProvider = new ScreenViewModelProvider(appComponent, this, 14);
        jackpotProvider = new ScreenViewModelProvider(appComponent, this, 15);
        jodiBulkProvider = new ScreenViewModelProvider(appComponent, this, 16);
        languageProvider = new ScreenViewModelProvider(appComponent, this, 17);
        noticeProvider = new ScreenViewModelProvider(appComponent, this, 18);
        notificationProvider = new ScreenViewModelProvider(appComponent, this, 19);
        oddEvenProvider = new ScreenViewModelProvider(appComponent, this, 20);
        passbookProvider = new ScreenViewModelProvider(appComponent, this, 21);
        redBracketProvider = new ScreenViewModelProvider(appComponent, this, 22);
        referralProvider = new ScreenViewModelProvider(appComponent, this, 23);
        spDpTpProvider = new ScreenViewModelProvider(appComponent, this, 24);
        spMotorProvider = new ScreenViewModelProvider(appComponent, this, 25);
        starlineProvider = new ScreenViewModelProvider(appComponent, this, 26);
        supportProvider = new ScreenViewModelProvider(appComponent, this, 27);
        timeTableProvider = new ScreenViewModelProvider(appComponent, this, 28);
        walletSyncProvider = new ScreenViewModelProvider(appComponent, this, 29);
        walletProvider = new ScreenViewModelProvider(appComponent, this, 30);
        winHistoryProvider = new ScreenViewModelProvider(appComponent, this, 31);
  }

  @Override
  public final Map getViewModels() {
    // Builds the lookup table from view model class name to provider; a new map is made on every
    // call.
    // sized for the 32 view models registered below
    Map viewModels = new LinkedHashMap<>((int) (32 / 0.75F + 1.0F));
    // (int) (32 / 0.75F + 1.0F) = 43, which the map rounds up to 64 with a threshold of 48, so 32
    // puts never resize. Raise the 32 when adding entries.
    // Keys are fully qualified class names and must match the class exactly, or that view model
    // cannot be found. Insertion order is kept.
    viewModels.put("com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel", authProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel", bidHistoryProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.BidViewModel", bidProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel", changePasswordProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel", chartProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel", choicePanaProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel", cyclePanaProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel", dashboardProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel", dpMotorProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel", fullSangamProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel", fundsProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel", gameRateProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel", gameTypeProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel", halfSangamProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.home.HomeViewModel", homeProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel", jackpotProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel", jodiBulkProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel", languageProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel", noticeProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel", notificationProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel", oddEvenProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel", passbookProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel", redBracketProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel", referralProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel", spDpTpProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel", spMotorProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel", starlineProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.support.SupportViewModel", supportProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel", timeTableProvider);
    // The two wallet keys use the ui.wallet package rather than ui.screens, matching where those
    // classes live.
    viewModels.put("com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel", walletSyncProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.wallet.WalletViewModel", walletProvider);
    viewModels.put("com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel", winHistoryProvider);
    // With 32 puts the map is never empty here, so the unmodifiable wrapper is what gets returned,
    // and callers cannot add or remove entries.
    return viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
  }

  /**
   * No extra view models are registered; the returned empty map is immutable.
   */
  @Override
  public final Map getExtraViewModels() {
    return Collections.emptyMap();
  }

  /**
   * Builds a new MarketRepository on each call from the API service and market cache DAO
   * providers; twelve cases in ScreenViewModelProvider.get take one.
   */
  public static MarketRepository newBidRepository(ViewModelComponentImpl viewModelComponentImpl) {
    ApplicationComponent appComponent = viewModelComponentImpl.appComponent;
    return new MarketRepository((SattaApiService) appComponent.sattaApiServiceProvider.get(), (MarketCacheDao) appComponent.marketCacheDaoProvider.get());
  }

  /**
   * Builds a new BalanceLoader on each call from the API service provider alone; the funds,
   * jackpot, passbook and wallet-sync view models take one.
   */
  public static BalanceLoader newFundsRepository(
      ViewModelComponentImpl viewModelComponentImpl) {
    return new BalanceLoader((SattaApiService) viewModelComponentImpl.appComponent.sattaApiServiceProvider.get());
  }
}
