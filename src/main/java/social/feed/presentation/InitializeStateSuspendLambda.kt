/*
 * Builds the first FeedPosts state from a loaded profile, the pinned feed items and the
 * already-mapped feed list, publishes that state, and then fetches the privacy content. create
 * binds the profile value to a new instance that also carries the two lists captured at
 * construction, and invoke starts it at step 0. Step 0 does the mapping and the state update and
 * may suspend in fetchPrivacyContent. Step 1 only rethrows that call's failure.
 */
package social.feed.presentation

import com.betano.sportsbook.R
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import social.profile.domain.models.Profile

@DebugMetadata(sourceFile = "FeedViewModel.kt", lineNumbers = [584], methodName = "invokeSuspend", className = "social.feed.presentation.FeedViewModel\$initializeState\$2")
internal class InitializeStateSuspendLambda(
    private val viewModel: FeedViewModel,
    private val pinnedFeedItems: List<social.feed.domain.models.FeedItem>,
    private val feedUiModels: List<social.core.presentation.models.feed.FeedItem>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create from the value passed to invoke. A null profile ends the block without
     * touching the state.
     */
    private var profile: Any? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Any?, p2 as Continuation<Any?>) as InitializeStateSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val profile =
                    profile as Profile? ?: return Unit
                val profileUiModel = viewModel.profileUiModelMapper.mapProfile(
                    profile, emptyList(), null, false
                )
                // The welcome dialog is chosen only when privacySettingAcknowledged is exactly
                // false and the social config exists with showConsentScreen true. For example,
                // false with showConsentScreen true gives the welcome dialog. False with a null
                // config, or an acknowledgement of true or null, gives NoneDialog.
                val dialogModel =
                    if (profileUiModel.privacySettingAcknowledged == false) {
                        val socialConfig = viewModel.socialUserHelper.getSocialConfig()
                        if (socialConfig?.showConsentScreen == true) {
                            social.core.presentation.models.common.dialog.ConfirmDialog.CustomDescriptionConfirmDialog(
                                title = com.selrinix.ui.utils.UiText.StringResource(R.string.social___welcome_to_social),
                                confirmLabel = com.selrinix.ui.utils.UiText.StringResource(R.string.social___ok_understand)
                            )
                        } else {
                            social.core.presentation.models.common.dialog.ConfirmDialog.NoneDialog
                        }
                    } else {
                        social.core.presentation.models.common.dialog.ConfirmDialog.NoneDialog
                    }

                val pinnedPosts = viewModel.mapPinnedPosts(pinnedFeedItems)
                // Load-more is off and highlights are marked as loaded. isFirstTimeVisiting stays
                // true while completedTours lacks HEADER, the same tour that
                // HandleWizardDismissedSuspendLambda marks complete.
                val newState = FeedState.FeedPosts(
                    profile = profileUiModel,
                    socialArticle = social.onboarding.domain.models.SocialArticleModel(0),
                    confirmBetModel = social.core.presentation.models.feed.FeedListUiModel(
                        feedItems = feedUiModels,
                        hasLoadMore = false
                    ),
                    pinnedPosts = pinnedPosts,
                    areHighlightsLoaded = true,
                    copyBetslipDialog = social.ui.components.posts.bet.CopyBetslipDialogType.None,
                    selectedItem = social.core.presentation.models.common.bottomSheet.BottomSheetModel.None,
                    currentDialog = dialogModel,
                    false,
                    isFirstTimeVisiting = !profile.completedTours.contains(social.profile.domain.models.TourType.HEADER),
                    isProfileTooltipPlayed = false
                )

                // The state is replaced before fetchPrivacyContent runs, so observers see the new
                // feed even if that fetch suspends or fails.
                viewModel.updateState { newState }

                label = 1
                if (viewModel.fetchPrivacyContent(this) == singletons) return singletons
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = InitializeStateSuspendLambda(viewModel, pinnedFeedItems, feedUiModels, completion as Continuation<Any?>)
        lambda.profile = value
        return lambda as Continuation<Unit>
    }
}
