/*
 * Shows a themed dialog. It resolves an action style from the DialogAction argument and builds a
 * rounded shape from the theme's dialog corner size. It then hands the texts, callbacks and
 * optional content to DialogSurfaceContent inside a call that also receives the dismiss callback
 * and the caller's modifier combined with DialogWidth.
 */
@file:JvmName("RaltefenDialogKt")

package social.ui.components.common.dialog

import androidx.compose.foundation.layout.y2
import androidx.compose.material3.n
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * A plain Float; it becomes 480.dp only at the use site, through the dp extension.
 */
val DialogWidth = 480f

@Composable
fun RaltefenDialog(
    raltefenDialogStyle: DialogAction,
    title: String,
    subtitle: String? = null,
    content: (@Composable () -> Unit)? = null,
    firstActionText: String,
    onFirstActionClicked: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onSecondActionClicked: () -> Unit = {},
    secondActionText: String? = null,
    isSecondButtonEnabled: Boolean = false
) {
    // The style is resolved again on every recomposition and reaches DialogSurfaceContent as
    // actionStyle.
    val actionStyle =
        raltefenDialogStyle.resolveStyle()

    // with puts the theme's component semantics, including dialogCornerSize, in scope.
    with(KdsTheme.componentSemantics) {
        val dialogShape = RoundedCornerShape(dialogCornerSize)
        // Some names change on the way in: firstActionText becomes mainButton, and
        // isSecondButtonEnabled becomes isSecondaryButtonEnabled. When not given, secondActionText
        // is null and onSecondActionClicked does nothing.
        n.d(
            onDismissRequest = onDismissRequest,
            modifier = y2.v(modifier, DialogWidth.dp),
            content = {
                DialogSurfaceContent ( shape=dialogShape,
                title=title,
                mainButton=firstActionText,
                secondaryButton=secondActionText,
                subtitle=subtitle,
                actionStyle = actionStyle,
                content=content, onConfirm=onFirstActionClicked, isSecondaryButtonEnabled = isSecondButtonEnabled, onSecondaryClick = onSecondActionClicked)
            }
        )
    }
}
