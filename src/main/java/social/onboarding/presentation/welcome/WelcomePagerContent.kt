/*
 * Lays out the welcome screen: a horizontal pager of caller-supplied pages, a page indicator, the
 * start button and the welcome title at the bottom. The pager height comes from the enclosing
 * BoxWithConstraints. The pager and the indicator share one PagerState, so swiping moves the
 * indicator with it. The button reports clicks through onButtonClick.
 */
package social.onboarding.presentation.welcome

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.pager.PagerIndicator
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

/**
 * Welcome screen layout: the pages, their indicator and the action button below.
 * The pager height is derived from the available height and [minHeight].
 */
@Composable
fun BoxWithConstraintsScope.WelcomePagerContent(
    minHeight: Float,
    pagerState: PagerState,
    items: List<@Composable () -> Unit>,
    onButtonClick: (Int) -> Unit,
) {
    // Keyed on maxHeight, so the heights below are recomputed only when the available height
    // changes.
    val availableHeight by remember(maxHeight) { derivedStateOf { maxHeight } }
    // Half the available height, but never below minHeight taken as dp; with minHeight 300f,
    // 500.dp available gives 300.dp, while 800.dp gives 400.dp.
    val pagerHeight by remember(availableHeight) {
        derivedStateOf { maxOf(minHeight.dp, availableHeight / 2) }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Page content is looked up by index in items, so the page count held by pagerState must
        // not exceed items.size.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(pagerHeight),
        ) { page ->
            items[page]()
        }

        Spacer(modifier = Modifier.height(KdsTheme.spacing.contentPadding))

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PagerIndicator(
                pagerState = pagerState,
                pageCount = items.size,
                activeColor = KdsTheme.colorScheme.text.content.primary,
                inactiveColor = KdsTheme.colorScheme.text.content.primary,
                indicatorColor = KdsTheme.colorScheme.text.content.primary,
            )

            // The two weighted spacers split the leftover height 1 to 2, which places the button
            // one third of the way down the free space.
            Spacer(modifier = Modifier.weight(1f))

            CommonButton(
                style = ButtonStyle.SolidStyle,
                onClick = { onButtonClick(0) },
                text = stringResource(R.string.social___onboarding_lets_begin),
                trailingIcon = R.drawable.ic_chevron_right,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = KdsTheme.spacing.contentPadding)
                    .testTag("welcomeScreen_actionButton"),
            )

            Spacer(modifier = Modifier.weight(2f))

            WelcomeTitle()
        }
    }
}
