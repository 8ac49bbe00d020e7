/*
 * Packs three unrelated one-argument callbacks into one Function1 class, carrying their inputs in
 * target, payload and index. Kind 0 processes a ComposerSlot's observed-object map against a
 * CompositionImpl, kind 1 places one Placeable under another, and any other kind builds an updated
 * dashboard state from a view model. The first constructor fixes kind 0; the second stores kind as
 * given. The caller must pair each kind with matching target and payload types, or the casts in
 * invoke throw.
 */
package androidx.compose.runtime

import androidx.compose.ui.layout.Placeable
import ralmeTec.ui.DashboardState
import ralmeTec.ui.MyDashboardMainViewModel

// kind selects which of the bodies in invoke runs
class TaggedFunction1 : Function1<Any?, Any?> {
    @JvmField
    val kind: Int
    /**
     * Holds the expected instanceKey for kind 0, the vertical gap for kind 1 and the number passed
     * to o0 for any other kind.
     */
    @JvmField
    val index: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(target: ComposerSlot, instanceKey: Int, observed: androidx.collection.e0<Any>) {
        kind = 0
        index = instanceKey
        this.target = target
        this.payload = observed
    }

    constructor(target: Any?, payload: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.index = index
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val slot = target as ComposerSlot
                val expectedKey = index
                val observed = payload as androidx.collection.e0<Any>
                val composition = p1 as Composition

                // Does work only while the slot still has the key and the same observed map
                // captured at construction, and the composition is a CompositionImpl. Otherwise it
                // returns Unit without touching anything.
                if (slot.instanceKey == expectedKey && observed == slot.observedObjects && composition is CompositionImpl) {
                    // Walks the map's control bytes group by group and drops every entry whose token is stale
                    val metadata = observed.a
                    // The last metadata word is never scanned as a group, and fewer than two words
                    // leaves nothing to scan.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var group = metadata[groupIndex]
                            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the last one.
                                // There, groupIndex - lastIndex is 0, inv() gives -1 and ushr 31
                                // gives 1. Example: with lastIndex 2, groups 0 and 1 are scanned
                                // fully and group 2 covers slots 16 to 22, after which the loop
                                // stops.
                                val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotsInGroup) {
                                    // Only control bytes below 128 are examined. The slot index is
                                    // groupIndex * 8 + offset, matching positions in observed.b
                                    // and observed.c.
                                    if ((group and 0xFFL) < 128L) {
                                        val slotIndex = (groupIndex shl 3) + offset
                                        val obj = observed.b[slotIndex]
                                        // An entry is stale when its value in observed.c differs
                                        // from the captured key. Example: with index 5, an entry
                                        // holding 4 is processed and one holding 5 is left as it
                                        // is.
                                        val stale = observed.c[slotIndex] != expectedKey
                                        if (stale) {
                                            val observations = composition.g
                                            androidx.compose.runtime.collection.e.b(observations, obj, slot)

                                            // For derived states, e.c is called on composition.j
                                            // only when observations.b(obj) is false after the
                                            // step above; the pending record is updated either
                                            // way.
                                            if (obj is DerivedState<*>) {
                                                if (!observations.b(obj)) {
                                                    androidx.compose.runtime.collection.e.c(composition.j, obj)
                                                }
                                                slot.pendingDerivedStates?.k(obj)
                                            }
                                        }
                                        if (stale) {
                                            observed.g(slotIndex)
                                        }
                                    }
                                    // Moves the next control byte into the low eight bits for the
                                    // following offset.
                                    group = group shr 8
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
                Unit
            }
            1 -> {
                val layoutItemElement = target as Placeable
                val nextElement = payload as Placeable?
                val parentCoordinates = p1 as Placeable.PlacementScope

                // The target goes at x 0, y 0, and the optional next element at y = target height
                // + index. Example: height 40 and index 8 give y 48.
                Placeable.PlacementScope.y(parentCoordinates, layoutItemElement, 0, 0)
                nextElement?.let {
                    Placeable.PlacementScope.y(parentCoordinates, nextElement, 0, layoutItemElement.height + index)
                }
                Unit
            }
            else -> {
                // The updated state is returned, not stored, so the caller decides whether to
                // apply it. copy leaves currentState itself unchanged.
                val dashboardViewModel: MyDashboardMainViewModel = this.target as MyDashboardMainViewModel
                val sectionId: String = this.payload as String
                val currentState: DashboardState = dashboardViewModel.state
                val updatedData =
                    ralmeTec.domain.model.all.replaceSectionById(
                        currentState.data,
                        sectionId,
                        androidx.compose.foundation.lazy.grid.o0(index, 1)
                    )

                currentState.copy(data = updatedData)
            }
        }
    }
}
