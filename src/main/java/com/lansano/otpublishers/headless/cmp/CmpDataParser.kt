/*
 * Turns consent-configuration JSON into UI property objects for a preference-center screen, its
 * purpose detail view, a vendor detail view and a purposes list. buildCmpUiData reads the pcUIData
 * and appConfig sections of appData into a PCData. applyPurposeTreeUiData then reads the same
 * appData plus one group object and stores its results back on that PCData, reusing the
 * summary-title font that buildCmpUiData left there. getVendorListUiData and the companion's
 * readCmpPreferences take no JSON argument: they pick a SharedPreferences source through the same
 * multi-profile checks and parse a JSON string stored in it. Light and dark colour pairs go
 * through getColorForMode with colorMode; the parse helpers each return a new object, while
 * applyLabelStyle edits the one it is given.
 */
package com.lansano.otpublishers.headless.cmp

import BranoLio.ui.models.LayoutHelpers
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.ConsentDateFormatter
import com.lansano.otpublishers.headless.Internal.a_2 as JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.cmp.preference.PreferenceHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentCategory
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeOptionsModel
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorGroup
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper.parseTextAlignment
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BackButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ColorUtils.getColorForMode
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LinkProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.LogoProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.MenuProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PcDetailProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UcpPurposesData
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme
import org.json.JSONObject
import java.util.TimeZone

/**
 * colorMode is passed to every getColorForMode call in the class, so one parser instance resolves
 * all colours for a single mode; context is used only to open preference stores.
 */
class CmpDataParser(val colorMode: Int, val context: Context) {

