/*
 * Renders an MFA screen as a full-size Scaffold with MfaTopBar on a pearl background. It places
 * the content in a kind-0 ComposeSlotWrapper, so the content sits in a bordered card below the top
 * bar.
 */
package common.multiplefactorauth.common.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import arch.compose_theme.ThemeColors

object MfaDialogHost {

    @JvmStatic
    @Composable
    fun renderMfaDialog(
        onCloseClicked: () -> Unit,
        modifier: Modifier = Modifier,
        onSecondaryClick: (() -> Unit)?,
        content: @Composable () -> Unit,
    ) {
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                MfaTopBar(onSecondaryClick, onCloseClicked)
            },
            containerColor = ThemeColors.Pearl,
        ) { paddingValues ->
            ComposeSlotWrapper(
                content = content,
                kind = 0,
            )(paddingValues)
        }
    }
}
