package social.core.presentation.models.feed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.presentation.helpers.video.VideoPlayer;
import social.ui.components.posts.common.PostsEvent;

/**
 * getKey should be unique within a feed, since it identifies the item across list updates; render
 * draws the item and reports user actions through onEvent.
 */
public interface FeedItem {

    /** The key of the item. */
    @NotNull String getKey();

    /** The id of the item. */
    int getId();

    /**
     * changed is the composer's change bitmask for the parameters and must be passed through
     * unchanged from the calling composable.
     */
    void render(
        @NotNull Modifier modifier,
        @NotNull Function1<? super PostsEvent, Unit> onEvent,
        @NotNull Function1<? super String, ? extends VideoPlayer> videoPlayerProvider,
        @Nullable Composer accumulator,
        int changed
    );

}
