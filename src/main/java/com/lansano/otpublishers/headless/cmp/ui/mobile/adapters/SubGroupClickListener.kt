/*
 * Handles a click on a group row by pushing the row checkbox's current state to the group's
 * children and to every SDK mapped to that group id. Child groups are updated through
 * ConsentStatusStore when the JSON has a children array and sdk is non-null. SDK ids come from the
 * internal SDK-group map, which CmpDataHelper returns as a JSON string. Between these steps, three
 * blocks each check whether multi-profile is enabled and, if so, resolve the active profile's
 * preference file. CmpDataHelper.useCmpPreferences decides which store holds that flag and which
 * file prefix is used.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.util.Log
import android.view.View
import androidx.camera.core.processing.s
import com.lansano.otpublishers.headless.Internal.BooleanUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.StringUtils
import com.lansano.otpublishers.headless.Internal.profile.ProfileIdResolver
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.consent.ConsentStatusStore
import logging.LogHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * groupId is passed apart from group and is the key for the SDK map lookup; the group JSON itself
 * is read only for its children.
 */
internal class SubGroupClickListener(
    private val group: JSONObject,
    private val adapter: GroupListAdapter,
    private val holder: GroupListAdapter.GroupViewHolder,
    private val groupId: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = adapter.context
        val sdk = adapter.sdk
        val groupId = groupId
        val holder = holder
        try {
            // Groups without a children key skip the subgroup update, but the SDK update further
            // down still runs.
            if (group.has("children")) {
                val children = group.getJSONArray("children")
                // The checkbox state is read when the click is handled, so the children take
                // whatever state the row shows at that moment.
                val `val` = holder.checkBox.isChecked
                if (sdk != null) {
                    ConsentStatusStore(context).updateSubGroupsConsent(children, `val`, false, sdk)
                }
            }
            // This checked state is the value applied to every SDK in the loop at the end.
            val `val` = holder.checkBox.isChecked
            JSONObject()
            // When multi-profile is enabled, opens editors on the default and the active profile's preference files
            val defaultUserPreferencesStore = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0
            )
            // With useCmpPreferences, the multi-profile flag is read from a PreferenceStore named
            // .OT_CMP_DEFAULT_USER and profile files use the OT_CMP_USER. prefix; otherwise the
            // flag comes from OTT_DEFAULT_USER and files use the OTT_USER_ prefix.
            if (CmpDataHelper.useCmpPreferences) {
                val preferenceStorePreferences = PreferenceStore(
                    context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                )
                // The flag is stored as a string, and a missing key falls back to "false", so
                // multi-profile stays off unless the store holds a value that BooleanUtils.isTrue
                // accepts.
                if (BooleanUtils.isTrue(
                        preferenceStorePreferences.getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )
                ) {
                    // The active profile id is read from the default-user file opened above, and a
                    // missing key yields an empty string.
                    val activeProfileIdBanner: String? = defaultUserPreferencesStore
                        .getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(
                        Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileIdBanner"
                    )
                    val multiUserCMPFile = "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                    val profileIdResolver = ProfileIdResolver(context)
                    // A null result for the stored id falls back to the resolver's default profile
                    // identifier.
                    val resolvedProfileId =
                        profileIdResolver.getProfileIdentifier(activeProfileIdBanner)
                            ?: profileIdResolver.getDefaultProfileIdentifier()

                    // Example: with the CMP layout and a resolved id of p1, the file opened is
                    // com.lansano.otpublishers.headless.preference.OT_CMP_USER.p1.
                    val multiUserPreferences =
                        context.getSharedPreferences(multiUserCMPFile + resolvedProfileId, Context.MODE_PRIVATE)
                    defaultUserPreferencesStore.edit()
                    multiUserPreferences.edit()
                }
            } else {
                val preferenceStorePreferences = PreferenceStore(
                    context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE
                )
                if (BooleanUtils.isTrue(
                        preferenceStorePreferences.getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )
                ) {
                    val activeProfileIdDefault: String? = defaultUserPreferencesStore
                        .getString("OT_ACTIVE_PROFILE_ID", "")
                    val multiUserOTTFile = "com.lansano.otpublishers.headless.preference.OTT_USER_"
                    val profileIdResolver = ProfileIdResolver(context)
                    val resolvedProfileId =
                        profileIdResolver.getProfileIdentifier(activeProfileIdDefault)
                            ?: profileIdResolver.getDefaultProfileIdentifier()

                    // The non-CMP layout has no dot between prefix and id, so a resolved id of p1
                    // opens com.lansano.otpublishers.headless.preference.OTT_USER_p1.
                    val multiUserPreferences =
                        context.getSharedPreferences(multiUserOTTFile + resolvedProfileId, Context.MODE_PRIVATE)
                    defaultUserPreferencesStore.edit()
                    multiUserPreferences.edit()
                }
            }
            // The second block repeats the flag check and profile resolution, reading the active
            // id from the same default-user file name as the first block.
            val defaultUserFilePreferences = "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER"
            val defaultUserStore = context.getSharedPreferences(defaultUserFilePreferences, 0)
            if (CmpDataHelper.useCmpPreferences) {
                val preferenceStorePreferences = PreferenceStore(
                    context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                )
                if (BooleanUtils.isTrue(
                        preferenceStorePreferences.getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )
                ) {
                    val activeProfileId: String? = defaultUserStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(
                        Log.DEBUG, "OTCMP", "activeprofileId = " + activeProfileId
                    )
                    val multiUserCMPFile = "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                    val profileIdResolver = ProfileIdResolver(context)
                    val resolvedProfileId =
                        profileIdResolver.getProfileIdentifier(activeProfileId)
                            ?: profileIdResolver.getDefaultProfileIdentifier()

                    val multiUserPreferences =
                        context.getSharedPreferences(multiUserCMPFile + resolvedProfileId, Context.MODE_PRIVATE)
                    defaultUserStore.edit()
                    multiUserPreferences.edit()
                }
            } else {
                val preferenceStorePreferences = PreferenceStore(
                    context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE
                )
                if (BooleanUtils.isTrue(
                        preferenceStorePreferences.getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )
                ) {
                    val activeProfileIdDefault = defaultUserStore.getString("OT_ACTIVE_PROFILE_ID", "")
                    val multiUserOTTFile = "com.lansano.otpublishers.headless.preference.OTT_USER_"
                    val profileIdResolver = ProfileIdResolver(context)
                    val resolvedProfileId =
                        profileIdResolver.getProfileIdentifier(activeProfileIdDefault)
                            ?: profileIdResolver.getDefaultProfileIdentifier()

                    val multiUserPreferences =
                        context.getSharedPreferences(multiUserOTTFile + resolvedProfileId, Context.MODE_PRIVATE)
                    defaultUserStore.edit()
                    multiUserPreferences.edit()
                }
            }
            // The third block reads the active profile id from a different file,
            // OT_CMP_DEFAULT_USER under the dotted preference. prefix, while the flag check and
            // the file prefixes match the earlier blocks.
            val defaultUserPref = "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER"
            val defaultUserPreferences =
                context.getSharedPreferences(defaultUserPref, 0)
            if (CmpDataHelper.useCmpPreferences) {
                val preferenceStorePreferences = PreferenceStore(
                    context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                )
                if (BooleanUtils.isTrue(
                        preferenceStorePreferences.getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )
                ) {
                    val activeProfileId = defaultUserPreferences.getString(
                        "OT_ACTIVE_PROFILE_ID", ""
                    )
                    OTLogger.log(
                        Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId"
                    )
                    val multiUserCMPFile = "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                    val profileIdResolver = ProfileIdResolver(context)
                    val resolvedProfileId =
                        profileIdResolver.getProfileIdentifier(activeProfileId)
                            ?: profileIdResolver.getDefaultProfileIdentifier()

                    val multiUserPreferences =
                        context.getSharedPreferences(multiUserCMPFile + resolvedProfileId, Context.MODE_PRIVATE)
                    defaultUserPreferences.edit()
                    multiUserPreferences.edit()
                }
            } else {
                val preferenceStorePreferences = PreferenceStore(
                    context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE
                )
                if (BooleanUtils.isTrue(
                        preferenceStorePreferences.getPreferences().getString(
                            "OT_ENABLE_MULTI_PROFILE", false.toString()
                        )
                    )
                ) {
                    // Even in the non-CMP branch, the active id in this block comes from the
                    // OT_CMP_DEFAULT_USER file.
                    val activeProfileIdDefault = defaultUserPreferences.getString(
                        "OT_ACTIVE_PROFILE_ID", ""
                    )
                    val multiUserOTTFile = "com.lansano.otpublishers.headless.preference.OTT_USER_"
                    val profileIdResolver = ProfileIdResolver(context)
                    val resolvedProfileId =
                        profileIdResolver.getProfileIdentifier(activeProfileIdDefault)
                            ?: profileIdResolver.getDefaultProfileIdentifier()

                    val multiUserPreferences =
                        context.getSharedPreferences(multiUserOTTFile + resolvedProfileId, Context.MODE_PRIVATE)
                    defaultUserPreferences.edit()
                    multiUserPreferences.edit()
                }
            }
            // The SDK-group map arrives as a JSON string keyed by group id, each value listing SDK
            // ids; a null or empty string leaves array empty, so the loop below does nothing.
            val sdkArray = CmpDataHelper.getInternalSdkGroupMap(
                context
            )
            var array = JSONArray()
            if (!StringUtils.isNullOrEmpty(sdkArray)) {
                try {
                    // Malformed JSON, or a value under groupId that is not an array, is caught by
                    // this inner handler, so the click still completes without any SDK updates.
                    val sdkObject = JSONObject(sdkArray)
                    if (sdkObject.has(groupId)) {
                        // Example: a map of {"g1":["a","b"]} with groupId g1 yields an array
                        // holding the two SDK ids a and b.
                        array = JSONArray(sdkObject[groupId].toString())
                    }
                } catch (e: JSONException) {
                    s.i(
                        e, StringBuilder("Error while fetching Sdks by group : "),
                        Log.ERROR, "SdkListHelper"
                    )
                }
            }
            // Each SDK id in the group receives the row's state, so in the example above both a
            // and b are set to the checked value.
            for (i in 0 until array.length()) {
                sdk.updateSDKConsentStatus(array[i].toString(), `val`)
            }
        } catch (ie: JSONException) {
            // Reached when children is present but is not an array, or on any other JSONException
            // outside the SDK-map parse; updates made before the throw stay applied.
            LogHelper.logMessage(
                "error in setting subgroup consent parent ",
                ie.message,
                "OneTrust"
            )
        }
    }
}
