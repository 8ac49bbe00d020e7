/*
 * Draws one recommended virtual item as a clickable card whose image fills a box at least
 * CardHeight tall. Above the image come, in order, an optional label badge at the top-left, a
 * centred title column, and a gradient strip along the bottom. Box children draw in declaration
 * order, so each later layer sits over the earlier ones. A click passes the model and its list
 * index to the caller. The same index also builds the card's test tag.
 */
package common.composables.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.GradientStartColor
import arch.compose_theme.LabelTextColor
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.toImageSource
import gr.valdelor.sportsbook.enums.VirtualLabelTypeEnum
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel

/**
 * Fixed gap placed above the title inside the title column, pushing the title down from the card's
 * top edge.
 */
val TitleSpacing = 18.dp

/**
 * Used as the height of the bottom gradient strip, not as padding; with CardHeight at 204dp it
 * covers the lower half of a minimum-height card.
 */
val ContentPadding = 102.dp

/**
 * Only a minimum height, so a tall title column can still make the card taller.
 */
val CardHeight = 204.dp

/**
 * The caller's modifier is applied to the outer Card, so the caller controls the card's width and
 * outer spacing.
 */
@Composable
fun TopPickCard(
    model: VirtualRecommendedModel,
    isAlternate: Boolean,
    index: Int,
    onItemClickedCallback: (VirtualRecommendedModel, Int) -> Unit,
    modifier: Modifier
) {
    // The click lambda is remembered with model, callback and index as keys. It is reused across
    // recompositions while they are unchanged, and rebuilt when any of them changes, so a click
    // always reports the current model and position.
    Card(
        onClick = remember(model, onItemClickedCallback, index) { { onItemClickedCallback(model, index) } },
        shape = KdsTheme.componentSemantics.radius.let { RoundedCornerShape(it) },
        border = BorderStroke(KdsTheme.componentSemantics.cardBorder, KdsTheme.colorScheme.stroke.card.outline),
        modifier = modifier
            .testTag("virtuals-lobby-top-picks-item-$index")
    ) {
        // Children are drawn in this order: image, badge, title column, gradient. Moving the
        // gradient earlier would hide it under the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = CardHeight)
        ) {
            // Bottom overlay drawn over the image behind the title area
            val overlayGradient = Brush.verticalGradient(
                listOf(GradientStartColor, KdsTheme.colorScheme.brand.primary.fill.strong)
            )

            // matchParentSize sizes the image to the box only after the other children are
            // measured, so the image never changes the card's height. Crop fills that area without
            // letterboxing, and the rounded surface colour sits behind the image.
            LoadImage(
                source = model.imageUrl.toImageSource(),
                modifier = Modifier
                    .matchParentSize()
                    .background(KdsTheme.colorScheme.surface.base, RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )

            // NONE shows no badge at all; any other label type gets a Row, even one with no styled
            // background.
            if (model.labelType != VirtualLabelTypeEnum.NONE) {
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .then(
                            when (model.labelType) {
                                // The combo badge uses a horizontal gradient and rounds only its
                                // bottom-end corner, so its top and start edges sit flush against
                                // the card's top-left.
                                VirtualLabelTypeEnum.VIRTUALS_COMBO -> Modifier.background(
                                    brush = Brush.horizontalGradient(
                                        listOf(
                                            KdsTheme.colorScheme.surface.badge.combo.gradient.start,
                                            KdsTheme.colorScheme.surface.badge.combo.gradient.end
                                        )
                                    ),
                                    shape = RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = KdsTheme.componentSemantics.sizeSmall,
                                        bottomStart = 0.dp
                                    )
                                )
                                // NEW gets a solid brand fill with the same single rounded corner.
                                // Any other label type falls through to a plain Modifier, which
                                // gives no background.
                                VirtualLabelTypeEnum.NEW -> Modifier.background(
                                    color = KdsTheme.colorScheme.brand.primary.fill.base,
                                    shape = RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = KdsTheme.componentSemantics.sizeSmall,
                                        bottomStart = 0.dp
                                    )
                                )
                                else -> Modifier
                            }
                        )
                        .padding(start = KdsTheme.spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is optional per label type. Color.Unspecified leaves the vector's
                    // own colours untinted.
                    model.labelType.drawable?.let {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = it),
                            modifier = Modifier.size(KdsTheme.componentSemantics.sizeSmall),
                            tint = Color.Unspecified,
                            contentDescription = null,
                        )
                    }

                    // A label type without text gives an icon-only badge. In that case the start
                    // padding is the only spacing around the icon.
                    model.labelType.labelText?.let {
                        // weight(1f, fill = false) limits the text to the width left in the row, so a long label
                        // ends in an ellipsis on one line instead of widening the badge.
                        Text(
                            modifier = Modifier
                                .padding(vertical = KdsTheme.spacing.extraSmall)
                                .padding(end = KdsTheme.spacing.medium)
                                .weight(1f, fill = false),
                            text = stringResource(id = it),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.Caption1.copy(color = LabelTextColor)
                        )
                    }
                }
            }

            // The column is pinned to the top and centres its children horizontally. Its wrapped
            // height, together with CardHeight, decides how tall the card is.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(horizontal = KdsTheme.spacing.large, vertical = KdsTheme.spacing.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(TitleSpacing))

                Text(
                    modifier = Modifier.testTag("virtuals-lobby-top-picks-league"),
                    text = model.title,
                    color = KdsTheme.colorScheme.text.onMedia.primary,
                    textAlign = TextAlign.Center,
                    style = TextStyles.Headline3
                )

                // The subtitle appears only in alternate mode and only when it is non-empty, so no
                // blank line reserves space under the title.
                if (isAlternate && model.subtitle.isNotEmpty()) {
                    Text(
                        modifier = Modifier.testTag("virtuals-lobby-top-picks-sport"),
                        text = model.subtitle,
                        color = KdsTheme.colorScheme.text.onMedia.primary,
                        textAlign = TextAlign.Center,
                        style = TextStyles.Subtitle1,
                    )
                }
            }

            // The strip is drawn last, so within its fixed-height band at the bottom it overlays
            // both the image and any title text that reaches that far.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ContentPadding)
                    .align(Alignment.BottomCenter)
                    .background(overlayGradient),
            )
        }
    }
}
