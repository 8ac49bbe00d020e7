/*
 * Shows the home and away jersey images at the top of a ConstraintLayout, with the home image
 * pinned to the start edge and the away image to the end edge. Each image is loaded from its
 * string by RemoteImage and stretched to fill its box.
 */
@file:JvmName("TeamJerseysItemKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import gr.valdelor.sportsbook.ui.composables.RemoteImage

@Composable
fun TeamJerseysItem(
    modifier: Modifier,
    homeTeamJersey: String,
    awayTeamJersey: String
) {
    // The widths are fixed at 69 dp for home and 79 dp for away. Neither shirt is constrained
    // against the other, so in a layout narrower than 148 dp the two images overlap.
    val homeShirtWidth = remember { 69.dp }
    val awayShirtWidth = remember { 79.dp }
    ConstraintLayout(modifier) {
        val (
            homeMatchShirt,
            awayMatchShirt
        ) = createRefs()
        Shirt(
            modifier = Modifier
                .width(homeShirtWidth)
                .constrainAs(homeMatchShirt) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            jersey = homeTeamJersey
        )
        Shirt(
            modifier = Modifier
                .width(awayShirtWidth)
                .constrainAs(awayMatchShirt) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            jersey = awayTeamJersey
        )
    }
}

/** One team's shirt: its jersey image, loaded from the URL and filling the bounds it is given. */
@Composable
private fun Shirt(modifier: Modifier, jersey: String) {
    RemoteImage(modifier, jersey, ContentScale.FillBounds)
}
