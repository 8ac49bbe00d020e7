/*
 * Renders a row of up to three profile stats (posts, followers, following) whose numbers count up
 * from zero once for each new animation id. AnimatedStatCount owns one progress Animatable and a
 * launched effect keyed on that id. It passes a progress lambda to every StatItem, and each
 * StatItem derives its displayed text from that lambda. If no animation is pending, or motion is
 * disabled, progress sits at 1 and the final text shows at once. onAnimationStarted receives the
 * id whenever a pending animation either begins or is skipped because motion is off.
 */
package social.ui.components.profile.mainCard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.android_utils.getAnimatorDurationScale
import kotlin.math.pow
import kotlin.math.roundToInt
import social.core.presentation.helpers.animation.isAnimationEnabled
import social.profile.presentation.models.ProfileMainCardUiModel
import social.profile.presentation.models.ProfileOverviewEvent

/**
 * Ease-out cubic: at half time, 1 - 0.5^3 = 0.875, so counts climb fast early and settle slowly.
 */
private val statCountEasing = Easing { fraction -> 1f - (1f - fraction).pow(3) }

@Composable
fun AnimatedStatCount(
    mainCardUiModel: ProfileMainCardUiModel,
    statsAnimationId: Int,
    isAnimationPending: Boolean,
    onAnimationStarted: (Int) -> Unit,
    onEvent: (ProfileOverviewEvent) -> Unit,
    modifier: Modifier,
) {
    // The animator duration scale is read only when app-level animation is enabled, and is cached
    // per context instead of being queried on every recomposition.
    val isMotionDisabled = if (!isAnimationEnabled()) {
        true
    } else {
        val context = LocalContext.current
        remember(context) { getAnimatorDurationScale(context) == 0f }
    }
    // Starting at 1 when nothing is pending or motion is off lets the very first frame show final
    // values instead of zeros.
    val progress = remember { Animatable(if (!isAnimationPending || isMotionDisabled) 1f else 0f) }
    // -1 means no id has been started yet in this composition.
    var startedAnimationId by remember { mutableIntStateOf(-1) }
    // This is true only in the frames between a new pending id arriving and the effect assigning
    // startedAnimationId.
    val shouldRestartAnimation = isAnimationPending &&
        !isMotionDisabled && startedAnimationId != statsAnimationId
    // Keeps the counts at zero until the effect below has started the animation for this id.
    val progressProvider = { if (shouldRestartAnimation) 0f else progress.value }
    // A new id restarts the effect and cancels any running animateTo; a change in
    // isAnimationPending alone does not rerun it.
    LaunchedEffect(statsAnimationId, isMotionDisabled) {
        if (!isAnimationPending) {
            progress.snapTo(1f)
        } else if (!isMotionDisabled) {
            // Snapping to 0 before marking the id started means progress.value is already 0 when
            // the provider stops forcing 0, so no final value flashes.
            progress.snapTo(0f)
            startedAnimationId = statsAnimationId
            // Reported before animateTo, because animateTo suspends until the whole animation
            // ends.
            onAnimationStarted(statsAnimationId)
            // Progress holds at 0 for 1000 ms, then eases to 1 over the next 1000 ms, about 2 s in
            // total.
            progress.animateTo(1f, tween(durationMillis = 1000, delayMillis = 1000, easing = statCountEasing))
        } else {
            // Even with motion disabled, the pending id is still reported so the request counts as
            // handled.
            progress.snapTo(1f)
            onAnimationStarted(statsAnimationId)
        }
    }
    val isConnectionsEnabled = mainCardUiModel.isConnectionsEnabled
    // When connections are disabled, text and dividers drop to half alpha, and the followers and
    // following clicks are disabled too.
    val profileEnabledColor = if (isConnectionsEnabled) {
        KdsTheme.colors.text.primary
    } else {
        KdsTheme.colors.text.primary.copy(alpha = 0.5f)
    }
    val dividerColor = if (isConnectionsEnabled) {
        KdsTheme.colors.surface.divider
    } else {
        KdsTheme.colors.surface.divider.copy(alpha = 0.5f)
    }
    val postsVisible = mainCardUiModel.isPostsVisible
    val followersVisible = mainCardUiModel.isFollowersVisible
    val followingsVisible = mainCardUiModel.isFollowingsVisible
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (postsVisible) {
            StatItem(
                statsItemText = mainCardUiModel.totalPosts,
                statsItemCount = mainCardUiModel.totalPostsCount,
                progress = progressProvider,
                statsItemLabel = stringResource(R.string.social___posts),
                statsItemTextColor = profileEnabledColor,
                modifier = Modifier.weight(1f).testTag("profile-posts-info")
            )
            // A divider follows posts only if another item comes after it; for example, with posts
            // and following visible, this branch draws the single divider.
            if (followersVisible || followingsVisible) {
                Divider(dividerColor)
            }
        }
        if (followersVisible) {
            StatItem(
                statsItemText = mainCardUiModel.totalFollowers,
                statsItemCount = mainCardUiModel.totalFollowersCount,
                progress = progressProvider,
                statsItemLabel = stringResource(R.string.social___followers),
                statsItemTextColor = profileEnabledColor,
                modifier = Modifier.weight(1f)
                    .clickable(enabled = isConnectionsEnabled) { onEvent(ProfileOverviewEvent.OnFollowersClicked) }
                    .testTag("profile-followers-info")
            )
            if (followingsVisible) {
                Divider(dividerColor)
            }
        }
        if (followingsVisible) {
            StatItem(
                statsItemText = mainCardUiModel.totalFollowings,
                statsItemCount = mainCardUiModel.totalFollowingsCount,
                progress = progressProvider,
                statsItemLabel = stringResource(R.string.social___following),
                statsItemTextColor = profileEnabledColor,
                modifier = Modifier.weight(1f)
                    .clickable(enabled = isConnectionsEnabled) { onEvent(ProfileOverviewEvent.OnFollowingClicked) }
                    .testTag("profile-following-info")
            )
        }
    }
}

@Composable
private fun StatItem(
    statsItemText: String,
    statsItemCount: Int,
    progress: () -> Float,
    statsItemLabel: String,
    statsItemTextColor: Color,
    modifier: Modifier,
) {
    // The derived state below is keyed only on text and count, so this lets it always call the
    // latest progress lambda without being rebuilt.
    val currentProgress by rememberUpdatedState(progress)
    val abbreviatedCountAnimation by remember(statsItemText, statsItemCount) {
        derivedStateOf {
            val fraction = currentProgress()
            // For example, with a count of 1234 and a fraction of 0.5, this shows "617"; at a
            // fraction of 1 it switches to the preformatted statsItemText instead of the raw
            // number.
            if (fraction >= 1f) statsItemText else (statsItemCount * fraction).roundToInt().toString()
        }
    }
    StatItemContent(abbreviatedCountAnimation, statsItemLabel, statsItemTextColor, modifier, statsItemText)
}

@Composable
private fun Divider(color: Color) {
    // Height is capped at the theme's divider height and drawn at hairline thickness.
    VerticalDivider(
        modifier = Modifier.heightIn(max = KdsTheme.dimensions.dividerHeight),
        thickness = KdsTheme.sizes.hairline,
        color = color,
    )
}
