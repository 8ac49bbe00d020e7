/*
 * A modifier element that shares its attached node and a lazily created deferred through the
 * fields a and b. On its first call, l() creates the deferred and, if a node is already attached,
 * calls c1.b for it; otherwise onAttach makes that call once a deferred exists. Either order of
 * attach and l() therefore reaches c1.b before the await.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CompletableDeferred

class e : ModifierNodeElement<e.a_2>() {
    @JvmField
    var a: a_2? = null

    @JvmField
    var b: CompletableDeferred<Unit>? = null

    inner class a_2 : Modifier.Node() {
        @JvmField
        var o: androidx.compose.ui.spatial.e.a_2? = null

        override fun onAttach() {
            a = this
            if (b != null) {
                o = androidx.compose.ui.layout.c1.b(this, 0L, d(this, this@e, 0))
            }
        }

        override fun onDetach() {
            // Clears the shared node only if it is still this one, so a newer node is not dropped.
            if (a === this) a = null
            o?.b()
            o = null
        }
    }

    override fun create(): a_2 = a_2()

    override fun update(node: a_2) {}

    /**
     * Suspends until the pending job is completed by the layout callback of the attached node.
     */
    suspend fun l() {
        var job = b
        if (job == null) {
            job = renlaFen.presentation.PollingService.newDeferred()
            b = job
            val node = a
            if (node != null && node.isAttached) {
                node.o = androidx.compose.ui.layout.c1.b(node, 0L, d(node, this, 0))
            }
        }

        job.await()
    }

    /**
     * Equality is by identity, so no two instances are ever equal; the hash code is constant.
     */
    override fun equals(other: Any?) = other === this
    override fun hashCode() = 234
}
