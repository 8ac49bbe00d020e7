/*
 * Handles two unrelated callbacks, and the kind passed at construction decides which one runs.
 * Kind 1 treats the receiver as a LazyListScope and hands it the captured item list along with a
 * chip-rendering lambda. Every other kind treats the receiver as the post state and returns a new
 * post content with one more comment. The five captured slots mean different things in each
 * branch, so constructor callers must fill them in the order the chosen branch casts them, or
 * invoke throws ClassCastException.
 */
package androidx.activity.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import gr.valdelor.sportsbook.adapters.StateTransformFunction
import social.config.domain.models.feedConfig.FilterConfigModel
import social.core.presentation.models.comments.CommentUiModel
import social.core.presentation.models.feed.FeedItem
import social.feed.presentation.components.socialFilters.FilterChipItem
import social.feed.presentation.components.socialFilters.IndexedItemGetter
import social.feed.presentation.components.socialFilters.IndexedItemMapper
import social.singlePost.presentation.SinglePostPageViewModel
import social.singlePost.presentation.SinglePostState

class b_2(
  @JvmField val captured0: Any?,
  @JvmField val captured1: Any?,
  @JvmField val captured2: Any?,
  @JvmField val captured3: Any?,
  @JvmField val captured4: Any?,
  @JvmField val kind: Int
) : Function1<Any?, Any?> {
  override fun invoke(receiver0: Any?): Any? {
    when (kind) {
      1 -> {
        val `$items`: List<Any?> = captured0 as List<Any?>
        val `$tmp0`: Function3<Any?, Any?, Any?, Any?> = captured1 as Function3<Any?, Any?, Any?, Any?>
        val `$selectedFilters`: List<String> = captured2 as List<String>
        val `$config`: FilterConfigModel = captured3 as FilterConfigModel
        val `$onFilterToggled`: Function1<Any?, Any?> = captured4 as Function1<Any?, Any?>
        val `$this$LazyRow`: LazyListScope = receiver0 as LazyListScope
        // The first argument is the list size, so the composable chip lambda receives the same
        // list, selected filters, config and toggle callback for every index.
        `$this$LazyRow`.d(`$items`.size, IndexedItemMapper(StateTransformFunction(21), `$items`), IndexedItemGetter(`$items`), composableLambdaInstance(802480018, true, FilterChipItem(`$items`, `$tmp0`, `$selectedFilters`, `$config`, `$onFilterToggled`)))
        return Unit
      }
      else -> {
        val `$info`: SinglePostState.SinglePostContent = captured0 as SinglePostState.SinglePostContent
        val `this$0`: SinglePostPageViewModel = captured1 as SinglePostPageViewModel
        val `$feedItem`: FeedItem = captured2 as FeedItem
        val `$newComment`: CommentUiModel = captured3 as CommentUiModel
        val `$oldComments`: List<CommentUiModel> = captured4 as List<CommentUiModel>
        val `$this$setState`: SinglePostState = receiver0 as SinglePostState
        // The comment count goes up by exactly 1, and the new comment is put in front of the old
        // ones. distinctBy keeps the first entry for each id, so the new comment replaces an old
        // one with the same id. For example, new id 7 with old ids [7, 3] gives [new 7, 3]. The
        // comment input is copied with false as its first field.
        return `$info`.copy(
          `this$0`.`postUiHelper`.updateCommentsCount(`$feedItem`, 1),
          (listOf(`$newComment`) + `$oldComments`).distinctBy { it -> it.id },
          commentInput = `$info`.commentInput.copy(false),
        )
      }
    }
  }
}
