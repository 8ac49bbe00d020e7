/*
 * Draws the drawer's user header card. A 126dp area shows a cropped full-body avatar over a bottom
 * banner, and a row below it holds the uppercased alias with badges and an optional points chip.
 * NavDrawerUserCard builds the whole card and calls InfluencerPointsChip only when the model
 * carries points. InfluencerPointsChip adds chip styling around InfluencerPointsSection. The card
 * reacts to taps only while uiModel.isClickable is true. All sizes come from the three dp
 * constants below plus KdsTheme spacing.
 */
@file:JvmName("NavDrawerUserCardKt")

package social.ui.components.navigation.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import social.core.presentation.models.common.navMenu.SocialNavUserCardUiModel
import social.core.presentation.models.posts.extraInfo.InfluencerPointsType
import social.ui.components.common.influencerPoints.InfluencerPointsSection
import social.ui.components.common.user.AliasWithBadges
import social.ui.components.profile.AvatarBackground

/**
 * The banner sits at the bottom of the 126dp avatar area, so 126 − 104 = 22dp at the top shows
 * only the avatar rising above the banner.
 */
private const val USER_CARD_BANNER_HEIGHT_DP = 104f

/**
 * This is used as the upper bound on the avatar box's width in dp, not as padding.
 */
private const val USER_CARD_SHADOW_PADDING = 137f

/**
 * This is the fixed height of the Box that stacks the banner and the avatar, so it sets how far
 * the avatar can reach above the banner.
 */
private const val USER_CARD_ROW_HEIGHT = 126f

/**
 * The background and the border use the same chipCornerRadius. The padding comes last in the
 * chain, so the points content is inset inside the drawn chip. The points type is always Casino
 * here.
 */
@Composable
internal fun InfluencerPointsChip(
    points: String,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = KdsTheme.palette.neutral.chip.background.color
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.chipCornerRadius)
    InfluencerPointsSection(
        points,
        modifier
            .background(backgroundColor, shape)
            .border(
                KdsTheme.componentSemantics.borderWidth,
                KdsTheme.palette.outline.subtle,
                RoundedCornerShape(KdsTheme.componentSemantics.chipCornerRadius),
            )
            .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.small),
        InfluencerPointsType.Casino,
    )
}

@Composable
internal fun NavDrawerUserCard(
    uiModel: SocialNavUserCardUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // When isClickable is false the click handler is disabled but still attached. The alias
    // becomes the content description that accessibility services read for the whole card.
    Column(
        modifier =
            modifier
                .clickable(
                    enabled = uiModel.isClickable,
                    onClick = onClick,
                )
                .semantics { contentDescription = uiModel.alias }
                .testTag("socialNavDrawerUserCard"),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(USER_CARD_ROW_HEIGHT.dp),
        ) {
            // Banner anchored to the bottom, the full-body avatar overlaps it from the top
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(USER_CARD_BANNER_HEIGHT_DP.dp)
                        .clip(RoundedCornerShape(KdsTheme.componentSemantics.bannerCornerRadius)),
            ) {
                // The parent Box clips this background to bannerCornerRadius, so it shows inside
                // the banner's rounded corners.
                AvatarBackground(
                    avatarId = uiModel.avatarId,
                    avatarPalette = uiModel.avatarPalette,
                    avatarBackgroundUrl = uiModel.avatarBackgroundUrl,
                    heightRatio = 0.5f,
                )
            }
            // The avatar box is pinned top-start after the large start padding and fills the full
            // 126dp height. Its width is capped at 137dp, and clipToBounds trims the enlarged
            // image to that box.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(start = KdsTheme.spacing.large)
                        .fillMaxHeight()
                        .sizeIn(maxWidth = USER_CARD_SHADOW_PADDING.dp)
                        .clipToBounds(),
            ) {
                // scale(3f) enlarges only the drawing, not the measured size. The offset shifts
                // the image down by extraLarge. An unbounded wrapContentHeight lets a tall
                // FillWidth image measure past the box from its top. Together they show a zoomed,
                // top-aligned crop, and the parent's clip cuts off the overflow.
                LoadImage(
                    source = ImageSource.Url(uiModel.avatarFullBodyUrl),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .scale(3f, 3f)
                            .offset(y = KdsTheme.spacing.extraLarge)
                            .wrapContentHeight(Alignment.Top, unbounded = true),
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.TopCenter,
                    placeholder = R.drawable.img_mock_user,
                )
            }
        }
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = KdsTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f, fill = true) the alias takes all width left after the chip, so the
            // chip keeps its natural size. The alias is uppercased here rather than in the model.
            AliasWithBadges(
                alias = uiModel.alias.uppercase(),
                modifier = Modifier.weight(1f, true),
                textStyle = KdsTheme.typography.body.strong,
                badges = uiModel.badges,
                isAdminOrInfluencer = uiModel.isAdminOrInfluencer,
                iconSize = KdsTheme.sizes.badgeIconSize.value,
            )

            // A null influencerPoints draws no chip and leaves the full row width to the alias.
            uiModel.influencerPoints?.let {
                InfluencerPointsChip(points = it)
            }
        }
    }
}
