/*
 * Emits the children of a ConstraintLayout event header inside a ConstraintLayoutScope: an
 * optional top divider, the date and hour block, a lower divider, a card holding both team names,
 * and a pair of jersey images. The file-level suppression lets it use scope members that the
 * library keeps internal, such as helpersHashCode and reset. Each composition writes
 * contentTracker so that a measure pass reading it runs again. A change in the scope's helper hash
 * schedules onHelpersChanged after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.raltefen.kds.kdsTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size

class EventHeaderItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isFirstEvent: Boolean,
    private val mainColor: Color,
    private val dateString: String,
    private val hourString: String,
    private val homeTeamJersey: String?,
    private val awayTeamJersey: String?,
    private val spacing16: Dp,
    private val spacing8: Dp,
    private val spacing26: Dp,
    private val gradient: Brush,
    private val homeTeam: String,
    private val awayTeam: String,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker invalidates any measure pass that read it, so the layout re-measures
        // whenever this content recomposes.
        contentTracker.value = Unit

        // Take the helper hash before reset, so that the check at the end can tell whether this
        // composition changed it.
        val helpers = scope.helpersHashCode
        // Reset before creating refs, so this pass builds on an empty scope instead of adding to
        // the previous composition's state.
        scope.reset()
        with(scope) {
            val (dateHourRef, bottomSeparatorRef, cardRef, topSeparatorRef, jerseysRef) = createRefs()

            // The first event gets no divider above its date block.
            if (!isFirstEvent) {
                VerticalDivider(
                    Modifier.constrainAs(topSeparatorRef, TopSeparatorConstraints(dateHourRef)),
                    1.dp,
                    mainColor
                )
            }
            showDateHour(
                modifier = Modifier.constrainAs(dateHourRef, DateHourConstraints(spacing16, spacing8, cardRef)),
                color = mainColor,
                dateString = dateString,
                hourString = hourString
            )

            VerticalDivider(
                Modifier.constrainAs(bottomSeparatorRef, BottomSeparatorConstraints(dateHourRef, cardRef)),
                1.dp,
                mainColor
            )

            // The card's constraints refer to dateHourRef and to the spacing values, so moving the
            // date block also moves the card.
            Surface(
                modifier = Modifier.constrainAs(cardRef, TeamsCardConstraints(spacing26, spacing16, dateHourRef, spacing8)).defaultMinSize(minHeight = 80.dp),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = kdsTheme().colors.surface.primary.color,
                shadowElevation = 8.dp
            ) {
                EventHeaderTeams(gradient, homeTeam, awayTeam)
            }

            // The jersey images are anchored to the card and fixed at 84 by 84 dp.
            TeamJerseysItem(
                modifier = Modifier.constrainAs(jerseysRef, JerseysConstraints(spacing16, cardRef)).size(84.dp, 84.dp),
                awayTeamJersey = awayTeamJersey, homeTeamJersey = homeTeamJersey
            )
        }
        // The callback is scheduled only when the hash differs, and SideEffect runs it after the
        // composition is applied.
        if (helpers != scope.helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
