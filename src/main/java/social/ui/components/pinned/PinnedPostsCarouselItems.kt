/*
 * Draws the items of the pinned-posts carousel. PostCarouselItem picks the layout: a PostUiModel
 * gets the custom PinnedPostItem column, while any other model draws itself through render inside
 * the shared rounded, bordered cardModifier. PinnedPostItem stacks a pinned label, header,
 * optional text, an inner card and an action bar. Each child callback becomes a PostsEvent for the
 * caller's onEvent. Spacing, corner radii and colours all come from KdsTheme.
 */
package social.ui.components.pinned

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.media3.common.Player
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableNoRipple
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.PostUiModel
import social.ui.components.posts.common.isActivePost
import social.ui.components.posts.common.PostActionBar
import social.ui.components.posts.common.PostCommonLocals
import social.ui.components.posts.common.pinnedPostLabel
import social.ui.components.posts.common.PostHeader
import social.ui.components.posts.common.renderPostText
import social.ui.components.posts.common.PostsEvent

object PinnedPostsCarouselItems {

    @Composable
    fun PostCarouselItem(
        post: BasePostModel,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (Boolean) -> Player,
        modifier: Modifier
    ) {
        // createPlayer reaches only the render call of non-PostUiModel posts; the PostUiModel
        // layout below is never given a player.
        when (post) {
            is PostUiModel -> PinnedPostItem(post, onEvent, modifier)
            else -> post.render(cardModifier(modifier.fillMaxWidth()), onEvent, createPlayer)
        }
    }

    @Composable
    fun PinnedPostItem(
        postUiModel: PostUiModel,
        onEvent: (PostsEvent) -> Unit,
        modifier: Modifier
    ) {
        // One click handler is shared by the outer column and the inner card content; both send
        // PostClicked for this post.
        val onClick = { onEvent(PostsEvent.PostClicked(postUiModel)) }
        // The local flag decides whether the column itself is clickable; when it is false, the
        // column adds no click handler, but onClick is still passed to the inner card content.
        val enableClick = PostCommonLocals.postLocal.current
        Column(
            modifier = cardModifier(modifier.fillMaxWidth())
                .then(
                    if (enableClick) Modifier.safeClickableNoRipple {
                        onClick.invoke()
                    } else Modifier
                )
                .background(
                    KdsTheme.colorScheme.surface().pinnedPostBackground,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius)
                )
                .padding(vertical = KdsTheme.semantics.contentPadding)
        ) {
            postUiModel.configuration.let { model ->
                pinnedPostLabel(modifier = Modifier.padding(horizontal = KdsTheme.semantics.contentPadding))
                Spacer(modifier = Modifier.height(KdsTheme.semantics.contentPadding))
                PostHeader(
                    configuration = model,
                    onPostEvent = { event -> onEvent(PostsEvent.PostHeaderEvent(event, postUiModel)) },
                    onFollowClick = { followable -> onEvent(PostsEvent.Follow(followable, postUiModel)) },
                    onUnFollowClick = { followable -> onEvent(PostsEvent.UnFollow(followable, postUiModel)) },
                    modifier = Modifier.padding(horizontal = KdsTheme.semantics.contentPadding),
                    isFollowButtonEligible = model.isFollowButtonEligible,
                    isAlreadyActiveTask = isActivePost(model.key),
                    onFollowableTeamsClicked = { onEvent(PostsEvent.FollowableTeamsClicked) }
                )
                // The text block and its leading spacer appear only when description is non-empty,
                // so a title with an empty description shows nothing here.
                model.description.takeIf { it.isNotEmpty() }?.let {
                    Spacer(modifier = Modifier.height(KdsTheme.semantics.contentPadding))
                    renderPostText(
                        modifier = Modifier.padding(horizontal = KdsTheme.semantics.contentPadding),
                        title = model.title,
                        description = it,
                        onDescriptionClicked = { onEvent(PostsEvent.DescriptionClicked(postUiModel)) }
                    )
                }
                // Copy of the configuration with the reaction icon, reaction counter, comment
                // counter and comments switched off. Only the action bar uses this copy; the
                // header keeps the unchanged model.
                val mediaInteractable = model.copy(
                    postConfigurationUiModel = model.postConfigurationUiModel.copy(
                        showReactionIcon = false,
                        showReactionCounter = false,
                        showCommentCounter = false,
                        commentsEnabled = false
                    )
                )
                Spacer(modifier = Modifier.height(KdsTheme.semantics.contentPadding))
                Card(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = KdsTheme.semantics.contentPadding),
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.innerCornerRadius),
                    colors = CardDefaults.cardColors(
                        containerColor = KdsTheme.colorScheme.surface().card.container.base
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = KdsTheme.semantics.cardElevation
                    ),
                ) { PinnedPostCardContent(postUiModel, onClick, onEvent) }
                Spacer(modifier = Modifier.height(KdsTheme.semantics.contentPadding))
                // Takes any leftover height in the Column, so the action bar sits at the bottom
                // when the column is taller than its content.
                Spacer(modifier = Modifier.weight(1f))
                // The action bar gets onEvent unwrapped, while header callbacks are wrapped into
                // events that carry this post.
                PostActionBar(
                    configuration = mediaInteractable,
                    url = model.url,
                    onPostEvent = onEvent,
                    modifier = Modifier.padding(horizontal = KdsTheme.semantics.contentPadding),
                    userReactionUiModel = model.userReactionUiModel
                )
            }
        }
    }

    /**
     * Clips the content and draws a themed border, both using cardCornerRadius so their edges line
     * up. Posts of both kinds use this modifier.
     */
    @Composable
    fun cardModifier(modifier: Modifier) = modifier
        .clip(RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius))
        .border(
            width = KdsTheme.componentSemantics.borderWidth,
            color = KdsTheme.colorScheme.border().card.color,
            shape = RoundedCornerShape(KdsTheme.componentSemantics.cardCornerRadius)
        )
}
