/*
 * Bundles the click and dismissal handlers for a bet card into one immutable value and exposes
 * each one through the MyBetsCallbacks getters. Callers pass only the handlers they need, and
 * every other slot keeps a no-op default. The getters return the stored lambda itself, not a
 * wrapper.
 */
package gr.valdelor.sportsbook.myBets.actions

import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel

/**
 * As a data class, equality covers all nineteen lambdas, so two instances built from separately
 * written lambdas are unequal even when they behave alike; copy(onRebetClicked = ...) swaps one
 * handler and keeps the rest.
 */
data class MyBetsCardActions(
    val onHeaderClick: (BetUiModel) -> Unit = {},
    val onLegItemClicked: (BetLegItem) -> Unit = {},
    val onStatsClicked: (Int, String, String) -> Unit = { _, _, _ -> },
    val onCashoutClicked: (BetUiModel) -> Unit = {},
    val onCashoutClosed: () -> Unit = {},
    val onCashoutConfirm: () -> Unit = {},
    val onPitchClick: (String, String, String, String) -> Unit = { _, _, _, _ -> },
    val onStreamClick: (String, BetLegItem, String) -> Unit = { _, _, _ -> },
    val onStreamRelease: () -> Unit = {},
    val onFavoriteClicked: (String, String) -> Unit = { _, _ -> },
    val onNotificationsClicked: (String, String) -> Unit = { _, _ -> },
    val onRebetClicked: (BetUiModel) -> Unit = {},
    val onShareBetClicked: (BetUiModel) -> Unit = {},
    val onBookCodeClicked: (BetUiModel) -> Unit = {},
    val onRenlaFenClicked: (BetUiModel) -> Unit = {},
    val onDeleteSavedBetClicked: (String) -> Unit = {},
    val onAddSavedBetToBetslipClicked: (String, String) -> Unit = { _, _ -> },
    val onMarketTutorialsClicked: () -> Unit = {},
    val onMarketTutorialArticleClicked: (Int) -> Unit = {}
) : MyBetsCallbacks {
    // Each override returns exactly one constructor property, and the names differ. For example,
    // calling onBetCollapse() yields whatever was passed as onHeaderClick.
    override fun onBetCollapse(): (BetUiModel) -> Unit = onHeaderClick
    override fun onMatchClick(): (BetLegItem) -> Unit = onLegItemClicked
    override fun onDropdownSelect(): (Int, String, String) -> Unit = onStatsClicked
    override fun onBetTap(): (BetUiModel) -> Unit = onCashoutClicked
    override fun onRefresh(): () -> Unit = onCashoutClosed
    override fun onLoadMore(): () -> Unit = onCashoutConfirm
    // The function types must match exactly; this getter needs a four-String function, which only
    // onPitchClick provides.
    override fun onCashOutConfirm(): (String, String, String, String) -> Unit = onPitchClick
    override fun onSelectionClick(): (String, BetLegItem, String) -> Unit = onStreamClick
    override fun onRetry(): () -> Unit = onStreamRelease
    override fun onShare(): (String, String) -> Unit = onFavoriteClicked
    override fun onTextAction(): (String, String) -> Unit = onNotificationsClicked
    override fun onBetSettle(): (BetUiModel) -> Unit = onRebetClicked
    override fun onBetCancel(): (BetUiModel) -> Unit = onShareBetClicked
    override fun onBetSwipe(): (BetUiModel) -> Unit = onBookCodeClicked
    override fun onBetDetails(): (BetUiModel) -> Unit = onRenlaFenClicked
    override fun onAlertDismiss(): (String) -> Unit = onDeleteSavedBetClicked
    override fun onBetRemove(): (String, String) -> Unit = onAddSavedBetToBetslipClicked
    override fun onDismiss(): () -> Unit = onMarketTutorialsClicked
    // The Int passed to the returned function is forwarded unchanged to
    // onMarketTutorialArticleClicked.
    override fun onTabSelected(): (Int) -> Unit = onMarketTutorialArticleClicked
}
