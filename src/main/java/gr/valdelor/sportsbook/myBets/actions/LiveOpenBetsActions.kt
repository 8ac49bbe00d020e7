/*
 * Adapts a MyBetsActionListener to MyBetsCallbacks for live open bets. Twelve callbacks are bound
 * method references, taken once at construction, so each call goes straight to the listener method
 * of the same name with its arguments unchanged. Seven other callbacks are not given the listener;
 * each is a function object built from an integer argument. Two further visibility callbacks sit
 * outside the interface and also forward to the listener.
 */
package gr.valdelor.sportsbook.myBets.actions

import BranoLio.ui.MultiCaseFunction
import androidx.compose.runtime.saveable.n
import androidx.navigation3.scene.b_2
import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import unnamed.DefaultValueFactory

class LiveOpenBetsActions(
    listener: MyBetsActionListener
) : MyBetsCallbacks {

    /**
     * The listener is a plain constructor parameter, not a property, so these bound references are
     * what keep it reachable after construction.
     */
    override val onHeaderClick: (BetUiModel) -> Unit = listener::onHeaderClicked
    override val onLegItemClicked: (BetLegItem) -> Unit = listener::onLegItemClicked
    override val onCashoutClicked: (BetUiModel) -> Unit = listener::onCashoutClicked
    override val onCashoutClosed: () -> Unit = listener::onCashoutClosed
    override val onCashoutConfirm: () -> Unit = listener::onCashoutConfirm
    override val onFavoriteClicked: (String, String) -> Unit = listener::onFavoriteClicked
    override val onNotificationsClicked: (String, String) -> Unit = listener::onNotificationsClicked
    override val onRebetClicked: (BetUiModel) -> Unit = listener::onRebetClicked
    override val onShareBetClicked: (BetUiModel) -> Unit = listener::onShareBetClicked
    override val onBookCodeClicked: (BetUiModel) -> Unit = listener::onBookCodeClicked
    override val onMarketTutorialsClicked: () -> Unit = listener::onMarketTutorialsClicked
    override val onMarketTutorialArticleClicked: (Int) -> Unit = listener::onMarketTutorialArticleClicked
    /**
     * Each of these seven instances is created once per LiveOpenBetsActions, and none is handed
     * the listener.
     */
    override val onIndexedItemAction: (Int, String, String) -> Unit = b_2(1)
    override val onStringsAction: (String, String, String, String) -> Unit = ActionLambda(0)
    override val onLegItemAction: (String, BetLegItem, String) -> Unit = BetLegItemHandler(3)
    override val onEmptyAction: () -> Unit = DefaultValueFactory(24)
    override val onBetAction: (BetUiModel) -> Unit = MultiCaseFunction(25)
    override val onStringAction: (String) -> Unit = DispatchingLambda(4)
    override val onStringPairAction: (String, String) -> Unit = n(19, 0.toByte())
    /**
     * These are not overrides, so code must hold a LiveOpenBetsActions, not just MyBetsCallbacks,
     * to call them.
     */
    val onBetCardVisible: (String) -> Unit = listener::onBetCardVisible
    val onBetCardNotVisible: (String) -> Unit = listener::onBetCardNotVisible

}
