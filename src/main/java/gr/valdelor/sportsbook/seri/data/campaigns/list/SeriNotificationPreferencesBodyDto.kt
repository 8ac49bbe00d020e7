/*
 * Request body carrying one nullable selection flag, whose JSON key comes from the companion
 * constant.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SeriNotificationPreferencesBodyDto(
    @SerializedName(IS_SELECTED)
    val isSelected: Boolean? = null,
) {
    companion object {
        const val IS_SELECTED = "isSelected"
    }
}
