/*
 * Handles push registration for the device and per-topic subscriptions against SportsbookApi. Once
 * a user is logged in, refreshSubscription builds a push provider from the cached territory
 * configuration, stores its registration data in pushConfig and sends it to the server. Later
 * subscribe and unsubscribe calls need pushConfig's deviceId, and they also need both the in-app
 * switch and the system notification switch to be on. promptForNotificationSettings uses a
 * confirmation dialog either to open the system settings or to turn the in-app switch back on and
 * refresh. retryCount limits how often refresh tries to build a provider; unregisterPushProvider
 * resets both retryCount and pushConfig.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.push.api.PushProviderFactory
import com.selrinix.push.api.PushProviderType
import com.selrinix.push.api.PushRegistrationData
import com.selrinix.sportsbook.network.model.ActiveSubscriptionDto
import common.helpers.ActivityHolder
import common.helpers.PushPreferences
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.dialogs.AlertDialogs
import common.models.options.PushNotificationOptionsDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * The init block copies the constructor arguments into properties. pushConfig starts as
 * PushRegistrationData.EMPTY, so nothing is sent until refreshSubscription fills it.
 */
class PushNotificationManager(
    appContext: Context,
    sbCasinoUserHelper: SbCasinoUserHelper,
    appProperties: ActivityHolder,
    networkServiceController: SportsbookApi,
    localConfiguration: TerritoryManager,
    userSettings: PushPreferences,
    pushProviderRegistry: PushProviderFactory,
    resourceProvider: StringResources,
    notificationManagerCompat: NotificationManagerCompat,
) {

    companion object {
        @JvmStatic
        fun runIfPresent(runnable: Runnable?) {
            if (runnable == null) return
            runnable.run()
        }
    }

    val networkService: SportsbookApi
    val pushProviderRegistry: PushProviderFactory
    val localConfig: TerritoryManager
    val userSettings: PushPreferences
    val sbCasinoUser: SbCasinoUserHelper
    val appProperties: ActivityHolder
    val notificationManager: NotificationManagerCompat
    val resourceProvider: StringResources
    val appContext: Context
    var pushConfig: PushRegistrationData
    val subscriptionsByToken: HashMap<String, ActiveSubscriptionDto>
    val pendingSubscriptions: HashMap<String, ActiveSubscriptionDto>
    var activeSubscriptions: List<ActiveSubscriptionDto>? = null
    var topicIds: List<String>? = null
    /**
     * Counts calls to refreshSubscription that found an empty deviceId. Starting from 0, calls one
     * to four run and raise it to 4, and the fifth returns early because 4 > 3.
     */
    var retryCount = 0

    init {
        this.appContext = appContext
        this.resourceProvider = resourceProvider
        this.notificationManager = notificationManagerCompat
        this.pushConfig = PushRegistrationData.EMPTY
        this.subscriptionsByToken = HashMap()
        this.pendingSubscriptions = HashMap()
        this.sbCasinoUser = sbCasinoUserHelper
        this.networkService = networkServiceController
        this.localConfig = localConfiguration
        this.userSettings = userSettings
        this.pushProviderRegistry = pushProviderRegistry
        this.appProperties = appProperties
    }

    /**
     * The system switch is read fresh on every access, so changes made in system settings show up
     * without caching.
     */
    val isNotificationsEnabled: Boolean
        get() = notificationManager.areNotificationsEnabled()

    /**
     * True when either the in-app preference or the system switch is off. Subscribe and
     * unsubscribe calls fail at once in that case.
     */
    val needsPermissionPrompt: Boolean
        get() = !userSettings.isPushNotificationsEnabled() || !isNotificationsEnabled

    /**
     * Returns true when a dialog was shown for either switch, checking the system switch first.
     * False means both are already on and nothing was shown.
     */
    fun promptForNotificationSettings(): Boolean {
        if (!isNotificationsEnabled) {
            showSettingsDialog(R.string.push_notifications_app_settings) {
                // On API 26 and up, the app is passed through the platform's APP_PACKAGE extra. On
                // 21 to 25, the older app_package and app_uid extras are used. Below 21,
                // confirming does nothing.
                if (Build.VERSION.SDK_INT >= 26) {
                    val settingsIntent = Intent()
                    settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    settingsIntent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        appContext.packageName
                    )
                    // The new-task flag is needed because startActivity is called on a Context
                    // rather than an Activity.
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(settingsIntent)
                } else if (Build.VERSION.SDK_INT >= 21) {
                    val settingsIntent = Intent()
                    settingsIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    settingsIntent.putExtra("app_package", appContext.packageName)
                    settingsIntent.putExtra("app_uid", appContext.applicationInfo.uid)
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(settingsIntent)
                }
            }
            return true
        }
        if (userSettings.isPushNotificationsEnabled() == false) {
            showSettingsDialog(R.string.push_notifications_device_settings) {
                userSettings.setPushNotificationsEnabled(
                    true
                )
                // After the in-app switch is turned back on, the registration is sent right away
                // instead of waiting for another trigger.
                refreshSubscription()
            }
            return true
        }
        return false
    }

    fun showSettingsDialog(
        messageRes: Int,
        onConfirm: () -> Unit,
    ) {
        val currentActivity = appProperties.currentActivity?.getActivity()
        AlertDialogs.showConfirmDialog(
            currentActivity, resourceProvider.getString(R.string.settings___enable_notifications),
            resourceProvider.getString(messageRes),
            resourceProvider.getString(R.string.push_notifications_enable),
            resourceProvider.getString(R.string.generic___cancel),
            onConfirm,
            null,
            true
        )
    }

    fun registerPushToken(
        onSuccess: Runnable?,
        onFailure: Runnable?,
    ) {
        // With no deviceId there is nothing to send, so failure is reported at once without a
        // network call.
        if (pushConfig.deviceId.isEmpty() == true) {
            runIfPresent(onFailure)
            return
        }
        networkService.bindTextField(pushConfig.deviceId, {
            runIfPresent(onSuccess)
        }) { runIfPresent(onFailure) }
    }

    fun refreshSubscription() {
        // Refresh is skipped when system notifications are off, when more than 3 attempts have
        // failed, or when no user is logged in; none of these change retryCount.
        if (isNotificationsEnabled == false || retryCount > 3) {
            return
        }
        if (!sbCasinoUser.isLoggedIn) {
            return
        }

        if (pushConfig.deviceId.isEmpty()) {
            // Both the credentials and the provider type come from the cached configuration, and a
            // missing provider falls back to PushProviderType.NONE.
            val pushCredentials =
                localConfig.getCachedConfiguration()?.pushNotificationProvider?.toPushCredentials()
            if (pushCredentials != null) {
                val provider =
                    localConfig.getCachedConfiguration()?.pushNotificationProvider?.provider
                        ?: PushProviderType.NONE
                val pushProvider = pushProviderRegistry.createProvider(provider)
                pushProvider.setListener(pushCredentials)
                pushProvider.setToken(sbCasinoUser.user?.customerId?.toString())

                val configuration = pushProvider.config
                // The provider's config is kept only when the token, the deviceId and the userId
                // are all non-empty. Otherwise pushConfig stays empty and a later call tries
                // again.
                if (configuration.deviceToken.isNotEmpty() &&
                    configuration.deviceId.isNotEmpty() && configuration.userId.isNotEmpty()
                ) {
                    pushConfig = configuration
                    updatePushSubscription()
                }
            }
            // The counter rises even when the config was accepted. The next call then finds a
            // deviceId, takes the else branch and resets it to 0.
            retryCount += 1
        } else {
            updatePushSubscription()
            this.retryCount = 0
        }
    }

    /**
     * On logout (after the logout request has taken the device token): the registration is
     * forgotten, so the next login's refreshSubscription registers the device again.
     */
    fun unregisterPushProvider() {
        pushConfig = PushRegistrationData.EMPTY
        retryCount = 0
    }

    fun updatePushSubscription() {
        // Registration is sent only when there is a deviceId and both switches are on, and its
        // success and failure results are ignored.
        if (pushConfig.deviceId.isNotEmpty() && userSettings.isPushNotificationsEnabled() && isNotificationsEnabled) {
            networkService.sendPushRegistration(
                PushNotificationOptionsDto(
                    deviceIdentifier = pushConfig.deviceId,
                    platformId = 4,
                    deviceToken = pushConfig.deviceToken,
                    deviceName = pushConfig.deviceName,
                    providerId = (localConfig.getCachedConfiguration()?.pushNotificationProvider?.provider
                        ?: PushProviderType.NONE).id,
                ),
                { },
                { }

            )
        }
    }

    /**
     * Subscribes to a single topic by wrapping id in a one-element list. eventActions becomes
     * onSuccess and callback becomes onFailure.
     */
    fun subscribeToEvent(
        id: String,
        sub: Int,
        eventActions: ResultCallbackTask<Unit>?,
        callback: ResultCallbackTask<Unit>?,
    ) {
        subscribeToTopics(arrayListOf(id), sub, eventActions, callback)
    }

    fun subscribeToTopics(
        topics: ArrayList<String>?,
        contentType: Int?,
        onSuccess: ResultCallbackTask<Unit>?,
        onFailure: ResultCallbackTask<Unit>?,
    ) {
        // A null onFailure is skipped when a prompt is needed or the device id is empty.
        if (needsPermissionPrompt) {
            onFailure?.run()
            return
        }
        if (pushConfig.deviceId.isEmpty()) {
            onFailure?.run()
        } else {
            networkService.sendSubscribe(
                PushNotificationOptionsDto(
                    deviceIdentifier = pushConfig.deviceId,
                    eventIds = topics,
                    notificationId = contentType
                ),
                { onSuccess?.run() },
                {
                    pendingSubscriptions.clear()
                    subscriptionsByToken.clear()
                    onFailure?.run()
                }
            )
        }
    }

    fun unsubscribeFromEvent(
        id: String,
        sub: Int,
        eventActions: ResultCallbackTask<Unit>?,
        callback: ResultCallbackTask<Unit>?,
    ) {
        // As with subscribeToEvent, eventActions becomes onSuccess and callback becomes onFailure.
        unsubscribeFromTopics(arrayListOf(id), sub, eventActions, callback)
    }

    fun unsubscribeFromTopics(
        topics: ArrayList<String>?,
        contentType: Int?,
        onSuccess: ResultCallbackTask<Unit>?,
        onFailure: ResultCallbackTask<Unit>?,
    ) {
        // The checks are the same as in subscribeToTopics, but a failed request here leaves the
        // subscription maps untouched.
        if (needsPermissionPrompt) {
            onFailure?.run()
            return
        }
        if (pushConfig.deviceId.isEmpty()) {
            onFailure?.run()
        } else {
            networkService.sendUnsubscribe(
                PushNotificationOptionsDto(
                    deviceIdentifier = pushConfig.deviceId,
                    eventIds = topics,
                    notificationId = contentType
                ),
                { onSuccess?.run() },
                { onFailure?.run() }
            )
        }
    }
}
