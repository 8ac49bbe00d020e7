/*
 * Draws a placeholder layout for a stake offer while its content loads, using rounded skeleton
 * boxes that share one pulsing colour. StakeOfferSkeleton creates the animated colour and hands it
 * as a lambda to OfferSkeletonLayout. OfferSkeletonLayout arranges fixed-size boxes into rows and
 * full-width blocks, separated by theme spacing.
 */
package telnoFen.common.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.skeleton.SkeletonBox
import com.selrinix.ui.utils.animatePulse
import common.models.rewards.presentation.offers.SectionSpacing

@Composable
fun StakeOfferSkeleton(modifier: Modifier) {
    // Pulses between the two skeleton colours every 700 ms
    val skeletonColor = animatePulse(
        KdsTheme.colorScheme.palette().skeleton.start,
        KdsTheme.colorScheme.palette().skeleton.end,
        700
    )
    // Passing a lambda instead of the colour defers reading the animated state to wherever
    // SkeletonBox calls it, rather than reading it in this function.
    OfferSkeletonLayout(modifier = modifier, color = { skeletonColor.value })
}

@Composable
fun OfferSkeletonLayout(modifier: Modifier, color: () -> Color) {
    Column(
        modifier = modifier
    ){
        // Top row: a 120 by 180 dp block beside a column of two short bars, 85 and 120 dp wide.
        Row(horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)){
            SkeletonBox(
                width = 120.dp,
                height = 180.dp,
                shape = RoundedCornerShape(KdsTheme.radii.large),
                color = color
            )
            Column(verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)){
                SkeletonBox(
                    width = 85.dp,
                    height = 20.dp,
                    shape = RoundedCornerShape(KdsTheme.radii.small),
                    color = color
                )
                SkeletonBox(
                    width = 120.dp,
                    height = 25.dp,
                    shape = RoundedCornerShape(KdsTheme.radii.small),
                    color = color
                )
            }
        }
        SectionSpacing()
        SkeletonBox(
            width = 85.dp,
            height = 20.dp,
            shape = RoundedCornerShape(KdsTheme.radii.small),
            color = color
        )
        // A small gap here, unlike the SectionSpacing used between the other groups, separates the
        // label bar from the tiles below it.
        Spacer(Modifier.height(KdsTheme.spacing.small))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
        ){
            // Two 120 by 60 dp tiles sit side by side with the small theme gap; the row fills the
            // width, but the tiles keep their fixed size.
            repeat(2) {
                SkeletonBox(
                    width = 120.dp,
                    height = 60.dp,
                    shape = RoundedCornerShape(KdsTheme.radii.small),
                    color = color
                )
            }
        }
        SectionSpacing()
        // The last two blocks take their width from fillMaxWidth, so they stretch with the parent
        // while their heights stay at 100 and 220 dp.
        SkeletonBox(
            modifier = Modifier.fillMaxWidth().height(100.dp),
            shape = RoundedCornerShape(KdsTheme.radii.small),
            color = color
        )
        SectionSpacing()
        SkeletonBox(
            modifier = Modifier.fillMaxWidth().height(220.dp),
            shape = RoundedCornerShape(KdsTheme.radii.small),
            color = color
        )
    }
}
