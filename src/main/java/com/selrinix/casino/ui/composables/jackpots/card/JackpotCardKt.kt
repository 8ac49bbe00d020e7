/*
 * Draws jackpot pool cards in Compose. JackpotPoolCard builds a clickable rounded card with a
 * gradient background, an optional radial GradientOverlay, and a body drawn by JackpotPoolContent.
 * JackpotPoolContent measures the width it is given, works out how many game tiles fit, and passes
 * that count to the footer slot after drawing the header slot. ProviderSection and AllGamesButton
 * make up a header row with a logo, a title, an info icon and a game count pill. The card's info
 * sheet is shown or hidden through a `showInfo` state held in the card.
 */
package com.selrinix.casino.ui.composables.jackpots.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.globals.KdsFonts
import com.raltefen.kds.kdsTheme
import com.raltefen.kds.semantics.KdsFontWeights
import com.selrinix.ui.image.LoadImage
import com.selrinix.casino.ui.composables.jackpots.info.JackpotInfoSheet
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.ui.image.ImageSource

@Composable
fun JackpotPoolContent(
    pool: JackpotPool,
    tileSize: Dp,
    tileSpacing: Dp,
    header: @Composable (JackpotPool) -> Unit,
    footer: @Composable (JackpotPool, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty pool draws nothing at all, not even the header or footer slots.
    if (pool.games.isEmpty()) return
    // n tiles need n*tileSize + (n-1)*tileSpacing, so adding one spacing to maxWidth and dividing
    // by tile plus spacing gives the largest n that fits. For example, with width 328, tile 96 and
    // spacing 8: 336/104 = 3.23, which truncates to 3 (3 tiles take 304 dp, 4 would take 408 dp).
    // A width narrower than one tile gives 0.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Number of game tiles that fit into the available width.
        val visibleTiles = ((maxWidth + tileSpacing) / (tileSize + tileSpacing)).toInt()
        Column {
            header(pool)
            // The footer gets the fitted tile count so it can limit how many tiles it lays out.
            footer(pool, visibleTiles)
        }
    }
}

@Composable
fun AllGamesButton(numberOfGames: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // A pill-shaped surface with zero tonal and shadow elevation, so it takes only the theme's
    // secondary button container colour.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(48.dp),
        color = kdsTheme().surfaceColors.button.secondary.container,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        Text(text = numberOfGames.toString())
    }
}

