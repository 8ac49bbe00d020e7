/*
 * Draws a small rounded chip with a verified icon and a one-line label. Its colours and text
 * depend on the account type. Four exhaustive when expressions each map every AccountType to one
 * resource. A new enum value will not compile until it has a branch in all four. The icon and the
 * label share one content colour, so both follow the same type.
 */
@file:JvmName("AccountTypeChipKt")

package social.ui.components.common.user

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
public fun AccountTypeChip(accountType: AccountType, modifier: Modifier = Modifier) {
    // VERIFIED_PLAYER and VERIFIED_PLAYER_UNEARNED show the same label. Only the colours below
    // tell them apart.
    val labelTextRes = when (accountType) {
        AccountType.ADMIN -> R.string.social___admin_info_card_chip
        AccountType.INFLUENCER -> R.string.social___influencer
        AccountType.VERIFIED_PLAYER -> R.string.social___verified_player_badge
        AccountType.VERIFIED_PLAYER_UNEARNED -> R.string.social___verified_player_badge
    }

    // ADMIN and INFLUENCER share the brand background. The unearned variant uses the inactive
    // background instead of the verified one.
    val accountTypeBackgroundColor = when (accountType) {
        AccountType.ADMIN -> KdsTheme.colors.background.brand.secondary
        AccountType.INFLUENCER -> KdsTheme.colors.background.brand.secondary
        AccountType.VERIFIED_PLAYER -> KdsTheme.colors.background.verified.primary
        AccountType.VERIFIED_PLAYER_UNEARNED -> KdsTheme.colors.background.inactive.base.primary
    }

    // This colour tints both the text and the icon. The unearned variant falls back to the neutral
    // tertiary content colour.
    val accountTypeTextColor = when (accountType) {
        AccountType.ADMIN -> KdsTheme.colors.content.brand.secondary
        AccountType.INFLUENCER -> KdsTheme.colors.content.brand.secondary
        AccountType.VERIFIED_PLAYER -> KdsTheme.colors.content.verified.secondary
        AccountType.VERIFIED_PLAYER_UNEARNED -> KdsTheme.colors.content.neutral.tertiary
    }

    // The border follows the same grouping: brand for ADMIN and INFLUENCER, verified for
    // VERIFIED_PLAYER, neutral for the unearned variant.
    val accountTypeBorderColor = when (accountType) {
        AccountType.ADMIN -> KdsTheme.colors.border.brand.tertiary
        AccountType.INFLUENCER -> KdsTheme.colors.border.brand.tertiary
        AccountType.VERIFIED_PLAYER -> KdsTheme.colors.border.verified.tertiary
        AccountType.VERIFIED_PLAYER_UNEARNED -> KdsTheme.colors.border.neutral.tertiary
    }

    // One shape value is shared by the background and the border, so their corners match exactly.
    val chipShape = RoundedCornerShape(KdsTheme.shapes.radiusSmall)
    // The background and border come before the padding, so they cover the padded area. heightIn
    // only sets a minimum, so the chip can grow taller with larger text.
    Row(modifier = modifier
        .heightIn(min = KdsTheme.sizes.sizeMedium)
        .background(color = accountTypeBackgroundColor, shape = chipShape)
        .border(width = KdsTheme.shapes.borderWidth, color = accountTypeBorderColor, shape = chipShape)
        .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.small)
        .testTag("accountTypeChip"),
        verticalAlignment = Alignment.CenterVertically) {
        // Every account type uses the same verified drawable. Only its tint changes.
        Icon(painter = painterResource(R.drawable.ic_social_verified),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.sizeSmall),
            tint = accountTypeTextColor)
        Spacer(modifier = Modifier.width(KdsTheme.spacing.extraSmall))
        // The label is limited to one line and ends with an ellipsis when the chip is narrower
        // than the text.
        Text(
            text = stringResource(labelTextRes),
            color = accountTypeTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.medium)
    }
}
