/*
 * Renders a small rounded chip for the top banner. It shows a decorative icon and then a single
 * line of bold 9sp text. The background switches to the disabled surface colour when enabled is
 * false. ChipComponent builds one modifier chain that clips, fills and optionally makes the chip
 * clickable, then centres the icon and text in a row.
 */
package common.services.responsible_gaming.top_banner_v3.composables.chip_component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import common.services.responsible_gaming.top_banner_v3.models.KdsChipIcon
import common.services.responsible_gaming.top_banner_v3.models.TopBannerChipUiModel

/**
 * Used by clip in ChipComponent; because clip comes before background, both the fill and any click
 * ripple are cut to these 8dp corners.
 */
private val cornerShape = RoundedCornerShape(8.dp)
/**
 * Kept as a plain Float and converted to dp where it is used, giving a 16dp square icon.
 */
private const val iconSize = 16f

@Composable
private fun ChipIcon(icon: KdsChipIcon) {
    // contentDescription is null because the chip's text carries the meaning, and
    // Color.Unspecified keeps the drawable's own colours untinted.
    Icon(
        painter = painterResource(icon.drawableRes),
        contentDescription = null,
        modifier = Modifier.size(iconSize.dp),
        tint = Color.Unspecified
    )
}

@Composable
internal fun ChipComponent(
    uiModel: TopBannerChipUiModel,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    val containerColor = when {
        !enabled -> KdsTheme.colorScheme.states.disabled.surface.primary
        else -> KdsTheme.colorScheme.surface.chip.background
    }

    val textStyle = KdsTheme.colorScheme.text.chip.primary
    // Clickability is added only when onClick is non-null, so with no callback the chip is purely
    // visual even when enabled. With a callback and enabled false, it keeps the button role but
    // ignores taps.
    val clickModifier = Modifier
        .testTag("kds_chip")
        .clip(cornerShape)
        .background(containerColor)
        .let { baseModif ->
            onClick?.let {
                baseModif.clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick
                )
            } ?: baseModif
        }

    // The caller's modifier comes first and padding last, so the padding sits inside the clipped
    // background and the whole padded area is the tap target.
    Row(
        modifier = modifier
            .then(clickModifier)
            .padding(
                PaddingValues(
                    horizontal = KdsTheme.semanticsLocal.medium,
                    vertical = KdsTheme.semanticsLocal.small
                )
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChipIcon(icon = uiModel.icon)
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.xSmall))
        // A null textRes yields an empty Text, but the icon and spacer are still drawn.
        val textModif = uiModel.textRes?.let { textRes ->
            androidx.compose.ui.res.stringResource(textRes)
        } ?: ""

        Text(
            text = textModif,
            color = textStyle,
            maxLines = 1,
            style = KdsTheme.typography.caption.bold.copy(fontSize = 9.sp)
        )
    }
}
