/*
 * Draws a bottom sheet header as three stacked bands on the sheet surface colour. The first is a
 * 16dp strip with rounded top corners that holds a centred drag handle. The second is a centred
 * title with an optional subtitle, and the third is a 1dp separator line. The caller's modifier
 * applies only to the outer column, and each of the three inner bands fills the full width.
 */
@file:JvmName("BottomSheetHeaderKt")

package gr.valdelor.sportsbook.ui.composables.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import arch.compose_theme.TextStyles

@Composable
fun TitleSubtitle(
    title: String,
    modifier: Modifier,
    subtitle: String?
) {
    Column(
        modifier = modifier,
    ) {
        // The background is drawn before the padding, so the rounded surface covers the whole
        // 16dp. The 8dp top padding then pushes the 4dp handle down, which leaves 4dp below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    color = KdsTheme.colorScheme.surfaces().sheet,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Drag handle
            Row(
                modifier = Modifier
                    .width(36.dp)
                    .height(4.dp)
                    .background(
                        color = KdsTheme.colorScheme.components.dragHandle.fill,
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {}
        }
        // heightIn sets a 40dp minimum, so a title-only header keeps its height and its vertically
        // centred content sits in the middle. The padding sits inside the background, so it shows
        // the sheet colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .background(color = KdsTheme.colorScheme.surfaces().sheet)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and subtitle are each cut to one line with an ellipsis, so a long name
            // never makes the header taller.
            Text(
                text = title,
                color = KdsTheme.colorScheme.text.sheet.title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = arch.compose_theme.TextStyles.Headline3
            )
            // A null subtitle adds nothing, so neither the 8dp spacer nor the second line appears,
            // while an empty string still gets both.
            when (subtitle) {
                null -> {}
                else -> {
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )
                    Text(
                        text = subtitle,
                        color = KdsTheme.colorScheme.text.sheet.subtitle,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.Body2
                    )
                }
            }
        }
        // Bottom separator line
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = KdsTheme.colorScheme.borders.separator.color)
        ) {}
    }
}
