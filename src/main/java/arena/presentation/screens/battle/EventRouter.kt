/*
 * Wraps one handler so that each kind turns the incoming value into the message that handler
 * expects. Kinds 0, 1, 2, 3, 5 and 6 build a screen-specific intent or action around the cast
 * value. Kind 4 passes a possibly null server error through unchanged, and any higher kind passes
 * a String through.
 */
package arena.presentation.screens.battle

import casino.viewModels.missions.details.MissionDetailsAction
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import elreLio.presentation.viewmodel.RewardsAction
import notificationCenter.core.presentation.models.NotificationPlaceholder
import notificationCenter.features.notificationDetails.presentation.NotificationDetailAction
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType

// Several single-argument callbacks share this class; kind selects which one runs.
class EventRouter(val kind: Int, val handler: (Any?) -> Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handler(BattleScreenIntent.OnHeadToHeadTabSelected(value as String))
            1 -> handler(MissionDetailsAction.ErrorActionSelected(value as StakeOfferErrorErrorActionType))
            2 -> handler(StorefrontAction.FilterSelected(value as String))
            3 -> handler(MyBetsAction.BettingTutorialArticleClicked(value as Int))
            // Only this kind accepts null; every other branch casts to a non-null type and throws
            // on null.
            4 -> handler(value as ServerErrorException?)
            5 -> handler(RewardsAction.OnCategoryClick(value as OfferCategoryModel))
            6 -> handler(NotificationDetailAction.OnErrorButtonClick(value as NotificationPlaceholder))
            else -> handler(value as String)
        }
    }
}
