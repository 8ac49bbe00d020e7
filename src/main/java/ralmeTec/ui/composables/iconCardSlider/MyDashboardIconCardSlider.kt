/*
 * Renders a dashboard section as a titled, horizontally snapping row of icon cards, with separate
 * branches for loading, error and message states. ModelContent picks the branch from the section
 * model, and every branch except loading is wrapped in SectionContainer so the requiring-action
 * title sits above it. Card taps go back through the onEvent callback as an analytics event
 * followed by the item's action. The shared cardSize keeps the error state the same height as the
 * cards.
 */
@file:JvmName("MyDashboardIconCardSlider")

package ralmeTec.ui.composables.iconCardSlider

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.modifier.clickable
import androidx.compose.ui.res.painterResource
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.composables.modifiers.applyShadow
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardIconCardSliderItem
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.composables.common.ErrorState

/**
 * Used as both the card height and the error state height, so switching between the two does not
 * change the section's height.
 */
internal val cardSize = 70.dp

@Composable
fun ModelContent(
    model: DashboardSection.IconCardSlider,
    onEvent: (DashboardEvent) -> Unit
) {
    // Branches are checked in order, so a section that is loading takes the loading branch even if
    // its error is also set to show.
    when {
        model.isLoading -> IconCardSlider.IconCardSlider(currentComposer, 0)
        model.error.show -> SectionContainer {
            SectionErrorState(model, onEvent)
        }

        // The message state uses the same error composable as a real error, so what it shows comes
        // entirely from model.error.
        model.state == MyDashboardSectionState.MESSAGE -> SectionContainer {
            SectionErrorState(model, onEvent)
        }

        else -> SectionContainer {
            IconCardRow(model, onEvent)
        }
    }
}

/**
 * Each card gets a click lambda that reports the tap for analytics and then forwards the item's
 * action.
 */
@Composable
fun IconCardRow(
    model: DashboardSection.IconCardSlider,
    onEvent: (DashboardEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // Snaps the row to the cards of the same list state
    val flingBehavior = rememberSnapFlingBehavior(listState)

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior,
    ) {
        // The lambda is remembered per item, index, model and onEvent, so a new one is built only
        // when one of those changes.
        itemsIndexed(model.items) { index, item ->

            IconCard(
                model = item,
                onClick = remember(item, index, model, onEvent) {
                    {
                        // Position is one-based: the first card (index 0) is reported as "1".
                        val analytics = MyDashboardAnalytics.Event.itemClick(
                            MyDashboardAnalytics.Event.ItemClickParams(
                                model.sectionId.joinNonEmptyParts(),
                                item.title,
                                (index + 1).toString(),
                                "",
                                "",
                            )
                        )

                        // The analytics event is sent before the action, so the tap is recorded
                        // even if the action navigates away.
                        onEvent(DashboardEvent.TriggerAnalyticsEvent(analytics))
                        onEvent(DashboardEvent.OnAction(item.action))
                    }
                },
                modifier = Modifier.fillParentMaxWidth(),
            )
        }
    }
}

/**
 * The retry callback sends the whole section model back, so the handler retries only this section.
 */
@Composable
private fun SectionErrorState(
    model: DashboardSection.IconCardSlider,
    onEvent: (DashboardEvent) -> Unit
) {
    ErrorState(
        model.error,
        Modifier.height(cardSize),
        remember(model, onEvent) {
            {
                onEvent(DashboardEvent.RetrySpecificSection(model))
            }
        }
    )
}

@Composable
fun SectionContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Title, then a 12dp gap, the content, and a 16dp gap below, used by the error, message and
    // card branches alike.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        RequiringActionTitle()
        Spacer(Modifier.height(12.dp))
        content()
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun RequiringActionTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp start padding lines the title up with the row's 16dp horizontal content
        // padding.
        Text(
            text = stringResource(id = R.string.rfs__requiring_action_title),
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyles.Headline3.copy(
                color = KdsTheme.colorScheme.text.heading.base
            )
        )

        // An 8dp filled circle in the indicator color, placed 8dp after the title by the row's
        // spacing.
        Spacer(
            modifier = Modifier
                .size(8.dp)
                .background(color = KdsTheme.colorScheme.background.indicator.base, shape = CircleShape)
        )
    }
}

/**
 * Layers the icon over the left end of the card: the card body starts 24dp in, the 64dp icon is
 * aligned to the outer start edge, and the 48dp text padding puts the text at 24 + 48 = 72dp, 8dp
 * past the icon's right edge.
 */
@Composable
private fun IconCard(
    model: MyDashboardIconCardSliderItem,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.clickable(onClick = onClick),
    ) {
        Box(
            modifier = Modifier
                .height(cardSize)
                .wrapContentWidth()
                .padding(start = 24.dp),
        ) {
            // Corners are top-start, top-end, bottom-end, bottom-start, so both left corners are
            // rounded by 40dp on a 70dp-tall card and the right ones by 16dp.
            val shape = RoundedCornerShape(40.dp, 16.dp, 16.dp, 40.dp)
            // Clipping comes before the background so the gradient follows the rounded shape, and
            // the border is drawn with the same shape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(shape)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                resolveColor(model.gradientColor, default = Color.Transparent),
                                KdsTheme.colorScheme.utility.gradient.end.base
                            )
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = KdsTheme.colorScheme.border.card.subtle,
                        shape = shape,
                    )
                    .padding(start = 48.dp, end = 16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // The title is capped at two lines so it fits inside the fixed card height.
                Text(
                    text = model.title,
                    style = TextStyles.Headline3.copy(color = KdsTheme.colorScheme.text.heading.base),
                    maxLines = 2
                )
                Spacer(Modifier.height(4.dp))
                // RoundedCornerShape(50) is a 50 percent corner, giving the label chip fully
                // rounded ends.
                Text(
                    text = model.label,
                    style = TextStyles.Code1.copy(color = KdsTheme.colorScheme.text.label),
                    modifier = Modifier
                        .background(KdsTheme.colorScheme.utility.chip.base, RoundedCornerShape(50))
                        .padding(horizontal = 4.dp),
                )
            }
        }
        // Declared after the card body, so it is drawn on top of it.
        IconImage(
            iconRes = model.iconModel.icon,
            colorKey = model.iconModel.iconColorKey,
            size = 64.dp,
            modifier = Modifier.align(Alignment.CenterStart)
        )
    }
}

/**
 * The suppression is needed because iconRes and colorKey are plain Ints with no resource
 * annotation when passed to painterResource.
 */
@SuppressLint("ResourceType")
@Composable
private fun IconImage(
    iconRes: Int,
    colorKey: Int,
    size: Dp,
    modifier: Modifier
) {
    // The null content description marks the icon as decorative, and its shadow color is resolved
    // from colorKey.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier
            .size(size)
            .applyShadow(resolveColor(colorKey))
    )
}
