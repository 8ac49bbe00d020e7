/*
 * Shows a vendor's purposes in a RecyclerView with three fixed rows around the JSON entries.
 * Position 0 is an optional description and position 1 an optional list title. Positions 2 through
 * length+1 each show entry position-2, and the final position hides its purpose, title and
 * description views. Every row inflates the same layout; rows 0 and 1 hide the views they don't
 * use. Header rows are styled from uiProperty and entries from purposeUiProperty, and any binding
 * error is caught and logged so one bad row doesn't stop the list.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.device.ToStringHelper
import com.betano.sportsbook.R
import com.fullstory.FS
import com.lansano.otpublishers.headless.Internal.StringUtils2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme
import BranoLio.ui.ViewHelpers
import org.json.JSONArray

class VendorPurposeAdapter internal constructor(
  private val context: Context,
  private val jsonArray: JSONArray,
  private val textColor: String,
  private val purposeUiProperty: VendorDetailsTheme?,
  private val otConfiguration: OTConfiguration?,
  private val titleText: String?,
  private val uiProperty: VendorDetailsTheme,
  private val descriptionText: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    // Length plus three covers the description row, the title row and one trailing row; 2 entries
    // give 5 positions, with 2 and 3 as entries and 4 as the trailing row.
    return jsonArray.length() + 3
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as PurposeViewHolder
    // Holders are kept out of recycling, so each bound row starts from a freshly inflated layout
    // and visibility set for one position never carries over to another.
    viewHolder.isRecyclable = false
    val poweredByLogoTitle = viewHolder.poweredByLogo
    val purposeItem = viewHolder.purposeItem
    val description = viewHolder.description
    val sdkListTitle = viewHolder.sdkListTitle

    try {
      // Checked first because the trailing position also satisfies position > 1; with 2 entries it
      // is position 4.
      if (position == jsonArray.length() + 2) {
        purposeItem.visibility = View.GONE
        sdkListTitle.visibility = View.GONE
        description.visibility = View.GONE
        return
      }

      if (position > 1) {
        // Entries are shifted by the two header rows, so position 2 shows entry 0; getString
        // throws JSONException for a missing or null entry, which the catch handles.
        purposeItem.text = jsonArray.getString(position - 2)
        // An empty color is skipped; Color.parseColor throws on a malformed string, and the catch
        // below logs it and the row keeps whatever it had already set.
        if (textColor.isNotEmpty()) purposeItem.setTextColor(Color.parseColor(textColor))
        // compoundDrawablesRelative holds start, top, end and bottom, any of them null; SRC_IN
        // keeps each drawable's shape but paints it in the text color.
        if (textColor.isNotEmpty()) purposeItem.compoundDrawablesRelative.forEach { compoundDrawable ->
          compoundDrawable?.colorFilter =
            PorterDuffColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN)
        }
        // Entry styling runs only when a purpose theme was passed; without one the layout's own
        // font, size and alignment stay.
        purposeUiProperty?.let {
          applyTypeface(viewHolder)
        }
      } else {
        when (position) {
          0 -> {
            purposeItem.visibility = View.GONE
            sdkListTitle.visibility = View.GONE
            poweredByLogoTitle.visibility = View.GONE
            // A null or empty description hides the text, so row 0 shows nothing.
            if (!StringUtils2.isNullOrEmpty(descriptionText)) {
              description.visibility = View.VISIBLE
              ConsentUiHelper.setText(context, description, descriptionText)
              if (textColor.isNotEmpty()) description.setTextColor(Color.parseColor(textColor))
              ConsentUiHelper.applyFontProperty(
                description,
                uiProperty.detailsSummaryDescription.fontProperty,
                otConfiguration
              )
              ConsentUiHelper.applyTextAlignment(
                description,
                uiProperty.detailsSummaryDescription.textAlignment
              )
              applyTextSize(description, uiProperty.detailsSummaryDescription)
            } else {
              description.visibility = View.GONE
            }
          }

          1 -> {
            purposeItem.visibility = View.GONE
            description.visibility = View.GONE
            poweredByLogoTitle.visibility = View.GONE
            if (!StringUtils2.isNullOrEmpty(titleText)) {
              sdkListTitle.visibility = View.VISIBLE
              sdkListTitle.text = titleText
              // Like the other rows, the title row skips an empty color.
              if (textColor.isNotEmpty()) sdkListTitle.setTextColor(
                Color.parseColor(
                  textColor
                )
              )
              ViewCompat.r(sdkListTitle, true)
              ConsentUiHelper.applyFontProperty(
                sdkListTitle,
                uiProperty.detailsSummaryTitle.fontProperty,
                otConfiguration
              )
              ConsentUiHelper.applyTextAlignment(
                sdkListTitle,
                uiProperty.detailsSummaryTitle.textAlignment
              )
              applyTextSize(sdkListTitle, uiProperty.detailsSummaryTitle)
            } else {
              sdkListTitle.visibility = View.GONE
            }
          }
        }
      }
    } catch (e: Exception) {
      ToStringHelper.logError(
        "error while rendering purpose items in Vendor detail screen ",
        e.message,
        "OneTrust"
      )
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Every position uses this one layout, because getItemViewType is not overridden.
    return PurposeViewHolder(
      ViewHelpers.inflate(R.layout.ot_general_vendor_details_purpose_item, parent, parent, "inflate(...)", false)
    )
  }

  /**
   * Styles an entry from the purpose theme's detailsSummaryDescription: size and alignment first,
   * then a typeface picked in order of preference.
   */
  private fun applyTypeface(viewHolder: PurposeViewHolder) {
    val textProperty = purposeUiProperty?.detailsSummaryDescription

    textProperty?.let { uiProp ->
      val textView = viewHolder.purposeItem
      applyTextSize(textView, uiProp)
      ConsentUiHelper.applyTextAlignment(textView, uiProp.textAlignment)
      uiProp.fontProperty.apply {
        if (!StringUtils2.isNullOrEmpty(otFontFamily) && otConfiguration != null) {
          // A typeface found in otConfiguration under otFontFamily wins and returns at once,
          // skipping fontWeight and fontFamily; if the lookup gives null, the steps below run.
          otConfiguration.getOtTypeFaceMap(otFontFamily)?.let {
            textView.typeface = it
            return
          }
        }
        // fontWeight is turned into a Typeface style, applied either to a typeface created by name
        // from fontFamily or, with no family set, derived from the view's current typeface.
        val typeface = FontProperty.getFontStyle(textView, fontWeight)
        if (!StringUtils2.isNullOrEmpty(fontFamily)) {
          textView.typeface = Typeface.create(
            fontFamily,
            typeface
          )
        } else {
          textView.typeface = FS.typefaceCreateDerived(textView.typeface, typeface)
        }
      }
    }
  }

  /**
   * Sets the size only when it parses as a float, such as "14" or "14.5"; null, empty or
   * non-numeric values such as "14sp" leave the size as it was. The value is read as scaled
   * pixels.
   */
  private fun applyTextSize(view: TextView, textProperty: TextProperty) {
    textProperty.fontProperty.apply {
      this.size?.let { size ->
        if (size.isNotEmpty()) {
          size.toFloatOrNull()?.let { view.textSize = it }
        }
      }
    }
  }

  /**
   * Each holder looks up all four views, since any row of the shared layout may show or hide any
   * of them.
   */
  internal class PurposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val purposeItem: TextView = itemView.findViewById(R.id.vd_purpose_item)
    val description: TextView = itemView.findViewById(R.id.general_vendor_description)
    val sdkListTitle: TextView = itemView.findViewById(R.id.general_vendor_sdk_list_title)
    val poweredByLogo: TextView = itemView.findViewById(R.id.view_powered_by_logo)
  }
}
