/*
 * Tracks whether Google vendors are enabled. The flag lives under
 * OT_CMP_GOOGLE_VENDORS_ENABLED_STATE in the CMP store and is migrated from an older key in the
 * legacy user store. Both public methods find the legacy store the same way: a settings store
 * chosen by CmpDataHelper.useCmpPreferences says whether multi-profile is on, and if it is, the
 * base preferences are wrapped for the active profile. Reading migrates a true legacy flag by
 * calling the setter, which writes the CMP key and deletes the legacy key. ConsentDate separately
 * turns a stored ISO 8601 consent date into epoch milliseconds.
 */
package com.lansano.otpublishers.headless.cmp.preference

import BranoLio.ui.models.LayoutHelpers

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.cmp.CmpDataHelper

import java.time.Instant

class PreferenceHelper(context: Context) {

    /**
     * CMP store that holds the new flag. Both methods use it first, so once the key is written the
     * legacy lookup is skipped.
     */
    @JvmField
    val profilePreferences : PreferenceStore = PreferenceStore(context, ".OT_CMP_DEFAULT_USER")

    fun isGoogleVendorsEnabled(application: ContextWrapper): Boolean {
        val cmpPrefs = profilePreferences.preferences
        
        // Once the CMP key exists, its value wins, even if it is false, and the legacy store is
        // never opened.
        if (cmpPrefs.contains("OT_CMP_GOOGLE_VENDORS_ENABLED_STATE")) {
            return cmpPrefs.getBoolean("OT_CMP_GOOGLE_VENDORS_ENABLED_STATE", false)
        }

        // Finds the store that holds the legacy key. The base file is opened first so that a
        // multi-profile wrapper can be built around it. The !! holds because whichever branch is
        // taken assigns the value it returns.
        var sharedPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE).let {
            val isChromeCustomTab = CmpDataHelper.useCmpPreferences
            // When useCmpPreferences is set, the multi-profile switch is read from the CMP-named
            // settings file; otherwise it is read from OTT_DEFAULT_USER.
            var preferenceStore: PreferenceStore = if (isChromeCustomTab) {
                PreferenceStore(
                    application,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            } else {
                PreferenceStore(
                    application,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE,
                )
            }
            val settingStore = preferenceStore.preferences
            val multiProfileStatus = LayoutHelpers
                .readBooleanPreference(false, settingStore, "OT_ENABLE_MULTI_PROFILE")

            var profilePrefs: SharedPreferences? = null
            var multiProfilePrefs: SharedPreferences? = null
            var isMultiProfileEnabled = false

            // With useCmpPreferences true and multi-profile on, ProfilePreferences is chosen. With
            // useCmpPreferences false and multi-profile on, MultiProfilePreferences is chosen.
            // With multi-profile off, the base file is used whatever the CMP setting. A missing
            // active profile id is passed on as an empty string.
            if ( isChromeCustomTab && multiProfileStatus ){
                val activeprofileId = it.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeprofileId")

                isMultiProfileEnabled = true
                profilePrefs = ProfilePreferences(application, it, activeprofileId);
            } else if ( multiProfileStatus ){
                val activeprofileId = it.getString("OT_ACTIVE_PROFILE_ID", "")
                multiProfilePrefs = MultiProfilePreferences(application, it, activeprofileId);

                isMultiProfileEnabled = true
            }

            if ( isChromeCustomTab && isMultiProfileEnabled ) {
                profilePrefs
            } else if( isMultiProfileEnabled){
                multiProfilePrefs
            } else {
                it
            }
        }!!
        
        // An absent legacy key reads as false.
        val legacyState = sharedPreferences.getBoolean("OT_GOOGLE_VENDORS_ENABLED_STATE", false)
        
        // Example: the CMP key is absent and the legacy key is true. The setter writes true to the
        // CMP store, the legacy key is removed, true is returned, and the next call stops at the
        // CMP key check. A legacy value of false writes nothing, so every later call repeats this
        // lookup.
        if (legacyState) {
            setGoogleVendorsEnabled(application)
            sharedPreferences.edit().remove("OT_GOOGLE_VENDORS_ENABLED_STATE").apply()
            OTLogger.log(Log.DEBUG, "OTCMP", "migrated Google vendors enabled state from legacy to CMP")
        }
        
        return legacyState
    }

