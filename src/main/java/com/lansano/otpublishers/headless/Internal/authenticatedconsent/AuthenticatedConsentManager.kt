/*
 * Decides, from values stored in SharedPreferences, whether consent recorded under a previous
 * profile should be pushed to the server as a SYNC_PROFILE event, and cleans up afterwards. Each
 * public method first reads the authenticated consent configuration ("0", "1" or "2", default "0")
 * from a store chosen by the CMP preference switch and the multi-profile flag. loadConsent turns
 * one store into an AuthenticatedConsentFlowStatusData. restorePreviousConsent uses it to fall
 * back to the previous profile's store for configuration "1", and fetchAuthenticatedConsent uses
 * it on the CMP default store for configuration "2". saveAuthenticatedConsent drives the flow: it
 * calls restorePreviousConsent and consentSync while the configuration is still unchanged, may
 * send SYNC_PROFILE, then writes "0" and, for configuration "1", marks and deletes the previous
 * profile.
 */
package com.lansano.otpublishers.headless.Internal.authenticatedconsent

import BranoLio.ui.models.InsightCardsUtils
import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.models.ModelUtils
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.camera.camera2.internal.x3
import com.selrinix.casino.network.model.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceCopier
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Internal.profile.ProfileIdResolver
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.api.CmpApiClient2
import com.lansano.otpublishers.headless.cmp.preference.PreferenceHelper
import java.time.Instant
import org.json.JSONException

/**
 * Holds only the Context. Every method reopens its preference files on each call, so nothing is
 * cached between calls and a changed flag or configuration is picked up by the next call.
 */
class AuthenticatedConsentManager(private val context: Context) {

    companion object {
        /**
         * Static so that callers can read any store, the CMP default one or a previous profile's
         * one, without a manager instance.
         */
        @JvmStatic
        fun loadConsent(store : PreferenceStore):AuthenticatedConsentFlowStatusData?{
            // The elvis turns a stored null into "", so an absent key and an empty value both lead
            // to the null return at the end.
            val otCmpOtConsentStr = store.getPreferences().getString("OT_CMP_OT_CONSENT_STR", "") ?: ""
            if (!StringUtils2.isNullOrEmpty(otCmpOtConsentStr)) {
                // The date is read from the same store as the consent string, so both describe one
                // profile.
                val timeStamp = PreferenceHelper.ConsentDate.getLastConsentedDate(store)
                // A zero date counts as "never consented": null is returned even when a consent
                // string exists, so a returned object always has a nonzero timeStamp.
                if (timeStamp != 0L) {
                    // Each optional IAB string goes through a null-or-empty check, so the object
                    // never holds null. iabGppString falls back from the GPP string to the TCF
                    // string: with IABGPP_2_String empty and IABTCF_TCString "x" it becomes "x",
                    // and with both empty it becomes "".
                    return AuthenticatedConsentFlowStatusData(
                        otCmpOtConsentStr = otCmpOtConsentStr,
                        iabGppString = store.getPreferences().getString("IABGPP_2_String", "")
                            .let { if (it.isNullOrEmpty()) store.getPreferences().getString("IABTCF_TCString", "") else it }
                            .let { if (it == null || StringUtils2.isNullOrEmpty(it)) "" else it },
                        hdrString = store.getPreferences().getString("IABGPP_HDR_GppString", "")
                            .let { if (it == null || StringUtils2.isNullOrEmpty(it)) "" else it },
                        addtlConsentString = store.getPreferences().getString("IABTCF_AddtlConsent", "")
                            .let { if (it == null || StringUtils2.isNullOrEmpty(it)) "" else it },
                        timeStamp = timeStamp
                    )
                }
            }
            // Reached when the consent string is null or empty, or the last consented date is 0.
            return null
        }
    }

