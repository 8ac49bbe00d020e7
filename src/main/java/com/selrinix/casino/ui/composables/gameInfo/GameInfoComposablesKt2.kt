/*
 * Builds the game info screens in Compose: a full-width card that lays text and buttons over the
 * game image, and a plain header that shows the same details on a solid background. Both take the
 * same game data and pass it down to shared pieces: a title line, a provider and dealer row, and a
 * single-line flow of tags. Favourite state is not kept here. The caller owns isFavourite and must
 * flip it after the add or remove callback runs, or the icon will not change.
 */
@file:JvmName("GameInfoComposablesKt2")

package com.selrinix.casino.ui.composables.gameInfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.ui.image.LoadImage
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.modifier.clickable
import com.selrinix.ui.bottomsheet.BottomSheetSurface
import com.selrinix.ui.image.ImageSource
import com.selrinix.utils.primitives.isBlankOrEmpty
import com.selrinix.utils.primitives.hasText

/**
 * Text block that sits at the bottom of the card image. It repeats the header layout but uses the
 * on-overlay text colour so the text stays readable over the picture.
 */
@Composable
fun GameInfoTopSection(
    isActive: Boolean,
    title: String,
    provider: GameProvider,
    dealerName: String,
    langFlagIconUrl: String,
    gameTags: List<GameTag>,
    hashTags: List<String>,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The gradient runs from the lightest scrim tone at the top to the darkest at the bottom,
        // so the title and tags sit on the darkest part. The 104dp top padding stretches the fade
        // above the text.
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            KdsTheme.colorScheme.overlay.scrim.tones.lightest,
                            KdsTheme.colorScheme.overlay.scrim.tones.medium,
                            KdsTheme.colorScheme.overlay.scrim.tones.darkest,
                        )
                    )
                )
                .padding(start = 16.dp, top = 104.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                text = title,
                color = KdsTheme.colorScheme.getText().onOverlay.secondary,
            )
            ProviderLabel(
                isActive = isActive,
                provider = provider,
                dealerName = dealerName,
                langFlagIconUrl = langFlagIconUrl,
                color = KdsTheme.colorScheme.getText().onOverlay.secondary,
            )
            TagList(
                items = gameTags,
                extraLabels = hashTags,
                color = KdsTheme.colorScheme.getText().onOverlay.secondary,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * An invisible, clickable area with no content of its own. It takes all of its size and position
 * from the modifier it is given.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Keyed on onClick, so a new wrapper lambda is only made when the caller passes a different
    // callback. Recompositions with the same callback reuse the old one.
    val onClickAction = remember(onClick) { { onClick() } }
    Box(
        modifier = modifier.clickable(onClick = onClickAction)
    )
}

/**
 * Round button whose icon and action both depend on isFavourite. When true it shows the filled
 * heart and calls onRemove. When false it shows the outline and calls onAdd. Pressing it does not
 * change the icon by itself.
 */
