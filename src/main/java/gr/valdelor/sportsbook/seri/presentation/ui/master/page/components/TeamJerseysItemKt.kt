@file:JvmName("TeamJerseysItemKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun TeamJerseysItem(
    modifier: Modifier,
    homeTeamJersey: String,
    awayTeamJersey: String
) {
    // The two shirts get fixed, unequal widths, 69.dp for home and 79.dp for away, so they are not
    // mirror images in size.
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
                    // The home shirt pins to the top start corner and the away shirt to the top
                    // end corner, so the space left between them depends on the width of the
                    // parent.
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
