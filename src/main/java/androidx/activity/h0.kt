/*
 * Holds an optional Runnable and lazily builds an inner a_2 whose navigationevent dispatcher wraps
 * this object through g0. Registration wraps the callback in a c0.a_2 handler, adds it to the
 * dispatcher, and ties it to the owner's lifecycle.
 */
package androidx.activity

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigationevent.h

class h0 {

    @JvmField
    val a: Runnable?

    @JvmField
    val b_5: Lazy<Any?>

    constructor() : this(null)

    constructor(a: Runnable?) {
        this.a = a
        this.b_5 = lazy(e0(this, 0))
    }

    fun a(onBackPressedCallback: c0, owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        // A lifecycle that is already destroyed gets nothing registered.
        if (lifecycle.b() == Lifecycle.State.DESTROYED) {
            return
        }
        val info = d0(onBackPressedCallback, owner)
        val handler = c0.a_2(onBackPressedCallback, info)
        onBackPressedCallback.a.add(handler)
        // The handler starts with false and receives true only from the observer's ON_START.
        handler.h(false)
        androidx.navigationevent.c.a(b().c, handler)
        val observer = `h0$b`(handler, this, lifecycle)
        lifecycle.a(observer)
        // Lets the callback detach its lifecycle observer when it is removed.
        val closeable = AutoCloseable { lifecycle.d(observer) }
        onBackPressedCallback.c.add(closeable)
    }

    fun b(): a_2 {
        // The first call runs the e0 initializer, and every later call returns that same instance.
        return b_5.value as a_2
    }

    fun c() {
        b().a()
    }

    fun d(invoker: OnBackInvokedDispatcher) {
        val first = b().c
        // Registers the platform invoker twice: once with 0 and argument 1, and once with 1000000
        // and argument 0.
        first.c(androidx.navigationevent.l(invoker, 0), 1)
        val second = b().c
        second.c(androidx.navigationevent.p(invoker, 1000000), 0)
    }

    inner class a_2 : h() {

        @JvmField
        val c: androidx.navigationevent.c

        init {
            val dispatcher = androidx.navigationevent.c(g0(this@h0))
            dispatcher.b(this)
            c = dispatcher
        }

        override fun b(z: Boolean) {}
    }
}
