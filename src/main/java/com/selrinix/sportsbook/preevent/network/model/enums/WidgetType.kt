/*
 * Gson decodes code "0" to Default and "1" to LinePicker.
 */
package com.selrinix.sportsbook.preevent.network.model.enums

import com.google.gson.annotations.SerializedName

enum class WidgetType {
    @SerializedName("0")
    Default,
    @SerializedName("1")
    LinePicker
}
