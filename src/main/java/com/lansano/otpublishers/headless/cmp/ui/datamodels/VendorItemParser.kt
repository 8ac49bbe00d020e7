package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import com.lansano.otpublishers.headless.cmp.ui.extensions.getStringOrDefault
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

object VendorItemParser {

    /**
     * Parses vendor JSON object into a list of [VendorItem].
     *
     * @param vendors JSON object containing vendor entries keyed by vendor ID.
     * @param flags Bit flags: bit 1 reads id, name and consent from the entry fields,
     * bit 2 reads consent from "consent" instead of "consentStatus".
     */
    @JvmStatic
    fun parseVendors(
        vendors: JSONObject,
        flags: Int
    ): ArrayList<VendorItem> {
        // Bit 1 clear selects the keyed layout, where the JSON key is the id; note the KDoc
        // describes the opposite sense.
        val isIabFirst = (flags and 1) == 0
        // Bit 2 only matters in the field layout; the keyed layout picks its consent key from
        // useCmpPreferences instead.
        val consentKey = if ((flags and 2) != 0) "consent" else "consentStatus"

        val list = ArrayList<VendorItem>()
        val vendorKeys = vendors.names()

        // Null names() means an empty object, so an empty list is returned.
        vendorKeys?.let {
            val numOfVendors = vendorKeys.length()
            for (i in 0 until numOfVendors) {
                // getJSONObject throws if any entry is not an object, aborting the whole parse.
                val vendorJson = vendors.getJSONObject(vendorKeys.get(i).toString())

                val vendorItem =
                    // The entry key is the vendor id; name and toggle keys depend on the CMP mode
                    if (isIabFirst) {
                        val keyName =
                            if (CmpDataHelper.useCmpPreferences) "name" else "Name"
                        val keyConsent =
                            if (CmpDataHelper.useCmpPreferences) "toggleStatus" else "consent"
                        VendorItem(
                            id = vendorKeys.get(i).toString(),
                            name = vendorJson.getStringOrDefault(keyName, ""),
                            consentState = ConsentState.fromValue(
                                try {
                                    // A missing or non-integer consent value becomes -1 and is
                                    // passed to ConsentState.fromValue.
                                    vendorJson.getInt(keyConsent)
                                } catch (_: Exception) {
                                    -1
                                }
                            )
                        )
                    } else {
                        // Entries without an "id" field get "-1", so several can share that id.
                        VendorItem(
                            id = vendorJson.getStringOrDefault("id", "-1"),
                            name = vendorJson.getStringOrDefault("name", ""),
                            consentState = ConsentState.fromValue(
                                try {
                                    vendorJson.getInt(consentKey)
                                } catch (_: Exception) {
                                    -1
                                }
                            )
                        )
                    }

                list.add(vendorItem)
            }
        }
        return list
    }

    @JvmStatic
    fun filterVendors(
        isIabFirst: Boolean,
        searchQuery: String,
        vendors: JSONObject,
        vendorObject: JSONObject
    ): JSONObject {
        val filteredVendors = JSONObject()

        // An empty query returns the original object itself, not a copy.
        if (searchQuery.isEmpty()) {
            return vendorObject
        }

        val vendorKeys = vendorObject.names() ?: return vendorObject
        // The name key must match the one parseVendors used for the same mode, or names will not
        // be found.
        val startKey =
            if (isIabFirst) {
                if (CmpDataHelper.useCmpPreferences) "name" else "Name"
            } else {
                "name"
            }
        for (i in 0 until vendorKeys.length()) {
            val key = vendorKeys.getString(i)
            val vendorEntry = vendorObject.getJSONObject(key)
            // An entry without the name key gets an empty name, so it never matches a query.
            val vendorName = vendorEntry.getStringOrDefault(startKey, "")

            // Convert the vendor name to lowercase for case-insensitive filtering
            val vendorNameLowerCase = vendorName.lowercase(Locale.ENGLISH)
            // Check if the vendorNameLowerCase contains the query string and ignore case differences
            if (vendorNameLowerCase.contains(searchQuery, ignoreCase = true)) {
                // If the vendor name contains the query, add it to the filteredVendors object
                filteredVendors.put(key, vendorEntry)
            }
        }
        // Entries are shared with vendorObject, so edits to a returned entry also change the
        // source.
        return filteredVendors
    }
}
