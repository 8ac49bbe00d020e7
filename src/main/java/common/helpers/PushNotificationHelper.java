/*
 * Keeps one shared instance that watches OneSignal subscription changes and registers the device's
 * push id with the backend. When a change reports a non-empty token and app id,
 * onOSSubscriptionChanged stores the token as the player id and calls registerWithServer. That
 * method sends the app id, player id and device model through the NetworkServiceController set by
 * setRegistrationListener. It does so only if RegistrationPolicy allows it and
 * hasNotificationPermission returns true, and the outcome is only logged.
 */
package common.helpers;

import android.os.Build;

import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;

import common.models.options.PushNotificationOptions;

import gr.valdelor.sportsbook.interfaces.NetworkServiceController;

public class PushNotificationHelper implements OSSubscriptionObserver {

    /**
     * Created eagerly at class load, so Build.MODEL is read once for the life of the process.
     */
    private static PushNotificationHelper instance = new PushNotificationHelper();
    private String pushToken;
    private String deviceModel;
    private String appId;
    private String playerId;
    /**
     * Must be set through setRegistrationListener before a subscription change reaches
     * registration; otherwise the call in registerWithServer throws a NullPointerException.
     */
    private NetworkServiceController registrationListener;

    private PushNotificationHelper() {
        deviceModel = Build.MODEL;
    }

    public static PushNotificationHelper getInstance() {
        return PushNotificationHelper.instance;
    }

    private String getPlayerId() {
        return playerId;
    }

    /**
     * Both callbacks only write a debug log and return null as their kotlin.n result.
     */
    private static kotlin.n onRegistrationSuccess(Object response) {
        AppUtils.logDebug("PushNotification", "User Registered");
        return null;
    }

    private static kotlin.n onRegistrationError() {
        AppUtils.logDebug("PushNotification", "User Registration Error");
        return null;
    }

    private void registerWithServer(boolean onSubscriptionChange) {
        String playerId = this.getPlayerId();

        // Logs the configured base URL joined directly to the player id, before any of the checks
        // below.
        AppUtils.logInfo((String.format("%s%s", SessionManager2.getInstance().getConfiguration().getBaseUrl(), playerId)));

        // All three conditions must hold; otherwise nothing is sent and no callback runs.
        if (AppUtils.isNotEmpty(playerId) && RegistrationPolicy.getInstance().isAllowed() && hasNotificationPermission()) {
            PushNotificationOptions options = new PushNotificationOptions(appId, playerId, 4, deviceModel);
            registrationListener.registerPushNotification(options,
                    PushNotificationHelper::onRegistrationSuccess,
                    PushNotificationHelper::onRegistrationError
            );
        }
    }

    public boolean hasNotificationPermission() {
        // Its result is the permission gate that registerWithServer checks, evaluated against the
        // application context each time.
        return  androidx.core.app.m.d(AppUtils.getAppContext()).a();
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setRegistrationListener(NetworkServiceController registrationListener) {
        this.registrationListener = registrationListener;
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges subscriptionStateChanges) {
        // Acts only when the new state passes f(). Token and app id are stored even if one of them
        // is empty, but registration needs both.
        if (subscriptionStateChanges.a().f()) {
            pushToken = subscriptionStateChanges.a().d();
            appId = subscriptionStateChanges.a().c();

            if (AppUtils.isNotEmpty(pushToken) && AppUtils.isNotEmpty(appId)) {
                // The push token itself becomes the player id sent to the server.
                setPlayerId(pushToken);
                registerWithServer(true);
            }
        }
    }
}
