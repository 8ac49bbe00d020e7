/*
 * Draws an insights card in which up to two flag images sit before a line of text.
 * RenderCarouselItem builds one modifier chain that clips to rounded corners, fills a color and
 * can paint an image over it. It then lays out a Row with RenderImages first and the text second.
 * RenderImages draws nothing for an empty list and one flag at the single size for a one-item
 * list. For two or more it draws only the first two, overlapped at the stacked size.
 */
package com.selrinix.sportsbook.market.insights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

@Composable
internal fun RenderImages(headImages: List<String>) {
    val defaultFlagPlaceholder = R.drawable.ic_flag_default
    // Returning here leaves the Row with only the text, so no start padding or flag space is
    // reserved.
    if (headImages.isEmpty()) return
    // With three URLs, for example, the stacked size is used but only indices 0 and 1 are drawn
    // below.
    val size = if (headImages.size == 1) KdsTheme.textSemantics.singleFlagSize else KdsTheme.textSemantics.stackedFlagSize

    if (headImages.size == 1) {
        LoadImage(
            source = ImageSource.Url(headImages.first()),
            modifier = Modifier
                .padding(start = KdsTheme.semanticsLocal.spacing)
                .size(size)
                .background(
                    color = KdsTheme.colorScheme.flags().background.neutral.color.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(KdsTheme.textSemantics.flagCornerRadius)
                )
                .padding(KdsTheme.textSemantics.flagPadding),
            placeholder = defaultFlagPlaceholder,
        )
    } else {
        // The first two flags overlap, shifted diagonally away from each other
        Box(
            modifier = Modifier.padding(start = KdsTheme.semanticsLocal.spacing),
        ) {
            // Offset comes after size and before background, so the tinted box and padding move
            // with the image. This flag shifts 4 dp left and 2 dp up.
            LoadImage(
                source = ImageSource.Url(headImages[0]),
                modifier = Modifier
                    .size(size)
                    .offset(x = (-4).dp, y = (-2).dp)
                    .background(
                        color = KdsTheme.colorScheme.flags().background.neutral.color.copy(alpha = 0.3f),
                        shape = RoundedCornerShape(KdsTheme.textSemantics.flagCornerRadius)
                    )
                    .padding(KdsTheme.textSemantics.flagPadding),
                placeholder = defaultFlagPlaceholder,
            )

            // Box draws children in order, so this flag, shifted 4 dp right and 2 dp down, covers
            // the first one where they overlap. That leaves them 8 dp apart horizontally and 4 dp
            // vertically.
            LoadImage(
                source = ImageSource.Url(headImages[1]),
                modifier = Modifier
                    .size(size)
                    .offset(x = 4.dp, y = 2.dp)
                    .background(
                        color = KdsTheme.colorScheme.flags().background.neutral.color.copy(alpha = 0.3f),
                        shape = RoundedCornerShape(KdsTheme.textSemantics.flagCornerRadius)
                    )
                    .padding(KdsTheme.textSemantics.flagPadding),
                placeholder = defaultFlagPlaceholder,
            )
        }
    }

}

@Composable
fun RenderCarouselItem(
    text: String,
    modifier: Modifier,
    headingImages: List<String>,
    theColor: Color = KdsTheme.colorScheme.surfaces().insights.primary.value,
    contentColor: Color = KdsTheme.colorScheme.text.insights.value,
    painterBackground: Painter?,
    horizontalAlignment: Alignment = Alignment.CenterStart
) {
    // Styling
    var columnModifier = modifier
    // The caller's modifier is applied first. Clip precedes background so the fill follows the
    // rounded corners, and the test tag is added even when the caller passes its own modifier.
    columnModifier = columnModifier.then(
        Modifier
            .testTag("ai_insights_carousel")
            .clip(RoundedCornerShape(KdsTheme.textSemantics.cardCornerRadius))
            .background(theColor)
    )
    // Painting after the background draws the image over the fill color. FillHeight scales it to
    // the card's height, positioned by horizontalAlignment.
    painterBackground?.let {
        columnModifier = columnModifier.then(
            Modifier.paint(it, alignment = horizontalAlignment, contentScale = ContentScale.FillHeight)
        )
    }

    // Render
    Row(
        modifier = columnModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Flags come before the text, so on a left-to-right layout they sit at the start edge of
        // the card.
        RenderImages(headingImages)

        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(KdsTheme.semanticsLocal.spacing)
                .testTag("ai_insights_text"),
            color = contentColor,
            style = KdsTheme.typography.body.small,
        )
    }
}
