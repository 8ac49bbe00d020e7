@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core

import coil.compose.AsyncImagePainter
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.state.event.handler.internal.batch.SocketEventCollector

// R8-merged library lambdas that stood in f2 (moved unchanged; the served library jars hold them).
class f2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

	override fun invoke(obj: Any?): Any? {
		when (a) {
			0 -> {
				val pair = obj as k
				// Packs both floats into one long: first in the high 32 bits, second in the low 32 bits
				val packed = (pair.a.toRawBits().toLong() shl 32) or (pair.b.toRawBits().toLong() and 0xffffffffL)
				return androidx.compose.ui.geometry.d(packed)
			}
			1 -> {
				val list = obj as List<*>
				// The list needs at least two Number entries; a shorter list throws
				// IndexOutOfBoundsException.
				val first = (list[0] as Number).toFloat()
				val second = (list[1] as Number).toFloat()
				return androidx.compose.ui.text.style.k(first, second)
			}
			2 -> {
				return androidx.compose.ui.text.font.w(obj as Int)
			}
			3 -> {
				val key = obj as String?
				return androidx.compose.ui.text.h1(key!!)
			}
			9 -> {
				return obj as AsyncImagePainter.a_2
			}
			28 -> {
				return SocketEventCollector.a(obj as ChatEvent)
			}
			else -> null
		}
	}
}