    /**
     * Fills a fresh UiPropertyConfig from appData's "pcUIData" section and wraps it in a PCData
     * whose plain fields are read from the "general" object. When appData fails the JsonUtils.b
     * check, or has no pcUIData with a "general" key, pcGeneralData stays an empty JSONObject. The
     * returned PCData then has false for every boolean and "" for every label, and pcUiProperty
     * keeps UiPropertyConfig's defaults. Only isIabV2 is read outside that gate.
     */
    fun buildCmpUiData(appData: JSONObject?, iabFlag: Boolean): PCData {
        val uiDataProperty = UiPropertyConfig()
        // Declared as a val without an initial value; each branch of the consent-date check below
        // assigns it exactly once before it is copied into dateProperty.
        val lastConsentedDateColor: String
        // Starts as an empty object so the optString and optBoolean reads at the end of the method
        // still work when "general" is missing.
        var pcGeneralData = JSONObject()
        var itemTitleData = JSONObject()
        var descriptionLabelColor: String?
        var vendorToggleLabel: String? = null

        // Everything up to the appConfig lookup runs only when JsonUtils.b returns false for
        // appData; otherwise uiDataProperty is returned with its default values.
        if (!JsonUtils.b(appData)) {
            val pcUiData = appData?.optJSONObject("pcUIData")
            // The has("general") test keeps getJSONObject from throwing JSONException. Without
            // "general", the purpose-tree, summary and DSID parsing below is skipped, but logo,
            // buttons and links are still read.
            if (!JsonUtils.b(pcUiData) && pcUiData != null && pcUiData.has("general")) {
                pcGeneralData = pcUiData.getJSONObject("general")
                // property and darkValue are reused as scratch variables for each light and dark
                // pair. Each pair is resolved right away, so the order of reassignment matters
                // only within one pair.
                var property: String =
                    pcGeneralData.optString("backgroundColor")
                var darkValue: String =
                    pcGeneralData.optString("backgroundColorDark")
                uiDataProperty.backgroundColor = getColorForMode(
                    colorMode, property, darkValue
                )
                property = pcGeneralData.optString("toggleActiveColor")
                darkValue = pcGeneralData.optString("toggleActiveColorDark")
                uiDataProperty.toggleActiveColor = getColorForMode(
                    colorMode, property, darkValue
                )
                property = pcGeneralData.optString("toggleInactiveColor")
                darkValue = pcGeneralData.optString("toggleInactiveColorDark")
                uiDataProperty.toggleInactiveColor = getColorForMode(
                    colorMode, property, darkValue
                )
                //Purposes Divider Line
                if (pcGeneralData.has("lineBreakColor")) {
                    // showLineBreak and lineBreakColor are only written when the key exists and
                    // holds a non-empty string. With "lineBreakColor": "" both keep their
                    // defaults.
                    val lineBreakColorDefault =
                        pcGeneralData.optString("lineBreakColor")
                    //enabled, If lineBreakColor is not empty
                    if (!lineBreakColorDefault.isNullOrEmpty()) {
                        uiDataProperty.showLineBreak = "true"
                        property = lineBreakColorDefault
                        darkValue =
                            pcGeneralData.optString("lineBreakColorDark")
                        uiDataProperty.lineBreakColor = getColorForMode(
                            colorMode, property, darkValue
                        )
                    }
                }

                uiDataProperty.consentText =
                    pcGeneralData.optString("consentText")
                // Stored as the string "true" or "false"; a missing or non-boolean value gives
                // "false".
                uiDataProperty.sdkLevelOptOutShow =
                    pcGeneralData.optBoolean("sdkLevelOptOutShow").toString()
                uiDataProperty.useRtl = pcGeneralData.optBoolean("useRTL")
                uiDataProperty.regionAriaLabel =
                    pcGeneralData.optString("regionAriaLabel")

                // Both lookups can yield null. applyLabelStyle and parseTextStyle accept null,
                // returning untouched or default properties, so headerTitle parsing never throws
                // here.
                val purposeTreeObj =
                    pcUiData.optJSONObject("purposeTree")
                val stylingObj =
                    purposeTreeObj?.optJSONObject("styling")
                //title
                val headerTitleObj =
                    stylingObj?.optJSONObject("headerTitle")
                // Styled first, and text is set only when the headerTitle object exists; a missing
                // header leaves the text at the TextProperty default.
                var headerTitleProperties =
                    TextProperty()
                applyLabelStyle(
                    headerTitleObj, headerTitleProperties
                )
                if (headerTitleObj != null) headerTitleProperties.text =
                    headerTitleObj.optString(
                        "text"
                    )
                uiDataProperty.headerTitle = headerTitleProperties
                // titleProperty and timestampProperty get two separate objects built from the same
                // header style. The DSID block later writes their own text and visibility without
                // affecting each other.
                uiDataProperty.titleProperty = parseTextStyle(headerTitleObj)
                uiDataProperty.timestampProperty = parseTextStyle(headerTitleObj)
                //Vendor title
                val textPropotiesVendor =
                    TextProperty()
                // vendorToggleLabel stays null unless the key exists, and an empty value is
                // treated the same way by the check below.
                if (pcGeneralData.has("vendorsListLabel")) {
                    vendorToggleLabel = pcGeneralData.optString("vendorsListLabel")
                }

                // Enable toggle only if vendorToggleLabel is not null or empty
                if (!vendorToggleLabel.isNullOrEmpty()) {
                    applyLabelStyle(
                        headerTitleObj, textPropotiesVendor
                    )
                    textPropotiesVendor.text =
                        pcGeneralData.optString(
                            "vendorsListLabel"
                        )

                } else {
                    // Disable toggle if string is null or empty
                    textPropotiesVendor.visibility = View.GONE
                }
                //manage services label, set only if the label is present and the sdk list or the vendor list is shown
                uiDataProperty.vendorsListProperty.textProperty = textPropotiesVendor
                // This check reads vendorsListProperty's visibility, so it must come after that
                // property is assigned just above. If the vendors label was empty, that property
                // is GONE and only a true sdkListShow can enable the manage-services label.
                // manageServicesLabel is left at its default when the label is missing or empty.
                if (pcGeneralData.has("sdkListManageServicesLabel")) {
                    val sdkListManageServicesLabel = pcGeneralData.optString(
                        "sdkListManageServicesLabel"
                    )
                    // A missing or non-boolean "sdkListShow" reads as false. It is only
                    // reached when the label is non-empty, because && short-circuits.
                    if (!sdkListManageServicesLabel.isNullOrEmpty() && (pcGeneralData.optBoolean(
                            "sdkListShow"
                        ) ||
                                uiDataProperty.vendorsListProperty.textProperty.visibility == View.VISIBLE)
                    ) {
                        // A local TextProperty, separate from the SDK-title property declared
                        // after this block.
                        val textPropotiesSdk =
                            TextProperty()
                        textPropotiesSdk.text = pcGeneralData.optString(
                            "sdkListManageServicesLabel"
                        )
                        applyLabelStyle(
                            headerTitleObj, textPropotiesSdk
                        )
                        textPropotiesSdk.showText = "true"
                        uiDataProperty.manageServicesLabel = textPropotiesSdk
                    }
                }
                //SDK title
                val textPropotiesSdk =
                    TextProperty()
                // This object is kept in scope because the itemTitle block further down rewrites
                // its text and may restyle it with the itemTitle style.
                textPropotiesSdk.text = pcGeneralData.optString(
                    "sdkListLabel"
                )
                // Styled only when sdkListShow is present and true; any other case hides the SDK
                // title while keeping its text.
                if (pcGeneralData.has("sdkListShow") && pcGeneralData.optBoolean(
                        "sdkListShow"
                    )
                ) applyLabelStyle(
                    headerTitleObj, textPropotiesSdk
                ) else textPropotiesSdk.visibility = View.GONE
                uiDataProperty.sdkListProperty.textProperty = textPropotiesSdk
                uiDataProperty.showOtLogo = pcGeneralData.optBoolean("showOTLogo")
                // The two-argument optString returns the fallback only when the key is absent. A
                // key present with "" keeps the empty string.
                uiDataProperty.clearButtonAnnouncement =
                    pcGeneralData.optString(
                        "clearButtonAnnouncement",
                        "Filters cleared, no items selected"
                    )
                uiDataProperty.alphabeticFilterAriaLabel =
                    pcGeneralData.optString(
                        "alphabeticFilterAriaLabel",
                        "Filter <X> through <Y>"
                    )
                uiDataProperty.copyConfirmationAriaLabel =
                    pcGeneralData.optString(
                        "copyConfirmationAriaLabel",
                        "Data copied to clipboard"
                    )
                uiDataProperty.openNewViewAriaLabel =
                    pcGeneralData.optString("openNewViewAriaLabel", "")
                uiDataProperty.pcLinkScreenReaderAriaLabel =
                    pcGeneralData.optString("pcLinkScreenReaderAriaLabel", "")
                uiDataProperty.linkRoleLabel =
                    pcGeneralData.optString("linkRoleLabel", "")
                // parseAlwaysActiveLabel repeats the key check itself, so this guard only avoids
                // overwriting alwaysActiveLabel with a blank property when the key is missing.
                if (stylingObj != null && stylingObj.has("alwaysActiveLabel")) {
                    uiDataProperty.alwaysActiveLabel =
                        parseAlwaysActiveLabel(stylingObj)
                }
                // summaryDescription and descriptionProperty are two distinct objects parsed from
                // the same "description" entry. Hiding descriptionProperty in the DSID block
                // therefore leaves summaryDescription visible.
                if (pcUiData.has("summary")) {
                    val summaryObj = pcUiData.getJSONObject("summary")
                    uiDataProperty.summaryTitle = parseTextProperty(
                        "title", summaryObj
                    )
                    uiDataProperty.summaryDescription =
                        parseTextProperty("description", summaryObj)
                    uiDataProperty.descriptionProperty =
                        parseTextProperty("description", summaryObj)
                }
                // The DSID and second vendor/SDK parsing are nested under "itemTitle". Without
                // itemTitle the DSID properties are neither filled nor hidden and keep their
                // defaults.
                if (stylingObj != null) {
                    if (stylingObj.has("itemTitle")) {
                        itemTitleData = stylingObj.getJSONObject("itemTitle")
                        val titleItemProperty =
                            parseTextStyle(itemTitleData)
                        uiDataProperty.itemTitleProperty = titleItemProperty
                        // itemTitleTextColor is only replaced when the parsed colour is non-null,
                        // so a null from getColorForMode keeps the previous value.
                        uiDataProperty.itemTitleProperty.textColor?.let { color ->
                            uiDataProperty.itemTitleTextColor = color
                        }

                        // Parse DS ID details
                        if (pcUiData.has("dsIdDetails")) {
                            // Marks the DSID section as present as soon as "dsIdDetails" exists,
                            // before any of its fields are read.
                            uiDataProperty.dsIdDetailsShow = "true"
                            val dsIdDetailsData =
                                pcUiData.getJSONObject("dsIdDetails")
                            // dsIdProperty, dateProperty and notYetConsentedProperty each get
                            // their own object built from the itemTitle style. This lets their
                            // texts and visibilities differ.
                            var dsIdProperty = parseTextStyle(itemTitleData)
                            dsIdProperty.text = dsIdDetailsData.optString(
                                "dsidText"
                            )
                            uiDataProperty.dsIdProperty = dsIdProperty

                            //DSID Time
                            dsIdProperty = parseTextStyle(itemTitleData)
                            uiDataProperty.dateProperty = dsIdProperty
                            uiDataProperty.notYetConsentedProperty =
                                parseTextStyle(itemTitleData)
                            // Replaces the header text that titleProperty was styled with earlier
                            // by the DSID title text.
                            uiDataProperty.titleProperty.text = dsIdDetailsData.optString(
                                "titleText"
                            )
                            val timestampTitleText =
                                dsIdDetailsData.optString(
                                    "timestampTitleText"
                                )
                            // An empty timestampTitleText hides both the timestamp label and the
                            // date value, while the date text is still computed below.
                            if (!timestampTitleText.isNullOrEmpty()) {
                                uiDataProperty.timestampProperty.text = timestampTitleText
                            } else {
                                // Hide timestamp and its date property
                                uiDataProperty.timestampProperty.visibility = View.GONE
                                uiDataProperty.dateProperty.visibility = View.GONE
                            }
                            uiDataProperty.showDividerBar = dsIdDetailsData.optBoolean(
                                "showDividerBar"
                            )
                            uiDataProperty.notYetConsentedProperty.text =
                                dsIdDetailsData.optString(
                                    "notYetConsentedText"
                                )
                            // descriptionLabelColor is used here as plain description text. An
                            // empty value hides descriptionProperty, so the summary's description
                            // text is kept only when DSID supplies none.
                            descriptionLabelColor = dsIdDetailsData.optString(
                                "descriptionText"
                            )
                            if (descriptionLabelColor.isNullOrEmpty()) {
                                uiDataProperty.descriptionProperty.visibility = View.GONE
                            } else {
                                uiDataProperty.descriptionProperty.text = descriptionLabelColor
                            }
                            uiDataProperty.copyButtonProperty.voiceOverText =
                                dsIdDetailsData.optString(
                                    "copyButtonVoiceOverLabel"
                                )
                            // The last consent time is read from the CMP default-user store. A
                            // value of 0 is the code's marker for "never consented".
                            val consentDate = PreferenceHelper.getLastConsentedDate(
                                PreferenceStore(
                                    context, ".OT_CMP_DEFAULT_USER"
                                )
                            )
                            //Check whether the last consent date is present
                            if (consentDate != 0L) {
                                // Formats the stored time in the device's current default time
                                // zone. Otherwise the notYetConsentedText string is shown in the
                                // date slot.
                                lastConsentedDateColor = ConsentDateFormatter.formatDate(
                                    consentDate,
                                    true,
                                    TimeZone.getDefault()
                                )
                            } else {
                                lastConsentedDateColor = dsIdDetailsData.optString(
                                    "notYetConsentedText"
                                )
                            }
                            uiDataProperty.dateProperty.text = lastConsentedDateColor
                        } else {
                            // Without "dsIdDetails", every DSID-related property is hidden,
                            // including the title, timestamp, description and copy button.
                            uiDataProperty.dsIdProperty.visibility = View.GONE
                            uiDataProperty.dateProperty.visibility = View.GONE
                            uiDataProperty.notYetConsentedProperty.visibility = View.GONE
                            uiDataProperty.titleProperty.visibility = View.GONE
                            uiDataProperty.timestampProperty.visibility = View.GONE
                            uiDataProperty.notYetConsentedProperty.visibility = View.GONE
                            uiDataProperty.descriptionProperty.visibility = View.GONE
                            uiDataProperty.copyButtonProperty.visibility = View.GONE
                        }

                        //vendor title
                        descriptionLabelColor = null
                        // Rebuilds the vendors label with the itemTitle style and assigns it over
                        // the header-styled property set earlier, so when itemTitle exists, that
                        // style wins.
                        if (pcGeneralData.has("vendorsListLabel")) {
                            descriptionLabelColor = pcGeneralData.optString(
                                "vendorsListLabel"
                            )
                        }
                        // Enable toggle only if descriptionLabelColor is not null or empty
                        val textPropotiesVendor = TextProperty()
                        if (!descriptionLabelColor.isNullOrEmpty()) {
                            applyLabelStyle(
                                itemTitleData,
                                textPropotiesVendor
                            )
                            textPropotiesVendor.text = pcGeneralData.optString(
                                "vendorsListLabel"
                            )

                        } else {
                            // Disable toggle if string is null or empty
                            textPropotiesVendor.visibility = View.GONE
                        }
                        uiDataProperty.vendorsListProperty.textProperty = textPropotiesVendor

                        //SDK title
                        textPropotiesSdk.text = pcGeneralData.optString(
                            "sdkListLabel"
                        )
                        if (pcGeneralData.has("sdkListShow") && pcGeneralData.optBoolean(
                                "sdkListShow"
                            )
                        ) applyLabelStyle(
                            itemTitleData,
                            textPropotiesSdk
                        ) else textPropotiesSdk.visibility = View.GONE
                        uiDataProperty.sdkListProperty.textProperty = textPropotiesSdk
                    }
                }
            }
            // The logo is shown only when "logo" exists. A null pcUiData leaves every LogoProperty
            // default, including visibility.
            val logoProperty = LogoProperty()
            if (pcUiData != null) {
                if (pcUiData.has("logo")) {
                    logoProperty.showLogo = "true"
                    logoProperty.visibility = View.VISIBLE
                    val logoData = pcUiData.getJSONObject("logo")
                    logoProperty.url = logoData.optString(
                        "url", ""
                    )
                    logoProperty.voiceOverText = logoData.optString(
                        "logoVoiceOverText", ""
                    )
                } else {
                    logoProperty.visibility = View.GONE
                }
            }
            uiDataProperty.logoProperty = logoProperty
            if (pcUiData != null) {
                if (pcUiData.has("buttons")) {
                    // getJSONObject throws if "buttons" is present but not an object. Each
                    // parseButtonProperty call hides its button when its own key is missing.
                    val buttonsData = pcUiData.getJSONObject("buttons")
                    uiDataProperty.acceptAllButton = parseButtonProperty(
                        "acceptAll", buttonsData
                    )
                    uiDataProperty.rejectAllButton = parseButtonProperty(
                        "rejectAll", buttonsData
                    )
                    uiDataProperty.savePreferencesButton = parseButtonProperty(
                        "savePreferencesButton", buttonsData
                    )
                    // parseCloseButton looks for "closeButton" inside buttonsData and hides every
                    // close variant when it is absent.
                    uiDataProperty.closeButton = parseCloseButton(buttonsData)
                    // backButton is replaced only when its key exists, so otherwise the
                    // UiPropertyConfig default stays.
                    if (buttonsData.has("backButton")) {
                        val backButtonData =
                            buttonsData.getJSONObject("backButton")
                        uiDataProperty.backButton = parseBackButton(backButtonData)
                    }
                }
            }
            // Only the "policyLink" entry of "links" is read here; parseLinkProperty hides the
            // link text when that entry is missing.
            if (pcUiData != null) {
                if (pcUiData.has("links")) {
                    val linksData = pcUiData.getJSONObject("links")
                    uiDataProperty.policyLink = parseLinkProperty(
                        "policyLink", linksData
                    )
                }
            }
            // Layout, focus colours, filter, menu and extra labels are read only for the non-IAB
            // case; with iabFlag true they keep their defaults.
            if (!iabFlag) {
                val layout = pcGeneralData.optString("layout")
                // optString returns "" for a missing key, so absent or empty layout both become
                // "right".
                uiDataProperty.layout =
                    if (layout.isNullOrEmpty()) "right" else layout
                // borderEnable is consulted only when buttonFocusTextColor exists, so a border
                // flag without a focus text colour changes nothing.
                val borderEnable = pcGeneralData.optBoolean("buttonBorderShow")
                // Focus colours are copied as given, without getColorForMode, onto all three
                // action buttons and the close button's text-button property.
                if (pcGeneralData.has("buttonFocusColor")) {
                    val buttonFocusColor =
                        pcGeneralData.optString("buttonFocusColor")
                    uiDataProperty.let {
                        it.savePreferencesButton.focusColor = buttonFocusColor
                        it.acceptAllButton.focusColor = buttonFocusColor
                        it.rejectAllButton.focusColor = buttonFocusColor
                        it.closeButton.closeButtonProperty.focusColor = buttonFocusColor
                    }
                }
                if (pcGeneralData.has("buttonFocusTextColor")) {
                    val buttonFocusTextColor =
                        pcGeneralData.optString("buttonFocusTextColor")
                    //set button text colors
                    uiDataProperty.let {
                        it.savePreferencesButton.focusTextColor = buttonFocusTextColor
                        it.acceptAllButton.focusTextColor = buttonFocusTextColor
                        it.rejectAllButton.focusTextColor = buttonFocusTextColor
                        it.closeButton.closeButtonProperty.focusTextColor =
                            buttonFocusTextColor
                    }
                    // Focus borders reuse the focus text colour. Normal borders copy each button's
                    // resolved text colour, skipping null colours. The close button also skips an
                    // empty one, so it keeps its default border colour in that case.
                    if (borderEnable) {
                        //set button borders colors
                        uiDataProperty.let { buttonProperties ->
                            buttonProperties.savePreferencesButton.focusBorderColor =
                                buttonFocusTextColor
                            buttonProperties.acceptAllButton.focusBorderColor =
                                buttonFocusTextColor
                            buttonProperties.rejectAllButton.focusBorderColor =
                                buttonFocusTextColor
                            buttonProperties.closeButton.closeButtonProperty.focusBorderColor =
                                buttonFocusTextColor

                            buttonProperties.savePreferencesButton.textColor?.let {
                                buttonProperties.savePreferencesButton.borderColor =
                                    it
                            }
                            buttonProperties.acceptAllButton.textColor?.let {
                                buttonProperties.acceptAllButton.borderColor =
                                    it
                            }
                            buttonProperties.rejectAllButton.textColor?.let {
                                buttonProperties.rejectAllButton.borderColor =
                                    it
                            }
                            buttonProperties.closeButton.closeButtonProperty.textColor?.let { color ->
                                if (color.isNotEmpty()) buttonProperties.closeButton.closeButtonProperty.borderColor =
                                    color
                            }
                        }
                    }
                }

                //Parse the filter data
                val filterObject = pcUiData?.optJSONObject("filter")
                // filterClearText is set only when JsonUtils.b returns false for the filter
                // object; the safe call yields null when the object is missing.
                if (!JsonUtils.b(filterObject)) {
                    uiDataProperty.filterClearText =
                        filterObject?.optString("filterClearText")
                }

                // A new MenuProperty is attached before its fields are filled; its six colours are
                // stored raw, with no dark-mode variant.
                if (pcUiData != null && pcUiData.has("menu")) {
                    val menuObj = pcUiData.getJSONObject("menu")
                    val menuProperty = MenuProperty()
                    uiDataProperty.menuProperty = menuProperty
                    menuProperty.color = menuObj.optString("color")
                    menuProperty.textColor = menuObj.optString("textColor")
                    menuProperty.focusColor = menuObj.optString("focusColor")
                    menuProperty.focusTextColor = menuObj.optString("focusTextColor")
                    menuProperty.activeColor = menuObj.optString("activeColor")
                    menuProperty.activeTextColor = menuObj.optString("activeTextColor")
                }

                // Both vendor-list labels are overwritten only when their keys exist, keeping
                // UiPropertyConfig defaults otherwise.
                if (pcGeneralData.has("iabVendorsLabel")) {
                    uiDataProperty.iabVendorsLabel =
                        pcGeneralData.optString("iabVendorsLabel")
                }
                if (pcGeneralData.has("googleVendorsLabel")) {
                    uiDataProperty.googleVendorsLabel =
                        pcGeneralData.optString("googleVendorsLabel")
                }
                // As above, the fallback strings apply only to absent keys.
                uiDataProperty.qrCodeAriaLabel =
                    pcGeneralData.optString("qrCodeAriaLabel", "QR Code Image")
                uiDataProperty.headingAriaLabel =
                    pcGeneralData.optString("headingAriaLabel", "")
                uiDataProperty.filterAriaLabel =
                    pcGeneralData.optString("filterAriaLabel", "Filter")
                uiDataProperty.selectedAriaLabel =
                    pcGeneralData.optString("selectedAriaLabel", "Selected")
            }
        }
        // Read directly from appData, outside the JsonUtils.b gate. A missing appConfig makes
        // templateType null, and Kotlin's nullable equals returns false for it. For example,
        // "iab2v2" yields true because case is ignored.
        val appConfig = appData?.optJSONObject("appConfig")
        val templateType = appConfig?.optString("templateType", "")
        val isIABV2 = templateType.equals("IAB2V2", ignoreCase = true)

        // These fields come straight from pcGeneralData, whatever iabFlag is, so they stay filled
        // for IAB templates even though the non-IAB block was skipped.
        return PCData(
            useRtl = pcGeneralData.optBoolean("useRTL"),
            isIabV2 = isIABV2,
            consentLabel = pcGeneralData.optString("consentText"),
            legitInterestLabel = pcGeneralData.optString("legitInterestText"),
            illustrationsTitleText = pcGeneralData.optString("illustrationsTitleText"),
            allowAllToggleText = pcGeneralData.optString("allowAllConsentText"),
            sdkLevelOptOutShow = pcGeneralData.optBoolean("sdkLevelOptOutShow"),
            sdkListLabel = pcGeneralData.optString("sdkListLabel"),
            buttonBorderShow = pcGeneralData.optBoolean("buttonBorderShow"),
            showOtLogo = pcGeneralData.optBoolean("showOTLogo"),
            pcUiProperty = uiDataProperty
        )
    }

