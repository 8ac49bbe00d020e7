/*
 * Renders one offer card: OfferCard pulls the title, reward pills, image URL and label icon out of
 * an OfferCardModel and hands them to OfferCardContent inside a fixed-size, transparent, clickable
 * Card. The other composables here are building blocks: the cropped image with a default drawable,
 * the vertical gradient overlay, the body with an optional title and reward pill, and the label
 * icon. Every one of them tags its root node with an OfferCarouselCardTestIds value so UI tests
 * can find each part.
 */
@file:JvmName("OfferCardComposablesKt")

package common.composables.cards.offerCarousel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable
import com.selrinix.rewards.common.ui.labels.LabelIcon
import com.selrinix.rewards.common.ui.rewardPill.RewardPillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPillView
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.createImageRequest

import dashboard.domain.models.common.OfferCardModel

/**
 * Fixed card size; the carousel also uses CardWidth as its page size and to compute the padding
 * that centres the current card.
 */
val CardWidth = 260.dp
val CardHeight = 376.dp
val LabelSize = 32.dp
val CardElevation = 2.dp

@Composable
fun OfferCardImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // The same default drawable is passed as error, placeholder and fallback, so loading, failed
    // and missing images all show that one picture, cropped to fill the card.
    LoadImage(
        request = imageUrl.createImageRequest(),
        modifier = modifier
            .fillMaxSize()
            .testTag(OfferCarouselCardTestIds.IMAGE.value),
        contentScale = ContentScale.Crop,
        error = R.drawable.offer_card_image_default,
        placeholder = R.drawable.offer_card_image_default,
        fallback = R.drawable.offer_card_image_default,
    )
}

@Composable
fun OfferCardBody(
    label: String,
    @DrawableRes iconRes: Int?,
    rewardLegal: String?,
    rewardPillText: String?,
    rewardAccessibilityLabel: String,
    iconSize: Int,
    modifier: Modifier,
) {
    // Top padding is zero so the body starts right under whatever sits above it, while spacedBy
    // puts the standard gap between the title and the reward pill.
    Column(
        modifier = modifier.padding(
            start = KdsTheme.semantics.spacing,
            end = KdsTheme.semantics.spacing,
            top = 0.dp,
            bottom = KdsTheme.semantics.spacing
        ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.spacing),
    ) {
        // An empty label drops the title entirely rather than rendering an empty Text that would
        // still take a spacing slot.
        if (label.isNotEmpty()) {
            OfferCardTitle(
                label = label,
                modifier = Modifier,
            )
        }
        // The reward pill needs all three of icon, legal text and pill text; if any one is null
        // the whole reward row is left out, not drawn partially.
        if (iconRes != null && rewardLegal != null && rewardPillText != null) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(OfferCarouselCardTestIds.REWARDS.value),
            ) {
                RewardPillView(
                    modifier = Modifier.wrapContentSize(),
                    colors = RewardPillColors.KdsPillColors,
                    iconResId = iconRes,
                    iconSize = iconSize,
                    rewardText = rewardLegal,
                    rewardValue = rewardPillText,
                    accessibilityLabel = rewardAccessibilityLabel,
                )
            }
        }
    }
}

@Composable
fun OfferCardLabel(
    iconSize: Int,
    modifier: Modifier,
) {
    // Passes the caller's icon size together with the fixed LabelSize.
    LabelIcon(
        iconSize,
        modifier.testTag(OfferCarouselCardTestIds.LABEL.value),
        LabelSize,
    )
}

@Composable
fun OfferCardTitle(
    label: String,
    modifier: Modifier,
) {
    // Fills the available width and is capped at two lines, with any longer title ending in an
    // ellipsis.
    Text(
        modifier = modifier
            .fillMaxWidth(1f)
            .testTag(OfferCarouselCardTestIds.TITLE.value),
        text = label,
        color = KdsTheme.colorScheme.text.card.title,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = KdsTheme.typography.title.medium,
    )
}

@Composable
fun OfferCardGradient(
    modifier: Modifier = Modifier,
) {
    // With a stop at 0.5, the top half is the solid start colour and the blend to the end colour
    // happens only over the bottom half.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0.5f to KdsTheme.colorScheme.surface.card.gradient.start,
                    1f to KdsTheme.colorScheme.surface.card.gradient.end
                )
            )
            .testTag(OfferCarouselCardTestIds.GRADIENT.value)
    )
}

@Composable
fun OfferCard(
    offerCardModel: OfferCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = offerCardModel.title
    val rewardPills = offerCardModel.rewardPills
    val imageUrl = offerCardModel.imageUrl
    // A resource id of 0 is not a valid Android resource, so takeIf turns it into null, meaning
    // "no label icon".
    val labelIconRes =
        offerCardModel.label.labelModelV2.iconResId.takeIf { it != 0 }

    // Only first reward pill is shown
    val firstRewardPill = rewardPills.firstOrNull()

    // Counts the pills after the first one, e.g. 3 pills give 2; an empty list gives 0 rather than
    // -1.
    val remainingCount = maxOf(0, rewardPills.size - 1)

    // The container colour is transparent so only the content draws the card's face, while the
    // shape and elevation still give it rounded corners and a shadow.
    Card(
        modifier = modifier
            .width(CardWidth)
            .height(CardHeight)
            .safeClickable(onClick = onClick)
            .testTag(OfferCarouselCardTestIds.CARD.value),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = CardElevation,
        ),
        content = {
            OfferCardContent(
                imageUrl = imageUrl,
                iconRes = labelIconRes,
                title = title,
                reward = firstRewardPill?.reward,
                remainingPillsCount = remainingCount,
            )
        }
    )
}
