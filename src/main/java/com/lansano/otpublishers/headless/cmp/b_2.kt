/*
 * Persists a consent SDK's downloaded banner, preference-centre, vendor-list and consent-API
 * responses in SharedPreferences and derives lookup maps, flags and broadcasts from them. The
 * constructor resolves one preference file into b, either the default-user file or a per-profile
 * wrapper when multi-profile mode is on, and most reads and writes go through it. Several methods
 * instead resolve a file inline and write there. The banner, PC, vendor and consent handlers f, e,
 * n and g first store the raw JSON, then hand off to r for appConfig and storage keys, to q for
 * prompts and Google ad consent, and to h for consent, SDK and purpose-hierarchy maps. f also
 * compares the stored location from before and after r to decide whether cached PC and vendor data
 * must be dropped and refetched. The companion and nested helpers walk purpose JSON, including one
 * level of children, to build SDK lists and maps.
 */
package com.lansano.otpublishers.headless.cmp

import BranoLio.ui.models.ModelUtils
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import androidx.compose.runtime.f2
import com.betano.sportsbook.R
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTGeolocationModel
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.gcm.consent.OTSDKStatus
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance fixes its preference file once, in the constructor. If the multi-profile flag or
 * the active profile id changes afterwards, b still points at the file chosen then, while the
 * methods that resolve a file inline (c, f, h and n) see the new state.
 */
class b_2 @Throws(JSONException::class) constructor(ctx: Context) {

    /**
     * Created on first use of value. Only h reads it, and only in the consent flow when both a
     * previous consent map and a last-consented date are stored; there it decides whether a
     * changed group id is forwarded.
     */
    @JvmField
    val c_4: Lazy<com.lansano.otpublishers.headless.cmp.a_2>

    /**
     * Context given to the constructor; every preference lookup, package-manager query, broadcast
     * and helper construction in this class goes through it.
     */
    @JvmField
    val a: Context

    /**
     * Preference file resolved in the constructor. s, t, d, h and p dereference it with !! and
     * throw NullPointerException when it is null. f, e, g, r, q and m mostly use safe calls and
     * skip their writes instead.
     */
    @JvmField
    val b: SharedPreferences?

