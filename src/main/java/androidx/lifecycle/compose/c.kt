/*
 * Runs one of eight single-argument callbacks, chosen by the tag `a`, with `b`, `c` and `d`
 * holding the values that callback captured. The fields are untyped, so each branch casts them and
 * throws ClassCastException when a tag is paired with values of other types. The branches forward
 * clicks, handle an activity result, build a view model, or add items to a `LazyListScope`.
 */
package androidx.lifecycle.compose

import android.media.Image
import androidx.activity.result.ActivityResult
import androidx.camera.core.v0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import casino.viewholders.CasinoRowViewHolder
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.TimestampedView
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLazyItemContent
import com.bellera.sdk.internal.j
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.PostUiModel
import social.createPost.selectPost.presentation.SelectPostViewModel
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.PostsEvent
import braleria.IndexedGetter
import braleria.MarketItemContent

// Several lambda bodies share this class; `a` selects which one runs.
public class c(
    @JvmField public val b: Any?,
    @JvmField public val a: Int,
    @JvmField public val c: Any?,
    @JvmField public val d: Any?
) : (Any?) -> Any? {

    /**
     * Stores the callback in `d` and the tag in `a`, so callers can pass the tag last even though
     * the primary constructor expects it second.
     */
    public constructor(b: Any?, function: Function1<*, *>, c: Any?, a: Int) : this(b, a, c, function)

    /**
     * Builds the tag-6 instance: the post goes to `b`, the collection type to `c` and the event
     * callback to `d`.
     */
    public constructor(d: Function1<*, *>, b: BasePostModel, c: FeedPostCollectionType) : this(b, 6, c, d)

    /**
     * Tags 3 and 5 return the value of their final call, and every other branch returns Unit.
     */
    public override operator fun invoke(p1: Any?): Any? {
        return when (a) {
            1 -> {
                val model = b as CasinoGameViewModel
                val item: CasinoRowViewHolder.RowItem = c as CasinoRowViewHolder.RowItem.MetaRowItem
                val holder = d as CasinoRowViewHolder
                // The view is stamped on the model before the listener runs, so the click handler
                // receives a model whose timestamped view is already set.
                model.timestampedView = TimestampedView(item.view)
                holder.listener.onGameClicked(model)
                Unit
            }
            2 -> {
                val selections = b as Selections
                val selection = c as SelectionUiData
                val callback = d as Function1<Any?, Any?>
                // The selection goes first to the shared selection click handler and then to the
                // captured callback, in that order.
                selections.onSelectionClicked.invoke(selection)
                callback.invoke(selection)
                Unit
            }
            3 ->
                j.a(b as j, c as v0, d as Image, p1 as List<*>)
            4 -> {
                val onFailure = b as Function0<*>
                val onCode = d as Function1<Any?, Any?>
                val waiting = c as MutableState<Boolean>
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                val data = result.data
                // -1 is Activity.RESULT_OK, so any other result code, such as a cancel, goes
                // straight to the failure callback.
                if (resultCode != -1) {
                    onFailure.invoke()
                    Unit
                } else if (data != null && data.hasExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")) {
                    val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null) {
                        // Takes the first run of four digits: for "code 123456" the match is
                        // "1234". A message with no four-digit run sends nothing.
                        val code = Regex("\\d{4}").find(message)?.value
                        if (code != null) {
                            onCode.invoke(code)
                        }
                    }
                    // The waiting flag is cleared only on this path, whether or not a code was
                    // found, and the failure paths leave it unchanged.
                    waiting.value = false
                    Unit
                } else {
                    onFailure.invoke()
                    Unit
                }
            }
            5 -> {
                val option = b as CreatePostOption
                val source = c as String
                val pageType = d as AnalyticsPageType
                val factory = p1 as SelectPostViewModel.Factory
                factory.create(option, source, pageType)
            }
            6 -> {
                val onEvent = d as Function1<Any?, Any?>
                val post = b as PostUiModel
                val collectionType = c as FeedPostCollectionType
                // Only the author id, post id, creation time and collection type are passed on,
                // not the post model itself.
                onEvent.invoke(
                    PostsEvent.CollectionPostClicked(
                        post.content.author.id,
                        post.content.postId,
                        post.content.createdAt,
                        collectionType
                    )
                )
                Unit
            }
            7 -> {
                val model = b as ag.obraria.virtualstadium.braleria.model.e
                val colors = c as ag.obraria.virtualstadium.braleria.designsystem.color.d
                val onClick = d as Function1<*, *>
                val scope = p1 as LazyListScope
                val outcomes = model.d
                // The arguments are count, key, contentType and itemContent, and a null key lets
                // the list key its items by position.
                scope.items(
                    outcomes.size,
                    null,
                    IndexedGetter(outcomes, 0),
                    composableLambdaInstance(802480018, true, MarketItemContent(outcomes, model, colors, onClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            else -> {
                val model = b as ag.obraria.virtualstadium.braleria.model.a_2
                val onClick = d as Function1<*, *>
                val onDismiss = c as Function0<*>
                val scope = p1 as LazyListScope
                // Follows the same layout as tag 7, but over the model's picks, and passes the
                // dismiss callback to each item's content.
                val picks = model.a
                scope.items(
                    picks.size,
                    null,
                    IndexedGetter(picks, 1),
                    composableLambdaInstance(802480018, true, SmartPicksLazyItemContent(picks, onDismiss, onClick))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
        }
    }
}
