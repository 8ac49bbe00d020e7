package androidx.compose.foundation.pager



import androidx.compose.runtime.r2
import androidx.compose.runtime.x1
import androidx.compose.ui.layout.Placeable
import android.content.Context
import com.google.firebase.datastorage.JavaDataStorage








// R8-merged library lambdas that stood in g0 (moved unchanged; the served library jars hold them).
class g0LibraryLambdas(@JvmField val captured: Any?, @JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val pages = captured as ArrayList<*>
                val scope = arg as Placeable.PlacementScope
                val size = pages.size
                for (i in 0 until size) {
                    val page = pages[i] as j
                    val placeables: List<Placeable> = page.b
                    val isVertical = page.h
                    // Int.MIN_VALUE marks a page whose position has not been set; the check fires
                    // before any placeable is placed, so offsets read below are never the unset
                    // ones.
                    if (page.l == Int.MIN_VALUE) {
                        androidx.compose.foundation.internal.d.a("position() should be called first")
                    }
                    val placeableCount = placeables.size
                    for (k in 0 until placeableCount) {
                        val placeable = placeables[k]
                        val offsets = page.j
                        // Offsets are stored as flat x,y pairs, two ints per placeable, so
                        // placeable k reads slots 2k and 2k+1.
                        val offsetIndex = k * 2
                        // x in the high 32 bits, y in the low 32 bits
                        val offset = androidx.compose.ui.unit.k.d(
                            (offsets[offsetIndex].toLong() shl 32) or (offsets[offsetIndex + 1].toLong() and 0xffffffffL),
                            page.c
                        )
                        // Vertical and horizontal pages are placed through different placement
                        // calls with the same offset.
                        if (isVertical) {
                            r1.a_2.K(scope, placeable, offset)
                        } else {
                            r1.a_2.B(scope, placeable, offset)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val node = captured as androidx.compose.foundation.text.modifiers.t
                val enabled = arg as Boolean
                val substitution = node.A
                // Without a substitution there is nothing to toggle, so nothing is invalidated and
                // false is returned.
                return if (substitution == null) {
                    false
                } else {
                    substitution.c = enabled
                    // The node is invalidated three ways after the flag changes, so the new text
                    // is laid out, measured and drawn again.
                    androidx.compose.ui.node.f.f(node).M()
                    androidx.compose.ui.node.f.f(node).L()
                    androidx.compose.ui.node.o.a(node)
                    true
                }
            }
            3 -> {
                val placeable = captured as Placeable
                // Placed at the origin, 0,0, with no offset.
                r1.a_2.v(arg as Placeable.PlacementScope, placeable, 0, 0)
                return Unit
            }
            4 -> {
                val manager = captured as r2
                val channel = manager.f!!
                // The channel was just read from the same field, so this check only fails if
                // another subscription swapped the field concurrently.
                if (manager.f != channel) {
                    x1.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.e
                val soleWatched = manager.c
                // Watched objects grow in stages: none, then one kept in c, then a set in e once a
                // second arrives. At most one of c and e is non-null.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.c = arg
                    } else {
                        val set: androidx.collection.i0<Any?> = androidx.collection.p0.a()
                        // The earlier sole object moves into the new set before c is cleared, so
                        // it is still watched.
                        set.d(soleWatched)
                        set.d(arg)
                        manager.e = set
                        manager.c = null
                    }
                } else {
                    if (soleWatched != null) {
                        x1.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.d(arg)
                }
                return Unit
            }
            5 -> {
                val canBeSaved = (captured as androidx.compose.runtime.saveable.g).c
                // With no predicate, every value counts as savable.
                return if (canBeSaved != null) canBeSaved.a(arg) else true
            }
            6 -> {
                val resolver = captured as androidx.compose.ui.text.font.p
                val request = arg as androidx.compose.ui.text.font.s0
                val weight = request.b
                val style = request.c
                val synthesis = request.d
                val resourceLoaderCacheKey = request.e
                // The request is rebuilt with a null first field while keeping weight, style,
                // synthesis and cache key, so the lookup ignores that field.
                return resolver.b(
                    androidx.compose.ui.text.font.s0(null, weight, style, synthesis, resourceLoaderCacheKey)
                ).getValue()
            }
            7 -> {
                val entry = captured as androidx.navigation.NavDeepLink
                val key = arg as String
                // True only when the key is absent from the entry's collection.
                return !entry.c().contains(key)
            }
            1 -> {
                val semantics = captured as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // A null state produces no semantics and returns false, so callers can tell
                // whether anything was applied.
                val state = (arg as androidx.compose.ui.autofill.r).a()
                return if (state != null) {
                    androidx.compose.ui.semantics.w.r(
                        semantics,
                        if (state) ToggleableState.On else ToggleableState.Off
                    )
                    true
                } else {
                    false
                }
            }
            21 -> return JavaDataStorage.a(captured as JavaDataStorage, arg as Context)
            else -> null
        }
    }
}
