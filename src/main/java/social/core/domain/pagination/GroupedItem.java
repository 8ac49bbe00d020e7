package social.core.domain.pagination;

import org.jetbrains.annotations.NotNull;

/**
 * Item that carries both a non-null group name and a numeric group id.
 */
public interface GroupedItem {
    @NotNull
    String getGroupName();

    int getGroupId();
}
