/*
 * Wraps shared design-system widgets into Arena-styled building blocks for market screens: a
 * transparent, divider-free filter row, a themed title, a translucent bordered card and a fading
 * switch between tab contents. The card's header defaults to the title composable, so a card is
 * titled unless the caller passes its own header or null. The crossfade relies on a
 * caller-supplied key, so only a change of that key, not every new model, starts a fade.
 */
package arena.presentation.components.markets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.MarketTitle as MarketTitleText
import common.composables.glass.glassBorder
import gr.valdelor.sportsbook.preeventpage.showCardContainer
import gr.valdelor.sportsbook.ui.composables.preevent.header.BetBuilderHeaderComponents
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel

/**
 * Arena Market Components - A collection of Arena-specific 
 * UI elements for markets presentation.
 */
object MarketComponents2 {

    /**
     * Forces full width on top of the caller's modifier and turns off the row's own background and
     * divider so the surface behind it shows through; clicks go straight to onFilterSelected.
     */
    @Composable
    fun PreeventHeader(
        model: MainFiltersUiModel,
        onFilterSelected: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        BetBuilderHeaderComponents.MarketFilterRow(
            model = model,
            onClick = onFilterSelected,
            modifier = modifier.fillMaxWidth(),
            backgroundColor = Color.Transparent,
            showDivider = false
        )
    }

    /**
     * Style and color are fixed from the theme, so only the text and modifier vary per call.
     */
    @Composable
    fun MarketTitle(
        title: String,
        modifier: Modifier = Modifier
    ) {
        MarketTitleText(
            text = title,
            modifier = modifier,
            style = KdsTheme.typography.title.small,
            color = KdsTheme.colors.text.neutral.primary
        )
    }

    /**
     * Passing header = null leaves only content; with the default header an empty title still
     * places a title element above the content.
     */
    @Composable
    fun GlassCard(
        title: String,
        modifier: Modifier = Modifier,
        spacing: Dp = KdsTheme.semanticsLocal.spacingMedium,
        header: @Composable (() -> Unit)? = { MarketTitle(title) },
        content: @Composable () -> Unit
    ) {
        val cardShape =
            RoundedCornerShape(KdsTheme.radius.radiusLarge)
        val elevation = KdsTheme.componentSemanticsLocal.cardElevation
        // The clip comes after glassBorder in the chain, so it bounds the container and its
        // content to cardShape without clipping whatever glassBorder itself contributes; the
        // container border is transparent, leaving glassBorder as the visible edge.
        val glassModifier = modifier.glassBorder(
            cardShape,
            KdsTheme.colorSemantics.border.glass.color.copy(alpha = 0.5f),
            elevation,
            0.003f
        ).clip(cardShape)

        showCardContainer(
            modifier = glassModifier,
            isExpanded = false,
            backgroundColor = KdsTheme.colorSemantics.surface.color.copy(alpha = 0.2f),
            borderColor = Color.Transparent
        ) {
            // The header is always placed before content, separated by spacing.
            Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
                header?.invoke()
                content()
            }
        }
    }

    @Composable
    fun <T> MarketTabCrossfade(
        targetState: T,
        contentKey: (T) -> Any?,
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.(T) -> Unit
    ) {
        // A transition runs only when contentKey changes. For example, if the key is a tab id,
        // going from "a" to "b" fades the old content out while the new fades in, but a new model
        // still keyed "a" updates in place with no fade.
        AnimatedContent(
            targetState = targetState,
            modifier = modifier.fillMaxWidth(),
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            contentKey = contentKey,
            label = "ArenaMarketTabCrossfade"
        ) { targetModel ->
            Column(modifier = Modifier.fillMaxWidth()) {
                // Content receives the state for its own slot, not the latest targetState, so
                // outgoing content keeps drawing its old model while it fades.
                content(targetModel)
            }
        }
    }
}
