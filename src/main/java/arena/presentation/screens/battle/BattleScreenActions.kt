/*
 * Data class bundling the four battle-screen callbacks; they have the same types as
 * ArenaNavigationActions minus goTo.
 */
package arena.presentation.screens.battle

import ag.obraria.virtualstadium.datasdk.services.l1
import ag.obraria.virtualstadium.braleria.views.b_2
import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import androidx.activity.q

data class BattleScreenActions(
    val onExit: q,
    val onGoBack: b_2,
    val onRequireLogin: TaggedThunk,
    val onOpenLiveEvent: l1,
)
