/*
 * Contract for a selectable pre-post: loading flag, display title, post type and id, all declared
 * non-null apart from the boolean.
 */
package social.core.presentation.models.prePost;

import org.jetbrains.annotations.NotNull;

import social.core.domain.models.posts.PostType;

public interface PrePostModel {
    boolean isLoading();
    @NotNull
    String getTitle();
    @NotNull
    PostType getPostType();
    @NotNull
    String getId();
}
