/*
 * Application entry point: onCreate builds the dependency containers, then wires the helper fields
 * into app-wide singletons such as the user helper, session manager, formatter, factories and push
 * cash-out manager. After that it starts configuration, encryption, tracking and favourites. Order
 * matters: inject is called before any helper field is read, and helpers are registered with
 * SbCasinoUserHelper before AmountFormatter receives that instance. Casino settings are read only
 * after the local configuration loads. The version lookup and key-store setup share one guarded
 * block, and a failure there is logged rather than thrown.
 */
package gr.valdelor.sportsbook;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import casino.helpers.CasinoFavouritesHelper;

import common.BaseApplication;
import common.activities.SettingsActivity;
import common.fragments.MaintenanceSorryAppFragment;
import common.helpers.AmountFormatter;
import common.helpers.AppProperties;
import common.helpers.AppStartupHelper;
import common.helpers.AppUtils;
import common.helpers.CasinoConfig;
import common.helpers.FavouriteLeaguesHelper;
import common.geo.comply.VelveTecHelper;
import common.helpers.LocalConfiguration;
import common.helpers.TerritoryManager;
import common.helpers.PollingManagerFactory;
import common.helpers.PropertiesLoader;
import common.helpers.RemoteConfigHelper;
import common.helpers.SessionHandler;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SessionManager2;
import common.helpers.pushcashout.PushCashOutHelper;

import gr.valdelor.sportsbook.constants.AppConstants;
import gr.valdelor.sportsbook.encryption.EncryptionKeyStore;
import gr.valdelor.sportsbook.encryption.EncryptionManager;
import gr.valdelor.sportsbook.factories.ServiceFactory;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.BetSlipHelper;
import gr.valdelor.sportsbook.helpers.EventHelper;
import gr.valdelor.sportsbook.helpers.JackpotHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.PushCashOutManager;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.TrackingHelper;
import gr.valdelor.sportsbook.helpers.UrlHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.BetSlipListener;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;

public class BetApplication extends  BaseApplication {

  /**
   * Set to the application itself in onCreate and handed to the helpers that need a Context.
   */
  Context context;

  /**
   * None of these helper fields is assigned in this class; every read happens in onCreate, or in
   * methods it calls, after diComponent.inject(this).
   */
  BetSlipListener betSlipListener;
  EventHelper eventHelper;
  SessionHandler sessionHandler;
  FavouriteLeaguesHelper favouriteLeaguesHelper;
  NetworkServiceController networkServiceController;
  PushCashOutHelper pushCashOutHelper;
  PushNotificationHelper pushNotificationHelper;
  RemoteConfigHelper remoteConfigHelper;
  PollingManagerFactory pollingManagerFactory;
  ActionHelper actionHelper;
  LocalConfiguration localConfiguration;
  CasinoFavouritesHelper casinoFavouritesHelper;
  MissionsHelper missionsHelper;
  Handler handler;
  NetworkServiceController serviceController;
  VelveTecHelper velveTecHelper;
  PropertiesLoader propertiesLoader;
  JackpotHelper jackpotHelper;

  /**
   * Static, so the provider set in onCreate builds the Intent from whatever Context it is handed,
   * not from the context field.
   */
  private static Intent createSettingsIntent(Context context) {
    return new Intent(context, SettingsActivity.class);
  }

  private void initActionHelper(){
    actionHelper.setEventHelper(eventHelper);
  }

  private void initAppProperties(){
      AppProperties.getInstance().setPropertiesLoader(propertiesLoader);
  }

  /**
   * The controller is set on the manager before configure hands it the helper, polling factory and
   * handler.
   */
  private void initPushCashOut() {
    PushCashOutManager.getInstance().setNetworkServiceController(networkServiceController);
    PushCashOutManager.getInstance().configure(pushCashOutHelper, pollingManagerFactory, handler);
  }

  private void initBetSlipHelper(){
    BetSlipHelper.getInstance().setBetSlipListener(betSlipListener);
  }

  private void initPushNotifications(){
    common.helpers.PushNotificationHelper.getInstance().setNetworkServiceController(networkServiceController);
  }

