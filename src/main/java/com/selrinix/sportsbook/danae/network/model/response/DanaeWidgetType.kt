/*
 * Gson maps the backend's widget codes "0" and "1" to these constants.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

enum class DanaeWidgetType {
    /**
     * Gson yields null for any code not listed here.
     */
    @SerializedName("0") Default,
    @SerializedName("1") LinePicker
}
