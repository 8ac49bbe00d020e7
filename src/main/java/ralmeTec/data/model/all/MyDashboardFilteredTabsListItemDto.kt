/*
 * Gson-mapped model of one entry in a filtered-tabs list. Each entry has a title, image, icon
 * type, click action, reward pills and a list of tab ids. It has no component, state or
 * sectionMessage and does not implement DashboardDataSource, so it only appears inside
 * MyDashboardFilteredTabsListDto.items. equals and hashCode cover all six fields.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.reward.CommonRewardPillDto

class MyDashboardFilteredTabsListItemDto {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("iconType")
    val iconType: String? = null

    @SerializedName("onClickAction")
    val onClickAction: OfferActionDto? = null

    @SerializedName("rewards")
    val rewards: List<CommonRewardPillDto>? = null

    /**
     * Stays null when the key is missing. In equals, two lists match only with the same ids in the
     * same order.
     */
    @SerializedName("tabIds")
    val tabIds: List<Int>? = null
    override fun toString(): String = "MyDashboardFilteredTabsListItemDto(title=$title, image=$image, iconType=$iconType, onClickAction=$onClickAction, rewards=$rewards, tabIds=$tabIds)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardFilteredTabsListItemDto) return false
        return title == other.title && image == other.image && iconType == other.iconType &&
            onClickAction == other.onClickAction && rewards == other.rewards && tabIds == other.tabIds
    }

    /**
     * With only title set, each later step computes 31 * result + 0, so the result is
     * title.hashCode() * 31^5, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (iconType?.hashCode() ?: 0)
        result = 31 * result + (onClickAction?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (tabIds?.hashCode() ?: 0)
        return result
    }
}