    init {
        JSONObject()
        JSONObject()
        c_4 = lazy { com.lansano.otpublishers.headless.cmp.a_2(ctx) }
        a = ctx

        // Use the active profile's preferences when multi-profile consent is enabled
        var sharedPreferences: SharedPreferences? = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
        )
        // At most one of the two wrappers is built; isMultiProfile records that a branch ran, so
        // the choice below can replace the base file.
        var cmpProfilePreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        var isMultiProfile = false
        // The CMP-flavoured lookup through Preferences.a_2 is taken only when CmpDataHelper.useCmpPreferences is set.
        // Otherwise the flag is read from the "OTT_DEFAULT_USER" store and the profile file comes
        // from Preferences.g.
        if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // The active profile id is read from the base default-user file, not from the store
            // whose flag was just checked; an absent id becomes an empty string and is handed to
            // ProfilePreferences unchanged.
            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
            cmpProfilePreferences =
                com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(ctx, sharedPreferences, profileId)
            isMultiProfile = true
        } else if (ModelUtils.checkBooleanPreference(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                    ctx, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                ).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // When useCmpPreferences is true, this condition re-reads the same store and key that
            // just failed. In practice the branch is therefore reached only with useCmpPreferences
            // false, where the flag comes from the OTT_DEFAULT_USER store and a
            // MultiProfilePreferences wrapper is built.
            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
            profilePreferences =
                com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(ctx, sharedPreferences, profileId)
            isMultiProfile = true
        }
        // The wrapper replaces the base file only when a branch above ran. Example:
        // useCmpPreferences true, OT_ENABLE_MULTI_PROFILE true and active id "p1" give b =
        // ProfilePreferences(ctx, baseFile, "p1"); with the flag false, b stays the base
        // OT_CMP_DEFAULT_USER file.
        if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
            sharedPreferences = cmpProfilePreferences
        } else if (isMultiProfile) {
            sharedPreferences = profilePreferences
        }
        // The same resolution steps are repeated inline in c, f, h and n, some starting from a
        // different base file. Any change to how the profile file is chosen has to be made in
        // every copy to keep them pointing at the same file.
        b = sharedPreferences

        val storedValue = f2.a(b, b)
        val liStatusMap = b!!.getString("OT_CMP_LI_STATUS_MAP", null)
        if (!storedValue.isNullOrEmpty()) {
            JSONObject(storedValue)
        }
        if (!liStatusMap.isNullOrEmpty()) {
            JSONObject(liStatusMap)
        }
    }

    /**
     * Builds the reason shown with the UI, from the stored banner data when isBanner is true and
     * from the stored PC data otherwise. The result starts as code -1 with the render-error
     * string. It is replaced by appConfig's bannerReasonCode and bannerReason only when
     * Internal.a_2.b reports false for both the whole response and its appConfig object. A missing
     * code or text then becomes 0 or an empty string, which are the optInt and optString defaults.
     */
    @Throws(JSONException::class)
    fun a(context: Context, isBanner: Boolean): OTUIDisplayReason {
        // s() and t() return an empty JSONObject when nothing is stored and throw JSONException on
        // malformed stored text; that exception reaches the caller of this method.
        val response = if (isBanner) s() else t()
        var otUIDisplayReason = OTUIDisplayReason(-1, context.getString(R.string.str_ot_renderui_error_msg))
        if (!com.lansano.otpublishers.headless.Internal.a_2.b(response) &&
            !com.lansano.otpublishers.headless.Internal.a_2.b(response.optJSONObject("appConfig"))
        ) {
            val appConfig = response.getJSONObject("appConfig")
            otUIDisplayReason = OTUIDisplayReason(
                appConfig.optInt("bannerReasonCode"),
                appConfig.optString("bannerReason")
            )
        }
        return otUIDisplayReason
    }

    /**
     * Clears Google vendor state in two places: the active Google vendor list in b, and
     * OT_GOOGLE_VENDORS_ENABLED_STATE in a file resolved here. n calls this whenever a vendor
     * response has no usable googleVendors, so stale Google entries do not outlive a response that
     * dropped them.
     */
    fun c() {
        b?.edit()?.remove("OT_CMP_ACTIVE_GOOGLE_VL")?.apply()

        // Resolution here starts from the preferenceOTT_DEFAULT_USER file, not the
        // OT_CMP_DEFAULT_USER file b was built from. The active profile id is read from this file,
        // and without multi-profile mode the key is removed from this file rather than from b.
        var sharedPreferences: SharedPreferences? = a.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
        )
        var cmpProfilePreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        var isMultiProfile = false
        if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
            cmpProfilePreferences =
                com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(a, sharedPreferences, profileId)
            isMultiProfile = true
        } else if (ModelUtils.checkBooleanPreference(
                false,
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                    a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                ).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
            profilePreferences =
                com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(a, sharedPreferences, profileId)
            isMultiProfile = true
        }
        if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
            sharedPreferences = cmpProfilePreferences
        } else if (isMultiProfile) {
            sharedPreferences = profilePreferences
        }
        sharedPreferences!!.edit().remove("OT_GOOGLE_VENDORS_ENABLED_STATE").apply()
    }

    /**
     * Stores the consent string, receipt and UCP consents from a consent API response in b, then
     * tells the app about each UCP purpose's new state by broadcast. All writes go through one
     * editor that is applied before broadcasting, so receivers that read the preferences already
     * find the new UCP status in memory. Malformed top-level JSON throws; malformed stored UCP
     * data or hierarchy is only logged.
     */
    @Throws(JSONException::class)
    fun d(consentApiResponse: String) {
        val response = JSONObject(consentApiResponse)
        val prefs = b!!
        val editor = prefs.edit()
        // optString yields an empty string when otConsentString is absent. Unlike r(), this method
        // stores it even then, replacing any earlier consent string.
        val consentString = response.optString("otConsentString")
        editor.putString("OT_CMP_OT_CONSENT_STR", consentString)
        OTLogger.a(3, "OTCMP", "consent string from response - $consentString")
        editor.putString("OT_CMP_CONSENT_RECEIPT", response.optString("receipt"))

        // Everything UCP-related depends on storageKeys; without it only the consent string and
        // receipt are written.
        val storageKeys = response.optJSONObject("storageKeys")
        if (storageKeys != null) {
            val ucpConsents = storageKeys.optJSONObject("OT_UCPConsents")
            if (ucpConsents != null) {
                editor.putString("OT_CMP_UCP_CONSENT_STATUS", ucpConsents.toString())
                OTLogger.a(3, "OTCMP", "UCP: consent saved from API response as $ucpConsents")
            }
            // Stored UCP data is only patched, never created. When OT_CMP_UCP_DATA is absent or
            // empty, nothing is written under that key. When it is present, its storageKeys and
            // otConsentString are replaced by this response's values.
            val existingUcpDataStr = prefs.getString("OT_CMP_UCP_DATA", "")
            if (!existingUcpDataStr.isNullOrEmpty()) {
                try {
                    val existingUcp = JSONObject(existingUcpDataStr)
                    existingUcp.put("storageKeys", storageKeys)
                    existingUcp.put("otConsentString", consentString)
                    editor.putString("OT_CMP_UCP_DATA", existingUcp.toString())
                    OTLogger.a(3, "OTCMP", "UCP: replaced storageKeys in UCP data from API response")
                } catch (e: JSONException) {
                    // A parse failure here leaves OT_CMP_UCP_DATA unchanged but does not stop the
                    // other pending writes from being applied below.
                    OTLogger.a(6, "OTCMP", "UCP: error replacing storageKeys in UCP data: ${e.message}")
                }
            }
        }
        // apply() updates the in-memory preferences at once, so anything reading b after this
        // point, including broadcast receivers, sees the new values before the disk write
        // finishes.
        editor.apply()

        if (storageKeys != null) {
            val ucpConsents = storageKeys.optJSONObject("OT_UCPConsents")
            if (ucpConsents != null) {
                try {
                    val consentData = ucpConsents
                    // The hierarchy written by h() has the shape purposeId → preferenceId → array
                    // of option ids, and it limits which option codes are copied into
                    // custom_preferences. A missing hierarchy becomes an empty object, so every
                    // purpose then gets only its status.
                    val hierarchyStr = prefs.getString("OT_CMP_UCP_HIERARCHY", "")
                    val hierarchyData = if (!hierarchyStr.isNullOrEmpty()) JSONObject(hierarchyStr) else JSONObject()
                    val changes = JSONObject()

                    val keys = consentData.names()
                    if (keys != null) {
                        for (i in 0 until keys.length()) {
                            val key = keys.getString(i)
                            val consentObj = consentData.optJSONObject(key)
                            if (consentObj != null) {
                                val statusObj = JSONObject()
                                // userConsentStatus wins when the key is present; otherwise
                                // consentStatus is used, and optInt gives 0 when neither holds a
                                // number.
                                val consentStatus = if (consentObj.has("userConsentStatus"))
                                    consentObj.optInt("userConsentStatus")
                                else
                                    consentObj.optInt("consentStatus")
                                statusObj.put("status", consentStatus)
                                // Here "userConsentOptions" is preferred over "options", as h()
                                // also does when normalising.
                                val consentOptions = consentObj.optJSONObject("userConsentOptions")
                                    ?: consentObj.optJSONObject("options")
                                val hierarchyEntry = hierarchyData.optJSONObject(key)

                                // custom_preferences is built only when Internal.a_2.b reports
                                // false for both the purpose's options and its hierarchy entry.
                                if (!com.lansano.otpublishers.headless.Internal.a_2.b(consentOptions) &&
                                    !com.lansano.otpublishers.headless.Internal.a_2.b(hierarchyEntry)
                                ) {
                                    // Example: hierarchy entry {"C1":["o1","o2"],"C2":["o3"]} with
                                    // options {"o1":1,"o4":0} gives custom_preferences
                                    // {"C1":{"o1":1}}. o2 and o3 have no value, o4 is not in the
                                    // hierarchy, and C2 ends up empty and is left out.
                                    val customPrefs = JSONObject()
                                    val prefCodes = hierarchyEntry!!.names()
                                    if (prefCodes != null) {
                                        for (j in 0 until prefCodes.length()) {
                                            val prefCode = prefCodes.getString(j)
                                            val optionCodes = hierarchyEntry.optJSONArray(prefCode)
                                            // Preference entries whose value is not a JSON array
                                            // are skipped.
                                            if (optionCodes != null) {
                                                val prefOptions = JSONObject()
                                                for (k in 0 until optionCodes.length()) {
                                                    val optionCode = optionCodes.getString(k)
                                                    if (consentOptions!!.has(optionCode)) {
                                                        prefOptions.put(optionCode, consentOptions.optInt(optionCode))
                                                    }
                                                }
                                                if (prefOptions.length() > 0) {
                                                    customPrefs.put(prefCode, prefOptions)
                                                }
                                            }
                                        }
                                    }
                                    if (customPrefs.length() > 0) {
                                        statusObj.put("custom_preferences", customPrefs)
                                    }
                                }
                                // Every purpose whose value is a JSON object is recorded, with or
                                // without custom preferences; non-object entries are skipped
                                // without failing.
                                changes.put(key, statusObj)
                            }
                        }

                        if (changes.length() > 0) {
                            // One broadcast per changed purpose, the purpose id being the action
                            if (!com.lansano.otpublishers.headless.Internal.a_2.b(changes)) {
                                val changedKeys = changes.names()
                                if (changedKeys != null) {
                                    // The try wraps the whole loop, so a JSON error on one purpose
                                    // stops the broadcasts for all later purposes; those sent
                                    // before it stay sent.
                                    try {
                                        for (index in 0 until changedKeys.length()) {
                                            val purposeId = changedKeys.getString(index)
                                            val purposeStatus = changes.getJSONObject(purposeId)
                                            OTLogger.a(
                                                4,
                                                "OTConsentChanges",
                                                "UCP: Sending $purposeId broadcast, value = $purposeStatus"
                                            )
                                            // The intent action is the purpose id itself, and the
                                            // extra carries the status JSON as text, such as
                                            // {"status":1}. setPackage limits delivery to
                                            // receivers in this app's own package.
                                            val intent = Intent(purposeId)
                                            intent.putExtra("OT_UCP_EVENT_STATUS", purposeStatus.toString())
                                            intent.setPackage(a.applicationContext.packageName)
                                            a.sendBroadcast(intent)
                                        }
                                    } catch (e: JSONException) {
                                        OTLogger.a(
                                            6,
                                            "OTConsentChanges",
                                            "UCP: Failed to broadcast UCP consent changes,$e"
                                        )
                                    }
                                }
                            }
                            OTLogger.a(3, "OTCMP", "UCP: dispatched broadcast from API response: $changes")
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed stored hierarchy lands here, so no broadcast is sent for this
                    // response at all, although the consent data written above stays saved.
                    OTLogger.a(6, "OTCMP", "UCP: error building broadcast from API response: ${e.message}")
                }
            }
        }
    }

    /**
     * Acts on the googleAd prompt passed in by q(). Only when general.enableConsent is true does
     * it check whether the app's manifest requests the AD_ID permission, and only with that
     * permission does it read the limit-ad-tracking setting and report it. getAdvertisingIdInfo
     * blocks while it queries Google Play services and throws when called on the main thread. The
     * lookup runs synchronously on whatever thread called f or e, and any failure is caught as
     * Throwable and only logged.
     */
    fun j(additionalConsentData: JSONObject) {
        val googleGeneral = additionalConsentData.optJSONObject("general")
        if (googleGeneral != null && googleGeneral.optBoolean("enableConsent", false)) {
            var hasAdIdPermission = false
            try {
                val packageManager = a.packageManager
                // getPackageInfo throws when the package cannot be found; that and any other
                // failure in this block count as no permission.
                val packageInfo: PackageInfo? = packageManager.getPackageInfo(
                    a.packageName, PackageManager.GET_PERMISSIONS
                )
                if (packageInfo != null) {
                    val requestedPermissions = packageInfo.requestedPermissions
                    if (requestedPermissions != null) {
                        for (perm in requestedPermissions) {
                            // The permission name is compared ignoring case, and the loop stops at
                            // the first match.
                            if ("com.google.android.gms.permission.AD_ID".equals(perm, ignoreCase = true)) {
                                hasAdIdPermission = true
                                break
                            }
                        }
                    } else {
                        OTLogger.a(3, "OTUtils", "App requestedPermissionsList is empty.")
                    }
                    OTLogger.a(3, "GoogleAdInfo", "Is appRequestedGoogleAdPermission = $hasAdIdPermission")
                }
            } catch (e: Exception) {
                OTLogger.a(6, "GoogleAdInfo", "Issue on reading PackageInfo for google ad permission. Error = $e")
                hasAdIdPermission = false
            }

            if (hasAdIdPermission) {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(a)
                    val isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                    // The interaction is reported only when Preferences.f(a).d(...) returns true
                    // for the current limit-ad-tracking value; a false result ends the method
                    // without logging an update.
                    val isUpdated = com.lansano.otpublishers.headless.Internal.Preferences.f(a)
                        .d(isLimitAdTrackingEnabled)
                    if (isUpdated) {
                        // The same boolean picks both the logged status and the interaction type:
                        // true gives the Confirm type, false the OptOut type.
                        val interactionType = if (isLimitAdTrackingEnabled)
                            "Google Ads - Confirm"
                        else
                            "Google Ads - OptOut"
                        OTLogger.a(
                            3,
                            "OTCMP",
                            "Google Ad consent status updated: ${if (isLimitAdTrackingEnabled) "Confirmed" else "Opted Out"}, Interaction Type: $interactionType, Environment: ${j.b}"
                        )
                        // The interaction type goes to api.x(a).g along with the same j.b value
                        // that was just logged and two false flags.
                        com.lansano.otpublishers.headless.cmp.api.x(a).g(
                            interactionType,
                            j.b,
                            false,
                            false
                        )
                    }
                } catch (e: Throwable) {
                    OTLogger.a(6, "OTCMP", "Error on constructGoogleAdConsentLoggingPayload. Error = ${e.message}")
                }
            }
        }
    }

    /**
     * Returns the stored banner response parsed as JSON. Missing or empty storage yields an empty
     * object, and malformed text throws JSONException. Each call re-reads and re-parses, so
     * callers get a fresh object they may modify.
     */
    @Throws(JSONException::class)
    fun s(): JSONObject {
        val bannerDataStr = b!!.getString("OT_CMP_BANNER_DATA", "")
        return if (!bannerDataStr.isNullOrEmpty()) JSONObject(bannerDataStr) else JSONObject()
    }

    /**
     * Handles a downloaded banner response. The raw text and sync time are written to b first.
     * Then the previous location is captured, r() applies appConfig and storage keys, h() saves
     * consent maps without sending them, q() stores prompts, and the RTL flag is saved. Finally
     * the old and new locations decide whether stored PC and vendor data are cleared and whether
     * OT_CMP_PC_DATA_FETCH_REQUIRED is set. fragmentTag is only passed on to the
     * authenticatedconsent call, and otUcSdkData, when given, reloads its local state at the very
     * end.
     */
    @Throws(JSONException::class)
    fun f(otDataValue: String, otUcSdkData: OTPublishersHeadlessSDK?, fragmentTag: String?) {
        val prefs = b
        prefs?.let {
            // Two separate editors are applied, so the banner text and the sync time are written
            // independently.
            it.edit().putString("OT_CMP_BANNER_DATA", otDataValue).apply()
            it.edit().putLong(
                "OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()
            ).apply()
        }

        val geolocationHelper: com.lansano.otpublishers.headless.Internal.Helper.e? =
            com.lansano.otpublishers.headless.Internal.Helper.e(a)
        // Helper.e(a).a() is read before r() runs because r() calls Helper.e(a).b(2, countryCode,
        // regionCode) when appConfig carries a country code. Taking the value now lets the
        // comparison below see the state before and after this response.
        val previousGeolocation: OTGeolocationModel? = geolocationHelper?.a()

        // r() parses otDataValue with JSONObject, so an empty or malformed string throws
        // JSONException here, after the banner text and sync time were already stored.
        r(otDataValue)

        val authenticatedConsent = com.lansano.otpublishers.headless.Internal.authenticatedconsent.b_2(a)
        // This call comes after r(), which has already written this response's consent string,
        // receipt and storage keys to b.
        authenticatedConsent.e(authenticatedConsent.c(authenticatedConsent.a()), fragmentTag)

        // With fromConsent false and needSendingToStore false, h() stores the SDK, consent, LI and
        // UCP data and the purpose hierarchy. It calls no payloadSender method and sends no
        // OTConsentUpdated broadcast.
        h(otDataValue, false, false)
        // q() may call j(), so the Google ad permission and limit-ad-tracking lookup can happen
        // during this call.
        q(otDataValue)

        // The RTL flag is written only when bannerUIData.general exists and Internal.a_2.b does
        // not flag it; otherwise the stored OT_CMP_USE_RTL is left as it was.
        if (otDataValue.isNotEmpty()) {
            val dataJson = JSONObject(otDataValue)
            if (dataJson.has("bannerUIData")) {
                val bannerUIData = dataJson.optJSONObject("bannerUIData")
                if (bannerUIData != null && !com.lansano.otpublishers.headless.Internal.a_2.b(bannerUIData) &&
                    bannerUIData.has("general")
                ) {
                    val generalData = bannerUIData.optJSONObject("general")
                    if (!com.lansano.otpublishers.headless.Internal.a_2.b(generalData)) {
                        // optBoolean gives false when useRTL is missing, so a general block
                        // without it clears a previously stored true.
                        val isRtl = generalData!!.optBoolean("useRTL")

                        // The flag goes to a file resolved here by the same rules as in the
                        // constructor, not through b, so it follows the profile state at the time
                        // of this call.
                        var sharedPreferences: SharedPreferences? = a.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                        )
                        var cmpProfilePreferences: SharedPreferences? = null
                        var profilePreferences: SharedPreferences? = null
                        var isMultiProfile = false
                        if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                                false,
                                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                    a, ".OT_CMP_DEFAULT_USER", 0
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                            cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                                a, sharedPreferences, profileId
                            )
                            isMultiProfile = true
                        } else if (ModelUtils.checkBooleanPreference(
                                false,
                                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                    a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
                            profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(
                                a, sharedPreferences, profileId
                            )
                            isMultiProfile = true
                        }
                        if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                            sharedPreferences = cmpProfilePreferences
                        } else if (isMultiProfile) {
                            sharedPreferences = profilePreferences
                        }

                        sharedPreferences!!.edit().putBoolean("OT_CMP_USE_RTL", isRtl).apply()
                        OTLogger.a(3, "OTCMP", "setRTLFlag: $isRtl")
                        OTLogger.a(3, "OTTemplateUtils", "saveUseRTLFlag: $isRtl")
                    }
                }
            }
        }

        if (com.lansano.otpublishers.headless.Internal.c.a(a) < 1) {
            com.lansano.otpublishers.headless.Internal.c.d(0, a)
        }

        // Decides whether the stored location changed. No current location gives true. When both
        // locations are present, country and state are compared ignoring case, with null treated
        // as empty: US/ca against us/CA is unchanged, while US/CA against US/NY is a change. When
        // only a current location exists, the offline-source flag in a freshly resolved file
        // decides.
        val hasGeoChange: Boolean
        if (geolocationHelper != null) {
            val currentLocation = geolocationHelper.a()
            if (currentLocation == null) {
                OTLogger.a(4, "GLDataHandler", "No current downloaded location found, geo change detected.")
                hasGeoChange = true
            } else if (previousGeolocation != null) {
                val country = currentLocation.country ?: ""
                val state = currentLocation.state ?: ""
                val previousCountry = previousGeolocation.country ?: ""
                val previousState = previousGeolocation.state ?: ""
                val isSameCountry = previousCountry.equals(country, ignoreCase = true)
                val isSameState = previousState.equals(state, ignoreCase = true)
                hasGeoChange = !(isSameCountry && isSameState)

                if (hasGeoChange) {
                    OTLogger.a(
                        4,
                        "GLDataHandler",
                        "Geolocation change detected. Previous: $previousCountry/$previousState, New: $country/$state"
                    )
                } else {
                    OTLogger.a(4, "GLDataHandler", "No geolocation change detected. PC/Vendor data preserved.")
                }
            } else {
                // This branch resolves its file from the context held in geolocationHelper.b
                // instead of a, using the same multi-profile rules.
                val helperContext = geolocationHelper.b
                var sharedPreferences: SharedPreferences? = helperContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                var cmpProfilePreferences: SharedPreferences? = null
                var profilePreferences: SharedPreferences? = null
                var isMultiProfile = false
                if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                            helperContext, ".OT_CMP_DEFAULT_USER", 0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                    cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                        helperContext, sharedPreferences, profileId
                    )
                    isMultiProfile = true
                } else if (ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                            helperContext, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(
                        helperContext, sharedPreferences, profileId
                    )
                    isMultiProfile = true
                }
                if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                    sharedPreferences = cmpProfilePreferences
                } else if (isMultiProfile) {
                    sharedPreferences = profilePreferences
                }

                val storedValue = f2.a(sharedPreferences, sharedPreferences)
                val liStatusMap = sharedPreferences!!.getString("OT_CMP_LI_STATUS_MAP", null)
                if (!storedValue.isNullOrEmpty()) {
                    JSONObject(storedValue)
                }
                if (!liStatusMap.isNullOrEmpty()) {
                    JSONObject(liStatusMap)
                }

                // With no saved previous location, data marked as coming from the offline source
                // counts as unchanged, so the bundled PC and vendor data survive; otherwise a
                // change is assumed.
                hasGeoChange = if (sharedPreferences.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false)) {
                    OTLogger.a(4, "GLDataHandler", "No previously saved location found, but data is from offline source. Preserving PC/Vendor data.")
                    false
                } else {
                    OTLogger.a(4, "GLDataHandler", "No previously saved location found, geo change detected.")
                    true
                }
            }
        } else {
            hasGeoChange = true
        }

        // A change always flags a PC fetch. Offline-sourced data is kept as a fallback. Otherwise
        // the PC data and the three active vendor lists written by n() are removed from b, each
        // through its own editor.
        if (hasGeoChange) {
            OTLogger.a(3, "otSDKCMPFlowLog", "OT_CMP_PC_DATA_FETCH_REQUIRED set to true.")
            prefs?.edit()?.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)?.apply()
            val hasOfflineData = prefs?.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false) ?: false
            if (hasOfflineData) {
                OTLogger.a(3, "otSDKCMPFlowLog", "Offline PC/Vendor data retained as fallback until network fetch succeeds.")
            } else {
                prefs?.edit()?.remove("OT_CMP_PC_DATA")?.apply()
                prefs?.edit()?.remove("OT_CMP_ACTIVE_VL")?.apply()
                prefs?.edit()?.remove("OT_CMP_ACTIVE_GOOGLE_VL")?.apply()
                prefs?.edit()?.remove("OT_CMP_ACTIVE_GENERAL_VL")?.apply()
            }
            OTLogger.a(3, "otSDKCMPFlowLog", "PC and Vendor data cleared due to geolocation change. OT_CMP_PC_DATA_FETCH_REQUIRED set to true.")
        } else {
            // pcDataEmpty is true only when t() returns an object with at least one key that
            // Internal.a_2.b does not flag, that is, when PC data is stored. t() is parsed twice
            // here and throws JSONException if the stored text is malformed.
            val pcDataEmpty = !com.lansano.otpublishers.headless.Internal.a_2.b(t()) && t().length() > 0
            val vendorData = prefs?.getString("OT_CMP_VENDOR_DATA", "")
            val isVendorDataEmpty = (vendorData ?: "").isEmpty()
            val hasOfflineVendorData = prefs?.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false) ?: false

            // The fetch flag is cleared only when all three conditions hold: stored PC data, a
            // non-empty vendor string and the offline-source flag. Example: offline flag true and
            // PC data stored but vendor data empty still sets OT_CMP_PC_DATA_FETCH_REQUIRED to
            // true.
            if (pcDataEmpty && !isVendorDataEmpty && hasOfflineVendorData) {
                prefs?.edit()?.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)?.apply()
                OTLogger.a(3, "otSDKCMPFlowLog", "No geolocation change detected. PC and Vendor data from offline source exist, no fetch required.")
            } else {
                prefs?.edit()?.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)?.apply()
                OTLogger.a(3, "otSDKCMPFlowLog", "No geolocation change detected, but PC/Vendor data missing or not from offline source. PC fetch flagged for refresh when online.")
            }
        }

        // The range 5..7 is inclusive, so j.k(a) values 5, 6 and 7 qualify, and j.f(7, a) is
        // called only when j.m(a) is also false.
        val migrationStatus = j.k(a)
        if (migrationStatus in 5..7 && !j.m(a)) {
            j.f(7, a)
        }

        // Runs last so the SDK object reloads after every write above; a null argument skips it.
        otUcSdkData?.reInitiateLocalVariable()
    }

    /**
     * Saves consent, SDK, LI and UCP data from a response's storageKeys, plus the purpose
     * hierarchy from ucPurposesData. fromConsent marks the consent-logging flow, which sends only
     * changed groups and may broadcast OTConsentUpdated. needSendingToStore decides whether
     * payloadSender receives anything. f() passes false for both; g() passes fromConsent true and
     * its doNotSell argument as needSendingToStore. A null or empty response, or storageKeys
     * flagged by Internal.a_2.b, does nothing.
     */
    @Throws(JSONException::class)
    fun h(response: String?, fromConsent: Boolean, needSendingToStore: Boolean) {
        if (!response.isNullOrEmpty()) {
            val respData = JSONObject(response)
            val storageKeys = respData.optJSONObject("storageKeys")
            if (!com.lansano.otpublishers.headless.Internal.a_2.b(storageKeys)) {
                val consentMap = storageKeys?.optJSONObject("OT_GroupConsents")
                // b!! throws NullPointerException here when b is null, before anything is written.
                val prefs = b!!
                val editor = prefs.edit()
                val sdks = storageKeys?.optJSONObject("OT_SdkConsents")
                sdks?.let {
                    editor.putString("OT_CMP_SDK_IDS", it.toString())
                    OTLogger.a(3, "OTCMP", "save sdk id with status: $it")
                }

                // Throughout this method and in p(), payloadSender.b receives group consent maps
                // and payloadSender.a receives SDK maps.
                val payloadSender = com.lansano.otpublishers.headless.Internal.Helper.b_2(a)
                if (!com.lansano.otpublishers.headless.Internal.a_2.b(consentMap)) {
                    if (fromConsent) {
                        var consentsToSend = JSONObject()
                        val previousConsent = prefs.getString("OT_CMP_CONSENT_STATUS_MAP", "")
                        val lastConsentedDate = prefs.getString("OT_CMP_LAST_CONSENTED_DATE", "")

                        // The diff needs both a stored consent map and a stored last-consented
                        // date. Example: previous {"C1":1,"C2":0} and new {"C1":1,"C2":1,"C3":0}
                        // give {"C2":1,"C3":0}, because C3 was absent before and optInt's -1
                        // differs from 0. Each kept id must also pass c_4.value.c(groupId).
                        if (!previousConsent.isNullOrEmpty() && !lastConsentedDate.isNullOrEmpty()) {
                            val previousConsentJson = JSONObject(previousConsent)
                            consentMap?.let {
                                val iterator = it.keys()
                                while (iterator.hasNext()) {
                                    val groupId = iterator.next()
                                    // getInt throws JSONException when a group's status is not
                                    // numeric. That ends h() before the editor is applied, so none
                                    // of the queued writes are saved.
                                    val status = it.getInt(groupId)
                                    if (previousConsentJson.optInt(groupId, -1) != status && c_4.value.c(groupId)) {
                                        consentsToSend.put(groupId, status)
                                    }
                                }
                            }
                        }
                        // An empty stored date, which is also what a missing one reads as, means
                        // no consent was logged yet, so the whole new map is sent. A stored map
                        // with an empty date is therefore ignored, while a stored date with no
                        // stored map sends nothing.
                        if (lastConsentedDate != null && lastConsentedDate.isEmpty() && consentMap != null) {
                            consentsToSend = consentMap
                        }
                        // Nothing reaches payloadSender unless needSendingToStore is true; SDK
                        // consents are sent whenever present, even when no group changed.
                        if (needSendingToStore) {
                            if (consentsToSend.length() > 0) {
                                payloadSender.b(consentsToSend)
                            }
                            sdks?.let { payloadSender.a(it) }
                        }
                    } else if (needSendingToStore) {
                        sdks?.let { payloadSender.a(it) }
                        consentMap?.let { payloadSender.b(it) }
                    }
                    if (storageKeys != null) {
                        // The stored date comes from OT_LastConsentedDate. optString stores an
                        // empty string when it is missing, which makes the next consent-flow call
                        // send the full map again.
                        editor.putString("OT_CMP_LAST_CONSENTED_DATE", storageKeys.optString("OT_LastConsentedDate"))
                    }
                    // The new map and date are only queued in the editor and reach b at the apply
                    // below, after the comparison has read the previous values.
                    editor.putString("OT_CMP_CONSENT_STATUS_MAP", consentMap.toString())
                    OTLogger.a(3, "OTCMP", "saved consent map with status: $consentMap")
                }

                // The LI map is saved whenever present, even when the group consent map was
                // flagged and skipped.
                val legIntMap = storageKeys?.optJSONObject("OT_GroupLIConsents")
                OTLogger.a(3, "OTCMP_DEBUG", "saveConsentAndSDKMap isConsentLoggingFlow=$fromConsent")
                legIntMap?.let {
                    editor.putString("OT_CMP_LI_STATUS_MAP", it.toString())
                    OTLogger.a(3, "OTCMP", "save leg int purpose ids: $it")
                }

                editor.apply()

                // Builds the purpose hierarchy that d() reads. Example: purposes
                // [{"id":"P1","customPreferences":[{"id":"C1","options":[{"id":"o1"},{"id":"o2"}]}]}]
                // give {"P1":{"C1":["o1","o2"]}}. A preference whose options Internal.a_2.a flags
                // is dropped, but its purpose is still recorded, possibly as an empty object.
                val ucPurposesData = respData.optJSONObject("ucPurposesData")
                if (!com.lansano.otpublishers.headless.Internal.a_2.b(ucPurposesData)) {
                    if (ucPurposesData!!.has("purposes")) {
                        val purposesArray = ucPurposesData.optJSONArray("purposes")
                        val purposeHierarchyData = JSONObject()
                        for (i in 0 until purposesArray!!.length()) {
                            val purpose = purposesArray.getJSONObject(i)
                            val groupId = purpose.optString("id")
                            val customPreferences = purpose.optJSONArray("customPreferences")
                            val customPreferencesData = JSONObject()
                            // Purposes with an empty or missing customPreferences array are left
                            // out of the hierarchy.
                            if (customPreferences != null && !com.lansano.otpublishers.headless.Internal.a_2.a(customPreferences)) {
                                for (j in 0 until customPreferences.length()) {
                                    val pref = customPreferences.getJSONObject(j)
                                    val prefGroupId = pref.optString("id")
                                    val optionsArray = pref.optJSONArray("options")
                                    if (!com.lansano.otpublishers.headless.Internal.a_2.a(optionsArray)) {
                                        val oArray = JSONArray()
                                        for (z in 0 until optionsArray!!.length()) {
                                            val option = optionsArray.getJSONObject(z)
                                            oArray.put(option.optString("id"))
                                        }
                                        customPreferencesData.put(prefGroupId, oArray)
                                    }
                                }
                                purposeHierarchyData.put(groupId, customPreferencesData)
                            }
                        }

                        // The hierarchy is written to a file resolved here, not through b, and
                        // applied on its own, independent of the editor used above.
                        var sharedPreferences: SharedPreferences? = a.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                        )
                        var cmpProfilePreferences: SharedPreferences? = null
                        var profilePreferences: SharedPreferences? = null
                        var isMultiProfile = false
                        if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                                false,
                                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                    a, ".OT_CMP_DEFAULT_USER", 0
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                            cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                                a, sharedPreferences, profileId
                            )
                            isMultiProfile = true
                        } else if (ModelUtils.checkBooleanPreference(
                                false,
                                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                    a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val profileId = sharedPreferences!!.getString("OT_ACTIVE_PROFILE_ID", "")
                            profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(
                                a, sharedPreferences, profileId
                            )
                            isMultiProfile = true
                        }
                        if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                            sharedPreferences = cmpProfilePreferences
                        } else if (isMultiProfile) {
                            sharedPreferences = profilePreferences
                        }

                        sharedPreferences!!.edit()
                            .putString("OT_CMP_UCP_HIERARCHY", purposeHierarchyData.toString())
                            .apply()
                        OTLogger.a(3, "OTCMP", "saveUCPurposeHierarchyData: $purposeHierarchyData")
                    }
                }

                // Normalises each UCP consent in place so that both status and option keys exist.
                // Example: options {"o1":0,"o2":1} and userConsentOptions {"o1":1,"o9":0} give
                // userConsentOptions {"o1":1,"o2":1}. User values win, missing ones come from
                // options, and keys absent from options are dropped. Without userConsentOptions,
                // the options object is copied as is.
                val ucpConsents = storageKeys?.optJSONObject("OT_UCPConsents")
                if (!com.lansano.otpublishers.headless.Internal.a_2.b(ucpConsents)) {
                    val ucpKeys = ucpConsents?.names()!!
                    for (i in 0 until ucpKeys.length()) {
                        val key = ucpKeys.get(i).toString()
                        // getJSONObject throws JSONException when an entry is not an object; the
                        // editor was already applied above, so the earlier data stays saved.
                        val ucpConsent = ucpConsents!!.getJSONObject(key)
                        if (!ucpConsent.has("userConsentStatus")) {
                            ucpConsent.put("userConsentStatus", ucpConsent.optInt("consentStatus"))
                        }
                        val globalConsentOptions = ucpConsent.optJSONObject("options")
                        if (!ucpConsent.has("userConsentOptions")) {
                            ucpConsent.put("userConsentOptions", globalConsentOptions)
                        } else if (!com.lansano.otpublishers.headless.Internal.a_2.b(globalConsentOptions)) {
                            val existingUserConsentOptions = ucpConsent.optJSONObject("userConsentOptions")
                            val userConsentOptions = JSONObject()
                            val optionKeys = globalConsentOptions!!.keys()
                            while (optionKeys.hasNext()) {
                                val optionKey = optionKeys.next()
                                if (!com.lansano.otpublishers.headless.Internal.a_2.b(existingUserConsentOptions) &&
                                    existingUserConsentOptions!!.has(optionKey)
                                ) {
                                    userConsentOptions.put(optionKey, existingUserConsentOptions.get(optionKey))
                                } else {
                                    userConsentOptions.put(optionKey, globalConsentOptions.get(optionKey))
                                }
                                ucpConsent.put("userConsentOptions", userConsentOptions)
                            }
                        }
                    }
                    OTLogger.a(3, "OTCMP", "UCP consent saved as $ucpConsents")
                    // This second apply on the same editor commits only the UCP status, since the
                    // earlier changes were already applied.
                    editor.putString("OT_CMP_UCP_CONSENT_STATUS", ucpConsents.toString())
                    editor.apply()
                }

                // Only the consent flow broadcasts, and only when the last interaction type held
                // in j.c_4 is none of the three listed types, compared ignoring case.
                if (fromConsent) {
                    val lastInteractionType = j.c_4
                    val isSkipBroadcast = "Banner - Back".equals(lastInteractionType, ignoreCase = true) ||
                            "Preference Center - Close".equals(lastInteractionType, ignoreCase = true) ||
                            "UC Preference Center - Confirm".equals(lastInteractionType, ignoreCase = true)

                    if (!isSkipBroadcast) {
                        OTLogger.a(4, "OTConsentChanges", "Sending OTConsentUpdated action broadcast. Interaction type = $lastInteractionType")
                        val intent = Intent()
                        intent.action = "OTConsentUpdated"
                        // The broadcast goes out through the context held in payloadSender.a,
                        // restricted with setPackage to the app's own package.
                        val senderContext = payloadSender.a
                        intent.setPackage(senderContext.applicationContext.packageName)
                        senderContext.sendBroadcast(intent)
                    } else {
                        OTLogger.a(3, "OTConsentChanges", "Not sending OTConsentUpdated broadcast. Interaction type = $lastInteractionType")
                    }
                }
            }
        }
    }

    /**
     * Returns the stored PC response as JSON, or an empty object when none is stored. Malformed
     * text throws JSONException, and b!! throws when b is null.
     */
    @Throws(JSONException::class)
    fun t(): JSONObject {
        val profilePreferences = b!!
        val pcDataStr = profilePreferences.getString("OT_CMP_PC_DATA", "")
        return if (!pcDataStr.isNullOrEmpty()) JSONObject(pcDataStr) else JSONObject()
    }

    /**
     * Handles a downloaded preference-centre response. It stores the raw text and sync time,
     * applies prompts, and derives SDK and group maps from pcUIData.purposeTree.purposes. It then
     * runs r() and copies the consent, LI and SDK maps straight from storageKeys, without the
     * comparison and sending that h() performs. otUcSdkData, when given, reloads its state at the
     * end; m() passes null.
     */
    @Throws(JSONException::class)
    fun e(responseBody: String, otUcSdkData: OTPublishersHeadlessSDK?) {
        val prefs = b
        prefs?.let {
            it.edit().putString("OT_CMP_PC_DATA", responseBody).apply()
            it.edit().putLong(
                "OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()
            ).apply()
        }

        // q() parses the text itself and swallows JSON errors, so prompts are handled even when
        // the parsing below fails.
        q(responseBody)

        if (responseBody.isNotEmpty()) {
            JSONObject(responseBody)
        }

        // getJSONObject requires pcUIData and purposeTree. When either is missing, JSONException
        // leaves the method after the raw text and prompts are stored but before any derived map
        // is written.
        val pcUIData = JSONObject(responseBody).getJSONObject("pcUIData")
        val purposeTree = pcUIData.getJSONObject("purposeTree")
        val groups = purposeTree.optJSONArray("purposes")

        // Map contents, by storage key. OT_VENDOR_COUNT_FOR_CATEGORIES maps groupId to the digits
        // of vendorsLinkedInfo (o). OT_CMP_SDKS_ID_NAME_MAP maps sdkId to name, and
        // OT_CMP_NO_TOGGLE_SDKS maps sdkId to -1 when toggleStatus is -1 (l).
        // OT_CMP_INTERNAL_SDK_GROUP_MAP maps groupId to its sdkIds (k).
        // OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES maps a parent groupId to its child groupIds.
        val vendorCountMap = JSONObject()
        val sdkIdGrpToggleMap = JSONObject()
        val sdkIdNameMap = JSONObject()
        val sdkIdGrpMap = JSONObject()
        val parentChildMap = JSONObject()

        val editor = prefs?.edit()
        if (groups != null) {
            for (i in 0 until groups.length()) {
                val group = groups.getJSONObject(i)
                o(vendorCountMap, group)
                l(group, sdkIdNameMap, sdkIdGrpMap)
                val children = group.optJSONArray("children")
                k(group, sdkIdGrpToggleMap)
                // Only one level of children is visited; grandchildren feed no map. Example: group
                // C1 with children C2 and C3 records C1 → ["C2","C3"] and adds counts, SDK names
                // and SDK lists for all three.
                if (!com.lansano.otpublishers.headless.Internal.a_2.a(children)) {
                    val childIds = JSONArray()
                    for (j in 0 until children!!.length()) {
                        val child = children.getJSONObject(j)
                        o(vendorCountMap, child)
                        k(child, sdkIdGrpToggleMap)
                        l(child, sdkIdNameMap, sdkIdGrpMap)
                        childIds.put(child.optString("groupId"))
                    }
                    parentChildMap.put(group.optString("groupId"), childIds)
                }
            }
            // The stored group list is the raw purposes array, children included; when
            // Internal.a_2.a flags it, an empty array is written instead.
            editor?.putString("OT_CMP_PC_GROUPS", groups.toString())
        }

        if (com.lansano.otpublishers.headless.Internal.a_2.a(groups)) {
            editor?.putString("OT_CMP_PC_GROUPS", JSONArray().toString())
        }

        editor?.putString("OT_VENDOR_COUNT_FOR_CATEGORIES", vendorCountMap.toString())
        editor?.putString("OT_CMP_SDKS_ID_NAME_MAP", sdkIdNameMap.toString())
        editor?.putString("OT_CMP_NO_TOGGLE_SDKS", sdkIdGrpMap.toString())
        editor?.putString("OT_CMP_INTERNAL_SDK_GROUP_MAP", sdkIdGrpToggleMap.toString())
        editor?.putString("OT_CMP_PARENT_SUBGROUP_MAP_WITH_TOGGLES", parentChildMap.toString())

        OTLogger.a(3, "OTCMP", "save vendor count map: $vendorCountMap")
        OTLogger.a(3, "OTCMP", "save sdks : $sdkIdNameMap")
        OTLogger.a(3, "OTCMP", "save sdk map with groups : $sdkIdGrpToggleMap")
        OTLogger.a(3, "OTCMP", "save parent - child map with toggles : $parentChildMap")

        editor?.apply()
        // r() runs after the derived maps are applied and parses the text again to store the
        // consent string, receipt, appConfig settings and IAB keys.
        r(responseBody)

        // Save consent, LI and SDK maps from the PC response storageKeys
        try {
            // This block catches every Exception, including a NullPointerException from b!!, so a
            // failure here never undoes the writes above. Stored maps are replaced only for the
            // keys present in storageKeys.
            val storageKeys = JSONObject(responseBody).optJSONObject("storageKeys")
            if (!com.lansano.otpublishers.headless.Internal.a_2.b(storageKeys)) {
                val editor2 = b!!.edit()
                val groupConsent = storageKeys?.optJSONObject("OT_GroupConsents")
                groupConsent?.let {
                    editor2.putString("OT_CMP_CONSENT_STATUS_MAP", it.toString())
                    OTLogger.a(3, "OTCMP", "PC save consent map: $it")
                }
                val legIntConsent = storageKeys?.optJSONObject("OT_GroupLIConsents")
                legIntConsent?.let {
                    editor2.putString("OT_CMP_LI_STATUS_MAP", it.toString())
                    OTLogger.a(3, "OTCMP", "PC save LI map: $it")
                }
                val sdkConsent = storageKeys?.optJSONObject("OT_SdkConsents")
                sdkConsent?.let {
                    editor2.putString("OT_CMP_SDK_IDS", it.toString())
                    OTLogger.a(3, "OTCMP", "PC save SDK map: $it")
                }
                editor2.apply()
            }
        } catch (e: Exception) {
            OTLogger.a(6, "OTCMP", "Error saving consent, LI and SDK maps from PC data: ${e.message}")
        }

        otUcSdkData?.reInitiateLocalVariable()
    }

    /**
     * Handles a consent API response. It stores the response raw, runs r() and then h() in the
     * consent flow with needSendingToStore set to doNotSell, and stamps the current location.
     * Finally it passes Google consent-mode values to Firebase Analytics when GCM data is stored.
     * Firebase's getInstance and setConsent are called through reflection, and each reflective
     * failure named in the catches is logged rather than thrown.
     */
    @Throws(JSONException::class)
    fun g(consentApiResponse: String, doNotSell: Boolean) {
        val prefs = b
        prefs?.edit()?.putString("OT_CMP_CONSENT_API_RESPONSE_DATA", consentApiResponse)?.apply()
        r(consentApiResponse)
        // r() runs before h(), so this response's consent string and IAB keys are already stored
        // when h() broadcasts OTConsentUpdated.
        h(consentApiResponse, true, doNotSell)

        val geolocationHelper = com.lansano.otpublishers.headless.Internal.Helper.e(a)
        // The current location is written back with b(3, country, state), whereas r() uses b(2,
        // ...); nothing is written when e(a).a() returns null.
        val currentLocation = geolocationHelper.a()
        currentLocation?.let {
            geolocationHelper.b(3, currentLocation.country, currentLocation.state)
            val logMessage = "Consent given location saved as country:${currentLocation.country} state:${currentLocation.state}"
            OTLogger.a(4, "GLDataHandler", logMessage)
        }

        // r() has just rewritten OT_CMP_GCM_DATA from appConfig.gcmInfo, or to an empty string
        // when appConfig lacks gcmInfo. If the response had no appConfig at all, the earlier value
        // is used.
        val gcmData = prefs?.getString("OT_CMP_GCM_DATA", "") ?: ""
        if (gcmData.isNotEmpty()) {
            val consentSetter = com.lansano.otpublishers.headless.gcm.firebase.a_2()
            val consentData = com.lansano.otpublishers.headless.gcm.a_2.b(a)
            // Returns early without touching Firebase and without the GCM-disabled log below.
            if (consentData.sdkStatus == OTSDKStatus.NOT_INITIALIZED) {
                OTLogger.b("Set Firebase Analytics Consent failed, OneTrust SDK not initialized")
                return
            }

            // Look up the Firebase Analytics instance reflectively
            val initResult: com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3 = try {
                // consentSetter.a receives the FirebaseAnalytics class. consentSetter.b receives
                // the instance returned by the static getInstance(Context), invoked with a null
                // receiver and the application context. setConsent is attempted below only when
                // both are set.
                consentSetter.a = FirebaseAnalytics::class.java
                val getInstanceMethod: Method? =
                    FirebaseAnalytics::class.java.getDeclaredMethod("getInstance", Context::class.java)
                val instance = getInstanceMethod?.invoke(null, a.applicationContext)
                consentSetter.b = instance
                if (instance == null) {
                    OTLogger.b("Firebase Analytics instance is null")
                    com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.a_4("Firebase Analytics instance is null")
                } else {
                    consentSetter.c = FirebaseAnalytics.ConsentType::class.java
                    consentSetter.d = FirebaseAnalytics.ConsentStatus::class.java
                    OTLogger.a(3, "OneTrust", "Firebase Analytics initialized successfully")
                    com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.b_2.a
                }
            } catch (e: ClassNotFoundException) {
                OTLogger.b("FirebaseAnalytics SDK is not linked: $e")
                com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.a_4("FirebaseAnalytics SDK is not linked", e)
            } catch (e: NoSuchMethodException) {
                OTLogger.b("Unable to find Firebase Analytics getInstance method: $e")
                com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.a_4(
                    "Unable to find Firebase Analytics getInstance method", e
                )
            } catch (e: IllegalAccessException) {
                OTLogger.b("Unable to access Firebase Analytics getInstance method: $e")
                com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.a_4(
                    "Unable to access Firebase Analytics getInstance method", e
                )
            } catch (e: InvocationTargetException) {
                OTLogger.b("Error invoking Firebase Analytics getInstance method: $e")
                com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.a_4(
                    "Error invoking Firebase Analytics getInstance method", e
                )
            }

            // Only the failure variant stops here; any other result goes on to build the consent
            // map.
            if (initResult is com.lansano.otpublishers.headless.gcm.firebase.a_2.a_3.a_4) {
                OTLogger.b("Failed to initialize Firebase Analytics: ${initResult.a}")
            } else {
                // The keys are the Firebase consent-type names and the values come from
                // consentData.consentType; setConsent receives the map that
                // consentSetter.a(consentMap) returns.
                val consentMap = mapOf(
                    "ANALYTICS_STORAGE" to consentData.consentType.analyticsStorage,
                    "AD_STORAGE" to consentData.consentType.adStorage,
                    "AD_USER_DATA" to consentData.consentType.adUserData,
                    "AD_PERSONALIZATION" to consentData.consentType.adPersonalization
                )
                if (consentSetter.a != null && consentSetter.b != null) {
                    try {
                        val firebaseConsentMap = consentSetter.a(consentMap)
                        val setConsentMethod = consentSetter.a
                            ?.getDeclaredMethod("setConsent", Map::class.java)
                        setConsentMethod?.invoke(consentSetter.b, firebaseConsentMap)
                        OTLogger.a(3, "OneTrust", "Set consent values: ${firebaseConsentMap.entries}")
                        OTLogger.a(4, "OneTrust", "Set consent values to Firebase successfully")
                    } catch (e: NoSuchMethodException) {
                        OTLogger.b("Firebase Analytics SDK does not support setConsent API: $e")
                    } catch (e: IllegalAccessException) {
                        OTLogger.b("Unable to invoke Firebase Analytics setConsent method: $e")
                    } catch (e: InvocationTargetException) {
                        OTLogger.b("Error invoking Firebase Analytics setConsent method: $e")
                    } catch (e: NoSuchFieldException) {
                        OTLogger.b("Firebase Analytics SDK consent fields not found: $e")
                    }
                } else {
                    OTLogger.b("Firebase Analytics not initialized")
                }
            }
            // Returns here, so the GCM-disabled log is written only when no GCM data is stored.
            return
        }
        OTLogger.a(4, "OTCMP", "GCM disabled in admin settings, not setting consent to Firebase.")
    }

    /**
     * Applies the parts of a response that all download handlers share. These are the consent
     * string and receipt, the appConfig settings (banner flag, location, GCM data, multi-profile
     * limits, template type, reject-button behaviour) and storageKeys, whose IAB-prefixed entries
     * are copied to the app's default shared preferences. Some writes go through the shared
     * editor, which is committed only at the very end; others are applied at once through separate
     * editors. An exception midway therefore keeps the latter but loses the former, and malformed
     * input throws JSONException before anything is written.
     */
    @Throws(JSONException::class)
    fun r(response: String) {
        val responseData = JSONObject(response)
        val prefs = b
        val editor = prefs?.edit()

        val consentString = responseData.optString("otConsentString")
        // An absent or empty consent string leaves the stored one untouched, unlike d(), which
        // always overwrites it.
        if (consentString.isNotEmpty() && editor != null) {
            editor.putString("OT_CMP_OT_CONSENT_STR", consentString)
        }
        OTLogger.a(3, "OTCMP", "consent string from response - $consentString")

        val consentReceipt = responseData.optString("receipt")
        // The receipt is queued every time, as an empty string when the response has none.
        editor?.putString("OT_CMP_CONSENT_RECEIPT", consentReceipt)

        val appConfig = responseData.optJSONObject("appConfig")
        if (appConfig != null) {
            val showBanner = appConfig.optBoolean("showBanner")
            // optBoolean gives false when showBanner is missing, so any appConfig without it turns
            // the banner flag off.
            prefs?.edit()?.putBoolean("OT_CMP_SHOW_BANNER", showBanner)?.apply()

            val countryCode = appConfig.optString("countryCode")
            val regionCode = appConfig.optString("regionCode")
            try {
                // The location is stored only for a non-empty country code, and the region may be
                // empty. Any exception from that call is logged and processing continues.
                if (countryCode != null && countryCode.isNotEmpty()) {
                    val geoModel = com.lansano.otpublishers.headless.Internal.Helper.e(a)
                        .b(2, countryCode, regionCode)
                    if (geoModel != null) {
                        val logMessage = "Geolocation - country: ${geoModel.country} , region: ${geoModel.state}"
                        OTLogger.a(4, "OneTrust", logMessage)
                    }
                }
            } catch (e: Exception) {
                val errorMsg = e.message
                OTLogger.a(6, "NetworkRequestHandler", "Error while saving geolocation $errorMsg")
            }

            // An empty string is stored when gcmInfo is absent, and g() later uses that to skip
            // Firebase.
            if (appConfig.has("gcmInfo")) {
                val gcmInfo = appConfig.getJSONObject("gcmInfo")
                prefs?.edit()?.putString("OT_CMP_GCM_DATA", gcmInfo.toString())?.apply()
            } else {
                prefs?.edit()?.putString("OT_CMP_GCM_DATA", "")?.apply()
            }

            val profileConsentPreferences = if (CmpDataHelper.useCmpPreferences) {
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, "OTT_DEFAULT_USER", 0)
            }

            // These keys differ from OT_ENABLE_MULTI_PROFILE, which decides file resolution, so
            // this block does not by itself switch b or the inline lookups to a profile file.
            // maxProfilesLimit falls back to 6 when missing. Without multiProfileConsent, the
            // feature is marked disabled and both dependent keys are removed.
            if (appConfig.has("multiProfileConsent")) {
                val multiProfileConsentObj = appConfig.getJSONObject("multiProfileConsent")
                val downloadAfterSwitch = multiProfileConsentObj.optBoolean("downloadDataAfterSwitch", false)
                val maxProfilesLimit = multiProfileConsentObj.optInt("maxProfilesLimit", 6)
                OTLogger.a(3, "MultiprofileConsent", "Multiprofile consent isEnabled = true, downloadAfterSwitch = $downloadAfterSwitch , maximumProfileLimit = $maxProfilesLimit")
                profileConsentPreferences.getPreferences().edit().apply {
                    putBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", true)
                    putBoolean("OT_MULTI_PROFILE_DOWNLOAD_DATA_AFTER_SWITCH", downloadAfterSwitch)
                    putInt("OT_MULTI_PROFILE_MAXIMUM_PROFILES_LIMIT", maxProfilesLimit)
                }.apply()
            } else {
                profileConsentPreferences.getPreferences().edit().apply {
                    putBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", false)
                    remove("OT_MULTI_PROFILE_DOWNLOAD_DATA_AFTER_SWITCH")
                    remove("OT_MULTI_PROFILE_MAXIMUM_PROFILES_LIMIT")
                }.apply()
            }

            val templateType = appConfig.optString("templateType", "")
            // This code only ever sets the IAB2V2 flag to true, so a later response with another
            // template type leaves it true. The template type itself is overwritten every time, as
            // an empty string when missing.
            if (templateType == "IAB2V2") {
                prefs?.edit()?.putBoolean("IS_IAB2_V2_TEMPLATE_FLAG", true)?.apply()
            }
            prefs?.edit()?.putString("OT_CMP_TEMPLATE_TYPE", templateType)?.apply()

            val liButtonBehaviour = appConfig.optString("rejectAllButtonBehavior", "")
            OTLogger.a(3, "OTCMP", "LI Button behavior - $liButtonBehaviour")
            prefs?.edit()?.putString("OT_CMP_REJECT_BUTTON_LI_BEHAVIOUR", liButtonBehaviour)?.apply()
        }

        val storageKeys = responseData.optJSONObject("storageKeys")
        // Before the IAB values are copied, gpp.a_2(a).a(), Helper.h.a(true) and Helper.h.c(a)
        // run, and three keys are removed from default preferences. A response that no longer
        // carries those three keys therefore does not leave stale values, while the other keys are
        // simply overwritten.
        storageKeys?.let {
            val prefsDefault = PreferenceManager.getDefaultSharedPreferences(a)
            com.lansano.otpublishers.headless.gpp.a_2(a).a()
            com.lansano.otpublishers.headless.Internal.Helper.h.a(true)
            com.lansano.otpublishers.headless.Internal.Helper.h.c(a)

            var defaultPrefs = PreferenceManager.getDefaultSharedPreferences(a)
            if (defaultPrefs.contains("IABTCF_AddtlConsent")) {
                defaultPrefs.edit().remove("IABTCF_AddtlConsent").apply()
            }

            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(a)
            if (defaultPrefs.contains("IABGPP_TCFEU2_AddtlConsent")) {
                defaultPrefs.edit().remove("IABGPP_TCFEU2_AddtlConsent").apply()
            }

            if (prefsDefault.contains("IABUSPrivacy_String")) {
                prefsDefault.edit().remove("IABUSPrivacy_String").apply()
            }

            val keysIterator = it.keys()
            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                // Only keys starting with IAB are copied, converted by value type: Int as int,
                // String as string, Boolean as 1 or 0. For example, "IABTCF_gdprApplies": true is
                // stored as 1. Other types, such as Long, Double or nested JSON, are skipped.
                if (key.startsWith("IAB")) {
                    val value = it.get(key)
                    when (value) {
                        is Int -> {
                            prefsDefault.edit().putInt(key, value).apply()
                            OTLogger.a(3, "OTCMP", "$key : $value")
                        }
                        is String -> {
                            prefsDefault.edit().putString(key, value).apply()
                            if (editor != null) {
                                // Four strings are also mirrored into b through the shared editor,
                                // and IABGPP_TCFEU2_AddtlConsent is mirrored there under the name
                                // IABTCF_AddtlConsent. In default preferences, that name stays
                                // removed unless the response carries it directly.
                                if (key.equals("IABTCF_TCString", ignoreCase = true) ||
                                    key.equals("IABGPP_2_String", ignoreCase = true) ||
                                    key.equals("IABGPP_HDR_GppString", ignoreCase = true) ||
                                    key.equals("IABTCF_AddtlConsent", ignoreCase = true)
                                ) {
                                    editor.putString(key, value)
                                    if (key.equals("IABGPP_HDR_GppString", ignoreCase = true)) {
                                        OTLogger.a(3, "OTCMP", "Gpp string: $value ")
                                    }
                                }
                                if (key.equals("IABGPP_TCFEU2_AddtlConsent", ignoreCase = true)) {
                                    editor.putString("IABTCF_AddtlConsent", value)
                                }
                            }
                            OTLogger.a(3, "OTCMP", "$key : $value")
                        }
                        is Boolean -> {
                            val intValue = if (value) 1 else 0
                            prefsDefault.edit().putInt(key, intValue).apply()
                            OTLogger.a(3, "OTCMP", "$key : $value")
                        }
                    }
                }
                // OT_AgeGate is stored as text via optString, whatever its JSON type.
                if (key == "OT_AgeGate" && editor != null) {
                    editor.putString("OT_AgeGate", it.optString(key))
                }
                if (key == "OT_AlwaysActiveIds") {
                    // getJSONObject sits outside the try, so an OT_AlwaysActiveIds value that is
                    // not an object throws JSONException out of r(), and the shared editor is
                    // never applied. Inside, every listed id maps to 2. Example: groups
                    // ["C1","C2"] and no sdks give {"C1":2,"C2":2} and {}.
                    val alwaysActiveObj = it.getJSONObject(key)
                    try {
                        val alwaysActiveGroups = alwaysActiveObj.optJSONArray("groups")
                        val alwaysActiveSdks = alwaysActiveObj.optJSONArray("sdks")
                        val groupIds = JSONObject()
                        val sdkIds = JSONObject()

                        alwaysActiveGroups?.let { groups ->
                            for (j in 0 until groups.length()) {
                                groupIds.put(groups.get(j).toString(), 2)
                            }
                        }

                        alwaysActiveSdks?.let { sdks ->
                            for (j in 0 until sdks.length()) {
                                sdkIds.put(sdks.get(j).toString(), 2)
                            }
                        }

                        prefs?.edit()?.apply {
                            putString("OT_CMP_ALWAYS_ACTIVE_GROUPS", groupIds.toString())
                            putString("OT_CMP_ALWAYS_ACTIVE_SDKS", sdkIds.toString())
                            apply()
                        }

                        OTLogger.a(3, "OTCMP", "save always active groups : $groupIds")
                        OTLogger.a(3, "OTCMP", "save always active SDKs : $sdkIds")
                    } catch (e: JSONException) {
                        val errorMsg = e.message
                        OTLogger.a(6, "OTCMP", "JSON parsing error in always active IDs: $errorMsg")
                    } catch (e: Exception) {
                        val errorMsg = e.message
                        OTLogger.a(6, "OTCMP", "Unexpected error in always active IDs: $errorMsg")
                    }
                }
            }
        }

        // Commits the consent string, receipt, mirrored IAB strings and age gate queued on the
        // shared editor.
        editor?.apply()
    }

    /**
     * Stores a response's prompts object in b, or removes the stored one when the response has
     * none, and hands a googleAd prompt to j(). Unparseable text is logged and leaves stored
     * prompts unchanged, and nothing happens when b is null. j() runs synchronously on the
     * caller's thread, before the prompts are applied.
     */
    fun q(response: String) {
        val prefs = b
        if (prefs != null) {
            val editor = prefs.edit()
            try {
                val prompts = JSONObject(response).optJSONObject("prompts")
                if (prompts != null) {
                    OTLogger.a(3, "OTCMP", "Storing prompts data in savePrompts")
                    editor.putString("OT_CMP_PROMPTS_DATA", prompts.toString())

                    val googleAdConsent = prompts.optJSONObject("googleAd")
                    googleAdConsent?.let {
                        j(it)
                    }
                } else {
                    OTLogger.a(3, "OTCMP", "No 'prompts' object found in data, removing stored prompts data.")
                    editor.remove("OT_CMP_PROMPTS_DATA")
                }
                editor.apply()
            } catch (e: JSONException) {
                val exceptionMessage = e.message
                OTLogger.f("OTCMP", "Error parsing otDataValue in savePrompts: $exceptionMessage. Stored prompts data will not be changed.")
            }
        }
    }

    /**
     * Re-sends the stored group consent map and SDK map to payloadSender without comparing them
     * with anything. The consent map is sent only when it has at least one key; the SDK map is
     * sent whenever its stored text is non-empty, even as {}. Both are parsed first, so malformed
     * stored JSON throws JSONException before anything is sent.
     */
    @Throws(JSONException::class)
    fun p() {
        val payloadSender = com.lansano.otpublishers.headless.Internal.Helper.b_2(a)
        val profilePreferences = b!!
        val sdkIdsString = profilePreferences.getString("OT_CMP_SDK_IDS", "")
        val consentStatusMapString = profilePreferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")

        val sdks = if (!sdkIdsString.isNullOrEmpty()) JSONObject(sdkIdsString) else null
        var consentMap: JSONObject? = null
        if (!consentStatusMapString.isNullOrEmpty()) {
            consentMap = JSONObject(consentStatusMapString)
        }

        if (consentMap != null && consentMap.length() > 0) {
            payloadSender.b(consentMap)
        }
        if (sdks != null) {
            payloadSender.a(sdks)
        }
    }

    /**
     * Saves the offline PC/Vendor data to the profile preferences after an online banner fetch.
     */
    fun m() {
        // The offline data is read from the base OT_CMP_DEFAULT_USER file, not from b, and
        // replayed through e() and n() so the derived maps are rebuilt in b. Removing storageKeys,
        // appConfig and otConsentString first makes r() skip its appConfig and storageKeys blocks
        // and keep the stored consent string; it still writes whatever receipt the text carries.
        // Each part fails on its own, and e() throws, caught below, when the PC data lacks
        // pcUIData.
        val ctxPrefs = b
        val isFromOfflineSource = ctxPrefs?.getBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false) ?: false

        if (isFromOfflineSource) {
            val defaultSdkPrefs = a.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0
            )
            val pcData = defaultSdkPrefs.getString("OT_CMP_PC_DATA", "")
            val vendorData = defaultSdkPrefs.getString("OT_CMP_VENDOR_DATA", "")

            if (!pcData.isNullOrEmpty()) {
                try {
                    val pcDataJson = JSONObject(pcData)
                    if (pcDataJson.has("storageKeys")) {
                        pcDataJson.remove("storageKeys")
                    }
                    if (pcDataJson.has("appConfig")) {
                        pcDataJson.remove("appConfig")
                    }
                    if (pcDataJson.has("otConsentString")) {
                        pcDataJson.remove("otConsentString")
                    }
                    // Passing null as the SDK object skips the reload call at the end of e().
                    e(pcDataJson.toString(), null)
                    OTLogger.a(3, "otSDKCMPFlowLog", "Saved offline PC data to profile preferences after online banner fetch")
                } catch (e: JSONException) {
                    val errorMsg = e.message
                    OTLogger.a(6, "otSDKCMPFlowLog", "Error parsing offline PC data: $errorMsg")
                }
            }

            if (!vendorData.isNullOrEmpty()) {
                try {
                    val vendorDataJson = JSONObject(vendorData)
                    if (vendorDataJson.has("storageKeys")) {
                        vendorDataJson.remove("storageKeys")
                    }
                    if (vendorDataJson.has("appConfig")) {
                        vendorDataJson.remove("appConfig")
                    }
                    if (vendorDataJson.has("otConsentString")) {
                        vendorDataJson.remove("otConsentString")
                    }
                    n(vendorDataJson.toString(), null)
                    OTLogger.a(3, "otSDKCMPFlowLog", "Saved offline Vendor data to profile preferences after online banner fetch")
                } catch (e: JSONException) {
                    val errorMsg = e.message
                    OTLogger.a(6, "otSDKCMPFlowLog", "Error parsing offline Vendor data: $errorMsg")
                }
            }
        }

        // Clear the offline-source flag
        ctxPrefs?.edit()?.putBoolean("OT_CMP_DATA_FROM_OFFLINE_SOURCE", false)?.apply()
    }

    /**
     * Handles a downloaded vendor-list response. It stores the raw text and sync time and runs r()
     * when the text is non-empty. It then stores the IAB, Google and general vendor data in b and
     * records whether general vendors and their toggles are configured. A null responseBody
     * removes OT_CMP_VENDOR_DATA, because putString with null removes the key. Like an empty body,
     * it leads to the no-data paths: c() clears the Google state and OT_GENERAL_VENDORS_CONFIGURED
     * is set to false. otUcSdkData, when given, rebuilds its vendor array at the end.
     */
    @Throws(JSONException::class)
    fun n(responseBody: String?, otUcSdkData: OTPublishersHeadlessSDK?) {
        val prefs = b
        prefs?.let {
            it.edit().putString("OT_CMP_VENDOR_DATA", responseBody).apply()
            it.edit().putLong(
                "OT_CMP_SDK_LAST_SYNCED_TIME", System.currentTimeMillis()
            ).apply()
        }

        var dataJson = JSONObject()
        if (!responseBody.isNullOrEmpty()) {
            r(responseBody)
            dataJson = JSONObject(responseBody)
        }

        // The purpose list copies whichever of purposes, specialPurposes, specialFeatures and
        // features are objects. For example, when only purposes and features are present, the list
        // is {"purposes":{...},"features":{...}}.
        if (dataJson.has("iab2V2Vendors")) {
            val iabVendorData = dataJson.getJSONObject("iab2V2Vendors")
            if (iabVendorData.has("vendors")) {
                val vendors = iabVendorData.getJSONObject("vendors")
                OTLogger.a(3, "OTCMP", "parse IAB VendorData: $vendors")
                // prefs!! throws NullPointerException when b is null, after r() has already run.
                prefs!!.edit().putString("OT_CMP_ACTIVE_VL", vendors.toString()).apply()
            }

            val purposeList = JSONObject()
            if (iabVendorData.optJSONObject("purposes") != null) {
                purposeList.put("purposes", iabVendorData.optJSONObject("purposes"))
            }
            if (iabVendorData.optJSONObject("specialPurposes") != null) {
                purposeList.put("specialPurposes", iabVendorData.optJSONObject("specialPurposes"))
            }
            if (iabVendorData.optJSONObject("specialFeatures") != null) {
                purposeList.put("specialFeatures", iabVendorData.optJSONObject("specialFeatures"))
            }
            if (iabVendorData.optJSONObject("features") != null) {
                purposeList.put("features", iabVendorData.optJSONObject("features"))
            }
            prefs!!.edit().putString("OT_CMP_PURPOSE_LIST_FOR_VENDOR_DETAILS", purposeList.toString()).apply()

            if (iabVendorData.has("iabDataCategories")) {
                val iabCategories = iabVendorData.getJSONObject("iabDataCategories").toString()
                prefs.edit().putString("OT_CMP_DATA_DECLARATION_CATEGORIES", iabCategories).apply()
            }
        }

        // Google vendors are stored, followed by preference.a_2(a).b(a), only when Internal.a_2.b
        // does not flag the nested vendors object; a missing or flagged object goes to c()
        // instead.
        if (dataJson.has("googleVendors")) {
            val googleVendors = dataJson.getJSONObject("googleVendors").optJSONObject("vendors")
            if (!com.lansano.otpublishers.headless.Internal.a_2.b(googleVendors)) {
                OTLogger.a(3, "OTCMP", "parse google VendorData: $googleVendors")
                prefs!!.edit().putString("OT_CMP_ACTIVE_GOOGLE_VL", googleVendors.toString()).apply()
                com.lansano.otpublishers.headless.cmp.preference.a_2(a).b(a)
            } else {
                c()
            }
        } else {
            c()
        }

        if (dataJson.has("generalVendors")) {
            val generalVendors = dataJson.getJSONObject("generalVendors")
            if (!com.lansano.otpublishers.headless.Internal.a_2.b(generalVendors)) {
                OTLogger.a(3, "OTCMP", "parse general VendorData: $generalVendors")
                prefs!!.edit().putString("OT_CMP_ACTIVE_GENERAL_VL", generalVendors.toString()).apply()

                // The configured flag is written to a file resolved from the
                // preferenceOTT_DEFAULT_USER base file. The active profile id for the
                // Preferences.d call below, however, is read from the OT_CMP_DEFAULT_USER file.
                val sdkPrefs = a.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                )
                var cmpProfilePreferences: SharedPreferences? = null
                var profilePreferences: SharedPreferences? = null
                var isMultiProfile = false
                if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = sdkPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                    cmpProfilePreferences =
                        com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(a, sdkPrefs, profileId)
                    isMultiProfile = true
                } else if (ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                            a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = sdkPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences =
                        com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(a, sdkPrefs, profileId)
                    isMultiProfile = true
                }

                // Profile-specific preference file of the active profile
                val cmpSharedPreferences = a.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                    // Profile file names use the prefix OT_CMP_USER. with useCmpPreferences and
                    // OTT_USER_ otherwise, followed by profileResolver.o(profileId) or, when that
                    // is null, profileResolver.n(). Example: if o returns "p1", the names are
                    // ...preference.OT_CMP_USER.p1 and ...preference.OTT_USER_p1. Preferences.d
                    // then receives the default-user file and that profile file.
                    val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                    val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                    val profileName = profileResolver.o(profileId)
                    fileName.append(profileName ?: profileResolver.n())
                    val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                    com.lansano.otpublishers.headless.Internal.Preferences.d(cmpSharedPreferences, profileSharedPreferences)
                } else if (ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                            a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                    val profileName = profileResolver.o(profileId)
                    fileName.append(profileName ?: profileResolver.n())
                    val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                    com.lansano.otpublishers.headless.Internal.Preferences.d(cmpSharedPreferences, profileSharedPreferences)
                }

                // Without multi-profile mode the flag goes to the preferenceOTT_DEFAULT_USER file
                // itself; otherwise it goes to the wrapper built above.
                val prefToWrite = if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                    cmpProfilePreferences
                } else if (isMultiProfile) {
                    profilePreferences
                } else {
                    sdkPrefs
                }
                prefToWrite!!.edit().putBoolean("OT_GENERAL_VENDORS_CONFIGURED", true).apply()

                if (dataJson.has("vendorListUIData")) {
                    val vendorListUIData = dataJson.getJSONObject("vendorListUIData")
                    if (vendorListUIData.has("general")) {
                        val generalUIData = vendorListUIData.getJSONObject("general")
                        // The toggle setting is stored only when showTogglesForGeneralVendors
                        // exists; otherwise the stored OT_GENERAL_VENDORS_TOGGLE_CONFIGURED is
                        // left unchanged. The value passes through optBoolean, so a non-boolean
                        // value such as a number is stored as false.
                        if (generalUIData.has("showTogglesForGeneralVendors")) {
                            // The whole file resolution and the Preferences.d step run a second
                            // time here, so the toggle follows the same file choice as the
                            // configured flag above.
                            var sdkPrefs2: SharedPreferences? = a.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                            )
                            var cmpProfilePreferences2: SharedPreferences? = null
                            var profilePreferences2: SharedPreferences? = null
                            var isMultiProfile2 = false
                            if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                                    false,
                                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                        a, ".OT_CMP_DEFAULT_USER", 0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId2 = sdkPrefs2!!.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.a(3, "OTCMP", "activeprofileId = $profileId2")
                                cmpProfilePreferences2 = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                                    a, sdkPrefs2, profileId2
                                )
                                isMultiProfile2 = true
                            } else if (ModelUtils.checkBooleanPreference(
                                    false,
                                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                        a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId2 = sdkPrefs2!!.getString("OT_ACTIVE_PROFILE_ID", "")
                                profilePreferences2 = com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(
                                    a, sdkPrefs2, profileId2
                                )
                                isMultiProfile2 = true
                            }

                            val cmpSharedPreferences2 = a.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                            )
                            if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                                    false,
                                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                        a, ".OT_CMP_DEFAULT_USER", 0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId2 = cmpSharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.a(3, "OTCMP", "activeprofileId = $profileId2")
                                val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                                val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                                val profileName = profileResolver.o(profileId2)
                                fileName.append(profileName ?: profileResolver.n())
                                val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                                com.lansano.otpublishers.headless.Internal.Preferences.d(
                                    cmpSharedPreferences2, profileSharedPreferences
                                )
                            } else if (ModelUtils.checkBooleanPreference(
                                    false,
                                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                                        a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                                    ).getPreferences(),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) {
                                val profileId2 = cmpSharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "")
                                val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                                val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                                val profileName = profileResolver.o(profileId2)
                                fileName.append(profileName ?: profileResolver.n())
                                val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                                com.lansano.otpublishers.headless.Internal.Preferences.d(
                                    cmpSharedPreferences2, profileSharedPreferences
                                )
                            }

                            val toggleVisibility = generalUIData.optBoolean(
                                "showTogglesForGeneralVendors",
                                false
                            )
                            if (CmpDataHelper.useCmpPreferences && isMultiProfile2) {
                                sdkPrefs2 = cmpProfilePreferences2
                            } else if (isMultiProfile2) {
                                sdkPrefs2 = profilePreferences2
                            }
                            sdkPrefs2!!.edit().putBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", toggleVisibility).apply()
                        }
                    }
                }
            } else {
                // A generalVendors object that Internal.a_2.b flags marks general vendors as not
                // configured, after the same resolution and Preferences.d step.
                var sdkPrefs: SharedPreferences? = a.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
                )
                var cmpProfilePreferences: SharedPreferences? = null
                var profilePreferences: SharedPreferences? = null
                var isMultiProfile = false
                if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = sdkPrefs!!.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                    cmpProfilePreferences =
                        com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(a, sdkPrefs, profileId)
                    isMultiProfile = true
                } else if (ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                            a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = sdkPrefs!!.getString("OT_ACTIVE_PROFILE_ID", "")
                    profilePreferences =
                        com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(a, sdkPrefs, profileId)
                    isMultiProfile = true
                }

                val cmpSharedPreferences = a.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
                )
                if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                    val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                    val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                    val profileName = profileResolver.o(profileId)
                    fileName.append(profileName ?: profileResolver.n())
                    val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                    com.lansano.otpublishers.headless.Internal.Preferences.d(cmpSharedPreferences, profileSharedPreferences)
                } else if (ModelUtils.checkBooleanPreference(
                        false,
                        com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                            a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                    val profileName = profileResolver.o(profileId)
                    fileName.append(profileName ?: profileResolver.n())
                    val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                    com.lansano.otpublishers.headless.Internal.Preferences.d(cmpSharedPreferences, profileSharedPreferences)
                }

                if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                    sdkPrefs = cmpProfilePreferences
                } else if (isMultiProfile) {
                    sdkPrefs = profilePreferences
                }
                sdkPrefs!!.edit().putBoolean("OT_GENERAL_VENDORS_CONFIGURED", false).apply()
            }
        } else {
            // No generalVendors key at all, which includes an empty response, likewise marks
            // general vendors as not configured.
            var sdkPrefs: SharedPreferences? = a.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
            )
            var cmpProfilePreferences: SharedPreferences? = null
            var profilePreferences: SharedPreferences? = null
            var isMultiProfile = false
            if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                    false,
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = sdkPrefs!!.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                cmpProfilePreferences =
                    com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(a, sdkPrefs, profileId)
                isMultiProfile = true
            } else if (ModelUtils.checkBooleanPreference(
                    false,
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                        a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = sdkPrefs!!.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePreferences =
                    com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(a, sdkPrefs, profileId)
                isMultiProfile = true
            }

            val cmpSharedPreferences = a.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
            )
            if (CmpDataHelper.useCmpPreferences && ModelUtils.checkBooleanPreference(
                    false,
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.a(3, "OTCMP", "activeprofileId = $profileId")
                val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                val profileName = profileResolver.o(profileId)
                fileName.append(profileName ?: profileResolver.n())
                val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                com.lansano.otpublishers.headless.Internal.Preferences.d(cmpSharedPreferences, profileSharedPreferences)
            } else if (ModelUtils.checkBooleanPreference(
                    false,
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                        a, if (CmpDataHelper.useCmpPreferences) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER", 0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                val fileName = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                val profileResolver = com.lansano.otpublishers.headless.Internal.profile.c(a)
                val profileName = profileResolver.o(profileId)
                fileName.append(profileName ?: profileResolver.n())
                val profileSharedPreferences = a.getSharedPreferences(fileName.toString(), 0)
                com.lansano.otpublishers.headless.Internal.Preferences.d(cmpSharedPreferences, profileSharedPreferences)
            }

            if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                sdkPrefs = cmpProfilePreferences
            } else if (isMultiProfile) {
                sdkPrefs = profilePreferences
            }
            sdkPrefs!!.edit().putBoolean("OT_GENERAL_VENDORS_CONFIGURED", false).apply()
        }

        otUcSdkData?.reInitVendorArray()
    }

    companion object {
        /**
         * Returns SDK detail objects for the given group ids, or for every CustomGroupId found by
         * mobiledatautils.e.d(groupData) when groupList is empty. Ids are trimmed, so " C1 " is
         * looked up as "C1". A JSON error for one id is logged, what was already appended is kept,
         * and later ids are still processed. An error while collecting CustomGroupId values leaves
         * that list short or empty, and an empty groupList then yields an empty array.
         */
        @JvmStatic
        fun b(groupData: JSONArray, groupList: List<String>): JSONArray {
            var groupList = groupList
            var arrGrpIds = mutableListOf<String>()
            try {
                val categories: JSONArray =
                    com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.e.d(groupData)
                for (i in 0 until categories.length()) {
                    if (categories.getJSONObject(i).has("CustomGroupId")) {
                        val id = categories.getJSONObject(i).getString("CustomGroupId")
                        arrGrpIds.add(id)
                    }
                }
            } catch (je: JSONException) {
                OTLogger.f("OTCMP", "error while computing all categories e:$je")
            }
            if (groupList.isEmpty()) {
                groupList = arrGrpIds
            }
            val sdkDataArray = JSONArray()
            for (index in groupList.indices) {
                try {
                    val groupId = groupList[index].trim()
                    i(groupData, sdkDataArray, groupId)
                } catch (e: JSONException) {
                    val errorMessage = e.message
                    OTLogger.a(6, "OTCMP", "Error on parsing SDK list. Error msg = $errorMessage")
                }
            }
            OTLogger.a(3, "OTCMP", "getSDKList Final: $sdkDataArray")
            return sdkDataArray
        }

        /**
         * Appends the SDK details of one group to sdkList. A top-level purpose whose groupId
         * equals groupId exactly contributes its own firstPartyCookies and those of all its
         * children, and the scan stops there. For other purposes, each child whose groupId matches
         * ignoring case contributes its cookies and the scan continues, so a child id under
         * several parents is appended once per parent. Example: [{groupId C1, cookies s1, children
         * [{groupId C2, cookies s2}]}] gives s1 then s2 for "C1", and only s2 for "c2".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun i(groupData: JSONArray, sdkList: JSONArray, groupId: String) {
            var groupCookies: JSONArray
            for (k in 0 until groupData.length()) {
                // firstPartyCookies is read with getJSONArray before the groupId check. Any
                // visited purpose that lacks it throws JSONException and ends the lookup for this
                // group, even if the match lies further on.
                groupCookies = groupData.getJSONObject(k).getJSONArray("firstPartyCookies")
                val dataGroupId = groupData.getJSONObject(k).optString("groupId", "")
                val purpose = groupData.getJSONObject(k)
                if (dataGroupId != groupId) {
                    if (purpose.has("children") && !com.lansano.otpublishers.headless.Internal.a_2.a(
                            purpose.getJSONArray(
                                "children"
                            )
                        )
                    ) {
                        for (l in 0 until purpose.getJSONArray("children").length()) {
                            val child = purpose.getJSONArray("children").getJSONObject(l)
                            if (groupId.equals(child.optString("groupId", ""), ignoreCase = true)) {
                                val childCookies = child.getJSONArray("firstPartyCookies")
                                a_2.a(sdkList, childCookies)
                            }
                        }
                    }
                } else {
                    a_2.a(sdkList, groupCookies)
                    var hasChildren = false
                    if (purpose.has("children") && purpose.getJSONArray("children").length() > 0) {
                        hasChildren = true
                    }
                    if (purpose.has("children") && hasChildren) {
                        for (c in 0 until purpose.getJSONArray("children").length()) {
                            val childCookies = purpose.getJSONArray("children").getJSONObject(c)
                                .getJSONArray("firstPartyCookies")
                            a_2.a(sdkList, childCookies)
                        }
                    }
                    // Purposes after the first exact top-level match are not searched for matching
                    // children.
                    break
                }
            }
        }

        /**
         * Records groupId → array of its SDK ids for a purpose with non-empty firstPartyCookies;
         * purposes without cookies get no entry. A cookie without sdkId contributes an empty
         * string, and a later call for the same groupId replaces the earlier array. Example:
         * cookies with sdkIds s1 and s2 under group C1 give {"C1":["s1","s2"]}.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun k(purposesItem: JSONObject, sdkGroupObj: JSONObject) {
            var parentSdkList: JSONArray
            val sdkIds = ArrayList<String>()
            if (purposesItem.has("firstPartyCookies") &&
                purposesItem.getJSONArray("firstPartyCookies").length() > 0
            ) {
                val groupId = purposesItem.optString("groupId")
                for (i in 0 until purposesItem.getJSONArray("firstPartyCookies").length()) {
                    val sdkId = purposesItem.getJSONArray("firstPartyCookies").getJSONObject(i).optString("sdkId")
                    sdkIds.add(sdkId)
                }
                parentSdkList = JSONArray(sdkIds)
                sdkGroupObj.put(groupId, parentSdkList)
            }
        }

        /**
         * Adds sdkId → name for every cookie object that has both keys, and adds sdkId → -1 to
         * maisMap when that cookie's toggleStatus is -1; a missing toggleStatus counts as 0. A
         * null group, or a cookie array that is missing or flagged by Internal.a_2.a, adds
         * nothing. When the same sdkId occurs in several groups, the last name seen wins. Example:
         * {name A, sdkId s1, toggleStatus -1} adds s1 → A and s1 → -1.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun l(group: JSONObject?, sdkMap: JSONObject, maisMap: JSONObject) {
            val groupCookies = group?.optJSONArray("firstPartyCookies") ?: return
            val safeGroupCookies = if (com.lansano.otpublishers.headless.Internal.a_2.a(groupCookies)) null else groupCookies
            if (safeGroupCookies != null) {
                for (m in 0 until safeGroupCookies.length()) {
                    val cookie = safeGroupCookies.optJSONObject(m)
                    if (cookie != null && cookie.has("name") && cookie.has("sdkId")) {
                        sdkMap.put(cookie.optString("sdkId"), cookie.optString("name"))
                        if (cookie.optInt("toggleStatus", 0) == -1) {
                            maisMap.put(cookie.optString("sdkId"), -1)
                        }
                    }
                }
            }
        }

        /**
         * Stores, under the group's groupId, only the digit characters of vendorsLinkedInfo joined
         * as one string; groups without that key are skipped. Digits from separate numbers run
         * together: "12 vendors" gives "12", but "1 of 3" gives "13", and text without digits
         * gives an empty string. A missing groupId becomes an empty key, which all such groups
         * share.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun o(vendorCountGroupMap: JSONObject, group: JSONObject?) {
            if (group != null && group.has("vendorsLinkedInfo")) {
                val linkedInfo = group.getString("vendorsLinkedInfo")
                val filtered = StringBuilder()
                for (c in linkedInfo) {
                    if (c.isDigit()) {
                        filtered.append(c)
                    }
                }
                vendorCountGroupMap.put(group.optString("groupId"), filtered.toString())
            }
        }
    }

    /**
     * Holds the converter that turns firstPartyCookies entries into the SDK detail objects used by
     * the lookups in the companion.
     */
    class a_2 {
        companion object {
            /**
             * Appends one object per cookie with Name, SdkId and Description, plus toggleStatus
             * when present. name, sdkId and description are required: a cookie missing one throws
             * JSONException, and the objects built for earlier cookies stay in sdkList. getInt
             * also throws when toggleStatus is not numeric.
             */
            @JvmStatic
            @Throws(JSONException::class)
            fun a(sdkList: JSONArray, cookies: JSONArray) {
                for (j in 0 until cookies.length()) {
                    val sdkDetails = JSONObject()
                    sdkDetails.put("Name", cookies.getJSONObject(j).getString("name"))
                    sdkDetails.put("SdkId", cookies.getJSONObject(j).getString("sdkId"))
                    sdkDetails.put("Description", cookies.getJSONObject(j).getString("description"))
                    if (cookies.getJSONObject(j).has("toggleStatus")) {
                        sdkDetails.put("toggleStatus", cookies.getJSONObject(j).getInt("toggleStatus"))
                    }
                    sdkList.put(sdkDetails)
                }
            }
        }
    }
}