  /**
   * Passes SbCasinoUserHelper as the session manager, so registerHelpers must already have given
   * that instance its session handler and other helpers.
   */
  private void initCurrencyHelpers() {
    AmountFormatter.INSTANCE.setLocalConfiguration(localConfiguration);
    AmountFormatter.INSTANCE.setSessionManager(SbCasinoUserHelper.getInstance());
  }

  private void initFactories(){
    ServiceFactory.getInstance().setNetworkServiceController(networkServiceController);
  }

  private void initLocalConfiguration(){
      LocalConfiguration.getInstance().setNetworkServiceController(networkServiceController);
  }

  /**
   * Reads the casino configuration from localConfiguration, which is why onCreate calls this only
   * after localConfiguration.load(). The base URL is whatever TerritoryManager holds at that
   * moment.
   */
  private void initCasinoHelpers() {
    CasinoConfig.INSTANCE.setConfiguration(localConfiguration.getCasinoConfiguration());
    CasinoConfig.INSTANCE.setBaseUrl(TerritoryManager.instance.getBaseUrl());
  }

  /**
   * Each setter targets the same SbCasinoUserHelper singleton, which SessionManager2 then receives
   * as its session manager. This runs early in onCreate so the later init steps find that instance
   * already wired.
   */
  private void registerHelpers(){
    SbCasinoUserHelper.getInstance().setSessionHandler(sessionHandler);
    SbCasinoUserHelper.getInstance().setFavouriteLeaguesHelper(favouriteLeaguesHelper);
    SbCasinoUserHelper.getInstance().setNetworkServiceController(networkServiceController);
    SbCasinoUserHelper.getInstance().setPushNotificationHelper(pushNotificationHelper);
    SbCasinoUserHelper.getInstance().setCasinoFavouritesHelper(casinoFavouritesHelper);
    SbCasinoUserHelper.getInstance().setBetSlipListener(betSlipListener);
    SbCasinoUserHelper.getInstance().setMissionsHelper(missionsHelper);
    SbCasinoUserHelper.getInstance().setVelveTecHelper(velveTecHelper);
    SessionManager2.getInstance().setSessionManager(SbCasinoUserHelper.getInstance());
  }

  /**
   * Null until onCreate assigns it, so getDiComponent returns null if called earlier.
   */
  private common.di.AppComponent diComponent;

  private common.dependencyinjection.DependencyContainer dependencyComponent;

  public common.di.AppComponent getDiComponent() {
    return diComponent;
  }

  public common.dependencyinjection.DependencyContainer getDependencyComponent() {
    return dependencyComponent;
  }

  @Override
  public void onCreate() {
    // Runs the base class setup before any of this class's own wiring.
    super.onCreate();

    dependencyComponent = new common.dependencyinjection.DependencyContainer();

    // Application Component
    diComponent = common.di.DaggerAppComponent.factory().create(this);
    // Must come before every helper-field use below, because none of those fields is set anywhere
    // else in this class.
    diComponent.inject(this);

    context = this;
    // Registers the application with AppUtils well before AppUtils.init() runs further down.
    AppUtils.setApplication(this);
    remoteConfigHelper.init();
    registerHelpers();
    initAppProperties();
    initPushNotifications();
    initLocalConfiguration();
    initFactories();
    initPushCashOut();
    initActionHelper();
    initBetSlipHelper();
    // The lambda parameter shadows the context field; each call builds a new Intent for
    // SettingsActivity.
    MaintenanceSorryAppFragment.Factory2.setSettingsIntentProvider( context-> createSettingsIntent(context));
    // Loads through the injected field, after initLocalConfiguration has given the
    // LocalConfiguration singleton its network controller.
    localConfiguration.load();
    AppUtils.init();
    UrlHelper.getInstance().init(context);
    initCurrencyHelpers();
    initCasinoHelpers();
    jackpotHelper.init();
    EncryptionManager.getInstance().init(context);
    TrackingHelper.getInstance().init(context);
    UserFavourites.getInstance().load();
    AppStartupHelper.getInstance().init(context);
    // Both steps share this try. If the package lookup throws, EncryptionKeyStore.init is skipped
    // and versionCode keeps its previous value; the exception is logged and onCreate still returns
    // normally.
    try {
      AppConstants.versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
      EncryptionKeyStore.init(context);
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
}
