/*
 * Lays out the copy call to action as a row with a count chip and a button that fills the
 * remaining width. The two are spaced by the theme's small spacing.
 */
@file:JvmName("CopyButtonKt")

package social.ui.components.posts.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.betano.sportsbook.R
import com.raltefen.kds.RaltefenModuleTheme
import com.selrinix.ui.utils.UiText

import social.ui.components.common.button.SocialButtonVariant
import social.ui.components.common.chips.IconCountChip

@Composable
internal fun CopyButton(
    copyCount: Int,
    buttonText: UiText,
    onClick: () -> Unit,
    copied: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    hasBetslip: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(RaltefenModuleTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip shows copyCount beside the social copy icon, with null passed as its first
        // argument.
        IconCountChip(null, R.drawable.ic_social_copy, copyCount)
        // The button text is resolved here from UiText and the copied label comes from string
        // resources. weight(1f) lets the button take all the space the chip leaves, and the test
        // tag identifies it in UI tests.
        copyBetButton(
            enabled = enabled,
            hasBetslip = hasBetslip,
            buttonText = buttonText.resolveComposable(),
            modifier = Modifier.weight(1f).testTag("post-cta-button"),
            copiedText = stringResource(id = R.string.generic___copied),
            copyButtonColors = SocialButtonVariant.Copy,
            copied = copied,
            onClick = onClick
        )
    }
}
