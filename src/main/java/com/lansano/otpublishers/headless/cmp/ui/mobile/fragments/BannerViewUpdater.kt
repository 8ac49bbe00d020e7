/*
 * Renders a consent banner from a BannerData snapshot onto the views of a ConsentBannerFragment.
 * BannerViewUpdater is a function object of type (BannerData) -> Unit, so one instance can be
 * passed wherever a BannerData callback is expected. Each invoke attaches click listeners,
 * arranges the "one_third" layout, then styles and shows or hides the title, descriptions, links,
 * close controls and logo, in that order. Most colours are read again from the fragment view
 * model's detailsLiveData instead of from the BannerData argument, with empty strings treated as
 * missing. The last step hands button styling back to the fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import casino.activities.ClickHandler
import casino.viewholders.DepositClickListener
import casino.viewholders.GenericClickListener
import casino.views.ActionClickListener2
import casino.views.ViewActionListener
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.ConnectivityUtils
import com.lansano.otpublishers.headless.Internal.Network.NetworkUtils2
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil
import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.constants.NullValueLogger
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData
import com.lansano.otpublishers.headless.cmp.ui.extensions.ButtonExtensions
import com.lansano.otpublishers.headless.cmp.ui.extensions.ContentDescriptionDelegate
import com.lansano.otpublishers.headless.cmp.ui.extensions.ImageExtensions
import com.lansano.otpublishers.headless.cmp.ui.extensions.TextExtensions
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import logging.LogHelper
import java.net.URL
import java.util.regex.Pattern

/**
 * The fragment supplies the view binding, the view model, the resources and otConfiguration, and
 * it is the target of every click listener.
 */
class BannerViewUpdater(val fragment: ConsentBannerFragment) : (BannerData) -> Unit {

