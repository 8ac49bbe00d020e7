/*
 * Renders the bottom footer of a question pager: an info line with one highlighted part, then
 * previous and next buttons around a scrollable row of dot indicators. MasterDetailsFooter keeps a
 * local selected-page index that starts from the PagerState. PagerNavButtons and the dots both
 * report a target page through one callback, which updates that index and animates the pager.
 * PagerIndicators keeps its LazyRow scrolled to the selected dot and fades an edge while dots lie
 * past it. ClickableSurface draws one dot.
 */
package master.details.ui.questions.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.fadingEdgeEnd
import com.selrinix.modifier.fadingEdgeStart
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.compose.annotatedStringWithBoldSubstring
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.launch
import master.details.ui.questions.models.MasterFooterUiModel
import master.details.ui.questions.models.MasterQuestionsUiModel

@Composable
fun MasterDetailsFooter(
    questions: MasterQuestionsUiModel,
    footer: MasterFooterUiModel,
    pagerState: PagerState,
    onEvent: (Int) -> Unit,
    modifier: Modifier
) {
    // Keyed on currentPage, so every change of the pager's current page resets this index to it.
    // That includes the pages passed during an animated scroll. Between a tap and the next change,
    // the dots and buttons show the tapped page.
    var pagerIndicatorsPage by remember(pagerState.currentPage) { mutableIntStateOf(pagerState.currentPage) }
    val coroutineScope = rememberCoroutineScope()

    // The border-width token also serves as the shadow elevation, so the footer's shadow is as
    // thin as a border.
    val defaultElevation = KdsTheme.componentSemantics.borderWidth
    // Only the top corners are rounded, which suits a panel that sits against the bottom edge.
    val cornerRadius = RoundedCornerShape(
        topStart = KdsTheme.componentSemantics.cornerRadius,
        topEnd = KdsTheme.componentSemantics.cornerRadius
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = defaultElevation,
                shape = cornerRadius,
                spotColor = KdsTheme.colorScheme.stroke.elevated.color
            )
            .background(KdsTheme.colorScheme.background.surface, cornerRadius)
            .padding(horizontal = KdsTheme.semantics.padding, vertical = KdsTheme.semantics.padding)
            .testTag("master-details-footer-container"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same string goes in as the format argument and as the substring to highlight, so the
        // highlighted text matches what was inserted.
        val formattedPart = stringResource(R.string.master_v2___details_footer_info_formatted_part)
        Text(
            text = stringResource(
                R.string.master_v2___details_footer_info,
                formattedPart
            ).annotatedStringWithBoldSubstring(
                formattedPart,
                SolidColor(KdsTheme.colorScheme.text.highlight),
            ),
            modifier = Modifier.testTag(
                "master-details-footer-info-text"
            ),
            color = KdsTheme.colorScheme.text.secondary.color,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.regular
        )
        Spacer(modifier = Modifier.height(KdsTheme.semantics.spacing))
        // Both the arrow buttons and the dots go through this callback, so any page choice updates
        // the local index first and then animates the pager.
        PagerNavButtons(
            selectedPage = pagerIndicatorsPage,
            questions = questions,
            onEvent = { page ->
                pagerIndicatorsPage = page
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it runs in the remembered composition scope
                    // rather than in the click handler.
                    pagerState.animateScrollToPage(page)
                }
            }
        )
        AnimatedVisibility(
            visible = footer.visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(
                text = ""
            )
        }
    }
}

