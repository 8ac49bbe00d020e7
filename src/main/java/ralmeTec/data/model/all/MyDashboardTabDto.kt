/*
 * One dashboard tab as read from JSON: a selection flag, integer tabId, icon type string and
 * title, each of which may be null.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardTabDto(
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("tabId")
    val tabId: Int? = null,
    @SerializedName("iconType")
    val iconType: String? = null,
    @SerializedName("title")
    val title: String? = null
)
