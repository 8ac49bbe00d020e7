/*
 * Gson-mapped model of one card inside MyDashboardIconCardSliderDto.items, with a title, icon
 * type, label and click action. It does not implement DashboardDataSource and has no section
 * fields. equals and hashCode compare all four fields, with null treated as a value of its own.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto

class MyDashboardIconCardSliderItemDto {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("iconType")
    val iconType: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("onClickAction")
    val onClickAction: OfferActionDto? = null
    override fun toString(): String = "MyDashboardIconCardSliderItemDto(title=$title, iconType=$iconType, label=$label, onClickAction=$onClickAction)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardIconCardSliderItemDto) return false
        return title == other.title && iconType == other.iconType && label == other.label &&
            onClickAction == other.onClickAction
    }

    /**
     * Fields are folded in declaration order, so with title null and label set the result is
     * label.hashCode() * 31 + (onClickAction hash or 0).
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (iconType?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (onClickAction?.hashCode() ?: 0)
        return result
    }
}