    /**
     * Reads the vendor-list JSON string stored under OT_CMP_VENDOR_DATA and builds a
     * VendorDetailData from its "vendorListUIData" section. Returns null when no source is chosen,
     * the string is empty, or any of vendorListUIData, vendorDetailsUIData, general or appConfig
     * is missing.
     */
    fun getVendorListUiData(): VendorDetailData? {
        // Declared lateinit but read only right after assignment on the single successful path.
        lateinit var uiData: VendorDetailData
        // Get vendor data
        val lPreferences = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
        )
        var cmpPreferences: SharedPreferences? = null
        var multiProfilePreferences: SharedPreferences? = null
        var isMultiProfile = true
        // isOTSDKFlow is true exactly when CmpMode.useCmpPreferences is false. It picks both which
        // store holds the multi-profile flag and which branch below applies.
        val isOTSDKFlow = !CmpMode.useCmpPreferences
        // With CMP preferences in use and OT_ENABLE_MULTI_PROFILE true in the CMP default-user
        // store, data comes from a ProfilePreferences for the active profile id. Otherwise the
        // flag is read from OTT_DEFAULT_USER in the SDK flow, or the CMP store otherwise. A true
        // flag picks MultiProfilePreferences, and a false one clears isMultiProfile.
        if (!isOTSDKFlow && LayoutHelpers.readBooleanPreference(
                false,
                PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val activeProfileId = lPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
            cmpPreferences = ProfilePreferences(
                context, lPreferences, activeProfileId
            )
        } else {
            val mOTPreferenceService = (if (isOTSDKFlow) PreferenceStore(
                context, "OTT_DEFAULT_USER", 0
            ) else PreferenceStore(
                context, ".OT_CMP_DEFAULT_USER", 0
            )).getPreferences()
            if (LayoutHelpers.readBooleanPreference(false, mOTPreferenceService, "OT_ENABLE_MULTI_PROFILE")) {
                multiProfilePreferences = MultiProfilePreferences(
                    context, lPreferences, lPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                )
            } else isMultiProfile = false
        }
        // For example, with useCmpPreferences false and the flag false in OTT_DEFAULT_USER,
        // isOTSDKFlow is true and isMultiProfile is false, so lPreferences is read directly.
        val preferences = if (!isOTSDKFlow && isMultiProfile) cmpPreferences
        else if (isMultiProfile) multiProfilePreferences else lPreferences
        // preferences is nullable. A null source or a missing key gives null or "", and either way
        // the method returns null.
        val vendorStr = preferences?.getString(
            "OT_CMP_VENDOR_DATA", ""
        )
        if (!vendorStr.isNullOrEmpty()) {
            // The JSONObject constructor throws JSONException for malformed text, and nothing here
            // catches it.
            val vendorJson = JSONObject(vendorStr)
            // Parsed before the section checks, with overrideTitle false, so the title text stays
            // as stored. It is discarded if the checks below fail.
            val vendorDetailsProperty = parseVendorListProperty(vendorJson, false, null)
            if (vendorJson.has("vendorListUIData")) {
                val vendorListUIData =
                    vendorJson.getJSONObject("vendorListUIData")
                val vendorDetailsUIData =
                    vendorListUIData.optJSONObject("vendorDetailsUIData")
                val appConfig = vendorJson.optJSONObject("appConfig")
                //get general data
                val generalData = vendorListUIData.optJSONObject("general")
                // All three objects must be present; any one missing makes the method fall through
                // to return null.
                if (generalData != null && vendorDetailsUIData != null && appConfig != null) {
                    uiData = VendorDetailData(
                        useRtl = generalData.optBoolean("useRTL"),
                        isIabV2 = appConfig.optString("templateType", "")
                            .equals("IAB2V2", ignoreCase = true),
                        vendorsPolicyText = vendorDetailsUIData.optString("vendorsPolicyText"),
                        legIntClaimPolicyText = vendorDetailsUIData.optString("legIntClaimPolicyText"),
                        consentPurposes = vendorDetailsUIData.optString("consentPurposes"),
                        legitimateInterestPurposesText = vendorDetailsUIData.optString("legitimateInterestPurposesText"),
                        specialPurposes = vendorDetailsUIData.optString("specialPurposes"),
                        specialFeatures = vendorDetailsUIData.optString("specialFeatures"),
                        features = vendorDetailsUIData.optString("features"),
                        lifespan = vendorDetailsUIData.optString("lifespan"),
                        lifespanDay = vendorDetailsUIData.optString("lifespanDay"),
                        lifespanDays = vendorDetailsUIData.optString("lifespanDays"),
                        lifespanMonth = vendorDetailsUIData.optString("lifespanMonth"),
                        lifespanMonths = vendorDetailsUIData.optString("lifespanMonths"),
                        disclosureTitle = vendorDetailsUIData.optString("disclosureTitle"),
                        nonCookieUsageText = vendorDetailsUIData.optString("nonCookieUsageText"),
                        storagePurposes = vendorDetailsUIData.optString("storagePurposes"),
                        storageDomain = vendorDetailsUIData.optString("storageDomain"),
                        storageIdentifier = vendorDetailsUIData.optString("storageIdentifierText"),
                        storageIdentifierType = vendorDetailsUIData.optString("storageIdentifierType"),
                        dataRetentionText = vendorDetailsUIData.optString("dataRetentionText"),
                        dataDeclarationText = vendorDetailsUIData.optString("dataDeclarationText"),
                        dataStandardRetentionText = vendorDetailsUIData.optString("dataStdRetentionText"),
                        domainsUsed = vendorDetailsUIData.optString("domainsUsed"),
                        domainUsed = vendorDetailsUIData.optString("domainUse"),
                        sdkLabel = vendorDetailsUIData.optString("sdkListText"),
                        generalVendorsPolicyText = generalData.optString("generalVendorsPolicyText"),
                        showTogglesForGeneralVendor = generalData.optBoolean("showTogglesForGeneralVendors", false),
                        vendorDetailsProperty = vendorDetailsProperty
                    )
                    return uiData
                }
            }
        }
        return null
    }

