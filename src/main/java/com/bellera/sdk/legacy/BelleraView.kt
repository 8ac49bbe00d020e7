/*
 * Exposes BelleraScreen as a plain Android View: getBelleraView creates a ComposeView, and
 * applyBelleraView sets its composition strategy and its content.
 */
package com.bellera.sdk.legacy

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bellera.sdk.ui.screens.BelleraScreen
import com.bellera.sdk.ui.screens.BelleraViewModel

private fun ComposeView.applyBelleraView(belleraViewModel: BelleraViewModel) {
    // The composition survives detach and reattach, and is disposed only when the view tree's
    // lifecycle owner is destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        // First parameter of BelleraScreen keeps its default value
        BelleraScreen(model = belleraViewModel)
    }
}

fun getBelleraView(context: Context, belleraViewModel: BelleraViewModel): View {
    return ComposeView(context).apply {
        applyBelleraView(belleraViewModel)
    }
}
