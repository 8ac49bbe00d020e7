/*
 * Shows one RecyclerView row per JSON object in a domains-used array, each with an optional domain
 * pair and an optional use pair of label and value. onCreateViewHolder inflates the row layout.
 * onBindViewHolder reads the object for the holder's position and shows or hides each pair.
 * applyDetailText puts text and the theme's summary-description style on every shown view. Label
 * text comes from the vendor detail data, value text from the JSON, and styling from the details
 * theme and, for typefaces, the optional configuration.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.lansano.otpublishers.headless.Internal.a_2 as JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.StringUtils2.isNullOrEmpty
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import com.lansano.otpublishers.headless.cmp.ui.helper.ConsentUiHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FontProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VendorDomainsUsedAdapter(
    val domainsUsedArray: JSONArray,
    vendorDetailData: VendorDetailData,
    detailsUIProperty: VendorDetailsTheme,
    val otConfiguration: OTConfiguration?,
) :
    RecyclerView.Adapter<VendorDomainsUsedAdapter.DomainViewHolder>() {

    /**
     * Both are kept nullable: a null vendorDetailData stops binding, and a null theme stops all
     * text and styling in applyDetailText.
     */
    val detailsUIProperty: VendorDetailsTheme? = detailsUIProperty
    val vendorDetailData: VendorDetailData? = vendorDetailData

    class DomainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val domainLabel: TextView = itemView.findViewById(R.id.domain_label)
        val domainValue: TextView = itemView.findViewById(R.id.domain_value)
        val usedLabel: TextView = itemView.findViewById(R.id.used_label)
        val usedValue: TextView = itemView.findViewById(R.id.used_val)
    }

    /**
     * A failure while reading the length is logged and reported as zero items, so the list shows
     * no rows.
     */
    override fun getItemCount(): Int {
        return try {
            domainsUsedArray.length()
        } catch (e: Exception) {
            OTLogger.log(
                6, "OneTrust", "Error on populating domains used")
            0
        }
    }

    override fun onBindViewHolder(holder: DomainViewHolder, position: Int) {
        val usedValue = holder.usedValue
        val usedLabel = holder.usedLabel
        val domainValue = holder.domainValue
        val domainLabel = holder.domainLabel

        // The holder's adapter position, not the position parameter, is the index into
        // domainsUsedArray.
        val pos = holder.adapterPosition

        try {
            // getJSONObject throws JSONException when the entry is not an object, and the catch
            // below only logs it, leaving the row as last bound.
            val domains: JSONObject = domainsUsedArray.getJSONObject(pos)

            // Without vendor detail data the row keeps the visibility and text from its previous
            // binding.
            val vendorDetailData = this.vendorDetailData ?: return

            // An empty object binds nothing and hides the domain and use views.
            if (!JsonUtils.b(domains)) {
                // A domain counts only when the key exists and its string is non-empty, so
                // {"domain":""} hides both domain views.
                if (domains.has("domain") && !isNullOrEmpty(domains.optString("domain"))) {
                    domainLabel.visibility = View.VISIBLE
                    domainValue.visibility = View.VISIBLE
                    applyDetailText(domainLabel, vendorDetailData.storageDomainText)
                    applyDetailText(domainValue, domains.optString("domain"))
                } else {
                    // Views hidden here are made visible again when a later item has a domain.
                    domainLabel.visibility = View.GONE
                    domainValue.visibility = View.GONE
                }

                // The use pair is decided on its own, so {"use":"x"} with no domain shows only the
                // use views.
                if (domains.has("use") && !isNullOrEmpty(domains.optString("use"))) {
                    usedLabel.visibility = View.VISIBLE
                    usedValue.visibility = View.VISIBLE
                    applyDetailText(usedLabel, vendorDetailData.domainUse)
                    applyDetailText(usedValue, domains.optString("use"))

                } else {
                    usedLabel.visibility = View.GONE
                    usedValue.visibility = View.GONE
                }

            } else {
                domainLabel.visibility = View.GONE
                domainValue.visibility = View.GONE
                usedLabel.visibility = View.GONE
                usedValue.visibility = View.GONE
            }
        } catch (e: JSONException) {
            OTLogger.log(6, "OneTrust", "Error on populating disclosures, err : " + e.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomainViewHolder {
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_domains_used_item, parent, false)
        return DomainViewHolder(inflate)
    }

    /**
     * Text is replaced only when detailValue is non-empty, so an empty value keeps the view's old
     * text while it is still restyled.
     */
    fun applyDetailText(textTv: TextView, detailValue: String?) {
        val vendorDetailsTheme = detailsUIProperty ?: return
        // apply returns the summary text property itself, so style below is that same property.
        val style = vendorDetailsTheme.detailsSummaryDescriptionTextProperty.apply {
            if (!isNullOrEmpty(detailValue)) textTv.text = detailValue
            if (!isNullOrEmpty(textColor)) textTv.setTextColor(ColorParser.parseColorOr(Color.DKGRAY, textColor))
            ConsentUiHelper.alignText(textTv, textAlignment)
            // The size string is parsed with toFloat and set with setTextSize(float), which uses
            // sp units.
            if (!isNullOrEmpty(fontProperty.textSize)) fontProperty.textSize?.let { textTv.textSize = it.toFloat() }
            // A typeface from the configuration's map takes precedence over the font family
            if (!isNullOrEmpty(fontProperty.fontKey)) {
                val typeface = otConfiguration?.getOtTypeFaceMap(fontProperty.fontKey)
                if (typeface != null) {
                    textTv.typeface = typeface
                    // This return leaves applyDetailText, not just the apply block, so a mapped
                    // typeface skips the family and style steps below.
                    return
                }
            }
        }
        val typefaceStyle = FontProperty.getTypefaceStyle(textTv, style.fontProperty.fontStyle)
        if (!isNullOrEmpty(style.fontProperty.fontFamily)) {
            // A non-empty font family is created with the computed style and ends the method.
            textTv.typeface = Typeface.create(style.fontProperty.fontFamily, typefaceStyle)
            return
        }
        // With no mapped typeface and no family, the view's current typeface and the computed
        // style are passed to FS.typefaceCreateDerived.
        textTv.typeface = FS.typefaceCreateDerived(textTv.typeface, typefaceStyle)
    }
}
