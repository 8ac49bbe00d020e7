/*
 * Disposable effect result whose dispose step does nothing at all.
 */
package trivia.presentation.components

import androidx.compose.runtime.DisposableEffectResult

public class NoOpDisposable : DisposableEffectResult {

    override fun dispose() {
    }
}
