/*
 * Stores a profile's age range as JSON in SharedPreferences and decides whether a consent group is
 * blocked by that range. The preferences object is chosen once, at construction, by
 * resolvePreferences from multi-profile flags. updateAgeRange and getStoredAgeRange always go
 * through that fixed object. isAgeGateAllowed resolves the preferences again and reads status maps
 * and prompts data from the result, then compares the stored range against the age groups of the
 * matching category.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.f2

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.DataModel.ProfileAgeRange

import org.json.JSONException
import org.json.JSONObject

class CmpDataStore(val context: Context) {
    /**
     * Fixed for the life of the instance, so a profile switch after construction is not seen by
     * updateAgeRange or getStoredAgeRange; only isAgeGateAllowed resolves again.
     */
    val preferences: SharedPreferences
    init {
        preferences = resolvePreferences()
    }

    // Picks the active profile's preferences when multi profile is enabled, else the default CMP preferences
    private fun resolvePreferences(): SharedPreferences {
        // Fallback store, and also the source of OT_ACTIVE_PROFILE_ID in both multi-profile paths;
        // a missing id is read as "".
        val cmpPrefs: SharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        var useMultiProfile: Boolean = false
        var profileId: String? = null
        var multiProfilePreferences: ProfilePreferences? = null
        var multiProfilePreference: MultiProfilePreferences? = null
        // The cross SDK default-user store is read only when useCmpPreferences is set; otherwise this
        // stays null and the else branch decides.
        val ottDefaultProfilePreferences: SharedPreferences? = if (CmpDataHelper.useCmpPreferences) {
            PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences()
        } else {
            null
        }
        if (ottDefaultProfilePreferences != null &&
            ottDefaultProfilePreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
            ) {
            profileId = cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
            multiProfilePreferences = ProfilePreferences(context, cmpPrefs, profileId)
            useMultiProfile = true
        } else {
            // When useCmpPreferences is set, this reopens the same store already read above, so the else
            // branch adds nothing there; without it, the "OTT_DEFAULT_USER" store decides.
            val ottCmpDefaultProfilePreferences = (if (CmpDataHelper.useCmpPreferences) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
            }).getPreferences()
            if (ottCmpDefaultProfilePreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
                ) {
                profileId = cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                multiProfilePreference = MultiProfilePreferences(context, cmpPrefs, profileId)
                useMultiProfile = true
            }
        }
        // multiProfilePreferences is set only in the first branch, which needs useCmpPreferences.
        // When useCmpPreferences is true and that check fails, the else branch rereads the same
        // false flag, so useMultiProfile stays false and cmpPrefs is returned. When
        // useCmpPreferences is false, only multiProfilePreference can be set.
        return if (CmpDataHelper.useCmpPreferences && useMultiProfile) multiProfilePreferences!!
        else if (useMultiProfile) multiProfilePreference!!
        else cmpPrefs
    }

    /**
     * Returns true when the stored range changes, false when it stays the same. A null range
     * removes the stored key; a new non-null range is written in its place.
     */
    fun updateAgeRange(ageRange: ProfileAgeRange?): Boolean {
        val existing = getStoredAgeRange()
        if (ageRange == null) {
            if (existing == null) return false
            preferences.edit().remove("OT_AgeGate").apply()
            OTLogger.a(3, "OTCMP", "AgeGate: cleared stored age range")
            return true
        }
        // Both bounds are compared, nulls included: a stored (lower 13, upper null) and a new (13,
        // null) count as unchanged, so nothing is written and false is returned.
        if (existing != null && existing.upperBound == ageRange.upperBound &&
            existing.lowerBound == ageRange.lowerBound) {
            OTLogger.a(3, "OTCMP", "AgeGate: stored age range unchanged ($ageRange)")
            return false
        }
        // Only non-null bounds are written. A range with both bounds null is stored as "{}", which
        // getStoredAgeRange reads back as null, so a repeat call with the same range writes again
        // and returns true.
        val json = JSONObject()
        ageRange.upperBound?.let { json.put("upperBound", it) }
        ageRange.lowerBound?.let { json.put("lowerBound", it) }
        // apply updates the in-memory values at once, so a following getStoredAgeRange already
        // sees the new range.
        preferences.edit().putString("OT_AgeGate", json.toString()).apply()
        return true
    }

    /**
     * Returns false only when the stored range overlaps an age group of the category linked to
     * groupName. An empty group name, no stored range, no prompts data, no matching category or no
     * age groups all give true.
     */
    fun isAgeGateAllowed(groupName: String?): Boolean {
        if (groupName.isNullOrEmpty()) return true

        val ageRange = getStoredAgeRange() ?: return true

        // Resolved again instead of using the preferences field, so the status maps and prompts
        // come from whichever profile is active now.
        val prefs: SharedPreferences = resolvePreferences()

        val statusMapStr: String? = f2.a(prefs, prefs)
        val liMapStr = prefs.getString("OT_CMP_LI_STATUS_MAP", null)
        // The status maps are only parsed to validate them; malformed JSON throws
        if (!statusMapStr.isNullOrEmpty()) JSONObject(statusMapStr)
        if (!liMapStr.isNullOrEmpty()) JSONObject(liMapStr)
        val promptsStr = prefs.getString("OT_CMP_PROMPTS_DATA", null)
        // Malformed prompts data is logged and treated as absent, which ends in true. The
        // status-map checks above have no such guard and throw out of the method.
        val promptsData: JSONObject? = try {
            if (!promptsStr.isNullOrEmpty()) JSONObject(promptsStr) else null
        } catch (e: JSONException) {
            OTLogger.a(6, "OTCMP", "Error parsing prompts data: ${e.message}")
            null
        }

        val gateConfig = promptsData?.optJSONObject("ageGate")
        val linkedCategories = gateConfig?.optJSONObject("linkedCategories")
        val categoriesList = linkedCategories?.optJSONArray("list")
        // The first category whose groupId or CustomGroupId equals groupName, ignoring case, wins.
        // Entries that are not objects are skipped.
        var targetCategory: JSONObject? = null
        if (categoriesList != null) {
            for (i in 0 until categoriesList.length()) {
                val cat = categoriesList.optJSONObject(i) ?: continue
                val catGroupId = cat.optString("groupId", "")
                val catCustomGroupId = cat.optString("CustomGroupId", "")
                if (catGroupId.equals(groupName, ignoreCase = true) ||
                    catCustomGroupId.equals(groupName, ignoreCase = true)) {
                    targetCategory = cat
                    break
                }
            }
        }

        // Open ends of the user's range are widened to 0 and Int.MAX_VALUE, so they overlap any
        // group on that side.
        val userLowerBound = ageRange.lowerBound ?: 0
        val userUpperBound = ageRange.upperBound ?: Int.MAX_VALUE

        val ageGroups = targetCategory?.optJSONArray("ageGroups")
        if (ageGroups != null && ageGroups.length() > 0) {
            for (i in 0 until ageGroups.length()) {
                val ageGroup = ageGroups.optJSONObject(i) ?: continue
                // Group bounds are widened the same way; a lowerBound present but not numeric
                // falls back to 0 through optInt.
                val rawLower = if (ageGroup.has("lowerBound")) ageGroup.optInt("lowerBound", 0) else 0
                val groupUpperBound =
                    if (ageGroup.has("upperBound")) ageGroup.optInt("upperBound", Int.MAX_VALUE) else Int.MAX_VALUE
                // Closed-interval overlap, with touching ends counting. For user 13..17: group
                // 0..12 gives 13 <= 12 false, no overlap; group 16..18 gives 13 <= 18 and 17 >=
                // 16, so the method returns false; group 17..20 also overlaps.
                val overlaps = userLowerBound <= groupUpperBound && userUpperBound >= rawLower
                if (overlaps) return false
            }
        }

        return true
    }

    /**
     * Reads the range written by updateAgeRange, returning null when nothing usable is stored.
     */
    fun getStoredAgeRange(): ProfileAgeRange? {
        val stored = preferences.getString("OT_AgeGate", null)
        if (stored.isNullOrEmpty()) return null

        try {
            val json = JSONObject(stored)
            val hasUpperBound = json.has("upperBound") && !json.isNull("upperBound")
            val hasLowerBound = json.has("lowerBound") && !json.isNull("lowerBound")
            // "{}" or bounds stored as JSON null read as no range at all.
            if (!hasUpperBound && !hasLowerBound) return null

            // getInt throws JSONException for a non-numeric bound; that is caught below and ends
            // in null.
            val upper: Int? = if (hasUpperBound) json.getInt("upperBound") else null
            val lower: Int? = if (hasLowerBound) json.getInt("lowerBound") else null
            return ProfileAgeRange(lower, upper)
        } catch (e: JSONException) {
            OTLogger.a(6, "OTCMP", "AgeGate: error parsing stored range: ${e.message}")
        } catch (e: IllegalArgumentException) {
            OTLogger.a(6, "OTCMP", "AgeGate: invalid stored range: ${e.message}")
        }
        return null
    }
}
