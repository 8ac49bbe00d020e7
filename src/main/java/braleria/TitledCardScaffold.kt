/*
 * Draws a card at least 200dp tall, with an optional header above the caller's content. isExpanded
 * picks both the background color and one of two header layouts. Expanded shows a title, either
 * centered or led by a report icon. Collapsed shows a bar with an optional reload action, the
 * title and a close button. A null title removes the header entirely, while the content is drawn
 * in every case. onCloseClick can only be reached from the collapsed header.
 */
package braleria

import ag.obraria.virtualstadium.braleria.settings.LocalSportbetTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

@Composable
fun TitledCard(
    modifier: Modifier = Modifier,
    title: String?,
    isExpanded: Boolean = true,
    hasLeadingIcon: Boolean = false,
    onCloseClick: () -> Unit,
    onAction: (() -> Unit)? = null,
    hasPadding: Boolean = true,
    content: @Composable () -> Unit,

    ) {
    // The styles are read once into a local here. The icon lookup further down still reads
    // LocalSportbetTheme again to get its assets.
    val sportbetTheme = LocalSportbetTheme.current.styles
    // Padding for the navigation bars comes before heightIn and background. That means the 200dp
    // minimum and the background color apply only inside the inset. For example, with a 48dp inset
    // the box is at least 248dp tall, and its bottom 48dp stays unpainted.
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .heightIn(min = 200.dp)
            .background(
                color = if (isExpanded) sportbetTheme.primaryBackground else sportbetTheme.tertiaryElement,
                shape = RectangleShape
            )
    ) {

        // When hasPadding is true, this column gives both the header and the content 8dp on each
        // side.
        Column(
            modifier = if (hasPadding) Modifier.padding(horizontal = 8.dp) else Modifier
        ) {
            //container to display heading and scaffold close icon
            if (title != null) {
                // Only the expanded header has the optional leading icon and the 8dp gap before
                // the content.
                if (isExpanded) {
                    // With a leading icon, the row is aligned to the start so the icon and title
                    // read left to right. Without one, the title alone is centered.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (hasLeadingIcon) Arrangement.Start else Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (hasLeadingIcon) {
                            // The theme may have no report icon. In that case only the title is
                            // shown, but it still gets the 8dp start padding and the smaller
                            // titleMedium style.
                            val icon = LocalSportbetTheme.current.assets.icons.reportIcon
                            if (icon != null) {

                                // The modifier order matters here: 4dp start padding, then a 40dp
                                // size, then the circular background, then 8dp inner padding.
                                // Because of this order, the painter is drawn within a 24dp square
                                // (40 − 2 × 8) inside the tinted circle.
                                Icon(
                                    painter = painterResource(id = icon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(40.dp)
                                        .background(
                                            color = sportbetTheme.warningContainer,
                                            shape = CircleShape
                                        )
                                        .padding(8.dp),
                                    tint = sportbetTheme.warning
                                )
                            }
                        }
                        // The icon variant uses the smaller titleMedium style in textPrimary. The
                        // plain variant uses titleLarge in the color scheme's onSurfaceVariant.
                        Text(
                            style = if (hasLeadingIcon) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleLarge,
                            modifier = Modifier.padding(
                                start = if (hasLeadingIcon) 8.dp else 0.dp
                            ), text = title,
                            color = if (hasLeadingIcon) sportbetTheme.textPrimary else MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                } else {
                    // The horizontal padding makes up for the column's own padding. It is 0dp when
                    // the column already adds 8dp and 8dp when it does not, so the bar is inset
                    // 8dp either way. SpaceBetween with a 48dp slot on each side keeps the title
                    // midway between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = if (hasPadding) 0.dp else 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Action button
                        IconButton(
                            onClick = { onAction?.invoke() },
                            modifier = Modifier.size(48.dp)
                        ) {
                            // The 48dp action slot is always laid out, even when onAction is null.
                            // The icon is simply left out, so the title stays centered, and a tap
                            // there invokes nothing.
                            if (onAction != null) {
                                Icon(
                                    painter = painterResource(id = R.drawable.reload),
                                    contentDescription = null,
                                    tint = sportbetTheme.textPrimary,
                                    modifier = Modifier.size(18.dp)
                                )
                            }
                        }

                        // Heading
                        Text(
                            text = title,
                            color = sportbetTheme.headerText,
                            style = MaterialTheme.typography.titleMedium
                        )

                        // Close button
                        IconButton(
                            onClick = onCloseClick,
                            modifier = Modifier.size(48.dp)
                        ) {
                            // The dismiss icon is tinted with iconPrimary, while the reload icon
                            // uses textPrimary.
                            Icon(
                                painter = painterResource(id = R.drawable.dismiss),
                                contentDescription = null,
                                tint = sportbetTheme.iconPrimary,
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    }
                }
            }
            // The content is drawn after whichever header was chosen. It still appears when title
            // is null and no header exists at all.
            content()
        }
    }

}
