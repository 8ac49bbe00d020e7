package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 *  Trigger offer shown in a table layout.
 *  @property title Contains the text that should be displayed.
 *  @property type Contains the type of the table layout item.
 *  @property iconType Contains the type of the image that should be displayed.
 *  @property buttonText Contains the text that should be displayed on the button.
 *  @property tcText Contains the Terms and Conditions text.
 *  @property onClickAction Contains the action for a click on the table layout item.
 */
data class TableLayoutTriggerOfferDto2(
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("iconType") val iconType: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("tcText") val tcText: String? = null,
    @SerializedName("onClickAction") val onClickAction: TriggerOfferClickToActionDto2? = null
)
