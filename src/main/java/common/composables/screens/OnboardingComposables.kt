/*
 * Builds the content of an onboarding bottom sheet: a horizontal pager of pages, a page indicator,
 * a divider and one button underneath. VirtualsOnboardingBottomSheetContent creates a single
 * PagerState and passes it to both OnboardingPager and PagerIndicator, so a swipe or a button
 * press moves both together. A local flag records whether the next page change comes from the
 * button, and a collector on the current page reports each change with that source.
 * OnboardingTextBlock lays out an optional badge plus a centered title and description, using the
 * two text-style functions at the end.
 */
@file:JvmName("OnboardingComposables")

package common.composables.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource
import gr.valdelor.sportsbook.onboarding.Onboarding
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.pager.PagerIndicator
import kotlinx.coroutines.launch
import social.ui.components.common.button.ButtonColors
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors

@Composable
fun OnboardingPager(
    onboarding: Onboarding.OnboardingWithButton,
    pagerState: PagerState
) {

    // With a single item, touch paging is turned off. The pager's page count comes from the
    // caller's PagerState, so onboarding.items[it] stays in bounds only while that count equals
    // items.size.
    val shouldShowIndicator = onboarding.items.size > 1

    HorizontalPager(
        state = pagerState,
        modifier = Modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
        pageSpacing = 40.dp,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = shouldShowIndicator,
        pageContent = {
            val item = onboarding.items[it]
            OnboardingPagerPage(item = item)
        }
    )
}

@Composable
fun OnboardingTextBlock(
    showNewBadge: Boolean,
    title: String,
    description: String,
    diffHeight: Dp,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The badge string comes from a resource and takes the brand background as a rounded pill
        // behind it.
        if (showNewBadge) {
            Text(
                modifier = Modifier
                    .background(KdsTheme.colors.background.brand.primary, RoundedCornerShape(16.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                style = TextStyles.Caption1.copy(color = KdsTheme.colors.text.onBrand),
                text = stringResource(R.string.tab_filter_new_badge)
            )
        }
        // The spacer is drawn whether or not the badge is. For example, a diffHeight of 40.dp
        // gives the scrolling column a minimum height of 56.dp. The verticalScroll lets a long
        // description scroll inside it rather than overflow.
        Spacer(modifier = Modifier.height(8.dp))
        // Scrollable text area, at least as tall as the given extra height plus the spacing
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .heightIn(min = diffHeight + 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Center,
                style = primaryTextStyle()
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                textAlign = TextAlign.Center,
                style = secondaryTextStyle(),
            )
        }
    }
}

@Composable
fun VirtualsOnboardingBottomSheetContent(
    onboarding: Onboarding.OnboardingWithButton,
    onBottomSheetDismissed: (Int) -> Unit,
    onOnboardingPageChange: (Int, VirtualOnboardingPageChangeSource) -> Unit
) {
    // The page-count lambda returns items.size, which keeps the state's page count equal to the
    // number of items indexed below.
    val pagerState = rememberPagerState {
        onboarding.items.size
    }
    // Defaults to SWIPE, so any page change not started by the button is reported as a swipe.
    var selectedIndicatorSource by remember { mutableStateOf(VirtualOnboardingPageChangeSource.SWIPE) }
    val coroutineScope = rememberCoroutineScope()

    // snapshotFlow emits the starting page once, then only when currentPage changes. Opening the
    // sheet therefore reports (0, SWIPE). The source is reported first and only then reset.
    // Without the reset, later swipes would be reported as BUTTON.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            onOnboardingPageChange(currentPage, selectedIndicatorSource)
            selectedIndicatorSource = VirtualOnboardingPageChangeSource.SWIPE
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        OnboardingPager(
            onboarding = onboarding,
            pagerState = pagerState
        )
        PagerIndicator(
            pagerState = pagerState,
            pageCount = onboarding.items.size,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            activeColor = KdsTheme.colors.surface.indicator.active,
            inactiveColor = KdsTheme.colors.surface.indicator.inactive,
            shape = RoundedCornerShape(8.dp),
            borderColor = KdsTheme.colors.surface.indicator.inactive
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = KdsTheme.colors.surface.divider.subtle
        )
        // Arguments are positional: style, click handler, modifier and label. The label is the
        // title of the current page's item, so it changes as the page changes.
        CommonButton(
            ButtonStyle.CustomStyle(
                ButtonColors(
                    KdsTheme.colors.background.brand.primary,
                    KdsTheme.colors.text.onBrand,
                    ThemeColors.White,
                    ThemeColors.Navy,
                    KdsTheme.colors.background.inverse,
                    KdsTheme.colors.text.onInverse,
                    ThemeColors.Navy,
                    ThemeColors.White
                )
            ),
            {
                // Advance to the next page, or dismiss the sheet on the last one
                if (pagerState.currentPage < onboarding.items.size - 1) {
                    // Set before the scroll is launched, so the collector sees BUTTON when
                    // currentPage moves to the next page. With 3 items, taps on pages 0 and 1
                    // advance.
                    selectedIndicatorSource = VirtualOnboardingPageChangeSource.BUTTON
                    coroutineScope.launch {
                        // currentPage + 1 is read when the coroutine runs. It stays below the page
                        // count because of the check above.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                } else {
                    // On the last page the button dismisses instead, passing that page's index (2
                    // for 3 items). With one item, the first tap dismisses.
                    onBottomSheetDismissed(pagerState.currentPage)
                }
            },
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            stringResource(onboarding.items[pagerState.currentPage].title.resId)
        )
    }
}

/**
 * Reads colors from KdsTheme, so it can only be called during composition.
 */
@Composable
fun primaryTextStyle() = TextStyles.Headline3.copy(
    color = KdsTheme.colors.text.content.primary,
)

/**
 * Same pattern as primaryTextStyle, using Body1 with the secondary content color; it is used for
 * the description.
 */
@Composable
fun secondaryTextStyle() = TextStyles.Body1.copy(
    color = KdsTheme.colors.text.content.secondary,
)