    /**
     * Returns a blank TextProperty when the key is absent. Otherwise showText is "true" and text,
     * resolved colour and font size come from the nested object, while alignment is left at its
     * default.
     */
    fun parseAlwaysActiveLabel(json: JSONObject): TextProperty {
        if (!json.has("alwaysActiveLabel")) return TextProperty()
        val jsonObject = json.getJSONObject("alwaysActiveLabel")
        val property = TextProperty()
        property.showText = "true"
        property.text = jsonObject.optString("text")
        var property1 = jsonObject.optString("color")
        var property2 = jsonObject.optString("colorDark")
        property.textColor = getColorForMode(
            colorMode, property1, property2
        )
        property.fontProperty.fontSize = jsonObject.optString("fontSize")
        return property
    }

    /**
     * Builds a VendorDetailsTheme from "vendorListUIData". Missing vendorListUIData or
     * vendorDetailsUIData returns the default theme. The title, summary and toggle labels all
     * start from parseTextProperty calls, and the two toggles then replace their text with the
     * toggle strings. With overrideTitle true and a pcData whose illustrationsTitleText is
     * non-null, the title text is replaced by that value.
     */
    fun parseVendorListProperty(
        json: JSONObject, overrideTitle: Boolean, pcData: PCData?
    ): VendorDetailsTheme {
        val uiDataProperty = VendorDetailsTheme()
        if (json.has("vendorListUIData")) {
            val vendorListData = json.getJSONObject("vendorListUIData")
            val vendorsData = vendorListData.optJSONObject("vendorDetailsUIData")

            if (vendorsData != null) {
                // The detail-summary title, description and both toggle labels share the
                // "description" entry's style, and each gets its own object.
                val title = parseTextProperty("title", vendorsData)
                if (overrideTitle && pcData != null) {
                    pcData.illustrationsTitleText?.let { title.text = it }
                }
                uiDataProperty.title = title

                val summaryTitle = parseTextProperty("description", vendorsData)
                uiDataProperty.detailsSummaryTitle = summaryTitle

                val summaryDescription = parseTextProperty("description", vendorsData)
                uiDataProperty.detailsSummaryDescription = summaryDescription

                val consentToggle = parseTextProperty("description", vendorsData)
                consentToggle.text = vendorsData.optString("consentToggleText")
                uiDataProperty.consentTitle = consentToggle

                val legitInterestToggle = parseTextProperty("description", vendorsData)
                legitInterestToggle.text = vendorsData.optString("legitInterestToggleText")
                uiDataProperty.legitInterestTitle = legitInterestToggle

                // A missing "link" entry leaves privacyNotice with its text property hidden, as
                // parseLinkProperty does.
                uiDataProperty.privacyNotice = parseLinkProperty("link", vendorsData)

                // Colours and the footer back button are read only when "general" exists; the
                // theme keeps its defaults otherwise.
                val generalData = vendorListData.optJSONObject("general")
                if (generalData != null) {
                    var property = generalData.optString("backgroundColor")
                    var darkValue = generalData.optString("backgroundColorDark")
                    uiDataProperty.backgroundColor = getColorForMode(
                        colorMode, property, darkValue
                    )
                    property = generalData.optString("toggleActiveColor")
                    darkValue = generalData.optString("toggleActiveColorDark")
                    uiDataProperty.toggleThumbColorOn = getColorForMode(
                        colorMode, property, darkValue
                    )
                    property = generalData.optString("toggleInactiveColor")
                    darkValue = generalData.optString("toggleInactiveColorDark")
                    uiDataProperty.toggleThumbColorOff = getColorForMode(
                        colorMode, property, darkValue
                    )
                    val lineBreakColorDefault = generalData.optString("lineBreakColor")
                    // The resolved line break color is not stored
                    if (lineBreakColorDefault.isNotEmpty()) {
                        property = generalData.optString("lineBreakColor")
                        darkValue = generalData.optString("lineBreakColorDark")
                        getColorForMode(
                            colorMode, property, darkValue
                        )
                    }
                    // footerProperty is taken from general.buttons.backButton, not from a
                    // top-level buttons object.
                    val buttons = generalData.optJSONObject("buttons")
                    if (buttons != null) {
                        val backButton = buttons.optJSONObject("backButton")
                        if (backButton != null) {
                            uiDataProperty.footerProperty = parseBackButton(backButton)
                        }
                    }
                }
            }
        }

        return uiDataProperty
    }

