/*
 * Gson reads widget type codes "0" and "1" into these constants.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class WidgetType {
    @SerializedName("0") Default,
    @SerializedName("1") LinePicker
}
