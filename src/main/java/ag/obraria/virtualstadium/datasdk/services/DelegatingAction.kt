/*
 * Runs one of five handlers on a single callback argument, chosen by arity, each casting the four
 * captured values to the types it needs. The handlers cover a failed chat post, a lazy-grid item
 * builder, an SVG image fallback, a view-hiding step and a lazy-list item builder. Any arity above
 * 3 takes the last branch. A capture or argument of the wrong type throws ClassCastException.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.model.MessageRequest
import common.image_processing.ImageUtilsInput
import common.image_processing.ImageUtils
import com.selrinix.logging.Logger
import com.selrinix.casino.ui.composables.lobby.LobbyItemsMapper
import com.selrinix.rewards.casino.ui.playables.ItemIndexLambda
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterPageItemContent
import tournaments.shared.presentation.components.TabsScreenContentLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.platform.ComposeView
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.camera2.internal.e5

// Several single-argument callbacks with four captured values share this class; [arity] selects which one runs.
class DelegatingAction(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val arity: Int,
) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?) {
    when (arity) {
      0 -> {
        val channel = first as ChatChannelImpl
        val request = second as MessageRequest
        val text = third as String
        val onError = fourth as () -> Unit
        // The ApiError is reported with the can't-post reason before the request is marked ERROR
        // with its text, and onError runs last, after both state changes.
        channel.handleError(p1 as ApiError, infractionReason = InfractionReason.CANT_POST_AT_THE_MOMENT)
        channel.updateMessageStatus(request, LoadingStatus.ERROR, text, null)
        onError()
      }

      1 -> {
        val items = first as List<Any?>
        val scope = p1 as LazyGridScope
        // Emits one grid cell per item: LobbyItemsMapper(items, 0) supplies the keys, and
        // TabsScreenContentLambda renders each cell with the three captured callbacks.
        scope.items(
          count = items.size,
          key = LobbyItemsMapper(items, 0),
          itemContent = composableLambdaInstance(
            1852295660,
            true,
            TabsScreenContentLambda(
              items,
              second as Function2<Any?, Any?, Unit>,
              third as Function2<Any?, Any?, Unit>,
              fourth as Function3<Any?, Any?, Any?, Unit>,
            ),
          ),
        )
      }

      2 -> {
        val input = first as ImageUtilsInput
        val imageUtils = second as ImageUtils
        val context = third as Context
        val imageView = fourth as ImageView
        val fallbackImageUrl = p1 as String
        Logger.log(4, "Error", "Failed to load SVG image (${input.url}). Resorting to fallback image.")
        // url must take fallbackUrl before fallbackUrl is cleared, or url would receive the
        // cleared value; the source type also switches to REMOTE for the retry.
        input.url = input.fallbackUrl
        input.fallbackUrl = ""
        input.sourceType = ImageUtilsInput.ImageSourceType.REMOTE
        // The retry is posted through imageUtils.handler instead of running inline, and it loads
        // the URL passed as p1 with the updated input.
        imageUtils.handler.post { imageUtils.loadImage(context, fallbackImageUrl, imageView, input) }
      }

      3 -> {
        val state = first as MutableState<Boolean>
        val composeView = second as ComposeView
        val container = third as ViewGroup
        val callback = fourth as () -> Unit
        // The flag is cleared at once, while the follow-up work on the container and callback is
        // posted to the view's queue and runs later.
        state.value = false
        composeView.post(e5(container, 3, composeView, callback))
      }

      else -> {
        val itemsState = first as State<List<Any?>>
        val fragment = second as MasterDetailsFragment
        val scope = p1 as LazyListScope
        // The list is read from the State once, so the count and the item content use the same
        // snapshot; with a null key, Compose keys items by position.
        val items = itemsState.value
        scope.items(
          count = items.size,
          key = null,
          contentType = ItemIndexLambda(items, 1),
          itemContent = composableLambdaInstance(
            2039820996,
            true,
            MasterPageItemContent(
              items,
              fragment,
              third as Function2<Any?, Any?, Unit>,
              fourth as Function1<Any?, Unit>,
            ),
          ),
        )
      }
    }
  }
}
