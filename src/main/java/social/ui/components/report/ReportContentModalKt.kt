/*
 * Shows report flows in a dismissible bottom sheet whose title and body both follow the current
 * ReportState. ReportContentModal works out the sheet title from the state and shows the sheet for
 * every state except None. The body comes from ReportContentModalWithModifier, which renders a
 * skeleton, the predefined-text list or an error card. Both functions turn user actions into
 * ReportEvent values sent through the one onEvent callback, so the caller owns all state changes.
 */
package social.ui.components.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.BottomSheetType
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import social.core.presentation.delegates.report.ReportEvent
import social.core.presentation.delegates.report.ReportState
import social.core.presentation.models.common.modals.ModalHeader
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.predefinedText.PredefinedTextContent
import social.ui.components.common.predefinedText.skeletonTitleSubtitle

/**
 * Sheet wrapper; any dismissal, whether by gesture or scrim, is reported as ReportEvent.Close, and
 * the caller is expected to switch the state to None to hide it.
 */
@Composable
internal fun ReportContentModal(
    reportContentModalState: ReportState,
    onEvent: (ReportEvent) -> Unit,
) {
    val backgroundColor = KdsTheme.colorScheme.surface.primary

    // The title is read from whichever title source each state carries, since Loading, ReportModal
    // and ErrorModal each store it differently.
    val title =
        when (reportContentModalState) {
            is ReportState.ReportModal -> {
                reportContentModalState.uiModel.header.title
                    .asString()
            }
            is ReportState.Loading -> {
                reportContentModalState.title.asString()
            }
            is ReportState.ErrorModal -> {
                // An error header may carry no title; that case gives an empty string rather than
                // null.
                when (val header = reportContentModalState.header) {
                    is ModalHeader.Titled -> header.title.asString()
                    // An empty string here still passes a non-null title to the sheet style,
                    // unlike the null that the remaining state gets.
                    ModalHeader.None -> ""
                }
            }
            else -> null
        }

    // isDismissible is fixed to true, so every state, including Loading, can be closed by the
    // user.
    val style =
        BottomSheetStyle(
            title = title,
            type = BottomSheetType.Standard,
            isDismissible = true,
            backgroundColor = backgroundColor,
        )

    RaltefenBottomSheet(
        bottomSheetStyle = style,
        onDismiss = { onEvent(ReportEvent.Close) },
        visible = reportContentModalState != ReportState.None,
        content = {
            ReportContentModalWithModifier(reportContentModalState, onEvent)
        },
    )
}

/**
 * Body renderer, usable on its own; the modifier reaches only the ReportModal and ErrorModal
 * branches, while the Loading skeleton ignores it.
 */
@Suppress("MultipleEmitters")
@Composable
internal fun ReportContentModalWithModifier(
    reportContentModalState: ReportState,
    onEvent: (ReportEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = KdsTheme.colorScheme.surface.primary

    when (reportContentModalState) {
        is ReportState.Loading -> {
            skeletonTitleSubtitle(
                title = reportContentModalState.title.asString(),
                subtitle = reportContentModalState.subtitle.asString(),
            )
        }

        is ReportState.ReportModal -> {
            PredefinedTextContent(
                modifier = modifier,
                modalUiModel = reportContentModalState.uiModel,
                onDismissRequest = {
                    onEvent(ReportEvent.Close)
                },
                onPredefinedTextClick = { item, index ->
                    onEvent(ReportEvent.PredefinedTextClick(reportContentModalState, item, index))
                },
                onTextInputComplete = { text -> onEvent(ReportEvent.TextInputComplete(text)) },
            )
        }

        is ReportState.ErrorModal -> {
            // Full-size centered column painted in the sheet surface color, so the error card
            // fills the sheet instead of collapsing to its own height.
            Column(
                modifier =
                    modifier
                        .fillMaxSize()
                        .background(
                            color = backgroundColor,
                            shape = RectangleShape,
                        ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f, fill = true) lets the card take all the column's space; tapping it
                // closes the report rather than retrying.
                renderErrorCard(
                    errorType = reportContentModalState.errorType,
                    modifier = Modifier.weight(weight = 1f, fill = true),
                    onClick = { onEvent(ReportEvent.Close) },
                )
            }
        }

        ReportState.None -> {
            // no-op
        }
    }
}
