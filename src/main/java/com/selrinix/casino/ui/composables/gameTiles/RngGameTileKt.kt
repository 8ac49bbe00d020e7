/*
 * Renders an RNG game tile by handing the model's title, badge, background, tag and more-info flag
 * to showTile, without the content block that LiveGameTile adds.
 */
@file:JvmName("RngGameTileKt")

package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel

@Composable
fun RngGameTile(
    casinoRngGameUiModel: CasinoRngGameUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onInfoClick: (Boolean) -> Unit = {},
) {
    // The info callback is passed as onDisplayMoreInfo, next to canDisplayMoreInfo as enabled.
    showTile(
        title = casinoRngGameUiModel.title,
        subtitle = casinoRngGameUiModel.badge,
        background = casinoRngGameUiModel.background,
        tag = casinoRngGameUiModel.tag,
        modifier = modifier,
        enabled = casinoRngGameUiModel.canDisplayMoreInfo,
        onClick = onClick,
        onDisplayMoreInfo = onInfoClick,
    )
}
