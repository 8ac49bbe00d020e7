/*
 * Groups the stake offer page content that does not depend on user progress: header, banner,
 * rewards, rules, terms and withdraw data. Every field has a default, so a full instance can be
 * built before any data arrives.
 */
package telnoFen.casino.domain.model

import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.HeaderBackground
import telnoFen.common.domain.model.StakeOfferBanner
import telnoFen.common.domain.model.StakeOfferRewards
import telnoFen.common.domain.model.StakeOfferWithdrawModel
import telnoFen.sportsbook.domain.model.StakeOfferTerms

/**
 * By default the header has no back button, a close icon that is disabled, no progress or count,
 * and a solid default-colour background.
 */
data class CasinoStakeOfferStaticInfo(
    val headerState: CommonHeaderState = CommonHeaderState(
        showBackButton = false,
        showCloseButton = CommonHeaderAction(
            iconId = R.drawable.ic_general_close,
            isEnabled = false
        ),
        progress = null,
        count = null,
        headerBackground = HeaderBackground.Solid(CommonHeaderColor()),
    ),
    val headerVisible: Boolean = true,
    val banner: StakeOfferBanner = StakeOfferBanner(),
    val rewards: StakeOfferRewards = StakeOfferRewards(),
    val rules: CasinoStakeOfferRules = CasinoStakeOfferRules(""),
    val terms: StakeOfferTerms = StakeOfferTerms(),
    val withdrawModel: StakeOfferWithdrawModel = StakeOfferWithdrawModel()
)
