/*
 * Draws the acca bonus ribbon: a left ribbon icon and a gradient label, then either a percentage
 * chip or a closing BetBuilderSection, and optionally an amount at the far end.
 * showAccaBonusRibbonWithAmount wraps showAccaBonusRibbonWithPercentage, which draws
 * showAccaBonusRibbon and then picks the percentage or the lone section.
 * showAccaBonusPercentageStyled chooses theme colours from an enabled flag and hands them to
 * showAccaBonusPercentage. Each Row takes IntrinsicSize.Min height, so children marked
 * fillMaxHeight stretch to the tallest text rather than to the parent.
 */
package common.composables.bets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.sportsbook.betbuilder.BetBuilderSection
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState

/**
 * Lays out the percentage text between two BetBuilderSection pieces; the leading piece gets
 * ribbonColor as amount and bonusColor as color, while the trailing piece gets only bonusColor as
 * amount.
 */
@Composable
internal fun showAccaBonusPercentage(
    percentage: String,
    bonusColor: Color,
    textColor: Color,
    ribbonColor: Color,
    modifier: Modifier,
    horizontalPadding: Dp
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        BetBuilderSection(
            amount = ribbonColor,
            color = bonusColor,
            modifier = Modifier.fillMaxHeight()
        )

        // The bonus colour is set on this Box alone, so the filled area ends at the padded bounds
        // of the text.
        Box(
            modifier = Modifier.background(bonusColor)
        ) {
            Text(
                text = percentage,
                modifier = Modifier
                    .padding(
                        start = KdsTheme.dimensions.outerSpacing,
                        top = horizontalPadding,
                        end = KdsTheme.dimensions.innerSpacing,
                        bottom = horizontalPadding
                    )
                    .testTag("acca_bonus_tier_percentage"),
                color = textColor,
                style = KdsTheme.typography.caption.bold
            )
        }

        BetBuilderSection(
            amount = bonusColor,
            modifier = Modifier.fillMaxHeight()
        )
    }
}

/**
 * Picks colours from isEnabled: true gives the active bonus fill with bonus text colour, false
 * gives the muted neutral fill with primary text colour.
 */
@Composable
internal fun showAccaBonusPercentageStyled(
    percentage: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    color: Color? = null,
    horizontalPadding: Dp = KdsTheme.dimensions.spacing
) {
    val bonusColor = if (isEnabled) {
        KdsTheme.colors.bonus.active
    } else {
        KdsTheme.colors.neutral.muted.fill
    }

    val textColor = if (isEnabled) {
        KdsTheme.colors.text.bonus.active
    } else {
        KdsTheme.colors.text.primary
    }

    // A null color falls back to the theme's base ribbon fill, which becomes the leading section's
    // amount.
    val ribbonColor = color ?: KdsTheme.colors.ribbon.base.fill

    showAccaBonusPercentage(
        percentage = percentage,
        bonusColor = bonusColor,
        textColor = textColor,
        ribbonColor = ribbonColor,
        modifier = modifier,
        horizontalPadding = horizontalPadding
    )
}

/**
 * Draws the ribbon and then, depending on percentage and state, the percentage chip or a closing
 * section; the default Color.Unspecified ribbonColor suppresses the coloured spacer and icon
 * background in showAccaBonusRibbon.
 */
@Composable
fun showAccaBonusRibbonWithPercentage(
    percentage: String?,
    state: MaxAccaBonusState?,
    modifier: Modifier = Modifier,
    ribbonColor: Color = Color.Unspecified,
    horizontalPadding: Dp = KdsTheme.dimensions.spacing
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Display the ribbon first
        showAccaBonusRibbon(
            state = state,
            modifier = Modifier.fillMaxHeight(),
            ribbonColor = ribbonColor,
            horizontalPadding = horizontalPadding
        )

        // Only display the percentage if it exists and we're not in a max payout state
        if (percentage != null && state != MaxAccaBonusState.MAX_PAYOUT_REACHED) {
            // isEnabled is always true here, so the chip uses the active bonus colours, and
            // accentPrimary becomes the leading section's amount.
            showAccaBonusPercentageStyled(
                percentage = percentage,
                isEnabled = true,
                color = ColorPalette.accentPrimary,
                horizontalPadding = horizontalPadding
            )
        } else {
            // Reached when percentage is null or state is MAX_PAYOUT_REACHED; for example state
            // MAX_PAYOUT_REACHED with percentage "10%" still ends the ribbon with only this
            // section.
            BetBuilderSection(
                amount = ColorPalette.accentPrimary,
                modifier = Modifier.fillMaxHeight()
            )
        }
    }
}

/**
 * Any non-null state selects the max payout label and a null state selects the title, so a state
 * other than MAX_PAYOUT_REACHED also shows the max payout text.
 */
@Composable
fun showAccaBonusRibbon(
    state: MaxAccaBonusState?,
    modifier: Modifier = Modifier,
    ribbonColor: Color,
    horizontalPadding: Dp
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_acca_bonus_ribbon_left))
        // The painter reports the vector's intrinsic size, which is unspecified when the image has
        // none.
        val intrinsicSize = painter.intrinsicSize
        // Keep the icon's own proportions when it reports a size
        val aspectRatio = if (intrinsicSize.isSpecified) {
            // For example, an intrinsic size of 12 by 24 gives 0.5, so a ribbon 24dp tall draws
            // the icon 12dp wide.
            intrinsicSize.width / intrinsicSize.height
        } else {
            1.0f
        }

        // The spacer is added only for a specified colour, which puts a strip of innerSpacing
        // width before the icon.
        if (ribbonColor.isSpecified) {
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(KdsTheme.dimensions.innerSpacing)
                    .background(ribbonColor)
            )
        }

        val iconModifier = Modifier
            .fillMaxHeight()
            .aspectRatio(aspectRatio)

        // The icon gets the same background as the spacer only when ribbonColor is specified, so
        // the two appear as one coloured block behind the icon.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = (if (ribbonColor.isSpecified) iconModifier.then(Modifier.background(ribbonColor)) else iconModifier)
                .testTag("acca_bonus_ribbon_icon")
        )

        // linearGradient with no offsets runs from the top-left corner to the bottom-right corner
        // of this Box.
        Box(
            modifier = Modifier.background(
                Brush.linearGradient(listOf(ColorPalette.accentSecondary, ColorPalette.accentPrimary))
            )
        ) {
            val text = if (state != null) {
                stringResource(R.string.betslip___acca_bonus_max_payout)
            } else {
                stringResource(R.string.betslip___acca_bonus_title)
            }

            // uppercase() uses the invariant locale, so the label's casing does not depend on the
            // device locale.
            Text(
                text = text.uppercase(),
                modifier = Modifier
                    .padding(horizontal = KdsTheme.dimensions.innerSpacing, vertical = horizontalPadding)
                    .testTag("acca_bonus_ribbon_label"),
                color = KdsTheme.colors.text.ribbon.label,
                style = KdsTheme.typography.caption.bold
            )
        }
    }
}

/**
 * SpaceBetween with fillMaxWidth pushes the ribbon to the start and the amount to the end; the
 * inner ribbon is called with its default colour and padding.
 */
@Composable
internal fun showAccaBonusRibbonWithAmount(
    percentage: String?,
    state: MaxAccaBonusState?,
    amount: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.primary)
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        showAccaBonusRibbonWithPercentage(
            percentage = percentage,
            state = state
        )

        // A null amount leaves only the ribbon in the row.
        amount?.let {
            Text(
                text = it,
                style = style,
                modifier = Modifier.testTag("acca_bonus_ribbon_amount")
            )
        }
    }
}
