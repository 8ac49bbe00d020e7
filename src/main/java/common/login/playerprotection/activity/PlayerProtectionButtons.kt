/*
 * Renders two stacked, full-width action buttons: "let's play" on top and "visit player
 * protection" below. Each click is passed straight to the caller's callback. Both buttons are
 * always enabled. The top button uses filled confirm colours and the bottom one uses text colours,
 * so the top action stands out.
 */
@file:JvmName("PlayerProtectionButtons")

package common.login.playerprotection.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import com.betano.sportsbook.R

import common.composables.buttons.ResourceActionButton
import common.composables.buttons.ConfirmButtonDefaults
import com.raltefen.kds.KdsTheme

@Composable
fun ActionButtons(
    onTopButtonClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
) {

    // IntrinsicSize.Min sizes the column to its children's minimum intrinsic height instead of
    // letting it stretch.
    Column(modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(KdsTheme.semantics.horizontalPadding)
    ) {

        ResourceActionButton(
            stringResId = R.string.recent_activity_summary___lets_play,
            onClick = onTopButtonClicked,
            enabled = true,
            colors = ConfirmButtonDefaults.filledColors(currentComposer)

        )
        ResourceActionButton(
            stringResId = R.string.recent_activity_summary___visit_player_protection,
            onClick = onBottomButtonClicked,
            enabled = true,
            colors = ConfirmButtonDefaults.textColors(currentComposer)

        )

    }
}
