/*
 * Renders a preview of the content a user is about to attach to a post, picking one composable for
 * each model type. PrePostContent branches on the PrePostModel subtype, dims activity and AI-card
 * content already used by a post, and can emit a warning banner after the preview box. Activity
 * models go to ActivityContent, which branches again on the UserActivity subtype to casino,
 * bet-card or win composables. Bet-card actions reach the caller only through the onAction
 * callback. JvmName sets the Java-facing class name to PrePostPreview.
 */
@file:JvmName("PrePostPreview")

package social.createPost.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.ui.banner.BannerType
import gr.valdelor.sportsbook.myBets.actions.MyBetsCardActions
import gr.valdelor.sportsbook.myBets.models.BetCardAction
import gr.valdelor.sportsbook.myBets.ui.OpenBetCard
import gr.valdelor.sportsbook.myBets.ui.SettledBetCard
import social.ui.components.aiCardCarousel.AiCardCarousel
import social.ui.components.activity.DateDivider
import social.ui.components.casino.CasinoGameCard
import social.ui.components.casino.CasinoWinSection
import social.ui.components.common.banner.DismissibleBanner
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.TimelineActivityUiModel
import social.core.presentation.models.activity.UnknownUserActivity
import social.core.presentation.models.prePost.ActivityPrePostUiModel
import social.core.presentation.models.prePost.RenlaFenPrePostUiModel
import social.core.presentation.models.prePost.PrePostTimelineUiModel
import social.core.presentation.models.prePost.PrePostModel
import social.core.presentation.models.prePost.EmptyPrePostModel

/**
 * The caller's modifier is applied to the inner content composable, not to the wrapping Box.
 * showBanner only matters when the shown content is already used by a post.
 */
@Composable
fun PrePostContent(
    prePostUiModel: PrePostModel,
    modifier: Modifier = Modifier,
    onAction: (BetCardAction) -> Unit = {},
    showBanner: Boolean
) {
    // The test tag covers only the preview content, because the banner is emitted outside this
    // Box.
    Box(modifier = Modifier.testTag("finalize-post-preview")) {
        // Content that is already used by a post is shown dimmed
        when (prePostUiModel) {
            is ActivityPrePostUiModel -> {
                // The alpha of this wrapper dims the whole card, so isUsedByPost true gives 0.5f
                // (half transparent) and false gives 1f (fully opaque).
                Box(modifier = Modifier.alpha(if (prePostUiModel.userActivityUiModel.isUsedByPost) 0.5f else 1f)) {
                    ActivityContent(
                        userActivity = prePostUiModel.userActivityUiModel,
                        modifier = modifier,
                        onAction = onAction
                    )
                }
            }
            is RenlaFenPrePostUiModel -> {
                // Uses the same dimming rule as the activity branch, applied to the AI card's own
                // isUsedByPost flag.
                Box(modifier = Modifier.alpha(if (prePostUiModel.aiCardUiModel.isUsedByPost) 0.5f else 1f)) {
                    AiCardCarousel(
                        headlineData = prePostUiModel.aiCardUiModel.images,
                        modifier = modifier,
                    )
                }
            }
            is PrePostTimelineUiModel -> DateDivider(date = prePostUiModel.date)
            is EmptyPrePostModel -> Unit
        }
    }

    // The banner needs showBanner and a model that carries the isUsedByPost flag. For example,
    // showBanner true with an ActivityPrePostUiModel whose activity is used gives a banner.
    // Timeline and empty models never produce a banner.
    if (showBanner && (prePostUiModel is ActivityPrePostUiModel && prePostUiModel.userActivityUiModel.isUsedByPost ||
            prePostUiModel is RenlaFenPrePostUiModel && prePostUiModel.aiCardUiModel.isUsedByPost)) {
        DismissibleBanner(
            stringResource(id = R.string.social___post_error_already_shared),
            BannerType.WARNING,
            Modifier,
            false
        )
    }
}

/**
 * Renders one user activity. The modifier and onAction arguments are passed straight to the chosen
 * card.
 */
@Composable
fun ActivityContent(
    userActivity: UserActivity,
    modifier: Modifier,
    onAction: (BetCardAction) -> Unit,
) {
    // Timeline and unknown activities render nothing here. UnknownUserActivity is matched by
    // equality rather than by type.
    when (userActivity) {
        is TimelineActivityUiModel, UnknownUserActivity -> Unit
        is CasinoUserActivityUiModel -> {
            CasinoGameCard(
                casinoGameUiModel = userActivity.casinoGameUiModel,
                modifier = modifier,
            )
        }
        is SettledBetCardActivityUiModel -> {
            // Because the dialog flag is keyed by the activity id, it resets to false when a
            // different activity is shown, and it survives configuration changes.
            val showDialog = rememberSaveable(userActivity.id) { mutableStateOf(false) }
            SettledBetCard(
                betCardModel = userActivity.betCardModel,
                configuration = userActivity.betCardConfiguration,
                actions = MyBetsCardActions(
                    onViewReceiptClick = { showDialog.value = false },
                    onAction = onAction
                ),
                modifier = modifier,
                showDialog = showDialog.value
            )
        }
        is OpenBetCardActivityUiModel -> {
            // Mirrors the settled-card branch, so each open bet card gets its own saved dialog
            // flag keyed by id.
            val showDialog = rememberSaveable(userActivity.id) { mutableStateOf(false) }
            OpenBetCard(
                betCardModel = userActivity.betCardModel,
                configuration = userActivity.betCardConfiguration,
                actions = MyBetsCardActions(
                    onViewReceiptClick = { showDialog.value = false },
                    onAction = onAction
                ),
                modifier = modifier,
                showDialog = showDialog.value
            )
        }
        is CasinoWinUserActivityUiModel -> {
            // The winning section receives the caller's modifier and no action callback.
            CasinoWinSection(
                winModel = userActivity.casinoWinUiModel,
                modifier = modifier
            )
        }
    }
}
