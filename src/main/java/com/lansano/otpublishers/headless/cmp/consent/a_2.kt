/*
 * Keeps an in-memory copy of CMP consent state as JSON maps. These hold stored group consent,
 * legitimate-interest and SDK statuses loaded from shared preferences, read-only exemption sets
 * for always-active and no-toggle ids, and maps of pending choices. Callers stage single choices
 * through c() and e(), then call a() to apply one status to everything or to commit the staged
 * values. a() rewrites the stored maps, saves them to the preference store picked in init, and
 * hands the ids whose value changed to b_2. d() works apart from this state and pushes a purpose
 * choice through an array of subgroups and their SDKs on the SDK object passed in.
 */
package com.lansano.otpublishers.headless.cmp.consent

import BranoLio.ui.models.ExceptionLogHelpers
import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.models.PreferenceFileHelpers
import BranoLio.ui.models.ProfileLogHelpers
import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Helper.b_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.j
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import logging.MessageLogHelpers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * State is loaded once, in the constructor, and later changes stay in memory until a() saves them.
 * An instance created before that save sees the old stored values.
 */
class a_2(ctx: Context) {

    /**
     * Pending group choices as booleans keyed by group id. c() fills it, and a() consumes it when
     * applyPending is true.
     */
    var b: JSONObject;
    /**
     * Pending legitimate-interest booleans keyed by purpose id, consumed by a() in its
     * applyPending path.
     */
    var c_4: JSONObject;

    /**
     * Stored consent per group id as integers, loaded from OT_CMP_CONSENT_STATUS_MAP. b() compares
     * against it and a() overwrites and saves it; its keys are the only groups c() will stage.
     */
    var d: JSONObject;
    /**
     * Stored legitimate-interest status per purpose id from OT_CMP_LI_STATUS_MAP. a() reads a
     * missing or non-numeric entry as -1 through optInt.
     */
    var e: JSONObject;
    /**
     * SDK ids from OT_CMP_ALWAYS_ACTIVE_SDKS, where only key presence is checked. a() never
     * overwrites these SDKs, and b() will not record a revoke for them.
     */
    var f: JSONObject = JSONObject()
    /**
     * SDK ids from OT_CMP_NO_TOGGLE_SDKS. Presence blocks staging in e(), writes in a() and any
     * change record in b(), whatever the status.
     */
    var g: JSONObject = JSONObject()

    /**
     * Pending SDK choices as booleans, filled by e(). The reference never changes, only its
     * entries, and a() reads it when applyPending is true.
     */
    val h: JSONObject = JSONObject();
    /**
     * Stored SDK status per id from OT_CMP_SDK_IDS. e() only stages SDKs already present here.
     */
    var i: JSONObject = JSONObject()
    /**
     * Group ids from OT_CMP_ALWAYS_ACTIVE_GROUPS. Presence stops c() staging and a() writing the
     * group, and stops b() recording a revoke for it.
     */
    var j_3: JSONObject = JSONObject()

    /**
     * Built on first access to value. Its c(id) result gates group staging, group writes and
     * change records, and is one of two ways a purpose can qualify for an LI write.
     */
    val l = lazy { com.lansano.otpublishers.headless.cmp.a_2(ctx) }

    val a: Context = ctx

    /**
     * Store that a() writes to. Init falls back to the plain default-user file when no profile
     * wrapper is chosen.
     */
    val k_3: SharedPreferences?

