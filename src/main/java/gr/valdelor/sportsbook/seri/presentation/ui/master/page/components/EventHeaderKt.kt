/*
 * Draws a full-width match header in one ConstraintLayout: a gradient circle with a team name
 * under it on each side, and between them the date, with the start hour below it only when the
 * event is not live. The jerseys and the date hang from the parent's top. Each name and the hour
 * hang from the piece above them, so moving a jersey moves its name too.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun EventHeader(
    modifier: Modifier = Modifier,
    primaryColor: Long,
    secondaryColor: Long,
    isLive: Boolean,
    dateString: String,
    hourString: String,
    homeTeam: String,
    awayTeam: String,
    homeTeamJersey: String,
    awayTeamJersey: String
) {
    val size = 26.dp
    val constraintSpacing = 16.dp
    val constraintPadding = 8.dp

    // Both circles share one left-to-right gradient from primaryColor to secondaryColor. toULong
    // reinterprets each Long's bits unchanged and does not convert it numerically.
    val brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
        listOf(
            androidx.compose.ui.graphics.Color(primaryColor.toULong()),
            androidx.compose.ui.graphics.Color(secondaryColor.toULong())
        )
    )

    ConstraintLayout(modifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()) {
        // hourRef is always created but is only attached to a Text when isLive is false.
        val (homeJerseyRef, homeTeamRef, dateRef, hourRef, awayJerseyRef, awayTeamRef) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(homeJerseyRef) {
                    start.linkTo(parent.start, constraintPadding)
                    // The jerseys and the date share the same 16 dp top offset, so their tops line
                    // up in one row.
                    top.linkTo(parent.top, constraintSpacing)
                }
                .size(size)
                .background(brush, CircleShape)
                .semantics { contentDescription = homeTeamJersey }
        )

        Text(
            text = homeTeam,
            modifier = Modifier.constrainAs(homeTeamRef) {
                top.linkTo(homeJerseyRef.bottom, constraintPadding)
                // Centring on the jersey rather than on the parent keeps each name under its
                // circle. A name wider than the 26 dp circle spreads out equally on both sides of
                // it.
                centerHorizontallyTo(homeJerseyRef)
            }
        )

        Text(
            text = dateString,
            modifier = Modifier.constrainAs(dateRef) {
                top.linkTo(parent.top, constraintSpacing)
                centerHorizontallyTo(parent)
            }
        )

        // a live event shows no start hour
        if (!isLive) {
            Text(
                text = hourString,
                modifier = Modifier.constrainAs(hourRef) {
                    top.linkTo(dateRef.bottom, constraintPadding)
                    centerHorizontallyTo(parent)
                }
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(awayJerseyRef) {
                    end.linkTo(parent.end, constraintPadding)
                    top.linkTo(parent.top, constraintSpacing)
                }
                .size(size)
                .background(brush, CircleShape)
                .semantics { contentDescription = awayTeamJersey }
        )

        Text(
            text = awayTeam,
            modifier = Modifier.constrainAs(awayTeamRef) {
                top.linkTo(awayJerseyRef.bottom, constraintPadding)
                centerHorizontallyTo(awayJerseyRef)
            }
        )
    }
}
