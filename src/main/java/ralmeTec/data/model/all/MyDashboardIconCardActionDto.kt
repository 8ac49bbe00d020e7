/*
 * Gson-mapped model of a single card section with a title, subtitle, icon type and a click action,
 * along with the shared component, state and sectionMessage fields. Unlike the list-based
 * sections, it holds one action directly instead of a list of items. Any field may be null when
 * the JSON omits it. equals and hashCode compare all seven fields, and toString prints summary
 * under its JSON name, sectionMessage.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto

class MyDashboardIconCardActionDto : DashboardDataSource {

    @SerializedName("component")
    val componentType: Int? = null

    @SerializedName("state")
    val state: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("iconType")
    val iconType: String? = null

    /**
     * Equality of the whole card depends on OfferActionDto.equals, so two cards with equal text
     * but separately parsed actions match only if that class compares by content.
     */
    @SerializedName("onClickAction")
    val onClickAction: OfferActionDto? = null

    @SerializedName("sectionMessage")
    @JvmField
    val summary: MyDashboardSectionMessageDto? = null

    override fun getSummary() = summary
    override fun toString(): String = "MyDashboardIconCardActionDto(componentType=$componentType, state=$state, title=$title, subtitle=$subtitle, iconType=$iconType, onClickAction=$onClickAction, sectionMessage=$summary)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardIconCardActionDto) return false
        return componentType == other.componentType && state == other.state && title == other.title &&
            subtitle == other.subtitle && iconType == other.iconType && onClickAction == other.onClickAction &&
            summary == other.summary
    }

    /**
     * With only componentType set to 2, the result is 2 * 31^6, wrapping on Int overflow, because
     * each of the six later null fields multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (iconType?.hashCode() ?: 0)
        result = 31 * result + (onClickAction?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }
}
