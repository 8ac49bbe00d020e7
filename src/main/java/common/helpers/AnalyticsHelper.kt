/*
 * Guards analytics calls behind a readiness check. Both setters act only when the Firebase helper
 * reports it is initialized and an application context has been assigned; otherwise they only log.
 * Callers must assign firebaseHelper and appContext before either setter can take effect.
 */
package common.helpers

import android.content.Context
import common.helpers.firebase.FirebaseHelper
import com.selrinix.logging.Logger3

object AnalyticsHelper {
    @JvmField
    var firebaseHelper: FirebaseHelper? = null
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    val isFirebaseReady: Boolean
        get() {
            // A null helper counts as not ready, so reading this before firebaseHelper is assigned
            // returns false and writes both log lines.
            val ready = firebaseHelper?.isFirebaseInitialized() ?: false
            if (!ready) {
                Logger3.log(4, "FIREBASE:::", "NOT Initialized")
                Logger3.d("Analytics Helper", "Firebase not initialized")
            }
            return ready
        }

    @JvmStatic
    fun setUserId(userId: String?) {
        // Copied to a local so the null check and the call below use the same context, even if the
        // shared field is reassigned in between.
        val context = appContext
        if (isFirebaseReady && context != null) {
            Logger3.log(4, "Analytics Helper", "Setting User Id to: $userId")
            firebaseHelper?.setUserId(context, userId)
        }
    }

    @JvmStatic
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        val context = appContext
        if (isFirebaseReady && context != null) {
            // The flag is sent as uppercase text, so true is stored as "TRUE" and false as
            // "FALSE".
            firebaseHelper?.setUserProperty(context, "user_logged_in", isLoggedIn.toString().uppercase())
            Logger3.log(4, "Analytics Helper", "Setting user_logged_in to: "
                    + isLoggedIn.toString().uppercase())
        } else {
            Logger3.i(4, "Analytics Helper", "Failed to set Login Status date due to initialization error")
        }
    }
}