@Composable
fun JackpotPoolCard(
    pool: JackpotPool,
    isCollapsed: Boolean,
    formatAmount: (Double) -> String,
    introController: SeenIdSet,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
    isSelected: Boolean,
    tileSize: Dp = if (isSelected) {
        // This default reads isSelected, which is legal because isSelected is declared earlier in
        // the parameter list. Kotlin defaults may only refer to earlier parameters.
        dimensionResource(R.dimen.casino_pixel_plus__jackpot_pools_game_tile_size)
    } else {
        dimensionResource(R.dimen.casino__jackpot_pools_game_tile_size)
    },
    tileSpacing: Dp = if (isSelected) {
        dimensionResource(R.dimen.casino_pixel_plus__jackpot_pools_game_tile_spacing)
    } else {
        dimensionResource(R.dimen.casino__jackpot_pools_game_tile_spacing)
    },
    header: @Composable (JackpotPool) -> Unit,
    onInfoAction: (JackpotPool) -> Unit,
    onAllGamesClick: (JackpotPool) -> Unit,
    onSelect: (JackpotPool) -> Unit,
    footer: @Composable (JackpotPool, Int) -> Unit,
) {
    val shape = RoundedCornerShape(32.dp)
    val isInspectionMode = LocalInspectionMode.current
    // A blank logo URL counts as no logo, and this flag alone decides whether the overlay is
    // drawn.
    val hasLogo = pool.logo.url.isNotBlank()
    val hasDescription = pool.description.isNotBlank()
    val showInfo = remember { mutableStateOf(false) }
    // The colours are fixed, so the brush is remembered without keys and the same instance is
    // reused on every recomposition.
    val highlightBrush = remember {
        Brush.verticalGradient(listOf(Color(0xFFF34AFF), Color.Transparent))
    }
    val startColor = kdsTheme().brandColors.jackpot.value
    val endColor = kdsTheme().surfaceColors.card.highlight.value
    // This is keyed on the two theme colours, so the brush is rebuilt only when the theme changes
    // them.
    val backgroundBrush = remember(startColor, endColor) {
        Brush.verticalGradient(listOf(startColor, endColor))
    }
    // Remembering the wrapper keyed on onSelect and pool gives Card the same onClick instance
    // until either of them changes.
    val onClick = remember(onSelect, pool) { { onSelect(pool) } }
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isCollapsed) backgroundBrush else highlightBrush),
        ) {
            // The overlay is left out in preview and inspection mode as well as when there is no
            // logo.
            if (hasLogo && !isInspectionMode) {
                GradientOverlay(modifier = Modifier.align(Alignment.TopEnd))
            }
            Column(modifier = Modifier.padding(contentPadding)) {
                JackpotPoolContent(
                    pool = pool,
                    tileSize = tileSize,
                    tileSpacing = tileSpacing,
                    header = header,
                    footer = footer,
                )
            }
        }
    }
    // The info sheet is only available for pools with a description.
    if (hasDescription) {
        // This needs no keys, because it only writes showInfo, which is itself remembered for the
        // life of the card.
        val onDismiss = remember { { showInfo.value = false } }
        val onActionClick = remember(onInfoAction, pool) { { onInfoAction(pool) } }
        // The sheet stays in composition whenever a description exists, and its visibility comes
        // from showInfo.value.
        JackpotInfoSheet(
            pool = pool,
            isVisible = showInfo.value,
            onDismiss = onDismiss,
            onActionClick = onActionClick,
        )
    }
}

@Composable
fun ProviderSection(
    imageUrl: String,
    title: String,
    numberOfGames: Int,
    hasInfo: Boolean,
    onInfoClick: () -> Unit,
    onAllGamesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the logo, title and info group take the remaining width, so the games
        // button stays at the end and a long title is cut with an ellipsis.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a blank URL both the image and its spacer are skipped, so the title starts at
            // the row's edge.
            if (imageUrl.isNotBlank()) {
                LoadImage(
                    source = ImageSource.Url(imageUrl),
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = title,
                modifier = Modifier.testTag("casinoJackpotProviderTitle"),
                color = kdsTheme().textColors.title.value,
                fontSize = 16.sp,
                fontWeight = KdsFontWeights.title,
                fontFamily = KdsFonts.brand,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (hasInfo) {
                IconButton(onClick = onInfoClick, modifier = Modifier.size(32.dp)) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                    )
                }
            }
        }
        // The games button appears only when there are two or more games.
        if (numberOfGames > 1) {
            AllGamesButton(
                numberOfGames = numberOfGames,
                modifier = Modifier.testTag("casinoJackpotProviderAllGamesButton"),
                onClick = onAllGamesClick,
            )
        }
    }
}

@Composable
fun GradientOverlay(
    modifier: Modifier = Modifier,
    startY: Dp = 259.dp,
    endY: Float = 0.25f,
    startColor: Color = Color(0xFFFFD813),
    endColor: Color = Color(0xFF99810B).copy(alpha = 0f),
) {
    // startY sets both the width and height of the square box, and endY is used as the layer
    // alpha. By default this gives a 259 dp square at 0.25 opacity.
    Box(
        modifier = modifier
            .size(startY)
            .graphicsLayer(alpha = endY)
            .drawBehind {
                // The circle fills the box's smaller dimension and fades from startColor at the
                // centre to the fully transparent endColor at the rim.
                drawCircle(brush = Brush.radialGradient(listOf(startColor, endColor)))
            },
    )
}