    /**
     * Values are read from two sources. Layout, text and visibility flags come from bannerData,
     * while most colours and the small-layout and logo visibility come from
     * fragment.viewModel.value.detailsLiveData.value. If that live data is null, those reads fall
     * back step by step and can end as null.
     */
    override fun invoke(bannerData: BannerData) {
        val bannerUiProperty = bannerData.otBannerUiProperty
        val globalUiProperty = bannerData.otGlobalUiProperty
        // setOnClickListener keeps only one listener per view, so each call to invoke replaces the
        // listeners that an earlier call set on these ten views.
        val clickBinding = fragment.getBinding().binding
        clickBinding.btnAcceptCookies.setOnClickListener(ActionClickListener(fragment, 0))
        clickBinding.cookiesSettingButton.setOnClickListener(GenericClickListener(fragment, 1))
        clickBinding.cookiesSetting.setOnClickListener(com.google.android.material.search.j(fragment, 2))
        clickBinding.showVendorsList.setOnClickListener(DepositClickListener(fragment, 1))
        clickBinding.btnRejectCookies.setOnClickListener(ViewActionListener(fragment, 1))
        clickBinding.cookiePolicyLink.setOnClickListener(BalanceClickListener(fragment, bannerUiProperty, 0))
        clickBinding.smallBannerClose.setOnClickListener(ActionClickListener2(fragment, 2))
        clickBinding.closeBanner.setOnClickListener(androidx.media3.ui.m(fragment, 3))
        clickBinding.closeBannerText.setOnClickListener(ClickHandler(fragment, 3))
        clickBinding.closeBannerButton.setOnClickListener(MultiActionClickListener(fragment, 0))

        val layoutBinding = fragment.getBinding().binding
        // The compact "one_third" layout uses RelativeLayout rules. mainLayout gets MATCH_PARENT
        // width (-1) and WRAP_CONTENT height (-2), and is placed BELOW (3) smallBannerTopLayout
        // and ABOVE (2) buttonLayout, so the scrolling content sits between the compact header and
        // the buttons.
        if ("one_third" == bannerUiProperty.layout) {
            val layoutParams = RelativeLayout.LayoutParams(-1, -2)
            val smallBannerTopLayout = layoutBinding.smallBannerTopLayout
            val buttonLayout = layoutBinding.buttonLayout
            layoutParams.addRule(3, smallBannerTopLayout.id)
            layoutParams.addRule(2, buttonLayout.id)
            layoutBinding.mainLayout.layoutParams = layoutParams
            // orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the button row
            // gets the larger ot_button_layout_padding at the bottom. In portrait it gets
            // ot_margin_very_small. The side padding is ot_margin_text in both cases.
            val bottomPadding = if (fragment.resources.configuration.orientation == 2)
                fragment.resources.getDimensionPixelSize(R.dimen.ot_button_layout_padding)
            else
                fragment.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
            val sidePadding = fragment.resources.getDimensionPixelSize(R.dimen.ot_margin_text)
            buttonLayout.setPadding(sidePadding, 0, sidePadding, bottomPadding)
        }

        val smallBannerTopLayout = fragment.getBinding().binding.smallBannerTopLayout
        val viewModel = fragment.viewModel
        val smallLayoutData = viewModel.value.detailsLiveData.value
        // VISIBLE is 0 and GONE is 8. The check uses the view model's layout, not bannerData. When
        // detailsLiveData has no value, the comparison is false and the compact header stays
        // hidden.
        smallBannerTopLayout.visibility = if ("one_third" == smallLayoutData?.otBannerUiProperty?.layout) 0 else 8
        if ("one_third" == bannerUiProperty.layout) {
            val smallBannerClose = fragment.getBinding().binding.smallBannerClose
            val closeButtonProp = bannerUiProperty.closeButtonProperty
            val closeIconViewModel = viewModel.value
            // Each colour below follows the same fallback pattern. A null or empty specific value
            // becomes null, and only then is the more general value read. For example, a close
            // colour of "" falls through to the description text colour, such as "#444444".
            var closeIconColor = closeIconViewModel.detailsLiveData.value?.otBannerUiProperty?.closeButtonProperty?.color
            if (closeIconColor.isNullOrEmpty()) {
                closeIconColor = null
            }
            if (closeIconColor == null) {
                closeIconColor = closeIconViewModel.detailsLiveData.value?.otBannerUiProperty?.summaryTitleDescriptionTextProperty?.textColor
            }
            // Color.DKGRAY is passed to ColorParser.parseColorOr together with the chosen string,
            // which may still be null after both lookups.
            smallBannerClose.setColorFilter(ColorParser.parseColorOr(Color.DKGRAY, closeIconColor))
            // java.lang.Boolean.parseBoolean returns true only for the text "true" in any letter
            // case. A null value or any other text hides the compact close icon.
            smallBannerClose.visibility = if (java.lang.Boolean.parseBoolean(closeButtonProp.isVisible)) 0 else 8
            smallBannerClose.contentDescription = closeButtonProp.contentDescription
            val smallBannerTitle = fragment.getBinding().binding.smallBannerTitle
            val summaryTile = bannerUiProperty.summaryTitleTextProperty
            // The compact title is shown only when the title property's visibility equals 0
            // (VISIBLE). The text is set afterwards, so the styling is applied before the content.
            smallBannerTitle.visibility = if (summaryTile.visibility == 0) 0 else 8
            val summaryTitleViewModel = viewModel.value
            var summaryTitleColor = summaryTitleViewModel.detailsLiveData.value?.otBannerUiProperty?.summaryTitleTextProperty?.textColor
            if (summaryTitleColor.isNullOrEmpty()) {
                summaryTitleColor = null
            }
            if (summaryTitleColor == null) {
                summaryTitleColor = summaryTitleViewModel.detailsLiveData.value?.textColor
            }
            TextExtensions.applyTextProperty(smallBannerTitle, summaryTile, summaryTitleColor, true, fragment.otConfiguration)
            TextExtensions.setTextValue(smallBannerTitle, summaryTile.text)
        }

        val bannerBinding = fragment.getBinding().binding
        val bannerTopLayout = bannerBinding.bannerTopLayout
        val alertNoticeText = bannerBinding.alertNoticeText
        val topLayoutData = viewModel.value.detailsLiveData.value
        // This is the counterpart of the compact header. The full header is visible unless the
        // view model reports "one_third". With no live-data value it is shown.
        bannerTopLayout.visibility = if ("one_third" != topLayoutData?.otBannerUiProperty?.layout) 0 else 8
        val backgroundViewModel = viewModel.value
        var backgroundColor = backgroundViewModel.detailsLiveData.value?.otBannerUiProperty?.backgroundColor
        if (backgroundColor.isNullOrEmpty()) {
            backgroundColor = null
        }
        if (backgroundColor == null) {
            backgroundColor = backgroundViewModel.detailsLiveData.value?.backgroundColor
        }
        // The header background is set only when a non-empty colour was found. Otherwise the
        // background from the layout stays.
        if (!backgroundColor.isNullOrEmpty()) {
            bannerBinding.bannerHeader.setBackgroundColor(Color.parseColor(backgroundColor))
        }
        val tintViewModel = viewModel.value
        var closeBannerColor = tintViewModel.detailsLiveData.value?.otBannerUiProperty?.closeButtonProperty?.color
        if (closeBannerColor.isNullOrEmpty()) {
            closeBannerColor = null
        }
        if (closeBannerColor == null) {
            closeBannerColor = tintViewModel.detailsLiveData.value?.otBannerUiProperty?.summaryTitleDescriptionTextProperty?.textColor
        }
        if (!StringUtils2.isEmpty(closeBannerColor)) {
            // The tint is applied to the close icon's current drawable. This needs closeBanner to
            // have a drawable at this point, and it affects every view that shares that drawable
            // instance.
            bannerBinding.closeBanner.drawable.setTint(Color.parseColor(closeBannerColor))
        }
        val alertNoticePt = bannerUiProperty.summaryTitleDescriptionTextProperty
        val alertContent = alertNoticePt.text
        // showText is matched case-insensitively against "true". When the text is set here,
        // visibility is not changed, so the view keeps whatever visibility it already had. Any
        // failed condition hides the notice.
        if (true.toString().equals(alertNoticePt.showText, ignoreCase = true) && !alertContent.isNullOrEmpty()) {
            TextExtensions.setTextValue(alertNoticeText, alertNoticePt.text)
        } else {
            alertNoticeText.visibility = 8
        }
        val policyLinkView = bannerBinding.cookiePolicyLink
        val dpdTitle = bannerData.dpdTitle
        val dpdDescTxt = bannerData.dpdDescription
        val isIabFlowEnabled = bannerData.isIabEnabled
        // This gives the policy link its first visibility and text. Its link styling,
        // accessibility delegate and content description are applied further down.
        policyLinkView.visibility = if (java.lang.Boolean.parseBoolean(bannerUiProperty.policyLinkProperty.isVisible)) 0 else 8
        policyLinkView.text = bannerUiProperty.policyLinkProperty.linkTextProperty.text

        val titleBinding = fragment.getBinding().binding
        val summaryTitleView = titleBinding.bannerTitle
        val bannerTitle = bannerUiProperty.summaryTitleTextProperty
        val titleViewModel = viewModel.value
        var titleColor = titleViewModel.detailsLiveData.value?.otBannerUiProperty?.summaryTitleTextProperty?.textColor
        if (titleColor.isNullOrEmpty()) {
            titleColor = null
        }
        if (titleColor == null) {
            titleColor = titleViewModel.detailsLiveData.value?.textColor
        }
        TextExtensions.applyTextProperty(summaryTitleView, bannerTitle, titleColor, true, fragment.otConfiguration)
        // In the "one_third" layout the large title is always hidden, because the compact title
        // shown earlier takes its place. Otherwise the title property's own visibility value is
        // copied directly onto the view.
        if ("one_third" == bannerUiProperty.layout) {
            summaryTitleView.visibility = 8
        } else {
            val summaryTitles = bannerUiProperty.summaryTitleTextProperty
            val titleTxt = summaryTitles.text
            val visibility = summaryTitles.visibility
            summaryTitleView.visibility = visibility
            TextExtensions.setTextValue(summaryTitleView, titleTxt)
        }
        val iabTitleTv = titleBinding.bannerDPDTitle
        val iabTitleTxtProp = bannerUiProperty.iabTitleTextProperty
        val iabTitleViewModel = viewModel.value
        var iabTitleColor = iabTitleViewModel.detailsLiveData.value?.otBannerUiProperty?.iabTitleTextProperty?.textColor
        if (iabTitleColor.isNullOrEmpty()) {
            iabTitleColor = null
        }
        if (iabTitleColor == null) {
            iabTitleColor = iabTitleViewModel.detailsLiveData.value?.textColor
        }
        TextExtensions.applyTextProperty(iabTitleTv, iabTitleTxtProp, iabTitleColor, true, fragment.otConfiguration)
        // The IAB title shows only when all three hold: IAB is enabled, the DPD description from
        // bannerData is non-empty, and the DPD title is non-empty. Its text is set even when it
        // stays hidden.
        iabTitleTv.visibility = if (isIabFlowEnabled && !dpdDescTxt.isNullOrEmpty() && dpdTitle.length > 0) 0 else 8
        TextExtensions.setTextValue(iabTitleTv, dpdTitle)

        val descBinding = fragment.getBinding().binding
        val groupDesc = bannerUiProperty.summaryTitleDescriptionTextProperty
        val alertNoticeText2 = descBinding.alertNoticeText
        val groupDescViewModel = viewModel.value
        var groupDescColor = groupDescViewModel.detailsLiveData.value?.otBannerUiProperty?.summaryTitleDescriptionTextProperty?.textColor
        if (groupDescColor.isNullOrEmpty()) {
            groupDescColor = null
        }
        if (groupDescColor == null) {
            groupDescColor = groupDescViewModel.detailsLiveData.value?.textColor
        }
        // The fourth argument is false here and for the IAB description, while the title views
        // above pass true.
        TextExtensions.applyTextProperty(alertNoticeText2, groupDesc, groupDescColor, false, fragment.otConfiguration)
        val iabPTDesc = descBinding.bannerDPDDescription
        val iabTitDescProp = bannerUiProperty.iabTitleDescriptionTextProperty
        val iabDescViewModel = viewModel.value
        var iabDescColor = iabDescViewModel.detailsLiveData.value?.otBannerUiProperty?.iabTitleDescriptionTextProperty?.textColor
        if (iabDescColor.isNullOrEmpty()) {
            iabDescColor = null
        }
        if (iabDescColor == null) {
            iabDescColor = iabDescViewModel.detailsLiveData.value?.textColor
        }
        TextExtensions.applyTextProperty(iabPTDesc, iabTitDescProp, iabDescColor, false, fragment.otConfiguration)
        // Visibility depends on bannerData.dpdDescription. The text shown comes from the view
        // model's bannerDpdDescription, which is cleaned up below.
        iabPTDesc.visibility = if (isIabFlowEnabled && !dpdDescTxt.isNullOrEmpty()) 0 else 8
        val detailsLiveData = viewModel.value.detailsLiveData
        val banner = detailsLiveData.value
        val bannerDpdDescription = banner?.bannerDpdDescription
        var dpdDescTxt2: String?
        if (banner != null && bannerDpdDescription != null) {
            val currentDescription = detailsLiveData.value?.bannerDpdDescription
            if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(currentDescription ?: "").matches()) {
                // For HTML text, escaped slashes "\/" are first turned into "/". For example,
                // ["<b>Hi<\/b>"] becomes ["<b>Hi</b>"], and because it starts with "[" it is then
                // stripped to <b>Hi</b>.
                val htmlDescription = detailsLiveData.value?.bannerDpdDescription?.replace("\\/", "/", false) ?: ""
                dpdDescTxt2 = htmlDescription
                // The bracket test is an OR, so text that only starts with "[" or only ends with
                // "]" is also stripped. HTML text with neither bracket keeps its quotes and
                // backslashes.
                if (htmlDescription.startsWith("[", false) || htmlDescription.endsWith("]", false)) {
                    // Strip JSON array brackets, quotes and escapes from the description
                    dpdDescTxt2 = if (detailsLiveData.value != null) {
                        htmlDescription.replace("[", "", false).replace("]", "", false).replace("\"", "", false).replace("\\", "", false)
                    } else {
                        null
                    }
                }
            } else if (detailsLiveData.value != null) {
                // Plain text is always stripped of brackets, quotes and backslashes. For example,
                // ["a","b"] becomes a,b.
                dpdDescTxt2 = bannerDpdDescription.replace("[", "", false).replace("]", "", false).replace("\"", "", false).replace("\\", "", false)
            } else {
                dpdDescTxt2 = null
            }
        } else {
            dpdDescTxt2 = ""
        }
        iabPTDesc.text = dpdDescTxt2

