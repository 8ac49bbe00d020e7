package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import io.getstream.chat.android.client.channel.state.ChannelState
import io.getstream.chat.android.state.sync.internal.SyncManager

// The Stream Chat SDK's R8-merged lambda that stood in DispatchFunction as its id 4 (moved unchanged; no file holds
// the SDK internal it calls).
internal class DispatchFunctionStreamLambdas : (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? = when (4) {
      else -> SyncManager.c(p1 as ChannelState)
  }
}
