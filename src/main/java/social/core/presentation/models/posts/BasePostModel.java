package social.core.presentation.models.posts;

import org.jetbrains.annotations.NotNull;

import social.core.presentation.models.feed.FeedItem;

/**
 * Base for every post feed item, exposing its post info as the configuration.
 */
public interface BasePostModel extends FeedItem {
    @NotNull
    PostInfoUiModel getConfiguration();
}