    /**
     * Builds one button from buttonsData[buttonKey], hiding it when the key is absent. Position
     * keys are applied in order, each overriding the last. With position 2, positionBeforePurpose
     * 3 and positionAfterPurpose 4 the result is 14. With positionAfterPurpose 0 it stays 3.
     * getInt throws JSONException when a present value cannot be read as an int.
     */
    fun parseButtonProperty(
        buttonKey: String, buttonsData: JSONObject
    ): ButtonProperty {
        val uiDataProperty = ButtonProperty()
        if (buttonsData.has(buttonKey)) {
            val buttonData = buttonsData.getJSONObject(buttonKey)
            uiDataProperty.visibility = View.VISIBLE
            uiDataProperty.showButton = "true"

            //para positioning
            if (buttonData.has("position")) uiDataProperty.position =
                buttonData.getInt("position")
            if (buttonData.has("positionBeforePurpose")) uiDataProperty.position =
                buttonData.getInt("positionBeforePurpose")
            if (buttonData.has("positionAfterPurpose")) {
                val position = buttonData.getInt("positionAfterPurpose")
                //A non-zero position after the purposes is offset by 10
                if (position != 0) uiDataProperty.position =
                    10 + position
            }
            // Text, both colours, border radius and font size use optString, so missing keys give
            // "" rather than an error.
            uiDataProperty.text = buttonData.optString("text")

            var property = buttonData.optString("color")
            var darkValue = buttonData.optString("colorDark")
            uiDataProperty.backgroundColor = getColorForMode(
                colorMode, property, darkValue
            )

            property = buttonData.optString("textColor")
            darkValue = buttonData.optString("textColorDark")
            uiDataProperty.textColor = getColorForMode(
                colorMode, property, darkValue
            )
            uiDataProperty.borderRadius = buttonData.optString("borderRadius")
            uiDataProperty.fontProperty.fontSize = buttonData.optString("fontSize")
        } else uiDataProperty.visibility = View.GONE
        return uiDataProperty
    }

