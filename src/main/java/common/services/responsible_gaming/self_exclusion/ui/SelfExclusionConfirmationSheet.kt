package common.services.responsible_gaming.self_exclusion.ui

import android.app.Activity

import com.betano.sportsbook.R

import com.raltefen.kds.ColorPalette
import common.services.responsible_gaming.self_exclusion.ui.composables.PostConfirmationContent

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The sheet is dismissed on its own three seconds after it is shown.
 */
private val dismissDelay: Duration = 3.toDuration(DurationUnit.SECONDS)

fun showConfirmationSheet(
    activity: Activity,
    colorPalette: ColorPalette,
    title: String,
    message: String,
    actionButtonClicked: () -> Unit
) {
    // The empty handler goes to the sheet helper for the auto-dismiss, so nothing extra happens
    // then; the close action uses the dismiss callback the sheet hands to its content.
    val onDismiss: () -> Unit = {}
    val sheetId: Int = R.id.self_exclusion_post_confirmation_bottom_sheet

    activity.showSelfExclusionBottomSheet(
        viewId = sheetId,
        colorPalette = colorPalette,
        autoDismissAfter = dismissDelay,
        onAutoDismiss = onDismiss
    ) { dismiss ->
        PostConfirmationContent(
            title = title,
            message = message,
            onFirstAction = actionButtonClicked,
            onSecondAction = { dismiss(onDismiss) }
        )
    }
}
