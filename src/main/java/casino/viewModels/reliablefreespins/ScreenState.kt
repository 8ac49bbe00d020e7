/*
 * Holds the screen-level state shared across the selection flow: header configuration, scroll
 * offset and assignment status. The defaults describe the initial screen, and reducers such as
 * ScrollOffsetReducer produce new instances through copy.
 */
package casino.viewModels.reliablefreespins

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground

/**
 * The default header has no leading action, a trailing close icon, the my rewards title and a
 * solid background.
 */
data class ScreenState(
    val headerState: CommonHeaderState = CommonHeaderState(
        leadingAction = null,
        trailingAction = CommonHeaderAction(
            R.drawable.ic_prisma_close,
            false,
        ),
        title = CommonHeaderTitle(
            textRes = R.string.rfs__title_my_rewards,
        ),
        background = HeaderBackground.Solid(CommonHeaderColor(), 0)
    ),
    val scrollOffset: Float = 0f,
    val assignStatus: RfsAssignStatus = RfsAssignStatus.NOT_SELECTED
) : MviEffect {
    /**
     * Computed at construction; copy builds a new instance, so the value follows any replaced
     * headerState.
     */
    val hasLeadingIcon: Boolean =
        headerState.leadingAction != null

    override fun toString(): String =
        "State(headerState=$headerState, scrollOffset=$scrollOffset, assignStatus=$assignStatus)"
}
