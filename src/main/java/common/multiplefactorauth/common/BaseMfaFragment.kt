/*
 * Base fragment for the multi-factor auth screens. It keeps an MfaListener for reporting results,
 * removes itself from its parent fragment manager and shows a generic error dialog. Its lifecycle
 * overrides tint the host window: onResume paints the status area white snow with dark icons, and
 * onPause clears it. onDestroyView, which subclasses cannot override, puts back the background
 * that applyWhiteSnowBackground saved.
 */
package common.multiplefactorauth.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.betano.sportsbook.R
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

import common.helpers.NoOpDialogClickListener
import common.multiplefactorauth.twofactorauth.TwoFactorAuthData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseMfaFragment : Fragment() {

    /**
     * onDataLoaded has an empty default body, so implementers must supply only the other four
     * callbacks.
     */
    interface MfaListener {
        fun onDataLoaded(data: TwoFactorAuthData) {}
        fun onClose()
        fun onFailure(errorMessage: String?)
        fun onCredentialsEntered(contactInfo: String?, code: String?)
        fun onResend()
    }

    /**
     * Stays null until the host assigns it after creating the fragment.
     */
    var listener: MfaListener? = null

    fun closeFragment() {
        // commitAllowingStateLoss lets the removal run even after the activity saved its state,
        // though the removal may then be lost on restore. Any exception, such as reading
        // parentFragmentManager while detached, is logged and not rethrown.
        try {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger3.logException(e, LoggerType.CRASHLYTICS)
        }
    }

    /**
     * true asks for dark status bar icons that suit a light background, and false asks for light
     * icons. Nothing happens without an activity.
     */
    fun setStatusBarsLight(isLightBackground: Boolean) {
        val window = activity?.window
        val view = activity?.window?.decorView
        if (window != null && view != null) {
            WindowInsetsControllerCompat(window, view).apply {
                isAppearanceLightStatusBars = isLightBackground
            }
        }
    }

    /**
     * Apply white-snow background for Android 15+ using background drawable, keeping the previous one.
     * On older versions, use setStatusBarColor directly.
     */
    @Suppress("DEPRECATION")
    fun applyWhiteSnowBackground() {
        val window = activity?.window ?: return
        // On API 35 and later the decor view background is swapped and the earlier drawable is
        // kept. Below that, the status bar color is set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            savedBackground = window.decorView.background
            window.decorView.background = ColorDrawable(resources.getColor(R.color.white_snow, null))
        } else {
            window.statusBarColor = resources.getColor(R.color.white_snow, null)
        }
    }

    /**
     * Only applyWhiteSnowBackground writes this, so it stays null unless that method ran.
     */
    var savedBackground: Drawable? = null

    final override fun onDestroyView() {
        super.onDestroyView()
        val window = activity?.window ?: return
        // The saved drawable is restored only on API 35+ when one exists. In every other case the
        // status bar color is reset to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && savedBackground != null) {
            activity?.window?.decorView?.background = savedBackground
        } else {
            window.statusBarColor = Color.TRANSPARENT
        }
        setStatusBarsLight(false)
    }

    override fun onPause() {
        super.onPause()
        val window = activity?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.background = ColorDrawable(Color.TRANSPARENT)
        } else {
            window.statusBarColor = Color.TRANSPARENT
        }
        setStatusBarsLight(false)
    }

    override fun onResume() {
        super.onResume()
        val window = activity?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Reapplies the tint each time the fragment becomes visible, without touching
            // savedBackground.
            window.decorView.background = ColorDrawable(resources.getColor(R.color.white_snow, null))
        } else {
            window.statusBarColor = resources.getColor(R.color.white_snow, null)
        }
        setStatusBarsLight(true)
    }

    /**
     * Show a generic error dialog with OK button.
     */
    fun showErrorDialog() {
        // requireContext throws if the fragment is not attached.
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setMessage(getString(R.string.generic___error))
            .setPositiveButton(R.string.generic___ok_caps, NoOpDialogClickListener())
            .create()
            .apply {
                show()
            }
    }
}
