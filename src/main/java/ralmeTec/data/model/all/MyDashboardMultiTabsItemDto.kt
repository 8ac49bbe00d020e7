/*
 * One tab of a multi-tab section; isHighlighted is a nullable Boolean, so an absent key means
 * null, not false.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardMultiTabsItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("isHighlighted") val isHighlighted: Boolean? = null,
    @SerializedName("sections") val sections: List<DashboardSectionsAllDto>? = null
)
