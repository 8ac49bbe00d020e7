/*
 * Gson maps the strings "0" and "1" to these two layouts.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class SupportedLayout {
    @SerializedName("0")
    TABLE,

    @SerializedName("1")
    SIXPACK
}
