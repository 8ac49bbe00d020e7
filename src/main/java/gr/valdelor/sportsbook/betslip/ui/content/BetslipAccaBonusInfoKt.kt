/*
 * Draws the acca bonus notice as one rounded, bordered and tinted row: a leading bonus icon, the
 * message from data.text filling the free width, and a trailing info icon that calls onInfoClicked
 * when tapped. The newOfferIconsEnabled flag in the data picks the leading icon's drawable, inset
 * and tint together. All spacing, corner, border, colour and text values are read from the theme,
 * not hard-coded.
 */
@file:JvmName("BetslipAccaBonusInfoKt")

package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData
import melveNo.presentation.standaloneNewOfferIconInset

@Composable
fun AccaBonusInfo(
    data: AccaBonusInfoData,
    onInfoClicked: () -> Unit,
    modifier: Modifier,
) {
    // One shape is shared by border and background, so the fill follows the same rounded corners
    // as the outline instead of showing square corners past it.
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    // The caller's modifier comes first so its size limits apply to the outer box; padding is
    // applied after border and background, so the content spacing sits inside the drawn outline.
    Row(
        modifier = modifier
            .border(
                width = KdsTheme.getComponentSemantics().borderWidth,
                color = KdsTheme.getColorScheme().getBorder().accent.subtle,
                shape = shape,
            )
            .background(
                color = KdsTheme.getColorScheme().getBackground().accent.soft,
                shape = shape,
            )
            .padding(KdsTheme.getSemanticsLocal().contentSpacing),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().contentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reading the flag once keeps drawable, inset and tint in step; for example, true gives
        // the offer drawable with no tint, and false gives the plain drawable tinted neutral.
        val showNewOfferIcon = data.newOfferIconsEnabled
        Icon(
            modifier = Modifier
                .size(KdsTheme.sizes.iconSize)
                .standaloneNewOfferIconInset(
                    showNewOfferIcon,
                    KdsTheme.sizes.iconSize.value,
                )
                .testTag("betslip_acca_bonus_icon"),
            imageVector = ImageVector.vectorResource(
                if (showNewOfferIcon) R.drawable.ic_market_offer_acca_bonus else R.drawable.ic_acca_bonus,
            ),
            contentDescription = null,
            // The new-offer icon keeps its own colours
            tint = if (showNewOfferIcon) Color.Unspecified else KdsTheme.getColorScheme().getIcon().neutral.regular,
        )

        // weight(1F) gives the message all width left over after both icons, so a long message
        // wraps instead of pushing the info icon out of the row.
        Text(
            modifier = Modifier.weight(1F).testTag("betslip_acca_bonus_message"),
            text = data.text,
            color = KdsTheme.getColorScheme().getText().primary,
            style = KdsTheme.getTypography().body.regular,
        )

        // Only this icon is clickable, so taps on the message or the leading icon do nothing.
        Icon(
            modifier = Modifier.clickable { onInfoClicked() },
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_icon),
            contentDescription = null,
            tint = KdsTheme.getColorScheme().getIcon().neutral.regular
        )
    }
}
