/*
 * Turns the dashboard's section DTOs into domain `DashboardSection` models that are ready for
 * display, one layout section at a time. `mapSections` walks a list of layout sections and hands
 * each one to `addMappedSection`. That method looks up the matching DTO by `sectionId` and calls
 * `mapSectionData`, which picks a mapping by DTO type. `mapSectionData` then attaches a section
 * message and the layout `nodeId` to every result. Multi-tab sections call `mapSections` again for
 * their nested sections, so the whole chain is recursive. Any section without usable data goes
 * through `clearSectionDetails` and ends up with a default error and loading switched off.
 */
package ralmeTec.domain.mapper

import com.betano.sportsbook.R
import com.selrinix.ui.rewards.ActiveRewardNotificationLabelType
import com.selrinix.ui.rewards.models.RewardType

import common.helpers.TerritoryManager
import common.models.label.model.LabelModel
import common.models.label.model.LabelModelV2
import common.models.rewards.domain.reward.RewardCardLabel
import common.models.rewards.domain.reward.RewardLabelType

import common.mappers.rewards.data.RewardDtoMapper

import com.selrinix.ui.rewards.models.IconTileModel
import com.selrinix.utils.primitives.joinNonEmptyParts

import dashboard.domain.models.common.OfferCardModel

import ralmeTec.data.model.all.MyDashboardFilteredTabsListDto
import ralmeTec.data.model.all.MyDashboardHeaderWithIconsDto
import ralmeTec.data.model.all.MyDashboardIconCardActionDto
import ralmeTec.data.model.all.MyDashboardIconCardSliderDto
import ralmeTec.data.model.all.MyDashboardImageCardWithProgressDto
import ralmeTec.data.model.all.MyDashboardImageCardWithProgressListDto
import ralmeTec.data.model.all.MyDashboardLargeCarouselDto
import ralmeTec.data.model.all.MyDashboardMultiTabsDto
import ralmeTec.data.model.all.MyDashboardQuickAccessSliderDto
import ralmeTec.data.model.all.MyDashboardRewardsListDto
import ralmeTec.data.model.all.DashboardRewardsSliderDto
import ralmeTec.data.model.all.DashboardDataSource
import ralmeTec.data.model.all.DashboardSectionsAllDto
import ralmeTec.domain.model.MyDashboardLabelType
import ralmeTec.domain.model.MyDashboardSectionMessageType
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardFilterTab
import ralmeTec.domain.model.all.MyDashboardFilterTabs
import ralmeTec.domain.model.all.MyDashboardIconCardSliderIcon
import ralmeTec.domain.model.all.MyDashboardIconCardSliderItem
import ralmeTec.domain.model.all.MyDashboardOfferModel
import ralmeTec.domain.model.all.MyDashboardQuickAccessSliderItem
import ralmeTec.domain.model.all.MyDashboardSectionError
import ralmeTec.domain.model.all.MyDashboardSectionMessage
import ralmeTec.domain.model.all.MyDashboardSectionOnboarding
import ralmeTec.domain.model.all.MyDashboardSectionTab
import ralmeTec.domain.model.all.copySection

/**
 * Only `filteredTabsListMapper`, `imageCardWithProgressMapper`, `rewardsSliderMapper` and
 * `localConfiguration` are kept as properties. The mapping code reaches the first three: the boost
 * formatter and reward-pill mapper come from `filteredTabsListMapper`, offers come from
 * `imageCardWithProgressMapper`, and reward items come from `rewardsSliderMapper`.
 */
