/*
 * Checks whether the default FirebaseApp exists and forwards user ID and property writes to the
 * analytics instance from FirebaseConsentManager.
 */
package common.helpers.firebase

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseHelper(val analyticsProvider: FirebaseConsentManager) {

    fun isFirebaseInitialized(): Boolean {
        // getInstance throws IllegalStateException when the default app is not initialized, which
        // is reported as false.
        return try {
            FirebaseApp.getInstance("[DEFAULT]") != null
        } catch (e: IllegalStateException) {
            false
        }
    }

    /** Setting user ID */
    fun setUserId(context: Context, userId: String?) {
        // initAnalytics may apply fallback consents before this write.
        analyticsProvider.initAnalytics(context).setUserId(userId)
    }

    /** Setting a user property */
    fun setUserProperty(context: Context, property: String, value: String) {
        analyticsProvider.initAnalytics(context).setUserProperty(property, value)
    }
}
