/*
 * Static helpers that style views from theme settings. applyRtlDirection logs the flag and sets
 * right-to-left only when it is true; it never resets a view to left-to-right. applyOtLogoStyle
 * hides the logo when there is no theme or the theme turns it off; otherwise it copies color, size
 * and typeface from the theme's summary title text property and picks the alignment.
 */
package com.lansano.otpublishers.headless.cmp.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.fullstory.FS
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig

object ViewStyleHelper {

    @JvmStatic
    fun applyRtlDirection(
        view: View,
        logTag: String,
        useRTL: Boolean,
    ) {
        OTLogger.a(3, logTag, "useRTL: $useRTL")
        if (useRTL) {
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    @JvmStatic
    fun applyOtLogoStyle(
        viewOtLogo: TextView,
        otPublishersHeadlessSDK: OTConfiguration?,
        theme: UiPropertyConfig?,
    ) {
        if (theme == null) {
            viewOtLogo.visibility = View.GONE
            return
        }

        if (!theme.showOtLogo) {
            viewOtLogo.visibility = View.GONE
            return
        }

        viewOtLogo.visibility = View.VISIBLE
        val titleProperty = theme.summaryTitleDescriptionTextProperty
        // Color.GRAY is passed as the fallback color.
        viewOtLogo.setTextColor(
            ColorParser.parseColorOr(
                Color.GRAY,
                titleProperty.textColor
            )
        )

        // Size is applied only for a non-empty string, which must parse as a plain float;
        // TextView.textSize treats it as scaled pixels, so "14" gives 14sp.
        if (!titleProperty.fontProperty.textSize.isNullOrEmpty()) {
            titleProperty.fontProperty.textSize?.let { textSize ->
                viewOtLogo.textSize =
                    textSize.toFloat()
            }
        }

        val tf1 = titleProperty.fontProperty
        val textFont = tf1.otFontFamily
        // Typeface order: a configured typeface from the map for otFontFamily, then a system
        // family by fontFamily with the weight-based style, then the view's current typeface
        // derived with that style.
        val typeFace = if (!StringUtils2.h(textFont) && otPublishersHeadlessSDK != null) {
            otPublishersHeadlessSDK.getOtTypeFaceMap(textFont)
        } else {
            null
        }

        if (typeFace != null) {
            viewOtLogo.setTypeface(typeFace)
        } else {
            // The style from fontWeight is shared by both fallback branches below.
            val typeFaceValue = FontProperty.a(viewOtLogo, tf1.fontWeight)
            if (!StringUtils2.h(tf1.fontFamily)) {
                val typefaceFF = Typeface.create(tf1.fontFamily, typeFaceValue)
                viewOtLogo.typeface = typefaceFF
            } else {
                val typeface: Typeface? = viewOtLogo.getTypeface()
                viewOtLogo.typeface = FS.typefaceCreateDerived(typeface, typeFaceValue)
            }
        }

        // DeviceHelper.a picks end alignment when true and centered text otherwise.
        if (DeviceHelper.a(viewOtLogo.context)) {
            viewOtLogo.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        } else {
            viewOtLogo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
}
