/*
 * Composes the welcome screen: a full-size box on the primary background with a pager over the
 * given pages centred inside it. A separate title shows a secondary-coloured text. Page changes
 * are reported upward as a scroll intent through onEvent, which also receives the pager's button
 * clicks.
 */
package social.onboarding.presentation.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getSemanticsLocal
import com.raltefen.kds.getTypography
import social.onboarding.domain.models.SocialInfoPageModel

@Composable
internal fun WelcomeScreenContent(pages: List<SocialInfoPageModel>, onEvent: (WelcomeIntent) -> Unit) {
    // The page count is read through a lambda, so it follows the current pages list.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    val pagerStep = pagerState.currentPage
    val pagerWelcomeSize = 544f
    // The effect is keyed on currentPage, so it fires once on first composition and again each
    // time the current page changes.
    LaunchedEffect(pagerStep) {
        onEvent(WelcomeIntent.OnWelcomePagesScroll.INSTANCE)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = getColorScheme().background.primary),
        contentAlignment = Alignment.Center,
    ) {
        WelcomePagerContent(
            pages = pages,
            minHeight = pagerWelcomeSize,
            pagerState = pagerState,
            onButtonClick = onEvent,
        )
    }
}

@Composable
internal fun WelcomeTitle() {
    Text(
        text = stringResource(R.string.social___onboarding_title_tnc),
        modifier = Modifier.padding(bottom = getSemanticsLocal().spacing),
        color = getColorScheme().text.onSurface.secondary,
        style = getTypography().body.regular,
    )
}
