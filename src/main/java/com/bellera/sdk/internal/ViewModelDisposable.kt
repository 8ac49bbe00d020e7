/*
 * Compose calls dispose when the effect that returned this result leaves composition or restarts
 * because its keys changed.
 */
package com.bellera.sdk.internal

import androidx.compose.runtime.DisposableEffectResult
import com.bellera.sdk.ui.screens.BelleraViewModel

/** Releases the [BelleraViewModel]'s session when disposed. */
internal class ViewModelDisposable(
    val viewModel: BelleraViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.releaseSession()
    }
}