    /**
     * Three outcomes. With no "closeButton", the whole property and both variants are hidden. When
     * showText is true, a text button is built and the icon hidden. Otherwise, an icon is built
     * and the text button hidden. showCloseButton starts "true" and becomes "false" only in the
     * show-as-link case.
     */
    fun parseCloseButton(buttonData: JSONObject): CloseButtonProperty {
        val uiDataProperty = CloseButtonProperty()
        uiDataProperty.showCloseButton = "true"
        if (buttonData.has("closeButton")) {
            val closeButtonObj = buttonData.getJSONObject("closeButton")
            val showText = closeButtonObj.optBoolean("showText")
            val showLikeLink = closeButtonObj.optBoolean("showAsLink")
            // The text colour and font size are read for both the plain text button and the link
            // form; background colour and border radius are read only when it is not shown as a
            // link.
            if (showText) {
                val closeButtonProperties = ButtonProperty()
                closeButtonProperties.text = closeButtonObj.optString("text")

                var property1 = closeButtonObj.optString("textColor")
                var property2 = closeButtonObj.optString("textColorDark")
                closeButtonProperties.textColor = getColorForMode(
                    colorMode, property1, property2
                )
                closeButtonProperties.fontProperty.fontSize = closeButtonObj.optString("fontSize")
                // In link form the text button is hidden and showAsLink is set, yet
                // closeButtonProperty still carries the text and colour for the link to use.
                if (showLikeLink) {
                    uiDataProperty.showAsLink = true
                    closeButtonProperties.visibility = View.GONE
                    uiDataProperty.showCloseButton = "false"
                } else {
                    property1 = closeButtonObj.optString("color")
                    property2 = closeButtonObj.optString("colorDark")
                    closeButtonProperties.backgroundColor = getColorForMode(
                        colorMode, property1, property2
                    )
                    closeButtonProperties.borderRadius =
                        closeButtonObj.optString("borderRadius")
                }
                uiDataProperty.closeButtonProperty = closeButtonProperties
                uiDataProperty.closeIconProperty.visibility = View.GONE
            } else {
                // The icon reuses BackButtonProperty for its colour and spoken label, read from
                // imgcolor, imgcolorDark and closeBtnVoiceOverText.
                val closeIconProperties = BackButtonProperty()
                closeIconProperties.visibility = View.VISIBLE
                uiDataProperty.closeButtonProperty.visibility = View.GONE
                closeIconProperties.color = getColorForMode(
                    colorMode, closeButtonObj.optString("imgcolor"), closeButtonObj.optString(
                        "imgcolorDark"
                    )
                )
                closeIconProperties.voiceOverText = closeButtonObj.optString("closeBtnVoiceOverText")
                uiDataProperty.closeIconProperty = closeIconProperties
            }
        } else {
            uiDataProperty.visibility = View.GONE
            uiDataProperty.closeButtonProperty.visibility = View.GONE
            uiDataProperty.closeIconProperty.visibility = View.GONE
        }
        return uiDataProperty
    }

    /**
     * Reads linksData[linkKey] with optJSONObject, which yields null for a missing or non-object
     * value. When JsonUtils.b returns true for it, only the text property is hidden and showLink
     * keeps its default.
     */
    fun parseLinkProperty(
        linkKey: String, linksData: JSONObject
    ): LinkProperty {
        val uiDataProperty = LinkProperty()
        val linkData = linksData.optJSONObject(linkKey)
        if (!JsonUtils.b(linkData)) {
            uiDataProperty.showLink = "true"
            uiDataProperty.url = linkData?.optString("url")
            uiDataProperty.voiceOverText = linkData?.optString("linkVoiceOverText")
            val textProperties = TextProperty()
            textProperties.text = linkData?.optString("text")

            var property1 = linkData?.optString("textColor")
            var property2 = linkData?.optString("textColorDark")
            textProperties.textColor = getColorForMode(
                colorMode, property1, property2
            )
            textProperties.textAlignment = parseTextAlignment(
                linkData?.optString("textAlign")
            )
            // textSize can be null only when linkData itself is null, since optString on an
            // existing object returns "" at worst; the check guards the safe call.
            val textSize = linkData?.optString("fontSize")
            if (textSize != null) {
                textProperties.fontProperty.fontSize = textSize
            }
            uiDataProperty.textProperty = textProperties
        } else uiDataProperty.textProperty.visibility = View.GONE
        return uiDataProperty
    }

    /**
     * showText mirrors whether textKey exists, as "true" or "false". When the key is absent,
     * nothing else is set and visibility keeps the TextProperty default. getJSONObject throws if
     * the key holds a non-object value.
     */
    fun parseTextProperty(
        textKey: String, textData: JSONObject
    ): TextProperty {
        val uiDataProperty = TextProperty()
        val showText = textData.has(textKey)
        uiDataProperty.showText = showText.toString()
        if (showText) {
            val nestedTextData = textData.getJSONObject(textKey)
            uiDataProperty.visibility = View.VISIBLE
            uiDataProperty.text = nestedTextData.optString("text")
            uiDataProperty.fontProperty.fontSize = nestedTextData.optString("fontSize")
            val property1 = nestedTextData.optString("textColor")
            val property2 = nestedTextData.optString("textColorDark")
            uiDataProperty.textColor = getColorForMode(
                colorMode, property1, property2
            )
            uiDataProperty.textAlignment = parseTextAlignment(
                nestedTextData.optString("textAlign")
            )
        }
        return uiDataProperty
    }

    /**
     * Only the colour pair and the spoken label are read; any other keys in backBtnData are
     * ignored.
     */
    fun parseBackButton(backBtnData: JSONObject): BackButtonProperty {
        val uiDataProperty = BackButtonProperty()

        val property1 = backBtnData.optString("color")
        val property2 = backBtnData.optString("colorDark")
        uiDataProperty.color = getColorForMode(
            colorMode, property1, property2
        )
        uiDataProperty.voiceOverText = backBtnData.optString("backBtnVoiceOverText")
        return uiDataProperty
    }

    /**
     * Returns a new TextProperty with colour, alignment and font size only. Text, visibility and
     * showText stay at defaults, so callers set text themselves. A null input returns a plain
     * default object, so callers need not null-check the style.
     */
    fun parseTextStyle(jsonObject: JSONObject?): TextProperty {
        if (jsonObject == null) return TextProperty()
        val property = TextProperty()

        val property1 = jsonObject.optString("textColor")
        val property2 = jsonObject.optString("textColorDark")
        property.textColor = getColorForMode(colorMode, property1, property2)
        property.textAlignment = parseTextAlignment(
            jsonObject.optString("textAlign")
        )
        property.fontProperty.fontSize = jsonObject.optString("fontSize")
        return property
    }

    /**
     * Applies text styling configuration to a [TextProperty] from JSON data.
     *
     * Reads text color (with dark mode variant), text alignment, and font size
     * from the provided [jsonObject] and applies them to the [labelProperty].
     * The showText flag is taken from the "show" attribute in the JSON.
     *
     * @param jsonObject JSON object containing styling configuration
     * @param labelProperty The TextProperty instance to update (modified in-place)
     *
     */
    fun applyLabelStyle(jsonObject: JSONObject?, labelProperty: TextProperty) {
        // A null style leaves labelProperty unchanged, keeping any text or visibility the caller
        // already set. A missing "show" key makes showText "false".
        jsonObject ?: return

        val color = jsonObject.optString("textColor")
        val darkColor = jsonObject.optString("textColorDark")
        val textAlignment = jsonObject.optString("textAlign")
        val fontSize = jsonObject.optString("fontSize")
        val showText = jsonObject.optBoolean("show")

        labelProperty.apply {
            textColor = getColorForMode(colorMode, color, darkColor)
            this.showText = showText.toString()
            this.textAlignment = parseTextAlignment(textAlignment)
            this.fontProperty.fontSize = fontSize
        }
    }

