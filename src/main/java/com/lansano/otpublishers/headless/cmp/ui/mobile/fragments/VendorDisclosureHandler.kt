/*
 * Fills the disclosure section of a vendor detail fragment from a fetched disclosures JSON object,
 * with one list of disclosures and one list of domains used. The handler keeps the fragment and
 * vendor JSON and reads theme, configuration and text data from the fragment at call time. It
 * writes straight into the fragment's views, so those must exist when it is called.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DisclosureAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.VendorDomainsUsedAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class VendorDisclosureHandler(
    @JvmField val fragment: VendorDetailFragment,
    @JvmField val vendorJson: JSONObject
) {


    /**
     * Returns without touching any view when the JSON is null or the fragment has no theme yet.
     */
    internal fun showVendorDisclosureDetails(disclosuresJson: JSONObject?) {
        OTLogger.a(Log.DEBUG, "VendorDetail", "onDisclosureFetched: $disclosuresJson")
        disclosuresJson ?: return

        val dialogFragment = fragment
        val detailTheme = dialogFragment.vendorDetailsTheme ?: return

        val otConfiguration: OTConfiguration? = dialogFragment.otConfiguration
        val vendorDetailData = dialogFragment.vendorDetailData

        val disclosureAdapter =
            DisclosureAdapter(
                disclosuresJson,
                detailTheme,
                vendorJson,
                otConfiguration,
                vendorDetailData
            )
        try {
            // An empty object hides the whole section. A non-empty object with neither array
            // leaves the section's visibility as it was and only hides the domains title.
            if (JsonUtils.isEmptyObject(disclosuresJson)) {
                dialogFragment.disclosureLyt.visibility = View.GONE
            }

            // getJSONArray throws if "disclosures" is not an array, which skips the domains step
            // as well.
            if (!JsonUtils.isEmptyObject(disclosuresJson) && disclosuresJson.has("disclosures") && disclosuresJson.getJSONArray(
                    "disclosures"
                ).length() > 0
            ) {
                dialogFragment.disclosureLyt.visibility = View.VISIBLE

                dialogFragment.disclosureLabel.visibility = View.VISIBLE
                dialogFragment.disclosureRv.layoutManager =
                    LinearLayoutManager(dialogFragment.fragmentContext)
                dialogFragment.disclosureRv.adapter = disclosureAdapter
            }

            // Starts from an empty array so a missing "domains" key takes the hiding branch below.
            var domains: JSONArray? = JSONArray()
            if (disclosuresJson.has("domains")) {
                domains = disclosuresJson.getJSONArray("domains")
            }

            // Either list alone makes the section visible. For example, zero disclosures and two
            // domains shows only the domains title and list.
            domains?.takeIf { it.length() > 0 }?.let { json ->
                    dialogFragment.disclosureLyt.visibility = View.VISIBLE
                    dialogFragment.domainUsedTitle.visibility = View.VISIBLE
                    dialogFragment.domainUsedTitle.text = dialogFragment.vendorDetailData?.domainsUsed
                    ViewCompat.setAccessibilityHeading(dialogFragment.domainUsedTitle, true)

                    // With no vendorDetailData the adapter is null, so the title shows over an
                    // empty list.
                    val vendorDomainAdapter = dialogFragment.vendorDetailData?.let { data ->
                        VendorDomainsUsedAdapter(
                            json, data, detailTheme, dialogFragment.otConfiguration
                        )
                    }

                    with(dialogFragment.domainUsedRv) {
                        layoutManager = LinearLayoutManager(dialogFragment.fragmentContext)
                        adapter = vendorDomainAdapter
                    }
                } ?: run {
                dialogFragment.domainUsedTitle.visibility = View.GONE
                OTLogger.a(
                    Log.DEBUG,
                    "VendorDetail",
                    "empty domains for vendor id " + dialogFragment.vendorId
                )
            }

        } catch (e: JSONException) {
            // Views already changed before the error keep their state.
            OTLogger.f("VendorDetail", "showVendorDisclosureDetails: $e")
        }
    }

}
