package common.helpers

import android.content.Context
import casino.interfaces.CasinoApi
import com.betano.sportsbook.R
import com.selrinix.utils.primitives.hasLength
import common.helpers.dialogs.AlertDialogs
import common.models.CasinoLaunchParcel
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.lang.ref.WeakReference

/**
 * Responsible for launching casino games either natively or via browser fallback.
 *
 * - Browser fallback: opens the casino URL via [SportsbookApi] or [CasinoApi]
 *   depending on whether a specific game URL is available.
 * - "Ask for permission" flow: shows a confirmation dialog on [context] before navigation.
 */
class CasinoLauncher(
    private val networkServiceController: SportsbookApi,
    private val casinoNetworkServiceController: CasinoApi,
    private val localConfiguration: LocalConfiguration,
    private val userPreferences: UserPreferences
) {

    /**
     * Handles all navigator action outcomes for a casino launch.
     */
    interface CasinoNavigatorActions {
        /**
         * Declared for a cancelled launch; nothing in this class ever invokes it, so callers
         * cannot rely on it from here.
         */
        fun onCancelled()

        /** Called when a valid browser URL is ready and should be opened. */
        fun onUrlReady(url: String?)

        /** Called when the casino can be opened natively; caller should navigate to the native casino screen. */
        fun onOpenNative(casinoLaunchParcel: CasinoLaunchParcel?)
    }

    /**
     * Falls back to the browser when the config forces browser mode or when native casino is
     * unavailable; otherwise hands the parcel to the native route unchanged.
     */
    fun launchCasino(casinoLaunchParcel: CasinoLaunchParcel, context: Context, casinoNavigatorActions: CasinoNavigatorActions) {
        val configuration = localConfiguration.getCachedConfiguration()
        if (configuration.isCasinoInBrowser || !configuration.isCasinoAvailable) {
            openCasinoInBrowser(casinoLaunchParcel.webUrl, context, casinoNavigatorActions)
        } else {
            casinoNavigatorActions.onOpenNative(casinoLaunchParcel)
        }
    }

    /**
     * Until the user has confirmed once, shows the prompt and returns; confirming stores the flag
     * and re-enters this method, which then takes the URL path.
     */
    fun openCasinoInBrowser(url: String, context: Context, navigatorActions: CasinoNavigatorActions) {
        // The callbacks below go through a weak reference, so an actions object that has been
        // collected gets no URL, silently.
        val navigatorActionsWeak = WeakReference(navigatorActions)
        if (userPreferences.dataStoreHelper.getBoolean("ASKED_FOR_CASINO_IN_BROWSER", false)) {
            // A non-empty url is resolved through the sportsbook API; an empty one asks the casino
            // API for its default entry URL. Success and error both report through onUrlReady.
            if (url.hasLength()) {
                val actions = navigatorActionsWeak.get()
                networkServiceController.bindLazyItem(
                    url,
                    { actions?.onUrlReady(it) },
                    { actions?.onUrlReady(it) }
                )
            } else {
                val actions = navigatorActionsWeak.get()
                casinoNetworkServiceController.bindView(
                    { actions?.onUrlReady(it) },
                    { actions?.onUrlReady(it) }
                )
            }
        } else {
            AlertDialogs.showConfirmDialog(
                context,
                null,
                context.getString(R.string.casino___casino_in_browser_message),
                context.getString(R.string.generic___ok_caps),
                context.getString(R.string.generic___cancel_caps),
                {
                    // The flag must be stored before the recursive call, or the call would show
                    // the prompt again.
                    userPreferences.put("ASKED_FOR_CASINO_IN_BROWSER", true)
                    openCasinoInBrowser(url, context, navigatorActions)
                },
                null,
                true
            )
        }
    }
}
