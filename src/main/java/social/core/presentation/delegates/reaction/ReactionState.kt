/*
 * Models the reaction modal's display states as a sealed hierarchy. Every state passes a modal
 * title and an optional user reaction to the base constructor.
 */
package social.core.presentation.delegates.reaction

import com.selrinix.mvi.MviEffect
import social.core.presentation.models.common.modals.ModalTitle
import social.core.presentation.models.reaction.ReactionUiModel
import social.ui.components.common.error.SocialError

sealed class ReactionState(
    open val modalTitleType: ModalTitle,
    open val userReaction: ReactionUiModel?,
) : MviEffect {

    /**
     * Fixed state with ModalTitle.NoneTitle and a null userReaction.
     */
    data object None : ReactionState(
        modalTitleType = ModalTitle.NoneTitle,
        userReaction = null,
    )

    /**
     * Only Loading passes a caller-supplied userReaction to the base class, along with
     * reactionsCount.
     */
    data class Loading(
        val reactionsCount: Int,
        override val modalTitleType: ModalTitle,
        override val userReaction: ReactionUiModel?,
    ) : ReactionState(
        modalTitleType = modalTitleType,
        userReaction = userReaction,
    )

    /**
     * Holds a pagination error alongside the reactions already loaded; userReaction is always null
     * here.
     */
    data class ReactionsListState(
        val reactions: List<ReactionUiModel>,
        val isLoadingMoreLikes: Boolean,
        val hasNextPage: Boolean,
        val paginationErrorType: SocialError?,
        override val modalTitleType: ModalTitle,
    ) : ReactionState(
        modalTitleType = modalTitleType,
        userReaction = null,
    )

    /**
     * A failure state with no reactions list; userReaction is null.
     */
    data class Error(
        val errorType: SocialError,
        override val modalTitleType: ModalTitle,
    ) : ReactionState(
        modalTitleType = modalTitleType,
        userReaction = null,
    )
}
