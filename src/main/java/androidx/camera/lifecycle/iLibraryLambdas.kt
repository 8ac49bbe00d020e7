package androidx.camera.lifecycle

import androidx.compose.animation.c
import androidx.compose.animation.AnimatedContentScope as f
import androidx.compose.animation.core.h
import androidx.compose.animation.core.AnimationVector2D as k
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection as w0
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.SpanStyle as q0
import androidx.compose.ui.text.TextLinkStyles as y0

// R8-merged library lambdas that stood in i (moved unchanged; the served library jars hold them).
class iLibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

  public override operator fun invoke(value: Any?): Any? {
    return when (a) {
      0 -> {
        value as Void?
        j.b
      }
      1 -> {
        value as androidx.compose.ui.unit.h
        // The packed value holds two floats: the high 32 bits and the low 32 bits.
        k(
            Float.fromBits((value.a shr 32).toInt()),
            Float.fromBits((value.a and 0xffffffffL).toInt())
        )
      }
      4 -> {
        value as w0
        // Distance from the number to the end of the range held in the low 32 bits.
        value.d()?.let { lastTransparent ->
          androidx.compose.ui.text.input.h((value.f and 0xffffffffL).toInt() - lastTransparent.toInt(), 0)
        }
      }
      6 -> {
        value as List<*>
        // Each of the four positions is restored independently, so any subset can be absent.
        val restore = m0.h.b
        // Entries saved as false or null are restored as null.
        y0(
            value[0].let { if (it == false || it == null) null else restore.invoke(it) as q0 },
            value[1].let { if (it == false || it == null) null else restore.invoke(it) as q0 },
            value[2].let { if (it == false || it == null) null else restore.invoke(it) as q0 },
            value[3].let { if (it == false || it == null) null else restore.invoke(it) as q0 }
        )
      }
      7 -> {
        value as Int
        androidx.compose.ui.text.style.d(value)
      }
      8 -> {
        value as Int
        androidx.compose.ui.text.style.f.c(value)
      }
      10 -> {
        value as androidx.navigation3.scene.Scene
        androidx.navigation3.ui.a_2(value)
      }
      else -> null
    }
  }
}
