/*
 * Shows a bottom sheet that lists consent groups as filters, styles it from stored theme data and
 * reports the chosen purposes back. onCreateView picks the active preference store, merges the
 * stored OT_CMP_PC_DATA theme into a FilterUiProperty with fallback colours, builds the group list
 * from getPcGroups and hands it to a FilterListAdapter. Applying the filters, through either the
 * apply button or the adapter's onUiAction(1), passes the adapter's selectedPurposes to
 * filterCallback and dismisses the sheet. Callers must set otPublishersSdk before onCreate, or the
 * sheet dismisses itself, and must set filterCallback before any apply.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.camera.camera2.internal.PurposeFragmentActionListener
import androidx.compose.runtime.SharedUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.BooleanUtils
import com.lansano.otpublishers.headless.Internal.a_2 as JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.UiActionListener
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.FilterListAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CmpUiThemeLoader
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterUiProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import BranoLio.ui.models.LayoutHelpers
import BranoLio.ui.models.MiscHelpers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VendorFilterFragment : BottomSheetDialogFragment(), View.OnClickListener,
    UiActionListener {
    lateinit var cancelDivider: View
    lateinit var filterLayout: RelativeLayout
    lateinit var footerLayout: RelativeLayout
    lateinit var filterList: RecyclerView
    /**
     * Cancel copies this back into selectedFilters, so it must hold the selection as it was when
     * the sheet opened.
     */
    var originalFilters: Map<String, String>? = null
    /**
     * Passed to the adapter as its initial selection when the view is created.
     */
    var selectedFilters: Map<String, String>? = null
    var otPublishersSdk: OTPublishersHeadlessSDK? = null
    /**
     * The caller's theme. onCreateView replaces it with the merged theme whenever stored data
     * exists and the merge succeeds.
     */
    var uiProperty: FilterUiProperty? = null
    /**
     * A case-insensitive "general" switches the list to groups that have general vendors. Any
     * other value, including null, uses ConsentUiHelper.filterGroups.
     */
    var filterType: String? = null
    lateinit var filterCallback: PurposeFragmentActionListener
    var otConfiguration: OTConfiguration? = null
    lateinit var applyButton: Button
    lateinit var cancelButton: ImageButton

    lateinit var title: TextView
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set only in onCreateView, so getPcGroups throws NullPointerException if it runs before the
     * view is created.
     */
    var fragmentContext: Context? = null
    lateinit var adapter: FilterListAdapter
    lateinit var dataUtils: MobileDataUtils

    /**
     * Returns the stored OT_CMP_PC_GROUPS array from the active preference store, or a new empty
     * array when the key is missing or empty. A malformed stored string makes the JSONArray
     * constructor throw JSONException, which this method does not catch.
     */
    fun getPcGroups(): JSONArray {
        val context = fragmentContext
        MiscHelpers.initJsonAndListeners(context, "ctx", context, context)

        val defaultPreferences = context!!.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
        )
        var multiProfilePreferences: SharedPreferences? = null
        var regularPreferences: SharedPreferences? = null
        var isMultiProfile = false

        // The first branch needs both the CMP preference flag and the multi-profile setting from
        // the CMP default store.
        if (CmpDataHelper.useCmpPreferences && LayoutHelpers.readBooleanPreference(
                false,
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // A missing active profile id falls back to the empty string before the profile store
            // is built.
            val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(3, "OTCMP", "activeprofileId = $profileId")
            multiProfilePreferences = ProfilePreferences(context, defaultPreferences, profileId)
            isMultiProfile = true
        } else if (LayoutHelpers.readBooleanPreference(
                false,
                (if (CmpDataHelper.useCmpPreferences) PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            regularPreferences = MultiProfilePreferences(context, defaultPreferences, profileId)
            isMultiProfile = true
        }

        // With the CMP flag on and multi-profile enabled, the result is the ProfilePreferences.
        // Multi-profile without the flag gives the MultiProfilePreferences, and no multi-profile
        // gives defaultPreferences.
        val preferences = if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
            multiProfilePreferences
        } else {
            when (isMultiProfile) {
                true -> regularPreferences
                else -> defaultPreferences
            }
        }

        val consentStatusMap = SharedUtils.readConsentStatusMap(preferences, preferences)
        val str2 = preferences!!.getString("OT_CMP_LI_STATUS_MAP", null)

        consentStatusMap?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }
        str2?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }

        val jSONArray = JSONArray()
        // A missing key yields the empty string, which returns the empty array below instead of
        // parsing.
        val string3 = preferences.getString("OT_CMP_PC_GROUPS", "")

        return if (!string3.isNullOrEmpty()) JSONArray(string3) else jSONArray
    }

    /**
     * Callback from the adapter. Action 1 does the same as the apply button, and every other code
     * is ignored.
     */
    override fun onUiAction(i: Int) {
        when (i) {
            1 -> {
                val currentFilterCallback = filterCallback
                val currentAdapter = adapter

                // Get the selected filters from the adapter
                val purposesList = currentAdapter.selectedPurposes

                // Log the selected purposes
                OTLogger.log(4, "OneTrust", "Purposes to pass on apply filters : $purposesList")

                // Pass the selected purposes to the callback
                currentFilterCallback.onApplyFilters(purposesList)

                // Dismiss the fragment
                dismiss()
            }
        }
    }


    /**
     * Cancel only restores selectedFilters before closing, so filterCallback is never called on
     * that path.
     */
    override fun onClick(view: View) {

        val id = view.getId()

        when(id) {
            R.id.btn_apply_filter -> {
                val purposesList = adapter.selectedPurposes
                OTLogger.log(4, "OneTrust", "Purposes to pass on apply filters : $purposesList")
                filterCallback.onApplyFilters(purposesList)
                dismiss()
            }
            R.id.ot_cancel_filter -> {
                selectedFilters = originalFilters
                dismiss()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-lays out the dialog after a rotation or size change, using the context captured in
        // onCreateView.
        MobileDataUtils.updateDialogLayout(fragmentContext, bottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across activity recreation, so the fields the caller set, such as
        // otPublishersSdk and filterCallback, stay in place.
        setRetainInstance(true)
        // Without an SDK the sheet dismisses itself immediately, but onCreate still goes on to the
        // validation call.
        if (otPublishersSdk == null) dismiss()
        MobileDataUtils.validateFragment(this, activity, "OT_VENDOR_FILTER")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener receives this fragment together with type 1.
        dialog.setOnShowListener(
            BottomSheetShowListener(
                this,
                1
            )
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = getContext()
        fragmentContext = context
        dataUtils = MobileDataUtils()

        // Inflate with an AppCompat theme when the helper requires it
        val isZeroDurationScreen =
            StringUtils2.requiresAppCompatTheme(context)
        // When StringUtils2.requiresAppCompatTheme is true, the layout is inflated through a
        // cloned inflater wrapped in the AppCompat light no-action-bar theme.
        val localInflater = when {
            isZeroDurationScreen -> inflater.cloneInContext(
                ContextThemeWrapper(
                    context,
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
            )
            else -> inflater
        }
        val view = localInflater.inflate(
            R.layout.fragment_ot_purpose_list,
            container,
            false
        )

        // The layout id from the configuration. The value 11 selects the darker fallback colours
        // below.
        val consentLayout = ConsentUiHelper.getConsentLayout(context, otConfiguration)

        var sdkPropData = uiProperty

        // A JSONException here, such as from malformed OT_CMP_PC_DATA, is only logged; the view is
        // still built with whatever theme sdkPropData holds at that point.
        try {
            val sharedPreferences = context!!.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
            )
            var multiProfilePreferences: SharedPreferences? = null
            var regularPreferences: SharedPreferences? = null
            var isMultiProfile = false

            // Same three-way store choice as getPcGroups. Here the multi-profile setting is read
            // as a string, with a default of "false", and tested with BooleanUtils.isTrue.
            if (CmpDataHelper.useCmpPreferences && BooleanUtils.isTrue(
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(3, "OTCMP", "activeprofileId = $activeProfileId")
                multiProfilePreferences = ProfilePreferences(context, sharedPreferences, activeProfileId)
                isMultiProfile = true
            } else if (BooleanUtils.isTrue(
                    (if (CmpDataHelper.useCmpPreferences) PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferenceStore(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                regularPreferences = MultiProfilePreferences(context, sharedPreferences, activeProfileId)
                isMultiProfile = true
            }

            // The !! throws NullPointerException if the chosen store is null. That is not a
            // JSONException, so the catch below does not handle it.
            val pcDataJson = if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                multiProfilePreferences
            } else {
                if (isMultiProfile)
                    regularPreferences
                else
                    sharedPreferences
            }!!.getString("OT_CMP_PC_DATA", "")

            // Empty or missing data skips all theming defaults and leaves sdkPropData as the
            // caller's uiProperty.
            if (!StringUtils2.isNullOrEmpty(pcDataJson)) {
                val pcData = JSONObject(pcDataJson)

                // Stored data and layout are merged with an empty override object. The !! below
                // throws if the merge returns null.
                val tempSdkPropData = CmpUiThemeLoader(context).mergeVendorListTheme(pcData, consentLayout, JSONObject())
                sdkPropData = tempSdkPropData

                // Background
                val backgroundColor = tempSdkPropData!!.backgroundColor
                val pcBackgroundColor = pcData.optString("PcBackgroundColor")
                // Each colour uses the same precedence: the merged theme value, then the stored Pc
                // value, then a constant chosen by layout. Example: with an empty theme
                // background, an empty PcBackgroundColor and layout 11 the result is "#2F2F2F";
                // any other layout gives "#FFFFFF".
                tempSdkPropData.backgroundColor = if (!StringUtils2.isNullOrEmpty(backgroundColor)) backgroundColor else
                    if (!StringUtils2.isNullOrEmpty(pcBackgroundColor)) pcBackgroundColor else {
                        if (consentLayout == 11) "#2F2F2F" else "#FFFFFF"
                    }

                // Button
                val buttonColor = tempSdkPropData.buttonColor
                val pcButtonColor = pcData.optString("PcButtonColor")
                tempSdkPropData.buttonColor = if (!StringUtils2.isNullOrEmpty(buttonColor)) buttonColor else
                    if (!StringUtils2.isNullOrEmpty(pcButtonColor)) pcButtonColor else {
                        if (consentLayout == 11) "#80BE5A" else "#6CC04A"
                    }

                // Text color
                val titleTextColor = tempSdkPropData.listTextProperty.textColor
                val titlePcTextColor = pcData.optString("PcTextColor")
                tempSdkPropData.listTextProperty.textColor = if (!StringUtils2.isNullOrEmpty(titleTextColor)) titleTextColor else
                    if (!StringUtils2.isNullOrEmpty(titlePcTextColor)) titlePcTextColor else {
                        if (consentLayout == 11) "#FFFFFF" else "#696969"
                    }

                // Apply button
                if (StringUtils2.isNullOrEmpty(tempSdkPropData.applyButtonProperty.text)) {
                    tempSdkPropData.applyButtonProperty.text = pcData.optString("PCenterApplyFiltersText")
                }

                // Apply button text color
                if (StringUtils2.isNullOrEmpty(
                        tempSdkPropData.applyButtonProperty.textColor
                    )
                ) {
                    tempSdkPropData.applyButtonProperty.textColor =
                        pcData.optString("PcButtonTextColor")
                }
                // Apply button background color
                if (StringUtils2.isNullOrEmpty(
                        tempSdkPropData.applyButtonProperty.backgroundColor
                    )
                ) tempSdkPropData.applyButtonProperty.backgroundColor =
                    pcData.optString("PcButtonColor")
                // Cancel button
                if (StringUtils2.isNullOrEmpty(
                        tempSdkPropData.titleProperty.text
                    )
                ) tempSdkPropData.titleProperty.text =
                    pcData.optString("PCenterCancelFiltersText")
                // Cancel text color
                if (StringUtils2.isNullOrEmpty(
                        tempSdkPropData.titleProperty.textColor
                    )
                ) tempSdkPropData.titleProperty.textColor =
                    pcData.optString("PcTextColor")
                if (StringUtils2.isNullOrEmpty(tempSdkPropData.listTextProperty.textColor))
                    tempSdkPropData.listTextProperty.textColor = pcData.optString("PcTextColor")
            }
        } catch (e: JSONException) {
            // Logged at error level, and the sheet still opens.
            OTLogger.log(6, "VendorListFilter", "failed to initialize SDK list filter data, e: $e")
        }

        // Setting purpose adapter for RecyclerView
        filterList = view.findViewById(R.id.filter_list)
        // The list is told its size does not depend on adapter content, so item changes do not
        // trigger a new layout pass for the RecyclerView itself.
        filterList.setHasFixedSize(true)
        filterList.setLayoutManager(LinearLayoutManager(activity))
        cancelButton = view.findViewById(R.id.ot_cancel_filter)
        footerLayout = view.findViewById(R.id.footer_layout)
        applyButton = view.findViewById(R.id.btn_apply_filter)
        footerLayout = view.findViewById(R.id.footer_layout)
        filterLayout = view.findViewById(R.id.filter_layout)
        cancelDivider = view.findViewById(R.id.cancel_divider)
        title = view.findViewById(R.id.ot_filter_title)

        applyButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        MobileDataUtils.prepareView("VendorsList", context, view)
        // From here on uiProperty holds the merged theme when one was built, and the adapter and
        // the styling read it.
        uiProperty = sdkPropData

        val filteredGroups: JSONArray

        // Filtering list if it's general vendors
        if ("general".equals(filterType, ignoreCase = true)) {
            val filteredGroupsList = JSONArray()
            val pcGroups = getPcGroups()

            try {
                // Each top-level group and each of its children is tested on its own, so a child
                // can be listed without its parent and a parent without its children. The key's
                // capitalisation follows the CMP flag.
                for (i in 0 until pcGroups.length()) {
                    val group = pcGroups.getJSONObject(i)
                    val generalVendorsIds =
                        group.optJSONArray(if (CmpDataHelper.useCmpPreferences) "generalVendorsIds" else "GeneralVendorsIds")
                    // A group is kept when JsonUtils.a returns false for its vendor id array.
                    if (!JsonUtils.a(generalVendorsIds)) {
                        filteredGroupsList.put(group)
                    }

                    // Checking subgroups
                    val subGroups = group.optJSONArray("children")
                    if (!JsonUtils.a(subGroups)) {
                        for (j in 0 until subGroups!!.length()) {
                            val subGroup = subGroups.getJSONObject(j)
                            val subGroupGeneralVendorsIds =
                                subGroup.optJSONArray(if (CmpDataHelper.useCmpPreferences) "generalVendorsIds" else "GeneralVendorsIds")
                            if (!JsonUtils.a(subGroupGeneralVendorsIds)) {
                                filteredGroupsList.put(subGroup)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                OTLogger.log(6, "GeneralVendors", "error while filtering groups: $e")
            }

            filteredGroups = filteredGroupsList
        } else {
            filteredGroups = ConsentUiHelper.filterGroups(getPcGroups())
        }

        // Passing this fragment as the UiActionListener is how onUiAction receives action 1 from
        // the list.
        adapter = FilterListAdapter(
            filteredGroups,
            selectedFilters,
            uiProperty,
            otConfiguration,
            this as UiActionListener,
            filterType
        )
        filterList.setAdapter(adapter)

        val filterProperty: FilterUiProperty? = uiProperty
        // With no theme at all, every styling step below is skipped and the layout's own defaults
        // remain.
        if (filterProperty != null) {
            // Color.parseColor throws IllegalArgumentException for an empty or malformed string,
            // so backgroundColor must hold a valid colour here.
            filterLayout.setBackgroundColor(Color.parseColor(uiProperty!!.backgroundColor))
            footerLayout.setBackgroundColor(Color.parseColor(uiProperty!!.backgroundColor))
            // Marks the title as a heading for accessibility services.
            ViewCompat.setAccessibilityHeading(title, true)

            val titleProp = filterProperty.titleProperty
            val cancelButtonColor = titleProp.textColor
            // The close icon is tinted with the cancel text colour and its background is made
            // transparent (0), so only the tinted icon shows.
            if (!StringUtils2.isNullOrEmpty(cancelButtonColor)) {
                cancelButton.getDrawable().setTint(Color.parseColor(cancelButtonColor))
                cancelButton.setBackgroundColor(0)
            }

            title.setText(titleProp.text)

            val titleFont = titleProp.fontProperty
            val otConf = otConfiguration
            val titleFontFamily = titleFont.fontName

            // Font precedence: first a typeface registered in otConfiguration under fontName, then
            // the font family created with the resolved style, then the current typeface derived
            // with that style.
            val typeface: Typeface? = if (!StringUtils2.isNullOrEmpty(titleFontFamily) && otConf != null) {
                otConf.getOtTypeFaceMap(titleFontFamily)
            } else {
                null
            }

            if (typeface != null) {
                title.setTypeface(typeface)
            } else {
                val style = FontProperty.resolveStyle(title, titleFont.textStyle)
                if (!StringUtils2.isNullOrEmpty(titleFont.fontFamily)) {
                    title.setTypeface(Typeface.create(titleFont.fontFamily, style))
                } else {
                    title.setTypeface(FS.typefaceCreateDerived(title.getTypeface(), style))
                }
            }

            if (!StringUtils2.isNullOrEmpty(titleFont.textSize)) {
                // Sizes are stored as strings. toFloat throws NumberFormatException for
                // non-numeric text, and the value is applied in scaled pixels.
                title.setTextSize(titleFont.textSize.toFloat())
            }

            if (!StringUtils2.isNullOrEmpty(titleProp.textColor)) {
                title.setTextColor(Color.parseColor(titleProp.textColor))
            }

            ConsentUiHelper.setTextAlignment(title, titleProp.textAlignment)
            // The heading ends up showing uiProperty.titleText, replacing the text set earlier,
            // while that earlier titleProperty text still labels the cancel button.
            title.setText(uiProperty!!.titleText)
            cancelButton.setContentDescription(titleProp.text)

            val buttonProp = uiProperty!!.applyButtonProperty
            // The divider keeps its layout colour unless a divider colour is set.
            if (!StringUtils2.isNullOrEmpty(uiProperty!!.dividerColor)) {
                cancelDivider.setBackgroundColor(Color.parseColor(uiProperty!!.dividerColor))
            }

            applyButton.setText(buttonProp.text)
            val consentButtonFont = buttonProp.fontProperty
            val otApplyConf = otConfiguration
            val consentButtonFontFamily = consentButtonFont.fontName

            val offlintypeface: Typeface? =
                if (!StringUtils2.isNullOrEmpty(consentButtonFontFamily) && otApplyConf != null) {
                    otApplyConf.getOtTypeFaceMap(consentButtonFontFamily)
                } else {
                    null
                }
            if (offlintypeface != null) {
                applyButton.setTypeface(offlintypeface)
            } else {
                var consentButtonStyle = consentButtonFont.textStyle
                // A textStyle of -1 means no style was given, so the style of the button's current
                // typeface is used. If the button has no typeface, -1 is passed on unchanged.
                if (consentButtonStyle == -1) {
                    val tf = applyButton.getTypeface()
                    if (tf != null) {
                        consentButtonStyle = tf.style
                    }
                }
                if (!StringUtils2.isNullOrEmpty(consentButtonFont.fontFamily)) {
                    applyButton.setTypeface(Typeface.create(consentButtonFont.fontFamily, consentButtonStyle))
                } else {
                    applyButton.setTypeface(
                        FS.typefaceCreateDerived(
                            applyButton.getTypeface(),
                            consentButtonStyle
                        )
                    )
                }
            }
            if (!StringUtils2.isNullOrEmpty(consentButtonFont.textSize)) {
                applyButton.setTextSize(consentButtonFont.textSize.toFloat())
            }
            // The text colour is applied before styleButton, which then applies the background
            // colour and corner radius from the same property.
            if (!StringUtils2.isNullOrEmpty(buttonProp.textColor)) {
                applyButton.setTextColor(Color.parseColor(buttonProp.textColor))
            }
            ConsentUiHelper.styleButton(
                context,
                applyButton,
                buttonProp,
                buttonProp.backgroundColor,
                buttonProp.cornerRadius
            )
        }

        return view
    }

}
