package common.activities

import android.widget.Toast
import common.helpers.ThemeDataStoreHelper
import javax.inject.Inject

/**
 * Base of the app's screens above BaseCommonActivity: holds the theme store the subclasses read
 * when they pick their theme, the dialog callbacks of showAlert, and the app-wide foreground flag.
 */
abstract class CommonActivity : Hilt_CommonActivity() {

    /**
     * Runs when the positive button of an alert is pressed.
     */
    fun interface PositiveClickCallback {
        fun run()
    }

    /**
     * Runs when an alert is cancelled or its negative button is pressed.
     */
    fun interface CancelClickCallback {
        fun run()
    }

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    /**
     * Screens that must not be watched for data changes (e.g. opened with
     * blockFraudDetectionChecks) return false.
     */
    open val shouldObserveDataChanges: Boolean
        get() = true

    override fun showToast(text: String?, longToast: Boolean) {
        Toast.makeText(this, text, if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * The flag follows the resumed screen: it is set while any CommonActivity is resumed and
     * cleared when it pauses.
     */
    public override fun onResume() {
        super.onResume()
        isAppInForeground = true
    }

    public override fun onPause() {
        isAppInForeground = false
        super.onPause()
    }

    companion object {
        @JvmField
        var isAppInForeground: Boolean = false
    }
}
