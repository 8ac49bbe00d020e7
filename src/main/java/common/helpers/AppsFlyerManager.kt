/*
 * Wraps the AppsFlyer SDK: it starts it on demand, forwards app events to it, and links an
 * install's btag to a logged-in customer through the network service. The btag comes in through
 * the conversion listener and the customer id through connectCustomer, and both are kept in shared
 * preferences. Whichever arrives second lets connectCustomerWithBtag send them together. A
 * successful update sets the UpdateWithBtag flag and removes both pending keys, so the link is
 * sent at most once per install. start must run before logEvent or stop have any effect.
 */
package common.helpers

import android.content.Context
import android.content.SharedPreferences
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import gr.valdelor.sportsbook.interfaces.NetworkServiceController

class AppsFlyerManager(private val context: Context,
                       private val networkServiceController: NetworkServiceController,
                       private val appsFlyerLib: AppsFlyerLib,
                       private val sharedPreferences: SharedPreferences,
                       private val localConfiguration: LocalConfiguration) {

    companion object {
        const val CUSTOMER_ID = "customerIdBtag"
        const val BTAG = "btag"
        const val UPDATE_WITH_BTAG = "UpdateWithBtag"
    }

    /**
     * Null until start() first runs, so logEvent and stop do nothing before then.
     */
    private var appsFlyer: AppsFlyerLib? = null
    private val tag: String = "AppsFlyerSDK"

    // Sends the stored btag for the customer once; on success the pending values are cleared
    private fun connectCustomerWithBtag(customerId: String?) {
        // Sends only when no earlier update succeeded and both the btag and the customer id are
        // stored. The failure callback is empty and exceptions are swallowed, so the pending
        // values stay for a later retryBtagConnection or connectCustomer.
        if (!hasUpdatedWithBtag() && hasPendingBtag()) {
            try {
                val btag: String? = sharedPreferences.getString(BTAG, "")
                networkServiceController.updateCustomerBtag(btag!!, customerId!!,
                        {
                            putPreference(UPDATE_WITH_BTAG, true)
                            sharedPreferences.edit().apply {
                                remove(BTAG)
                                remove(CUSTOMER_ID)
                                apply()
                            }
                        }, { })
            } catch (e: Exception) { }
        }
    }

    private fun createConversionListener(): AppsFlyerConversionListener {
        return object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                // Ignores conversion data once the btag link has succeeded, or when either key is
                // missing from the map.
                if (!hasUpdatedWithBtag() &&
                        conversionDataMap.containsKey("af_status") &&
                        conversionDataMap.containsKey(BTAG)) {
                    val btag = conversionDataMap[BTAG] ?: return
                    val afStatus = conversionDataMap["af_status"] ?: return
                    // With the configuration flag on, only an af_status of "Non-organic" stores
                    // the btag. With it off, any status does.
                    if (shouldCheckNonOrganicInstalls()) {
                        if (afStatus == "Non-organic") {
                            putPreference(BTAG, btag)
                        }
                    } else {
                        putPreference(BTAG, btag)
                    }
                    // If no customer id is stored yet, hasPendingBtag is false and nothing is
                    // sent. The btag waits until connectCustomer stores the id and triggers the
                    // send.
                    retryBtagConnection()
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            }

            override fun onAttributionFailure(errorMessage: String?) {
            }
        }
    }

    private fun hasUpdatedWithBtag(): Boolean = sharedPreferences.getBoolean(UPDATE_WITH_BTAG, false)

    private fun hasPendingBtag(): Boolean =
            sharedPreferences.getString(CUSTOMER_ID, null) != null && sharedPreferences.getString(BTAG, null) != null

    private fun initAppsFlyer(sdkKey: String) {
        val conversionListener = createConversionListener()
        appsFlyer = appsFlyerLib.init(sdkKey, conversionListener, context)
        startAppsFlyer(sdkKey)
    }

    /**
     * Writes only String and Boolean values; a value of any other type, including a non-String
     * btag from the conversion map, is silently not stored.
     */
    private fun putPreference(key: String, value: Any?) {
        sharedPreferences.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
            }
            apply()
        }
    }

    private fun startAppsFlyer(sdkKey: String) {
        appsFlyer?.setDebugLog(AppUtils.isDebugMode())
        appsFlyer?.start(context, sdkKey, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                AppUtils.log("Debug", "$tag:Successfully started")
            }

            override fun onError(i: Int, s: String) {
                AppUtils.log("Error", "$tag:Error while starting")
            }

        })
    }

    fun stop() {
        appsFlyer?.run {
            stop(isStopped, context)
        }
    }

    fun logEvent(event: AppsFlyerEvent) {
        appsFlyer?.logEvent(context, event.eventName, event.parameters.toMap())
    }

    /**
     * The first call creates the SDK instance with the conversion listener; later calls only start
     * it again with the same key.
     */
    fun start(sdkKey: String) {
        if (appsFlyer == null)
            initAppsFlyer(sdkKey)
        else
            startAppsFlyer(sdkKey)
    }

    fun retryBtagConnection() {
        connectCustomerWithBtag(sharedPreferences.getString(CUSTOMER_ID, null))
    }

    /**
     * The id is stored before the attempt so that a btag arriving later can still be linked
     * through retryBtagConnection.
     */
    fun connectCustomer(customerId: String) {
        putPreference(CUSTOMER_ID, customerId)
        connectCustomerWithBtag(customerId)
    }

    /**
     * False when the configuration has no sdk section, so every conversion status is then
     * accepted.
     */
    private fun shouldCheckNonOrganicInstalls(): Boolean =
            localConfiguration.configuration.sdk != null && localConfiguration.configuration.sdk.appsFlyerSdkDto.checkNonOrganicInstalls

}
