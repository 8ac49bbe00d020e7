package social.uievents.domain.repositories;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Polls the ui-events at the given interval and gives the ids of the posts removed in each poll;
 * implementations must never return null.
 */
public interface UiEventRepository {
    @NotNull
    public abstract Flow<List<Integer>> pollRemovedPostIds(long pollingInterval);
}
