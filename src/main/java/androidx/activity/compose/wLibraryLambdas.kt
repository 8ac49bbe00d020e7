package androidx.activity.compose

import androidx.activity.compose.internal.b_2
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.internal.j
import kotlin.math.roundToInt
import io.getstream.chat.android.client.socket.SocketFactory

// R8-merged library lambdas that stood in w (moved unchanged; the served library jars hold them).
class wLibraryLambdas(
    val boundTarget: Any?,
    val boundArg: Any?,
    val dispatcherKind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (dispatcherKind) {
            0 -> {
                val backHandler = boundTarget as b_2
                val dispatcher = boundArg as ComposePredictiveBackHandler
                backHandler.a(dispatcher)
                return y(backHandler, dispatcher, 0)
            }
            1 -> {
                val parent = boundTarget as PagerWrapperFlingBehavior
                val velocity = p1 as Float
                val state = parent.b

                val pageDisplacementDistance = state.q()

                // Dividing velocity by the page displacement distance gives a whole-page offset,
                // e.g. velocity 2500 over a distance of 1000 rounds to 3 pages; 2400 rounds to 2.
                val pageDisplacement =
                    (if (pageDisplacementDistance != 0) {
                        velocity / pageDisplacementDistance
                    } else {
                        0f
                    }).roundToInt()

                // The raw target of current page plus offset is passed through state.j before it
                // is used, so the snap target is whatever j returns for it, not the unchecked sum.
                val pageToSnapTarget = state.j(state.k() + pageDisplacement)

                state.q.e(pageToSnapTarget)
                return Unit
            }
            2 -> {
                val textLayoutResultState = boundTarget as MutableState<TextLayoutResult?>
                val onTextLayout = boundArg as (TextLayoutResult) -> Unit

                val result = p1 as TextLayoutResult
                // The layout is stored before the caller's callback runs, so code reading the
                // state from inside onTextLayout already sees the new result.
                textLayoutResultState.value = result
                onTextLayout.invoke(result)
                return Unit
            }
            19 -> {
                return SocketFactory.a(
                    boundTarget as SocketFactory,
                    boundArg as Request,
                    p1 as WebSocketListener,
                )
            }
            else -> null
        }
    }
}
