/*
 * Holds the data the winners screen renders: header configuration, background image URL, prizes
 * and leaderboard. Every field has a default, so an empty state can be created before any data
 * arrives and then updated with copy.
 */
package master.winners.ui

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import master.winners.ui.models.LeaderboardUiModel
import master.winners.ui.models.PrizesUiModel

/**
 * The default header shows a back icon and an empty title, and its gradient uses bgLayout at full
 * alpha for both ends, giving a solid fill.
 */
data class WinnersState(
    val headerState: CommonHeaderState =
        CommonHeaderState(
            leadingAction = CommonHeaderAction(R.drawable.ic_back_new, false),
            title = CommonHeaderTitle(),
            background =
                HeaderBackground.VerticalGradient(
                    topColor = CommonHeaderColor(R.attr.bgLayout, 1.0f),
                    bottomColor = CommonHeaderColor(R.attr.bgLayout, 1.0f)
                )
        ),
    val backgroundImageUrl: String = "",
    val prizes: PrizesUiModel = PrizesUiModel(),
    val leaderboard: LeaderboardUiModel = LeaderboardUiModel()
) : MviEffect