    /**
     * Parses the purpose detail UI data for [groupData] and stores it on [pcData].
     */
    fun applyPurposeTreeUiData(
        appData: JSONObject?, groupData: JSONObject?, pcData: PCData?, iabFlag: Boolean
    ) {
        // Writes both pcDetailProperty and purposeData onto pcData at the end. With a null pcData
        // the parsing still runs but nothing is kept. The group font comes from pcData's summary
        // title, so pcData should come from buildCmpUiData first.
        val uiDataProperty = PcDetailProperty()
        val pcUiData = appData?.optJSONObject("pcUIData")

        //********  Pc detail General section *********************
        if (pcUiData != null && pcUiData.has("general")) {
            // General colours and a first back button are read here; the purposeTree block may
            // later replace backButton.
            val pcGeneralData = pcUiData.getJSONObject("general")
            if (pcGeneralData.has("backButton")) {
                val backButtonData =
                    pcGeneralData.getJSONObject("backButton")
                uiDataProperty.backButton = parseBackButton(backButtonData)
            }
            var property: String =
                pcGeneralData.optString("backgroundColor")
            var darkValue: String =
                pcGeneralData.optString("backgroundColorDark")
            uiDataProperty.backgroundColor = getColorForMode(
                colorMode, property, darkValue
            )
            property = pcGeneralData.optString("toggleActiveColor")
            darkValue = pcGeneralData.optString("toggleActiveColorDark")
            uiDataProperty.toggleActiveColor = getColorForMode(
                colorMode, property, darkValue
            )
            property = pcGeneralData.optString("toggleInactiveColor")
            darkValue = pcGeneralData.optString("toggleInactiveColorDark")
            uiDataProperty.toggleInactiveColor = getColorForMode(
                colorMode, property, darkValue
            )
        }

        //**********  Pc detail Styling section ****************
        var itemTitleData = JSONObject()
        // The four style sources start as empty objects, so later optString reads yield "" when
        // purposeTree, styling or a section is missing.
        var itemDetailsLinksData = JSONObject()
        var itemDescriptionData = JSONObject()
        var itemDetailsConsentCheckboxInfoData = JSONObject()
        // Without "purposeTree", the group name, description, always-active label and consent
        // texts keep PcDetailProperty defaults.
        if (pcUiData != null && pcUiData.has("purposeTree")) {
            val styling =
                pcUiData.getJSONObject("purposeTree").optJSONObject("styling")
            if (styling != null) {
                itemTitleData = styling.optJSONObject("itemTitle") ?: itemTitleData
                itemDetailsLinksData = styling.optJSONObject("itemDetailsLinks") ?: itemDetailsLinksData
                itemDescriptionData = styling.optJSONObject("itemDescription") ?: itemDescriptionData
                itemDetailsConsentCheckboxInfoData = styling.optJSONObject(
                    "itemDetailsConsentCheckboxInfo"
                ) ?: itemDetailsConsentCheckboxInfoData
            }

            //Group name
            val groupName = groupData?.optString("groupName")
            // The group name gets the itemTitle style, then swaps its font for the summary-title
            // font from pcData. It falls back to a new FontProperty when pcData or that chain is
            // null.
            val groupNamePropety = parseTextStyle(itemTitleData)
            groupNamePropety.text = groupName ?: ""
            groupNamePropety.fontProperty =
                pcData?.pcUiProperty?.summaryTitle?.fontProperty ?: FontProperty()
            uiDataProperty.groupNameProperty = groupNamePropety

            // A second object with the same style and text but keeping the itemTitle font size.
            val groupNameDisplayPropety = parseTextStyle(itemTitleData)
            groupNameDisplayPropety.text = groupName ?: ""
            uiDataProperty.groupNameDisplayProperty = groupNameDisplayPropety

            //group desc
            val groupDescPropety = parseTextStyle(itemDescriptionData)
            var groupDescription = groupData?.optString("groupDescription")
            val descriptionLegal = groupData?.optString("descriptionLegal")
            // The legal description takes precedence over the group description
            if (!descriptionLegal.isNullOrEmpty()) groupDescription = descriptionLegal
            groupDescPropety.text = groupDescription ?: ""
            uiDataProperty.groupDescriptionProperty = groupDescPropety

            //Back btn
            val buttonsData = pcUiData.optJSONObject("buttons")
            // This back button, from "buttons", is assigned after the one from "general", so it
            // wins when both exist.
            if (buttonsData != null && !JsonUtils.b(buttonsData.optJSONObject("backButton"))) {
                val backButtonData =
                    buttonsData.optJSONObject("backButton")
                uiDataProperty.backButton = parseBackButton(backButtonData)
            }

            // Always active label
            uiDataProperty.alwaysActiveLabel = parseAlwaysActiveLabel(styling ?: JSONObject())

            //General Consent label and legit interest text
            val generalData = pcUiData.optJSONObject("general")
            // Both texts use the itemDescription style; their text is set only when "general"
            // exists, staying at the default otherwise.
            uiDataProperty.consentTextProperty = parseTextStyle(itemDescriptionData)
                .apply {
                    if (generalData != null) text = generalData.optString("consentText")
                }
            uiDataProperty.legitInterestTextProperty = parseTextStyle(itemDescriptionData)
                .apply {
                    if (generalData != null) text = generalData.optString("legitInterestText")
                }
        }
        if (pcUiData != null) {
            // All three links are parsed from the "policyLink" entry, so they share its URL and
            // colours. Each then takes its own label from itemDetailsLinks, and an empty label
            // hides it. For example, sdkListText "SDKs" with vendorListText "" shows only
            // policyLink.
            if (pcUiData.has("links")) {
                val purposeTreeData =
                    pcUiData.getJSONObject("links")
                val policyLinkProperty = parseLinkProperty(
                    "policyLink", purposeTreeData
                )
                val vendorlinkProperty = parseLinkProperty(
                    "policyLink", purposeTreeData
                )
                val fullLegalTextLinkProperty = parseLinkProperty(
                    "policyLink", purposeTreeData
                )
                var sdkListText = itemDetailsLinksData.optString("sdkListText")
                var textProperties = policyLinkProperty.textProperty
                textProperties.text = sdkListText
                if (sdkListText.isNullOrEmpty()) textProperties.visibility =
                    View.GONE else textProperties.visibility = View.VISIBLE
                uiDataProperty.policyLink = policyLinkProperty
                sdkListText = itemDetailsLinksData.optString("vendorListText")
                textProperties = vendorlinkProperty.textProperty
                textProperties.text = sdkListText
                if (sdkListText.isNullOrEmpty()) textProperties.visibility =
                    View.GONE else textProperties.visibility = View.VISIBLE
                uiDataProperty.vendorListLink = vendorlinkProperty
                sdkListText = itemDetailsLinksData.optString("fullLegalText")
                textProperties = fullLegalTextLinkProperty.textProperty
                textProperties.text = sdkListText
                if (sdkListText.isNullOrEmpty()) textProperties.visibility =
                    View.GONE else textProperties.visibility = View.VISIBLE
                uiDataProperty.fullLegalTextLink = fullLegalTextLinkProperty
            }
        }

        //Active inactive text for preference mgnt center and PC Detail
        if (!iabFlag) {
            uiDataProperty.activeText = itemDetailsConsentCheckboxInfoData.optString(
                "activeText"
            )
            uiDataProperty.inActiveText = itemDetailsConsentCheckboxInfoData.optString(
                "inActiveText"
            )
            uiDataProperty.interactionChoiceText = itemDetailsConsentCheckboxInfoData.optString(
                "interactionChoiceText"
            )
            uiDataProperty.subCategoryHeaderText = itemDetailsConsentCheckboxInfoData.optString(
                "subCategoryHeaderText"
            )
        }

        // purposeData is null when groupData is null, and then pcData.purposeData is cleared to
        // null as well.
        val purposeData: PurposeData? = groupData?.let { PurposeDataMapper.fromJson(it) }
        if (purposeData != null) {
            // Position and detail strings come from itemDetailsLinks, so they are "" when
            // purposeTree or that section is missing.
            purposeData.descriptionPosition = itemDetailsLinksData.optString("position")
            purposeData.descriptionDetails = itemDetailsLinksData.optString("descriptionDetails")
            purposeData.generalVendorListText =
                itemDetailsLinksData.optString("generalVendorListText", "")
        }
        pcData?.pcDetailProperty = uiDataProperty
        pcData?.purposeData = purposeData
    }

