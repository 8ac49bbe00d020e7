/*
 * Shows the self-exclusion error sheet body: a full-width column, padded by the theme's medium
 * dimension, holding a single centred confirm-styled button whose label comes from a string
 * resource. The caller's onConfirm is the button's only action, and the composable keeps no state
 * of its own.
 */
@file:JvmName("SelfExclusionErrorBottomSheetKt")

package common.login.selfexclusionerrorbottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.composables.buttons.ConfirmButtonDefaults
import common.composables.buttons.ResourceActionButton

@Composable
internal fun SelfExclusionErrorBottomSheet(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(KdsTheme.dimensions.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResourceActionButton(
            stringResId = R.string.self_exclusion_bottom_sheet___got_it,
            onClick = onConfirm,
            enabled = true,
            colors = ConfirmButtonDefaults.filledColors(currentComposer)
        )
    }
}
