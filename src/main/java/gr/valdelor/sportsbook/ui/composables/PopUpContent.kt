/*
 * Composes a pop-up's close button, title and content surface inside a ConstraintLayoutScope, each
 * tied to one of three references from createRefs. Writing contentTracker first marks the content
 * as changed for the measure policy that reads it. The scope's helpersHashCode is sampled before
 * reset and compared after all children are built, and onHelpersChanged is handed on only when the
 * two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.o
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.e0
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import androidx.constraintlayout.compose.ConstraintLayoutScope
import arch.compose.ComposerCalls

class PopUpContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
    private val onDismissRequest: () -> Unit,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val spacing8dp: Float,
    private val spacing16dp: Float
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Sampled before reset so that the closing comparison sees any change made during this
        // composition.
        val it = scope.helpersHashCode
        scope.reset()
        // start anchors the close button, top the title and bottom the surface.
        val (top, start, bottom) = scope.createRefs()

        IconButton(
            modifier = ComposerCalls.constrainAs(scope, 
                Modifier.o(20.dp),
                start,
                remember { CenterConstraintBlock(spacing8dp) }
            ),
            onClick = remember(onDismissRequest) {
                TaggedFunction0(onDismissRequest, 0)
            },
            content = GenericPopUpDialogSingletons.closeButtonContent
        )

        Text(
            text = title,
            modifier = ComposerCalls.constrainAs(scope, 
                Modifier,
                top,
                remember { FillConstraintBlock(spacing16dp) }
            ),
            color = KdsTheme.colorScheme.text.title.color,
            style = KdsTheme.typography.titles.medium
        )

        Surface(
            modifier = ComposerCalls.constrainAs(scope, 
                Modifier.e(1.0f),
                bottom,
                remember(top) {
                    ConstraintAnchorBlock(spacing8dp, spacing16dp, top)
                }
            ),
            color = KdsTheme.colorScheme.surfaces().popUp.background.color,
            content = content
        )

        // onHelpersChanged is passed on only when scope.helpersHashCode differs from its value at the start.
        if (scope.helpersHashCode != it) {
            e0.i(onHelpersChanged)
        }
    }
}
