/*
 * Kind 0 returns the captured feed posts state with a terms and conditions sheet holding its
 * privacy policy content; other kinds return it unchanged, ignoring the argument.
 */
package social.feed.presentation

import social.core.presentation.models.common.bottomSheet.BottomSheetModel

internal class FeedStateUpdater(
    private val state: FeedState.FeedPosts,
    private val kind: Int
) : (FeedState) -> FeedState {

    override fun invoke(feedState: FeedState): FeedState {
        return when (kind) {
            0 -> state.copy(
                bottomSheetType = BottomSheetModel.TermsAndConditionsModal(
                    content = state.privacyPolicyContent
                )
            )

            else -> state
        }
    }
}
