/*
 * On each frame, invoke builds a new f from the frame time, the fields and an onCancel wrapper
 * around e. It then hands that f to l1.g and stores it in the ref a.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

class g1(
	@JvmField val a: Ref.ObjectRef<Any?>,
	@JvmField val b: Any?,
	@JvmField val c: d<Any?, n>,
	@JvmField val d: n,
	@JvmField val e: i<Any?, n>,
	@JvmField val f: Float,
	@JvmField val g: Function1<Any?, Unit>
) : Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? {
		val frameTimeNanos = value as Long
		val converter = c.d()
		val targetValue = c.f()
		val onCancel = androidx.camera.camera2.impl.b_2(e, 1)
		val scope = androidx.compose.animation.core.f(b, converter, d, frameTimeNanos, targetValue, frameTimeNanos, onCancel)
		l1.g(scope, frameTimeNanos, f, c, e, g)
		// The store happens only after l1.g returns, so holders of a see the new value once that
		// call completes.
		a.element = scope
		return Unit
	}
}
