/*
 * Finds the preference store that holds the cached OT_CMP_PC_DATA entry and reads it back, either
 * parsed into PCData through CmpDataParser or as a raw JSONObject. Both methods open the default
 * CMP SharedPreferences and then check the OT_ENABLE_MULTI_PROFILE flag in a PreferenceStore
 * picked by CmpDataHelper.useCmpPreferences. When that flag is set, they wrap the default
 * preferences in ProfilePreferences or MultiProfilePreferences, keyed by OT_ACTIVE_PROFILE_ID.
 * Nothing is cached between calls, so every call reads the preferences again.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv

import BranoLio.ui.models.LayoutHelpers
import android.content.Context
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.CmpDataParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import org.json.JSONObject

object TvCmpDataLoader {

    /**
     * Loads the cached PC data from SharedPreferences and converts it into [PCData].
     *
     * Returns null if no cached data exists.
     */
    @JvmStatic
    fun loadPcData(context: Context): PCData? {
        // Select the SharedPreferences instance that holds the active profile's data.
        val defaultSp = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // The Triple holds the profile-scoped store, the multi-profile store and whether a profile
        // is active, and at most one of the first two is non-null. ProfilePreferences is built
        // only when useCmpPreferences is true and the CMP store has multi-profile on; the other
        // flag checks give MultiProfilePreferences.
        val (profilePreferences, multiProfilePreferences, withProfile) = when {
            CmpDataHelper.useCmpPreferences -> {
                // Check multiprofile flag in CMP-specific prefs first
                val cmpSp = PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
                if (LayoutHelpers.readBooleanPreference(false, cmpSp, "OT_ENABLE_MULTI_PROFILE")) {
                    // A missing active profile ID is passed on as an empty string.
                    val activeId = defaultSp.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(3, "OTCMP", "activeprofileId = $activeId")
                    Triple(ProfilePreferences(context, defaultSp, activeId), null, true)
                } else {
                    // repeat the generic multi-profile check
                    val genericSp = PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
                    when {
                        LayoutHelpers.readBooleanPreference(false, genericSp, "OT_ENABLE_MULTI_PROFILE") -> {
                            val activeId = defaultSp.getString("OT_ACTIVE_PROFILE_ID", "")
                            Triple(null, MultiProfilePreferences(context, defaultSp, activeId), true)
                        }
                        else -> Triple(null, null, false)
                    }
                }
            }
            // This branch is reached only when useCmpPreferences is false, so the flag is read
            // from the OTT_DEFAULT_USER store.
            LayoutHelpers.readBooleanPreference(
                false,
                PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            ) -> {
                val activeId = defaultSp.getString("OT_ACTIVE_PROFILE_ID", "")
                Triple(null, MultiProfilePreferences(context, defaultSp, activeId), true)
            }
            else -> Triple(null, null, false)
        }

        // Determine which store contains OT_CMP_PC_DATA
        val finalSp = if (CmpDataHelper.useCmpPreferences && withProfile) {
            profilePreferences
        } else if (withProfile) {
            multiProfilePreferences
        } else {
            defaultSp
        }

        // With the "" default, a missing key and an empty stored value both lead to the null
        // return below.
        val cachedPcDataString = finalSp!!.getString("OT_CMP_PC_DATA", "")
        return if (!cachedPcDataString.isNullOrEmpty()) {
            // Text that is not valid JSON makes JSONObject throw JSONException, and this method
            // does not catch it.
            val pcDataJson = JSONObject(cachedPcDataString)
            CmpDataParser(22, context).buildCmpUiData(pcDataJson, false)
        } else {
            null
        }
    }

    /**
     * Returns the raw cached OT_CMP_PC_DATA JSON object, or null if none is stored.
     */
    @JvmStatic
    fun loadPcDataJson(context: Context): JSONObject? {
        val defaultSp = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // This is the same kind of store selection written as one when, but every branch yields a
        // non-null store. The second branch reads the flag from the CMP or OTT store, depending on
        // useCmpPreferences.
        val preferenceStore = when {
            CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(false, PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences(), "OT_ENABLE_MULTI_PROFILE") -> {
                val activeId = defaultSp.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeId")
                ProfilePreferences(context, defaultSp, activeId)
            }
            LayoutHelpers.readBooleanPreference(false, PreferenceStore(context, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences(), "OT_ENABLE_MULTI_PROFILE") ->
                MultiProfilePreferences(context, defaultSp, defaultSp.getString("OT_ACTIVE_PROFILE_ID", ""))
            else -> defaultSp
        }
        val json = preferenceStore.getString("OT_CMP_PC_DATA", "")
        return if (!json.isNullOrEmpty()) JSONObject(json) else null
    }
}