class DashboardSectionsMapper(
    private val filteredTabsListMapper: RewardPresentationMappers,
    iconCardActionMapper: DashboardRewardMapper,
    iconCardSliderMapper: DashboardSectionMapper,
    quickAccessSliderMapper: RewardLabelTypeMapping,
    private val imageCardWithProgressMapper: OfferCardMapper,
    largeCarouselMapper: DashboardBannerMapper,
    private val rewardsSliderMapper: DashboardSectionMapper2,
    headerWithIconsMapper: DashboardLabelMapper,
    multiTabsMapper: DashboardCardMapper,
    sectionMessageMapper: DashboardTabMapper,
    private val localConfiguration: TerritoryManager
) {

    /**
     * `section` is the layout entry this data belongs to, and it supplies the `sectionId`, the
     * `nodeId` and, for multi-tab sections, the tab layout. A single DTO can yield several
     * sections: a filtered-tabs DTO returns the tab header followed by the offers of the selected
     * tab.
     */
    fun mapSectionData(
        data: DashboardDataSource,
        section: DashboardSection
    ): List<DashboardSection> {
        // The DTO's runtime type decides which section model is built. A type not listed here
        // falls to the last branch and gives the layout section back with the default error set.
        val sections = when (data) {
            is MyDashboardIconCardActionDto -> listOf(
                DashboardSection.IconCardAction(
                    sectionId = section.sectionId.orEmpty(),
                    state = MyDashboardSectionState.fromOrHidden(data.state),
                    icon = MyDashboardLabelType.from(data.iconType).icon,
                    title = data.title.orEmpty(),
                    subtitle = data.subtitle.orEmpty(),
                    action = OfferActionMapper.toActionModel(data.onClickAction),
                    label = MyDashboardLabelType.from(data.iconType).name.joinNonEmptyParts(),
                )
            )

            is MyDashboardIconCardSliderDto -> listOf(
                DashboardSection.IconCardSlider(
                    sectionId = section.sectionId.orEmpty(),
                    state = MyDashboardSectionState.fromOrHidden(data.state),
                    items = data.items?.map {
                        // The label type is resolved once per item and reused below for the reward
                        // lookup and as the icon fallback.
                        val labelType = MyDashboardLabelType.from(it.iconType)
                        // The match is by enum name. When no `RewardType` has the label type's
                        // name, the item falls back to the `bgLayout` attribute for its gradient,
                        // the label type's own icon and a glow colour of 0.
                        val rewardType = RewardType.entries.find { type -> type.name == labelType.name }
                        // For example, an item whose label type shares its name with a
                        // `RewardType` takes that reward type's gradient, icon and glow colour.
                        MyDashboardIconCardSliderItem(
                            title = it.title.orEmpty(),
                            label = it.label.orEmpty(),
                            gradientColor = rewardType?.let { type -> type.gradientColorRes } ?: R.attr.bgLayout,
                            iconModel = MyDashboardIconCardSliderIcon(
                                rewardType?.let { type -> type.icon } ?: labelType.icon,
                                rewardType?.let { type -> type.glowColorRes } ?: 0,
                            ),
                            action = OfferActionMapper.toActionModel(it.onClickAction)
                        )
                    } ?: emptyList()
                )
            )

            is MyDashboardImageCardWithProgressDto -> listOf(
                DashboardSection.ImageCardWithProgress(
                    sectionId = section.sectionId.orEmpty(),
                    state = MyDashboardSectionState.fromOrHidden(data.state),
                    offers = imageCardWithProgressMapper.mapOffers(data.items)
                )
            )

            is MyDashboardLargeCarouselDto -> listOf(
                DashboardSection.LargeCarousel(
                    sectionId = section.sectionId.orEmpty(),
                    state = MyDashboardSectionState.fromOrHidden(data.state),
                    offers = data.items.orEmpty().map { carouselItem ->
                        val labelType = MyDashboardLabelType.from(carouselItem.iconType)
                        // The label type supplies both the label text and icon; its name goes
                        // through `joinNonEmptyParts` to make the label value.
                        OfferCardModel(
                            title = carouselItem.title.orEmpty(),
                            label = LabelModel(
                                labelModelV2 = LabelModelV2(
                                    labelType.text,
                                    labelType.icon,
                                    true,
                                    labelType.name.joinNonEmptyParts()
                                )
                            ),
                            imageUrl = carouselItem.image.orEmpty(),
                            rewardPills = carouselItem.rewards?.map { RewardDtoMapper.fromCommonRewardPillDto(it) }.orEmpty(),
                            actionModel = OfferActionMapper.toActionModel(carouselItem.onClickAction)
                        )
                    }
                )
            )

            is MyDashboardFilteredTabsListDto -> {
                // The state is computed once so the tab header and every offer built from this DTO
                // share the same value.
                val state = MyDashboardSectionState.fromOrHidden(data.state)

                // The tab row is visible only when the DTO has more than one tab. With null tabs
                // or a single tab it is hidden, but the tab list and offers are still built.
                val filteredTabs = DashboardSection.FilteredSection.FilteredTabs(
                    sectionId = section.sectionId.orEmpty(),
                    state = state,
                    tabsVisible = (data.tabs?.size ?: 0) > 1,
                    tabs = MyDashboardFilterTabs(
                        tabs = data.tabs?.map {
                            // A tab without an id gets -1. `selectedTabIndex` below is the first
                            // tab flagged `selected == true`, or 0 when none is flagged; for
                            // example, with flags [false, true, true] it is 1.
                            MyDashboardFilterTab(
                                id = it.tabId ?: -1,
                                text = it.title.orEmpty(),
                                type = MyDashboardLabelType.from(it.iconType).type,
                                icon = MyDashboardLabelType.from(it.iconType).icon,
                            )
                        }.orEmpty(),
                        selectedTabIndex = data.tabs?.indexOfFirst { selectedTab ->
                            selectedTab.selected == true
                        }?.takeIf { it != -1 } ?: 0
                    ),
                    offersMap = data.items
                        ?.flatMap { dto ->
                            val dtoLabel = MyDashboardLabelType.from(dto.iconType)
                            // Items that name no tabs are dropped from every tab's offer list.
                            val tabIds = dto.tabIds ?: return@flatMap emptyList()
                            // Each item is fanned out into one (tabId, offer) pair per tab it
                            // lists. An item with tabIds [1, 2] therefore appears as a separate
                            // offer in both tab 1 and tab 2.
                            tabIds.map { tabId ->
                                val offerModel = dto.rewards
                                    ?.map { RewardDtoMapper.fromCommonRewardPillDto(it) }
                                    ?.map {
                                        // Every reward pill gets its `percentageBoost` replaced by
                                        // the boost formatter's output before it is used as a card
                                        // pill.
                                        it.copy(
                                            percentageBoost = filteredTabsListMapper.megaOddsFormatter.formatBoost(it)
                                        )
                                    }
                                    .orEmpty()

                                // Only the first reward pill, after boost formatting, feeds the
                                // separate `rewardPillUiModel`; with no rewards that model is
                                // null.
                                val firstOffer = offerModel.firstOrNull()
                                // Every offer starts with a divider and square corners. The pass
                                // after grouping then rounds the first offer's top corners and the
                                // last offer's bottom corners in each tab.
                                tabId to DashboardSection.FilteredSection.FilteredOffer(
                                    sectionId = section.sectionId.orEmpty(),
                                    state = state,
                                    offer = MyDashboardOfferModel(
                                        data = OfferCardModel(
                                            title = dto.title.orEmpty(),
                                            label = LabelModel(
                                                labelModelV2 = LabelModelV2(
                                                    dtoLabel.text,
                                                    dtoLabel.icon,
                                                    true,
                                                    dtoLabel.name.joinNonEmptyParts()
                                                )
                                            ),
                                            imageUrl = dto.image.orEmpty(),
                                            rewardPills = offerModel,
                                            actionModel = OfferActionMapper.toActionModel(dto.onClickAction)
                                        ),
                                        dividerVisible = true,
                                        backgroundRadiusBottom = R.dimen.no_radius,
                                        backgroundRadiusTop = R.dimen.no_radius,
                                        rewardPillUiModel = firstOffer?.let { filteredTabsListMapper.rewardPillUiModelMapper.map(it, true) }
                                    )
                                )
                            }
                        }
                        ?.groupBy({ it.first }, { it.second })
                        ?.mapValues { entry ->
                            // Only the first and the last offer of each tab get rounded corners
                            entry.value.takeIf { it.isNotEmpty() }?.toMutableList()?.apply {
                                // With a single offer in a tab, index 0 is also `lastIndex`, so
                                // that one card gets both rounded corners and no divider.
                                // `groupBy` never produces empty lists, so the `takeIf` fallback
                                // to `entry.value` is not reached in practice.
                                val first = get(0)
                                set(0, first.copy(offer = first.offer.copy(backgroundRadiusTop = R.dimen.card_corner_radius)))
                                // `last` is read after the first element has been replaced, so in
                                // the single-offer case it already has its rounded top and keeps
                                // it.
                                val last = get(lastIndex)
                                set(
                                    lastIndex,
                                    last.copy(
                                        offer = last.offer.copy(
                                            dividerVisible = false,
                                            backgroundRadiusBottom = R.dimen.card_corner_radius
                                        )
                                    )
                                )
                            } ?: entry.value
                        }.orEmpty()
                )
                // The result always starts with the tab header. Only the offers of the currently
                // selected tab follow it; offers of the other tabs stay inside `offersMap`.
                buildList<DashboardSection> {
                    add(filteredTabs)
                    // The selected index is turned back into a tab id. For example, tabs with ids
                    // [3, 5] and `selectedTabIndex` 1 give 5. With no tabs the id becomes -1, so
                    // only offers grouped under -1 would be added.
                    val currentTabId = filteredTabs.tabs.tabs.getOrNull(filteredTabs.tabs.selectedTabIndex)?.id ?: -1
                    // When the selected tab has no offers, the result is just the header.
                    filteredTabs.offersMap[currentTabId]?.let { offers -> addAll(offers) }
                }
            }

            is DashboardRewardsSliderDto -> {
                listOf(
                    DashboardSection.RewardsSlider(
                        sectionId = section.sectionId.orEmpty(),
                        state = MyDashboardSectionState.fromOrHidden(data.state),
                        items = data.items?.map { rewardsSliderMapper.mapSection(it) }.orEmpty()
                    )
                )

            }

            is MyDashboardQuickAccessSliderDto -> {
                listOf(
                    DashboardSection.QuickAccessSlider(
                        sectionId = section.sectionId.orEmpty(),
                        state = MyDashboardSectionState.fromOrHidden(data.state),
                        items = data.items.orEmpty().map {
                            // Only the first label of each item is used, and an item with no
                            // labels gets a null label type and empty label text.
                            val label = it.labels
                                ?.firstOrNull()
                                ?.let { label ->
                                    RewardCardLabel(
                                        labelType = RewardLabelType.get(label.type),
                                        value = label.value.orEmpty()
                                    )
                                }
                            MyDashboardQuickAccessSliderItem(
                                iconTile = IconTileModel(
                                    title = it.title.orEmpty(),
                                    imageUrl = it.imageUrl.orEmpty(),
                                    labelType = label?.labelType?.let { labelType ->
                                        when (labelType) {
                                            // Reward label types are translated into notification
                                            // label types: NEW and EXPIRING map across directly,
                                            // and NONE gives no badge.
                                            RewardLabelType.NEW -> ActiveRewardNotificationLabelType.NEW
                                            RewardLabelType.EXPIRING -> ActiveRewardNotificationLabelType.EXPIRING
                                            RewardLabelType.NONE -> null
                                        }
                                    },
                                    labelText = label?.value.orEmpty()
                                ),
                                onClickAction = OfferActionMapper.toActionModel(it.onClickAction)
                            )
                        }
                    )
                )
            }

            is MyDashboardMultiTabsDto -> {
                // The tab list comes from the layout section, not from the DTO. Layout tab N is
                // paired with DTO item N by index, and if `section` is not a `MultiTabs` there are
                // no tabs at all.
                listOf(
                    DashboardSection.MultiTabs(
                        sectionId = section.sectionId.orEmpty(),
                        state = MyDashboardSectionState.fromOrHidden(data.state),
                        tabs = (section as? DashboardSection.MultiTabs)?.tabs.orEmpty().mapIndexed { index, myDashboardSectionTab ->
                            val tab = data.items?.getOrNull(index)
                            // A layout tab with no matching DTO item gets an empty title, is not
                            // highlighted, and has all of its nested sections cleared to the
                            // default error, because its lookup map is empty. Nested DTOs are
                            // keyed by their own `sectionId`, and null entries in the DTO's list
                            // are skipped.
                            MyDashboardSectionTab(
                                title = tab?.title.orEmpty(),
                                sections = mapSections(
                                    sections = myDashboardSectionTab.sections,
                                    sectionsMap = tab?.sections.orEmpty().filterNotNull().associateBy { it.sectionId }
                                ),
                                isHighlighted = tab?.isHighlighted == true
                            )
                        },
                        onboarding = data.onboarding?.takeIf { !it.description.isNullOrBlank() }?.let {
                            // Onboarding is built only when the description has text; a null or
                            // blank description leaves it null even if a title is present.
                            MyDashboardSectionOnboarding(
                                title = it.title.orEmpty(),
                                subtitle = it.description.orEmpty(),
                                ctaTitle = it.actionLabel.orEmpty()
                            )
                        }
                    )
                )
            }

            is MyDashboardHeaderWithIconsDto -> {
                listOf(
                    DashboardSection.HeaderWithIcons(
                        sectionId = section.sectionId.orEmpty(),
                        state = MyDashboardSectionState.fromOrHidden(data.state),
                        title = data.title.orEmpty()
                    )
                )
            }

            is MyDashboardRewardsListDto -> {
                listOf(
                    DashboardSection.RewardsList(
                        sectionId = section.sectionId.orEmpty(),
                        state = MyDashboardSectionState.fromOrHidden(data.state),
                        items = data.items?.map { rewardsSliderMapper.mapSection(it) }.orEmpty()
                    )
                )
            }

            is MyDashboardImageCardWithProgressListDto -> {
                listOf(
                    DashboardSection.ImageCardWithProgressList(
                        sectionId = section.sectionId.orEmpty(),
                        state = MyDashboardSectionState.fromOrHidden(data.state),
                        offers = imageCardWithProgressMapper.mapOffers(data.items)
                    )
                )
            }

            else -> listOf(clearSectionDetails(section))
        }

        // Every section produced above goes through this pass, including each filtered offer and
        // each cleared fallback section.
        return sections.map { mappedSection ->
            val summary = data.summary
            // A message is attached only when the mapped state is MESSAGE and the DTO carries a
            // summary. A summary type that `MyDashboardSectionMessageType.from` does not recognise
            // also gives null.
            val sectionMessage = if (mappedSection.state == MyDashboardSectionState.MESSAGE && summary != null) {
                MyDashboardSectionMessageType.from(summary.type)?.let { type ->
                    MyDashboardSectionMessage(
                        type = type,
                        title = summary.title.orEmpty(),
                        subtitle = summary.subtitle.orEmpty(),
                        action = OfferActionMapper.toActionModel(summary.action)
                    )
                }
            } else null
            // The layout section's `nodeId` is copied onto every produced section. This includes
            // the extra offer sections that a filtered-tabs DTO expands into.
            val copiedSection = mappedSection.copySection(
                nodeId = section.nodeId,
            )
            // Each listed type has its `sectionMessage` overwritten, so a null here also clears
            // any message the section already had. Types not listed, such as `FilteredOffer`, pass
            // through without a message change.
            when (copiedSection) {
                is DashboardSection.LargeCarousel -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.IconCardSlider -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.ImageCardWithProgress -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.ImageCardWithProgressList -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.FilteredSection.FilteredTabs -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.IconCardAction -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.RewardsSlider -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.RewardsList -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.QuickAccessSlider -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.MultiTabs -> copiedSection.copy(sectionMessage = sectionMessage)
                is DashboardSection.HeaderWithIcons -> copiedSection.copy(sectionMessage = sectionMessage)
                else -> copiedSection
            }
        }
    }

    /**
     * These helpers are static, so code that has no mapper instance can also build cleared
     * sections.
     */
    companion object {
        /**
         * Each call builds a new `MyDashboardSectionError` with its default values, which is the
         * error shown for a section without usable data.
         */
        fun createDefaultSection() = MyDashboardSectionError()
        /**
         * Sets the default error and switches loading off on every listed section type, leaving
         * all other fields as they were. Any other type, such as a filtered offer, is returned
         * unchanged.
         */
        fun clearSectionDetails(section: DashboardSection): DashboardSection {
            return when (section) {
                is DashboardSection.FilteredSection.FilteredTabs -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.HeaderWithIcons -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.IconCardAction -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.IconCardSlider -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.ImageCardWithProgress -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.ImageCardWithProgressList -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.LargeCarousel -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.MultiTabs -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.QuickAccessSlider -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.RewardsList -> section.copy(error = createDefaultSection(), isLoading = false)
                is DashboardSection.RewardsSlider -> section.copy(error = createDefaultSection(), isLoading = false)
                else -> section
            }
        }
    }

    /**
     * The output keeps the order of `sections`, but it can be longer than the input because one
     * filtered-tabs entry expands into a header plus its offers. `sectionsMap` is keyed by section
     * id, and its nullable key type allows entries whose id is null.
     */
    fun mapSections(
        sections: List<DashboardSection>,
        sectionsMap: Map<out String?, DashboardSectionsAllDto>,
    ): List<DashboardSection> = buildList {
        // Each section's results are appended to the list being built, so a section's expanded
        // entries stay together in place.
        sections.forEach { addMappedSection(this, it, sectionsMap) }
    }

    /**
     * Appends rather than returns, so callers can collect several sections' output into one list
     * in order.
     */
    fun addMappedSection(
        sections: MutableList<DashboardSection>,
        section: DashboardSection,
        layoutList: Map<out String?, DashboardSectionsAllDto>,
    ) {
        // The lookup uses the layout section's id, so a null id only matches an entry whose key is
        // also null.
        val model = layoutList[section.sectionId]
        // A missing DTO or one with null `data` still adds exactly one entry: the layout section
        // cleared to the default error, which keeps the layout position filled.
        sections.addAll(
            model?.data?.let {
                mapSectionData(data = it, section = section)
            } ?: listOf(clearSectionDetails(section))
        )
    }

}