    /**
     * Only ever stores true; this class has no path that stores false. It writes the CMP key, then
     * finds the legacy store the same way isGoogleVendorsEnabled does and deletes the old key so
     * it cannot be migrated again.
     */
    fun setGoogleVendorsEnabled(context: Context) {
        profilePreferences.preferences.edit()
            .putBoolean(
                "OT_CMP_GOOGLE_VENDORS_ENABLED_STATE",
                true
            )
            .apply()

        // This must match the lookup in isGoogleVendorsEnabled exactly, or the legacy key would be
        // removed from a different store than the one that was read.
        var sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE).let {
            val isChromeCustomTab = CmpDataHelper.useCmpPreferences
            var preferenceStore: PreferenceStore = if (isChromeCustomTab) {
                PreferenceStore(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            } else {
                PreferenceStore(
                    context,
                    "OTT_DEFAULT_USER",
                    Context.MODE_PRIVATE,
                )
            }
            val settingStore = preferenceStore.preferences
            val multiProfileStatus = LayoutHelpers
                .readBooleanPreference(false, settingStore, "OT_ENABLE_MULTI_PROFILE")

            var profilePrefs: SharedPreferences? = null
            var multiProfilePrefs: SharedPreferences? = null
            var isMultiProfileEnabled = false

            if ( isChromeCustomTab && multiProfileStatus ){
                val activeprofileId = it.getString("OT_ACTIVE_PROFILE_ID", "")

                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeprofileId")

                isMultiProfileEnabled = true
                profilePrefs = ProfilePreferences(
                    context,
                    it,
                    activeprofileId
                );
            } else if ( multiProfileStatus ){
                val activeprofileId = it.getString("OT_ACTIVE_PROFILE_ID", "")

                isMultiProfileEnabled = true
                multiProfilePrefs = MultiProfilePreferences(
                    context,
                    it,
                    activeprofileId
                );
            }


            if ( isChromeCustomTab && isMultiProfileEnabled ) {
                profilePrefs
            } else if( isMultiProfileEnabled){
                multiProfilePrefs
            } else {
                it
            }
        }!!
        
        // The contains check skips the edit and the log when no legacy key is present.
        if (sharedPreferences.contains("OT_GOOGLE_VENDORS_ENABLED_STATE")) {
            sharedPreferences.edit().remove("OT_GOOGLE_VENDORS_ENABLED_STATE").apply()
            OTLogger.log(Log.DEBUG, "OTCMP", "Cleaned up legacy Google vendors enabled state key")
        }
        
        OTLogger.log(Log.DEBUG, "OTCMP", "setGoogleVendorsEnabled: true")
    }

    object ConsentDate {

        @JvmStatic
        fun getLastConsentedDate(profileSharedPreference: PreferenceStore): Long {
            // Reads from the store passed in rather than from profilePreferences, so the caller
            // chooses the profile.
            val consentedDate = profileSharedPreference.preferences
                .getString("OT_CMP_LAST_CONSENTED_DATE", null)

            // Convert ISO 8601 consent date to timestamp value in millis since Epoch
            return if (consentedDate == null || StringUtils2.isNullOrEmpty(consentedDate) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                 // 0 covers a missing or empty date and devices below Android O, where
                 // java.time.Instant is unavailable.
                 0
            } else {
                // Instant.parse throws DateTimeParseException for text it cannot parse; the result
                // counts milliseconds since the epoch.
                Instant.parse(consentedDate).toEpochMilli()
            }
        }
    }
}
