/*
 * Names one view type for each section kind handled in copySection, with filtered tabs and
 * filtered offers kept as separate constants.
 */
package ralmeTec.domain.model.all

enum class MyDashboardSectionViewType {
    LARGE_CAROUSEL,
    ICON_CARD_SLIDER,
    IMAGE_CARD_WITH_PROGRESS,
    FILTERED_TABS_LIST_TABS,
    FILTERED_TABS_LIST_OFFER,
    ICON_CARD_ACTION,
    TERMS,
    REWARDS_SLIDER,
    QUICK_ACCESS_SLIDER,
    MULTI_TABS,
    HEADER_WITH_ICONS,
    REWARDS_LIST,
    IMAGE_CARD_WITH_PROGRESS_LIST
}
