/*
 * Renders a collapsible boost card whose expanded flag lives in saveable state inside the
 * accordion. That flag drives everything else: the animated gradient border, the header's icon
 * rotation and whether the offer content is composed at all. The header keeps no state of its own.
 * It receives the flag and a click callback, so a tap runs header click, then flag flip, then the
 * optional onToggle, then a recomposition that re-targets every animation. Clicks inside the offer
 * reach onSbEventClick with the same item, index and id.
 */
package renbeTo.presentation.components.bbboostSection

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import renbeTo.presentation.models.RenbeToItem
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * Starts collapsed. When onToggle is null, expanding and collapsing stay purely local to this
 * composable.
 */
@Composable
public fun RenbeToAccordion(
    onSbEventClick: (RenbeToItem, Int, String) -> Unit,
    renbeToItem: RenbeToItem,
    modifier: Modifier,
    onToggle: ((Boolean) -> Unit)?
): Unit {
    // rememberSaveable keeps the flag through configuration changes and saved-state restoration.
    // Its initial false means the offer is not composed on first display.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // The border fades from the neutral card border to the boost gradient while expanded.
    val borderStartColor by animateColorAsState(
        targetValue = if (isExpanded) KdsTheme.colors.component.boost.accordion.gradient.start
        else KdsTheme.colors.border.card.primary,
        label = "borderStartColor"
    )
    // Both ends share the same collapsed colour, so a collapsed card draws a single-colour border.
    // Each end animates on its own toward its gradient stop.
    val borderEndColor by animateColorAsState(
        targetValue = if (isExpanded) KdsTheme.colors.component.boost.accordion.gradient.end
        else KdsTheme.colors.border.card.primary,
        label = "borderEndColor"
    )
    // The brush is rebuilt on every recomposition from the current animated colours, so the border
    // follows the animation frame by frame.
    val borderBrush = Brush.horizontalGradient(listOf(borderStartColor, borderEndColor))

    // Modifier order matters here. clip comes before background so the fill takes the rounded
    // shape, and the border reuses the same shape so the stroke lines up with the clip.
    // animateContentSize is last so it animates the whole column when the offer appears or
    // disappears.
    Column(
        modifier = modifier
            .testTag("bbboost_accordion")
            .clip(RoundedCornerShape(KdsTheme.cornerRadius.large))
            .background(KdsTheme.colors.component.card.background.primary, RectangleShape)
            .border(1.dp, borderBrush, RoundedCornerShape(KdsTheme.cornerRadius.large))
            .animateContentSize()
    ) {
        AccordionHeader(
            title = renbeToItem.title,
            subtitle = renbeToItem.subtitle,
            percentage = renbeToItem.percentage,
            borderBrush = borderBrush,
            onClick = {
                isExpanded = !isExpanded
                onToggle?.invoke(isExpanded)
            },
            isExpanded = isExpanded,
            modifier = Modifier.fillMaxWidth()
        )
        // The offer exists in composition only while expanded. Collapsing removes it, so anything
        // remembered inside it is discarded.
        if (isExpanded) {
            RenbeToOffer(
                renbeToItem,
                { item, index, id -> onSbEventClick(item, index, id) },
                Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Displays the values it is given and reports taps through onClick. Expansion only affects the
 * icon rotation.
 */
@Composable
public fun AccordionHeader(
    title: String,
    subtitle: String,
    percentage: String,
    borderBrush: Brush,
    onClick: () -> Unit,
    isExpanded: Boolean,
    modifier: Modifier
): Unit {
    // IntrinsicSize.Min makes the row as tall as its tallest child needs. The fillMaxHeight badge
    // and image then stretch to match the title column instead of taking unbounded height.
    Row(
        modifier = modifier
            .testTag("bbboost_accordion_header")
            .height(IntrinsicSize.Min)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 83dp minimum keeps short percentages in a badge of consistent width, while longer
        // text can still widen it.
        Box(
            modifier = Modifier
                .testTag("bbboost_accordion_percentage_container")
                .fillMaxHeight()
                .widthIn(min = 83.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            KdsTheme.colors.component.boost.accordion.gradient.start,
                            KdsTheme.colors.component.boost.accordion.gradient.end
                        )
                    )
                )
        ) {
            Text(
                text = percentage,
                modifier = Modifier
                    .testTag("bbboost_accordion_percentage")
                    .align(Alignment.CenterStart)
                    .padding(start = KdsTheme.spacing.large),
                color = KdsTheme.colors.text.accent.secondary,
                textAlign = TextAlign.Start,
                style = KdsTheme.typography.label.medium
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_bbboost_accordion_header),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight()
        )
        // weight(1f) gives the title column all the width left after the badge, image and icon. A
        // long title therefore ellipsizes on its single line instead of pushing the icon out of
        // the row.
        Column(
            modifier = Modifier
                .testTag("bbboost_accordion_title_container")
                .padding(start = KdsTheme.spacing.medium)
                .weight(1f)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = KdsTheme.spacing.small),
                color = KdsTheme.colors.text.regular.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.heading.small
            )
            Text(
                text = subtitle,
                color = KdsTheme.colors.text.regular.tertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.medium
            )
        }
        // A spring animates the rotation between 0 and 180 degrees, so the icon turns half a turn
        // whenever the flag changes.
        val iconRotation by animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            animationSpec = spring(),
            label = "rotateExpandIcon"
        )
        // The rotation is applied after padding and size, so the icon turns within its 24dp box
        // and the end padding stays put.
        Icon(
            painter = painterResource(R.drawable.ic_down),
            contentDescription = null,
            modifier = Modifier
                .padding(end = KdsTheme.spacing.extraLarge)
                .size(24.dp)
                .rotate(iconRotation),
            tint = KdsTheme.colors.icon.neutral.primary
        )
    }
}
