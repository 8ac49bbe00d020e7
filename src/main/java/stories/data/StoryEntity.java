/*
 * Holds a nullable label and a list of story groups that starts as the shared empty list.
 */
package stories.data;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stories.domain.model.StoryGroup;

public final class StoryEntity {

    @Nullable
    public String label;

    @NotNull
    public List<StoryGroup> items = EmptyList.INSTANCE;
}
