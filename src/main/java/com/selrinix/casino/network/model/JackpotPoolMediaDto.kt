/*
 * Holds the media strings of a jackpot pool, read by Gson from six JSON keys. Each getter turns a
 * null field into an empty string, so callers never get null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class JackpotPoolMediaDto(
    @SerializedName("background")
    private val _background: String? = "",
    @SerializedName("logo")
    private val _logo: String? = "",
    @SerializedName("main1")
    private val _main1: String? = "",
    @SerializedName("main2")
    private val _main2: String? = "",
    @SerializedName("supportive3")
    private val _supportive3: String? = "",
    @SerializedName("supportive4")
    private val _supportive4: String? = "",
) {
    /**
     * A missing image shows up as an empty string, not null, so callers should check isEmpty.
     */
    val background get() = _background.orEmpty()
    val logo get() = _logo.orEmpty()
    val main1 get() = _main1.orEmpty()
    val main2 get() = _main2.orEmpty()
    val supportive3 get() = _supportive3.orEmpty()
    val supportive4 get() = _supportive4.orEmpty()
}
