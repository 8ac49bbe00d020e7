package com.selrinix.consent.onetrust

import com.google.gson.annotations.SerializedName

/**
 * Only name, sdks and toggleStatus are read; consent holds the raw toggle value and is mapped
 * through DataConsentStatus.map.
 */
internal data class VendorData(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("name")
    val name: String? = null, // used as the vendor name
    @SerializedName("vendorCustomId")
    private val vendorCustomId: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("sdks")
    val sdks: List<String>? = emptyList(), // used to define the vendor's sdks
    @SerializedName("toggleStatus")
    val consent: Int? = null, // used as the consent for the vendor
)
