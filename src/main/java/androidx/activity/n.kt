package androidx.activity

/** Delivers a result that is already available through the activity's result registry. */
class n(
    @JvmField val a: ComponentActivity.f,
    @JvmField val b: Int,
    @JvmField val c: androidx.activity.result.contract.a.a<*>
) : Runnable {
    override fun run() {
        val result = c.a
        val registry: androidx.activity.result.d = a
        // With no key mapped to [b], nothing runs and the result is dropped.
        val key = registry.a.get(b) as String?
        if (key != null) {
            val callbackAndContract = registry.e.get(key) as androidx.activity.result.d.a<*>?
            if (callbackAndContract?.a == null) {
                // No callback registered yet: keep the result until one is
                registry.g.remove(key)
                registry.f.put(key, result)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val callback = callbackAndContract.a as androidx.activity.result.a<Any?>
            // Delivers only when the key was still in registry.d, so the callback gets each result
            // at most once.
            if (registry.d.remove(key)) {
                callback.b(result)
            }
        }
    }
}
