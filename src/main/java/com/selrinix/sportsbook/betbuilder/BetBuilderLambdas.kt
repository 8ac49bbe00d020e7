/*
 * Collects standalone composable lambdas and callbacks used as slot content elsewhere: button
 * texts, a prize header list item, an empty box body, a no-op click handler and a modifier factory
 * that scrolls its element into view when tapped. Only the modifier factory keeps state across
 * recompositions, through the values it remembers.
 */
package com.selrinix.sportsbook.betbuilder

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.model.SelectionUiModel
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeBottomSheetContent
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import kotlinx.coroutines.launch
import tournaments.shared.presentation.components.prizes.PrizeHeader
import java.util.Locale

val prizesHeaderItem: @Composable LazyItemScope.() -> Unit = {
    PrizeHeader(
        modifier = Modifier.fillMaxWidth(1f).padding(
            top = KdsTheme.semanticsLocal.extraLarge,
            bottom = KdsTheme.semanticsLocal.large
        )
    )
}

val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.bet_copilot___terms_retry_button),
        style = KdsTheme.semanticsLocalB.body.bold
    )
}

val emptyScopeContent: @Composable BoxScope.() -> Unit = {
}

/**
 * Extends the receiver modifier so that a tap on the element asks any scrollable ancestor to bring
 * it into view. The requester and the coroutine scope are remembered so they survive
 * recomposition.
 */
val bringIntoViewOnTapFactory: @Composable Modifier.() -> Modifier = {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val modifierWithRequester = this
        .bringIntoViewRequester(bringIntoViewRequester)
    val keyHandler = remember(coroutineScope, bringIntoViewRequester) {
        // Remembered against the scope and the requester, so the same handler instance is passed
        // to pointerInput on each recomposition.
        PointerInputEventHandler {
            // bringIntoView suspends, so each tap launches it in the composition's coroutine scope
            // instead of calling it from the gesture callback.
            detectTapGestures(onTap = {
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            })
        }
    }
    modifierWithRequester
        .pointerInput(Unit, keyHandler)
}

val eligibilityNoticeViewContent: @Composable ComposeView.() -> Unit = {
    EligibilityNoticeBottomSheetContent()
}

/**
 * Locale.ROOT makes the uppercasing independent of the device locale.
 */
val tryAnotherWayButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.two_factor_auth_bottom_sheet___try_another_way).uppercase(Locale.ROOT),
        style = TextStyles.button,
        color = ThemeColors.accent
    )
}

/**
 * Takes all three arguments and does nothing.
 */
val onTopEventSelectionClick: (TopEventUiModel, Int, SelectionUiModel) -> Unit = { _, _, _ ->
}
