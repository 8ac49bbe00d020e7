/*
 * A Runnable that switches on kind, casts target to the type each branch expects and performs one
 * action on it: dismissing a popup, unchecking a button, clearing a loading state, setting a
 * Compose state, logging out, or starting a geolocation request. The geolocation branch is the
 * only one with several steps. It checks whether the request is allowed, gets or creates a client,
 * fills in the licence, user, session, reason and language, and then requests. Kinds without their
 * own branch, such as 9 and 18, go to the final branch.
 */
package androidx.camera.camera2.internal

import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.compose.runtime.MutableState
import com.velvetec.client.CancelReason
import com.velvetec.client.VelveTecClient
import com.selrinix.logging.Logger
import common.activities.LoginActivity
import common.activities.SplashLocationRetry
import common.fragments.BalanceFragment
import common.geo.comply.VelveTecHelper
import common.interfaces.UserHelperIf
import common.viewmodels.MyAccountViewModel
import com.jaltalin.navigation.FragmentNavigator
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowHelper
import de.valvidex.core.presentation.feature.manual_capture.IDnowManualCaptureDocumentFragment
import gr.valdelor.sportsbook.live.danae.ActionDispatcher
import java.util.Locale

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class o4(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                (target as FragmentNavigator)
                    .isStateSaved = false
            }

            8 -> (target as PopupWindow).dismiss()


            10 -> {
                val activity = (target as SplashLocationRetry).activity
                // The error shown is the message of the location helper's last error.
                activity.showError(activity.locationHelper.lastError.message)
            }

            11 -> {
                val loginActivity = target as LoginActivity
                loginActivity.setLoadingState(false)
            }

            12 -> {
                val compoundButton  = target as CompoundButton
                compoundButton.isChecked = false
            }

            13 -> {
                val balanceFragment = target as BalanceFragment
                val navigator = balanceFragment.navigator
                // Nothing happens when the fragment has no navigator. Otherwise the navigator is
                // closed and then asked to open the profile.
                if (navigator != null) {
                    navigator.close()
                    balanceFragment.navigator!!.openProfile()
                }
            }

            14 -> {
                val velveTecHelper = target as VelveTecHelper
                val localeHelper = velveTecHelper.localeHelper
                val userHelper = velveTecHelper.userHelper
                try {
                    // Calling toString on a null customer id gives the text "null", so userId is
                    // never null even without a user.
                    val userId = userHelper?.user?.customerId.toString()
                    val behaviorConfig = velveTecHelper.behaviorConfig
                    // Blocking needs both the config flag and no logged-in customer. A null config
                    // counts as disabled. After cancelling and logging, the return ends run
                    // without a request.
                    if (behaviorConfig?.enableBlockNonValidCustomerId == true && !velveTecHelper.isCustomerLoggedIn()) {
                        velveTecHelper.cancelGeolocation(
                            CancelReason.REQUEST_NO_LONGER_NEEDED
                        )
                        velveTecHelper.cancelOnLogout(velveTecHelper.geolocationReason)
                        Logger.log(
                            4,
                            "VelveTecHelper",
                            "User not logged in, skipping geolocation request"
                        )
                        return
                    }
                    // An existing client is reused. Otherwise one is created, and if creation
                    // returns null, nothing is configured or requested.
                    var client: VelveTecClient? = velveTecHelper.client
                    if (client == null) {
                        client = velveTecHelper.createClient()
                    }
                    if (client != null) {
                        client.setEventListener(velveTecHelper)
                        client.setDeviceConfigEventListener(velveTecHelper)
                        val licence = velveTecHelper.licence?.getLicence()
                        // A missing licence helper or licence is sent as an empty string.
                        client.setLicense(licence ?: "")
                        client.setUserId(userId)
                        client.setUserSessionID(userHelper?.user?.sid)
                        client.setGeolocationReason(velveTecHelper.geolocationReason)
                        var str: String? = localeHelper.currentLanguage
                        val customFields = client.getCustomFields()
                        // The language is added only when the client has a custom-fields map. The
                        // app's current language is preferred, and the device default is used when
                        // it is null.
                        if (customFields != null) {
                            if (str == null) {
                                str = Locale.getDefault().language
                            }
                            customFields.put("language", str)
                        }
                        client.requestGeolocation()
                    }
                } catch (unused: Exception) {
                    // Any exception during setup or the request cancels geolocation with
                    // USER_CANCELS.
                    velveTecHelper.cancelGeolocation(CancelReason.USER_CANCELS)
                }

            }

            15 -> {
                // The cast is unchecked, so target must be a MutableState holding a Boolean.
                // Writing true notifies Compose readers of that state.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
            }

            16 -> {
                val viewModel  = target as MyAccountViewModel
                // The view model finishes before the logout call, which passes the READY reason
                // and false.
                viewModel.finish()
                viewModel.userHelper.logout(UserHelperIf.LogoutReason.READY, false , androidx.activity.compose.o(22))
            }

            17 -> IDnowTensorFlowHelper.h(target as IDnowTensorFlowHelper)


            19 -> (target as IDnowManualCaptureDocumentFragment).hidePopupMessage()

            20 -> (target as androidx.compose.foundation.lazy.grid.u).invoke()

            else -> {
                (target as ActionDispatcher).invoke()

            }

        }
    }
}
