/*
 * Gathers the offer content that does not change per user: the header, banner, rewards, rules,
 * terms and withdraw model. Each field has a default, so a bare constructor call yields a complete
 * placeholder that can be shown before real data arrives.
 */
package telnoFen.sportsbook.domain.model

import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.HeaderBackground
import telnoFen.common.domain.model.StakeOfferBanner
import telnoFen.common.domain.model.StakeOfferRewards
import telnoFen.common.domain.model.StakeOfferWithdrawModel

data class SportsStakeOfferStaticInfo(
    val headerState: CommonHeaderState =
        CommonHeaderState(
            trailingAction =
                CommonHeaderAction(
                    iconRes = R.drawable.ic_general_close,
                    isVisible = false,
                ),
            background =
                HeaderBackground.Solid(
                    color = CommonHeaderColor(),
                    containerLevel = 0,
                ),
        ),
    val banner: StakeOfferBanner = StakeOfferBanner(),
    val rewards: StakeOfferRewards = StakeOfferRewards(),
    val rules: SportsStakeOfferRules = SportsStakeOfferRules(""),
    val terms: StakeOfferTerms = StakeOfferTerms(),
    val withdrawModel: StakeOfferWithdrawModel = StakeOfferWithdrawModel(),
)
