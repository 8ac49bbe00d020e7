/*
 * Shows the regulatory slot in Compose. When the state is Hidden, it reserves a spacer whose
 * height is the theme's text spacing. When the state is Shown, it hosts a classic Android View
 * that the caller's stackView factory builds. Both branches use the same test tag, so tests can
 * find the slot in either state.
 */
package com.selrinix.casino.gameplay.regulatory.presentation.composables

import android.content.Context
import android.view.View
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import androidx.compose.foundation.layout.height

@Composable
internal fun RegulatorySlot(
    state: RegulatoryUiState,
    stackView: (Context, RegulatoryUiState.Shown) -> View,
    modifier: Modifier = Modifier
) {
    when (state) {
        RegulatoryUiState.Hidden -> {
            Spacer(
                modifier = modifier.height(KdsTheme.getTextSemantics().spacing)
                    .semantics {
                        this.contentDescription = ""
                    }
                    .testTag("casinoGamePlayRegulatorySlot")
            )
        }
        is RegulatoryUiState.Shown -> {
            // AndroidView calls the factory only when it first creates the view. A later Shown
            // state with a different game keeps the existing view, because no update block passes
            // the new state in.
            AndroidView(
                modifier = modifier
                    .fillMaxWidth()
                    .animateContentSize(
                        tween(
                            durationMillis = 300
                        )
                    )
                    .testTag("casinoGamePlayRegulatorySlot"),
                factory = { context ->
                    stackView(context, state)
                }
            )
        }
    }
}