        val linkBinding = fragment.getBinding().binding
        val vendorListLink = linkBinding.showVendorsList
        val closeBanner = linkBinding.closeBanner
        val vendorListLinkTp = bannerUiProperty.vendorListLinkProperty.linkTextProperty
        val linkVendorList = bannerUiProperty.vendorListLinkProperty
        // The vendor link is styled before its text is set. Its visibility is then decided from
        // the text actually on the view, so a VISIBLE property with empty text still ends up GONE.
        TextExtensions.applyLinkProperty(vendorListLink, linkVendorList, globalUiProperty, bannerData, fragment.otConfiguration)
        vendorListLink.text = vendorListLinkTp.text
        vendorListLink.visibility = if (vendorListLinkTp.visibility == 0 && !vendorListLink.text.isNullOrEmpty()) 0 else 8
        vendorListLink.contentDescription = AccessibilityUtil.joinWithSeparator(vendorListLinkTp.text, bannerUiProperty.ariaSeparator)
        // The accessibility delegate gets the separate vendorListDescription, while
        // contentDescription joins the link text with ariaSeparator.
        ViewCompat.setAccessibilityDelegate(vendorListLink, ContentDescriptionDelegate(bannerUiProperty.vendorListDescription))
        val policyLink = linkBinding.cookiePolicyLink
        val linkBanner = bannerUiProperty.policyLinkProperty
        TextExtensions.applyLinkProperty(policyLink, linkBanner, globalUiProperty, bannerData, fragment.otConfiguration)
        val linkUrl = linkBanner.linkUrl
        // The policy link's accessibility delegate is built from the link URL, not from a
        // description text.
        ViewCompat.setAccessibilityDelegate(policyLink, ContentDescriptionDelegate(linkUrl))
        val ariaSuffix = bannerUiProperty.ariaSuffix
        if (!ariaSuffix.isNullOrEmpty()) {
            // This replaces the policy link's content description only when ariaSuffix is
            // non-empty. The format is the text, suffix and separator, each followed by a period
            // and two spaces. For example, text "Policy", suffix "S" and separator "P" give
            // "Policy.  S.  P".
            policyLink.contentDescription = "${linkBanner.linkTextProperty.text}.  ${bannerUiProperty.ariaSuffix}.  ${bannerUiProperty.ariaSeparator}"
        }
        val btnProp = bannerUiProperty.closeButtonProperty
        // There are three outcomes. If isVisible is not "true", the icon is hidden. If showButton
        // is "true" and there is text, either a styled button or a link-style text is shown,
        // chosen by buttonProperty.isVisible. In every other case the icon is shown with its
        // accessibility text. Views that are not chosen keep their current visibility.
        if (!java.lang.Boolean.parseBoolean(btnProp.isVisible)) {
            closeBanner.visibility = 8
        } else {
            val closeButtonText = btnProp.buttonProperty.text
            if (java.lang.Boolean.parseBoolean(btnProp.showButton) && !closeButtonText.isNullOrEmpty()) {
                val closeBannerButton = fragment.getBinding().binding.closeBannerButton
                val btnProperty = btnProp.buttonProperty
                if (java.lang.Boolean.parseBoolean(btnProperty.isVisible)) {
                    closeBannerButton.text = btnProp.buttonProperty.text
                    closeBannerButton.visibility = 0
                    val buttonViewModel = viewModel.value
                    // The button background uses the close button's own background colour, falling
                    // back to the global buttonColor. The text colour has three levels: the
                    // button's own textColor, then closeButtonProperty.fallbackColor, then the
                    // global buttonTextColor.
                    var buttonBackgroundColor = buttonViewModel.detailsLiveData.value?.otBannerUiProperty?.closeButtonProperty?.buttonProperty?.backgroundColor
                    if (buttonBackgroundColor.isNullOrEmpty()) {
                        buttonBackgroundColor = null
                    }
                    if (buttonBackgroundColor == null) {
                        buttonBackgroundColor = buttonViewModel.detailsLiveData.value?.buttonColor
                    }
                    val buttonLiveData = viewModel.value.detailsLiveData
                    var buttonTextColor = buttonLiveData.value?.otBannerUiProperty?.closeButtonProperty?.buttonProperty?.textColor
                    if (buttonTextColor.isNullOrEmpty()) {
                        buttonTextColor = null
                    }
                    if (buttonTextColor == null) {
                        buttonTextColor = buttonLiveData.value?.otBannerUiProperty?.closeButtonProperty?.fallbackColor
                        if (buttonTextColor.isNullOrEmpty()) {
                            buttonTextColor = null
                        }
                        if (buttonTextColor == null) {
                            buttonTextColor = buttonLiveData.value?.buttonTextColor
                        }
                    }
                    ButtonExtensions.applyButtonProperty(closeBannerButton, btnProperty, buttonBackgroundColor, buttonTextColor, btnProperty.fontStyle, fragment.otConfiguration)
                }
                val closeBannerText = fragment.getBinding().binding.closeBannerText
                val buttonProperty = btnProp.buttonProperty
                // This is the text-link form of the close control, used when the button property
                // is not visible. Its colour comes first from the global linkColor, then from the
                // close fallbackColor, then from the general textColor, and it is applied only
                // when non-empty.
                if (!java.lang.Boolean.parseBoolean(buttonProperty.isVisible)) {
                    closeBannerText.text = btnProp.buttonProperty.text
                    val textLiveData = viewModel.value.detailsLiveData
                    var closeTextColor = textLiveData.value?.otGlobalUiProperty?.linkColor
                    if (closeTextColor.isNullOrEmpty()) {
                        closeTextColor = null
                    }
                    if (closeTextColor == null) {
                        closeTextColor = textLiveData.value?.otBannerUiProperty?.closeButtonProperty?.fallbackColor
                        if (closeTextColor.isNullOrEmpty()) {
                            closeTextColor = null
                        }
                        if (closeTextColor == null) {
                            closeTextColor = textLiveData.value?.textColor
                        }
                    }
                    if (!closeTextColor.isNullOrEmpty()) {
                        closeBannerText.setTextColor(Color.parseColor(closeTextColor))
                    }
                    closeBannerText.visibility = 0
                    // applyGlobalProperty runs after setTextColor, so any colour it applies from
                    // globalUiProperty is the one that remains.
                    TextExtensions.applyGlobalProperty(closeBannerText, globalUiProperty)
                    closeBannerText.contentDescription = AccessibilityUtil.joinWithSeparator(btnProp.buttonProperty.text, bannerUiProperty.ariaSeparator)
                }
            } else {
                closeBanner.visibility = 0
                closeBanner.contentDescription = btnProp.closeAccessibility.accessibilityText
            }
        }

