/*
 * Models each block of a dashboard screen as one immutable subclass of a sealed hierarchy, so
 * callers can branch exhaustively over the kinds of section. Every subclass fixes its own viewType
 * when it calls the base constructor, and carries its own content (tabs, offers, items, terms or a
 * title) next to the shared loading, error, state, message and node fields. Each subclass
 * overrides the shared fields, so reads through the base type, including those in isVisible,
 * return the subclass values. Instances are changed by copying a data class, which keeps the class
 * and so its fixed viewType.
 */
package ralmeTec.domain.model.all

import common.models.rewards.domain.offer.OfferActionModel
import dashboard.domain.models.common.OfferCardModel
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.config.MyDashboardTermsAndConditions

/**
 * Base of all sections. viewType names the kind of section and is never a constructor parameter of
 * the data subclasses, so it cannot be changed through their copy or affect their equality. state
 * and sectionMessage together drive isVisible.
 */
sealed class DashboardSection(
    open val sectionId: String,
    open val isLoading: Boolean,
    open val error: MyDashboardSectionError = MyDashboardSectionError(),
    open val viewType: MyDashboardSectionViewType,
    open val state: MyDashboardSectionState,
    open val sectionMessage: MyDashboardSectionMessage? = null,
    open val nodeId: String,
) {
    /**
     * With the defaults, tabs is empty while selectedTabIndex is 0, an index that refers to no
     * tab. The index is stored as given, so code reading it has to allow for a value outside tabs.
     * As with most subclasses here, a no-argument instance is loading and VISIBLE, so isVisible()
     * is true before any content arrives.
     */
    data class MultiTabs(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val tabs: List<MyDashboardSectionTab> = emptyList(),
        val selectedTabIndex: Int = 0,
        val onboarding: MyDashboardSectionOnboarding? = null,
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        viewType = MyDashboardSectionViewType.MULTI_TABS,
        state = state,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Holds OfferCardModel entries, unlike the image-card sections, which hold
     * MyDashboardOfferModel. error is not forwarded to the base constructor, but because it is
     * overridden, callers still read the value given here.
     */
    data class LargeCarousel(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val offers: List<OfferCardModel> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        viewType = MyDashboardSectionViewType.LARGE_CAROUSEL,
        state = state,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Its only content is a title, which defaults to an empty string.
     */
    data class HeaderWithIcons(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val title: String = "",
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.HEADER_WITH_ICONS,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Has no defaults, so every field must be supplied. It takes no sectionMessage, so the base
     * default of null applies. A Terms section in the MESSAGE state therefore makes isVisible
     * return false.
     */
    data class Terms(
        override val sectionId: String,
        override val isLoading: Boolean,
        override val error: MyDashboardSectionError,
        override val state: MyDashboardSectionState,
        val terms: MyDashboardTermsAndConditions,
        override val nodeId: String,
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.TERMS,
        nodeId = nodeId,
    )

    /**
     * Same fields as ImageCardWithProgressList; only the viewType differs. Because data class
     * equality also compares the class, two instances with equal fields, one of each class, are
     * not equal.
     */
    data class ImageCardWithProgress(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val offers: List<MyDashboardOfferModel> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.IMAGE_CARD_WITH_PROGRESS,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * To switch a section between this and ImageCardWithProgress, build the other class from the
     * same offers; copy keeps the current class.
     */
    data class ImageCardWithProgressList(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val offers: List<MyDashboardOfferModel> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.IMAGE_CARD_WITH_PROGRESS_LIST,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Content is a list of MyDashboardQuickAccessSliderItem, empty by default.
     */
    data class QuickAccessSlider(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val items: List<MyDashboardQuickAccessSliderItem> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.QUICK_ACCESS_SLIDER,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Describes a single card rather than a list. action defaults to OfferActionModel.NoAction, so
     * a card built without one still holds an action object instead of null. icon defaults to 0.
     */
    data class IconCardAction(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val icon: Int = 0,
        val title: String = "",
        val subtitle: String = "",
        val action: OfferActionModel = OfferActionModel.NoAction,
        val label: String = "",
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.ICON_CARD_ACTION,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Content is a list of MyDashboardIconCardSliderItem, empty by default.
     */
    data class IconCardSlider(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val items: List<MyDashboardIconCardSliderItem> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.ICON_CARD_SLIDER,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Takes the same item type as RewardsList; the two classes differ only in the viewType they
     * fix.
     */
    data class RewardsSlider(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val items: List<MyDashboardRewardsSliderItemModel> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.REWARDS_SLIDER,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * Shares MyDashboardRewardsSliderItemModel items with RewardsSlider, so the same list can feed
     * either class.
     */
    data class RewardsList(
        override val sectionId: String = "",
        override val isLoading: Boolean = true,
        override val error: MyDashboardSectionError = MyDashboardSectionError(),
        override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
        val items: List<MyDashboardRewardsSliderItemModel> = emptyList(),
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = sectionId,
        isLoading = isLoading,
        error = error,
        state = state,
        viewType = MyDashboardSectionViewType.REWARDS_LIST,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    )

    /**
     * viewType is final here, so a subclass can only choose it through this constructor. state is
     * a plain parameter that is forwarded to the base, and each subclass overrides state itself.
     * The sectionId "", isLoading true and default error passed up are what a subclass reads
     * unless it overrides them. FilteredTabs overrides them, while FilteredOffer keeps them.
     */
    sealed class FilteredSection(
        final override val viewType: MyDashboardSectionViewType,
        state: MyDashboardSectionState,
        override val sectionMessage: MyDashboardSectionMessage? = null,
        override val nodeId: String = "",
    ) : DashboardSection(
        sectionId = "",
        isLoading = true,
        error = MyDashboardSectionError(),
        viewType = viewType,
        state = state,
        sectionMessage = sectionMessage,
        nodeId = nodeId,
    ) {
        // Overrides every shared field, so its own arguments are what callers read. tabsVisible
        // defaults to false. offersMap groups FilteredOffer lists under Int keys, and with the
        // default empty map, a lookup for any key returns null.
        data class FilteredTabs(
            override val sectionId: String = "",
            override val isLoading: Boolean = true,
            override val error: MyDashboardSectionError = MyDashboardSectionError(),
            override val state: MyDashboardSectionState = MyDashboardSectionState.VISIBLE,
            val tabsVisible: Boolean = false,
            val tabs: MyDashboardFilterTabs = MyDashboardFilterTabs(),
            val offersMap: Map<Int, List<FilteredOffer>> = emptyMap(),
            override val sectionMessage: MyDashboardSectionMessage? = null,
            override val nodeId: String = "",
        ) : FilteredSection(
            viewType = MyDashboardSectionViewType.FILTERED_TABS_LIST_TABS,
            state = state,
            sectionMessage = sectionMessage,
            nodeId = nodeId,
        )

        // Only sectionId and state are overridden. isLoading stays true, error stays the default,
        // sectionMessage stays null and nodeId stays "". A FilteredOffer in the MESSAGE state is
        // therefore never visible.
        data class FilteredOffer(
            override val sectionId: String,
            override val state: MyDashboardSectionState,
            val offer: MyDashboardOfferModel,
        ) : FilteredSection(
            viewType = MyDashboardSectionViewType.FILTERED_TABS_LIST_OFFER,
            state = state,
        )
    }

    /**
     * state and sectionMessage are read through the subclass overrides, so the result reflects the
     * concrete section.
     */
    fun isVisible(): Boolean {
        // Used as an expression without an else branch, so it must cover every state value. Adding
        // a state therefore requires a new branch here before this compiles.
        return when (state) {
            // A VISIBLE section is shown whatever its loading or error values.
            MyDashboardSectionState.VISIBLE -> true
            // Example: MultiTabs(state = MESSAGE) keeps its default sectionMessage of null and
            // returns false. Passing a MyDashboardSectionMessage makes it return true.
            MyDashboardSectionState.MESSAGE -> sectionMessage != null
            // HIDDEN returns false even when a sectionMessage is set.
            MyDashboardSectionState.HIDDEN -> false
        }
    }
}
