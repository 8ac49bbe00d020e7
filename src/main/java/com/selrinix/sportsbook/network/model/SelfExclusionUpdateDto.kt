/*
 * Carries a self-exclusion response parsed by Gson from short serialized keys. It keeps every raw
 * field private and nullable and exposes non-null views, with each text getter returning an empty
 * string when its field is absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SelfExclusionUpdateDto(
    @SerializedName("scs")
    private val scs: Boolean? = null,
    @SerializedName("ttl")
    private val _title: String? = null,
    @SerializedName("msg")
    private val _message: String? = null,
    @SerializedName("excludedText")
    private val _excludedText: String? = null,
    @SerializedName("plh")
    private val _placeholder: String? = null,
    @SerializedName("url")
    private val _url: String? = null,
    @SerializedName("panicButtonActivatedTitle")
    private val _panicButtonActivatedTitle: String? = null,
    @SerializedName("panicButtonActivatedSubtitle")
    private val _panicButtonActivatedSubtitle: String? = null
) {
    val title: String
        get() = _title.orEmpty()

    val message: String
        get() = _message.orEmpty()

    val excludedText: String
        get() = _excludedText.orEmpty()

    val placeholder: String
        get() = _placeholder.orEmpty()

    val url: String
        get() = _url.orEmpty()

    /**
     * Reads the scs flag; a missing or null value counts as not excluded, so callers never see a
     * null state.
     */
    val isExcluded: Boolean
        get() = scs ?: false

    val activatedTitle: String
        get() = _panicButtonActivatedTitle.orEmpty()

    val activatedSubtitle: String
        get() = _panicButtonActivatedSubtitle.orEmpty()
}
