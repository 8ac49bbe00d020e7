/*
 * Returns a composable lambda over BoxScope that the caller runs inside its scaffold. One scroll
 * state backs the scrolling column and also the content's scrollToTop callback, which scrolls it
 * back to offset 0. The deposit button is drawn after the column, so it sits above it at the
 * bottom centre of the box.
 */
package cyroVan.participating.ui

import renlaFen.presentation.AiCardCallbackAction
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import common.models.rewards.presentation.offers.FooterSpacing
import common.models.rewards.presentation.offers.HeaderSpacing
import cyroVan.common.ui.components.RewardsTermsSection
import cyroVan.common.ui.components.CyroVanActionButton
import cyroVan.participating.ui.components.CyroVanContent

// Scrollable offer content with the deposit button pinned to the bottom of the scaffold.
internal fun CyroVanScreenContent2(
    onAction: Function1<*, *>,
    viewState: ParticipatingCyroVanViewState
): @Composable BoxScope.((Boolean) -> Unit) -> Unit = {
    val scrollState = rememberScrollState()

    Column(modifier = Modifier.verticalScroll(scrollState)) {
        HeaderSpacing()

        val uiModel = viewState.uiModel
        // scrollToTop is a suspend lambda, so the callee has to call it from a coroutine.
        CyroVanContent(
            banner = uiModel.cyroVanBanner,
            bundle = uiModel.stages,
            scrollToTop = { scrollState.scrollTo(0) }
        )

        // The terms callback is a kind-0 CyroVanActions, which casts its Boolean and returns Unit;
        // remember keeps one instance across recompositions.
        RewardsTermsSection(
            viewState.uiModel.terms,
            Modifier.padding(KdsTheme.dimensions.contentPadding),
            remember { CyroVanActions(0) } as (Boolean) -> Unit
        )

        FooterSpacing()
    }

    CyroVanActionButton(
        modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
        text = UiText.ResourceText(R.string.welcome_offer___deposit_now),
        onClick = remember(onAction) { AiCardCallbackAction(20, onAction) } as () -> Unit
    )
}
