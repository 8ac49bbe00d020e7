/*
 * Builds styling objects for a preference center, a vendor list, an SDK list and a consent or
 * age-gate prompt. Each is built by reading theme overrides from JSON and merging them over
 * objects made by CMP parsers. a(), b() and d() share one path: find their theme key in the JSON
 * from a.b(), copy each present key into a fresh product object, run a CMP parser, then fill the
 * product object field by field from the CMP object. When the theme key is absent, the CMP result
 * is used as is. c() instead reads its theme and prompt data from SharedPreferences, picks a
 * profile-specific preference source, and merges an age-gate object into the theme. Several merge
 * steps also depend on the static CmpDataHelper.useCmpPreferences flag.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import BranoLio.ui.models.LayoutHelpers
import org.json.JSONException
import org.json.JSONObject
import utils.LogUtils

// Merges the theme overrides from the UI config with the CMP SDK's default UI properties.
class a0(@JvmField val e_3: Context) {

    /**
     * Source of the JSON read through a.b() by a(), b() and d(). Each lookup uses a safe call, so
     * a null result from a.b() leaves that method with no theme and only the CMP values.
     */
    @JvmField
    val a = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d(e_3)

    @JvmField
    val b = j()

    /**
     * Its a is the context whose SharedPreferences c() reads for the default-user, profile and
     * multi-profile settings, and it is passed to the r fetcher.
     */
    @JvmField
    val c_4: e = e(e_3)

    /**
     * Its a is the context from which c() reads the OTT_UX_PARAMS_JSON app configuration.
     */
    @JvmField
    val d_3 = f(e_3)

    /**
     * Returns the data object built by the CMP parser f, with its k replaced by the merged
     * preference-center styling. preferenceCenterTheme is parsed first into a new x, which is then
     * merged field by field over the CMP k. The data object is changed and returned, not copied.
     * JSONException is thrown when a present key holds the wrong JSON type, for example summary
     * given as a string, because getJSONObject follows each has() check.
     */
    @Throws(JSONException::class)
    fun a(
        cmpDefaultUi: Int, themeContext: Context, sdkJsonData: JSONObject
    ): com.lansano.otpublishers.headless.cmp.ui.datamodels.f {
        // Null when a.b() is null or has no preferenceCenterTheme. That null later selects the
        // branch that keeps the CMP styling.
        val pcFromUiConfig = a.b()?.takeIf { it.has("preferenceCenterTheme") }
            ?.getJSONObject("preferenceCenterTheme")

        val parsedPcProperty = if (pcFromUiConfig != null) {
            // Only keys present in the theme are written. Absent keys leave whatever x() starts
            // with, and the merge below weighs those values against the CMP ones.
            x().apply {
                if (pcFromUiConfig.has("backgroundColor")) {
                    a = pcFromUiConfig.getString("backgroundColor")
                }
                if (pcFromUiConfig.has("lineBreakColor")) {
                    b = pcFromUiConfig.getString("lineBreakColor")
                }
                if (pcFromUiConfig.has("toggleThumbColorOn")) {
                    c = pcFromUiConfig.getString("toggleThumbColorOn")
                }
                if (pcFromUiConfig.has("toggleThumbColorOff")) {
                    d = pcFromUiConfig.getString("toggleThumbColorOff")
                }
                if (pcFromUiConfig.has("toggleTrackColor")) {
                    e = pcFromUiConfig.getString("toggleTrackColor")
                }
                if (pcFromUiConfig.has("rightChevronColor")) {
                    g = pcFromUiConfig.getString("rightChevronColor")
                }

                if (pcFromUiConfig.has("showLogoOnPC")) {
                    // The boolean is stored in its string form, so showLogoOnPC: true becomes
                    // "true" in p().a.
                    N = com.lansano.otpublishers.headless.cmp.ui.uiproperty.p().apply {
                        a = pcFromUiConfig.getBoolean("showLogoOnPC").toString()
                    }
                }

                if (pcFromUiConfig.has("summary")) {
                    val sJson = pcFromUiConfig.getJSONObject("summary")
                    if (sJson.has("title")) {
                        sJson.getJSONObject("title").also {
                            x = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                            F = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                            I = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                            z = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        }
                    }
                    if (sJson.has("description")) {
                        sJson.getJSONObject("description").also {
                            // The description JSON likewise feeds both y and E through two d.h
                            // calls.
                            y = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                            E = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        }
                    }
                }

                if (pcFromUiConfig.has("purposesTitle")) {
                    pcFromUiConfig.getJSONObject("purposesTitle").also {
                        // purposesTitle feeds both G and A, which are merged separately against
                        // their CMP counterparts.
                        G = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        A = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                    }
                }

                if (pcFromUiConfig.has("purposesAlwaysActiveStatus")) {
                    val txt = pcFromUiConfig.getJSONObject("purposesAlwaysActiveStatus")
                    // The always-active status text goes into H, which is merged later by j.k
                    // rather than j.m.
                    H = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(txt)
                }

                if (pcFromUiConfig.has("buttons")) {
                    val btnJson = pcFromUiConfig.getJSONObject("buttons")
                    // Runs before the closeButton block so that block can reuse this M instead of
                    // starting a new h().
                    if (btnJson.has("closeButtonColor")) {
                        val closeColor = btnJson.getString("closeButtonColor")
                        M = com.lansano.otpublishers.headless.cmp.ui.uiproperty.h().apply {
                            e = closeColor
                        }
                    }

                    // closeButton styling only applies when its b is non-blank. It is written into
                    // M, which is created here if closeButtonColor was not present.
                    if (btnJson.has("closeButton")) {
                        val closeJson = btnJson.getJSONObject("closeButton")
                        val closeButton = M ?: com.lansano.otpublishers.headless.cmp.ui.uiproperty.h()
                        val closeButtonStyle =
                            com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(closeJson)
                        // When StringUtils2.h(b) is false, the parsed style gets h = "true" and M
                        // points at the object holding it. Otherwise M keeps whatever the
                        // closeButtonColor step left, possibly null.
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(closeButtonStyle.b)) {
                            closeButtonStyle.h = "true"
                            closeButton!!.i = closeButtonStyle
                            M = closeButton
                        }
                    }

                    if (btnJson.has("backButtonColor")) {
                        P = btnJson.getString("backButtonColor")
                    }
                    if (btnJson.has("acceptAll")) {
                        // acceptAll, rejectAll and confirmMyChoice are each parsed by d.a into J,
                        // K and L. A missing key leaves that button at its x() value.
                        J = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(btnJson.getJSONObject("acceptAll"))
                    }

                    if (btnJson.has("rejectAll")) {
                        K = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(btnJson.getJSONObject("rejectAll"))
                    }

                    if (btnJson.has("confirmMyChoice")) {
                        L = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(
                            btnJson.getJSONObject("confirmMyChoice")
                        )
                    }
                }

                if (pcFromUiConfig.has("links")) {
                    val linksJson = pcFromUiConfig.getJSONObject("links")
                    if (linksJson.has("policyLink")) {
                        Q = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.e(
                            linksJson.getJSONObject("policyLink")
                        )
                    }

                    // vendorList feeds both R and S through separate d.e calls. The two are merged
                    // differently below: S also takes font details from the CMP S.
                    if (linksJson.has("vendorList")) {
                        val vlJson = linksJson.getJSONObject("vendorList")
                        R = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.e(vlJson)
                        S = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.e(vlJson)
                    }

                }

            }
        } else null

        // This parser gets the caller's themeContext rather than e_3. Its a(sdkJsonData, true)
        // yields the data object returned at the end.
        val cmpDataParser = com.lansano.otpublishers.headless.cmp.f(cmpDefaultUi, themeContext)
        val pcDataFromCmp = cmpDataParser.a(sdkJsonData, true)

        // pcUiPropertyFromCmp may be null, and both merge branches check it before use.
        val pcUiPropertyFromCmp = pcDataFromCmp.k
        val globalThemeTypography = a.d()

        // Without a preferenceCenterTheme, the CMP styling is kept, with one exception. If global
        // typography exists and StringUtils2.h is false for its b, that b overwrites c of the CMP
        // policy object Q.a. For example, global b = "#1A73E8" ends up in Q.a.c. A null CMP k
        // stays null either way.
        pcDataFromCmp.k = if (parsedPcProperty === null) {
            when {
                globalThemeTypography != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(globalThemeTypography.b) -> {
                    val globalPolicyColor = globalThemeTypography.b
                    if (pcUiPropertyFromCmp != null) {
                        val inoutPolicy = pcUiPropertyFromCmp.Q
                        inoutPolicy.a.c = globalPolicyColor
                        pcUiPropertyFromCmp.Q = inoutPolicy

                        pcUiPropertyFromCmp
                    } else {
                        null
                    }
                }

                else -> pcUiPropertyFromCmp
            }
        } else {
            // With a theme present but no CMP styling, the parsed x is returned unmerged.
            // Otherwise every field below is resolved with the theme value first and the CMP value
            // as fallback, unless noted.
            if (pcUiPropertyFromCmp != null) {
                // Scalar colours follow one pattern. The theme value is replaced by the CMP value
                // when StringUtils2.h is true for it. The result is written only when it is
                // non-null and StringUtils2.h is false. Example: theme a = "#FFFFFF" that passes
                // is kept. If it fails and CMP a = "#222222" passes, "#222222" is written. If both
                // fail, the theme value stays.
                var a = parsedPcProperty.a
                val aCmp = pcUiPropertyFromCmp.a
                if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(a)) a = aCmp
                if (a != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(a)) parsedPcProperty.a = a

                var h = parsedPcProperty.h
                val hCmp = pcUiPropertyFromCmp.h
                if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(h)) h = hCmp
                if (h != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(h)) parsedPcProperty.h = h

                var g = parsedPcProperty.g
                val gCmp = pcUiPropertyFromCmp.g
                if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(g)) g = gCmp
                if (g != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(g)) parsedPcProperty.g = g

                // i and q have no theme keys, so they always come from the CMP object.
                parsedPcProperty.i = pcUiPropertyFromCmp.i
                parsedPcProperty.q = pcUiPropertyFromCmp.q

                // Text styles go through j.m, theme object first and CMP object second. The same
                // theme reference is then stored back, so any change j.m makes to it in place is
                // kept. z, D, B and C follow the same steps.
                val x1 = parsedPcProperty.x
                j.m(x1, pcUiPropertyFromCmp.x)
                parsedPcProperty.x = x1

                val z1 = parsedPcProperty.z
                j.m(z1, pcUiPropertyFromCmp.z)
                parsedPcProperty.z = z1

                val d1 = parsedPcProperty.D
                j.m(d1, pcUiPropertyFromCmp.D)
                parsedPcProperty.D = d1

                val b1 = parsedPcProperty.B
                j.m(b1, pcUiPropertyFromCmp.B)
                parsedPcProperty.B = b1

                val c1 = parsedPcProperty.C
                j.m(c1, pcUiPropertyFromCmp.C)
                parsedPcProperty.C = c1

                // X, and later V and W, are picked whole. The CMP value is used only when
                // StringUtils2.h is true for the theme value, and the CMP value itself gets no
                // second check.
                val alwaysActive1 = parsedPcProperty.X
                val alwaysActiveFromCmp = pcUiPropertyFromCmp.X
                parsedPcProperty.X =
                    if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(alwaysActive1)) alwaysActiveFromCmp else alwaysActive1
                val y1 = parsedPcProperty.y
                j.m(y1, pcUiPropertyFromCmp.y)
                parsedPcProperty.y = y1

                val e1 = parsedPcProperty.E
                j.m(e1, pcUiPropertyFromCmp.E)
                parsedPcProperty.E = e1

                val f2 = parsedPcProperty.F
                j.m(f2, pcUiPropertyFromCmp.F)
                parsedPcProperty.F = f2

                val i1 = parsedPcProperty.I
                j.m(i1, pcUiPropertyFromCmp.I)
                parsedPcProperty.I = i1

                val a1 = parsedPcProperty.A
                j.m(a1, pcUiPropertyFromCmp.A)
                parsedPcProperty.A = a1

                val val1 = parsedPcProperty.V
                val valFromCmp = pcUiPropertyFromCmp.V
                parsedPcProperty.V = if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(val1)) valFromCmp else val1

                val w1 = parsedPcProperty.W
                val wFromCmp = pcUiPropertyFromCmp.W
                parsedPcProperty.W = if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(w1)) wFromCmp else w1

                // The policy link is merged by j.a with the global typography as a third input.
                // Whatever j.a returns then takes c and a() of the CMP policy as its c and d, so
                // those two never come from the theme.
                val policyJson = parsedPcProperty.Q
                val policyFromCmp = pcUiPropertyFromCmp.Q
                val mergedPolicy = j.a(
                    policyJson,
                    policyFromCmp,
                    globalThemeTypography
                )
                mergedPolicy.c = policyFromCmp.c
                mergedPolicy.d = policyFromCmp.a()
                parsedPcProperty.Q = mergedPolicy

                // The vendor-list links R and S are merged by j.h, with the theme object as the
                // first argument.
                val vendorListLink = parsedPcProperty.R
                j.h(vendorListLink, pcUiPropertyFromCmp.R)
                parsedPcProperty.R = vendorListLink

                val googleVendorListLink = parsedPcProperty.S
                j.h(googleVendorListLink, pcUiPropertyFromCmp.S)

                // For S, the CMP font e replaces the merged one only when non-null, while f is
                // copied from the CMP object unconditionally.
                val fontFromUiFactory = pcUiPropertyFromCmp.S.a.e
                if (fontFromUiFactory != null) {
                    googleVendorListLink.a.e = fontFromUiFactory
                }

                googleVendorListLink.a.f = pcUiPropertyFromCmp.S.a.f
                parsedPcProperty.S = googleVendorListLink

                // Buttons J, K and L are merged by j.l. A button missing from the theme is still
                // merged, starting from its x() value.
                val acceptAll = parsedPcProperty.J
                j.l(acceptAll, pcUiPropertyFromCmp.J)
                parsedPcProperty.J = acceptAll

                val rejectAll = parsedPcProperty.K
                j.l(rejectAll, pcUiPropertyFromCmp.K)
                parsedPcProperty.K = rejectAll

                val confirmChoice = parsedPcProperty.L
                j.l(confirmChoice, pcUiPropertyFromCmp.L)
                parsedPcProperty.L = confirmChoice

                // The close button goes through j.f. Because close may be null, j.f can receive a
                // null first argument here.
                val close = parsedPcProperty.M
                j.f(close, pcUiPropertyFromCmp.M)
                parsedPcProperty.M = close

                // close is only non-null if buttons.closeButtonColor or a styled closeButton was
                // given. When close is null, nothing is copied.
                if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences && close != null) {
                    // With the flag on and close set, the CMP M must be non-null. Otherwise the !!
                    // throws NullPointerException.
                    close!!.h.c = pcUiPropertyFromCmp.M!!.h.c
                }

                // Unlike the colours above, the CMP e of H wins whenever StringUtils2.h is false
                // for it, overriding the theme value left after j.k.
                val alwaysAlwaysActiveStatus = parsedPcProperty.H
                j.k(alwaysAlwaysActiveStatus, pcUiPropertyFromCmp.H)
                if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(pcUiPropertyFromCmp.H.e)) {
                    alwaysAlwaysActiveStatus.e = pcUiPropertyFromCmp.H.e
                }

                // j has no theme key and always comes from the CMP object.
                parsedPcProperty.j = pcUiPropertyFromCmp.j
                parsedPcProperty.H = alwaysAlwaysActiveStatus

                // G uses the same j.k merge as H, without the extra override of e.
                val purposeMarker = parsedPcProperty.G
                j.k(purposeMarker, pcUiPropertyFromCmp.G)
                parsedPcProperty.G = purposeMarker

                // The logo is merged by j.i. The visibility below is then computed from this
                // merged object.
                val logo = parsedPcProperty.N
                j.i(logo, pcUiPropertyFromCmp.N)
                parsedPcProperty.N = logo

                // The logo visibility is derived from the merged logo: View.VISIBLE when c() is
                // true, otherwise View.GONE. N is only set when showLogoOnPC is present, so nothing
                // is done if the key was missing.
                if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences && parsedPcProperty.N != null) {
                    parsedPcProperty.N!!.d = if (parsedPcProperty.N!!.c()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Toggle colours c and d and the colour b follow the same theme-then-CMP pattern
                // used for a, h and g.
                var toggleSelectedColor = parsedPcProperty.c
                val toggleSelectedColorFromUiFactory = pcUiPropertyFromCmp.c
                if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(toggleSelectedColor)) {
                    toggleSelectedColor = toggleSelectedColorFromUiFactory
                }
                if (toggleSelectedColor != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(toggleSelectedColor)) {
                    parsedPcProperty.c = toggleSelectedColor
                }

                var toggleUnhighlightedColor = parsedPcProperty.d
                val toggleUnhighlightedColorFromUiFactory = pcUiPropertyFromCmp.d
                if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(toggleUnhighlightedColor)) {
                    toggleUnhighlightedColor = toggleUnhighlightedColorFromUiFactory
                }
                if (toggleUnhighlightedColor != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(
                        toggleUnhighlightedColor
                    )
                ) {
                    parsedPcProperty.d = toggleUnhighlightedColor
                }

                var hawkIcon = parsedPcProperty.b
                val hawkIconFromUiFactory = pcUiPropertyFromCmp.b
                if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(hawkIcon)) {
                    hawkIcon = hawkIconFromUiFactory
                }
                if (hawkIcon != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(hawkIcon)) {
                    parsedPcProperty.b = hawkIcon
                }

                // w, a0 and b0 have no theme keys and are copied from the CMP object.
                parsedPcProperty.w = pcUiPropertyFromCmp.w

                parsedPcProperty.a0 = pcUiPropertyFromCmp.a0
                parsedPcProperty.b0 = pcUiPropertyFromCmp.b0
            }

            // This x becomes k even when the CMP k was null, in which case it holds only theme
            // values.
            parsedPcProperty
        }

        // The returned object is the one made by the CMP parser, now carrying the chosen k.
        return pcDataFromCmp
    }

    /**
     * Returns vendor-list styling. It is the CMP parser's a_2 as is when vendorListTheme is
     * absent; otherwise it is the theme-parsed a_2 filled from the CMP object. The CMP parser here
     * gets e_3, not a caller-supplied context. pageHeader is read from the top level of the a.b()
     * JSON, not from inside vendorListTheme.
     */
    @Throws(JSONException::class)
    fun b(
        vendorListData: JSONObject,
        cmpDefaultUi: Int,
        jsonData: JSONObject,
    ): a_2? {

        val vendorListJson = a.b()?.takeIf { it.has("vendorListTheme") }
            ?.getJSONObject("vendorListTheme")

        // Colour keys are copied as strings, the search bar is parsed by d.g, the texts by d.h and
        // the buttons by d.a. A missing key leaves the a_2() value.
        val vendorListProperty = vendorListJson?.let { vlJson ->
            a_2().apply {

                if (vlJson.has("backgroundColor")) {
                    a = vlJson.getString("backgroundColor")
                }
                if (vlJson.has("lineBreakColor")) {
                    b = vlJson.getString("lineBreakColor")
                }
                if (vlJson.has("filterOnColor")) {
                    f = vlJson.getString("filterOnColor")
                }
                if (vlJson.has("filterOffColor")) {
                    g = vlJson.getString("filterOffColor")
                }
                if (vlJson.has("filterSelectionColor")) {
                    h = vlJson.getString("filterSelectionColor")
                }

                if (vlJson.has("toggleThumbColorOn")) {
                    c = vlJson.getString("toggleThumbColorOn")
                }
                if (vlJson.has("toggleThumbColorOff")) {
                    d = vlJson.getString("toggleThumbColorOff")
                }
                if (vlJson.has("toggleTrackColor")) {
                    e = vlJson.getString("toggleTrackColor")
                }
                if (vlJson.has("rightChevronColor")) {
                    m = vlJson.getString("rightChevronColor")
                }

                if (vlJson.has("searchBar")) {
                    val sJson = vlJson.getJSONObject("searchBar")
                    v = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.g(sJson)
                }

                if (vlJson.has("filterNavText")) {
                    val txt = vlJson.getJSONObject("filterNavText")
                    r = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(txt)
                }

                if (vlJson.has("title")) {
                    val txt = vlJson.getJSONObject("title")
                    s = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(txt)
                }

                if (vlJson.has("allowAllToggleText")) {
                    val allowAllToggle = vlJson.getJSONObject("allowAllToggleText")
                    t = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(allowAllToggle)
                }

                if (vlJson.has("filterItemTitle")) {
                    val txt = vlJson.getJSONObject("filterItemTitle")
                    u = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(txt)
                }

                if (vlJson.has("buttons")) {
                    val btnsJson = vlJson.getJSONObject("buttons")
                    if (btnsJson.has("backButtonColor")) {
                        y = btnsJson.getString("backButtonColor")
                    }

                    // The theme key is confirmMyChoices here, while a() reads confirmMyChoice for
                    // the preference center.
                    if (btnsJson.has("confirmMyChoices")) {
                        w = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(
                            btnsJson.getJSONObject(
                                "confirmMyChoices"
                            )
                        )
                    }

                    if (btnsJson.has("applyFilter")) {
                        x = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(
                            btnsJson.getJSONObject(
                                "applyFilter"
                            )
                        )
                    }

                }
            }
        }

        // The header font is parsed by d.c into the c() object's a. An optional textColor is kept
        // in its c, and that c() object is stored as a of the v(3) object.
        val uiConfigPageHeader = a.b()?.takeIf { it.has("pageHeader") }
            ?.getJSONObject("pageHeader")
        val vendorListHeaderFromJson = uiConfigPageHeader?.let { headerJson ->
            androidx.camera.camera2.internal.compat.workaround.v(3).apply {
                a = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                    a = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.c(headerJson)
                    if (headerJson.has("textColor")) {
                        c = headerJson.getString("textColor")
                    }
                }
            }
        }

        if (vendorListHeaderFromJson != null) {
            val target = vendorListProperty ?: a_2()
            target.z = vendorListHeaderFromJson
        }

        // a(vendorListData, jsonData, true) yields the CMP a_2 that every fallback below reads
        // from.
        val cmpDataParser = com.lansano.otpublishers.headless.cmp.d(cmpDefaultUi, e_3)
        val vendorListPropertyCMP = cmpDataParser.a(vendorListData, jsonData, true)

        // With no vendorListTheme there is nothing to merge, so the CMP object is returned as is.
        if (vendorListProperty == null) {
            return vendorListPropertyCMP
        }

        // The back button colour y follows the theme-then-CMP pattern. When it resolves, it is
        // also written into a field of the CMP object's A, and that same A object is assigned to
        // the theme object. Example: theme backButtonColor "#333333" sets both y and A.a to
        // "#333333".
        var b1 = vendorListProperty.y
        val b2 = vendorListPropertyCMP.y
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(b1)) b1 = b2
        if (b1 != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(b1)) {
            vendorListProperty.y = b1
            val backButton = vendorListPropertyCMP.A
            backButton.a = b1
            vendorListProperty.A = backButton
        }

        // a and m use the same pattern, without writing into the CMP object.
        var aProduct = vendorListProperty.a
        val aDefault = vendorListPropertyCMP.a
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(aProduct)) aProduct = aDefault
        if (aProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(aProduct)) vendorListProperty.a = aProduct

        var mProduct = vendorListProperty.m
        val mDefault = vendorListPropertyCMP.m
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(mProduct)) mProduct = mDefault
        if (mProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(mProduct)) vendorListProperty.m = mProduct

        // Titles s and r are merged by j.m, while the filter item title u uses j.k.
        val sText = vendorListProperty.s
        j.m(sText, vendorListPropertyCMP.s)
        vendorListProperty.s = sText

        val rText = vendorListProperty.r
        j.m(rText, vendorListPropertyCMP.r)
        vendorListProperty.r = rText

        val uText = vendorListProperty.u
        j.k(uText, vendorListPropertyCMP.u)
        vendorListProperty.u = uText

        // h, f and g take the CMP value whenever StringUtils2.h is true for the theme value, even
        // if the CMP value would also fail that check. They are assigned with !!, so a null CMP
        // value there throws NullPointerException.
        var hProduct = vendorListProperty.h
        val hDefault = vendorListPropertyCMP.h
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(hProduct)) hProduct = hDefault
        vendorListProperty.h = hProduct!!

        // The search bar is merged by j.c, and the two buttons w and x by j.l.
        val vBar = vendorListProperty.v
        j.c(vBar, vendorListPropertyCMP.v)
        vendorListProperty.v = vBar

        val wBtn = vendorListProperty.w
        j.l(wBtn, vendorListPropertyCMP.w)
        vendorListProperty.w = wBtn

        val xBtn = vendorListProperty.x
        j.l(xBtn, vendorListPropertyCMP.x)
        vendorListProperty.x = xBtn

        var fProduct = vendorListProperty.f
        val fDefault = vendorListPropertyCMP.f
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(fProduct)) fProduct = fDefault
        vendorListProperty.f = fProduct!!

        var gProduct = vendorListProperty.g
        val gDefault = vendorListPropertyCMP.g
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(gProduct)) gProduct = gDefault
        vendorListProperty.g = gProduct!!

        val tToggle = vendorListProperty.t
        j.m(tToggle, vendorListPropertyCMP.t)
        vendorListProperty.t = tToggle

        // The toggle colours c and d go back to the guarded pattern: nothing is written when the
        // result is null or fails StringUtils2.h.
        var cProduct = vendorListProperty.c
        val cDefault = vendorListPropertyCMP.c
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(cProduct)) cProduct = cDefault
        if (cProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(cProduct)) vendorListProperty.c = cProduct

        var dProduct = vendorListProperty.d
        val dDefault = vendorListPropertyCMP.d
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(dProduct)) dProduct = dDefault
        if (dProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(dProduct)) vendorListProperty.d = dProduct

        // Under this flag, the merged header is built on the CMP header object. When pageHeader
        // was absent, the CMP header stands in for the product header. A
        // non-blank product text colour and the product font, merged via j.g, are written into it.
        if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences) {
            val headerFromCmp = vendorListPropertyCMP.z
            val headerFromProduct = vendorListProperty.z ?: headerFromCmp
            // The cast to c throws ClassCastException if the header's a holds another type. The !!
            // needs either the theme or the CMP header to be non-null.
            val headerFontPropertyFromProduct = (headerFromProduct!!.a as c)
            val headerFontTextColorFromProduct = headerFontPropertyFromProduct.c

            if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(headerFontTextColorFromProduct)) {
                (headerFromCmp!!.a as c).c = headerFontTextColorFromProduct
            }

            val mergedHeaderTextFont = headerFontPropertyFromProduct.a
            j.g(
                mergedHeaderTextFont,
                (headerFromCmp!!.a as c).a
            )
            (headerFromCmp.a as c).a = mergedHeaderTextFont

            vendorListProperty.z = headerFromCmp

            // j, k and l_2 are copied from the CMP object only when non-null; otherwise the theme
            // object keeps its own values.
            val j = vendorListPropertyCMP.j
            if (j != null) vendorListProperty.j = j

            val k = vendorListPropertyCMP.k
            if (k != null) vendorListProperty.k = k

            val l = vendorListPropertyCMP.l_2
            if (l != null) vendorListProperty.l_2 = l
        }

        // o always comes from the CMP object, whatever the flag.
        vendorListProperty.o = vendorListPropertyCMP.o

        return vendorListProperty
    }

    /**
     * Returns SDK-list styling built the same way as b(). It is the CMP y from g(sdkListData) when
     * sdkListTheme is absent; otherwise it is the theme-parsed y merged over it.
     * allowAllToggleText is read from vendorListTheme, and only when sdkListTheme exists, because
     * it is set inside the same apply block.
     */
    @Throws(JSONException::class)
    fun d(
        sdkListData: JSONObject,
        cmpDefaultUi: Int
    ): y? {
        val sdkListJson = a.b()?.takeIf { it.has("sdkListTheme") }
            ?.getJSONObject("sdkListTheme")

        val vendorListJson = a.b()?.takeIf { it.has("vendorListTheme") }
            ?.getJSONObject("vendorListTheme")

        val sdkListProperty = sdkListJson?.let { sdkListJson ->
            y().apply {

                // From SDK list theme

                if (sdkListJson.has("backgroundColor")) {
                    a = sdkListJson.getString("backgroundColor")
                }

                if (sdkListJson.has("lineBreakColor")) {
                    b = sdkListJson.getString("lineBreakColor")
                }

                // Filter colours c and d are later assigned with !!, so a theme value that fails
                // StringUtils2.h needs a non-null CMP value.
                if (sdkListJson.has("filterOnColor")) {
                    c = sdkListJson.getString("filterOnColor")
                }

                if (sdkListJson.has("filterOffColor")) {
                    d = sdkListJson.getString("filterOffColor")
                }

                // The search bar goes through d.g into n. The summary title and description go
                // through d.h into k and l_2.
                if (sdkListJson.has("searchBar")) {
                    val sJson = sdkListJson.getJSONObject("searchBar")
                    n = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.g(sJson)
                }

                if (sdkListJson.has("summary")) {

                    val sJson = sdkListJson.getJSONObject("summary")
                    if (sJson.has("title")) {

                        sJson.getJSONObject("title").also {
                            k = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        }

                    }

                    if (sJson.has("description")) {
                        sJson.getJSONObject("description").also {
                            l_2 = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        }

                    }

                }

                // From vendor list theme
                if (vendorListJson != null && vendorListJson.has("allowAllToggleText")) {
                    val allowAllToggle = vendorListJson.getJSONObject("allowAllToggleText")
                    m = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(allowAllToggle)

                }

                // filterList holds the selection colour o, nav item text p, SDK item text q, back
                // button colour e and apply button r.
                if (sdkListJson.has("filterList")) {

                    val lJson = sdkListJson.getJSONObject("filterList")

                    if (lJson.has("selectionColor")) {
                        o = lJson.getString("selectionColor")
                    }

                    if (lJson.has("navItem")) {

                        lJson.getJSONObject("navItem").also {
                            p = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        }

                    }

                    if (lJson.has("sdkItem")) {

                        lJson.getJSONObject("sdkItem").also {
                            q = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.h(it)
                        }

                    }

                    if (lJson.has("buttons")) {
                        val btnsJson = lJson.getJSONObject("buttons")

                        if (btnsJson.has("backButtonColor")) {
                            e = btnsJson.getString("backButtonColor")
                        }

                        if (btnsJson.has("applyFilter")) {
                            r = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(
                                btnsJson.getJSONObject(
                                    "applyFilter"
                                )
                            )
                        }

                    }

                }

            }
        }

        // This parser gets e_3 as its context, and its g(sdkListData) result supplies every
        // fallback below.
        val cmpDataParser = com.lansano.otpublishers.headless.cmp.d(cmpDefaultUi, e_3)
        val sdkListPropertyCMP = cmpDataParser.g(sdkListData)

        if (sdkListProperty == null) {
            return sdkListPropertyCMP
        }

        var bgProduct = sdkListProperty.a
        val bgDefault = sdkListPropertyCMP.a
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgProduct)) bgProduct = bgDefault
        if (bgProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgProduct)) sdkListProperty.a = bgProduct

        // The back button colour e falls back to the CMP s.a. When it resolves, it is written into
        // the CMP s, and that s object becomes the theme object's s. Example: theme
        // backButtonColor "#444444" sets e and s.a to "#444444". With no theme value and a passing
        // CMP s.a, e takes the CMP colour.
        var aProduct = sdkListProperty.e
        val aDefaultText = sdkListPropertyCMP.s.a
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(aProduct)) aProduct = aDefaultText
        if (aProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(aProduct)) {
            sdkListProperty.e = aProduct
            sdkListPropertyCMP.s.a = aProduct
            sdkListProperty.s = sdkListPropertyCMP.s
        }

        val summaryTitle = sdkListProperty.k
        j.m(summaryTitle, sdkListPropertyCMP.k)
        sdkListProperty.k = summaryTitle

        val summaryText = sdkListProperty.l_2
        j.m(summaryText, sdkListPropertyCMP.l_2)
        sdkListProperty.l_2 = summaryText

        val navItem = sdkListProperty.p
        j.m(navItem, sdkListPropertyCMP.p)
        sdkListProperty.p = navItem

        // The apply button r is merged by j.l, and the SDK item text q by j.k instead of j.m.
        val applyBtn = sdkListProperty.r
        j.l(applyBtn, sdkListPropertyCMP.r)
        sdkListProperty.r = applyBtn

        val sdkItem = sdkListProperty.q
        j.k(sdkItem, sdkListPropertyCMP.q)
        sdkListProperty.q = sdkItem

        // selColor is resolved here but written only after c and d, and only when it is non-null
        // and passes StringUtils2.h.
        var selColor = sdkListProperty.o
        val selDefault = sdkListPropertyCMP.o
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(selColor)) selColor = selDefault

        // c and d take the CMP value whenever the theme value fails the check. They are assigned
        // with !!, so a null CMP value there throws NullPointerException.
        var onProduct = sdkListProperty.c
        val onDefault = sdkListPropertyCMP.c
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(onProduct)) onProduct = onDefault
        sdkListProperty.c = onProduct!!

        var offProduct = sdkListProperty.d
        val offDefault = sdkListPropertyCMP.d
        if (com.lansano.otpublishers.headless.Internal.StringUtils2.h(offProduct)) offProduct = offDefault
        sdkListProperty.d = offProduct!!

        if (selColor != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(selColor)) {
            sdkListProperty.o = selColor
        }

        val searchBar = sdkListProperty.n
        j.c(searchBar, sdkListPropertyCMP.n)
        sdkListProperty.n = searchBar

        // The allow-all toggle text m, taken from vendorListTheme, is merged by j.m, and u always
        // comes from the CMP object.
        val allowAllToggle = sdkListProperty.m
        j.m(allowAllToggle, sdkListPropertyCMP.m)
        sdkListProperty.m = allowAllToggle

        sdkListProperty.u = sdkListPropertyCMP.u

        return sdkListProperty
    }

    /**
     * Builds the permission-consent prompt styling. It reads a permissionConsentTheme from the
     * OTT_UX_PARAMS_JSON app configuration. It reads prompt data from the chosen consent
     * preferences, or from the r fetcher, and fills a separate s with age-gate values. It then
     * returns that s alone or merges it into the theme s. Invalid stored JSON throws
     * JSONException, except for the prompts data, whose parse error is logged and treated as
     * absent.
     */
    @Throws(JSONException::class)
    fun c(): s {

        val prefs = d_3.a.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
            Context.MODE_PRIVATE
        )
        val jsonString = prefs.getString("OTT_UX_PARAMS_JSON", "") ?: ""
        // When StringUtils2.h is true for the stored string, an empty JSONObject is used, so no
        // UIConfig is found and permissionConsentThemeProperty stays null. Otherwise an invalid
        // stored string throws JSONException.
        val appConfigJson = if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(jsonString)) {
            JSONObject(jsonString)
        } else {
            JSONObject()
        }
        val uiConfig = if (appConfigJson.has("UIConfig")) appConfigJson.getJSONObject("UIConfig") else null
        val permissionConsentThemeJSON = uiConfig?.takeIf { it.has("permissionConsentTheme") }
            ?.getJSONObject("permissionConsentTheme")

        // The title and description each get a c() with a font from d.c, plus optional
        // textAlignment in b and textColor in c. backgroundColor goes into d.
        val permissionConsentThemeProperty = permissionConsentThemeJSON?.let { pct ->
            s().apply {
                if (pct.has("backgroundColor")) {
                    d = pct.getString("backgroundColor")
                }

                if (pct.has("consentSummaryTheme")) {
                    val cstJson = pct.getJSONObject("consentSummaryTheme")

                    if (cstJson.has("title")) {
                        val txt = cstJson.getJSONObject("title")
                        val resultJson = JSONObject()
                        val defaultProfile =
                            d_3.a.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                                Context.MODE_PRIVATE
                            ).getString("OTT_UX_PARAMS_JSON", "")
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(defaultProfile)) {
                            JSONObject(defaultProfile)
                        }
                        e = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                            a = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.c(txt)

                            if (txt.has("textAlignment")) {
                                b = txt.getString("textAlignment")
                            }
                            if (txt.has("textColor")) {
                                c = txt.getString("textColor")
                            }
                        }


                    }

                    if (cstJson.has("description")) {
                        val descJson = cstJson.getJSONObject("description")
                        val resultJson = JSONObject()
                        val defaultProfile =
                            d_3.a.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                                Context.MODE_PRIVATE
                            ).getString("OTT_UX_PARAMS_JSON", "")
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(defaultProfile)) {
                            JSONObject(defaultProfile)
                        }

                        f = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                            a = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.c(descJson)
                            if (descJson.has("textAlignment")) {
                                b = descJson.getString("textAlignment")
                            }
                            if (descJson.has("textColor")) {
                                c = descJson.getString("textColor")
                            }
                        }


                    }
                }

                if (pct.has("buttons")) {
                    val btnsJson = pct.getJSONObject("buttons")

                    if (btnsJson.has("giveConsent")) {
                        val gcJson = btnsJson.getJSONObject("giveConsent")
                        val defaultProfile: JSONObject = JSONObject()
                        val defaultProfile1 =
                            d_3.a.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                                Context.MODE_PRIVATE
                            ).getString("OTT_UX_PARAMS_JSON", "")
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(defaultProfile1)) {
                            JSONObject(defaultProfile1)
                        }
                        // The giveConsent and cancelConsent buttons are parsed by d.a into g and
                        // h.
                        g = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(gcJson)

                    }

                    if (btnsJson.has("cancelConsent")) {
                        val ccJson = btnsJson.getJSONObject("cancelConsent")
                        JSONObject()

                        val defaultProfile =
                            d_3.a.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                                Context.MODE_PRIVATE
                            ).getString("OTT_UX_PARAMS_JSON", "")
                        if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(defaultProfile)) {
                            JSONObject(defaultProfile)
                        }

                        h = com.lansano.otpublishers.headless.cmp.ui.uiproperty.d.a(ccJson)
                    }
                }
            }
        }

        // aUHTDataFetcher.a supplies the prompts fallback used when no stored prompts data with an
        // ageGate exists.
        val aUHTDataFetcher = r(c_4.a)
        JSONObject()
        JSONObject()
        lazy(com.lansano.otpublishers.headless.cmp.b_2.b(c_4.a))
        // profileInfo supplies OT_ACTIVE_PROFILE_ID in both multi-profile checks. It is also the
        // consent source when multi-profile stays off.
        val profileInfo =
            c_4.a.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        // When enableMulti ends true, exactly one of activeProfilePrefs and multiProfilePrefs is
        // set; when it ends false, neither is.
        var activeProfilePrefs: SharedPreferences? = null
        var enableMulti = false
        var multiProfilePrefs: SharedPreferences? = null
        // Under the CMP flag, multi-profile is first read from ".OT_CMP_DEFAULT_USER", and the active
        // profile's preferences come from Preferences.a_2.
        if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences) {

            val store = com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                c_4.a,
                ".OT_CMP_DEFAULT_USER",
                0
            )

            val sp = store.getPreferences()
            val storedValue =
                LayoutHelpers.readBooleanPreference(
                    false,
                    sp,
                    "OT_ENABLE_MULTI_PROFILE"
                )

            if (storedValue) {
                val activeProfileId = profileInfo.getString(
                    "OT_ACTIVE_PROFILE_ID",
                    ""
                )
                // The active profile id is logged at level 3 under the OTCMP tag before
                // ProfilePreferences is built for it.
                OTLogger.a(
                    3,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                enableMulti = true;
                activeProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences(
                    c_4.a,
                    profileInfo,
                    activeProfileId
                )
                multiProfilePrefs = null
            }

        }

        // Checked again when the first check did not enable multi-profile
        if (!enableMulti) {
            // The store name depends on the flag: ".OT_CMP_DEFAULT_USER" with it,
            // "OTT_DEFAULT_USER" without. Example: with the flag off and OT_ENABLE_MULTI_PROFILE
            // true in OTT_DEFAULT_USER, MultiProfilePreferences is built for the active profile
            // id.
            val store = if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences) {
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                    c_4.a,
                    ".OT_CMP_DEFAULT_USER",
                    0
                )
            } else {
                com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore(
                    c_4.a,
                    "OTT_DEFAULT_USER",
                    0
                )
            }

            val sp = store.getPreferences()
            val storedValue =
                LayoutHelpers.readBooleanPreference(
                    false,
                    sp,
                    "OT_ENABLE_MULTI_PROFILE"
                )

            if (storedValue) {
                val activeProfileId = profileInfo.getString(
                    "OT_ACTIVE_PROFILE_ID",
                    ""
                )
                enableMulti = true;
                multiProfilePrefs = com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences(
                    c_4.a,
                    profileInfo,
                    activeProfileId
                )
                activeProfilePrefs = null
            } else {
                enableMulti = false;
                activeProfilePrefs = null
                multiProfilePrefs = null
            }
        }

        // Profile-specific preferences are used when multi-profile is enabled
        val consentPrefs = if (com.lansano.otpublishers.headless.cmp.CmpDataHelper.useCmpPreferences && enableMulti) {
            activeProfilePrefs
        } else if (enableMulti) {
            multiProfilePrefs
        } else {
            profileInfo
        }
        // consentPrefs is passed as both arguments to f2.a. A null or empty result leaves
        // purposesJson null; otherwise it is wrapped in a JSONObject.
        val purposeMap = androidx.compose.runtime.f2.a(
            consentPrefs,
            consentPrefs
        )

        // consentPrefs!! throws NullPointerException if the chosen source is null. A non-empty
        // OT_CMP_LI_STATUS_MAP that is not valid JSON throws JSONException out of c().
        val liJsonString = consentPrefs!!.getString(
            "OT_CMP_LI_STATUS_MAP",
            null
        )
        val purposesJson = if (!purposeMap.isNullOrEmpty()) JSONObject(purposeMap) else null
        val liJson = if (!liJsonString.isNullOrEmpty()) JSONObject(liJsonString) else null
        val promptsOfCmp = consentPrefs.getString(
            "OT_CMP_PROMPTS_DATA",
            null
        )

        // Unlike the LI map, bad prompts JSON is logged under OTCMP and treated as absent, which
        // sends the age-gate lookup to the fetcher fallback.
        val promptsDataJson: JSONObject? = if (!promptsOfCmp.isNullOrEmpty()) {
            try {
                JSONObject(promptsOfCmp)
            } catch (e: org.json.JSONException) {
                LogUtils.log(
                    "Error parsing prompts data: ",
                    e.message,
                    "OTCMP"
                )
                null
            }
        } else null


        // Stored prompts with an ageGate take precedence. That ageGate object is changed in place.
        // show is set to true, and showLogo is set to true when StringUtils2.h is false for its
        // logoUrl. The object is then wrapped as {"prePrompt": ageGate}, so the prePrompt lookup
        // below finds it.
        val agePrompt = when {
            promptsDataJson != null && promptsDataJson.has("ageGate") -> {
                val ageGateJson = promptsDataJson.getJSONObject("ageGate")
                ageGateJson.put("show", true)
                val prePromptWrapper = JSONObject()
                if (!com.lansano.otpublishers.headless.Internal.StringUtils2.h(ageGateJson.optString("logoUrl"))) {
                    ageGateJson.put("showLogo", true)
                }
                prePromptWrapper.put("prePrompt", ageGateJson)
                prePromptWrapper
            }

            else -> {
                // The fallback yields the prompts.ageGate object itself, unwrapped, so its values
                // are used only if it has its own prePrompt key. With no prompts or ageGate,
                // agePrompt is null.
                val appConfig = aUHTDataFetcher.a
                if (appConfig.has("prompts")) {
                    val promptsObject = appConfig.getJSONObject("prompts")
                    if (promptsObject.has("ageGate")) {
                        promptsObject.optJSONObject("ageGate")
                    } else null
                } else null
            }
        }

        // ageGateUI is always created, so c() returns a non-null s even when no prompt data
        // exists.
        val ageGateUI = s()
        agePrompt?.takeIf { it.has("prePrompt") }?.optJSONObject("prePrompt")

            ?.let { pp ->
                ageGateUI.apply {
                    if (pp.has("show")) {
                        // After the stored-prompts branch, show holds true, so optString gives
                        // "true". showLogo is read with optBoolean into b and logoUrl into c.
                        a = pp.optString("show")
                    }

                    if (pp.has("showLogo")) {
                        b = pp.optBoolean("showLogo")
                    }
                    if (pp.has("logoUrl")) {
                        c = pp.optString("logoUrl")
                    }

                    if (pp.has("titleText")) {
                        // Title and description texts go into e of fresh c() objects, with no
                        // font, alignment or colour set.
                        e = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                            if (pp.has("titleText")) {
                                e = pp.getString("titleText")

                            }
                        }
                    }

                    if (pp.has("descriptionText")) {
                        f = com.lansano.otpublishers.headless.cmp.ui.uiproperty.c().apply {
                            if (pp.has("descriptionText")) {
                                e = pp.getString("descriptionText")
                            }
                        }
                    }

                    if (pp.has("primaryButtonText")) {
                        // Both button objects are built by e.a from the key name and the prompt
                        // object.
                        g = com.lansano.otpublishers.headless.cmp.ui.uiproperty.e.a("primaryButtonText", pp)
                    }


                    if (pp.has("secondaryButtonText")) {
                        h = com.lansano.otpublishers.headless.cmp.ui.uiproperty.e.a("secondaryButtonText", pp)
                    }

                }
            }

        // With no permissionConsentTheme, the age-gate object is returned on its own, possibly
        // with no fields set.
        if(permissionConsentThemeProperty==null){
            return ageGateUI
        }
        // c and b are taken from the age-gate object, while its a is not carried over to the theme
        // object.
        permissionConsentThemeProperty.c =  ageGateUI.c
        permissionConsentThemeProperty.b = ageGateUI.b




        val bgProduct = permissionConsentThemeProperty.d
        if (bgProduct != null && !com.lansano.otpublishers.headless.Internal.StringUtils2.h(bgProduct)) permissionConsentThemeProperty.d= bgProduct

        // Title and description are merged by j.d with the theme object first, and buttons g and h
        // by j.e. Each merged object is stored back on the theme s, which is returned.
        val title = permissionConsentThemeProperty.e
        j.d(title, ageGateUI.e)
        permissionConsentThemeProperty.e = title

        val desc = permissionConsentThemeProperty.f
        j.d(desc, ageGateUI.f)
        permissionConsentThemeProperty.f = desc

        val giveConsent = permissionConsentThemeProperty.g
        j.e(giveConsent, ageGateUI.g)
        permissionConsentThemeProperty.g = giveConsent

        val cancelConsent = permissionConsentThemeProperty.h
        j.e(cancelConsent, ageGateUI.h)
        permissionConsentThemeProperty.h = cancelConsent

        return permissionConsentThemeProperty

    }
}
