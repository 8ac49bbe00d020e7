/*
 * When Compose invokes this object as a composable body, it either skips the group or reads the
 * texts, image and button flags from dialogConfig and renders AlertDialogKt.AlertDialog with them.
 * Before rendering, it builds three click actions, one each for dismiss, consent and reject, and
 * keeps each in the composition's remembered slots. Each action wraps its callback together with
 * the shared dialogState. The three start/end marker pairs must stay balanced and in this order,
 * because each rememberedValue call reads the next slot in sequence.
 */
package common.composables.utils.alertdialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.g
import arena.presentation.components.markets.DispatchingAction

class AlertDialogContent(
    @JvmField val dialogType: AlertDialogType,
    @JvmField val dialogConfig: AlertDialogType,
    @JvmField val onDismissClicked: () -> Unit,
    @JvmField val onConsent: () -> Unit,
    @JvmField val onReject: () -> Unit,
    @JvmField val dialogState: MutableState<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 only when Compose reports that the inputs are
        // unchanged; in that case shouldExecute may return false and the group is skipped at the
        // else branch.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // The tag comes from dialogType, while every displayed value comes from dialogConfig,
            // so a type named X is tagged "alert_dialog_X" whatever config it shows.
            val modifier: Modifier = Modifier.testTag("alert_dialog_" + dialogType.name)
            val image: Int? = dialogConfig.image
            val title: Int? = dialogConfig.title
            val subTitle: Int? = dialogConfig.subTitle
            val negativeButtonText: Int? = dialogConfig.negativeButtonText
            val positiveButtonText: Int? = dialogConfig.positiveButtonText
            val hasTwoButtons: Boolean = dialogConfig.hasTwoButtons
            val showCloseButton: Boolean = dialogConfig.showCloseButton
            sourceInformationMarkerStart(composer, 1434828190, "")
            val dismissChanged: Boolean = composer.changed(onDismissClicked)
            var dismissAction: Any? = composer.rememberedValue()
            // The action is rebuilt only when onDismissClicked is a different instance or on first
            // composition, when the slot holds Composer.Empty; a new dialogState alone does not
            // rebuild it.
            if (dismissChanged || dismissAction == Composer.Empty) {
                dismissAction = g(onDismissClicked, dialogState, 11)
                composer.updateRememberedValue(dismissAction)
            }
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 1434834390, "")
            val consentChanged: Boolean = composer.changed(onConsent)
            var consentAction: Any? = composer.rememberedValue()
            // Same keying as the dismiss action: only a change in onConsent, or an empty slot,
            // replaces the remembered action.
            if (consentChanged || consentAction == Composer.Empty) {
                consentAction = DispatchingAction(onConsent, dialogState, 8)
                composer.updateRememberedValue(consentAction)
            }
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 1434840343, "")
            val rejectChanged: Boolean = composer.changed(onReject)
            var rejectAction: Any? = composer.rememberedValue()
            if (rejectChanged || rejectAction == Composer.Empty) {
                rejectAction = CloseAction(onReject, dialogState, 0)
                composer.updateRememberedValue(rejectAction)
            }
            sourceInformationMarkerEnd(composer)
            // The remembered slots hold Any?, so the values are cast back to () -> Unit, and the
            // changed flags are passed as 0.
            AlertDialogKt.AlertDialog(
                modifier,
                image,
                title,
                subTitle,
                negativeButtonText,
                positiveButtonText,
                hasTwoButtons,
                showCloseButton,
                dismissAction as () -> Unit,
                consentAction as () -> Unit,
                rejectAction as () -> Unit,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