    companion object {

        /**
         * Static so it can be called without a parser instance. It picks the preference source
         * exactly as getVendorListUiData does, reads the JSON under OT_CMP_UCP_DATA, and fills a
         * UcpPurposesData. A missing source, empty string or absent "ucPurposesData" returns the
         * default object with showPurposes unset.
         */
        @JvmStatic
        fun readCmpPreferences(context: Context): UcpPurposesData {
            val purposesData = UcpPurposesData()
            val lPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
            )
            var cmpPreferences: SharedPreferences? = null
            var multiProfilePreferences: SharedPreferences? = null
            var isMultiProfile = true
            val isOTSDKFlow = !CmpMode.useCmpPreferences
            if (!isOTSDKFlow && LayoutHelpers.readBooleanPreference(
                    false,
                    PreferenceStore(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId = lPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                cmpPreferences = ProfilePreferences(
                    context, lPreferences, activeProfileId
                )
            } else {
                val mOTPreferenceService = (if (isOTSDKFlow) PreferenceStore(
                    context, "OTT_DEFAULT_USER", 0
                ) else PreferenceStore(
                    context, ".OT_CMP_DEFAULT_USER", 0
                )).getPreferences()
                if (LayoutHelpers.readBooleanPreference(false, mOTPreferenceService, "OT_ENABLE_MULTI_PROFILE")) {
                    multiProfilePreferences =
                        MultiProfilePreferences(
                            context, lPreferences, lPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        )
                } else isMultiProfile = false
            }
            val preferences =
                if (!isOTSDKFlow && isMultiProfile) cmpPreferences
                else if (isMultiProfile) multiProfilePreferences else lPreferences
            val data = preferences?.getString("OT_CMP_UCP_DATA", "")
            if (!data.isNullOrEmpty()) {
                // Malformed stored JSON makes the JSONObject constructor throw JSONException,
                // which propagates to the caller.
                val malObject = JSONObject(data)
                val uCPurposesData = "ucPurposesData"
                if (malObject.has(uCPurposesData)) {
                    val ucPurposesData = malObject.getJSONObject(uCPurposesData)
                    // showPurposes is set as soon as ucPurposesData exists, even if it has no
                    // general, summary or purposes entries.
                    purposesData.apply { showPurposes = "true" }

                    //general
                    val general = "general"
                    if (ucPurposesData.has(general)) {
                        val generalObject = ucPurposesData.getJSONObject(general)

                        val pageHeader = "pageHeader"
                        val cpOptionsTitle = "cpOptionsTitle"
                        purposesData.pageHeader =
                            generalObject.optString(pageHeader)
                        purposesData.cpOptionsTitle =
                            generalObject.optString(cpOptionsTitle)
                    }

                    //summary title and description
                    val summary = "summary"
                    if (ucPurposesData.has(summary)) {
                        ucPurposesData.getJSONObject(summary).let { summaryObject ->
                            val titleObject = summaryObject.optJSONObject("title")
                            val descriptionObject = summaryObject.optJSONObject("description")

                            // The title and description are shown or hidden separately according
                            // to the JsonUtils.b result for each object; a hidden one keeps its
                            // previous text.
                            if (!JsonUtils.b(titleObject)) {
                                purposesData.summaryTitle.apply {
                                    showText = "true"
                                    titleObject?.let { titleJsonObject ->
                                        titleJsonObject.optString("text")?.let {
                                            text = it
                                        }
                                    }
                                }
                            } else {
                                purposesData.summaryTitle.showText = "false"
                            }
                            if (!JsonUtils.b(descriptionObject)) {
                                purposesData.summaryDescription.apply {
                                    text = descriptionObject?.optString("text")
                                    showText = "true"
                                }
                            } else {
                                purposesData.summaryDescription.showText = "false"
                            }
                        }
                    }

                    //purposes : general data
                    val purposesDataArray = "purposes"
                    if (ucPurposesData.has(purposesDataArray)) {
                        // getJSONArray throws if "purposes" is not an array, and getJSONObject
                        // throws for a non-object element.
                        val purposesArray = ucPurposesData.getJSONArray(purposesDataArray)
                        val purposesList = ArrayList<ConsentCategory>()
                        for (i in 0 until purposesArray.length()) {
                            val purposesObject = purposesArray.getJSONObject(i)
                            val housingKeysList = ArrayList<VendorGroup>()
                            val purposes = ConsentCategory()
                            purposes.id = purposesObject.optString("id")
                            purposes.label = purposesObject.optString("label")
                            purposes.description = purposesObject.optString("description")
                            // consentStatus and consentState start from the same int, with 0 when
                            // it is missing, so each starts as "0" in that case.
                            purposes.consentStatus =
                                purposesObject.optInt("consentStatus").toString()
                            purposes.consentState =
                                purposesObject.optInt("consentStatus").toString()
                            purposes.version = purposesObject.optInt("version").toString()
                            // A missing consentLifeSpan gives "0".
                            purposes.lifespan = purposesObject.optLong("consentLifeSpan").toString()

                            //customPreferences
                            val customPreferencesData = "customPreferences"
                            if (purposesObject.has(customPreferencesData)) {
                                val customPreferencesArray = purposesObject.getJSONArray(
                                    customPreferencesData
                                )
                                for (j in 0 until customPreferencesArray.length()) {
                                    val customPreferencesObject = customPreferencesArray.getJSONObject(j)
                                    val vendorGroup = VendorGroup()
                                    vendorGroup.id = customPreferencesObject.optString("id")
                                    vendorGroup.name = customPreferencesObject.optString("name")
                                    vendorGroup.description =
                                        customPreferencesObject.optString("description")
                                    vendorGroup.displayAs = customPreferencesObject.optString("displayAs")
                                    // Any purpose with at least one custom preference ends with
                                    // consentState "OPT_IN", whatever its stored consentStatus
                                    // was.
                                    purposes.consentState = "OPT_IN"

                                    //options
                                    purposesObject.optString("id")
                                    val options = "options"
                                    if (customPreferencesObject.has(options)) {
                                        val optionsArray = customPreferencesObject.getJSONArray(options)
                                        val purposesOptions = ArrayList<PurposeOptionsModel>()
                                        for (k in 0 until optionsArray.length()) {
                                            val optionsObject = optionsArray.getJSONObject(k)
                                            val customPreferencesOptions = PurposeOptionsModel()
                                            customPreferencesOptions.id = optionsObject.optString("id")
                                            // Each option overwrites the purpose's consentStatus.
                                            // For example, two custom preferences whose last
                                            // option has status 0 leave the purpose at "0",
                                            // however earlier options were set.
                                            purposes.consentStatus =
                                                optionsObject.optInt("consentStatus").toString()
                                            customPreferencesOptions.userConsentStatus =
                                                optionsObject.optInt("consentStatus").toString()
                                            customPreferencesOptions.label =
                                                optionsObject.optString("label")
                                            customPreferencesOptions.order =
                                                optionsObject.optInt("order").toString()
                                            customPreferencesOptions.isDefault =
                                                optionsObject.optBoolean("isDefault").toString()
                                            // Each option carries both its purpose id and
                                            // custom-preference id so it can be traced back
                                            // without walking the tree.
                                            customPreferencesOptions.purposeId = purposesObject.optString("id")
                                            customPreferencesOptions.customPrefId =
                                                customPreferencesObject.optString("id")
                                            purposesOptions.add(customPreferencesOptions)
                                        }
                                        vendorGroup.options = purposesOptions
                                    }
                                    housingKeysList.add(vendorGroup)
                                }
                                purposes.customPreferences = housingKeysList
                            }
                            purposesList.add(purposes)
                            // The same ArrayList is assigned on every pass, so after the loop
                            // purposesData.purposes holds every parsed purpose in array order. An
                            // empty array never assigns it.
                            purposesData.purposes = purposesList
                        }
                    }
                    // Logs the whole UcpPurposesData through its toString at debug level once the
                    // data has been parsed.
                    OTLogger.log(
                        Log.DEBUG, "OTCMP", "UCP Data : $purposesData"
                    )
                }
            }
            return purposesData
        }
    }
}
