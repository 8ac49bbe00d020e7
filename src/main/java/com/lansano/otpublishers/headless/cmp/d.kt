/*
 * Builds UI property objects for a filter view, a banner and an SDK filter view from JSON
 * configuration. Method a combines pcUIData from preference-center JSON with vendorListUIData from
 * vendor JSON. Method f reads banner JSON from a SharedPreferences store chosen by a multi-profile
 * flag. Method g reads pcUIData for the SDK filter view. Color pairs are resolved either by
 * passing the constructor's theme mode to k.a and i.* or, inline, by taking the *Dark value when
 * the mode is 11. A local x object's G field carries the item title text object, and the companion
 * helpers c, d and e copy G.a.b into every text object they build, so G has to be set before they
 * run.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.v
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.cmp.ui.helper.l
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.h
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.i
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.k
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.m
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.n
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.o
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.p
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.u
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.x
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.y
import BranoLio.ui.models.LayoutHelpers
import org.json.JSONObject

/**
 * Keeps only the context and theme mode passed to the constructor. Each call builds fresh property
 * objects and holds no other state between calls.
 */
class d(
    themeMode: Int,
    context: Context,
) {

    /**
     * Opens the SharedPreferences stores in f, and is handed to the cmp.f parser constructor in f
     * and g.
     */
    @JvmField
    val a: Context = context

    /**
     * The inline color choices in this class take the *Dark value only when this equals 11. Every
     * k.a and i.* call also receives it.
     */
    @JvmField
    val b: Int = themeMode

    /**
     * Returns the a_2 filter properties. pcUIData supplies colors, styling, filter and button
     * settings, then vendorListUIData supplies the search bar and titles. If either JSON object is
     * absent, its fields stay at the a_2 defaults. compactTabletUI only skips the filter title and
     * the filter icon visibility. Once pcUIData exists, general and purposeTree.styling are
     * required: getJSONObject throws JSONException when either is missing.
     */
    fun a(
        pcData: JSONObject,
        vendorData: JSONObject,
        compactTabletUI: Boolean,
    ): com.lansano.otpublishers.headless.cmp.ui.uiproperty.a_2 {
        val filterUiProperty = com.lansano.otpublishers.headless.cmp.ui.uiproperty.a_2()
        // optJSONObject gives null for a missing or non-object key, so either source may be
        // skipped without an exception.
        val pcUIData = pcData.optJSONObject("pcUIData")
        val vendorListUIData = vendorData.optJSONObject("vendorListUIData")

        // G starts as whatever x creates and is replaced by the item title object below. The
        // helpers c, d and e read G.a.b from it.
        val uiPropertyConfig = x()
        val themeMode = b

        if (pcUIData != null) {
            //general
            val generalUIData: JSONObject = pcUIData.getJSONObject("general")
            // Each color pair goes to k.a with the theme mode. optString yields an empty string
            // for a missing key, so k.a can receive empty values.
            filterUiProperty.a = k.a(
                themeMode,
                generalUIData.optString("backgroundColor"),
                generalUIData.optString("backgroundColorDark"),
            )
            filterUiProperty.b = k.a(
                themeMode,
                generalUIData.optString("lineBreakColor"),
                generalUIData.optString("lineBreakColorDark"),
            )
            filterUiProperty.c = k.a(
                themeMode,
                generalUIData.optString("toggleActiveColor"),
                generalUIData.optString("toggleActiveColorDark"),
            )
            filterUiProperty.d = k.a(
                themeMode,
                generalUIData.optString("toggleInactiveColor"),
                generalUIData.optString("toggleInactiveColorDark"),
            )

            filterUiProperty.o = generalUIData.optString("filterTitleLabel", "Filter List")

            //Styling
            val stylingObj: JSONObject =
                pcUIData.getJSONObject("purposeTree").getJSONObject("styling")
            // Stays empty unless styling has itemTitle. It then becomes the string form of the
            // item title color, which later text objects in this method copy. A null color turns
            // into the text "null" through the string template.
            var textColor = ""
            if (stylingObj.has("itemTitle")) {
                val itemTitleData = stylingObj.getJSONObject("itemTitle")
                val textProperty = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c()
                itemTitleData?.let {
                    textProperty.c = k.a(
                        themeMode,
                        itemTitleData.optString("textColor"),
                        itemTitleData.optString("textColorDark"),
                    )
                    textProperty.b = l.d(itemTitleData.optString("textAlign"))
                    textProperty.a.b = itemTitleData.optString("fontSize")
                }
                // G must hold the item title object before d runs, so that d copies itemTitle's
                // fontSize into the allow-all text object.
                uiPropertyConfig.G = textProperty
                textColor = "${textProperty.c}"
                val allowAllText = generalUIData.optString("allowAllConsentText")
                // t carries the allow-all consent text. d marks it shown only when StringUtils2.h
                // reports false for that text.
                filterUiProperty.t = d(
                    uiPropertyConfig,
                    textColor,
                    allowAllText,
                )
                generalUIData.optString("allowAllConsentText")
            }

            //Filter
            val filterUIData: JSONObject? = pcUIData.optJSONObject("filter")

            filterUIData?.let { fUIData ->
                filterUiProperty.f = k.a(
                    themeMode,
                    fUIData.optString("onColor"),
                    fUIData.optString("onColorDark"),
                )
                filterUiProperty.g = k.a(
                    themeMode,
                    fUIData.optString("color"),
                    fUIData.optString("colorDark"),
                )
                // Buttons are read only inside the filter block. A configuration without filter
                // therefore leaves w, x, r and A at their defaults, even when buttons exist.
                val buttonsUIData: JSONObject? = pcUIData.optJSONObject("buttons")
                if (buttonsUIData != null) {
                    if (buttonsUIData.has("savePreferencesButton")) {
                        // This object belongs to the caller's pcData and is changed in place,
                        // since its text is overwritten twice below. A second call to a or g on
                        // the same JSON builds w from the close text rather than the configured
                        // one.
                        val applyFilterButton = buttonsUIData.getJSONObject("savePreferencesButton")
                        // w is built before any text change, so it keeps the configured
                        // save-preferences text.
                        filterUiProperty.w = i.a(applyFilterButton, themeMode)
                        // Example: with filterApplyText missing, text becomes "Apply", and x is
                        // built from that.
                        applyFilterButton.put("text", fUIData.optString("filterApplyText", "Apply"))
                        filterUiProperty.x = i.a(applyFilterButton, themeMode)
                        // r receives the close text through e. filterCloseText has no default
                        // here, so a missing key gives an empty text.
                        applyFilterButton.put("text", fUIData.optString("filterCloseText"))
                        filterUiProperty.r = e(
                            uiPropertyConfig,
                            textColor,
                            applyFilterButton,
                        )
                    }
                    if (buttonsUIData.has("backButton")) {
                        val backButton = buttonsUIData.getJSONObject("backButton")
                        // The back button keeps only a color from k.a and a voice-over text, both
                        // read from backButton.
                        val backButtonProperty = n()
                        backButtonProperty.a = k.a(
                            themeMode,
                            backButton.optString("color"),
                            backButton.optString("colorDark"),
                        )
                        backButtonProperty.b = backButton.optString("backBtnVoiceOverText")

                        filterUiProperty.A = backButtonProperty
                    }
                }
            }

            // h, m, y and the text objects s and u all take the item title color. An absent
            // itemTitle leaves each of them with an empty string.
            filterUiProperty.h = textColor
            filterUiProperty.m = textColor

            // Each c call returns a new object, so s and u can be changed independently.
            filterUiProperty.s = c(uiPropertyConfig, textColor)
            filterUiProperty.u = c(uiPropertyConfig, textColor)
            filterUiProperty.y = textColor

            // Holder for the vendor list page header text property
            val pageHeaderTitleProperties = v(3)
            val pageHeaderText = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c()
            // When itemTitle was missing, G is the object x starts with. A null c then leaves
            // pageHeaderText's own color untouched.
            val itemTitleColor = uiPropertyConfig.G.c
            if (itemTitleColor != null) {
                pageHeaderText.c = itemTitleColor
            }
            pageHeaderTitleProperties.a = pageHeaderText
            filterUiProperty.z = pageHeaderTitleProperties

            //purposes and Vendors typeheaders
            filterUiProperty.p = generalUIData.optString("vendorsTypeHeader", "Vendor's Type")
            filterUiProperty.q = generalUIData.optString("purposesHeader", "Purposes")
        }
        // Vendors
        if (vendorListUIData != null) {
            // Once vendorListUIData exists, general is required: getJSONObject throws
            // JSONException if it is missing.
            val generalUIData = vendorListUIData.getJSONObject("general")
            (generalUIData?.optJSONObject("searchBar"))?.let { searchbarData ->
                filterUiProperty.v =
                    b(
                        searchbarData,
                        themeMode,
                    )
                // b does not read the no-results text, so it is written onto the returned search
                // bar object afterwards.
                filterUiProperty.v.k =
                    searchbarData.optString("searchNoResultsFoundText")
            }

            filterUiProperty.i = generalUIData.optString("pageHeaderTitle")
            // Reads back the header text object that the pcUIData branch stored in z.a. That
            // branch has to run first for the cast to find a c object. The page header title is
            // then written into that same object.
            val pageHeaderText =
                filterUiProperty.z.a as com.lansano.otpublishers.headless.cmp.ui.uiproperty.c
            pageHeaderText.e = generalUIData.optString("pageHeaderTitle")
            filterUiProperty.j = generalUIData.optString("iabVendorsTitle")
            filterUiProperty.k = generalUIData.optString("googleVendorsTitle")
            filterUiProperty.l_2 = generalUIData.optString("generalVendorsTitle")

            // Example: when showFilterIcon is missing, optBoolean gives false, so B.d becomes
            // View.GONE.
            if (!compactTabletUI) {
                filterUiProperty.n = generalUIData.optString("filterVendorListTitle", "Filter Vendor List")
                filterUiProperty.B.d =
                    if (generalUIData.optBoolean("showFilterIcon")) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        return filterUiProperty
    }

    /**
     * Returns null when no banner data is stored, or when the stored string has at most one
     * character. Otherwise returns a u whose sections stay at their defaults when missing from the
     * JSON. compactTabletUI decides whether the close button is built here or by cmp.f, and
     * whether missing buttons are hidden.
     */
    fun f(
        compactTabletUI: Boolean,
    ): u? {
        val bannerUiProperty = u()
        val themeMode = b
        var otMultiProfileEnabled = false
        var profilePreferences: SharedPreferences? = null
        var legacyProfilePreferences: SharedPreferences? = null
        // The default store. It is also the source of the active profile id for both multi-profile
        // store types.
        val cmpPreferences =
            a.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

        // Reads the multi profile flag from the SDK's default user store
        fun isMultiProfileEnabled(): Boolean {
            // Which store holds the flag depends on CmpDataHelper.useCmpPreferences, so the flag
            // is looked up in one of two stores.
            val sdkPreferences =
                if (CmpDataHelper.useCmpPreferences) {
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, ".OT_CMP_DEFAULT_USER", 0).getPreferences()
                } else {
                    com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(a, "OTT_DEFAULT_USER", 0).getPreferences()
                }
            return LayoutHelpers.readBooleanPreference(false, sdkPreferences, "OT_ENABLE_MULTI_PROFILE")
        }

        // The else-if repeats the flag lookup. With useCmpPreferences true and the flag set,
        // ProfilePreferences is created. With the flag set and useCmpPreferences false,
        // MultiProfilePreferences is created. With the flag unset, neither is created and
        // cmpPreferences is used.
        if (CmpDataHelper.useCmpPreferences && isMultiProfileEnabled()) {
            // A missing active profile id yields an empty string, which is still passed to the
            // profile store.
            val activeProfileId =
                cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.a(3, "OTCMP", "activeprofileId = $activeProfileId")
            profilePreferences =
                com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(a, cmpPreferences, activeProfileId)
            otMultiProfileEnabled = true
        } else if (isMultiProfileEnabled()) {
            val activeProfileId =
                cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            legacyProfilePreferences =
                com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(a, cmpPreferences, activeProfileId)
            otMultiProfileEnabled = true
        }

        // These conditions mirror the branches above, so each non-null assertion only runs on the
        // store that was just assigned.
        val sharedPreferences: SharedPreferences =
            if (CmpDataHelper.useCmpPreferences && otMultiProfileEnabled) {
                profilePreferences!!
            } else if (otMultiProfileEnabled) {
                legacyProfilePreferences!!
            } else {
                cmpPreferences
            }

        val bannerData = sharedPreferences.getString("OT_CMP_BANNER_DATA", null)
        // Example: an empty string, or a single character such as "{", returns null before
        // parsing. "{}" passes and yields a default u. Longer malformed text makes the JSONObject
        // constructor throw JSONException.
        if (bannerData == null || bannerData.length <= 1) return null

        val bannerObj = JSONObject(bannerData)
        val bannerUiObj: JSONObject? = bannerObj.optJSONObject("bannerUIData")
        // Without bannerUIData, the default u is returned, not null.
        if (bannerUiObj != null) {
            //buttons
            if (bannerUiObj.has("buttons")) {
                val buttons = bannerUiObj.getJSONObject("buttons")
                // When a button is absent, the default property object already on u is kept.
                // Outside compact tablet mode it is hidden with View.GONE.
                if (buttons.has("acceptAll")) {
                    val acceptAllButton =
                        i.a(buttons.getJSONObject("acceptAll"), themeMode)
                    bannerUiProperty.i = acceptAllButton
                } else {
                    if (!compactTabletUI) {
                        bannerUiProperty.i.l = View.GONE
                    }
                }

                if (buttons.has("rejectAll")) {
                    val rejectAllButton =
                        i.a(buttons.getJSONObject("rejectAll"), themeMode)
                    bannerUiProperty.j = rejectAllButton
                } else {
                    if (!compactTabletUI) {
                        bannerUiProperty.j.l = View.GONE
                    }
                }

                if (buttons.has("showPreferences")) {
                    val savePreferencesObj = buttons.getJSONObject("showPreferences")
                    val savePreferencesButton =
                        i.a(savePreferencesObj, themeMode)
                    // m stores showAsLink as the text "true" or "false". getBoolean throws
                    // JSONException when the value cannot be read as a boolean.
                    if (savePreferencesObj.has("showAsLink")) {
                        savePreferencesButton.m =
                            savePreferencesObj.getBoolean("showAsLink").toString()
                    }
                    // Takes textColorDark when the mode is 11, otherwise textColor, and replaces
                    // it with an empty string when StringUtils2.h reports true. Example: mode 11
                    // with textColorDark "#FFFFFF" gives "#FFFFFF". The result is used only in
                    // compact tablet mode, as the border value d.
                    var colorForMode = savePreferencesObj.optString("textColor")
                    val colorForModeDark = savePreferencesObj.optString("textColorDark")
                    colorForMode = if (themeMode == 11) {
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(colorForModeDark)) colorForModeDark else ""
                    } else {
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(colorForMode)) colorForMode else ""
                    }

                    // Tabs - Set border acc to the text color
                    if (compactTabletUI) {
                        savePreferencesButton.d = colorForMode
                    }

                    bannerUiProperty.k = savePreferencesButton

                    // When vendorList exists, s is built from the showPreferences JSON. The
                    // vendorList block below then overwrites its text, colors and position. That
                    // block has to stay after this one, or this rebuild would replace those
                    // values.
                    if (buttons.has("vendorList")) {
                        bannerUiProperty.s =
                            i.a(savePreferencesObj, themeMode)
                    } else {
                        bannerUiProperty.s.l = View.GONE
                    }
                } else {
                    if (!compactTabletUI) {
                        bannerUiProperty.k.l = View.GONE
                    }
                }

                // Text, colors and position are copied raw, without the dark-mode choice made for
                // other buttons. optInt gives 0 when position is missing.
                if (buttons.has("vendorList")) {
                    val vendorList = buttons.getJSONObject("vendorList")
                    val vendorListButton = bannerUiProperty.s
                    vendorListButton.g = vendorList.optString("text")
                    vendorListButton.c = vendorList.optString("textColor")
                    vendorListButton.b = vendorList.optString("color")
                    vendorListButton.n = vendorList.optInt("position")
                }

                // Tabs - Add close button props
                if (compactTabletUI) {
                    if (buttons.has("closeButton")) {
                        val closeButton = buttons.getJSONObject("closeButton")
                        val mDynamicCloseButtonProperty = h()
                        if (closeButton.has("show")) {
                            mDynamicCloseButtonProperty.d = closeButton.getString("show")
                        }

                        if (closeButton.has("showText")) {
                            mDynamicCloseButtonProperty.c =
                                closeButton.getString("showText")
                        }
                        // The same local holds the text color, then the background color, then the
                        // image color. Each result has to be stored before the next reassignment.
                        var textColorForBanner = closeButton.optString("textColor")
                        val textColorForBannerDark = closeButton.optString("textColorDark")
                        textColorForBanner = if (themeMode == 11) {
                            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(textColorForBannerDark)) textColorForBannerDark else ""
                        } else {
                            if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(textColorForBanner)) "" else textColorForBanner
                        }
                        mDynamicCloseButtonProperty.a = textColorForBanner
                        mDynamicCloseButtonProperty.e = textColorForBanner

                        val closeButtonProperty = com.lansano.otpublishers.headless.cmp.ui.uiproperty.g()
                        textColorForBanner = closeButton.optString("color")
                        val backgroundColorDark = closeButton.optString("colorDark")
                        textColorForBanner = if (themeMode == 11) {
                            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(backgroundColorDark)) backgroundColorDark else ""
                        } else {
                            if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(textColorForBanner)) "" else textColorForBanner
                        }

                        closeButtonProperty.b = textColorForBanner
                        val fontProperty = m()
                        if (closeButton.has("fontSize")) {
                            fontProperty.b = closeButton.getString("fontSize")
                        }
                        closeButtonProperty.a = fontProperty
                        if (closeButton.has("borderRadius")) {
                            closeButtonProperty.f =
                                closeButton.getString("borderRadius")
                        }
                        // h receives the inverse of showAsLink and m its direct value. Example:
                        // showAsLink true gives h "false" and m "true".
                        if (closeButton.has("showAsLink")) {
                            closeButtonProperty.h =
                                (!closeButton.getBoolean("showAsLink")).toString()
                            closeButtonProperty.m =
                                closeButton.getBoolean("showAsLink").toString()
                        }
                        if (closeButton.has("text")) {
                            closeButtonProperty.g = closeButton.getString("text")
                        }
                        mDynamicCloseButtonProperty.i = closeButtonProperty

                        mDynamicCloseButtonProperty.d = "true"

                        // e was first set to the text color above and is overwritten here by the
                        // image color chosen for the theme mode. The back button property below
                        // also takes the image color.
                        textColorForBanner = closeButton.optString("imgcolor")
                        val imageColorDark = closeButton.optString("imgcolorDark")
                        textColorForBanner = if (themeMode == 11) {
                            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(imageColorDark)) imageColorDark else ""
                        } else {
                            if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(textColorForBanner)) "" else textColorForBanner
                        }
                        mDynamicCloseButtonProperty.e = textColorForBanner

                        // optString yields an empty string when text is missing, so g ends up
                        // empty even if the text step above was skipped.
                        mDynamicCloseButtonProperty.i.g = closeButton.optString("text")

                        val backButtonProperty = mDynamicCloseButtonProperty.h
                        backButtonProperty.a = textColorForBanner
                        backButtonProperty.b = closeButton.optString("closeBtnVoiceOverText")

                        // parseBoolean is true only for "true" ignoring case. A null or missing m
                        // therefore leaves the close button as a non-link with h "true". A
                        // link-style close button also gets f set to View.GONE.
                        if (java.lang.Boolean.parseBoolean(mDynamicCloseButtonProperty.i.m)) {
                            mDynamicCloseButtonProperty.i.h = "false"
                            mDynamicCloseButtonProperty.f = View.GONE
                        } else {
                            mDynamicCloseButtonProperty.i.h = "true"
                        }
                        bannerUiProperty.h = mDynamicCloseButtonProperty
                    }
                } else {
                    // Outside compact tablet mode, the close button comes from the cmp.f parser,
                    // which is given the whole buttons object.
                    bannerUiProperty.h = com.lansano.otpublishers.headless.cmp.f(themeMode, a).i(buttons)
                    if (!buttons.has("vendorList")) {
                        bannerUiProperty.s.l = View.GONE
                    }
                }

                if (buttons.has("vendorList")) {
                    val vendorData = buttons.getJSONObject("vendorList")
                    val vendorProperty = o()
                    if (vendorData.has("url")) {
                        vendorProperty.b = vendorData.getString("url")
                    }
                    if (vendorData.has("show")) {
                        vendorProperty.c = vendorData.getBoolean("show").toString()
                    }
                    // a comes from i.c. Its e is then overwritten with the chosen vendor text.
                    vendorProperty.a = i.c(vendorData, themeMode)
                    // Prefers textNonIAB and falls back to text when StringUtils2.h reports true
                    // for it. Any vendor text that passes the check forces c to "true", even when
                    // show was false. Example: show false with text "Vendors" leaves c "true".
                    var vendorText = vendorData.optString("textNonIAB", "")
                    val iabVendorText = vendorData.optString("text", "")

                    if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(vendorText)) {
                        vendorText = iabVendorText
                    }
                    vendorProperty.a.e = vendorText

                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(vendorText)) {
                        vendorProperty.c = "true"
                    }
                    bannerUiProperty.m = vendorProperty
                }
            }
            //general
            val genObj: JSONObject? = bannerUiObj.optJSONObject("general")
            genObj?.let {
                var bgColor = genObj.optString("backgroundColor")
                val bgColorDark = genObj.optString("backgroundColorDark")
                // Mode 11 takes backgroundColorDark, any other mode takes backgroundColor. Each is
                // replaced by an empty string when StringUtils2.h reports true.
                bgColor = if (themeMode == 11) {
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgColorDark)) bgColorDark else ""
                } else {
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgColor)) bgColor else ""
                }

                bannerUiProperty.a = bgColor
                if (genObj.has("layoutHeight")) {
                    bannerUiProperty.b =
                        genObj.optString("layoutHeight")
                }
                //Tabs
                if (genObj.has("bannerLinkScreenReaderAriaLabel")) {
                    bannerUiProperty.v =
                        genObj.getString("bannerLinkScreenReaderAriaLabel")
                }
                if (genObj.has("openNewViewAriaLabel")) {
                    bannerUiProperty.w =
                        genObj.getString("openNewViewAriaLabel")
                }
                if (genObj.has("bannerLandingDescription")) {
                    bannerUiProperty.x =
                        genObj.getString("bannerLandingDescription")
                }
                if (genObj.has("linkRoleLabel")) {
                    bannerUiProperty.y =
                        genObj.getString("linkRoleLabel")
                }

                // Layout, focus colors and description placement are read only outside compact
                // tablet mode.
                if (!compactTabletUI) {
                    val isShowOutline = genObj.optBoolean("buttonBorderShow")

                    if (genObj.has("layout")) {
                        bannerUiProperty.q = genObj.optString("layout")
                    }

                    // The focus color is copied to the accept, reject, preferences and vendor list
                    // buttons and to the close button's inner object. h here is what the buttons
                    // step left: the cmp.f result when buttons existed, otherwise u's default.
                    if (genObj.has("buttonFocusColor")) {
                        bgColor = genObj.optString("buttonFocusColor")
                        bannerUiProperty.i.i = bgColor
                        bannerUiProperty.j.i = bgColor
                        bannerUiProperty.k.i = bgColor
                        bannerUiProperty.s.i = bgColor
                        bannerUiProperty.h.i.i = bgColor
                    }

                    // When buttonBorderShow is true, the focus text color also becomes each
                    // button's k. Each button's c, when not null, is then copied to its d; the
                    // close button additionally needs a non-empty c. Example: acceptAll c
                    // "#000000" gives i.d "#000000".
                    if (genObj.has("buttonFocusTextColor")) {
                        bgColor = genObj.optString("buttonFocusTextColor")
                        bannerUiProperty.i.j = bgColor
                        bannerUiProperty.j.j = bgColor
                        bannerUiProperty.k.j = bgColor
                        bannerUiProperty.h.i.j = bgColor
                        bannerUiProperty.s.j = bgColor

                        if (isShowOutline) {
                            bannerUiProperty.i.k = bgColor
                            bannerUiProperty.j.k = bgColor
                            bannerUiProperty.k.k = bgColor
                            bannerUiProperty.h.i.k = bgColor
                            bannerUiProperty.s.k = bgColor

                            bannerUiProperty.i.c?.let { color ->
                                bannerUiProperty.i.d = color
                            }
                            bannerUiProperty.j.c?.let { color ->
                                bannerUiProperty.j.d = color
                            }
                            bannerUiProperty.k.c?.let { color ->
                                bannerUiProperty.k.d = color
                            }
                            bannerUiProperty.h.i.c?.takeIf { it.isEmpty().not() }
                                ?.let { color ->
                                    bannerUiProperty.h.i.d = color
                                }
                            bannerUiProperty.s.c?.let { color ->
                                bannerUiProperty.s.d = color
                            }
                        }
                    }
                    if (genObj.has("additionalDescriptionPlacement")) {
                        bannerUiProperty.r =
                            genObj.getString("additionalDescriptionPlacement")
                    }
                }
            }
            //Logo img store url
            if (bannerUiObj.has("logo")) {
                val logoObj = bannerUiObj.getJSONObject("logo")
                val logoProperty = p()
                if (logoObj.has("url")) {
                    val logoUrl = logoObj.getString("url")
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(logoUrl)) {
                        logoProperty.a = "true"
                    }
                    logoProperty.b = logoUrl
                }
                bannerUiProperty.n_2 = logoProperty
            }
            //summary
            val summaryObj: JSONObject? = bannerUiObj.optJSONObject("summary")
            // Each summary part goes to i.b with the theme mode. Missing parts keep u's defaults.
            if (summaryObj != null) {
                if (summaryObj.has("title")) {
                    val titleObj = summaryObj.getJSONObject("title")
                    bannerUiProperty.c = i.b(titleObj, themeMode)
                }
                if (summaryObj.has("description")) {
                    val descObj = summaryObj.getJSONObject("description")
                    bannerUiProperty.e = i.b(descObj, themeMode)
                }
                if (summaryObj.has("dpdTitle")) {
                    val dpdTitle = summaryObj.getJSONObject("dpdTitle")
                    bannerUiProperty.d = i.b(dpdTitle, themeMode)
                }
                if (summaryObj.has("dpdDescription")) {
                    val dpdDesc = summaryObj.getJSONObject("dpdDescription")
                    bannerUiProperty.f = i.b(dpdDesc, themeMode)
                }
                if (summaryObj.has("additionalDescription")) {
                    val additionalDesc = summaryObj.getJSONObject("additionalDescription")
                    bannerUiProperty.g = i.b(additionalDesc, themeMode)
                }
            }
            //Links
            if (bannerUiObj.has("links")) {
                val links = bannerUiObj.getJSONObject("links")
                if (links.has("policyLink")) {
                    val policyObj = links.getJSONObject("policyLink")
                    val policyProperty = o()

                    if (policyObj.has("url")) {
                        policyProperty.b = policyObj.getString("url")
                    }

                    // show defaults to "true" when missing. The vendor link differs: without show,
                    // its c stays at o's default unless its text sets it.
                    if (policyObj.has("show")) {
                        policyProperty.c = policyObj.getBoolean("show").toString()
                    } else {
                        policyProperty.c = "true"
                    }

                    policyProperty.a = i.c(policyObj, themeMode)
                    policyProperty.d = policyObj.optString("linkVoiceOverText")
                    bannerUiProperty.l_2 = policyProperty
                    // Copies the policy link's a.b onto the vendor link's a.b. When vendorList was
                    // missing, this writes into the default m already on u.
                    if (policyProperty.a.b != null)
                        bannerUiProperty.m.a.b = policyProperty.a.b
                }
            }
        }

        return bannerUiProperty
    }

    /**
     * Returns the y filter properties, built from pcUIData only. Without pcUIData or its general
     * object, the default y is returned. Unlike a, buttons are read here even when filter is
     * absent, and the item title object comes from cmp.f's m rather than being built inline.
     */
    fun g(
        pcData: JSONObject,
    ): y {
        val pcUIData = pcData.optJSONObject("pcUIData")
        val filterTextProperties = y()
        val themeMode = b
        val cmpParser = com.lansano.otpublishers.headless.cmp.f(themeMode, a)
        val uiPropertyConfig = x()

        if (pcUIData != null && pcUIData.has("general")) {
            //general
            val generalUIData = pcUIData.getJSONObject("general")
            filterTextProperties.a = k.a(
                themeMode,
                generalUIData.optString("backgroundColor"),
                generalUIData.optString("backgroundColorDark"),
            )
            filterTextProperties.b = k.a(
                themeMode,
                generalUIData.optString("lineBreakColor"),
                generalUIData.optString("lineBreakColorDark"),
            )
            // Tabs - SDK title and consent text
            filterTextProperties.j = generalUIData.optString("filterSDKListTitle", "Filter SDK List")
            filterTextProperties.v = generalUIData.optString("purposesHeader", "Purposes")

            // t is the aria label holder already on y. Its fields are written in place, here and
            // in the filter block.
            val filterAriaLabels = filterTextProperties.t
            filterAriaLabels.a = generalUIData.optString("filterAriaLabel")
            (pcUIData.optJSONObject("searchBar"))?.let { searchbarData ->
                filterTextProperties.n = b(searchbarData, themeMode)
                filterTextProperties.n.k = searchbarData.optString("searchNoResultsFoundText")
            }
            filterTextProperties.u = generalUIData.optString("filterTitleLabel", "Filter List")

            //Styling
            val purposeTree = pcUIData.getJSONObject("purposeTree")
            val stylingObj: JSONObject? = if (purposeTree != null) purposeTree.getJSONObject("styling") else null
            var textColor = ""
            // Inside this branch headerTitle is also required, and its text is read with
            // getString, which throws when text is missing.
            if (stylingObj != null && stylingObj.has("itemTitle")) {
                val textProps = cmpParser.m(stylingObj.getJSONObject("itemTitle"))
                uiPropertyConfig.G = textProps
                textColor = "${textProps.c}"
                val itemHeader = stylingObj.getJSONObject("headerTitle")
                val pcHeaderProperties = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c()

                if (itemHeader != null) cmpParser.g(itemHeader, pcHeaderProperties)
                val headerTitle = itemHeader?.getString("text")
                if (headerTitle != null) pcHeaderProperties.e = headerTitle
                // l_2 takes the header color as text, so a null color becomes "null". The font
                // size still comes from the item title through G.
                filterTextProperties.l_2 =
                    c(uiPropertyConfig, "${pcHeaderProperties.c}")

                val allowAllText = generalUIData.optString("allowAllConsentText")
                filterTextProperties.m = d(uiPropertyConfig, textColor, allowAllText)
            }

            // Tabs - SDK links
            if (stylingObj != null && stylingObj.has("itemDetailsLinks")) {
                val sdkStylingData = stylingObj.getJSONObject("itemDetailsLinks")
                filterTextProperties.f = sdkStylingData?.optString("sdkListText")
            }

            // Tabs - consent text
            if (stylingObj != null && stylingObj.has("itemDetailsConsentCheckboxInfo")) {
                val consentStylingData = stylingObj.getJSONObject("itemDetailsConsentCheckboxInfo")
                filterTextProperties.g = consentStylingData?.optString("interactionChoiceText")
                filterTextProperties.h = consentStylingData?.optString("activeText")
                filterTextProperties.i = consentStylingData?.optString("inActiveText")
            }

            //Filter
            val filterUIData: JSONObject? = pcUIData.optJSONObject("filter")

            filterUIData?.let { fUIData ->
                filterTextProperties.c = k.a(
                    themeMode,
                    fUIData.optString("onColor"),
                    fUIData.optString("onColorDark"),
                )
                filterTextProperties.d = k.a(
                    themeMode,
                    fUIData.optString("color"),
                    fUIData.optString("colorDark"),
                )
                filterAriaLabels.b = fUIData.optString("filterSelectedAriaLabel")
                filterAriaLabels.c = fUIData.optString("filterUnSelectedAriaLabel")
            }

            //Buttons
            val buttonsUIData: JSONObject? = pcUIData.optJSONObject("buttons")
            // filterUIData may be null here. The safe calls then pass null to put, which in
            // org.json removes the text key from the button JSON before i.a reads it.
            buttonsUIData?.let { buttonsData ->
                // Tabs - Save preference button and filter close button in filter
                if (buttonsData.has("savePreferencesButton")) {
                    val applyFilterButton = buttonsData.getJSONObject("savePreferencesButton")
                    // Changes the caller's JSON in place, with no "Apply" default as in a. r is
                    // built from the apply text and p from the close text, so this order has to be
                    // kept.
                    applyFilterButton.put("text", filterUIData?.optString("filterApplyText"))
                    filterTextProperties.r = i.a(applyFilterButton, themeMode)
                    applyFilterButton.put("text", filterUIData?.optString("filterCloseText"))

                    filterTextProperties.p = e(uiPropertyConfig, textColor, applyFilterButton)
                }

                // Tabs - Back button in vendor list
                if (buttonsData.has("backButton") &&
                    !com.lansano.otpublishers.headless.Internal.a_2.b(buttonsData.getJSONObject("backButton"))
                ) {
                    val backButton = buttonsData.getJSONObject("backButton")
                    filterTextProperties.s = cmpParser.l(backButton)
                }
            }

            // e, o, q and k all take the item title color, which is empty when itemTitle was
            // missing.
            filterTextProperties.e = textColor
            filterTextProperties.o = textColor

            filterTextProperties.q = c(uiPropertyConfig, textColor)
            filterTextProperties.k = c(uiPropertyConfig, textColor)
        }
        return filterTextProperties
    }

    companion object {

        /**
         * Builds the search bar property. Only when textColor is present is the chosen text color
         * written to b, c, d and f together. The background is read only when backgroundColorDark
         * is present, so a configuration with only backgroundColor leaves a unset. Example: mode 0
         * with backgroundColor "#EEEEEE" and backgroundColorDark "#222222" gives a "#EEEEEE". The
         * placeholder is read either way, defaulting to an empty string.
         */
        @JvmStatic
        fun b(
            searchbarPropertyData: JSONObject,
            themeMode: Int,
        ): com.lansano.otpublishers.headless.cmp.ui.uiproperty.b_2 {
            val searchBarProperty = com.lansano.otpublishers.headless.cmp.ui.uiproperty.b_2()

            // Theme mode 11 selects the dark color variants
            if (searchbarPropertyData.has("textColor")) {
                var textColor = searchbarPropertyData.optString("textColor")
                val textColorDark = searchbarPropertyData.optString("textColorDark")
                textColor = if (themeMode == 11) {
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(textColorDark)) textColorDark else ""
                } else {
                    if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(textColor)) "" else textColor
                }

                searchBarProperty.b = textColor
                searchBarProperty.c = textColor
                searchBarProperty.d = textColor
                searchBarProperty.f = textColor
            }

            if (searchbarPropertyData.has("backgroundColorDark")) {
                var bgColor = searchbarPropertyData.optString("backgroundColor")
                val bgColorDark = searchbarPropertyData.optString("backgroundColorDark")
                bgColor = if (themeMode == 11) {
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgColorDark)) bgColorDark else ""
                } else {
                    if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgColor)) bgColor else ""
                }

                searchBarProperty.a = bgColor
            }

            searchBarProperty.i = searchbarPropertyData.optString("searchPlaceholderText")
            return searchBarProperty
        }

        /**
         * Returns a new text object with the given color and a new font object. The font object's
         * b copies config.G.a.b when that is not null. Each call builds new objects, so callers
         * can change one result without affecting another.
         */
        @JvmStatic
        fun c(
            config: x,
            textColor: String?,
        ): com.lansano.otpublishers.headless.cmp.ui.uiproperty.c =
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                this.c = textColor
                this.a = m().apply {
                    config.G.a.b?.let {
                        this.b = it
                    }
                }
            }

        /**
         * Like c, and additionally sets d to "true" and e to the text when StringUtils2.h reports
         * false for it. Otherwise d and e keep their defaults.
         */
        @JvmStatic
        fun d(
            config: x,
            textColor: String?,
            text: String?,
        ): com.lansano.otpublishers.headless.cmp.ui.uiproperty.c =
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                this.c = textColor
                this.a = m().apply {
                    config.G.a.b?.let {
                        this.b = it
                    }
                }
                if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(text)) {
                    this.d = "true"
                    this.e = text
                }
            }

        /**
         * Like c, plus the JSON's text when the key exists. The text is read at call time, so in a
         * and g it is the close text put there just before the call.
         */
        @JvmStatic
        fun e(
            config: x,
            textColor: String?,
            textData: JSONObject,
        ): com.lansano.otpublishers.headless.cmp.ui.uiproperty.c =
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                this.c = textColor
                this.a = m().apply {
                    config.G.a.b?.let {
                        this.b = it
                    }
                }
                if (textData.has("text")) {
                    this.e = textData.optString("text", "")
                }
            }
    }
}
