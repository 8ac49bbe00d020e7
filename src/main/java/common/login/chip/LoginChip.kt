/*
 * Draws one rounded, clickable chip from a ChipItem, with an optional leading icon and an optional
 * single-line label. Background and content colours are picked from isSelected, and the icon tint
 * and text colour both use that content colour. Taps only reach onClick while the item is
 * unselected. The chip never changes its own state, so the caller must pass a new ChipItem for the
 * selection to show.
 */
package common.login.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import common.login.chip.models.ChipItem

/**
 * Selectable chip showing an optional icon and an optional label.
 */
@Composable
fun LoginChip(
    option: ChipItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val isSelected = option.isSelected
    val text = option.text

    // Select background/content colors based on the selected state
    val backgroundColor = when {
        isSelected -> KdsTheme.colors.surface.chip.selected.color
        else -> KdsTheme.colors.surface.chip.unselected.color
    }

    val contentColor = when {
        isSelected -> KdsTheme.textSemantics.chip.selected
        else -> KdsTheme.textSemantics.chip.unselected
    }

    // The same shape is passed to clip and border, so the clipped background and the border
    // outline follow the same rounded corners.
    val shape: Shape = RoundedCornerShape(8.dp)

        // clip comes before background, so the fill is drawn with rounded corners. The zero-width
        // transparent border adds no visible outline. Without a testTag, the tag is built from the
        // label, e.g. text "Email" gives "chip_Email", and a null text gives "chip_null". The
        // clickable ignores taps on an already selected chip.
        val boxModifier = modifier
            .wrapContentSize()
            .padding(2.dp)
            .clip(shape)
            .background(backgroundColor)
            .border(0.dp, Color.Transparent, shape)
            .testTag(option.testTag ?: "chip_$text")
            .clickable { if (!option.isSelected) onClick() }

        Box(contentAlignment = Alignment.TopStart, modifier = boxModifier) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    )
            ) {
                // The 4dp spacer is added only together with the icon, so a label-only chip has no
                // leading gap. A null contentDescription means accessibility services do not
                // announce the icon.
                option.iconRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = contentColor
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // softWrap false with maxLines 1 and Visible overflow keeps the label on one line
                // with no ellipsis, and the wrap-content box grows to fit it.
                text?.let {
                    Text(
                        text = it,
                        color = contentColor,
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyles.captionMedium,
                    )
                }

            }
        }
}
