/*
 * Builds the SDK list screen state. loadSdkList reads stored consent groups from the preferences
 * chosen for the current profile, asks CmpConsentManager for the SDKs that match the ids in
 * sdkIdsLiveData, and maps each JSON entry to an SDKItem with a consent state and a toggle state.
 * The list is filtered by searchText before it is handed to sdkListLiveData, and then
 * updateAllConsentState derives the all-granted flag from it. otPublishersSdk is dereferenced with
 * !!, so it must be assigned before loadSdkList runs. hasUnconsentedSdks checks the requested ids
 * against the always-active groups known to PreferencesManager.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel

import BranoLio.ui.models.LayoutHelpers

import android.app.Application
import android.content.SharedPreferences

import androidx.compose.runtime.f2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lansano.otpublishers.headless.Internal.Helper.HelperUtils
import com.lansano.otpublishers.headless.Internal.Helper.ResourceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.PreferencesManager
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpConsentManager
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.CmpStoreProvider
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentState
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKItem
import com.lansano.otpublishers.headless.cmp.ui.datamodels.SDKListData
import com.lansano.otpublishers.headless.cmp.ui.extensions.jsonStringByKey
import com.lansano.otpublishers.headless.cmp.ui.extensions.jsonStringOrDefault
import com.lansano.otpublishers.headless.cmp.ui.extensions.requireValue

import org.json.JSONArray
import org.json.JSONObject

internal class SdkListViewModel(
    application: Application,
    val preferenceUtils: PreferencesManager
) : AndroidViewModel(application) {
    val helperUtils = HelperUtils(getApplication<Application>())
    val resourceHelper = ResourceHelper(getApplication<Application>())
    /**
     * Builds a SdkListViewModel with a new PreferencesManager for the application whatever
     * modelClass names, and casts it unchecked to T.
     */
    internal class SdkListViewModelFactory(val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (SdkListViewModel(application, PreferencesManager(application)) as T)
    }

    var pcData: PCData? = null
    var otPublishersSdk: OTPublishersHeadlessSDK? = null
    var selectedSdkId: String? = null
    var selectedSdkName: String? = null
    var selectedSdkDescription: String? = null
    var hasChanges: Boolean = false
    var pcGroupsJson: String? = null
    var initialized = true
    var searchText: String = ""

    val sdkItems = mutableListOf<SDKItem>()
    val idToStatusMap = mutableMapOf<Any?, Any?>()
    var selectedSdkIds = emptyArray<String>()
    /**
     * Starts as an empty list. loadSdkList passes its value to CmpConsentManager.getSdkList, and
     * hasUnconsentedSdks prefers it over selectedSdkIds when it is non-empty.
     */
    val sdkIdsLiveData = MutableLiveData<List<String>>(listOf())

    val sdkListLiveData = MutableLiveData<List<SDKItem>>(listOf())

    val sdkDetailLiveData = MutableLiveData<SDKListData>()

    val consentGrantedLiveData = MutableLiveData<Boolean>()

    fun loadSdkList() {
        val pcGroupLiItems = JSONArray()
        val ctx = getApplication<Application>()
        val bannerData = JSONObject()
        val vendorsLabel = JSONObject()
        val listHelper = lazy(CmpStoreProvider(ctx))

        // Starts from the CMP default user file; the multi-profile check below may replace it with
        // a profile wrapper around this same file.
        var sharedPref: SharedPreferences = ctx.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            0
        )
        // With multi profile enabled, the active profile's preferences replace the default ones
        var isMultiProfile = false
        var cmpProfilePreferences: SharedPreferences? = null
        var profilePreferences: SharedPreferences? = null
        // The first branch wins whenever useCmpPreferences is on, so the else-if can only succeed
        // with it off.
        if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                false,
                (if (CmpDataHelper.useCmpPreferences) PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // The profile id is read from the default file, before any profile wrapper exists.
            val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
            cmpProfilePreferences = MultiProfilePreferences(ctx, sharedPref, activeProfileId)
            isMultiProfile = true
        } else if (LayoutHelpers.readBooleanPreference(
                false,
                (if (CmpDataHelper.useCmpPreferences) PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
            profilePreferences = ProfilePreferences(ctx, sharedPref, activeProfileId)
            isMultiProfile = true
        }
        // Each !! depends on the matching branch above having run with the same useCmpPreferences
        // value.
        if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
            sharedPref = cmpProfilePreferences!!
        } else if (isMultiProfile) {
            sharedPref = profilePreferences!!
        }

        val existingConsentMapString = f2.a(sharedPref, sharedPref)
        val existingLIConsentMapString = sharedPref.getString("OT_CMP_LI_STATUS_MAP", null)
        // A null or empty stored string gives an empty JSONObject without parsing; a non-empty
        // malformed string makes the JSONObject constructor throw JSONException.
        val existingConsentMap = if (existingConsentMapString?.isNotEmpty() == true) {
            JSONObject(existingConsentMapString)
        } else {
            JSONObject()
        }
        val existingLIConsentMap = if (existingLIConsentMapString?.isNotEmpty() == true) {
            JSONObject(existingLIConsentMapString)
        } else {
            JSONObject()
        }
        var data: JSONArray = JSONArray()

        // Check and get needed data from previous preference
        sharedPref.getString("OT_CMP_PC_GROUPS", "")?.let {
            if (it.isNotEmpty()) {
                data = JSONArray(it)
            }
        }

        val pcGroups = CmpConsentManager.getSdkList(data, sdkIdsLiveData.requireValue())

        val newList = mutableListOf<SDKItem>()

        for (i in 0 until pcGroups.length()) {
            val pcGroup = pcGroups.getJSONObject(i)
            // An entry without SdkId gets "-1" as its id, and that id is still passed to the SDK
            // for a consent status.
            val sdkID = jsonStringOrDefault(pcGroup, "SdkId", "-1")
            val consentState = otPublishersSdk!!.getConsentStatusForSDKId(sdkID)
            // A missing or non-integer toggleStatus makes getInt throw, and the value becomes -1,
            // which maps to NoToggle below.
            val toggleState = try {
                pcGroup.getInt("toggleStatus")
            } catch (_: Exception) {
                -1
            }
            val sdkName = jsonStringOrDefault(pcGroup, "Name", "")
            val sdkDescription = jsonStringByKey("Description", pcGroup)
            newList.add(
                SDKItem(
                    id = sdkID,
                    name = sdkName,
                    description = sdkDescription,
                    consentState = when (consentState) {
                        // Only 0 and 1 map to Deny and Grant; any other status, for example -1,
                        // becomes NoToggle.
                        0 -> ConsentState.Deny
                        1 -> ConsentState.Grant
                        else -> ConsentState.NoToggle
                    },
                    toggleStatus = when (toggleState) {
                        // toggleStatus uses the same mapping, so a failed read shows as NoToggle.
                        0 -> ConsentState.Deny
                        1 -> ConsentState.Grant
                        else -> ConsentState.NoToggle
                    }
                )
            )
        }

        // Keeps items whose name contains searchText, ignoring case. For example, "kit" keeps an
        // SDK named "Analytics Kit". An empty search keeps every item.
        val filteredList = if (searchText.isNotEmpty()) newList.filter { it.name.contains(searchText, ignoreCase = true) } else newList
        sdkListLiveData.l(filteredList)
        updateAllConsentState()
    }
    /**
     * Uses sdkIdsLiveData when it holds a non-empty list, otherwise selectedSdkIds. Returns true
     * if any id is not an always-active group, and false for an empty id list.
     */
    fun hasUnconsentedSdks(): Boolean {
        val ids = if (!sdkIdsLiveData.value.isNullOrEmpty()) {
            sdkIdsLiveData.value!!
        } else {
            selectedSdkIds.toList()
        }
        return ids.any { !preferenceUtils.isAlwaysActiveGroup(it) }
    }

    // Posts true when no SDK in the list is denied
    fun updateAllConsentState() {
        // NoToggle and Grant items both count as consented here, so an empty list gives true.
        consentGrantedLiveData.l(!sdkListLiveData.requireValue().any { it.consentState == ConsentState.Deny })
    }

}
