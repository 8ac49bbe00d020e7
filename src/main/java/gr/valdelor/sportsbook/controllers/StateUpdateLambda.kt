/*
 * Holds the arguments for one of three actions and runs it when invoked. Each public constructor
 * fixes $id as 0, 1 or 2 and stores its arguments in the same generic fields, which invoke casts
 * back by mode. Mode 0 submits a request through a RequestService, with listeners around the
 * invoke argument as a continuation. Mode 1 returns an updated FollowersState, and mode 2 builds a
 * new single post content state. Because the primary constructor is private, no other $id value
 * can occur.
 */
package gr.valdelor.sportsbook.controllers

import kotlinx.coroutines.CancellableContinuation
import social.config.domain.models.feedConfig.PostConfigModel
import social.core.domain.models.followers.Followers
import social.core.presentation.models.common.bottomSheet.BottomSheetModel
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.posts.BasePostModel
import social.followers.FollowersState
import social.followers.presentation.models.FollowersError
import social.profile.presentation.models.ProfileUiModel
import social.singlePost.presentation.SinglePostPageConfig
import social.singlePost.presentation.SinglePostState
import social.ui.components.common.error.SocialError
import social.ui.components.posts.bet.CopyBetslipDialogType

class StateUpdateLambda private constructor(
    val `$id`: Int,
    val `$data`: Any?,
    val `$gestureStart`: Any?,
    val `$gestureEnd`: Any?,
    val `$numberOfBetRequests`: Any?,
    val `$isConfirmButtonVisible`: Boolean,
) : Function1<Any?, Any?> {
    constructor(
        source: RequestService<*>,
        firstText: String,
        secondText: String,
        payload: String,
        flag: Boolean,
    ) : this(
        0,
        source,
        firstText,
        secondText,
        payload,
        flag,
    )

    /**
     * The parameter order here differs from the stored order. The flag is moved last, so the
     * ProfileUiModel lands in $gestureEnd and the string list in $numberOfBetRequests.
     */
    constructor(
        source: PostConfigModel?,
        firstText: BasePostModel,
        flag: Boolean,
        secondText: ProfileUiModel,
        payload: List<*>,
    ) : this(
        2,
        source,
        firstText,
        secondText,
        payload,
        flag,
    )

    /**
     * Here secondText, the follower list, comes before firstText, the search query. It is still
     * stored in $gestureEnd, and firstText in $gestureStart, which matches how mode 1 reads them.
     */
    constructor(
        source: Followers?,
        secondText: ArrayList<*>,
        firstText: String,
        flag: Boolean,
        payload: SocialError.SocialInfo,
    ) : this(
        1,
        source,
        firstText,
        secondText,
        payload,
        flag,
    )

    /**
     * The argument means something different in each mode: a continuation in mode 0, the current
     * FollowersState in mode 1, and nothing in mode 2, which ignores it.
     */
    override fun invoke(`this$state`: Any?): Any {
        when (`$id`) {
            0 -> {
                (`$data` as RequestService<*>).submitRequest(
                    `$gestureStart` as String,
                    `$gestureEnd` as String,
                    `$numberOfBetRequests` as String,
                    `$isConfirmButtonVisible`,
                    SportsbookApiController.RequestServiceResponseListener(`this$state` as CancellableContinuation<Any?>),
                    SportsbookApiController.RequestServiceErrorListener(`this$state` as CancellableContinuation<Any?>),
                )
                return Unit
            }

            1 -> {
                // Only the followers tab model changes. A null Followers makes hasNextItems false,
                // and the error type is reset to NONE.
                return (`this$state` as FollowersState).copy(
                    followersTabUiModel =
                        (`this$state` as FollowersState).followersTabUiModel.copy(
                            followers = `$gestureEnd` as ArrayList<Nothing>,
                            searchQuery = `$gestureStart` as String,
                            isSearchResult = `$isConfirmButtonVisible`,
                            hasNextItems = (`$data` as Followers?)?.hasNextPage ?: false,
                            errorCard = `$numberOfBetRequests` as SocialError,
                            errorType = FollowersError.NONE,
                        ),
                )
            }

            else -> {
                val `obj` = `$data` as PostConfigModel?
                val post = `$gestureStart` as BasePostModel
                val myProfile = `$gestureEnd` as ProfileUiModel
                val text = `$numberOfBetRequests` as List<String>
                // Comments start empty and with no pending pages. With a null config,
                // maxCommentChars is 300; otherwise it is the config's maxDescriptionLength.
                return SinglePostState.SinglePostContent(
                    feedUiModel = post,
                    comments = emptyList(),
                    maxCommentChars = obj?.maxDescriptionLength ?: 300,
                    isInitializingComments = `$isConfirmButtonVisible`,
                    isLoadingMoreComments = false,
                    hasNextCommentItems = false,
                    commentPaginationLoadingError = false,
                    myProfileUiModel = myProfile,
                    config = SinglePostPageConfig(false),
                    copyBetslipDialogType = CopyBetslipDialogType.None,
                    bottomSheetType = BottomSheetModel.None,
                    dialogType = ConfirmDialog.NoneDialog,
                    titleText = text,
                )
            }
        }
    }
}
