/*
 * Gathers stateless accessibility helpers that look up the system AccessibilityManager, register
 * state listeners, compose spoken labels, post delayed announcements and detect Fire TV. Each
 * public announce method first gets a manager that is present and enabled, then posts work to the
 * main looper after a delay. The private overload then sends a TYPE_ANNOUNCEMENT event, but only
 * below Android 13 (Tiramisu). The label builders are pure string functions that share no state.
 * The Fire TV checks combine the enabled flag with television UI mode and an Amazon manufacturer.
 */
package com.lansano.otpublishers.headless.accessibility

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.fragment.app.FragmentActivity

import com.lansano.otpublishers.headless.BuildConfig
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

object AccessibilityUtil {

    /**
     * Returns the manager only when accessibility is on, and null when the service is missing, is
     * not an AccessibilityManager, or is disabled.
     */
    fun getEnabledAccessibilityManager(context: Context): AccessibilityManager? {
        val accessibilityManager =
            context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.takeIf { it.isEnabled }
    }

    // Registers the accessibility listener for live state changes
    fun registerAccessibilityListener(
        context: FragmentActivity,
        listener: AccessibilityManager.AccessibilityStateChangeListener,
    ): AccessibilityManager? {
        val accessibilityManager =
            context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.apply {
            // Removing before adding means that repeated calls with the same listener leave a
            // single registration.
            removeAccessibilityStateChangeListener(listener)
            addAccessibilityStateChangeListener(listener)
        }
    }

    /**
     * Joins two strings with a separator, gracefully handling null/empty values.
     */
    fun joinWithSeparator(first: String?, second: String?): String {
        val safeFirst = first.orEmpty()
        val safeSecond = second.orEmpty()
        // Example: ("Vendors", "3 selected") gives "Vendors.   3 selected", (null, "B") gives "B",
        // and two nulls give "".
        return if (safeFirst.isNotEmpty() && safeSecond.isNotEmpty()) {
            "$safeFirst.   $safeSecond"
        } else {
            "$safeFirst$safeSecond"
        }
    }

    /**
     * Fills the <X> and <Y> placeholders with the first and last characters of the button label.
     * Prefixes with the selected text when all three flags are set.
     */
    fun formatAlphabetFilterLabel(
        alphabetFilterAriaLabel: String,
        buttonLabel: String,
        selectedText: String,
        alphaFilterIsSelected: Boolean,
        isLabelEnabled: Boolean,
        isAlphabetFilter: Boolean,
    ): String {
        // buttonLabel must be non-empty, because first() and last() throw NoSuchElementException
        // on "". Example: label "A-F" with "Filter <X> to <Y>" gives "Filter A to F".
        val base = alphabetFilterAriaLabel
            .replace("<X>", buttonLabel.first().toString())
            .replace("<Y>", buttonLabel.last().toString())
        return if (alphaFilterIsSelected && isLabelEnabled && isAlphabetFilter) {
            "$selectedText. $base"
        } else {
            base
        }
    }


    /**
     * Builds the selected aria label for a vendor item.
     * Prefixes with the selected text when all three flags are set.
     */
    fun buildSelectedAriaLabel(
        ariaLabel: String,
        selectedText: String,
        isVendorSelected: Boolean,
        isLabelEnabled: Boolean,
        isAlphabetFilter: Boolean,
    ): String {
        // Example: ("Acme", "Selected", true, true, true) gives "Selected. Acme".
        return if (isVendorSelected && isLabelEnabled && isAlphabetFilter) {
            "$selectedText. $ariaLabel"
        } else {
            ariaLabel
        }
    }

    fun announceText(context: Context, text: String) {
        val enabledAccessibilityManager = getEnabledAccessibilityManager(context)
        // A null manager here means accessibility is off or unavailable, so nothing is posted.
        if (enabledAccessibilityManager?.isEnabled == true) {
            // The announcement runs 500 ms later on the main thread, using the manager fetched
            // now.
            Handler(Looper.getMainLooper()).postDelayed({
                announceText(text, enabledAccessibilityManager)
            }, 500)
        }
    }

    private fun announceText(text: String?, enabledAccessibilityManager: AccessibilityManager) {
        // Events are sent only below API 33. On newer versions this method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The event carries the single announced string as its text.
            val event =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).also { accessibilityEvent ->
                    accessibilityEvent.text.add(text)
                }
            // The source fields are the manager's runtime class name and the library package name.
            event.className = enabledAccessibilityManager.javaClass.name
            event.packageName = BuildConfig.LIBRARY_PACKAGE_NAME
            enabledAccessibilityManager.sendAccessibilityEvent(event)
        }
    }

    fun updateViewFocusable(view: View?, isFocusable: Boolean) {
        // Focus is granted only while the view is VISIBLE. A null view yields false, and the
        // safe-call assignments below are skipped.
        val isViewFocusable = isFocusable && view?.visibility == View.VISIBLE
        view?.isFocusable = isViewFocusable
        view?.isFocusableInTouchMode = isViewFocusable
    }

    fun announceTextFromActivity(context: FragmentActivity, text: String) {
        val enabledAccessibilityManager = getEnabledAccessibilityManager(context)
        if (enabledAccessibilityManager?.isEnabled == true) {
            // Same flow as announceText(Context, String), taking an activity instead.
            Handler(Looper.getMainLooper()).postDelayed({
                announceText(text, enabledAccessibilityManager)
            }, 500)
        }
    }

    fun announceTextShort(context: Context, text: String) {
        val enabledAccessibilityManager = getEnabledAccessibilityManager(context)
        if (enabledAccessibilityManager?.isEnabled == true) {
            // Uses a 100 ms delay instead of the 500 ms used by the other announce methods.
            Handler(Looper.getMainLooper()).postDelayed({
                announceText(text, enabledAccessibilityManager)
            }, 100)
        }
    }

    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        val accessibilityMgr =
            context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Returns false when the service is unavailable or disabled, and returns no manager
        // reference.
        return accessibilityMgr != null && accessibilityMgr.isEnabled
    }

    // Accessibility is turned on and the device is a Fire TV
    fun isAccessibilityEnabledOnFireTv(context: Context): Boolean =
        isAccessibilityEnabled(context) && isFireTv(context)

    // Accessibility is turned on and the device is not a Fire TV
    fun isAccessibilityEnabledOnNonFireTv(context: Context): Boolean =
        (isAccessibilityEnabled(context) && !isFireTv(context)).also {
            // Logs the computed result through OTLogger before returning it.
            OTLogger.a(
                4,
                "otSDKAccessibilityLog",
                "Accessibility enabled = $it"
            )
        }

    // Television UI mode on an Amazon device
    fun isFireTv(context: Context): Boolean {
        val uiModeManager =
            context.getSystemService(android.content.Context.UI_MODE_SERVICE) as UiModeManager
        // Both conditions must hold: television UI mode on another manufacturer, or an Amazon
        // device outside TV mode, returns false.
        return (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                Build.MANUFACTURER.equals("Amazon", ignoreCase = true))
    }

}
