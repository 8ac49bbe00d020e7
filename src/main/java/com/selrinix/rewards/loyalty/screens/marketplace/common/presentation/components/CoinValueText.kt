/*
 * Draws a price as one row: a loyalty coin icon, then an optional original value, then the current
 * value. The caller supplies both text colors, while the icon tint, icon size and original-value
 * text style come from the theme. When a test tag is given, the row carries it and each text
 * carries it with an "_original" or "_current" suffix, so tests can find each part.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.painterResource
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplacePriceUiModel
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha

object CoinValueText {
    /**
     * The alpha parameter fades only the icon, and style applies only to the current value. The
     * original value always uses the theme caption style, whatever style is passed.
     */
    @JvmStatic
    @Composable
    fun CoinValue(
        uiModel: MarketplacePriceUiModel,
        modifier: Modifier = Modifier,
        style: TextStyle = KdsTheme.getSemanticsLocalB().labels.price,
        currentColor: Color,
        originalColor: Color,
        alpha: Float = 1f,
        testTag: String? = null
    ) {
        Row(
            modifier = if (testTag != null) modifier.then(Modifier.testTag(testTag)) else modifier,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().iconSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_loyalty_coin),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.getSizes().iconSize).alpha(alpha),
                tint = KdsTheme.getColorScheme().icons().loyalty.color
            )

            // A null original value emits nothing, so a plain price renders as icon plus current
            // value with no extra spacing. When present, it sits between the icon and the current
            // value, with its own decoration and a one-line limit.
            uiModel.originalValue?.let {
                Text(
                    text = it,
                    modifier = if (testTag != null) Modifier.testTag(testTag + "_original") else Modifier,
                    color = originalColor,
                    textDecoration = androidx.compose.ui.text.style.h.d,
                    maxLines = 1,
                    style = KdsTheme.getSemanticsLocalB().captions.originalPrice
                )
            }

            Text(
                text = uiModel.currentValue,
                modifier = if (testTag != null) Modifier.testTag(testTag + "_current") else Modifier,
                color = currentColor,
                maxLines = 1,
                style = style
            )
        }
    }
}