        val additionalBinding = fragment.getBinding().binding
        val additionalDescAfterTitle = additionalBinding.bannerAdditionalDescAfterTitle
        val additionsSummary = bannerUiProperty.summaryAdditionalDescriptionTextProperty
        val additionalDescAfterDpd = additionalBinding.bannerAdditionalDescAfterDpd
        val additionalDescAfterDesc = additionalBinding.bannerAdditionalDescAfterDesc
        // All three extra-description views get the same styling, using getPrimaryTitle() as the
        // colour argument. Only the view that matches the placement is later made visible.
        TextExtensions.applyTextProperty(additionalDescAfterTitle, additionsSummary, viewModel.value.getPrimaryTitle(), false, fragment.otConfiguration)
        TextExtensions.applyTextProperty(additionalDescAfterDesc, additionsSummary, viewModel.value.getPrimaryTitle(), false, fragment.otConfiguration)
        TextExtensions.applyTextProperty(additionalDescAfterDpd, additionsSummary, viewModel.value.getPrimaryTitle(), false, fragment.otConfiguration)
        val additionalDescPosition = bannerData.additionalDescPlacement
        val summaryProperty = bannerUiProperty.summaryAdditionalDescriptionTextProperty
        val summary = summaryProperty.text
        // The extra description appears only when showText is "true" and its text is non-empty. A
        // placement value other than the three names listed falls back to the view after the
        // description.
        if (true.toString().equals(summaryProperty.showText, ignoreCase = true)) {
            val summaryText = summaryProperty.text
            if (!summaryText.isNullOrEmpty()) {
                val textView = when (additionalDescPosition) {
                    "AfterTitle" -> additionalDescAfterTitle
                    "AfterDPD" -> additionalDescAfterDpd
                    "AfterDescription" -> additionalDescAfterDesc
                    else -> additionalDescAfterDesc
                }
                textView.visibility = 0
                TextExtensions.setTextValue(textView, summary)
            }
        }

