/*
 * Renders a player's collapsible markets panel: a tappable header with the avatar, a faded short
 * code and the short name, and, once expanded, a scrollable column of filters followed by each
 * market's table. MarketsFilterBar owns the expanded flag and passes it to PlayerMarketRow.
 * PlayerMarketRow turns the flag into chevron rotation and, through MarketHeaderSemantics, into
 * accessibility actions that call the same toggle. Each market is drawn by MarketGroup, which
 * wraps MarketTable and an optional divider. Nothing is drawn unless both markets and filters are
 * non-empty.
 */
package arena.presentation.components.markets

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arena.presentation.components.avatarImageSource
import arena.presentation.models.ArenaPlayerMarketsUiModel
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.models.PlayerMarketFilter
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.NetworkImage
import gr.valdelor.sportsbook.viewModels.MarketItem2

/**
 * Used as the avatar's width and height, so the avatar is a 30.dp circle.
 */
private val KDS_CARD_CORNER_RADIUS = 30.dp

/**
 * Traces the full bounds as a plain rectangle, so the gradient behind the player row fills it edge
 * to edge with square corners.
 */
private val KdsCardShape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
    close()
}

@Composable
private fun MarketGroup(
    item: MarketItem2,
    modifier: Modifier = Modifier
) {
    // The start padding wraps the whole group, so the divider is inset on the left like the table.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = KdsTheme.spacing.small)
    ) {
        MarketTable(
            marketItem = item,
            modifier = Modifier.padding(
                end = if (item.market.selections.size == 1) KdsTheme.spacing.small else KdsTheme.spacing.medium
            )
        )

        // Drawn below the table only when the item asks for it.
        if (item.hasDivider) {
            HorizontalDivider(
                thickness = KdsTheme.componentSemantics.borderWidth,
                color = KdsTheme.colors.neutral.divider.base
            )
        }
    }
}

@Composable
internal fun MarketsFilterBar(
    model: ArenaPlayerMarketsUiModel,
    onFilterSelected: (PlayerMarketFilter) -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null
) {
    // Returns before any state is remembered, so an empty markets or filters list draws nothing,
    // not even the header.
    if (model.markets.isEmpty() || model.filters.items.isEmpty()) return

    val player = model.player
    // Keyed on playerId: switching to another player recreates the flag, so the panel starts
    // collapsed again, while recomposing for the same player keeps it.
    var expanded by remember(player.playerId) { mutableStateOf(false) }
    // Remembered here, outside the expanded content, so the scroll position survives collapsing
    // and re-expanding.
    val scrollState = rememberScrollState()

    MarketTitle(
        text = player.playerName,
        modifier = modifier,
        textHorizontalPadding = KdsTheme.spacing.medium,
        header = {
            PlayerMarketRow(
                player = model.player,
                expanded = expanded,
                onClick = {
                    expanded = !expanded
                    onBack?.invoke()
                }
            )
        },
        content = {
            if (expanded) {
                // Filters come first and scroll together with the markets inside the same column.
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    ArenaFilters(
                        filters = model.filters,
                        onFilterSelected = onFilterSelected
                    )
                    model.markets.forEach { market ->
                        MarketGroup(item = market)
                    }
                }
            }
        }
    )
}

@Composable
private fun PlayerMarketRow(
    player: PlayerCardUIModel,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Runs linearly from 0 to 180 degrees over 200 ms when expanding and back when collapsing, so
    // the down chevron points up while open.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(
            durationMillis = 200,
            easing = LinearEasing
        ),
        label = "ArenaPlayerMarketsChevronRotation"
    )

    val accent = KdsTheme.colors.fill.brand.accent.base
    // Rebuilt only when the theme accent changes; runs left to right from the accent at 10% alpha
    // to the full accent.
    val accentGradient = remember(accent) {
        Brush.horizontalGradient(listOf(accent.copy(alpha = 0.1f), accent))
    }

    // IntrinsicSize.Min lets the inner row's fillMaxHeight take the height of the tallest child,
    // while heightIn keeps the whole row at least one control tall.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .heightIn(min = KdsTheme.sizes.controlSize)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics(
                mergeDescendants = false,
                properties = remember(onClick, expanded) { MarketHeaderSemantics(onClick, expanded) }
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes all width left beside the chevron and carries the gradient background.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(brush = accentGradient, shape = KdsCardShape)
                .padding(horizontal = KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fallback avatar serves as fallback source, placeholder and load error image.
            NetworkImage(
                image = avatarImageSource(R.drawable.img_arena_fallback_avatar, player.avatarImageUrl),
                modifier = Modifier
                    .clip(CircleShape)
                    .border(
                        KdsTheme.componentSemantics.borderWidth,
                        KdsTheme.colors.border.avatar.subtle,
                        CircleShape
                    )
                    .size(KDS_CARD_CORNER_RADIUS)
                    .background(KdsTheme.colors.fill.avatar.base, CircleShape),
                contentScale = ContentScale.FillHeight,
                placeholderRes = R.drawable.img_arena_fallback_avatar,
                errorRes = R.drawable.img_arena_fallback_avatar
            )

            // Stacks the backdrop code and the name at the start; the name, declared later, draws
            // on top, while the code, at 16% opacity with no wrapping and visible overflow, may
            // run past the box instead of being cut.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = KdsTheme.sizes.labelMinHeight),
                contentAlignment = Alignment.CenterStart
            ) {
                // Faded backdrop label, hidden from accessibility services
                Text(
                    text = player.tla,
                    modifier = Modifier
                        .padding(horizontal = KdsTheme.spacing.xxs)
                        .clearAndSetSemantics { },
                    color = KdsTheme.colors.text.secondary.subtle.copy(alpha = 0.16f),
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = KdsTheme.typoTypeScale.label.micro.copy(
                        fontStyle = FontStyle.Italic,
                        fontSynthesis = FontSynthesis.Style
                    )
                )

                // Shifted in from the backdrop code's start and cut to one line with an ellipsis
                // when the name is too long.
                Text(
                    text = player.shortNameCapitalized,
                    modifier = Modifier.padding(start = KdsTheme.spacing.small),
                    color = KdsTheme.colors.text.neutral.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typoTypeScale.label.baseB
                )
            }
        }

        // No content description, because the state reaches accessibility services through the
        // header's expand and collapse actions; rotation is read inside graphicsLayer, so each
        // animation frame updates the layer without recomposing the row.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_prisma_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.controlSize)
                .padding(KdsTheme.spacing.xxxs)
                .graphicsLayer { rotationZ = chevronRotation },
            tint = KdsTheme.colors.neutral.icon.emphasis
        )
    }
}
