package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectScope as b0
import androidx.compose.runtime.MutableState

// R8-merged library lambdas that stood in b_2 (moved unchanged; the served library jars hold them).
class b_2LibraryLambdas(
  @JvmField val captured0: Any?,
  @JvmField val captured1: Any?,
  @JvmField val captured2: Any?,
  @JvmField val captured3: Any?,
  @JvmField val captured4: Any?,
  @JvmField val kind: Int
) : Function1<Any?, Any?> {

  override fun invoke(receiver0: Any?): Any? {
    when (kind) {
      0 -> {
        val `$holder`: a_2 = captured0 as a_2
        val `$registry`: androidx.activity.result.d = captured1 as androidx.activity.result.d
        val `$key`: String = captured2 as String
        val `$contract`: androidx.activity.result.contract.a_2<Any?, Any?> = captured3 as androidx.activity.result.contract.a_2<Any?, Any?>
        val `$currentContract`: MutableState<*> = captured4 as MutableState<*>
        val `$this$DisposableEffect`: b0 = receiver0 as b0
        // The registry result is kept in the holder so that d can later act on it.
        `$holder`.a = `$registry`.d(`$key`, `$contract`, c(`$currentContract`, 0))
        return d(`$holder`)
      }
      else -> null
    }
  }
}
