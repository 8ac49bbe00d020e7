/*
 * Forwards its registry methods to the wrapped object while building, on demand, a lifecycle and a
 * saved-state controller of its own. At construction it reads any Bundle stored under the
 * saved-state key, seeds the controller from it, and then registers a value provider for that same
 * key.
 */
package androidx.compose.runtime.saveable

import ag.obraria.virtualstadium.datasdk.services.ActionInvoker
import ag.obraria.virtualstadium.braleria.views.LazyInvoker
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0

/**
 * Delegates to the registry [a] and also acts as a saved-state registry owner whose state
 * is restored from, and saved through, that registry.
 */
class l(
    @JvmField val a: j,
) : i, androidx.savedstate.f {

    @JvmField
    var b: a0? = null

    /**
     * Null until d first runs; afterwards it always holds the same controller.
     */
    @JvmField
    var c: androidx.savedstate.e? = null

    init {
        val savedBundle = a.e("androidx.savedstate.SavedStateRegistry") as? Bundle
        if (savedBundle != null) {
            d(savedBundle)
        }
        a.b("androidx.savedstate.SavedStateRegistry",
            LazyInvoker(
                this,
                5
            )
        )
    }

    override fun a(value: Any): Boolean = a.a(value)

    override fun b(
        key: String,
        valueProvider: () -> Any
    ): i.a_2 =
        a.b(key, valueProvider)

    override fun c(): Map<String, List<Any?>> = a.c()

    /**
     * Only the first call builds the controller and hands it savedState; later calls ignore the
     * argument. If init found a Bundle, the d(null) call from savedStateRegistry returns that
     * already seeded controller.
     */
    fun d(savedState: Bundle?): androidx.savedstate.e {
        val current = c
        if (current == null) {
            val savedStateProvider = androidx.savedstate.internal.b_2(
                this,
                ActionInvoker(this, 10)
            )
            val savedStateController = androidx.savedstate.e(savedStateProvider)
            c = savedStateController
            savedStateController.a(savedState)
            return savedStateController
        }
        return current
    }

    override fun e(key: String): Any? = a.e(key)

    override val lifecycle: Lifecycle
        get() {
            // Created on the first read and cached in b.
            var lifecycleRegistry = b
            if (lifecycleRegistry == null) {
                lifecycleRegistry = a0(this, false)
                b = lifecycleRegistry
            }
            return lifecycleRegistry
        }

    override val savedStateRegistry: androidx.savedstate.d
        get() = d(null).b
}
