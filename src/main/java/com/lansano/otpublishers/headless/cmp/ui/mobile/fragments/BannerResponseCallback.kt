/*
 * Handles the result of the banner data request for the consent banner fragment, and acts only
 * while that fragment is attached to an activity that is not finishing. On success it clears the
 * data-fetch-required flag in the preference store chosen for the active profile. It then either
 * stores deferredState on the fragment or hides the progress bar and runs onSuccessAction. On
 * failure it either stores an error-dialog state or posts an error dialog runnable to the
 * fragment's view.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import BranoLio.ui.models.LayoutHelpers

/**
 * Callback that handles the banner data response
 */
internal class BannerResponseCallback(
    private val fragment: ConsentBannerFragment,
    private val fragmentTag: String,
    private val context: Context,
    private val deferredState: ConsentBannerFragment.BannerDialogState,
    private val onSuccessAction: () -> Unit,
) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        with(ConsentBannerFragment) {
            // Check if fragment is still in a valid state to update UI
            if (!fragment.isAdded || fragment.activity == null || fragment.activity?.isFinishing == true) {
                // Returning here skips the preference write too, so the fetch-required flag keeps
                // its old value when the fragment is detached.
                OTLogger.log(3, "OTCMP", "OTBannerFragment: Fragment not in valid state, skipping $fragmentTag")
                return
            }

            // Here we set OT_CMP_PC_DATA_FETCH_REQUIRED to false in preference
            val appContext = context
            val otPreferences = appContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
            )
            // The first branch needs CMP preferences on and OT_ENABLE_MULTI_PROFILE true, and
            // yields a ProfilePreferences. With CMP preferences off and the flag true in
            // OTT_DEFAULT_USER, the result is a MultiProfilePreferences. Any other case gives
            // null, and the write falls back to otPreferences. For example, useCmpPreferences true
            // with the flag false fails both checks and writes to the OT_CMP_DEFAULT_USER file.
            val profilePreferences: SharedPreferences? = when {
                CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                    false,
                    PreferenceStore(
                        appContext,
                        if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    ).preferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                ) -> {
                    // Falls back to an empty string when no active profile id is stored.
                    val id = otPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(3, "OTCMP", "activeprofileId = $id")
                    ProfilePreferences(appContext, otPreferences, id)
                }

                else -> when (LayoutHelpers.readBooleanPreference(
                    false,
                    PreferenceStore(
                        appContext,
                        if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    ).preferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )) {
                    true -> {
                        MultiProfilePreferences(
                            appContext, otPreferences, otPreferences
                                .getString("OT_ACTIVE_PROFILE_ID", "")
                        )
                    }

                    else -> null
                }
            }

            (profilePreferences ?: otPreferences).edit().putBoolean(
                "OT_CMP_PC_DATA_FETCH_REQUIRED", false
            ).apply()

            // Check if fragment is resumed before updating UI
            if (!fragment.isResumed) {
                // The flag was already cleared above, so a paused fragment still records the data
                // as fetched while its UI update waits in pendingDialogState.
                OTLogger.log(3, "OTCMP", "OTBannerFragment: Fragment not resumed, deferring $fragmentTag")
                fragment.pendingDialogState = deferredState
                return
            }

            // Reached only when the fragment is attached and resumed, so binding views are touched
            // only in that state.
            fragment.binding.progressBar.visibility = View.GONE

            // Execute the specific success action
            onSuccessAction()
        }
    }

    /**
     * Failure writes no preferences, so OT_CMP_PC_DATA_FETCH_REQUIRED keeps its previous value.
     */
    override fun onFailure(otErrorResponse: OTResponse) {
        // Check if fragment is still in a valid state to show dialog
        if (!fragment.isAdded || fragment.activity == null || fragment.activity?.isFinishing == true) {
            OTLogger.log(3, "OTCMP", "OTBannerFragment: Fragment not in valid state, skipping error handling")
            return
        }

        // Check if fragment is resumed before showing dialog
        if (!fragment.isResumed) {
            OTLogger.log(3, "OTCMP", "OTBannerFragment: Fragment not resumed, deferring error dialog")
            // Failure always defers the fixed SHOW_ERROR_DIALOG state, unlike onSuccess, which
            // defers the state passed in by the caller.
            fragment.pendingDialogState = ConsentBannerFragment.BannerDialogState.SHOW_ERROR_DIALOG
            return
        }

        fragment.binding.progressBar.visibility = View.GONE
        // The dialog is queued on the fragment view rather than run inline, and a null view skips
        // it through the safe call.
        fragment.view?.post(ErrorDialogRunnable(context, 0))
    }
}
