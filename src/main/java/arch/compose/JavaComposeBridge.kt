@file:JvmName("JavaComposeBridge")

package arch.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Java callers of Compose functions whose JVM names carry a hash (they take inline-class parameters such as
// Dp or Color) or that exist only as synthetic $default bridges. javac cannot call those names, so each function
// here forwards, in one line, to the library function it names; Dp values come in as Float, Color as its packed Long.

/** Updater.set (JVM Updater.set-impl): sets a node property when inserting or when the value changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** RoundedCornerShape(size: Dp) (JVM RoundedCornerShape-0680j_4). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** Modifier.size(width: Dp, height: Dp) (JVM SizeKt.size-VpY3zN4). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.width(width: Dp) (JVM SizeKt.width-3ABfNKs). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
