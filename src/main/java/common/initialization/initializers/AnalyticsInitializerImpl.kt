/*
 * Gives AnalyticsHelper's shared static fields a new FirebaseHelper, the application context and
 * the login state. It then records the device font scale as an analytics user property, but only
 * when Firebase reports itself initialized.
 */
package common.initialization.initializers

import android.content.Context
import androidx.camera.core.imagecapture.b0
import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3
import common.helpers.AnalyticsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.firebase.FirebaseConsentManager
import common.helpers.firebase.FirebaseHelper
import java.util.Locale

class AnalyticsInitializerImpl(
    private val context: Context,
    private val consentAwareAnalyticsManager: FirebaseConsentManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    analyticsHelperInstaller: b0,
) : SuspendingAction {
    override suspend fun execute() {
        val analytics = FirebaseHelper(consentAwareAnalyticsManager)
        AnalyticsHelper.firebaseHelper = analytics
        AnalyticsHelper.appContext = context.applicationContext
        AnalyticsHelper.setUserLoggedIn(sbCasinoUserHelper.isLoggedIn)

        val fontScale: Float = context.resources.configuration.fontScale
        // The context and helper are read back from AnalyticsHelper's nullable shared fields, so
        // the checks below guard against either being unset.
        val appContext = AnalyticsHelper.appContext
        val firebase = AnalyticsHelper.firebaseHelper
        // A null helper counts as not initialized.
        var initialized: Boolean = firebase?.isFirebaseInitialized() ?: false
        if (!initialized) {
            Logger3.e("FIREBASE:::", "NOT Initialized")
            Logger3.d("Analytics Helper", "Firebase not initialized")
        }
        // Both failure causes, Firebase not ready or no context, end in the same info log.
        if (initialized && appContext != null) {
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so a
            // scale of 1.3 is sent as "1.30" and 1.0 as "1.00".
            val valueAsString = String.format(Locale.ROOT, "%.2f", fontScale)
            AnalyticsHelper.firebaseHelper?.setUserProperty(appContext, "font_scale", valueAsString)
            Logger3.e("Analytics Helper", "Setting font_scale to: $valueAsString")
        } else {
            Logger3.i("Analytics Helper", "Failed to set Font Scale due to initialization error")
        }
    }
}
