@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text

import androidx.compose.runtime.snapshots.SnapshotStateObserver

// R8-merged library lambdas that stood in r (moved unchanged; the served library jars hold them).
class rLibraryLambdas(@JvmField val captured: Any?, @JvmField val branch: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val selection = captured as androidx.compose.foundation.text.selection.n0
                val value = p2 as Long
                // The given Long is returned unchanged when the check on selection passes, and
                // null otherwise.
                return if (androidx.compose.foundation.text.selection.o0.a(selection, value)) value else null
            }
            1 -> {
                val observer = captured as androidx.compose.runtime.r2
                val changed = p1 as Set<*>
                // the channel is picked under the lock and notified outside of it
                val channel = synchronized(observer.a) {
                    val scopes = observer.d
                    if (scopes == null) {
                        if (changed.contains(observer.b)) observer.f else null
                    } else if (scopes.any { changed.contains(it) }) {
                        observer.f
                    } else {
                        null
                    }
                }
                // This runs after the synchronized block has released observer.a, so the
                // notification is never sent while the lock is held.
                channel?.e(Unit)
                return Unit
            }
            2 -> {
                val observer = captured as SnapshotStateObserver
                val changed = p1 as Set<*>
                val pending = observer.b
                while (true) {
                    val old = pending.get()
                    val merged: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> old + listOf(changed)
                        else -> error("Unexpected notification")
                    }
                    do {
                        // The merged value is published only if the slot still holds the value it
                        // was built from. If another thread replaced it first, the inner loop
                        // exits and the outer loop rebuilds the merge from the new value, so no
                        // set is lost.
                        if (pending.compareAndSet(old, merged)) {
                            // The follow-up is scheduled through observer.a only when observer.c()
                            // returns true, and only after the merge has been stored. The
                            // scheduled work can therefore see this change.
                            if (observer.c()) {
                                observer.a.invoke(androidx.activity.k(observer, 8))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            else -> null
        }
    }
}
