/*
 * Each time any pointer goes down on the element, this asks the given BringIntoViewRequester to
 * scroll it into view, and logs a warning if that request throws. Events are read in the Main pass
 * and never consumed, so other gesture handlers on the element still see the press.
 */
package social.ui.helpers

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import com.selrinix.logging.Logger3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BringIntoViewTapHandler(
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val isDown = event.changes.any { it.changedToDown() }
                if (isDown) {
                    // The scroll is launched on the outer scope so this loop keeps reading pointer
                    // events while the scroll runs.
                    scope.launch {
                        try {
                            bringIntoViewRequester.bringIntoView()
                        } catch (e: Exception) {
                            Logger3.logWarn("BringIntoView failed: ${e.message}")
                        }
                    }
                }
            }
        }
    }
}
