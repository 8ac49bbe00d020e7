/*
 * Fixed PrePostModel with no data: never loading, empty title and id, and the UNKNOWN post type,
 * shared through INSTANCE.
 */
package social.core.presentation.models.prePost;

import org.jetbrains.annotations.NotNull;

import social.core.domain.models.posts.PostType;

public final class EmptyPrePostModel implements PrePostModel {
    @NotNull
    public static final EmptyPrePostModel INSTANCE = new EmptyPrePostModel();

    @NotNull
    public static final PostType DEFAULT_POST_TYPE = PostType.UNKNOWN;

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    @NotNull
    public final String getTitle() {
        return "";
    }

    @Override
    @NotNull
    public final PostType getPostType() {
        // Reads the static field at call time, so it returns UNKNOWN even though INSTANCE is
        // constructed before DEFAULT_POST_TYPE is assigned.
        return DEFAULT_POST_TYPE;
    }

    @Override
    @NotNull
    public final String getId() {
        return "";
    }
}
