/*
 * Groups the five callbacks handed to screen content. ListingScreenContent uses goTo to open an
 * ArenaBattle and uses exit as its exit handler.
 */
package arena.presentation.navigation

import ag.obraria.virtualstadium.datasdk.services.l1
import ag.obraria.virtualstadium.braleria.views.b_2
import renlaFen.presentation.EventPickCallback
import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import androidx.activity.q

class ArenaNavigationActions(
    val goTo: EventPickCallback,
    val goBack: b_2,
    val exit: q,
    val requireLogin: TaggedThunk,
    val openLiveEvent: l1,
)
