package gr.valdelor.sportsbook.betting.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogContent
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData

/**
 * Shows a [BettingDialogData] as a dialog whose view is a [ComposeView] with [BettingDialogContent].
 * A button click runs its action and dismisses the dialog; cancelling runs the data's onCancel.
 */
object ComposeDialogHelper {

    @JvmStatic
    fun showDialog(context: Context, dialogData: BettingDialogData) {
        val composeView = ComposeView(context)
        val dialog = AlertDialog.Builder(context)
            .setView(composeView)
            .setCancelable(dialogData.isCancelable)
            .setOnCancelListener(DialogCancelListener(dialogData))
            .create()
        composeView.setContent {
            BettingDialogContent(data = dialogData, onDismiss = { dialog.dismiss() })
        }
        dialog.show()
    }

    @JvmStatic
    fun show(context: Context, dialogData: BettingDialogData) = showDialog(context, dialogData)
}
