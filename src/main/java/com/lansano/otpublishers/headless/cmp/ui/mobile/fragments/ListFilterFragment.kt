/*
 * Shows the preference-center groups as a filter list in a bottom sheet and, on apply, pushes the
 * chosen categories into the consent screen's view model. onCreateView picks the active
 * SharedPreferences: the default-user store or a per-profile store when multi-profile is enabled.
 * It merges the stored preference-center JSON with the theme to fill in colours, texts and fonts.
 * It then inflates the layout, builds a FilterListAdapter over the filtered groups and styles the
 * header, close button, apply button and divider. If otPublishersSdk is null the sheet dismisses
 * itself in onCreate, and fragmentHolder is dereferenced with !! when apply is clicked.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.camera.camera2.internal.o1
import androidx.compose.runtime.f2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.BooleanUtils
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.FilterListAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.FilterDataHolder
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CmpUiThemeLoader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import BranoLio.ui.models.MiscHelpers
import BranoLio.ui.models.LayoutHelpers

class ListFilterFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * The lateinit views are assigned in onCreateView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterList: RecyclerView
    lateinit var filterLayout: RelativeLayout
    lateinit var footerLayout: RelativeLayout
    lateinit var applyFilterButton: Button
    lateinit var cancelFilterButton: ImageButton
    lateinit var titleText: TextView
    lateinit var dividerView: View
    @JvmField
    var mobileDataUtils: MobileDataUtils? = null

    @JvmField
    var otPublishersSdk: OTPublishersHeadlessSDK? = null
    @JvmField
    var fragmentContext: Context? = null
    @JvmField
    var filterAdapter: FilterListAdapter? = null
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * On apply, its b member is cast to ConsentFragment, so it must be set before the apply button
     * can be clicked.
     */
    @JvmField
    var fragmentHolder: o1? = null
    @JvmField
    var uiProperties: UiPropertyConfig? = null
    @JvmField
    var otConfiguration: OTConfiguration? = null

    /**
     * The selections to restore when the close button is pressed: onClick copies this list into
     * filterSelections.
     */
    @JvmField
    var initialSelections: List<String> = ArrayList()
    /**
     * This list is handed to FilterListAdapter when the view is built, and it is replaced by
     * initialSelections on cancel.
     */
    @JvmField
    var filterSelections: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this instance, along with the fields the caller set directly,
        // across activity recreation. A fresh instance would lose them, since they are not in the
        // arguments bundle.
        retainInstance = true
        // dismiss() does not return early, so the night-mode setup below still runs when the SDK
        // is missing.
        if (otPublishersSdk == null) {
            dismiss()
        }
        MobileDataUtils.setNightModeEnabled(this, activity, "OT_SDK_FILTER")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var filterDialog = super.onCreateDialog(savedInstanceState)

        // Sheet-level setup is done in FilterShowListener once the dialog is shown, not here.
        filterDialog.setOnShowListener(FilterShowListener(this))

        return filterDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentContext = context
        mobileDataUtils = MobileDataUtils()
        // The theme type chooses the fallback colours further down: 11 selects one set of defaults
        // and any other value selects the other.
        val overriddenFragmentThemeType: Int = ConsentUiHelper.getThemeType(fragmentContext, otConfiguration)
        val filterData = FilterDataHolder()
        val ctx = fragmentContext

        // The catch handles only JSONException. ctx!! throws NullPointerException when the
        // fragment has no context, and that escapes the method.
        try {
            var sharedPref: SharedPreferences = ctx!!.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
            )
            val useCmpPreferences = CmpDataHelper.useCmpPreferences
            var profilePreferences: SharedPreferences? = null
            var multiProfilePreferences: SharedPreferences? = null
            var isMultiProfile = false
            // The multi-profile flag is stored as a string with "false" as its default. It is read
            // from ".OT_CMP_DEFAULT_USER" or "OTT_DEFAULT_USER" depending on useCmpPreferences.
            // With useCmpPreferences true and the flag "true", the first branch builds
            // ProfilePreferences. The else branch can only match when useCmpPreferences is false
            // and the flag is "true", and it builds MultiProfilePreferences instead.
            if (useCmpPreferences && BooleanUtils.parseBoolean(
                    (if (useCmpPreferences) PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferenceStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                // Active profile id is read from the default user preferences
                val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    Log.DEBUG,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                // The active profile id falls back to "" when none is stored, and it is passed to
                // the profile store unchanged.
                profilePreferences = ProfilePreferences(ctx, sharedPref, activeProfileId)
                isMultiProfile = true
            } else if (BooleanUtils.parseBoolean(
                    (if (CmpDataHelper.useCmpPreferences) PreferenceStore(ctx, ".OT_CMP_DEFAULT_USER", 0)
                    else PreferenceStore(ctx, "OTT_DEFAULT_USER", 0)).getPreferences()
                        .getString("OT_ENABLE_MULTI_PROFILE", false.toString())
                )
            ) {
                // In case of multi profile, using the multi profile preferences
                val activeProfileId = sharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                multiProfilePreferences = MultiProfilePreferences(ctx, sharedPref, activeProfileId)
                isMultiProfile = true
            }
            // Every later read in this block comes from the chosen profile store. The !! holds
            // because isMultiProfile is set only in the same branch that creates the matching
            // store.
            if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
                sharedPref = profilePreferences!!
            } else if (isMultiProfile) {
                sharedPref = multiProfilePreferences!!
            }

            // An empty result means nothing is stored. The whole merge block is then skipped, and
            // filterData keeps its initial values.
            val storedSdkList: String? =
                sharedPref.getString("OT_CMP_PC_DATA", "")

            if (!StringUtils2.isNullOrEmpty(storedSdkList)) {
                // A malformed stored string throws JSONException here. Control jumps to the catch,
                // and none of the colour defaults below are applied.
                filterData.jsonData = JSONObject(storedSdkList!!)

                filterData.uiProperty = CmpUiThemeLoader(ctx).mergeSdkListTheme(
                    filterData.jsonData,
                    overriddenFragmentThemeType
                )

                // Setting up background color
                val currentBackgroundColor = filterData.uiProperty.backgroundColor
                // Background precedence: the theme value, then PcBackgroundColor from the stored
                // JSON, then a fixed default. Example: if the theme is empty, the JSON has no key
                // and the type is 11, the result is "#2F2F2F".
                var backgroundColor = filterData.jsonData.optString("PcBackgroundColor")
                if (!StringUtils2.isNullOrEmpty(currentBackgroundColor)) {
                    backgroundColor = currentBackgroundColor
                } else if (StringUtils2.isNullOrEmpty(backgroundColor)) {
                    backgroundColor = if (overriddenFragmentThemeType == 11) "#2F2F2F" else "#FFFFFF"
                }
                filterData.uiProperty.backgroundColor = backgroundColor

                // Setting up apply button color
                var buttonColor = filterData.uiProperty.buttonColor
                val pcButtonColor = filterData.jsonData.optString("PcButtonColor")
                // The apply button colour uses the same precedence: a non-empty theme colour wins,
                // then PcButtonColor, then the default for the theme type.
                if (StringUtils2.isNullOrEmpty(buttonColor)) {
                    buttonColor = if (!StringUtils2.isNullOrEmpty(pcButtonColor)) {
                        pcButtonColor
                    } else if (overriddenFragmentThemeType == 11) {
                        "#80BE5A"
                    } else {
                        "#6CC04A"
                    }
                }
                filterData.uiProperty.buttonColor = buttonColor

                // Setting up list item text color
                val itemTextProperty = filterData.uiProperty.itemTextProperty
                var itemTextColor = itemTextProperty.textColor
                val pcTextColor = filterData.jsonData.optString("PcTextColor")
                // The list item text colour uses the same three-step fallback, ending in a
                // theme-type default, so it is non-empty after this block.
                if (StringUtils2.isNullOrEmpty(itemTextColor)) {
                    itemTextColor = if (!StringUtils2.isNullOrEmpty(pcTextColor)) {
                        pcTextColor
                    } else if (overriddenFragmentThemeType == 11) {
                        "#FFFFFF"
                    } else {
                        "#696969"
                    }
                }
                itemTextProperty.textColor = itemTextColor

                // Setting up apply button properties
                with(filterData.uiProperty.applyButtonProperty) {
                    if (StringUtils2.isNullOrEmpty(text)) {
                        text = filterData.jsonData.optString("PCenterApplyFiltersText")
                    }
                    if (StringUtils2.isNullOrEmpty(textColor)) {
                        textColor = filterData.jsonData.optString("PcButtonTextColor")
                    }
                    if (StringUtils2.isNullOrEmpty(backgroundColor)) {
                        backgroundColor = filterData.jsonData.optString("PcButtonColor")
                    }
                }

                // The header takes the cancel-filters text as its label. The same text later
                // becomes the close button's content description.
                with(filterData.uiProperty.headerTextProperty) {
                    if (StringUtils2.isNullOrEmpty(text)) {
                        text = filterData.jsonData.optString("PCenterCancelFiltersText")
                    }
                    if (StringUtils2.isNullOrEmpty(textColor)) {
                        textColor = filterData.jsonData.optString("PcTextColor")
                    }
                }

                with(filterData.uiProperty.itemTextProperty) {
                    if (StringUtils2.isNullOrEmpty(textColor)) {
                        textColor = filterData.jsonData.optString("PcTextColor")
                    }
                }
            }
        } catch (e: JSONException) {
            // The error is only logged. The view is still inflated and styled with whatever
            // filterData holds at this point.
            OTLogger.log(Log.ERROR, "OTSDKListFilter", "failed to initialize SDK list filter data, e: $e")
        }

        // This assignment sits after the try, so the styling block below runs even when parsing
        // failed.
        uiProperties = filterData.uiProperty

        val inflateContext = fragmentContext
        // TV devices inflate through an AppCompat light, no-action-bar theme wrapper. Other
        // devices inflate with the given inflater as is.
        val view: View = if (StringUtils2.isTvDevice(inflateContext)) {
            inflater.cloneInContext(
                ContextThemeWrapper(
                    inflateContext,
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
            ).inflate(R.layout.fragment_ot_sdk_list_filter, container, false)
        } else {
            inflater.inflate(R.layout.fragment_ot_sdk_list_filter, container, false)
        }


        MobileDataUtils.configureView(
            TAG,
            fragmentContext,
            view
        )

        // The RecyclerView gets a vertical LinearLayoutManager bound to the activity.
        // setHasFixedSize tells it that adapter changes do not resize the list view itself.
        filterList = view.findViewById<RecyclerView>(R.id.filter_list).also {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(activity)
        }

        cancelFilterButton = view.findViewById(R.id.ot_cancel_filter)
        footerLayout = view.findViewById(R.id.footer_layout)
        applyFilterButton = view.findViewById(R.id.btn_apply_filter)
        filterLayout = view.findViewById(R.id.filter_layout)
        dividerView = view.findViewById(R.id.view1)
        titleText = view.findViewById(R.id.ot_filter_title)
        // Both buttons route to onClick, which tells them apart by view id.
        applyFilterButton.setOnClickListener(this)
        cancelFilterButton.setOnClickListener(this)

        val prefsContext = fragmentContext
        MiscHelpers.initJsonAndListeners(prefsContext, "ctx", prefsContext, prefsContext)
        var sharedPrefs: SharedPreferences = prefsContext!!.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0
        )
        val useCmpPreferences = CmpDataHelper.useCmpPreferences
        var profilePreferences: SharedPreferences? = null
        var multiProfilePreferences: SharedPreferences? = null
        var isMultiProfile = false
        // The profile-store selection from the block above is repeated here, this time reading the
        // flag through LayoutHelpers.readBooleanPreference with false as the default. The
        // resulting sharedPrefs supplies the stored JSON and group data read below.
        if (useCmpPreferences && LayoutHelpers.readBooleanPreference(
                false,
                (if (useCmpPreferences) PreferenceStore(prefsContext, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceStore(prefsContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // Active profile id is read from the default user preferences
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(
                Log.DEBUG,
                "OTCMP",
                "activeprofileId = $activeProfileId"
            )
            profilePreferences = ProfilePreferences(prefsContext, sharedPrefs, activeProfileId)
            isMultiProfile = true
        } else if (LayoutHelpers.readBooleanPreference(
                false,
                (if (CmpDataHelper.useCmpPreferences) PreferenceStore(prefsContext, ".OT_CMP_DEFAULT_USER", 0)
                else PreferenceStore(prefsContext, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            // In case of multi profile, using the multi profile preferences
            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            multiProfilePreferences = MultiProfilePreferences(prefsContext, sharedPrefs, activeProfileId)
            isMultiProfile = true
        }
        if (CmpDataHelper.useCmpPreferences && isMultiProfile) {
            sharedPrefs = profilePreferences!!
        } else if (isMultiProfile) {
            sharedPrefs = multiProfilePreferences!!
        }

        val storedAllComponentsJson = f2.a(sharedPrefs, sharedPrefs)
        // A missing LI status map yields null, and the parse below is skipped.
        val storedPurposeLegiInterestJson = sharedPrefs.getString("OT_CMP_LI_STATUS_MAP", null)
        // Parsed only as validation; the results are not used
        if (storedAllComponentsJson != null && storedAllComponentsJson.length != 0) {
            JSONObject(storedAllComponentsJson)
        }
        if (storedPurposeLegiInterestJson != null && storedPurposeLegiInterestJson.length != 0) {
            JSONObject(storedPurposeLegiInterestJson)
        }

        val pcGroupsJSON = sharedPrefs.getString("OT_CMP_PC_GROUPS", "")
        // A missing or empty groups string gives an empty JSONArray, so the adapter starts with no
        // rows. A non-empty malformed string throws JSONException, which nothing in this method
        // catches.
        val jsonPcGroup = if (pcGroupsJSON?.isNotEmpty() == true) JSONArray(pcGroupsJSON) else JSONArray()
        FilterDataHolder.filterPcGroups(jsonPcGroup).also {
            // The adapter receives the filtered groups, the current filterSelections list, the
            // theme data and this fragment.
            this.filterAdapter = FilterListAdapter(
                it,
                filterSelections,
                otConfiguration,
                filterData,
                this
            )
            this.filterList.adapter = this.filterAdapter
        }

        uiProperties?.let { properties ->
            var bgColor = properties.backgroundColor?.takeIf { it.isNullOrEmpty().not() } ?: "#FFFFFF"
            filterLayout.setBackgroundColor(Color.parseColor(bgColor))
            footerLayout.setBackgroundColor(Color.parseColor(bgColor))

            val filterProperties = uiProperties!!.headerTextProperty

            ViewCompat.r(titleText, true)
            // Close button
            if (!StringUtils2.isNullOrEmpty(filterProperties.textColor)) {
                cancelFilterButton.drawable.setTint(Color.parseColor(filterProperties.textColor))
                cancelFilterButton.setBackgroundColor(Color.TRANSPARENT)
            }

            titleText.also { textView ->
                textView.text = filterProperties.text

                with(filterProperties.fontProperty) {
                    // Font lookup order: a typeface registered in OTConfiguration under fontName,
                    // then fontFamily with the resolved style, and finally a typeface derived from
                    // the current one with that style.
                    val configTypeface: Typeface? = if (!StringUtils2.isNullOrEmpty(fontName)) {
                        otConfiguration?.getOtTypeFaceMap(fontName)
                    } else {
                        null
                    }
                    if (configTypeface != null) {
                        textView.typeface = configTypeface
                    } else {
                        val style = FontProperty.resolveTypefaceStyle(textView, fontStyle)
                        if (!StringUtils2.isNullOrEmpty(fontFamily)) {
                            textView.typeface = Typeface.create(fontFamily, style)
                        } else {
                            textView.typeface = FS.typefaceCreateDerived(textView.typeface, style)
                        }
                    }

                    if (!StringUtils2.isNullOrEmpty(fontSize)) {
                        // fontSize is a string turned into a float in sp. A non-numeric value
                        // throws NumberFormatException.
                        textView.textSize = fontSize.toFloat()
                    }
                }

                // Title Color
                if (!StringUtils2.isNullOrEmpty(filterProperties.textColor)) {
                    textView.setTextColor(Color.parseColor(filterProperties.textColor))
                }

                ConsentUiHelper.applyTextAlignment(textView, filterProperties.textAlignment)
            }

            // This replaces the header text set just above with filterTitle. The close button's
            // content description still uses the header text.
            titleText.text = uiProperties!!.filterTitle
            cancelFilterButton.contentDescription = filterProperties.text

            with(uiProperties!!.applyButtonProperty) {
                // Button Label
                applyFilterButton.text = text
                // Button Text Font Family
                val font = fontProperty
                val configTypeface: Typeface? = if (!StringUtils2.isNullOrEmpty(font.fontName)) {
                    otConfiguration?.getOtTypeFaceMap(font.fontName)
                } else {
                    null
                }
                if (configTypeface != null) {
                    applyFilterButton.typeface = configTypeface
                } else {
                    // A style of -1 means the button keeps its current typeface style. For
                    // example, a button that is already bold keeps Typeface.BOLD when it is
                    // derived again.
                    var style = font.fontStyle
                    if (style == -1) {
                        val typeface = applyFilterButton.typeface
                        if (typeface != null) {
                            style = typeface.style
                        }
                    }
                    if (!StringUtils2.isNullOrEmpty(font.fontFamily)) {
                        applyFilterButton.typeface = Typeface.create(font.fontFamily, style)
                    } else {
                        applyFilterButton.typeface = FS.typefaceCreateDerived(applyFilterButton.typeface, style)
                    }
                }
                // Button Text Size
                if (!StringUtils2.isNullOrEmpty(font.fontSize)) {
                    applyFilterButton.textSize = font.fontSize.toFloat()
                }
                if (!StringUtils2.isNullOrEmpty(textColor)) {
                    applyFilterButton.setTextColor(Color.parseColor(textColor))
                }

                // The apply-button property object itself is passed along with its background and
                // border colours, so ConsentUiHelper can style the button from them.
                ConsentUiHelper.applyButtonStyle(fragmentContext, applyFilterButton, this, backgroundColor, borderColor)
            }

            val separatorColor = uiProperties!!.separatorColor
            // The divider is recoloured only when a separator colour is configured. Otherwise it
            // keeps the layout's colour.
            if (!StringUtils2.isNullOrEmpty(separatorColor)) {
                dividerView.setBackgroundColor(Color.parseColor(separatorColor))
            }
        }

        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_apply_filter -> {
                // The flag is true when the adapter's selection is empty. Example: with nothing
                // selected, hasChanges becomes true and updateSdkFilter receives false.
                val isSelectionModified: Boolean = filterAdapter!!.selectedCategories.isEmpty()
                val selectedCategories = filterAdapter!!.selectedCategories
                // The cast throws ClassCastException if the holder's b member is not a
                // ConsentFragment.
                val consentFragment = fragmentHolder!!.b as ConsentFragment

                val viewModel = consentFragment.viewModel.value
                // Order matters: the ids are updated before loadSdkList. hasUnconsentedSdks is
                // then read after the reload, so it reflects the filtered list.
                viewModel.updateSdkIds(selectedCategories)

                viewModel.hasChanges = isSelectionModified

                viewModel.loadSdkList()

                consentFragment.updateSdkFilter(!isSelectionModified)

                val hasUnconsentedSdks = viewModel.hasUnconsentedSdks()
                // String.toBoolean is true only for "true", ignoring case. In that case the
                // consent state follows hasUnconsentedSdks; any other value forces it to false.
                if (viewModel.selectedSdkId.toBoolean()) {
                    consentFragment.updateConsentState(
                        hasUnconsentedSdks
                    )
                } else {
                    consentFragment.updateConsentState(false)
                }

                // The sheet is dismissed only after the view model and the consent fragment have
                // been updated.
                dismiss()
            }

            R.id.ot_cancel_filter -> {
                // Reassigning the field leaves alone the list the current adapter already holds.
                // It only affects a view built later from this retained instance.
                filterSelections = initialSelections
                dismiss()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The sheet layout is re-applied for the new configuration, using the stored context and
        // the bottomSheetDialog field.
        MobileDataUtils.setBottomSheetLayout(fragmentContext, bottomSheetDialog)
    }

    companion object {
        /**
         * This tag is passed to MobileDataUtils.configureView when the view is set up.
         */
        private const val TAG = "OTSDKListFragment"
    }
}