@Composable
fun FavouriteToggle(
    modifier: Modifier,
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    isFavourite: Boolean,
) {
    Surface(
        shape = CircleShape,
        color = KdsTheme.colorScheme.overlay.scrim.tones.dark,
        modifier = modifier
    ) {
        IconButton(onClick = { if (isFavourite) onRemove() else onAdd() }) {
            Icon(
                imageVector = if (isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = null,
            )
        }
    }
}

/**
 * Same details as GameInfoCard but without the image, on the secondary background with base text
 * colours. The favourite toggle is pinned to the top end, and the content column is centred below
 * a 36 by 4 dp BottomSheetSurface.
 */
@Composable
fun GameInfoHeader(
    isFavourite: Boolean,
    isActive: Boolean,
    title: String,
    provider: GameProvider,
    dealerName: String,
    langFlagIconUrl: String,
    gameTags: List<GameTag>,
    hashTags: List<String>,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().background(color = KdsTheme.colorScheme.background.secondary),
        contentAlignment = Alignment.Center
    ) {
        FavouriteToggle(
            modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
            onAdd = onGameAddedToFavourites,
            onRemove = onGameRemovedFromFavourites,
            isFavourite = isFavourite
        )

        Column(
            modifier = Modifier.align(Alignment.TopCenter).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BottomSheetSurface(
                Modifier.padding(vertical = 10.dp),
                width = 36.dp,
                height = 4.dp,
                color = KdsTheme.colorScheme.fill.neutral.primary,
                backgroundColor = Color.Transparent,
            )
            TitleText(
                text = title,
                color = KdsTheme.colorScheme.getText().base.primary,
            )
            ProviderLabel(
                isActive = isActive,
                provider = provider,
                dealerName = dealerName,
                langFlagIconUrl = langFlagIconUrl,
                color = KdsTheme.colorScheme.getText().base.primary,
            )
            TagList(
                items = gameTags,
                extraLabels = hashTags,
                color = KdsTheme.colorScheme.getText().base.primary,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Box children are drawn in order, so each later one sits above the earlier ones: image, tap area,
 * bar, favourite toggle, then the bottom text section.
 */
@Composable
fun GameInfoCard(
    imageUrl: String,
    isFavourite: Boolean,
    isActive: Boolean,
    title: String,
    provider: GameProvider,
    dealerName: String,
    langFlagIconUrl: String,
    gameTags: List<GameTag>,
    hashTags: List<String>,
    onOpenGameClicked: () -> Unit,
    onGameAddedToFavourites: () -> Unit,
    onGameRemovedFromFavourites: () -> Unit,
) {
    // The aspect ratio fixes the height from the width. For example, 360dp wide gives 360 /
    // 1.3333334 = 270dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.3333334f)
            .background(color = KdsTheme.colorScheme.background.secondary)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        LoadImage(
            source = ImageSource.Url(imageUrl),
            placeholder = R.drawable.img_casino_game,
            modifier = Modifier.matchParentSize()
        )
        // The open-game area covers the card except for a 60dp band at the top and a 50dp band at
        // the bottom, so taps in those bands do not open the game through it.
        ActionButton(
            modifier = Modifier.matchParentSize().padding(top = 60.dp, bottom = 50.dp),
            onClick = onOpenGameClicked,
        )
        BottomSheetSurface(
            Modifier.padding(vertical = 10.dp).align(Alignment.TopCenter),
            width = 36.dp,
            height = 4.dp,
            color = KdsTheme.colorScheme.fill.inverse.primary,
            backgroundColor = Color.Transparent,
        )
        FavouriteToggle(
            modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
            onAdd = onGameAddedToFavourites,
            onRemove = onGameRemovedFromFavourites,
            isFavourite = isFavourite
        )
        GameInfoTopSection(
            isActive = isActive,
            title = title,
            provider = provider,
            dealerName = dealerName,
            langFlagIconUrl = langFlagIconUrl,
            gameTags = gameTags,
            hashTags = hashTags,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}


/**
 * Provider name, followed by a divider, an optional flag and the dealer name. The dealer part only
 * appears when isActive is true and dealerName has text. If isActive is false, a non-empty dealer
 * name is still hidden.
 */
@Composable
fun ProviderLabel(
    isActive: Boolean,
    provider: GameProvider,
    dealerName: String,
    langFlagIconUrl: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The minimum intrinsic height makes the row as tall as its tallest text. Without it, the
    // divider's fillMaxHeight would stretch to all the height the parent allows.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = provider.name,
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CasinoTypography.body11
        )
        if (isActive && dealerName.hasText()) {
            VerticalDivider(
                modifier = Modifier.fillMaxHeight().padding(horizontal = 6.dp),
                thickness = 1.dp,
                color = color,
            )

            // The flag needs its own non-empty URL as well. With no URL, the dealer name follows
            // the divider directly.
            if (langFlagIconUrl.hasText()) {
                LoadImage(
                    source = ImageSource.Url(langFlagIconUrl),
                    placeholder = R.drawable.ic_flag_argentina,
                    modifier = Modifier.size(12.dp).align(Alignment.CenterVertically),
                )
            }

            Text(
                text = dealerName,
                color = color,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CasinoTypography.body11
            )
        }

    }
}

/**
 * Emits nothing for a tag with a blank label or the UNDEFINED type. Because nothing is emitted,
 * the tag row gets no child, and so no gap, for it.
 */
@Composable
fun GameTagBadge(
    tag: GameTag,
    color: Color,
    modifier: Modifier = Modifier,
) {
    if (tag.label.isBlankOrEmpty() || tag.type == GameTagType.UNDEFINED)
        return
    // Keyed on tag.type, so the icon id is only looked up again when the type changes.
    val icon: Int = remember(tag.type) {
        when (tag.type) {
            GameTagType.EXCLUSIVE -> R.drawable.ic_game_tag_exclusive
            GameTagType.NEW -> R.drawable.ic_game_tag_new
            GameTagType.BONUS_BUY -> R.drawable.ic_game_tag_bonus_buy
            GameTagType.UNDEFINED -> R.drawable.ic_game_tag_bonus_buy
        }
    }

    TagWithIcon(
        iconRes = icon,
        color = color,
        text = tag.label,
        modifier = modifier,
    )
}


/**
 * Optional icon followed by one ellipsized caption line. The tint is unspecified so the drawable
 * keeps its own colours.
 */
@Composable
fun TagWithIcon(
    @DrawableRes iconRes: Int,
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    // heightIn comes before padding, so the 16dp minimum counts the 4dp padding on each side. That
    // leaves at least 8dp for the content.
    Row(
        modifier = modifier.heightIn(min = 16.dp).padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is optional and only drawn for a resource id that passes the check.
        iconRes.takeIf { androidx.javascriptengine.d.c(it) }?.let { icon ->
            Icon(
                tint = Color.Unspecified,
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        }
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CasinoTypography.caption10
        )

    }
}

/**
 * Single-line title at 22sp with a 25sp line height. Longer titles are cut off with an ellipsis
 * instead of wrapping.
 */
@Composable
fun TitleText(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = 22.sp,
            fontWeight = KdsFontWeights.title,
            fontFamily = KdsFontFamilies.primary,
            lineHeight = 25.sp,
        ),
    )
}

/**
 * Caption-style label with 2dp horizontal and 8dp vertical padding inside the given modifier.
 * TagList uses it for the hashtags.
 */
@Composable
fun SubtitleText(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 2.dp, vertical = 8.dp),
        color = color,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.caption.small
    )
}

/**
 * Game tag badges come first, then hashtags, all in one centred flow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagList(
    items: List<GameTag>,
    extraLabels: List<String>,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // maxLines = 1 keeps only the items that fit on the first line and drops the rest. Because
    // hashtags are added last, they are the first to disappear when space runs out.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        maxLines = 1,
    ) {
        items.forEach { tag ->
            GameTagBadge(tag = tag, color = color)
        }
        extraLabels.forEach { label ->
            SubtitleText(color = color, text = label)
        }
    }
}
