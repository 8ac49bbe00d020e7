/*
 * Builds the home screen's list rows as a function object that is applied to a LazyListScope. A
 * tabs header always comes first and a terms footer always comes last. Between them, the selected
 * tab index in uiModel decides which campaign sections appear. Every campaign card turns a click
 * into a HomeAction.CampaignClicked that goes to onAction. On the past tab, a logged-out user sees
 * login content instead of the list. An index other than 0 or 1 produces only the header and the
 * footer.
 */
package master.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import master.home.ui.components.CampaignListItem
import master.home.ui.components.ComponentComposables
import master.home.ui.components.HomeTabsHeader
import com.selrinix.rewards.common.ui.buttons.commonAction.LoginRequiredContent
import master.home.ui.components.TermsFooter
import master.home.ui.models.CampaignCardUiModel
import master.home.ui.models.HomeUiModel

internal class HomeLazyList(
    private val uiModel: HomeUiModel,
    private val currentTime: () -> Long,
    private val isLoggedIn: Boolean,
    private val onLoginClick: () -> Unit,
    private val onAction: (HomeAction) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Rows appear on screen in the order they are emitted here, so the order of these calls sets
     * the visible layout.
     */
    override fun invoke(lazyList: LazyListScope) {
        lazyList.item {
            HomeTabsHeader(uiModel = uiModel, onAction = onAction)
        }

        val selectedTabIndex = uiModel.tabs.selectedIndex

        // This is read for both tabs but used only by the tab 1 branch.
        val pastCampaigns = uiModel.pastCampaigns

        // Tab 0 lists the current campaigns, tab 1 the past ones
        when (selectedTabIndex) {
            0 -> {
                // Builds the action from the clicked card's id, title and status; the tab 1
                // handler does the same.
                val cardClickHandler: (CampaignCardUiModel) -> Unit = { campaign ->
                    onAction(HomeAction.CampaignClicked(campaign.id, campaign.title, campaign.status))
                }
                val availableCampaigns = uiModel.availableCampaigns
                val upcomingCampaigns = uiModel.upcomingCampaigns
                val pendingSettlementCampaigns = uiModel.pendingSettlementCampaigns
                // The single empty-state row appears only when all three current lists are empty.
                // For example, with no available campaigns, one pending campaign and no upcoming
                // ones, the list shows the pending header, one card and the no-upcoming
                // placeholder.
                if (availableCampaigns.isEmpty() &&
                    pendingSettlementCampaigns.isEmpty() &&
                    upcomingCampaigns.isEmpty()
                ) {
                    lazyList.item(content = ComponentComposables.emptyCampaigns)
                } else {
                    if (availableCampaigns.isNotEmpty()) {
                        lazyList.item(content = ComponentComposables.availableCampaignsHeader)
                        // Each row is keyed by campaign id, and every section shares one list.
                        // Lazy lists reject duplicate keys, so a campaign id must not appear
                        // twice, either within one section or across sections.
                        lazyList.items(
                            items = availableCampaigns,
                            key = { it.id }
                        ) { campaign ->
                            CampaignListItem(
                                campaign = campaign,
                                currentTimeMsProvider = currentTime,
                                onClick = cardClickHandler,
                                uiModel = uiModel
                            )
                        }
                    }

                    if (pendingSettlementCampaigns.isNotEmpty()) {
                        lazyList.item(content = ComponentComposables.pendingSettlementHeader)
                        lazyList.items(
                            items = pendingSettlementCampaigns,
                            key = { it.id }
                        ) { campaign ->
                            CampaignListItem(
                                campaign = campaign,
                                currentTimeMsProvider = currentTime,
                                onClick = cardClickHandler,
                                uiModel = uiModel
                            )
                        }
                    }

                    // Unlike the other two sections, an empty upcoming list still adds a row, but
                    // only when available or pending campaigns exist.
                    if (upcomingCampaigns.isNotEmpty()) {
                        lazyList.item(content = ComponentComposables.upcomingCampaignsHeader)
                        lazyList.items(
                            items = upcomingCampaigns,
                            key = { it.id }
                        ) { campaign ->
                            CampaignListItem(
                                campaign = campaign,
                                currentTimeMsProvider = currentTime,
                                onClick = cardClickHandler,
                                uiModel = uiModel
                            )
                        }
                    } else {
                        lazyList.item(content = ComponentComposables.noUpcomingCampaigns)
                    }

                }
            }

            1 -> {
                val pastCardClickHandler: (CampaignCardUiModel) -> Unit = { campaign ->
                    onAction(HomeAction.CampaignClicked(campaign.id, campaign.title, campaign.status))
                }

                // The login check comes before the empty check, so a logged-out user sees the
                // login prompt even if pastCampaigns has entries.
                if (!isLoggedIn) {
                    lazyList.item {
                        LoginRequiredContent(
                            onLoginClick = onLoginClick
                        )
                    }
                } else if (pastCampaigns.isEmpty()) {
                    lazyList.item(
                        content = ComponentComposables.emptyPastCampaigns
                    )
                } else {
                    lazyList.items(
                        items = pastCampaigns,
                        key = { it.id }
                    ) {
                        CampaignListItem(
                            campaign = it,
                            currentTimeMsProvider = currentTime,
                            onClick = pastCardClickHandler,
                            uiModel = uiModel
                        )
                    }
                }
            }
        }
        // A fixed key keeps the footer's identity stable whichever tab and sections come before
        // it.
        lazyList.item(key = "terms_footer") {
            TermsFooter(
                uiModel = uiModel,
                onAction = onAction
            )
        }
    }

}
