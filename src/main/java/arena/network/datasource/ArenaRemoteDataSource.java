/*
 * Declares the remote calls for the arena feature: a paged listing per sport, battle details,
 * player statistics, comments with posting and reactions, and polls with voting. Each method is a
 * Kotlin suspend function as seen from Java. It takes a Continuation typed to its response DTO and
 * returns Object. That Object is either the response itself or the coroutine suspension marker, so
 * Java callers have to handle both outcomes.
 */
package arena.network.datasource;

import arena.network.model.battle.ArenaBattleResponseDto;
import arena.network.model.comments.ArenaCommentReactionRequestDto;
import arena.network.model.comments.ArenaCommentReactionResponseDto;
import arena.network.model.comments.ArenaCommentsPageResponseDto;
import arena.network.model.comments.ArenaPostCommentRequestDto;
import arena.network.model.comments.ArenaPostCommentResponseDto;
import arena.network.model.comments.ArenaTopCommentsResponseDto;
import arena.network.model.listing.ListingResponse;
import arena.network.model.poll.ArenaPollResponseDto;
import arena.network.model.poll.ArenaPollVoteRequestDto;
import arena.network.model.statistics.ArenaPlayerStatisticsResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArenaRemoteDataSource {

    /**
     * Only sportId is a primitive and always present; sort, page, filter, before and matchBatch
     * are boxed or nullable and may be passed as null.
     */
    @Nullable
    Object getListing(int sportId, @Nullable String sort, @Nullable Integer page, @Nullable String filter, @Nullable Long before, @Nullable Integer matchBatch, @NotNull Continuation<? super ListingResponse> continuation);

    @Nullable
    Object getBattle(int eventId, @NotNull String trackerId, @NotNull Continuation<? super ArenaBattleResponseDto> continuation);

    @Nullable
    Object getPlayerStatistics(long marketId, @NotNull Continuation<? super ArenaPlayerStatisticsResponseDto> continuation);

    @Nullable
    Object getTopComments(long objectId, long objectType, long playerId, long eventId, @NotNull Continuation<? super ArenaTopCommentsResponseDto> continuation);

    /**
     * Unlike getTopComments, this takes count and an int type in place of playerId, so both calls
     * share the objectId, objectType and eventId key but differ in paging inputs.
     */
    @Nullable
    Object getComments(long objectId, long objectType, long eventId, long count, int type, @NotNull Continuation<? super ArenaCommentsPageResponseDto> continuation);

    @Nullable
    Object postComment(long objectId, long objectType, long userId, long eventId, @NotNull ArenaPostCommentRequestDto requestDto, @NotNull Continuation<? super ArenaPostCommentResponseDto> continuation);

    /**
     * Takes the same four ids as postComment plus the commentId of the comment being reacted to.
     */
    @Nullable
    Object reactToComment(long objectId, long objectType, long userId, long eventId, long commentId, @NotNull ArenaCommentReactionRequestDto requestDto, @NotNull Continuation<? super ArenaCommentReactionResponseDto> continuation);

    @Nullable
    Object getPoll(long userId, long eventId, long objectType, @NotNull Continuation<? super ArenaPollResponseDto> continuation);

    /**
     * Takes the same userId, eventId and objectType key as getPoll and resolves to the same
     * ArenaPollResponseDto type, so a vote and a read produce one shared result shape.
     */
    @Nullable
    Object votePoll(long userId, long eventId, long objectType, @NotNull ArenaPollVoteRequestDto requestDto, @NotNull Continuation<? super ArenaPollResponseDto> continuation);
}
