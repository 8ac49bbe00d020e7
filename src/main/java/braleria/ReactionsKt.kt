/*
 * Renders reaction chips: a wrapping row of buttons, each showing a remote image or a code as
 * text, followed by a count. ReactionsRow lays out one ReactionButton per ReactionSummary and
 * passes each tap back with that summary. ReactionButton picks its icon from the reaction type. It
 * styles itself with the theme's "my reaction" colors when the reaction is the user's own.
 * RemoteImage loads URL icons through a Coil loader that has extra decoders added.
 */
@file:JvmName("ReactionsKt")

package braleria

import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import coil.compose.AsyncImage
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.GifDecoder
import coil.ImageLoader
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale

@Composable
fun RemoteImage(
    modifier: Modifier,
    model: String
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // From API 28 (P) on, animated images go through the platform ImageDecoder, while
            // older versions use Coil's GIF decoder instead. The SVG decoder is added on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
            add(SvgDecoder.Factory())
        }
        .build()

        // With contentDescription set to null, accessibility services skip the image, and Fit
        // scales it so it lies wholly within the given size.
        AsyncImage(
        model = model,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReactionsRow(
    modifier: Modifier,
    enabled: Boolean,
    reactions: List<ReactionSummary>,
    onReactionClicked: (ReactionSummary) -> Unit,
) {
    // FlowRow wraps the chips onto a new line when the width runs out, with 8 dp between chips and
    // 4 dp between lines. The one enabled flag goes to every button, so disabling the row blocks
    // all taps.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        reactions.forEach {
            ReactionButton(
                reaction = it,
                onReactionClick = {
                    onReactionClicked.invoke(it)
                },
                enabled = enabled,
            )
        }
    }
}

@Composable
fun ReactionButton(
    modifier: Modifier = Modifier,
    reaction: ReactionSummary,
    onReactionClick: (ReactionSummary) -> Unit,
    enabled: Boolean,
) {
    // Selection comes from isMyReaction. The user's own reaction gets the theme's background,
    // border and text colors, while the others stay transparent and use reactionCountColor for the
    // count.
    val isSelected = reaction.isMyReaction
    val reactionType = reaction.type
    val isSelectedBackgroundColor =
        if (isSelected) UISettingsProvider.defaultSettingsState.current.themeSettings.myReactionBackgroundColor else Color.Transparent
    val shape = RoundedCornerShape(24.dp)
    val isSelectedBorderColor =
        if (isSelected) UISettingsProvider.defaultSettingsState.current.themeSettings.myReactionBorderColor else Color.Transparent

    // The clip comes before clickable, so the press area follows the 24 dp rounded shape. Padding
    // comes after it, so the 4 dp by 1 dp inset is also tappable.
    Row(
        modifier = modifier
            .clip(shape)
            .background(isSelectedBackgroundColor, shape)
            .border(1.dp, isSelectedBorderColor, shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 24.dp),
                enabled = enabled,
                role = Role.Button,
            ) {
                onReactionClick.invoke(reaction)
            }
            .padding(horizontal = 4.dp, vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val size = 12.dp
        // A URL reaction loads its value as a 12 dp image, and a code reaction draws its value as
        // 12 sp text.
        when (reactionType) {
            is Reaction.UrlReactionType -> RemoteImage(
                modifier = Modifier.size(size),
                model = reactionType.value
            )

            is Reaction.CodeReactionType -> ReactionLabel(
                reaction = reactionType,
                textSize = 12
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            reaction.count.toString(),
            color = if (isSelected) UISettingsProvider.defaultSettingsState.current.themeSettings.myReactionTextColor
            else UISettingsProvider.defaultSettingsState.current.themeSettings.reactionCountColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun ReactionLabel(modifier: Modifier = Modifier, reaction: Reaction, textSize: Int) {
    // EmojiSupportMatch.Default lets the emoji compatibility support replace emoji the system font
    // cannot draw. The style sets nothing else, so apart from fontSize the Text keeps its default
    // attributes.
    Text(
        modifier = modifier,
        text = reaction.value,
        fontSize = textSize.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(emojiSupportMatch = EmojiSupportMatch.Default)),
    )
}