    /**
     * Loads the stored consent data of the default CMP user when the authenticated consent configuration is "2".
     *
     * @return the stored consent data, or null if the configuration differs or no consent is stored
     */
    fun fetchAuthenticatedConsent(): AuthenticatedConsentFlowStatusData? {

        // Base file used for the configuration when neither profile wrapper below applies.
        var preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
        // True only when CMP preferences are in use and OT_ENABLE_MULTI_PROFILE is true in the CMP
        // default store. The flag reads as false when the key is absent.
        var isLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
            (if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }).getPreferences().run {
                LayoutHelpers.readBooleanPreference(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }
        // At most one of these is set below. The configuration lookup tests the same conditions,
        // so each !! there dereferences the wrapper its branch assigned.
        var profilePrefs: ProfilePreferences? = null
        var multiPrefs: MultiProfilePreferences? = null

        // Example: with CMP preferences on and the flag true, values come from a
        // ProfilePreferences for the active profile. With CMP preferences off, the else branch
        // rereads the flag from the OTT default store and, if it is true, uses a
        // MultiProfilePreferences instead.
        if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            // CMP preferences with multi-profile support
            val activeprofileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(
                Log.DEBUG,
                "OTCMP",
                "activeprofileId = " + activeprofileId
            )
            // Wraps the base file with the active profile id, which is "" when none is stored; the
            // configuration is then read through this wrapper.
            profilePrefs = ProfilePreferences(context, preferences, activeprofileId)
        } else {
            // Multi-profile support without the CMP profile preferences
            isLegacyPreferences =
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            // Can be true only when CMP preferences are off and the OTT default store has the flag
            // set. With CMP preferences on, the reread hits the same CMP default store that
            // already returned false.
            if (isLegacyPreferences) {
                val activeProfileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                // Same base file and active id as the CMP branch, but wrapped for multi-profile
                // use without CMP profile preferences.
                multiPrefs = MultiProfilePreferences(context, preferences, activeProfileId)
            }
        }
        // CMP default file; its OT_ACTIVE_PROFILE_ID picks the per-profile file opened below.
        val cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        // Recomputes the condition used for isLegacyPreferences, this time for the per-profile
        // file step.
        var internalLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
            (if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }).getPreferences().run {
                LayoutHelpers.readBooleanPreference(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }
        if (CmpDataHelper.getUseCmpPreferences() && internalLegacyPreferences) {
            // CMP preferences with multi-profile support
            val activeprofileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
            // Logs the active id and returns a builder holding the CMP user prefix, which is
            // handed on together with the resolved profile id.
            val builder = ModelUtils.logAndCreateBuilder(Log.DEBUG, "activeprofileId = ", activeprofileId, "OTCMP",
                "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
            // When resolveProfileId returns null, the default profile id is used instead, so
            // openPreferences always receives an id.
            val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeprofileId) ?: it.getDefaultProfileId() }
            // Opens the active profile's preference file in mode 0 (Context.MODE_PRIVATE) together
            // with the CMP default file. The configuration below is not read from it.
            InsightCardsUtils.openPreferences(builder, profileId, context, 0, cmpPreferences)
        } else {
            // Multi-profile support without the CMP profile preferences
            internalLegacyPreferences =
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            // Only true when CMP preferences are off and the OTT default store has multi-profile
            // enabled.
            if (internalLegacyPreferences) {
                val activeProfileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                // Same steps as the CMP branch, with the OTT user prefix in place of the CMP user
                // prefix. The active id still comes from the CMP default file.
                val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeProfileId) ?: it.getDefaultProfileId() }
                InsightCardsUtils.openPreferences(builder, profileId, context, 0, cmpPreferences)
            }
        }
        // Priority: profile wrapper, then multi-profile wrapper, then the base file. "0" is
        // returned when the key is absent.
        val configuration = if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            profilePrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        } else if (isLegacyPreferences) {
            multiPrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        } else {
            preferences!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        }
        x3.b(Log.DEBUG, "getOTSDKAuthenticatedConsentConfiguration = ", configuration, "authenticatedConsentFlow")
        // Only "2" yields data. "0", "1" and any other value return null.
        return when (configuration) {
            "2" -> {
                // Consent is always loaded from the CMP default store, whichever store held the
                // configuration.
                loadConsent( PreferenceStore(context, ".OT_CMP_DEFAULT_USER"))
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Returns the given consent data, or, when none is given and the configuration is "1",
     * the consent data stored for the previous profile.
     */
    fun restorePreviousConsent(consentData: AuthenticatedConsentFlowStatusData?): AuthenticatedConsentFlowStatusData? {

        // Base file for the configuration lookup; the previous-profile lookup below uses the CMP
        // default file instead.
        var preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
        // Same multi-profile test as in fetchAuthenticatedConsent: CMP preferences on and the flag
        // set in the CMP default store.
        var isLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
            (if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }).getPreferences().run {
                LayoutHelpers.readBooleanPreference(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }

        var profilePrefs: ProfilePreferences? = null
        var multiPrefs: MultiProfilePreferences? = null

        // The CMP case wraps the base file for the active profile. Otherwise the flag is reread,
        // and a multi-profile wrapper is built if it is set.
        if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            // CMP preferences with multi-profile support
            val activeprofileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(
                Log.DEBUG,
                "OTCMP",
                "activeprofileId = " + activeprofileId
            )
            profilePrefs = ProfilePreferences(context, preferences, activeprofileId)
        } else {
            // Multi-profile support without the CMP profile preferences
            isLegacyPreferences =
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            if (isLegacyPreferences) {
                val activeProfileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                multiPrefs = MultiProfilePreferences(context, preferences, activeProfileId)
            }
        }
        // Opens the active profile's file as in the other methods before the configuration is
        // read.
        val cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        var internalLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
            (if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }).getPreferences().run {
                LayoutHelpers.readBooleanPreference(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }
        if (CmpDataHelper.getUseCmpPreferences() && internalLegacyPreferences) {
            // CMP preferences with multi-profile support
            val activeprofileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
            val builder = ModelUtils.logAndCreateBuilder(Log.DEBUG, "activeprofileId = ", activeprofileId, "OTCMP",
                "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
            // A null result from resolveProfileId falls back to the default profile id.
            val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeprofileId) ?: it.getDefaultProfileId() }
            InsightCardsUtils.openPreferences(builder, profileId, context, 0, cmpPreferences)
        } else {
            // Multi-profile support without the CMP profile preferences
            internalLegacyPreferences =
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            if (internalLegacyPreferences) {
                val activeProfileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                // OTT user prefix for the case without CMP profile preferences.
                val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeProfileId) ?: it.getDefaultProfileId() }
                InsightCardsUtils.openPreferences(builder, profileId, context, 0, cmpPreferences)
            }
        }
        // Same store priority as elsewhere: profile wrapper, multi-profile wrapper, then base
        // file, with "0" as the default.
        val configuration = if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            profilePrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        } else if (isLegacyPreferences) {
            multiPrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        } else {
            preferences!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        }
        x3.b(Log.DEBUG, "getOTSDKAuthenticatedConsentConfiguration = ", configuration, "authenticatedConsentFlow")
        // Only a missing current consent under configuration "1" triggers the fallback. Any other
        // case, including null data under "2", returns consentData unchanged.
        if (consentData == null && "1".equals(configuration, ignoreCase = true)) {
            OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "GENERIC_USER_PROFILE_UPDATE detected, fetching previous profile consent data")

            // Starts as the CMP default file, not the OTT one used for the configuration above. It
            // is swapped for a profile wrapper below when multi-profile is on.
            var legacyPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            // Multi-profile test for the previous-profile lookup, with the same rule as above.
            var legacyPreferences1 = CmpDataHelper.getUseCmpPreferences() &&
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            var profilePrefs: ProfilePreferences? = null
            var multiPrefs: MultiProfilePreferences? = null

            if (CmpDataHelper.getUseCmpPreferences() && legacyPreferences1) {
                // CMP preferences with multi-profile support
                val activeprofileId = legacyPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    Log.DEBUG,
                    "OTCMP",
                    "activeprofileId = " + activeprofileId
                )
                // This wrapper is built over the CMP default file, so the previous id is read per
                // active profile.
                profilePrefs = ProfilePreferences(context, legacyPreferences, activeprofileId)
            } else {
                // Multi-profile support without the CMP profile preferences
                legacyPreferences1 =
                    (if (CmpDataHelper.getUseCmpPreferences()) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences().run {
                        LayoutHelpers.readBooleanPreference(
                            false,
                            this,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    }
                if (legacyPreferences1) {
                    val activeProfileId = legacyPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                    multiPrefs = MultiProfilePreferences(context, legacyPreferences, activeProfileId)
                }
            }
            // Replaces the base file with whichever wrapper was built. With the flag off, the CMP
            // default file itself is read.
            if (CmpDataHelper.getUseCmpPreferences() && legacyPreferences1) {
                legacyPreferences = profilePrefs!!
            } else if (legacyPreferences1) {
                legacyPreferences = multiPrefs!!
            }
            // The default is null, so an absent key and an empty value both end the lookup below.
            val previousProfileId = legacyPreferences!!.getString("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC", null)

            if (StringUtils2.isNullOrEmpty(previousProfileId)) {
                OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "No previous profile ID stored for consent sync")
                return null
            }

            OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "Fetching consent data from previous profile: $previousProfileId")
            // Reads the previous profile's own store, named by the stored id. loadConsent returns
            // null there unless that store holds both a consent string and a nonzero date.
            val previousConsent = loadConsent(PreferenceStore(context, previousProfileId, null))

            // Both branches return previousConsent, so the caller gets null when nothing was
            // found; only the log message differs.
            if (previousConsent != null) {
                OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "Retrieved consent data from previous profile - timestamp: ${previousConsent.timeStamp}")
                return previousConsent
            } else {
                x3.b(Log.DEBUG, "No consent data found in previous profile: ", previousProfileId, "authenticatedConsentFlow")
                return previousConsent
            }
        }
        // Reached whenever the fallback was skipped.
        return consentData
    }

    /**
     * Sends SYNC_PROFILE when needed, resets the authenticated consent configuration to "0" and,
     * after a sync with configuration "1", marks and deletes the previous profile.
     *
     * @return true if SYNC_PROFILE was sent
     */
    fun saveAuthenticatedConsent(currentConsentData: AuthenticatedConsentFlowStatusData?, serverConsentTimestamp: String?): Boolean {

        // Base file for reading the configuration and, when multi-profile is off, for resetting it
        // below.
        var preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
        // Multi-profile test shared by the configuration read and the reset, so both use the same
        // store.
        var isLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
            (if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }).getPreferences().run {
                LayoutHelpers.readBooleanPreference(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }

        var profilePrefs: ProfilePreferences? = null
        var multiPrefs: MultiProfilePreferences? = null

        if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            // CMP preferences with multi-profile support
            val activeprofileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(
                Log.DEBUG,
                "OTCMP",
                "activeprofileId = " + activeprofileId
            )
            // Kept in a local variable because the reset below writes through this same wrapper.
            profilePrefs = ProfilePreferences(context, preferences, activeprofileId)
        } else {
            // Multi-profile support without the CMP profile preferences
            isLegacyPreferences =
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            if (isLegacyPreferences) {
                val activeProfileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                multiPrefs = MultiProfilePreferences(context, preferences, activeProfileId)
            }
        }
        // CMP default file whose active profile id selects the per-profile file opened next.
        val cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        var internalLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
            (if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }).getPreferences().run {
                LayoutHelpers.readBooleanPreference(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }
        if (CmpDataHelper.getUseCmpPreferences() && internalLegacyPreferences) {
            // CMP preferences with multi-profile support
            val activeprofileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
            val builder = ModelUtils.logAndCreateBuilder(Log.DEBUG, "activeprofileId = ", activeprofileId, "OTCMP",
                "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
            // Falls back to the default profile id when the active id does not resolve.
            val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeprofileId) ?: it.getDefaultProfileId() }
            InsightCardsUtils.openPreferences(builder, profileId, context, 0, cmpPreferences)
        } else {
            // Multi-profile support without the CMP profile preferences
            internalLegacyPreferences =
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            if (internalLegacyPreferences) {
                val activeProfileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeProfileId) ?: it.getDefaultProfileId() }
                InsightCardsUtils.openPreferences(builder, profileId, context, 0, cmpPreferences)
            }
        }
        // Read before the reset below, so the later "1" check sees the value in force when the
        // call began.
        val configuration = if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            profilePrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        } else if (isLegacyPreferences) {
            multiPrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        } else {
            preferences!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
        }
        x3.b(Log.DEBUG, "getOTSDKAuthenticatedConsentConfiguration = ", configuration, "authenticatedConsentFlow")
        // Must run before the configuration is reset to "0". restorePreviousConsent and
        // consentSync each reread it, and consentSync returns false for "0".
        val previousConsentData = restorePreviousConsent(currentConsentData)
        
        // The data sent is the caller's currentConsentData, unless the configuration is "1" and
        // that data was null; then it is the previous profile's data.
        val syncProfileApiCall = if (consentSync(previousConsentData, serverConsentTimestamp)) {
            // The event carries the cached string and the chosen consent data. The boolean and the
            // two nulls are passed as given.
            CmpApiClient2(context).sendEvent(
                "SYNC_PROFILE",
                CmpDataHelper.getCachedString(),
                previousConsentData,
                false,
                null,
                null
            )
            // True is set once the event is requested; the result of sendEvent does not affect it.
            true
        } else {
            false
        }
        
        OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "saveOTSDKAuthenticatedConsentConfiguration = 0")
        // Picks the same store the configuration was read from, so the reset lands where the next
        // read looks.
        if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
            preferences = profilePrefs!!
        } else if (isLegacyPreferences) {
            preferences = multiPrefs!!
        }
        preferences.apply {
            // apply() updates the in-memory value at once and writes to disk asynchronously.
            // Afterwards consentSync returns false until the configuration is set again.
            edit().putString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0").apply()
        }
        
        // Delete previous profile if needed after successful SYNC_PROFILE
        if (syncProfileApiCall && "1".equals(configuration, ignoreCase = true)) {
            // Store that receives the deletion marker: the CMP default store when CMP preferences
            // are on, otherwise the OTT default store, whatever the multi-profile flag is.
            val store = if (CmpDataHelper.getUseCmpPreferences()) {
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
            } else {
                PreferenceStore(context, "OTT_DEFAULT_USER", 0)
            }
            // The previous profile id is looked up in the CMP default file or its profile
            // wrappers, the same place restorePreviousConsent reads it.
            var legacyPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            var legacyPreferences1 = CmpDataHelper.getUseCmpPreferences() &&
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            var profilePrefs: ProfilePreferences? = null
            var multiPrefs: MultiProfilePreferences? = null

            if (CmpDataHelper.getUseCmpPreferences() && legacyPreferences1) {
                // CMP preferences with multi-profile support
                val activeprofileId = legacyPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    Log.DEBUG,
                    "OTCMP",
                    "activeprofileId = " + activeprofileId
                )
                profilePrefs = ProfilePreferences(context, legacyPreferences, activeprofileId)
            } else {
                // Multi-profile support without the CMP profile preferences
                legacyPreferences1 =
                    (if (CmpDataHelper.getUseCmpPreferences()) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences().run {
                        LayoutHelpers.readBooleanPreference(
                            false,
                            this,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    }
                if (legacyPreferences1) {
                    val activeProfileId = legacyPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                    multiPrefs = MultiProfilePreferences(context, legacyPreferences, activeProfileId)
                }
            }
            // Same wrapper priority as the configuration read, but rooted at the CMP default file,
            // with null as the default.
            val previousProfileId = if (CmpDataHelper.getUseCmpPreferences() && legacyPreferences1) {
                profilePrefs!!.getString("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC", null)
            } else if (legacyPreferences1) {
                multiPrefs!!.getString("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC", null)
            } else {
                legacyPreferences!!.getString("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC", null)
            }
            // An empty or missing id skips marking, clearing and deletion alike.
            if (!StringUtils2.isNullOrEmpty(previousProfileId)) {
                if (previousProfileId != null && !StringUtils2.isNullOrEmpty(previousProfileId)) {
                    // Records the id under OT_MULTI_PROFILE_DELETE_ID before the key is cleared
                    // and the profile is deleted.
                    store.getPreferences().edit().putString("OT_MULTI_PROFILE_DELETE_ID", previousProfileId).apply()
                }
                x3.b(Log.DEBUG, "Marking previous profile for deletion: ", previousProfileId, "authenticatedConsentFlow")
                // Clear the stored previous profile ID
                if (CmpDataHelper.getUseCmpPreferences() && legacyPreferences1) {
                    // Clears the id through the same wrapper it was read from.
                    legacyPreferences = profilePrefs!!
                } else if (legacyPreferences1) {
                    legacyPreferences = multiPrefs!!
                }
                // With the key removed, a later restorePreviousConsent finds no previous id and
                // returns null under configuration "1".
                legacyPreferences.edit().remove("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC").apply()

                try {
                    // A JSONException is only logged. The method still returns true because
                    // SYNC_PROFILE was already requested.
                    ProfileIdResolver(context).deleteProfile(previousProfileId)
                } catch (e: JSONException) {
                    x3.b(Log.ERROR, "Failed to delete previous profile: ", previousProfileId, "authenticatedConsentFlow")
                }
            }
        }
        // True exactly when consentSync approved and SYNC_PROFILE was sent.
        return syncProfileApiCall
    }

    /**
     * Checks if consent sync (SYNC_PROFILE API call) is needed.
     * 
     * This method verifies all the necessary conditions for consent sync:
     * - Configuration is "1" or "2"
     * - Consent data exists
     * - Previous consent time is later than the server consent time
     * 
     * @param previousConsentData The previous user profile consent data (nullable)
     * @param serverConsentTimestamp The server consent timestamp for comparison (nullable)
     * @return Boolean indicating whether SYNC_PROFILE API call should be executed
     */
    fun consentSync(
        previousConsentData: AuthenticatedConsentFlowStatusData?,
        serverConsentTimestamp: String?
    ): Boolean {

            // Base file for the configuration when multi-profile is off.
            var preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
            // Multi-profile test with the same rule as in the other methods, so consentSync reads
            // the configuration from the store saveAuthenticatedConsent resets.
            var isLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }

            var profilePrefs: ProfilePreferences? = null
            var multiPrefs: MultiProfilePreferences? = null

            if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
                // CMP preferences with multi-profile support
                val activeprofileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    Log.DEBUG,
                    "OTCMP",
                    "activeprofileId = " + activeprofileId
                )
                // The CMP profile wrapper supplies the configuration below when this branch runs.
                profilePrefs = ProfilePreferences(context, preferences, activeprofileId)
            } else {
                // Multi-profile support without the CMP profile preferences
                isLegacyPreferences =
                    (if (CmpDataHelper.getUseCmpPreferences()) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences().run {
                        LayoutHelpers.readBooleanPreference(
                            false,
                            this,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    }
                if (isLegacyPreferences) {
                    val activeProfileId = preferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                    multiPrefs = MultiProfilePreferences(context, preferences, activeProfileId)
                }
            }
            // CMP default file holding the active profile id for the per-profile file step.
            val cmpPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
            var internalLegacyPreferences = CmpDataHelper.getUseCmpPreferences() &&
                (if (CmpDataHelper.getUseCmpPreferences()) {
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                } else {
                    PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                }).getPreferences().run {
                    LayoutHelpers.readBooleanPreference(
                        false,
                        this,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                }
            if (CmpDataHelper.getUseCmpPreferences() && internalLegacyPreferences) {
                // CMP preferences with multi-profile support
                val activeprofileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                val builder = ModelUtils.logAndCreateBuilder(Log.DEBUG, "activeprofileId = ", activeprofileId, "OTCMP",
                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER.")
                val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeprofileId) ?: it.getDefaultProfileId() }
                // In this method the profile file is opened through PreferenceUtils. Its result is
                // passed to a new PreferenceCopier together with the CMP default file.
                val editor = (PreferenceUtils.openPreferences(builder, profileId, context, 0))
                PreferenceCopier(cmpPreferences, editor)
            } else {
                // Multi-profile support without the CMP profile preferences
                internalLegacyPreferences =
                    (if (CmpDataHelper.getUseCmpPreferences()) {
                        PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    } else {
                        PreferenceStore(context, "OTT_DEFAULT_USER", 0)
                    }).getPreferences().run {
                        LayoutHelpers.readBooleanPreference(
                            false,
                            this,
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    }
                if (internalLegacyPreferences) {
                    val activeProfileId = cmpPreferences?.getString("OT_ACTIVE_PROFILE_ID", "")
                    val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                    val profileId = ProfileIdResolver(context).let {  it.resolveProfileId(activeProfileId) ?: it.getDefaultProfileId() }
                    // Same step with the OTT user prefix, for the case without CMP profile
                    // preferences.
                    val editor = (PreferenceUtils.openPreferences(builder, profileId, context, 0))
                    PreferenceCopier(cmpPreferences, editor)
                }
            }
            // Configuration, default "0", read with the same store priority the reset in
            // saveAuthenticatedConsent uses.
            val configuration = if (CmpDataHelper.getUseCmpPreferences() && isLegacyPreferences) {
                profilePrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
            } else if (isLegacyPreferences) {
                multiPrefs!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
            } else {
                preferences!!.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0")
            }
            x3.b(Log.DEBUG, "getOTSDKAuthenticatedConsentConfiguration = ", configuration, "authenticatedConsentFlow")
            // Check configuration
        if (configuration.isNullOrEmpty() || "0".equals(configuration, ignoreCase = true) || previousConsentData == null) {
            // Returning here skips both timestamp branches. After this point previousConsentData
            // is non-null, so timeStamp is read without a safe call.
            return false
        }
        
        // Local time of the previous consent in epoch milliseconds, as stored by loadConsent's
        // date source.
        val previousTimestamp = previousConsentData.timeStamp
        // "1" and "2" run identical comparisons. Any other value, such as "3", gives false.
        val shouldTriggerSync = when (configuration) {
            "1" -> {
                // Compare timestamps: if previous consent timestamp > current consent timestamp
                val currentTimestamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !StringUtils2.isNullOrEmpty(serverConsentTimestamp)) {
                    // Instant.parse reads ISO-8601 UTC text and is gated to API 26, where
                    // java.time becomes available. On older devices, or with an empty string, the
                    // server time counts as 0.
                    Instant.parse(serverConsentTimestamp).toEpochMilli()
                } else {
                    0L
                }
                // The comparison is strict. With previous 4000 ms and server 5000 ms there is no
                // sync. Equal times also give no sync. With no server time, current is 0, so any
                // positive previous timestamp such as 4000 triggers sync.
                val shouldSync = previousTimestamp > currentTimestamp
                OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "Date comparison - Previous consent timestamp: $previousTimestamp, Current server consent timestamp: $currentTimestamp, Trigger sync: $shouldSync")
                shouldSync
            }
            "2" -> {
                // Compare timestamps: if previous consent timestamp > current consent timestamp
                val currentTimestamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !StringUtils2.isNullOrEmpty(serverConsentTimestamp)) {
                    // Same API-level gate and zero fallback as for configuration "1".
                    Instant.parse(serverConsentTimestamp).toEpochMilli()
                } else {
                    0L
                }
                // Strictly greater, as in the "1" branch.
                val shouldSync = previousTimestamp > currentTimestamp
                OTLogger.log(Log.DEBUG, "authenticatedConsentFlow", "Date comparison - Previous consent timestamp: $previousTimestamp, Current server consent timestamp: $currentTimestamp, Trigger sync: $shouldSync")
                shouldSync
            }
            else -> false
        }
        // The caller sends SYNC_PROFILE only when this is true.
        return shouldTriggerSync
    }

}
