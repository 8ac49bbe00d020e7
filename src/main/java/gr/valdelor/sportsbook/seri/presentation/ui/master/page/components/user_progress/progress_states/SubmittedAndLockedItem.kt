/*
 * Shows a 60dp image with a title beside it and a subtitle under the title, inside the caller's
 * Column. A ConstraintLayout pins the image to the top start and puts the title 8dp to its right,
 * level with the image's top. The subtitle is placed by a SpreadConstraintBlock anchored to the
 * title, so it shares the title's start edge and both texts stretch to the parent's end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
fun SubmittedAndLockedItem(
    modifier: Modifier,
    title: String,
    subTitle: String,
    @DrawableRes image: Int,
) {
    // One gap serves two places: between the image and the title, and between the title and the
    // subtitle.
    val spacing8dp = 8.dp

    Column(
        modifier = modifier,
    ) {
        // Full width gives the fill-to-constraints texts a right edge to reach. Height wraps the
        // taller of the image and the stacked texts.
        ConstraintLayout(modifier = Modifier.fillMaxWidth(fraction = 1f).wrapContentHeight()) {
            val (titleRef, subTitleRef, imageRef) = createRefs()
            // The title doubles as the image's content description.
            Image(
                modifier = Modifier.constrainAs(imageRef) {
                    // Start and end are linked to the parent, and a zero horizontal bias
                    // pins the image to the start.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    horizontalBias = 0f
                }.size(60.dp),
                painter = painterResource(id = image),
                contentDescription = title,
            )
            Text(
                modifier =
                    Modifier.constrainAs(titleRef) {
                        top.linkTo(imageRef.top)
                        // The title starts 8dp past the image's end. Because the image is
                        // pinned to the start, the title gets the rest of the width.
                        start.linkTo(imageRef.end, margin = spacing8dp)
                        end.linkTo(parent.end)
                        // A long title is held to the space between the image and the parent's end
                        // and wraps inside it.
                        width = Dimension.fillToConstraints
                    },
                text = title,
                style = TextStyles.Title3,
                color = KdsTheme.getColorScheme().text.progress.primary,
            )
            Text(
                modifier =
                    Modifier.constrainAs(
                        subTitleRef,
                        remember(titleRef) {
                            // Keyed on titleRef, the same block instance is reused across
                            // recompositions until that reference changes.
                            SpreadConstraintBlock(
                                spacing = spacing8dp,
                                anchorRef = titleRef,
                            )
                        },
                    ),
                text = subTitle,
                style = TextStyles.Caption2,
                color = KdsTheme.getColorScheme().text.progress.secondary,
            )
        }
    }
}
