/*
 * Lists a vendor's purposes in a RecyclerView between a description row, a summary title row and a
 * closing powered-by logo row. Every row inflates one layout that holds all these views, and
 * onBindViewHolder chooses by position which view to show and styles it from the theme,
 * configuration and text color. Purpose rows also take the vendor theme through applyVendorStyle,
 * and applyFontSize sets text sizes for both. An error during binding is logged and leaves the row
 * styled only as far as it got.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import logging.BetBuilderTracker

import com.betano.sportsbook.R
import com.fullstory.FS
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.cmp.constants.NullValueLogger
import com.lansano.otpublishers.headless.cmp.ui.ViewStyleHelper
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme

import BranoLio.ui.ViewHelpers

import org.json.JSONArray

/**
 * textColor must parse with Color.parseColor, since every shown text is colored with it.
 * vendorUiProperty styles only the purpose rows and may be null, while uiProperty styles the
 * description and title rows.
 */
class PurposeItemsAdapter(
    val context: Context,
    val purposes: JSONArray,
    val textColor: String,
    val vendorUiProperty: VendorDetailsTheme?,
    val otConfig: OTConfiguration?,
    val uiProperty: VendorDetailsTheme,
    val pcData: PCData,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Read by row 1 and row 0 respectively; each row hides its view when
     * StringUtils2.isNullOrEmpty reports the text absent.
     */
    val summaryTitle: String = ""
    val detailsDescription: String = ""

    /**
     * Three rows besides the purposes: with 4 purposes there are 7 rows, with the purposes at
     * positions 2 to 5 and the logo at 6.
     */
    override fun getItemCount() = (purposes.length() + 3)

    /**
     * getItemViewType is not overridden, so every row gets this same layout and binding alone
     * decides what it shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PurposeItemViewHolder(
            ViewHelpers.inflateLayout(
                R.layout.ot_iab_illustration_details_purpose_item,
                parent,
                parent,
                "inflate(...)",
                false
            )
        )

    // Row 0 shows the description, row 1 the summary title, the last row the
    // powered-by logo and all rows in between the purposes.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val summaryTitle1 = summaryTitle
        val descriptionText = detailsDescription
        val purposesArray = purposes
        with(holder as PurposeItemViewHolder) {
            try {
                // Keeps a holder from being reused for another position, so views one row showed
                // or hid never carry into the next. The branches below set only some views, such
                // as the divider, which is hidden at position 2 and never made visible again.
                setIsRecyclable(false)
                val purposeCount = purposesArray.length()
                val logoTextView = poweredByLogo
                val purposeTextView = purposeText
                val descriptionView = descriptionView
                val descriptionTitle = sdkListTitle
                val otConfig1 = otConfig
                val textColor1 = textColor
                val context1 = context
                if (position == 0) {
                    purposeTextView.visibility = View.GONE
                    descriptionTitle.visibility = View.GONE
                    logoTextView.visibility = View.GONE
                    if (!StringUtils2.isNullOrEmpty(descriptionText)) {
                        descriptionView.visibility = View.VISIBLE
                        ConsentUiHelper.setLocalizedText(
                            context1,
                            descriptionView,
                            descriptionText
                        )
                        // Color.parseColor throws on a malformed textColor, which sends binding to
                        // the catch below before the font, alignment and size are applied.
                        descriptionView.setTextColor(Color.parseColor(textColor1))
                        ConsentUiHelper.applyFontProperty(
                            descriptionView,
                            uiProperty.detailsSummaryDescription.fontProperty,
                            otConfig1
                        )
                        ConsentUiHelper.applyTextAlignment(
                            descriptionView,
                            uiProperty.detailsSummaryDescription.textAlignment
                        )
                        applyFontSize(
                            descriptionView,
                            uiProperty.detailsSummaryDescription
                        )
                    } else {
                        descriptionView.visibility = View.GONE
                    }
                } else if (position == 1) {
                    purposeTextView.visibility = View.GONE
                    descriptionView.visibility = View.GONE
                    logoTextView.visibility = View.GONE
                    if (!StringUtils2.isNullOrEmpty(summaryTitle1)) {
                        descriptionTitle.visibility = View.VISIBLE
                        descriptionTitle.text = summaryTitle1
                        descriptionTitle.setTextColor(Color.parseColor(textColor1))
                        ViewCompat.setAccessibilityHeading(descriptionTitle, true)
                        ConsentUiHelper.applyFontProperty(
                            descriptionTitle,
                            uiProperty.detailsSummaryTitle.fontProperty,
                            otConfig1
                        )
                        ConsentUiHelper.applyTextAlignment(
                            descriptionTitle,
                            uiProperty.detailsSummaryTitle.textAlignment
                        )
                        applyFontSize(
                            descriptionTitle,
                            uiProperty.detailsSummaryTitle
                        )
                    } else {
                        descriptionTitle.visibility = View.GONE
                    }
                } else if (position == purposeCount + 2) {
                    purposeTextView.visibility = View.GONE
                    descriptionTitle.visibility = View.GONE
                    descriptionView.visibility = View.GONE
                    ViewStyleHelper.applyOtLogoStyle(
                        logoTextView,
                        otConfig1,
                        pcData.pcUiProperty
                    )
                } else {
                    if (position > 1) {
                        if (position == 2) {
                            // Only the first purpose row hides its divider; later purpose rows
                            // keep the layout's own visibility for it.
                            divider.visibility = View.GONE
                        }
                        headerLayout.visibility = View.VISIBLE
                        // Position 2 reads index 0, so purposes fill rows 2 to purposeCount + 1; a
                        // missing or null entry makes getString throw JSONException, which is
                        // caught below.
                        val purposeTitle: String = purposesArray.getString(position - 2)
                        ConsentUiHelper.setLocalizedText(context1, purposeTextView, purposeTitle)
                        purposeTextView.setTextColor(Color.parseColor(textColor1))

                        // Without a vendor theme, the purpose text keeps the layout's size,
                        // alignment and typeface and only takes the text color.
                        if (vendorUiProperty != null) {
                            applyVendorStyle(this)
                        }
                    }
                }
            } catch (exception: Exception) {
                BetBuilderTracker.logError(
                    "error while rendering purpose items in Illustrations screen ",
                    exception.message,
                    "OneTrust"
                )
            }
        }
    }

    /**
     * Styles a purpose row's text from the vendor theme's summary description: size first, then
     * alignment, then typeface. onBindViewHolder calls it only after checking that
     * vendorUiProperty is non-null; a null theme or description here applies nothing.
     */
    fun applyVendorStyle(holder: PurposeItemViewHolder) {
        val vendorDetailsUIProperty = vendorUiProperty
        NullValueLogger.logIfNull(vendorDetailsUIProperty, "vendorDetailsUIProperty")

        vendorDetailsUIProperty?.detailsSummaryDescription?.also { textProperty ->
            applyFontSize(holder.purposeText, textProperty)
        }

        vendorDetailsUIProperty?.detailsSummaryDescription?.textAlignment?.let {
            ConsentUiHelper.applyTextAlignment(holder.purposeText, it)
        }

        vendorDetailsUIProperty?.detailsSummaryDescription?.let { textProperty ->
            val fontProperty = textProperty.fontProperty
            val textView = holder.purposeText
            val fontName = fontProperty.fontName
            // A typeface registered in the configuration wins, then the font family,
            // else the style is applied to the current typeface.
            if (!StringUtils2.isNullOrEmpty(fontName)) {
                // A name missing from the map, or a null otConfig, falls through to the family and
                // style steps below.
                otConfig?.getOtTypeFaceMap(fontName)?.let { typeface ->
                    textView.typeface = typeface
                    // Returns from applyVendorStyle itself, because let is inline, so the family
                    // and derived typeface steps are skipped.
                    return
                }
            }
            // The style comes from the current text view and fontStyle, and it serves both
            // remaining paths.
            val style = FontProperty.getTextStyle(textView, fontProperty.fontStyle)
            if (!StringUtils2.isNullOrEmpty(fontProperty.fontFamily)) {
                textView.typeface = Typeface.create(fontProperty.fontFamily, style)
                return
            }
            textView.typeface = FS.typefaceCreateDerived(textView.typeface, style)
        }
    }

    class PurposeItemViewHolder(itemView: View) : ViewHolder(itemView) {
        val purposeText: TextView =
            itemView.findViewById(R.id.iab_illustration_purpose_item)
        val headerLayout: RelativeLayout =
            itemView.findViewById(R.id.iab_illustration_item_header)
        val divider: View = itemView.findViewById(R.id.iab_illustration_purpose_item_divider)
        val descriptionView: TextView = itemView.findViewById(R.id.general_vendor_description)
        val sdkListTitle: TextView =
            itemView.findViewById(R.id.general_vendor_sdk_list_title)
        val poweredByLogo: TextView = itemView.findViewById(R.id.view_powered_by_logo)
    }

    companion object {

        /**
         * Sets a text view's size from the theme's fontSize string, which TextView.setTextSize
         * reads as scaled pixels, so "14" gives 14sp. A value that is not a number makes toFloat
         * throw NumberFormatException to the caller; in this adapter every call runs inside
         * onBindViewHolder's try.
         */
        @JvmStatic
        fun applyFontSize(view: TextView, uiProperty: TextProperty) {
            if (!StringUtils2.isNullOrEmpty(uiProperty.fontProperty.fontSize)) {
                NullValueLogger.logIfNull(uiProperty.fontProperty.fontSize, "uiProperty.fontProperty.fontSize")
                uiProperty.fontProperty.fontSize?.also {
                    view.textSize = it.toFloat()
                }
            }
        }
    }
}