@Composable
fun PagerIndicators(
    selectedPage: Int,
    onEvent: (Int) -> Unit,
    questions: MasterQuestionsUiModel,
    modifier: Modifier
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // True once the row can scroll backward. It drives the start-edge fade.
    val lastItem = remember {
        derivedStateOf { listState.canScrollBackward }
    }

    val firstItem = remember {
        derivedStateOf {
            // Falls back to 0 when no item is laid out, for example before the first layout.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // True while the last laid-out dot is not the final question. With 5 questions and dot
            // 2 last visible, 2 < 4 gives true, so the end fade shows. With no questions, 0 < -1
            // gives false.
            lastVisibleIndex < questions.questions.size - 1
        }
    }

    // Width of the indicators container; a change re-runs the scroll to the selected page
    val pagerIndicatorSelectedPage = remember { mutableIntStateOf(0) }

    // Re-runs when the selected page or the measured width changes, so the selected dot is brought
    // back into view after a resize. The scroll runs in the remembered scope, so a later key
    // change does not cancel one already started.
    LaunchedEffect(selectedPage, pagerIndicatorSelectedPage.intValue) {
        coroutineScope.launch {
            listState.animateScrollToItem(selectedPage)
        }
    }

    // Writing the width into state here is what triggers the scroll effect above once the
    // container is first measured.
    Box(
        modifier = modifier.onSizeChanged { size -> pagerIndicatorSelectedPage.intValue = size.width }
    ) {
        LazyRow(
            modifier = Modifier
                .align(Alignment.Center)
                .fadingEdgeStart(
                    KdsTheme.colorScheme.background.surface,
                    lastItem.value,
                    KdsTheme.sizes.fadingEdge
                )
                .fadingEdgeEnd(
                    KdsTheme.colorScheme.background.surface,
                    firstItem.value,
                    KdsTheme.sizes.fadingEdge
                ),
            state = listState,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each question gets one dot. Only the dot whose index equals selectedPage gets the
            // ring and the highlighted fill.
            items(questions.questions.size) { index ->
                ClickableSurface(
                    showBorder = index == selectedPage,
                    highlighted = index == selectedPage,
                    onClick = { onEvent(index) }
                )
            }
        }
    }
}

@Composable
fun PagerNavButtons(
    selectedPage: Int,
    questions: MasterQuestionsUiModel,
    onEvent: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("master-details-footer-pager-indicators-row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keyed on selectedPage, so it is recomputed on each page change. Page 0 disables the
        // previous button.
        val hasPrevious = remember(selectedPage) { selectedPage > 0 }
        // An enabled button uses the filled colours. A disabled one falls back to the text colours
        // through takeIf and the elvis operator.
        CommonActionButton(
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledTransparent.INSTANCE.takeIf { hasPrevious }
                ?: ButtonColorsProvider.TextButtonColors.TextTransparent.INSTANCE,
            enabled = hasPrevious,
            loading = false,
            onClick = { onEvent(selectedPage - 1) },
            text = UiText.ResourceText(R.string.master_v2___details_nav_previous),
            leadingIcon = R.drawable.ic_left
        )

        Spacer(modifier = Modifier.width(KdsTheme.semantics.itemSpacing))

        PagerIndicators(
            selectedPage = selectedPage,
            onEvent = onEvent,
            questions = questions,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.width(KdsTheme.semantics.itemSpacing))

        // With 5 questions and selectedPage 4, 4 < 4 is false, so next is disabled. With no
        // questions, 0 < -1 is false, so it is disabled too.
        val hasNext = remember(selectedPage, questions.questions.size) { selectedPage < questions.questions.size - 1 }
        CommonActionButton(
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledTransparent.INSTANCE.takeIf { hasNext }
                ?: ButtonColorsProvider.TextButtonColors.TextTransparent.INSTANCE,
            enabled = hasNext,
            loading = false,
            onClick = { onEvent(selectedPage + 1) },
            text = UiText.ResourceText(R.string.master_v2___details_nav_next),
            trailingIcon = R.drawable.ic_right
        )
    }
}

@Composable
fun ClickableSurface(showBorder: Boolean, highlighted: Boolean, onClick: () -> Unit) {
    // The outer Box centres the ring and the dot on top of each other and makes the whole area
    // clickable.
    Box(
        modifier = Modifier.clickable(
            onClick = { onClick() }
        ),
        contentAlignment = Alignment.Center
    ) {
        // The ring is drawn first, so the dot paints over its centre.
        if (showBorder) {
            Box(
                modifier = Modifier
                    .size(KdsTheme.sizes.indicatorRing)
                    .clip(CircleShape)
                    .border(
                        KdsTheme.componentSemantics.borderWidth,
                        KdsTheme.colorScheme.stroke.focused.color,
                        CircleShape
                    )
            )
        }
        // The clip to CircleShape is what makes the dot round, even though the background uses a
        // rectangle shape.
        Box(
            modifier = Modifier
                .size(KdsTheme.sizes.indicatorDot)
                .clip(CircleShape)
                .background(
                    color = if (highlighted) {
                        KdsTheme.colorScheme.brand.primary
                    } else {
                        KdsTheme.colorScheme.neutral.muted.color
                    },
                    shape = RectangleShape
                )
        )
    }
}
