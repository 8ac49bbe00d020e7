/*
 * Item content for a lazy list of participating events. The caller supplies scope, index, event,
 * composer and flags on each call, while state and onEventClick are fixed at construction. invoke
 * merges fresh change checks into the flags, decides whether to recompose, and then draws
 * ParticipatingEventItem with a test tag and a flag for single-event carousels.
 */
package casino.composables.missions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import casino.viewModels.missions.details.CasinoMissionTestIds
import casino.viewModels.missions.details.OfferParticipatingEvent
import casino.viewModels.missions.details.OfferParticipatingEvents
import kotlin.Unit
import androidx.compose.ui.platform.testTag

class OfferCarouselItemLambda(
    val state: OfferParticipatingEvents,
    val onEventClick: Function1<*, *>,
) : Function5<Any?, Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ) {
        val scope = p1 as LazyItemScope
        val index = p2 as Int
        val event = p3 as OfferParticipatingEvent
        val composer = p4 as Composer
        val changed = p5 as Int
        // Recompute the change flags for the parameters the caller did not mark as known.
        var dirty =
            if ((changed and 6) == 0) {
                (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
        // The index is checked only when the caller left its two flag bits at zero. Otherwise the
        // caller's bits stand.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(event)) 256 else 128
        }
        // Worked case: if dirty and 0x493 equals 1170 (0x492), none of the three inputs reported a
        // change, so the first argument is false.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // True only when the carousel holds exactly one event. An empty carousel gives false.
            val isSingleEvent = state.carousel.events.size == 1
            val testTag = CasinoMissionTestIds.PARTICIPATING_EVENT_ITEM.value
            val modifier = Modifier.testTag(testTag)
            // The flags passed on are rebuilt from dirty: the low bits are kept, the index and
            // event bits are moved by the shifts, and 0x30000 is added.
            ParticipatingEventItem(
                scope,
                event,
                isSingleEvent,
                index,
                onEventClick,
                modifier,
                composer,
                (dirty and 0xe) or 0x30000 or ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x1c00),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
