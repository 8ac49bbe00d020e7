/*
 * Two composables draw the header strip of a match bottom sheet. Each stacks a drag-handle band
 * with rounded top corners, a 40 dp content row and a 1 dp divider. The live variant shows the
 * clock, an optional red card, the event name and the score. The upcoming variant shows only the
 * event name and a start date. Both take ready-made strings and format nothing themselves. JvmName
 * sets the Java-visible class name that holds these top-level functions.
 */
@file:JvmName("MatchHeaderComposables")

package gr.valdelor.sportsbook.ui.composables.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

/**
 * The caller's modifier goes only to the outer Column, so size or padding passed in applies to the
 * whole three-part stack, not to any single row.
 */
@Composable
fun LiveMatchHeader(
    eventName: String,
    score: String,
    clock: String,
    redCard: String?,
    modifier: Modifier = Modifier
) {
    // Children stack in a fixed order: handle band, content row, divider. Only the first band has
    // rounded top corners, so moving it would lose the sheet's rounded top edge.
    Column(modifier) {
        // Drag handle area with rounded top corners
        Row(
            Modifier
                .fillMaxWidth()
                .height(KdsTheme.semanticsLocal.large)
                .background(
                    KdsTheme.colorScheme.surface.primary,
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(top = KdsTheme.semanticsLocal.medium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // This empty 36 by 4 dp Row is the visible grip pill. The parent's Arrangement.Center
            // centres it, and the parent's top padding of the medium spacing moves it down from
            // the edge.
            Row(
                Modifier
                    .width(36.dp)
                    .height(4.dp)
                    .background(
                        KdsTheme.colorScheme.fill().neutral.strong,
                        RoundedCornerShape(4.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
        }
        // The row height is fixed at 40 dp whatever the text. Every Text in it is limited to one
        // line, so content never adds rows.
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(KdsTheme.colorScheme.surface.primary, RectangleShape)
                .padding(horizontal = KdsTheme.semanticsLocal.large, vertical = KdsTheme.semanticsLocal.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clock has no weight, so it is measured at its natural width before the weighted
            // event name gets the leftover space.
            Text(
                text = clock,
                color = KdsTheme.colorScheme.text.onSurface.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.semanticsLocalB.body.bold
            )
            // When redCard is null, both the spacer and the red text are skipped, so the event
            // name moves left with no gap left behind.
            if (redCard != null) {
                Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.small))
                Text(
                    text = redCard,
                    color = KdsTheme.colorScheme.text.negative,
                    maxLines = 1,
                    style = KdsTheme.semanticsLocalB.body.regular
                )
            }
            Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.medium))
            // Weight 1f gives the event name only the width left after the clock, red card,
            // spacers and score are measured. A long name is cut with an ellipsis, and the score
            // stays against the right edge.
            Text(
                text = eventName,
                color = KdsTheme.colorScheme.text.onSurface.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.semanticsLocalB.body.regular,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.medium))
            // The score has no weight and no overflow setting, so it always keeps its full
            // measured width and the event name is the part that shrinks.
            Text(
                text = score,
                color = KdsTheme.colorScheme.text.accent,
                maxLines = 1,
                style = KdsTheme.semanticsLocalB.body.bold
            )
        }
        // Divider
        Row(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(KdsTheme.colorScheme.border.divider.subtle, RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
    }
}

/**
 * Same three-part layout as the live header, without the clock or red card. Its texts use
 * TextStyles rather than the KdsTheme body styles.
 */
@Composable
fun UpcomingMatchHeader(
    eventName: String,
    startDate: String,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // Drag handle area with rounded top corners
        Row(
            Modifier
                .fillMaxWidth()
                .height(KdsTheme.semanticsLocal.large)
                .background(
                    KdsTheme.colorScheme.surface.primary,
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(top = KdsTheme.semanticsLocal.medium),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                Modifier
                    .width(36.dp)
                    .height(4.dp)
                    .background(
                        KdsTheme.colorScheme.fill().neutral.strong,
                        RoundedCornerShape(4.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(KdsTheme.colorScheme.surface.primary, RectangleShape)
                .padding(horizontal = KdsTheme.semanticsLocal.large, vertical = KdsTheme.semanticsLocal.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted event name fills the free width, which pushes startDate to the right
            // edge and ellipsizes a name that is too long.
            Text(
                text = eventName,
                color = KdsTheme.colorScheme.text.onSurface.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.bodyRegular,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.medium))
            // The start date uses the accent colour and bold style, matching the score's place and
            // look in the live header.
            Text(
                text = startDate,
                color = KdsTheme.colorScheme.text.accent,
                maxLines = 1,
                style = TextStyles.bodyBold
            )
        }
        // Divider
        Row(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(KdsTheme.colorScheme.border.divider.subtle, RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
    }
}
