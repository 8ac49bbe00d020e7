/*
 * Builds a game information card made of three parts: a one-line title, a provider line, and up to
 * two wrapped rows of tag badges and hashtag captions. GameInfoCard stacks these parts in a column
 * and passes each its share of the arguments. The smaller composables are public and can be used
 * on their own. Tag badges turn each tag's type into an icon and draw it through IconLabel. A
 * badge with a blank label or an undefined type emits nothing, so it takes no slot in the flow
 * row.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies.ubuntuFontFamily as kdsFontFamily
import com.raltefen.kds.semantics.KdsFontWeights.boldFontWeight as titleFontWeight
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.enums.GameTagType
import com.selrinix.ui.image.LoadImage
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.ui.image.ImageSource
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.isBlankOrEmpty

@Composable
internal fun GameInfoCard(
    isLive: Boolean,
    title: String,
    provider: GameProvider,
    dealerName: String,
    langFlagIconUrl: String,
    gameTags: List<GameTag>,
    hashTags: List<String>,
    modifier: Modifier = Modifier
) {
    // Children are 8 dp apart and start-aligned, so the title, provider line and tag rows share
    // the same left edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(text = title)
        ProviderLabel(
            isLive = isLive,
            provider = provider,
            dealerName = dealerName,
            langFlagIconUrl = langFlagIconUrl,
        )
        // The tag rows get the full width, so wrapping is measured against the card's whole width
        // rather than the width of the widest tag.
        TagRows(gameTags, hashTags, Modifier.fillMaxWidth())
    }
}

@Composable
fun ProviderLabel(
    isLive: Boolean,
    provider: GameProvider,
    dealerName: String,
    langFlagIconUrl: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dealer name is appended only for live games that have a non-blank dealer. For
        // example, provider "P" and dealer "D" give "P · D", while a non-live game or an empty
        // dealer shows just "P".
        val text = if (isLive) {
            if (dealerName.hasText()) {
                "${provider.name} \u00b7 $dealerName"
            } else {
                provider.name
            }
        } else {
            provider.name
        }
        Text(
            text = text,
            color = KdsTheme.colorScheme.text.base.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CasinoTypography.footnote11
        )

        // The flag needs all three conditions, so it can only appear next to a dealer name. It is
        // a 12 dp image loaded from the URL, with a fixed drawable passed as its placeholder.
        if (isLive && dealerName.hasText() && langFlagIconUrl.hasText()) {
            LoadImage(
                source = ImageSource.Url(langFlagIconUrl),
                modifier = Modifier.size(12.dp).align(Alignment.CenterVertically),
                placeholder = R.drawable.ic_flag_argentina
            )
        }
    }
}

@Composable
fun GameTagBadge(tag: GameTag, modifier: Modifier = Modifier) {
    // Returning early emits no composable at all, so a skipped tag leaves no spaced gap among the
    // FlowRow's children.
    if (tag.label.isBlankOrEmpty() || tag.type == GameTagType.UNDEFINED)
        return

    // Keyed on the tag type, so the resource id is resolved again only when the type changes. The
    // when is used as a value and must stay exhaustive over GameTagType, so a new enum constant
    // will not compile until it gets a branch.
    val drawableRes = remember(tag.type) {
        when (tag.type) {
            GameTagType.NEW -> R.drawable.ic_game_tag_new
            GameTagType.EXCLUSIVE -> R.drawable.ic_game_tag_exclusive
            GameTagType.BONUS_BUY -> R.drawable.ic_game_tag_bonus_buy
            // will never reach here
            GameTagType.UNDEFINED -> R.drawable.ic_game_tag_bonus_buy
        }
    }
    IconLabel(text = tag.label, drawableRes = drawableRes, modifier = modifier)
}

@Composable
fun IconLabel(text: String, @DrawableRes drawableRes: Int, modifier: Modifier) {
    // This shadows the parameter so the caller's modifier comes first. Because heightIn is applied
    // before padding, the 16 dp minimum height includes the 4 dp vertical padding.
    val modifier = modifier
        .heightIn(min = 16.dp)
        .padding(horizontal = 8.dp, vertical = 4.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is only drawn for a valid resource id
        drawableRes.takeIf { it != 0 }?.let {
            // A tint of Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(12.dp)
            )
        }
        // A long label is cut to one line with an ellipsis, and the icon keeps its 12 dp size.
        Text(
            text = text,
            color = KdsTheme.colorScheme.text.base.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CasinoTypography.body11
        )
    }
}

@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    // The title is clipped to one line with an ellipsis. Its style is built inline from the design
    // system's font family and bold weight, at 24 sp on a 28 sp line height.
    Text(
        text = text,
        modifier = modifier,
        color = KdsTheme.colorScheme.text.base.primary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = 24.sp,
            fontWeight = titleFontWeight,
            fontFamily = kdsFontFamily,
            lineHeight = 28.sp
        )
    )
}

@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier) {
    // Padding is chained after the caller's modifier, so every caption gets 2 dp horizontal and 8
    // dp vertical padding inside whatever size the caller sets.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 2.dp, vertical = 8.dp),
        color = KdsTheme.colorScheme.text.base.secondary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.caption.medium
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagRows(
    gameTags: List<GameTag>,
    hashTags: List<String>,
    modifier: Modifier = Modifier
) {
    // Children wrap onto at most two lines, and items that do not fit within those lines are not
    // shown.
    FlowRow(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
        maxLines = 2
    ) {
        // Game tags are emitted before hashtags, so hashtags are the first to be cut off when the
        // two lines fill up.
        gameTags
            .forEach { tag ->
                GameTagBadge(tag)
            }
        hashTags.forEach { tag ->
            CaptionText(tag)
        }
    }
}