        val appLogo = fragment.getBinding().binding.bannerLogo
        val logoLayoutData = viewModel.value.detailsLiveData.value
        // The logo's visibility is first set from the view model's layout. Then, only in
        // non-compact layouts, it is sized, loaded or hidden from logoProperty.
        appLogo.visibility = if ("one_third" != logoLayoutData?.otBannerUiProperty?.layout) 0 else 8
        appLogo.contentDescription = bannerUiProperty.logoProperty.logoAccessibilityText
        if ("one_third" != bannerUiProperty.layout) {
            val logoProp = bannerUiProperty.logoProperty
            if (logoProp.isLogoVisible) {
                // The height is one ninth of what measureScreen returns with true, and the width
                // is half of what it returns with false. For example, 1080 and 720 give a height
                // of 120 px and a width of 360 px.
                val scWidth = ConsentUiHelper.measureScreen(fragment.requireActivity(), true)
                val halfScWidth = ConsentUiHelper.measureScreen(fragment.requireActivity(), false) / 2
                val imgHeight = scWidth / 9
                val logoTopMargin = appLogo.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
                val params = LinearLayout.LayoutParams(halfScWidth, imgHeight)
                // Gravity 17 is CENTER. For right-to-left layouts the parameters are replaced:
                // gravity 8388611 is START, with ot_logo_margin as the end margin and the same top
                // margin.
                params.gravity = 17
                params.setMargins(0, logoTopMargin, 0, 0)
                appLogo.layoutParams = params
                if (DeviceHelper.isRtlLayout(appLogo.context)) {
                    val params2 = LinearLayout.LayoutParams(halfScWidth, imgHeight)
                    params2.gravity = 8388611
                    params2.setMargins(0, logoTopMargin, appLogo.resources.getDimensionPixelSize(R.dimen.ot_logo_margin), 0)
                    appLogo.layoutParams = params2
                }
                if (NetworkUtils2.isOnline(appLogo.context)) {
                    var proxyUrl = ""
                    // A malformed logo URL makes the URL constructor throw. The exception is
                    // logged, and loadLogo is still called with the initial proxy string plus the
                    // original logoUrl, with R.drawable.ic_ot as the placeholder resource.
                    try {
                        val url = URL(logoProp.logoUrl)
                        val proxyType = OTProxyType.BannerLogo(url)
                        proxyUrl = OTCustomConfigurator.getProxyDomainURLString(proxyType)
                    } catch (e: Exception) {
                        LogHelper.logError("error while populating banner logo using proxy", e.message, "OTSDKBanner")
                    }
                    ImageExtensions.loadLogo(R.drawable.ic_ot, appLogo, proxyUrl, logoProp.logoUrl, "Banner")
                } else if (CmpDataHelper.isOfflineDataEnabled(appLogo.context) || ConnectivityUtils.isDeviceOffline(appLogo.context)) {
                    if (fragment.otConfiguration?.bannerLogo != null) {
                        OTLogger.log(3, "OTSDKBanner", "Device offline. Loading offline logo for Banner.")
                        NullValueLogger.logIfNull(fragment.otConfiguration, "otConfiguration")
                        NullValueLogger.logIfNull(fragment.otConfiguration?.bannerLogo, "otConfiguration?.bannerLogo?")
                        appLogo.setImageDrawable(fragment.otConfiguration!!.bannerLogo)
                    }
                }
            } else {
                // When the logo is turned off, its height is set to WRAP_CONTENT (-2) as well as
                // hidden. This writes directly into the existing layout params object.
                appLogo.layoutParams.height = -2
                appLogo.visibility = 8
            }
        }
        // Button styling is delegated to the fragment as the last step, after all the text, link
        // and logo views have been set up.
        fragment.applyButtonStyles(bannerData, bannerUiProperty, globalUiProperty)
    }
}
