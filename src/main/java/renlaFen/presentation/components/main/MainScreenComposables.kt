/*
 * Renders a large AI card whose overlay holds an odds panel with a refresh button on the left and
 * a total-odds label on the right. AiCardItem passes OddsPanel as AiCard's content lambda, and
 * OddsPanel lays out RefreshButton and TotalOddsLabel in one row. Two flags do different jobs:
 * highlighted drives the card's selected look, while selected only enables refreshing. The refresh
 * tap reaches onCreateNew, and the button's colours follow the same enabled flag.
 */
@file:JvmName("MainScreenComposables")

package renlaFen.presentation.components.main

import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.CardRarity
import renlaFen.presentation.components.common.aiCard.AiCard
import renlaFen.presentation.models.CardSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsTextStyles
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.request.createImageRequest
import com.selrinix.utils.primitives.toDisplayLabel
import common.composables.glass.rememberFrostedState

/**
 * A null imageUrl is replaced with an empty string before the image request is built, so AiCard
 * always receives a request.
 */
@Composable
fun AiCardItem(
    image: AiCardImage,
    modifier: Modifier,
    type: CardRarity,
    odds: String,
    selected: Boolean,
    highlighted: Boolean,
    locked: Boolean,
    onCreateNew: () -> Unit,
    onShownAnimation: () -> Unit,
) {
    // The background is appended after the caller's modifiers, so it fills whatever size the
    // caller set, with the same corner radius as CardSize.Large.
    AiCard(
        modifier = modifier.background(
            color = KdsTheme.colorScheme.surface().card,
            shape = RoundedCornerShape(CardSize.Large.radius),
        ),
        overlayState = rememberFrostedState(),
        backgroundImage = image.imageUrl.orEmpty().createImageRequest(),
        rarity = type,
        selected = highlighted,
        locked = locked,
        size = CardSize.Large.INSTANCE,
        customOverlayPadding = PaddingValues(KdsTheme.semanticsLocal.spacingM),
        onShownAnimation = onShownAnimation,
    ) {
        // Refreshing is enabled by selected, not by highlighted, so a highlighted card can still
        // have its refresh button greyed out.
        OddsPanel(
            odds = odds,
            isRefreshEnabled = selected,
            onClickRefresh = onCreateNew,
        )
    }
}

/**
 * Draws a fixed 100 by 56 dp pill with a refresh icon and a caption. The 100 dp corner radius is
 * more than half the 56 dp height, so the ends render fully round.
 */
@Composable
fun RefreshButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable in the chain, so only the area inside the spacingM inset
    // responds to taps, not the outer ring of the pill.
    Box(
        modifier = modifier
            .size(width = 100.dp, height = 56.dp)
            .background(
                color = KdsTheme.colorScheme.overlay().neutral.base.strong.copy(alpha = 0.6f),
                shape = RoundedCornerShape(100.dp)
            )
            // Taps are ignored while refreshing is disabled
            .padding(KdsTheme.semanticsLocal.spacingM).clickable(onClick = { if (enabled) onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Setting scaleX to -1 in the graphics layer mirrors the icon horizontally without
            // changing its 16 dp layout size.
            Icon(
                painter = painterResource(id = R.drawable.ic_prisma_refresh),
                contentDescription = "Refresh card",
                modifier = Modifier
                    .size(16.dp)
                    .graphicsLayer { scaleX = -1f },
                tint = if (enabled) KdsTheme.colorScheme.text.content.primary else KdsTheme.colorScheme.text.content.disabled,
            )

            // No overflow is given, so text longer than two lines is cut off at the second line.
            Text(
                text = stringResource(id = R.string.ai_cards_main_change_image),
                color = if (enabled) KdsTheme.colorScheme.text.content.primary else KdsTheme.colorScheme.text.content.disabled,
                textAlign = TextAlign.Left,
                maxLines = 2,
                style = KdsTheme.typography.body.small,
            )
        }
    }
}

/**
 * Draws a full-width pill 84 dp tall. RoundedCornerShape(50) is a percentage of the shorter side,
 * so the corners get a 42 dp radius and the ends are fully round.
 */
@Composable
fun OddsPanel(
    odds: String,
    isRefreshEnabled: Boolean,
    onClickRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(84.dp)
            .border(
                width = 1.dp,
                color = KdsTheme.colorScheme.border().subtle,
                shape = RoundedCornerShape(50),
            )
            .background(
                color = KdsTheme.colorScheme.overlay().neutral.base.soft.copy(alpha = 0.3f),
                shape = RoundedCornerShape(50),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // With SpaceBetween, the refresh button sits at the start and the odds label at the end.
        // The end padding uses spacingXl, so it is larger than the spacingL start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.semanticsLocal.spacingL,
                    end = KdsTheme.semanticsLocal.spacingXl,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RefreshButton(
                modifier = Modifier,
                onClick = onClickRefresh,
                enabled = isRefreshEnabled,
            )
            TotalOddsLabel(
                modifier = Modifier,
                odds = odds,
            )
        }
    }
}

/**
 * The caption is fixed at 150 dp wide and right-aligned, so it lines up with the odds value, which
 * the Column pushes to its end edge. Both lines are kept to one line and end with an ellipsis when
 * they overflow.
 */
@Composable
fun TotalOddsLabel(
    odds: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingXs),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = stringResource(id = R.string.ai_cards_main_total_odds).toDisplayLabel(),
            modifier = Modifier.width(150.dp),
            color = KdsTheme.colorScheme.text.content.primary,
            textAlign = TextAlign.Right,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTextStyles.caption,
        )
        Text(
            text = odds,
            color = KdsTheme.colorScheme.text.content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTextStyles.title,
        )
    }
}
