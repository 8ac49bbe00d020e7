/*
 * Declares follower search as a Kotlin suspend function: a query string yields an ExecutionResult
 * that wraps a list of Follower.
 */
package social.search.domain.repositories;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FollowersSearchRepository {
    @Nullable
    Object searchFollowers(@NotNull String query, @NotNull Continuation<? super social.core.helpers.ExecutionResult<List<social.core.domain.models.followers.Follower>>> continuation);
}
