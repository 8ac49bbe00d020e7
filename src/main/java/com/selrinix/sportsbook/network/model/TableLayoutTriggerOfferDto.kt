/*
 * Gson maps a trigger offer's JSON keys onto nullable private fields, and the public getters
 * return non-null values instead: an empty string for missing text and a default click action.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TableLayoutTriggerOfferDto(
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("type") private val _type: String? = "",
    @SerializedName("iconType") private val _iconType: String? = "",
    @SerializedName("buttonText") private val _buttonText: String? = "",
    @SerializedName("tcText") private val _tcText: String? = "",
    @SerializedName("onClickAction") private val _onClickAction: TriggerOfferClickToActionDto? = null
) {
    val title: String get() = _title.orEmpty()
    val type: String get() = _type.orEmpty()
    val iconType: String get() = _iconType.orEmpty()
    val buttonText: String get() = _buttonText.orEmpty()
    val tcText: String get() = _tcText.orEmpty()
    /**
     * A null action produces a newly built TriggerOfferClickToActionDto on every read, so two
     * reads can return different objects.
     */
    val onClickAction: TriggerOfferClickToActionDto get() = _onClickAction ?: TriggerOfferClickToActionDto()
}