    init {
        b = JSONObject();
        c_4 = JSONObject();
        d = JSONObject();
        e = JSONObject();

        // The plain default-user file; it also supplies OT_ACTIVE_PROFILE_ID to the profile
        // wrappers below, with an empty string when the id is missing.
        val activePrefs = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // ProfilePreferences is chosen when useCmpPreferences is on and multi-profile is enabled
        // in the CMP store. Failing that, multi-profile enabled in the store chosen by
        // useCmpPreferences (CMP or OTT) selects MultiProfilePreferences. Otherwise null selects
        // the plain file.
        val activeUserPrefs: SharedPreferences? = if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = activePrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.a(3, "OTCMP", "activeprofileId = $activeProfileId")
            com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(ctx, activePrefs, activeProfileId)
        } else if (LayoutHelpers.readBooleanPreference(
                false,
                (if (CmpDataHelper.useCmpPreferences) com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = activePrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(ctx, activePrefs, activeProfileId)
        } else {
            null
        }
        k_3 = activeUserPrefs ?: activePrefs

        // The same selection runs again with identical conditions for reading, so the maps are
        // loaded from the same kind of store that a() later writes to.
        val loggedInPrefs = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val loggedInUserPrefs: SharedPreferences? = if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = loggedInPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.a(3, "OTCMP", "activeprofileId = $activeProfileId")
            com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(ctx, loggedInPrefs, activeProfileId)
        } else if (LayoutHelpers.readBooleanPreference(
                false,
                (if (CmpDataHelper.useCmpPreferences) com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = loggedInPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(ctx, loggedInPrefs, activeProfileId)
        } else {
            null
        }

        val sharedPreferences =
            loggedInUserPrefs ?: loggedInPrefs

        // Each map is replaced only when its stored string is non-empty, so a missing key keeps
        // the empty JSONObject from the field. A non-empty malformed string makes the JSONObject
        // constructor throw JSONException out of construction.
        sharedPreferences.let { preferences ->
            b = JSONObject()
            c_4 = JSONObject()

            val consentStatusMapStr = preferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
            if (consentStatusMapStr?.isNotEmpty() == true) d =
                JSONObject(consentStatusMapStr)

            val liStatusMapStr = preferences.getString("OT_CMP_LI_STATUS_MAP", "")
            if (liStatusMapStr?.isNotEmpty() == true) e =
                JSONObject(liStatusMapStr)

            val sdksIdsStr = preferences.getString("OT_CMP_SDK_IDS", "")
            if (sdksIdsStr?.isNotEmpty() == true) i =
                JSONObject(sdksIdsStr)

            val alwaysActiveGroupsStr = preferences.getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "")
            if (alwaysActiveGroupsStr?.isNotEmpty() == true) j_3 =
                JSONObject(alwaysActiveGroupsStr)

            val alwaysActiveSdksStr = preferences.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", "")
            if (alwaysActiveSdksStr?.isNotEmpty() == true) f =
                JSONObject(alwaysActiveSdksStr)

            val noToggleSdksStr = preferences.getString("OT_CMP_NO_TOGGLE_SDKS", "")
            if (noToggleSdksStr?.isNotEmpty() == true) g =
                JSONObject(noToggleSdksStr)
        }
    }

    /**
     * With applyPending false, status goes to every eligible stored group, LI purpose and SDK.
     * With applyPending true, the staged maps supply each id's value, 1 for true and 0 otherwise.
     * Only d, e and i are saved, and the pending maps are not cleared.
     */
    fun a(status: Int, applyPending: Boolean, excludeLI: Boolean) {
        // changedConsent collects group ids whose stored value changes; changedLI collects SDK
        // ids, not purposes.
        val changedConsent = JSONObject()
        val changedLI = JSONObject()

        if (!applyPending) {
            // b() must run before the put so it compares status with the old stored value; after
            // the put the two would match and nothing would be recorded. Example: d={"G1":1},
            // status 0, G1 not exempt gives changedConsent {"G1":0}, then d["G1"]=0.
            d.keys().forEach { groupId ->
                b(groupId, status, changedConsent, d)

                if (!j_3.has(groupId) && l.value.c(
                        groupId
                    )
                ) {
                    d.put(groupId, status)
                }
            }
            // A purpose is written when it already has a numeric status or l.value.c accepts it.
            // With excludeLI true only status 1 is written, so e={"P1":1}, status 0 keeps P1 at 1;
            // purposes never get a change record.
            e.keys().forEach { purposeId ->
                if (e.optInt(purposeId, -1) != -1 || l.value.c(
                        purposeId
                    )
                ) {
                    if (status == 1 || !excludeLI) {
                        e.put(purposeId, status)
                    }
                }
            }
            // SDK changes go into changedLI, and always-active and no-toggle SDKs are never
            // overwritten.
            i.keys().forEach { sdkId ->
                b(sdkId, status, changedLI, i)
                if (!f.has(sdkId) && !g.has(sdkId)) {
                    i.put(sdkId, status)
                }
            }
        } else {

            // optBoolean maps a staged true to 1 and false or a non-boolean value to 0.
            b.keys().forEach { groupId ->
                val currentConsent = if (b.optBoolean(groupId, false)) 1 else 0
                b(groupId, currentConsent, changedConsent, d)

                if (!j_3.has(groupId) && l.value.c(
                        groupId
                    )
                ) {
                    d.put(groupId, currentConsent)
                }
            }

            // Staged LI values ignore excludeLI and are not recorded in either change map.
            c_4.keys().forEach { purposeId ->
                val currentLI = if (c_4.optBoolean(purposeId, false)) 1 else 0
                if (e.optInt(purposeId, -1) != -1 || l.value.c(
                        purposeId
                    )
                ) {
                    e.put(purposeId, currentLI)
                }
            }

            h.keys().forEach { sdkId ->
                val currentSdkConsent = if (h.optBoolean(sdkId, false)) 1 else 0
                // This uses currentSdkConsent, so the changed-SDK payload matches the value
                // written to i just below for the same id.
                b(sdkId, currentSdkConsent, changedLI, i)

                if (!f.has(sdkId) && !g.has(sdkId)) {
                    i.put(sdkId, currentSdkConsent)
                }
            }

        }

        // apply() commits in the background, so the disk write may still be pending when the
        // change maps are sent below.
        k_3?.edit()?.apply {
            putString("OT_CMP_CONSENT_STATUS_MAP", d.toString())
            putString("OT_CMP_LI_STATUS_MAP", e.toString())
            putString("OT_CMP_SDK_IDS", i.toString())
            apply()
        }


        // Group changes go to b and SDK changes to a of the b_2 built on the context. Both calls
        // happen even when the maps are empty.
        val consentPayloadSender = b_2(a)
        consentPayloadSender.b(changedConsent)
        consentPayloadSender.a(changedLI)
    }

    // Records the status in dataMap when it is allowed to change and differs from the value stored in target
    @Throws(JSONException::class)
    fun b(grpId: String, status: Int, dataMap: JSONObject, target: JSONObject) {
        // A revoke (status 0) is skipped for ids in either always-active set, while a grant passes
        // them. No-toggle ids and ids rejected by l.value.c are skipped for any status, and ids
        // absent from target are never recorded. Example: target {"S1":0}, status 1, S1 only in f
        // gives {"S1":1}.
        if ((status != 0 || (!f.has(grpId) && !j_3.has(grpId))) && !g.has(grpId) && l.value.c(grpId)) {
            // getInt throws JSONException for a non-numeric stored value, and the exception
            // reaches the caller of a().
            if (target.has(grpId) && target.getInt(grpId) != status) {
                dataMap.put(grpId, status);
            }
        }
    }

    /**
     * Stages a group choice for a(applyPending = true). Unknown groups, always-active groups and
     * groups rejected by l.value.c are ignored silently, and a repeat call overwrites the earlier
     * choice.
     */
    fun c(groupId: String, consent: Boolean) {
        if (d.has(groupId) && !j_3.has(groupId) && l.value.c(
                groupId
            )
        ) {
            b.put(groupId, consent)
            OTLogger.a(3, "OTCMP", "updateConsentStatus: $consent for $groupId , $b")
        }
    }

    /**
     * For consent, each active subgroup's purpose and every SDK listed under its id get the choice
     * through sdk. A malformed entry makes getJSONObject or getString throw out of the loop, so
     * earlier subgroups stay updated.
     */
    @Throws(JSONException::class)
    fun d(
        subGroups: JSONArray,
        consent: Boolean,
        isLegitInterest: Boolean,
        sdk: OTPublishersHeadlessSDK
    ) {
        for (index in 0 until subGroups.length()) {
            val subGroup = subGroups.getJSONObject(index)
            // optInt defaults to 0, so a subgroup lacking both fields counts as active. For
            // example, {"consentToggleStatus":2,"consentStatus":1} is inactive and skipped,
            // together with its SDKs.
            val isSubGroupActive =
                (subGroup.optInt("consentToggleStatus") != 2) && (subGroup.optInt("consentStatus") > -1)
            val customGroupId = subGroup.getString("groupId")
            // Activity only matters for consent; an LI update depends only on
            // getPurposeLegitInterestLocal.
            if (!isLegitInterest) {

                if (isSubGroupActive) {
                    sdk.updatePurposeConsent(customGroupId, consent)

                    // The profile preference lookups below run for their side effects only; their results are not used
                    JSONObject()
                    val ottUserPrefs = a.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                            false,
                            com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = ottUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val prefNameBuilder = ProfileLogHelpers.logAndCreateBuilder(
                            3, "activeprofileId = ", activeProfileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.c(a)
                        PreferenceFileHelpers.openProfilePreferences(
                            prefNameBuilder, profileHelper.o(activeProfileId) ?: profileHelper.n(), a, 0, ottUserPrefs
                        )
                    } else if (LayoutHelpers.readBooleanPreference(
                            false,
                            (if (CmpDataHelper.useCmpPreferences) com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0)
                            else com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = ottUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val prefNameBuilder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.c(a)
                        PreferenceFileHelpers.openProfilePreferences(
                            prefNameBuilder, profileHelper.o(activeProfileId) ?: profileHelper.n(), a, 0, ottUserPrefs
                        )
                    }

                    val ottUserPrefsByConcat = a.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                            false,
                            com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = ottUserPrefsByConcat.getString("OT_ACTIVE_PROFILE_ID", "")
                        val prefNameBuilder = ProfileLogHelpers.logAndCreateBuilder(
                            3, "activeprofileId = ", activeProfileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.c(a)
                        PreferenceFileHelpers.openProfilePreferences(
                            prefNameBuilder, profileHelper.o(activeProfileId) ?: profileHelper.n(), a, 0, ottUserPrefsByConcat
                        )
                    } else if (LayoutHelpers.readBooleanPreference(
                            false,
                            (if (CmpDataHelper.useCmpPreferences) com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0)
                            else com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = ottUserPrefsByConcat.getString("OT_ACTIVE_PROFILE_ID", "")
                        val prefNameBuilder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.c(a)
                        PreferenceFileHelpers.openProfilePreferences(
                            prefNameBuilder, profileHelper.o(activeProfileId) ?: profileHelper.n(), a, 0, ottUserPrefsByConcat
                        )
                    }

                    val cmpUserPrefs = a.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                    if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                            false,
                            com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = cmpUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val prefNameBuilder = ProfileLogHelpers.logAndCreateBuilder(
                            3, "activeprofileId = ", activeProfileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.c(a)
                        PreferenceFileHelpers.openProfilePreferences(
                            prefNameBuilder, profileHelper.o(activeProfileId) ?: profileHelper.n(), a, 0, cmpUserPrefs
                        )
                    } else if (LayoutHelpers.readBooleanPreference(
                            false,
                            (if (CmpDataHelper.useCmpPreferences) com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0)
                            else com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val activeProfileId = cmpUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                        val prefNameBuilder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.c(a)
                        PreferenceFileHelpers.openProfilePreferences(
                            prefNameBuilder, profileHelper.o(activeProfileId) ?: profileHelper.n(), a, 0, cmpUserPrefs
                        )
                    }

                    // The string from j.l(a) is parsed only when StringUtils2.h returns false, as
                    // an object mapping group ids to SDK id arrays. A parse error is logged and,
                    // like a missing group key, leaves the list empty, so no SDK is updated.
                    val sdkIdsByGroup = j.l(a)
                    var sdkListForGroup = JSONArray()
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(sdkIdsByGroup)) {
                        try {
                            val sdkJsonObject = JSONObject(sdkIdsByGroup)
                            if (sdkJsonObject.has(customGroupId)) {
                                sdkListForGroup = JSONArray(
                                    sdkJsonObject.get(customGroupId).toString()
                                )
                            }
                        } catch (e: JSONException) {
                            ExceptionLogHelpers.logJsonError("Error while fetching Sdks by group : ", e, 6, "SdkListHelper")
                        }
                    }
                    OTLogger.a(4, "OneTrust", "SDKs of group : $customGroupId is $sdkListForGroup")
                    // Each SDK update has its own try, so a failing id is logged and the remaining
                    // SDKs still get the new status.
                    for (i in 0 until sdkListForGroup.length()) {
                        try {
                            val sdkId = sdkListForGroup.get(i).toString()
                            sdk.updateSDKConsentStatus(sdkId, consent)
                        } catch (jsonException: JSONException) {
                            MessageLogHelpers.logWithMessage("Error in setting group sdk status ", jsonException.message, "OneTrust")
                        }
                    }
                }
            } else if (sdk.getPurposeLegitInterestLocal(customGroupId) >= 0) {
                // Runs only when the local LI value is 0 or more; a negative result such as -1
                // leaves the purpose untouched.
                sdk.updatePurposeLegitInterest(customGroupId, consent)
            }
        }
    }

    /**
     * Stages an SDK choice for a(applyPending = true). Only SDKs already in i and in neither
     * exemption set are kept, and a repeat call overwrites the earlier choice.
     */
    fun e(sdkId: String, consent: Boolean) {
        if (i.has(sdkId) && !f.has(sdkId) && !g.has(sdkId)) {
            h.put(sdkId, consent)
            OTLogger.a(3, "OTCMP", "updateSDKConsentStatus: $consent for $sdkId , $h")
        }
    }

}
