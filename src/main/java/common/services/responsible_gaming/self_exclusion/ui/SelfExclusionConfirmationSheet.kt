package common.services.responsible_gaming.self_exclusion.ui

import android.app.Activity

import com.betano.sportsbook.R

import com.raltefen.kds.ColorPalette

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
    // The same empty handler goes both to the sheet helper and to the sheet content, so nothing
    // extra happens when the sheet is dismissed.
    val onDismiss: () -> Unit = {}
    val sheetId: Int = R.id.self_exclusion_post_confirmation_bottom_sheet

    activity.showSelfExclusionBottomSheet(
        viewId = sheetId,
        colorPalette = colorPalette,
        autoDismissAfter = dismissDelay,
        onAutoDismiss = onDismiss
    ) {
        SelfExclusionConfirmationSheet(
            title = title,
            message = message,
            actionButtonClicked = actionButtonClicked,
            onDismiss = onDismiss
        )
    }
}
