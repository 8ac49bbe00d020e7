package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.animation.core.h1
import androidx.compose.animation.core.z0
import kotlin.jvm.internal.Ref

/**
 * Builds the context menu data of [b] while observing the state reads of the data builder.
 */
class a_2(
    @JvmField val a: e,
    @JvmField val b: androidx.compose.foundation.text.contextmenu.provider.g,
) : () -> Any? {

    /**
     * Reads made while building the data are recorded under the "dataBuilder" key, so a change to
     * any of them triggers onChanged for a rebuild.
     */
    override fun invoke(): Any? {
        val state = a
        val onChanged: z0 = state.f
        val dataBuilder = h1(b, 5)
        val ref = Ref.ObjectRef<Any?>()
        state.e_3.observeReads("dataBuilder", onChanged, c(ref, dataBuilder, 0))
        // The observed block is expected to store its value in ref; a null here means it stored
        // nothing, reported like an unset lateinit property.
        val result = ref.element
            ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
        return result as androidx.compose.foundation.text.contextmenu.data.c
    }
}
