/*
 * Answers consent-related questions from two preference stores opened on the given context,
 * "OTT_DEFAULT_USER" and ".OT_CMP_DEFAULT_USER", by reading stored strings and parsing the JSON
 * ones with org.json. The instance methods fall back to false or an empty string when a value is
 * absent, is rejected by StringUtils2.h, or fails to parse. d is the only instance method that
 * writes, and it reports whether the stored flag changed. The companion pair reads and writes
 * OT_UI_MODE_TYPE. Both pick their target store by the same rules, a profile wrapper when
 * multi-profile is enabled and the plain preferences file otherwise, so a value saved by b is the
 * one a returns.
 */
package com.lansano.otpublishers.headless.Internal.Preferences

import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.models.ModelUtils2

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.CmpDataHelper

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class f(context: Context) {

    @JvmField
    val a: PreferenceStore = com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, "OTT_DEFAULT_USER")

    @JvmField
    val b: PreferenceStore = com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(context, ".OT_CMP_DEFAULT_USER")

    @JvmField
    val c: c = com.lansano.otpublishers.headless.Internal.Preferences.c(a)

    /**
     * Checks whether groupId is a key of the JSON stored under OT_CMP_ALWAYS_ACTIVE_GROUPS in
     * store b. If StringUtils2.h returns true for the stored string, nothing is parsed and the
     * answer is false. A parse failure is caught, reported and also gives false.
     */
    fun c(groupId: String): Boolean {
        val groupIds: String = b.getPreferences().getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "").toString()
        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(groupIds)) {
            try {
                // The stored JSON and groupId are both lowercased with Locale.ENGLISH, so a stored
                // key "C0001" matches groupId "c0001". Using a fixed locale keeps the case mapping
                // independent of the device language.
                val jsonObject = JSONObject(groupIds.lowercase(Locale.ENGLISH))
                if (jsonObject.has(groupId.lowercase(Locale.ENGLISH))) {
                    return true
                }
            } catch (e: Exception) {
                ThemeSwitchHelpers.logException("Error in getting always active groups ", e, 6, "OTSPUtils")
            }
        }
        return false
    }

    /**
     * Stores limitAdTracking in store a as a "true" or "false" string and returns whether the
     * stored value changed. If StringUtils2.h returns true for the old string, this counts as a
     * first save: the value is written and the method returns true.
     */
    fun d(
        limitAdTracking: Boolean,
    ): Boolean {
        val oldLimitAdTracking = a.getPreferences().getString("OT_IS_LIMIT_AD_TRACKING_ENABLED", "")
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(oldLimitAdTracking)) {
            // apply() writes to disk asynchronously, but the in-memory value updates at once, so
            // the next read in this process already sees it.
            a.getPreferences().edit().putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", limitAdTracking.toString()).apply()
            OTLogger.a(
                4,
                "GoogleAdInfo",
                "Saving Google Ad isLimitAdTrackingEnabled, value = $limitAdTracking",
            )
            return true
        } else {
            // parseBoolean yields true only for "true", ignoring case. For example, stored "true"
            // with an argument of true returns false and writes nothing, while stored "false" with
            // true overwrites the value and returns true. Any other stored text reads as false.
            val oldValue = java.lang.Boolean.parseBoolean(oldLimitAdTracking)
            if (oldValue == limitAdTracking) {
                OTLogger.a(
                    4,
                    "GoogleAdInfo",
                    "Google Ad isLimitAdTrackingEnabled status not changed.",
                )
                return false
            } else {
                a.getPreferences().edit().putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", limitAdTracking.toString()).apply()
                OTLogger.a(
                    4,
                    "GoogleAdInfo",
                    "Updating Google Ad isLimitAdTrackingEnabled, value = $limitAdTracking",
                )
                return true
            }
        }
    }

    /**
     * Returns the JSON stored under OTT_CULTURE_DOMAIN_DATA, re-serialised through JSONObject, or
     * "" otherwise. A JSONException from the inner parse leaves the empty object in place, and any
     * other exception is caught by the outer handler; both paths end at the final "".
     */
    fun e(): String {
        try {
            val cultureDomainData = a.getPreferences().getString("OTT_CULTURE_DOMAIN_DATA", "")
            var cultureDomainDataFromDV = JSONObject()
            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(cultureDomainData)) {
                try {
                    cultureDomainDataFromDV = JSONObject(cultureDomainData)
                } catch (e: JSONException) {
                    ModelUtils2.forwardJsonException("error while returning culture domain data, err: ", e, 6, "OneTrust")
                }
            }

            // length() counts keys, so a stored "{}" produces "" rather than "{}".
            if (cultureDomainDataFromDV.length() > 0) {
                return cultureDomainDataFromDV.toString()
            }
        } catch (e: Exception) {
            ThemeSwitchHelpers.logException("empty data as SDK not yet initialized ", e, 3, "OneTrust")
        }

        return ""
    }

    /**
     * Returns true only when OTT_PC_DATA holds JSON whose IabType equals "IAB2V2", ignoring case.
     * For example, "iab2v2" gives true and "IAB2" gives false. If StringUtils2.h returns true for
     * the stored string, pcJson stays null, the let block is skipped and the method falls through
     * to false.
     */
    fun f(): Boolean {
        var isIabFlow = false
        var pcJson: JSONObject? = null

        try {
            val pcData: String? = a.getPreferences().getString("OTT_PC_DATA", null)
            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(pcData)) {
                pcJson = JSONObject(pcData)
            }

            pcJson?.let {
                // optString returns "" for an absent key, so JSON without IabType leaves isIabFlow
                // false.
                val iabType: String = it.optString("IabType")

                if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(iabType)) {
                    isIabFlow = iabType.equals("IAB2V2", ignoreCase = true)
                }

                OTLogger.a(
                    3,
                    "IAB2V2Flow",
                    "Is Iab2v2type = $isIabFlow",
                )

                // This return is inside an inline lambda, so it exits f() itself. The trailing
                // code therefore runs only when pcJson is null or parsing threw a JSONException.
                return isIabFlow
            }
        } catch (e: JSONException) {
            ModelUtils2.forwardJsonException("Error on getting iab type : ", e, 6, "IAB2V2Flow")
        }

        OTLogger.a(
            3,
            "IAB2V2Flow",
            "Iab2v2type false.",
        )

        return isIabFlow
    }

    companion object {
        /**
         * Method that retrieves UI Type that was set.
         */
        @JvmStatic
        fun a(activity: FragmentActivity): Int {
            // Mode 0 is Context.MODE_PRIVATE. This plain file is the fallback store and is also
            // the backing file the profile wrappers are built on.
            val sharedPreferences: SharedPreferences = activity.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0,
            )
            val uiModeType: Int
            var sharedPref: SharedPreferences? = null
            var sharedPreference: SharedPreferences? = null
            var isMultiProfileEnabled = false

            // The flag is read from the ".OT_CMP_DEFAULT_USER" store when CmpDataHelper.useCmpPreferences is set and from
            // "OTT_DEFAULT_USER" otherwise, defaulting to false.
            if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                    false,
                    (if (CmpDataHelper.useCmpPreferences) {
                        PreferenceStore(activity, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(activity, "OTT_DEFAULT_USER", 0)
                    }).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE",
                )
            ) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.a(
                    3,
                    "OTCMP",
                    "activeprofileId = " + activeProfileId,
                )
                // The profile wrapper is built over the plain file using the active profile id,
                // which is "" when none has been saved.
                sharedPref = ProfilePreferences(activity, sharedPreferences, activeProfileId)
                isMultiProfileEnabled = true
            } else if (LayoutHelpers.readBooleanPreference(
                    false,
                    (if (CmpDataHelper.useCmpPreferences) {
                        PreferenceStore(activity, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(activity, "OTT_DEFAULT_USER", 0)
                    }).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE",
                )
            ) {
                // This branch is reached only when useCmpPreferences is false and the flag is
                // true. With useCmpPreferences true, the same flag read has already failed in the
                // first condition, so this one fails too.
                sharedPreference = MultiProfilePreferences(activity, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""))
                isMultiProfileEnabled = true
            }

            // The chosen variable is always the one assigned in the branch that ran, so the !!
            // cannot fail. When OT_UI_MODE_TYPE has never been saved in the chosen store, getInt
            // returns the default 102.
            uiModeType = (when {
                CmpDataHelper.useCmpPreferences && isMultiProfileEnabled -> sharedPref
                isMultiProfileEnabled -> sharedPreference
                else -> sharedPreferences
            }!!).getInt("OT_UI_MODE_TYPE", 102)
            OTLogger.a(
                4,
                "OneTrust",
                "ui type " + uiModeType,
            )
            return uiModeType
        }

        /**
         * Method that saves UI Type that was set.
         */
        @JvmStatic
        fun b(type: Int, context: Context) {
            // Repeats the store selection in a step for step, so the type written here is the one
            // a reads back. If one of the two is changed without the other, they will read and
            // write different stores.
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0,
            )
            var sharedPref: SharedPreferences? = null
            var sharedPreference: SharedPreferences? = null
            var isMultiProfileEnabled = false

            if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                    false,
                    (if (CmpDataHelper.useCmpPreferences) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE",
                )
            ) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.a(
                    3,
                    "OTCMP",
                    "activeprofileId = " + activeProfileId,
                )
                // The same wrapper construction as in a, keyed by the active profile id or "" when
                // none is saved.
                sharedPref = ProfilePreferences(context, sharedPreferences, activeProfileId)
                isMultiProfileEnabled = true
            } else if (LayoutHelpers.readBooleanPreference(
                    false,
                    (if (CmpDataHelper.useCmpPreferences) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE",
                )
            ) {
                sharedPreference = MultiProfilePreferences(context, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""))
                isMultiProfileEnabled = true
            }
            (when {
                CmpDataHelper.useCmpPreferences && isMultiProfileEnabled -> sharedPref
                isMultiProfileEnabled -> sharedPreference
                else -> sharedPreferences
            }!!).edit().putInt("OT_UI_MODE_TYPE", type).apply()
        }
    }
}
