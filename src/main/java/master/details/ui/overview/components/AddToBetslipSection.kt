/*
 * Renders a highlighted card that asks the user to add a selection to the betslip, showing a
 * title, a description and a full-width action button that calls onClick. All colours, spacing,
 * corner radius and text styles come from KdsTheme, so the card follows the active theme. The
 * background and the border both use horizontal gradients: the background is drawn at 40% alpha,
 * and the border colours are set to half alpha. The caller's modifier comes first in the chain, so
 * it is applied ahead of the card's own width, background, border, clip and padding.
 */
@file:JvmName("AddToBetslipSection")

package master.details.ui.overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionSize
import com.selrinix.ui.utils.UiText

@Composable
fun AddToBetslip(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The same shape is used for the background, the border and the clip, so all three follow the
    // theme's corner radius.
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)
    // The start and end colours of the highlighted card's background gradient; the border uses its
    // own start and end colours below.
    val backgroundColor =
        KdsTheme.getColorScheme()
            .components
            .card.highlighted.background.start
    val backgroundEndColor =
        KdsTheme.getColorScheme()
            .components
            .card.highlighted.background.end

    // Background and border come before the clip, and padding comes last, so the content is inset
    // while the fill and border still span the whole card.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(listOf(backgroundColor, backgroundEndColor)),
                    shape = shape,
                    alpha = 0.4f,
                )
                .border(
                    width = KdsTheme.getComponentSemantics().borderWidth,
                    brush =
                        Brush.horizontalGradient(
                            listOf(
                                KdsTheme.getColorScheme()
                                    .components
                                    .card.highlighted.border.start
                                    .copy(alpha = 0.5f),
                                KdsTheme.getColorScheme()
                                    .components
                                    .card.highlighted.border.end
                                    .copy(alpha = 0.5f),
                            )
                        ),
                    shape = shape,
                )
                .clip(shape)
                .padding(KdsTheme.getSpacing().cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.master_v2___addToBetslip_title),
            color = KdsTheme.getColorScheme().text.onSurface.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.getTypography().title.emphasized,
        )
        // The theme's text gap separates the title from the description, and a larger button gap
        // comes before the button.
        Spacer(modifier = Modifier.height(KdsTheme.getSpacing().textGap))
        Text(
            text = stringResource(R.string.master_v2___addToBetslip_description),
            color = KdsTheme.getColorScheme().text.onSurface.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.getTypography().body.regular,
        )
        Spacer(modifier = Modifier.height(KdsTheme.getSpacing().buttonGap))
        // The button is always enabled and hides its sublabel, and a tap goes straight to the
        // caller's onClick.
        CommonActionButton(
            size = CommonActionSize.Standard.Default,
            enabled = true,
            isSublabelVisible = false,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            text = UiText.StringResource(R.string.master_v2___cta_addToBetslip),
        )
    }
}
