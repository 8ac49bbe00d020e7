/*
 * Builds a full-width block with a LoginOrDivider above an outlined button labelled to use a
 * one-time code, and pressing the button calls onClick.
 */
package com.selrinix.login.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsOutlinedTone

@Composable
fun UseOneTimeCodeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = KdsTheme.spacing

    // fillMaxWidth is appended after the caller's modifier, so the block fills the width it is
    // given even if the caller set no width.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Large vertical padding spaces the divider from the content above and from the button
        // below.
        LoginOrDividerKt.LoginOrDivider(
            0, currentComposer, Modifier.padding(
                vertical = spacing.large
            )
        )
        // A neutral outlined large button spans the column and is tagged so UI tests can find it.
        KdsButton(
            uiModel = KdsButtonUiModel(
                style = ButtonStyle.Outlined(KdsOutlinedTone.Neutral),
                content = ButtonContent.Text(
                    label = stringResource(R.string.login___use_one_time_code)
                ),
                size = KdsButtonSize.Large
            ),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("login_use_one_time_code_button")
        )
    }
}
