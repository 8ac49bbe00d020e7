/*
 * Drives the comments part of a battle screen: the top comments shown in the chat for each side,
 * the paged comment list in an open comments sheet, posting a comment and toggling likes. All
 * visible data lives in BattleScreenUiState, which is read through currentState and replaced
 * through mutateState, while the delegate itself keeps only jobs, paginators, locally posted
 * comments and like overrides in maps keyed by side or comment id. Requests run on the supplied
 * scope, and their results are merged back into state. The sheet list is always rebuilt by
 * updateSheetComments from paginator items, posted comments and overrides, and failures reach the
 * screen as effects through sendEffect.
 */
package arena.presentation.screens.battle.delegate

import arena.domain.model.ArenaUnauthorizedException
import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.usecase.GetArenaCommentsUseCase
import arena.domain.usecase.GetArenaTopCommentsUseCase
import arena.domain.usecase.PostArenaCommentUseCase
import arena.domain.usecase.ReactToArenaCommentUseCase
import arena.presentation.mappers.ArenaSideMapper
import arena.presentation.mappers.CommentUiMapper
import arena.presentation.models.ArenaChatSideUiModel
import arena.presentation.models.ArenaChatUiModel
import arena.presentation.models.ArenaCommentUiModel
import arena.presentation.models.ArenaCommentsStatus
import arena.presentation.models.ArenaSide
import arena.presentation.screens.battle.BattleIntent
import arena.presentation.screens.battle.BattleScreenUiState
import common.pagination.Page
import common.pagination.Paginator
import com.selrinix.logging.Logger3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ArenaBattleCommentsDelegate(private val getTopComments: GetArenaTopCommentsUseCase,
    private val getComments: GetArenaCommentsUseCase, private val postComment: PostArenaCommentUseCase,
    private val reactToComment: ReactToArenaCommentUseCase, private val commentsMapper: CommentUiMapper,
    private val hypeCardMapper: ArenaSideMapper, private val scope: CoroutineScope,
    private val mutateState: (( BattleScreenUiState) -> BattleScreenUiState) -> Unit,
    private val currentState: () -> BattleScreenUiState,
    private val sendEffect: ( BattleIntent) -> Unit
) {
    /**
     * At most one top-comments request per side; starting a refresh cancels the previous one so an
     * older response cannot overwrite a newer one.
     */
    private val refreshJobs = mutableMapOf<ArenaSide, Job>()
    /**
     * A like request keyed by comment id; while an entry exists, further toggles on that comment
     * are ignored.
     */
    private val likeJobs = mutableMapOf<Long, Job>()
    /**
     * Created lazily per side, only while the comments sheet is open.
     */
    private val paginators = mutableMapOf<ArenaSide, Paginator<Int, ArenaCommentUiModel>>()
    private val sheetJobs = mutableMapOf<ArenaSide, Job>()
    /**
     * Comments posted here while the sheet was open, newest first, shown ahead of the paged items
     * of their side.
     */
    private val sideExtraComments = mutableMapOf<ArenaSide, List<ArenaCommentUiModel>>()
    /**
     * Latest local version of a sheet comment, laid over paginator items so a like change survives
     * page reloads.
     */
    private val commentOverrides = mutableMapOf<Long, ArenaCommentUiModel>()
    private var submitJob: Job? = null
    fun loadTopComments(side: ArenaSide) {
        val playerId = hypeCardMapper.getPlayerIdForSide(side, currentState().players)
        if (playerId == null) {
            Logger3.logDebug(TAG, "Ignoring the top comments of side $side without a player")
            return
        }

        mutateState { it.copy(chat = it.chat.copy(selectedSide = side)) }
        // With the sheet open, the side's paginator is created on first selection, or retried when
        // it holds no items, for example after a failed first page.
        if (currentState().commentsSheet != null) {
            val paginator = paginators[side]
            if (paginator == null) {
                startSheetSide(side)
            } else if (paginator.state.value.items.isEmpty()) {
                paginator.retry()
            }
        }
        refreshTopComments(side)
    }

    fun refreshTopComments(side: ArenaSide) {
        val currentState = currentState()
        val playerId = hypeCardMapper.getPlayerIdForSide(side, currentState.players) ?: return
        // Computed before the request so that a refresh over existing comments neither shows
        // LOADING nor, on failure, ERROR.
        val hasContent = sideState(currentState.chat, side)?.status == ArenaCommentsStatus.CONTENT
        refreshJobs[side]?.cancel()
        if (!hasContent) {
            mutateState {
                it.mapSide(side) { chatSide ->
                    chatSide.copy(status = ArenaCommentsStatus.LOADING)
                }
            }
        }
        refreshJobs[side] = scope.launch {
            val result = getTopComments(playerId, currentState.battleId)
            // Drops the result if a newer refresh or reset cancelled this job while the request
            // was running.
            coroutineContext.ensureActive()
            result.onSuccess { topComments ->
                mutateState {
                    it.mapSide(side) { chatSide ->
                        chatSide.copy(
                            comments = commentsMapper.toCommentUiList(topComments),
                            status = ArenaCommentsStatus.CONTENT,
                        )
                    }
                }
            }.onFailure { error ->
                if (error is CancellationException) throw error
                Logger3.logDebug(TAG, error.message)
                // Keep already shown comments instead of replacing them with an error.
                if (!hasContent) {
                    mutateState {
                        it.mapSide(side) { chatSide ->
                            chatSide.copy(status = ArenaCommentsStatus.ERROR)
                        }
                    }
                }
            }
        }
    }

    fun reset() {
        refreshJobs.values.forEach(Job::cancel)
        refreshJobs.clear()
        // Iterates over a copy, since each like job's finally block may remove its own entry from
        // likeJobs.
        likeJobs.values.toList().forEach(Job::cancel)
        likeJobs.clear()
        clearAll()
        submitJob?.cancel()
        // Replaces the whole screen state with a default one, not only the comment fields.
        mutateState { BattleScreenUiState() }
    }

    /**
     * Applies the transform to matching comments of both chat sides, then, if the sheet is open
     * and holds the comment, stores the transformed sheet copy as an override and rebuilds both
     * sheet sides.
     */
    private fun updateComment(
        commentId: Long,
        transform: (ArenaCommentUiModel) -> ArenaCommentUiModel,
    ) {
        mutateState {
            it.copy(
                chat = it.chat.copy(
                    home = it.chat.home.mapComments { comment ->
                        if (comment.id == commentId) transform(comment) else comment
                    },
                    away = it.chat.away.mapComments { comment ->
                        if (comment.id == commentId) transform(comment) else comment
                    },
                ),
            )
        }
        val state = currentState()
        val sheet = state.commentsSheet ?: return
        val comment = (sheet.home.comments + sheet.away.comments).find { it.id == commentId } ?: return
        commentOverrides[commentId] = transform(comment)
        updateSheetComments(ArenaSide.HOME)
        updateSheetComments(ArenaSide.AWAY)
    }

    private fun startSheetSide(side: ArenaSide) {
        val currentState = currentState()
        val playerId = hypeCardMapper.getPlayerIdForSide(side, currentState.players)
        if (playerId == null) {
            Logger3.logDebug(TAG, "Ignoring the comments of side $side without a player")
            return
        }

        // A null key means the first page, which is requested as 0, and nextKey is the returned
        // page plus one, so a response for page 0 makes page 1 next; playerId and battleId are
        // fixed at creation.
        val paginator = Paginator<Int, ArenaCommentUiModel>(scope) { page ->
            getComments(page ?: 0, playerId, currentState.battleId).fold(onSuccess = {
                Page<Int, ArenaCommentUiModel>(
                    items = commentsMapper.toCommentUiList(it.comments),
                    nextKey = it.page + 1,
                    hasMore = it.hasMore,
                )
            },
                onFailure = { Page<Int, ArenaCommentUiModel>(error = it) })
        }
        paginators[side] = paginator

        // Every paginator state change rebuilds this side's sheet list, including the loading flag
        // and the append error.
        sheetJobs[side] = paginator.state.onEach {
            it.error?.let { Logger3.logDebug(TAG, it.message) }
            updateSheetComments(side)
        }.launchIn(scope)
        paginator.loadNextPage()
    }

    private fun updateSheetComments(side: ArenaSide) {
        val paginator = paginators[side] ?: return
        val state = paginator.state.value
        // Posted comments come first, and distinctBy keeps the first occurrence, so a posted
        // comment that a page also returns appears once, at its posted position; overrides then
        // replace items by id.
        val comments =
            (sideExtraComments[side].orEmpty() + state.items).distinctBy(ArenaCommentUiModel::id)
                .map { commentOverrides[it.id] ?: it }
        mutateState {
            // Leaves state unchanged when no sheet is open; NONE leaves the sheet as it is.
            it.copy(commentsSheet = it.commentsSheet?.let { sheet ->
                when (side) {
                    ArenaSide.HOME -> sheet.copy(
                        home = sheet.home.copy(
                            comments = comments,
                            isLoadingMoreComments = state.isLoading,
                            commentsPageAppendError = state.error,
                        ),
                    )

                    ArenaSide.AWAY -> sheet.copy(
                        away = sheet.away.copy(
                            comments = comments,
                            isLoadingMoreComments = state.isLoading,
                            commentsPageAppendError = state.error,
                        ),
                    )

                    else -> sheet
                }
            })
        }
    }

    private fun clearAll() {
        sheetJobs.values.forEach(Job::cancel)
        sheetJobs.clear()
        paginators.values.forEach {
            // Each paginator is reset before being dropped; the next loadTopComments with an open
            // sheet creates a new one.
            it.resetForRefresh()
        }
        paginators.clear()
        sideExtraComments.clear()
        commentOverrides.clear()
    }

    fun submitComment(body: String) {
        val state = currentState()
        val side = state.chat.selectedSide
        val playerId = hypeCardMapper.getPlayerIdForSide(side, state.players)
        // Ignored while a post is running, for a blank body or when the selected side has no
        // player; the flag set next blocks double submits.
        if (state.chat.isPostingComment || body.isBlank() || playerId == null) return
        mutateState { it.copy(chat = it.chat.copy(isPostingComment = true)) }
        // Side and playerId are taken at call time, so the comment goes to the side selected when
        // it was submitted.
        submitJob = scope.launch {
            val result = postComment(state.battleId, playerId, body)
            coroutineContext.ensureActive()
            // Cleared after the cancellation check, whether the post succeeded or failed.
            mutateState { it.copy(chat = it.chat.copy(isPostingComment = false)) }
            result.onSuccess { comment ->
                val commentUi = commentsMapper.toCommentUi(comment)
                val sideExtraComments = sideExtraComments
                refreshTopComments(side)
                if (currentState().commentsSheet != null) {
                    // Show the posted comment in the open sheet ahead of the paged comments.
                    sideExtraComments[side] = listOf(commentUi) + sideExtraComments[side].orEmpty()
                    updateSheetComments(side)
                }
                sendEffect(BattleIntent.OnCommentPosted.INSTANCE)
            }.onFailure { error ->
                handleError(error)
            }
        }
    }

    fun toggleLike(side: ArenaSide, commentId: Long) {
        val state = currentState()
        val chatComments = sideState(state.chat, side)?.comments.orEmpty()
        val sheetComments = (when (side) {
            ArenaSide.HOME -> state.commentsSheet?.home
            ArenaSide.AWAY -> state.commentsSheet?.away
            else -> null
        })?.comments.orEmpty()
        // The comment may be in the chat top list, in the sheet, or in both; if it is in neither,
        // nothing happens.
        val comment = (chatComments + sheetComments).find { it.id == commentId } ?: return
        val playerId = hypeCardMapper.getPlayerIdForSide(side, state.players) ?: return
        if (likeJobs.containsKey(commentId)) return
        // Decided from the state before the optimistic flip, so a liked comment sends Remove.
        val shouldAddLike = comment.isLiked.not()
        val reactionAction =
            if (shouldAddLike) ArenaCommentReactionAction.Add else ArenaCommentReactionAction.Remove
        // Optimistic flip shown at once, before the server answers.
        updateComment(commentId, commentsMapper::toggleLike)
        // Started lazily so the job is stored in likeJobs before its body can run; otherwise its
        // finally block could run before the assignment and leave a finished job blocking further
        // toggles.
        likeJobs[commentId] = scope.launch(start = CoroutineStart.LAZY) {
            try {
                val result = reactToComment(
                    battleId = state.battleId,
                    playerId = playerId,
                    commentId = commentId,
                    reaction = ArenaCommentReactionType.Like,
                    action = reactionAction,
                )
                coroutineContext.ensureActive()
                result.onSuccess { updatedComment ->
                    updateComment(commentId) { it.applyLikeSnapshotIfAlive(updatedComment) }
                    refreshTopComments(side)
                }.onFailure { throwable ->
                    updateComment(commentId) { comment }
                    handleError(throwable)
                }
            } finally {
                // Only drop the entry while it still belongs to this job.
                if (likeJobs[commentId] === coroutineContext[Job]) {
                    likeJobs.remove(commentId)
                }
            }
        }
        likeJobs[commentId]?.start()
    }

    companion object {
        private val TAG = ArenaBattleCommentsDelegate::class.java.simpleName
        /**
         * NONE yields null, which callers treat as having no comments for that side.
         */
        private fun sideState(chat: ArenaChatUiModel, side: ArenaSide): ArenaChatSideUiModel? =
            when (side) {
                ArenaSide.HOME -> chat.home
                ArenaSide.AWAY -> chat.away
                ArenaSide.NONE -> null
            }
    }

    /**
     * Cancellation is rethrown so it keeps propagating; an unauthorized error asks for login
     * without logging, and any other error is logged and reported as a generic error effect.
     */
    private fun handleError(t: Throwable) {
        if (t is CancellationException) throw t
        if (t is ArenaUnauthorizedException) {
            sendEffect(BattleIntent.OnLoginRequired.INSTANCE)
            return
        }

        Logger3.logDebug(TAG, t.message)
        sendEffect(BattleIntent.OnError.INSTANCE)
    }
}
