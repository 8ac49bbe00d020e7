/*
 * Renders a category of selections as a header row with the category name and an optional rotating
 * arrow, followed by content that depends on the collapse state. The component keeps no collapse
 * state of its own. Clicking the header only calls notifyCollapseState, and the caller must pass
 * back a new isCollapsed before anything changes. When collapsed, a summary row with a color
 * swatch and subtitle can appear. When expanded, SelectionsList is shown and its clicks go out
 * through notifySelections.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun SelectionsCategory(
    modifier: Modifier,
    selectionsCategory: String,
    selectionsCategoryColor: Color,
    selections: List<Pair<Selection, Boolean>>,
    cells: GridCells,
    contentPadding: Dp,
    isCollapsed: Boolean,
    subTitleText: String?,
    ghostItemText: String?,
    disabledSelectedItemText: String?,
    showDisabledSelectedItem: Boolean,
    showArrow: Boolean,
    enableCollapse: Boolean,
    notifySelections: (Selection) -> Unit,
    notifyCollapseState: () -> Unit
) {
    // The source is remembered so it survives recomposition, and the header's clickable uses it
    // with indication set to null, so presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The angle animates linearly over 400 ms, to 0f when collapsed and to 180f when expanded. If
    // the state flips mid-animation, the animation retargets from the current angle.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isCollapsed) 0f else 180f,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing
        )
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Clicks are ignored when there is no arrow, so such a header can never
                    // request a collapse change.
                    if (showArrow) {
                        notifyCollapseState()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 4.dp),
                text = selectionsCategory,
                color = KdsTheme.getColorScheme().getText().base.neutral01,
                style = TextStyles.Label1
            )
            if (showArrow) {
                Image(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .size(20.dp)
                        .graphicsLayer {
                            // The angle is applied in the graphics layer, so each animation frame
                            // re-renders only this layer rather than recomposing the row.
                            rotationZ = rotationAngle
                        },
                    painter = painterResource(id = R.drawable.icon_arrow_down_white_2),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(KdsTheme.getColorScheme().getIcons().standard.tertiary02)
                )
            }
        }
        // The summary row needs all three conditions. With enableCollapse false, or a null or
        // empty subtitle, it stays hidden even while collapsed.
        AnimatedVisibility(
            visible = enableCollapse && isCollapsed && subTitleText?.isNotEmpty() == true
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Size comes before the vertical padding, so the background fills a 24 by 16 dp
                // area inside the 24 dp box. The 0 dp corner radius keeps the corners square.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(vertical = 4.dp)
                        .clip(shape = RoundedCornerShape(0.dp))
                        .background(color = selectionsCategoryColor)
                )
                // A subtitle too long for one line scrolls once, starting 500 ms after it appears.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 8.dp)
                        .basicMarquee(
                            iterations = 1,
                            initialDelayMillis = 500
                        ),
                    text = subTitleText ?: "",
                    color = KdsTheme.getColorScheme().getText().base.neutral01,
                    style = TextStyles.Caption1,
                    maxLines = 1
                )
                // The ghost text follows the subtitle and is added only when it is non-null.
                ghostItemText?.let { ghostText ->
                    Text(
                        text = ghostText,
                        color = KdsTheme.getColorScheme().getText().base.neutral01,
                        style = TextStyles.Caption1,
                        maxLines = 1
                    )
                }
            }
        }
        // The list needs both expanded state and the arrow. With showArrow false the selections
        // are never shown, whatever isCollapsed is. If enableCollapse is also false, a collapsed
        // category shows neither the summary nor the list.
        AnimatedVisibility(
            visible = !isCollapsed && showArrow
        ) {
            SelectionsList(
                selectionPairs = selections,
                selectionsCategoryColor = selectionsCategoryColor,
                cells = cells,
                contentPadding = contentPadding,
                onSelectionClick = { selection ->
                    notifySelections(selection)
                }
            )
        }
        // This row does not depend on collapse state and always sits below the other content when
        // requested.
        if (showDisabledSelectedItem) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            ) {
                Image(
                    modifier = Modifier
                        .size(16.dp),
                    painter = painterResource(R.drawable.ic_checkmark_green),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(KdsTheme.getColorScheme().getIcons().standard.secondary03)
                )
                // Null text renders as an empty string, which leaves only the green-tinted
                // checkmark.
                Text(
                    text = disabledSelectedItemText ?: "",
                    color = KdsTheme.getColorScheme().getText().base.secondary03,
                    textAlign = TextAlign.Start,
                    style = TextStyles.Caption1
                )
            }
        }
    }
}
