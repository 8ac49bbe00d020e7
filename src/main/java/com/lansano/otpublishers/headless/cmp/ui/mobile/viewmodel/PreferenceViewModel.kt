/*
 * Builds a view model that holds banner details in LiveData and picks display titles from them,
 * with a nested factory that decides which SharedPreferences the view model receives. The factory
 * opens the default preferences file, then reads the multi-profile flag from a PreferenceStore
 * whose name depends on CmpDataHelper.useCmpPreferences. When the flag is set, the default
 * preferences are wrapped with the active profile id, in MultiProfilePreferences in CMP mode or in
 * ProfilePreferences otherwise. The title getters read whatever BannerData was last set on
 * detailsLiveData.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import BranoLio.ui.models.LayoutHelpers

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData

internal class PreferenceViewModel(
    application: Application,
    val otPublishersSdk: OTPublishersHeadlessSDK,
    val otSharedPreferences: SharedPreferences
) : AndroidViewModel(application) {
    internal class PreferenceViewModelFactory(
        val application: Application,
        val otPublishersSdk: OTPublishersHeadlessSDK?
    ) : ViewModelProvider.Factory {

        /**
         * Builds a PreferenceViewModel whatever modelClass names and casts it unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            var sharedPreferences: SharedPreferences = application.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
            )
            // With multi profile enabled, the active profile's preferences replace the default ones
            var isMultiProfile = false
            var cmpProfilePreferences: SharedPreferences? = null
            var profilePreferences: SharedPreferences? = null
            // Both branches test the same flag, so the first wins whenever useCmpPreferences is on
            // and the else-if can only succeed when it is off.
            if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                    false,
                    (if (CmpDataHelper.useCmpPreferences) PreferenceStore(application, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferenceStore(application, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                // The profile id comes from the default file opened above, not from the profile
                // store being built.
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
                cmpProfilePreferences = MultiProfilePreferences(application, sharedPreferences, activeProfileId)
                isMultiProfile = true
            } else if (LayoutHelpers.readBooleanPreference(
                    false,
                    (if (CmpDataHelper.useCmpPreferences) PreferenceStore(application, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferenceStore(application, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePreferences = ProfilePreferences(application, sharedPreferences, activeProfileId)
                isMultiProfile = true
            }
            // Only the branch above that matched sets its profile preferences, so each !! relies
            // on useCmpPreferences not changing since the flag check.
            if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                sharedPreferences = cmpProfilePreferences!!
            } else if (isMultiProfile) {
                sharedPreferences = profilePreferences!!
            }
            // A null SDK given to the factory is replaced here, so the view model's
            // otPublishersSdk is never null.
            val sdk = otPublishersSdk ?: OTPublishersHeadlessSDK(application)
            return (PreferenceViewModel(
                application,
                sdk,
                sharedPreferences
            ) as T)
        }
    }

    val detailsLiveData = MutableLiveData<BannerData>()
    /**
     * This is the same object as detailsLiveData, not a read-only view, so a value set through
     * either one is seen through both.
     */
    val exposedDetails: MutableLiveData<BannerData> = detailsLiveData

    /**
     * Prefers the UI property's title text; null or empty text falls back to BannerData.title, and
     * with no BannerData set the result is null. Example: text "" and title "Privacy" gives
     * "Privacy".
     */
    fun getPrimaryTitle(): String? {
        val uiProperty =
            detailsLiveData.value?.uiProperty?.titleProperty?.text
        return uiProperty?.takeUnless { it.isEmpty() } ?: detailsLiveData.value?.title
    }

    /**
     * Uses the same fallback as getPrimaryTitle, with the secondary title property and
     * secondaryTitle.
     */
    fun getSecondaryTitle(): String? {
        val uiProperty =
            detailsLiveData.value?.uiProperty?.secondaryTitleProperty?.text
        return uiProperty?.takeUnless { it.isEmpty() }
            ?: detailsLiveData.value?.secondaryTitle
    }

}
