/*
 * Builds composable content lambdas for two slots: a stepper market body meant to run inside an
 * animated visibility block, and a quick deposit sheet body meant to run inside a column. Neither
 * function draws anything itself. Each captures its arguments and returns a lambda, so the caller
 * decides where and when that content is composed. The quick deposit body combines the deposit
 * state with a locally remembered loading flag to choose between the web view and a spinner.
 */
package com.selrinix.sportsbook.stepper.presentation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.stepper.presentation.model.StepperMarketUiModel
import com.selrinix.sportsbook.stepper.presentation.state.StepperDigitsState
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositState
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositJsBridge
import social.ui.helpers.webview.WebViewContent
import social.ui.helpers.webview.WebViewScriptRunner

fun stepperMarketContent(
    model: StepperMarketUiModel,
    digitsState: StepperDigitsState,
    onDigitsChange: (StepperDigitsState) -> Unit,
    onTutorialClick: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        Spacer(Modifier.height(KdsTheme.getKdsSpacing().medium))
        // Keying on the market id drops remembered state below it when a different market is
        // shown. This stops stepper internals from carrying over from one market to the next.
        key(model.id) {
            StepperMarketSteppers(model, digitsState, onDigitsChange, null)
        }
        // A null tutorial id is also a valid key. Switching between no tutorial and a tutorial, or
        // between two tutorials, restarts this subtree.
        key(model.tutorial?.id) {
            StepperMarketTutorial(model, onTutorialClick)
        }
    }
}

/**
 * The loading flag starts true and is remembered across recompositions of the returned lambda, so
 * the spinner shows until the web view reports otherwise. The box height is the provider's
 * availability frame height in dp, and falls back to 0 when that availability state is null.
 */
fun quickDepositSheetContent(
    fragment: BetslipQuickDepositFragment,
    jsBridge: QuickDepositJsBridge,
    scriptRunner: WebViewScriptRunner,
    state: State<BetslipQuickDepositState>
): @Composable ColumnScope.() -> Unit = {
    val isLoading = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((fragment.viewModel.quickDepositProvider.availability.state.value?.frameHeight ?: 0).dp)
    ) {
        if (state.value is BetslipQuickDepositState.WebViewReady) {
            // Remembering the callback keeps the same lambda instance across recompositions, so
            // WebViewContent gets a stable argument. The callback writes the flag that gates the
            // spinner below.
            val onLoadingChange = remember { { loading: Boolean -> isLoading.value = loading } }
            WebViewContent(
                Modifier.fillMaxSize(),
                (state.value as BetslipQuickDepositState.WebViewReady).url,
                jsBridge,
                onLoadingChange,
                settings = BetslipQuickDepositFragment.WebViewSettings,
                scriptRunner = scriptRunner
            )
        }
        // The spinner is declared after the web view, so inside the Box it is drawn over it,
        // centred. For example, WebViewReady with loading false hides the spinner, while any other
        // state shows it whatever the flag holds.
        if (isLoading.value || state.value !is BetslipQuickDepositState.WebViewReady) {
            CircularProgressIndicator(
                Modifier
                    .align(Alignment.Center)
                    .padding(KdsTheme.getKdsSpacing().small)
            )
        }
    }
}
