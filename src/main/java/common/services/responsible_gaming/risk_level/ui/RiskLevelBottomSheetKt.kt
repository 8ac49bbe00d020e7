/*
 * Renders the risk-level flow as a modal bottom sheet whose body is chosen by a RiskLevelState.
 * RiskLevelBottomSheet leaves composition entirely for Hidden. Otherwise it wraps RiskLevelContent
 * in a sheet with no drag handle and no gestures. RiskLevelContent maps each remaining state to a
 * placeholder, a prompt or a questionnaire. It turns UI callbacks into RiskLevelEvent values for
 * the caller's onEvent, and it passes link actions through the separate onAction callback.
 */
@file:JvmName("RiskLevelBottomSheetKt")

package common.services.responsible_gaming.risk_level.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import common.services.responsible_gaming.risk_level.model.RgpaAction

/**
 * By default the sheet opens straight to fully expanded, and confirmValueChange rejects any
 * transition of the sheet state to Hidden. The sheet therefore cannot be swiped or animated away;
 * it goes only when the state becomes Hidden and this function stops composing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RiskLevelBottomSheet(
    state: RiskLevelState,
    onEvent: (RiskLevelEvent) -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    ),
    onAction: ((RgpaAction) -> Unit)?,
) {
    // Returning before ModalBottomSheet means Hidden shows nothing at all, rather than a collapsed
    // sheet.
    if (state is RiskLevelState.Hidden) return

    // The sheet is not dismissible by the user; it closes only through state changes.
    ModalBottomSheet(
        onDismissRequest = { },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.dimensions.sheetHorizontalPadding),
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        shape = RoundedCornerShape(KdsTheme.dimensions.sheetCornerRadius),
        containerColor = KdsTheme.colors.sheetColors().container,
        dragHandle = null,
    ) {
        // The nullable onAction becomes a non-null lambda for the content; when the caller passes
        // null, actions from the prompt are dropped.
        RiskLevelContent(
            state = state,
            onEvent = onEvent,
            onAction = { action -> onAction?.invoke(action) },
        )
    }
}

@Composable
internal fun RiskLevelContent(
    state: RiskLevelState,
    onEvent: (RiskLevelEvent) -> Unit,
    onAction: (RgpaAction) -> Unit,
) {
    // Both "continue" and the primary CTA leave the prompt only as events, so the view model
    // decides what happens next. The questionnaire hands back its answers in a
    // QuestionnaireSubmitted event. The Hidden branch exists only to make the when exhaustive,
    // since RiskLevelBottomSheet never reaches here with Hidden.
    when (state) {
        is RiskLevelState.Loading -> RiskLevelPlaceholder()

        is RiskLevelState.Content ->
            RiskLevelPrompt(
                content = state.content,
                onContinue = { onEvent(RiskLevelEvent.CloseClicked) },
                onPrimaryCta = { onEvent(RiskLevelEvent.PrimaryCtaClicked) },
                onAction = onAction,
            )

        is RiskLevelState.Questionnaire ->
            RgpaQuestionnaireScreen(
                questionnaire = state.questionnaire,
                onSubmit = { answers -> onEvent(RiskLevelEvent.QuestionnaireSubmitted(answers)) },
            )

        is RiskLevelState.Hidden -> Unit
    }
}

/**
 * Full-width, vertically padded box centring a themed spinner; shown while a submission is in
 * flight.
 */
@Composable
fun RiskLevelPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = KdsTheme.dimensions.loaderVerticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(KdsTheme.sizes.loader),
            color = KdsTheme.colors.sheetColors().loader.indicator,
        )
    }
}
