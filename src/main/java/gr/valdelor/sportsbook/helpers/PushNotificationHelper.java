/*
 * Keeps the device's push registration and its bet and event subscriptions in step with the
 * server, sending every request through NetworkServiceController. A cached player id gates
 * registration, sync, fetchSubscriptions and every subscribe call. It is stored by
 * setCachedPlayerId, either from outside or once OneSignal reports a subscribed state in
 * initOneSignal or onOSSubscriptionChanged. Each subscribe call sends its request and, on success,
 * calls fetchSubscriptions, which rebuilds the bet and event maps that hasBetSubscription and
 * hasEventSubscription read. availableSports is filled by fetchAvailableSports, cleared by a
 * successful syncSubscriptions and queried by isSportAvailable.
 */
package gr.valdelor.sportsbook.helpers;

import androidx.core.app.NotificationManagerCompat;

import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

import common.helpers.AppUtils;
import common.helpers.Callback;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.models.PushNotificationsForEventDto;
import common.models.options.PushNotificationOptions;
import common.views.eventactions.interfaces.StreamContract;

import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.ActiveSubscriptionDto;
import gr.valdelor.sportsbook.models.ActiveSubscriptionsDto;
import gr.valdelor.sportsbook.models.CashoutStatusDto;
import gr.valdelor.sportsbook.models.SportsWithNotificationsDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PushNotificationHelper implements StreamContract, OSSubscriptionObserver {

    /**
     * Every Kotlin callback handed to this service here returns null.
     */
    private NetworkServiceController subscriptionService;
    /**
     * Null until fetchAvailableSports gets a non-null response, and set back to null when
     * syncSubscriptions succeeds; isSportAvailable treats null or empty as no sports.
     */
    private ArrayList<String> availableSports;
    /**
     * Keyed by event id for every subscription whose type is not 7. Null until the first
     * successful fetchSubscriptions, then cleared and refilled on each one.
     */
    private HashMap<String, ActiveSubscriptionDto> eventSubscriptions;
    /**
     * Keyed by bet id for type-7 subscriptions, with the same lifecycle as eventSubscriptions.
     */
    private HashMap<String, ActiveSubscriptionDto> betSubscriptions;
    /**
     * Holds the last list fetchSubscriptions received, even when that list is null.
     */
    private ArrayList<ActiveSubscriptionDto> activeSubscriptions;
    /**
     * Written from OneSignal together with pushToken; the request methods read cachedPlayerId
     * instead.
     */
    private String playerId;
    /**
     * The id that every gated request checks with AppUtils.hasText. When it is set from outside,
     * pushToken may still be unset when registerDevice sends it.
     */
    private String cachedPlayerId;
    private String pushToken;
    /**
     * Captured once from Build.MODEL and sent only by registerDevice.
     */
    private String deviceModel;
    /**
     * Counts the initOneSignal attempts refreshPushRegistration makes while no player id is
     * cached.
     */
    private int retryCount = 0;


    public PushNotificationHelper(NetworkServiceController service) {
        deviceModel = android.os.Build.MODEL;
        subscriptionService = service;
    }


    public void setCachedPlayerId(String playerId) {
        this.cachedPlayerId = playerId;
    }


    private String getCachedPlayerId() {
        return this.cachedPlayerId;
    }

    @Override
    public ArrayList<String> getAvailableSports() {
        return this.availableSports;
    }


    /**
     * Reads the system-level notification setting for the app. Turning it off makes registration
     * and sync do nothing and makes the subscribe calls run their failure callback.
     */
    public boolean isNotificationsEnabled() {
        return NotificationManagerCompat.from(AppUtils.getContext()).areNotificationsEnabled();
    }

    /**
     * True only when a0() is non-null, its c() is true, and both b() and a() are non-null and
     * non-empty. initOneSignal then stores b() as the player id and a() as the push token.
     */
    private boolean isOneSignalSubscribed() {
        return (OneSignal.a0() != null && OneSignal.a0().c() && OneSignal.a0().b() != null && OneSignal.a0().a() != null
                && !OneSignal.a0().b().isEmpty() && !OneSignal.a0().a().isEmpty());
    }

    /**
     * Needs enabled notifications, an active session and retryCount of at most 3. Starting from 0,
     * attempts happen at counts 0, 1, 2 and 3, and the fifth call finds 4 and does nothing. Once
     * an id is cached, it registers and resets the count to 0.
     */
    public void refreshPushRegistration(boolean reloadBets) {
        if (isNotificationsEnabled() && retryCount <= 3 && SbCasinoUserHelper.getInstance().isSessionActive()) {
            if (!AppUtils.hasText(this.getCachedPlayerId())) {
                initOneSignal();
                retryCount++;
            } else {
                registerDevice(reloadBets);
                retryCount = 0;
            }
        }
    }

    /**
     * Returns null rather than options when no player id is cached, so callers must check.
     * Otherwise it pairs the id with the constant 4 that the other requests also send.
     */
    public PushNotificationOptions createOptions(){
        String playerId = this.getCachedPlayerId();
        if(!AppUtils.hasText(playerId)){
            return null;
        }
        return new PushNotificationOptions(playerId, 4);
    }

    /**
     * Does nothing, not even observer registration, unless a context exists and the local
     * configuration holds a OneSignal key.
     */
    public void initOneSignal() {
        if (AppUtils.getContext() != null
                && LocalConfiguration.getInstance().getConfiguration() != null
                && AppUtils.hasText(LocalConfiguration.getInstance().getConfiguration().getOneSignalKey())) {
            OneSignal.O0(AppUtils.getContext());
            OneSignal.G(true);
            OneSignal.A1(LocalConfiguration.getInstance().getConfiguration().getOneSignalKey());

            // When OneSignal already reports a subscription, the id and token are taken and the
            // device is registered at once. Otherwise registration waits for
            // onOSSubscriptionChanged.
            if(isOneSignalSubscribed()) {
                this.playerId = OneSignal.a0().b();
                this.pushToken = OneSignal.a0().a();
                setCachedPlayerId(this.playerId);
                registerDevice(true);
            }

            // Added after the immediate check, so a state that arrives later still reaches
            // registerDevice. Each call to initOneSignal passes this again.
            OneSignal.z(this);
        }
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
		// Acts only when a().f() is true. d() and c() overwrite playerId and pushToken even when
		// empty, but caching and registration need both to have text.
		if (stateChanges.a().f()) {
			this.playerId = stateChanges.a().d();
			this.pushToken = stateChanges.a().c();
			if(AppUtils.hasText(this.playerId) && AppUtils.hasText(this.pushToken)){
                setCachedPlayerId(this.playerId);
                registerDevice(true);
            }

		}
    }

    /**
     * Needs no player id. A null response leaves availableSports unchanged, and a failure only
     * logs.
     */
    public void fetchAvailableSports(){
        subscriptionService.fetchSportsWithNotifications(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        SportsWithNotificationsDto available = (SportsWithNotificationsDto) o;
                        if (available != null) {
                            availableSports = available.getAvailableSport();
                        }
                        return null;
                    }
                },new Function0() {
                    @Override
                    public Object invoke() {
                        AppUtils.logError("Some error");
                        return null;
                    }
                });

    }

    /**
     * Compares betId case-insensitively with each entry, so "abc" matches "ABC". A null or empty
     * list gives false.
     */
    public boolean isSportAvailable(String betId) {
        if(!AppUtils.hasItems(availableSports)){
            return false;
        }
        for(String sport : availableSports){
            if(sport.equalsIgnoreCase(betId)){
                return true;
            }
        }
        return false;
    }

    /**
     * Both lookups give false until fetchSubscriptions has built the maps once.
     */
    public boolean hasBetSubscription(String betId) {
        return this.betSubscriptions != null && this.betSubscriptions.containsKey(betId);
    }

    public boolean hasEventSubscription(String eventId) {
        return this.eventSubscriptions != null && this.eventSubscriptions.containsKey(eventId);
    }

    /**
     * With no cached id it returns at once, and neither callback runs. A null list leaves both
     * maps as they were and skips subscriptionsSuccess.
     */
    public void fetchSubscriptions(boolean reloadBets, Runnable subscriptionsSuccess, Runnable subscriptionsFailed) {
        String playerId = this.getCachedPlayerId();
        if (!AppUtils.hasText(playerId)) {
            return;
        }

        subscriptionService.fetchActiveSubscriptions(playerId, 4, reloadBets, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        ActiveSubscriptionsDto active = (ActiveSubscriptionsDto) o;
                        activeSubscriptions = active.getActiveSubsriptions();
                        if (activeSubscriptions == null) {
                            return null;
                        }
                        // Clearing before refilling drops subscriptions the server no longer
                        // lists; without it, a removed subscription would still report true.
                        if (betSubscriptions == null) {
                            betSubscriptions = new HashMap<>();
                        } else {
                            betSubscriptions.clear();
                        }
                        if (eventSubscriptions == null) {
                            eventSubscriptions = new HashMap<>();
                        } else {
                            eventSubscriptions.clear();
                        }
                        // If two subscriptions share an id, the later one in the list replaces the
                        // earlier one in the map.
                        for (ActiveSubscriptionDto subscription : activeSubscriptions) {
                            // type 7 subscriptions are keyed by bet, all others by event
                            if (subscription.getNotificationTypeId() == 7) {
                                betSubscriptions.put(subscription.getBetId(), subscription);
                            } else {
                                eventSubscriptions.put(subscription.getEventId(), subscription);
                            }
                        }
                        if (subscriptionsSuccess != null) {
                            subscriptionsSuccess.run();
                        }
                        return null;
                    }
                },new Function0() {
                    @Override
                    public Object invoke() {
                        if (subscriptionsFailed != null) {
                            subscriptionsFailed.run();
                        }
                        return null;
                    }
                });
    }


    public void registerDevice(boolean reloadBets) {
        String playerId;

        playerId = this.getCachedPlayerId();
        SbCasinoUserHelper.getInstance().getDeviceId();

        // Sends nothing unless an id is cached, the user is logged in and notifications are
        // enabled.
        if (AppUtils.hasText(playerId) && UserState.getInstance().isLoggedIn() && isNotificationsEnabled()) {
            final PushNotificationOptions options = new PushNotificationOptions(
                    this.pushToken, playerId, 4, this.deviceModel);

            // Both outcomes are only logged. A failed registration is tried again only by a later
            // refreshPushRegistration or subscription change.
            subscriptionService.registerPushDevice(options, new Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    AppUtils.log("PushNotification", "User Registered");
                                    return null;
                                }
                            }, new Function0() {
                                @Override
                                public Object invoke() {
                                    AppUtils.log("PushNotification", "User Registration Error");
                                    return null;
                                }
                            });
        }
    }


    /**
     * A success clears availableSports, so isSportAvailable returns false until
     * fetchAvailableSports runs again. A failure does nothing.
     */
    public void syncSubscriptions() {
        String playerId = this.getCachedPlayerId();
        if (AppUtils.hasText(playerId) && isNotificationsEnabled()) {
            PushNotificationOptions options = new PushNotificationOptions(playerId, 4);
            subscriptionService.syncPushSubscriptions(options,new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            availableSports = null;
                            return null;
                        }
                    },new Function0() {
                        @Override
                        public Object invoke() {
                            return null;
                        }
                    }
            );
        }
    }


    @Override
    public void subscribeEvent(final String eventId, int type, Callback<Unit> success, Callback<Unit> failure) {
        // Wraps the single id in a one-element list and delegates, so all gating and callbacks
        // come from subscribeEvents; the three wrappers below follow the same pattern.
        ArrayList<String> eventIds = new ArrayList<>();
        eventIds.add(eventId);
        subscribeEvents(eventIds, type, success, failure);
    }


    @Override
    public void subscribeBetWithTypes(final String betId, ArrayList<Integer> types, Callback<Unit> success, Callback<Unit> failure) {
        ArrayList<String> betIds = new ArrayList<>();
        betIds.add(betId);
        subscribeBetsWithTypes(betIds, types, success, failure);
    }

    @Override
    public void subscribeEventWithTypes(final String eventId, ArrayList<Integer> position, Callback<Unit> success, Callback<Unit> failure) {
        ArrayList<String> eventIds = new ArrayList<>();
        eventIds.add(eventId);
        subscribeEventsWithTypes(eventIds, position,
                success,
                failure);
    }

    @Override
    public void subscribeBet(final String betId, int type, Callback<Unit> success, Callback<Unit> failure) {
        ArrayList<String> betIds = new ArrayList<>();
        betIds.add(betId);
        subscribeBets(betIds, type,
                success,
                failure);
    }

    public void subscribeBetsWithTypes(final ArrayList<String> ids, ArrayList<Integer> type, Callback success, Callback failure) {
        // Runs failure when the user is logged out or notifications are off. With no cached player
        // id it returns without running either callback.
        if (!UserState.getInstance().isLoggedIn() || !isNotificationsEnabled()) {
            if (failure != null) {
                failure.run();
            }
            return;
        }

        String playerId = this.getCachedPlayerId();
        if (!AppUtils.hasText(playerId)) {
            return;
        }


        // Only ids.get(0) goes into the request, so ids must hold at least one entry or this
        // throws.
        PushNotificationOptions options = new PushNotificationOptions(playerId, ids.get(0), type);

        subscriptionService.subscribeToBetWithTypes(options, new Function1<CashoutStatusDto, Unit>() {
                    @Override
                    public Unit invoke(CashoutStatusDto cashoutStatusDto) {
                        // success runs before fetchSubscriptions rebuilds the maps, so code in it
                        // that checks hasBetSubscription may still see the old state.
                        if (success != null) {
                            success.run();
                        }
                        // Refreshes the maps after the change, passing the same callbacks on to
                        // that fetch.
                        fetchSubscriptions(false, success, failure);
                        return null;
                    }
                },new Function0() {
                    @Override
                    public Object invoke() {
                        if (failure != null) {
                            failure.run();
                        }
                        return null;
                    }
                });
    }


    @Override
    public void fetchEventNotifications(final String eventId, Function1<? super ArrayList<PushNotificationsForEventDto>,Unit> callback) {
        // Sends whatever id is cached, even none, without the login or notification checks. If the
        // request fails, callback is never invoked.
        String playerId = this.getCachedPlayerId();
        PushNotificationOptions pushOptions = new PushNotificationOptions(playerId, eventId);

    subscriptionService.fetchEventPushNotifications(pushOptions, new Function1<List<PushNotificationsForEventDto>,Unit>() {
                @Override
                public Unit invoke(List<PushNotificationsForEventDto> list) {
                    // Copies the list into an ArrayList to match the callback's declared type.
                    callback.invoke(new ArrayList<>(list));
                    return null;
                }
            },new Function0() {
                @Override
                public Object invoke() {
                    return null;
                }
            });
    }


    public void subscribeEventsWithTypes(final ArrayList<String> ids, ArrayList<Integer> types, Callback success, Callback failure) {
        // Uses the same gating as subscribeBetsWithTypes, and also sends only ids.get(0).
        if (!UserState.getInstance().isLoggedIn() || !isNotificationsEnabled()) {
            if (failure != null) {
                failure.run();
            }
            return;
        }

        String playerId = this.getCachedPlayerId();
        if (!AppUtils.hasText(playerId)) {
            return;
        }


        PushNotificationOptions options = new PushNotificationOptions(playerId,ids.get(0), types);

        subscriptionService.subscribeToEventWithTypes(options, new Function1<CashoutStatusDto, Unit>() {
                    @Override
                    public Unit invoke(CashoutStatusDto cashoutStatusDto) {
                        // Unlike the bet variants, success runs only through fetchSubscriptions,
                        // after the maps have been rebuilt.
                        fetchSubscriptions(false, success, failure);
                        return null;
                    }
                },new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (failure != null) {
                            failure.run();
                        }
                        return null;
                    }
                });
    }

    public void subscribeEvents(final ArrayList<String> ids, Integer type, Callback success, Callback failure) {
        if (!UserState.getInstance().isLoggedIn() || !isNotificationsEnabled()) {
            if (failure != null) {
                failure.run();
            }
            return;
        }

        String playerId = this.getCachedPlayerId();
        if (!AppUtils.hasText(playerId)) {
            return;
        }


        // The whole id list goes into one request, unlike the WithTypes variants.
        PushNotificationOptions options = new PushNotificationOptions(playerId,
                ids, type);

        subscriptionService.subscribeToEvents(options, new Function1<CashoutStatusDto, Unit>() {
                    @Override
                    public Unit invoke(CashoutStatusDto cashoutStatusDto) {
                        fetchSubscriptions(false, success, failure);
                        return null;
                    }
                },new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (failure != null) {
                            failure.run();
                        }
                        return null;
                    }
                });
    }

    public void subscribeBets(final ArrayList<String> ids, Integer type, Callback success, Callback failure) {
        // Uses the same gating as subscribeBetsWithTypes. On success, success runs first and is
        // then passed on to fetchSubscriptions.
        if (!UserState.getInstance().isLoggedIn() || !isNotificationsEnabled()) {
            if (failure != null) {
                failure.run();
            }
            return;
        }

        String playerId = this.getCachedPlayerId();
        if (!AppUtils.hasText(playerId)) {
            return;
        }


        PushNotificationOptions options = new PushNotificationOptions(playerId, ids, type);

        subscriptionService.subscribeToBets(options, new Function1<CashoutStatusDto, Unit>() {
                    @Override
                    public Unit invoke(CashoutStatusDto cashoutStatusDto) {
                        if (success != null) {
                            success.run();
                        }
                        fetchSubscriptions(false, success, failure);
                        return null;
                    }
                },new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (failure != null) {
                            failure.run();
                        }
                        return null;
                    }
                });
    }


}
