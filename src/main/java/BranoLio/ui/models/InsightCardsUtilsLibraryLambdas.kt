@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package BranoLio.ui.models

import androidx.compose.foundation.text.s1
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.b0
import androidx.compose.foundation.text.selection.t0
import androidx.compose.foundation.text.selection.Selection as x
import androidx.compose.foundation.text.selection.SelectionAdjustment as y
import androidx.transition.Transition as t

import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.FieldDescriptor

import kotlin.jvm.internal.Ref

import strings.Concat

import java.util.Collections
import java.util.Objects

// R8-merged library lambdas that stood in InsightCardsUtils (moved unchanged; the served library jars hold them).
class InsightCardsUtilsLibraryLambdas : y, t.j, TabLayoutMediator.TabConfigurationStrategy {

    companion object {
        /**
         * Throws on a repeated element, so the literal array must stay free of duplicates; the
         * result cannot be modified.
         */
        @JvmStatic
        fun setOfNumbers(): Set<Any> {
            val elements = arrayOf<Any>(5, 4, 6)
            val set = HashSet<Any>(3)
            for (index in 0 until 3) {
                val element = elements[index]
                Objects.requireNonNull(element)
                if (!set.add(element)) {
                    throw IllegalArgumentException(Concat.prefixed(element, "duplicate element: "))
                }
            }
            return Collections.unmodifiableSet(set)
        }

        // Finishes the current descriptor with the given tag and starts the next one
        @JvmStatic
        fun buildTaggedFieldThenNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
            // The tag is attached to the current builder before it is built, so the returned
            // builder for the next field carries no tag yet.
            val property = zzay()
            property.zza(tag)
            builder.withProperty(property.zzb()).build()
            return FieldDescriptor.builder(nextName)
        }

    }

    // Snaps the moved handle; a collapsed or whole-text result is then stepped off the text boundary
    override fun c(layout: t0): x {
        val info = layout.c
        val previousSelection = layout.b
        if (previousSelection == null) {
            return b0.a(layout, y.a_2.b.a)
        }
        var movedAnchor = previousSelection.b
        var start = previousSelection.a
        val adjusted: x.a_2
        val end: x.a_2
        // When the start handle moves, the snapped value replaces the start and the old end stays,
        // so the unchanged check compares against the old start.
        if (layout.a) {
            adjusted = b0.b(layout, info, start)
            end = movedAnchor
            movedAnchor = start
            start = adjusted
        } else {
            adjusted = b0.b(layout, info, movedAnchor)
            end = adjusted
        }
        if (adjusted == movedAnchor) {
            return previousSelection
        }
        // A collapsed selection counts as crossed only when the start offset lies past the end
        // offset; an explicitly crossed status always does.
        val crossed = layout.a() == CrossStatus.CROSSED || layout.a() == CrossStatus.COLLAPSED && start.b > end.b
        var selection = x(start, end, crossed)
        val previous = layout.b
        val currentInfo = layout.c
        val isStartHandle = layout.a
        var handlesCrossed = false
        val startAnchor = selection.a
        val startSelectableId = startAnchor.c
        val endAnchor = selection.b
        val needsBoundaryFix: Boolean
        // Within one selectable, a fix is needed only for an empty selection; across selectables,
        // only when the selection runs from offset 0 of one to the full text length of the other.
        if (startSelectableId == endAnchor.c) {
            needsBoundaryFix = startAnchor.b == endAnchor.b
        } else {
            val selectionCrossed = selection.c
            if ((if (selectionCrossed) startAnchor else endAnchor).b == 0) {
                val otherAnchor = if (selectionCrossed) endAnchor else startAnchor
                if (currentInfo.d.a.a.text.length == otherAnchor.b) {
                    Ref.BooleanRef().element = true
                    needsBoundaryFix = true
                } else {
                    needsBoundaryFix = false
                }
            } else {
                needsBoundaryFix = false
            }
        }
        if (needsBoundaryFix) {
            val text = currentInfo.d.a.a.text
            // With no previous selection or empty text there is no neighbouring boundary to step
            // to, so the selection is returned as built.
            if (previous != null && text.length != 0) {
                val fullText = currentInfo.d.a.a.text
                val offset = currentInfo.a
                val length = fullText.length
                // At offset 0 only a forward step is possible, so the moved handle goes to the
                // next boundary whichever handle it is.
                if (offset == 0) {
                    val boundary = s1.a(0, fullText)
                    selection = if (isStartHandle) {
                        x.a(selection, b0.d(selection.a, currentInfo, boundary), null, true, 2)
                    } else {
                        x.a(selection, null, b0.d(selection.b, currentInfo, boundary), false, 1)
                    }
                } else if (offset == length) {
                    val boundary = s1.b(length, fullText)
                    selection = if (isStartHandle) {
                        x.a(selection, b0.d(selection.a, currentInfo, boundary), null, false, 2)
                    } else {
                        x.a(selection, null, b0.d(selection.b, currentInfo, boundary), true, 1)
                    }
                } else {
                    // Mid-text, the step direction follows the handle and whether the previous
                    // selection was crossed: start handle uncrossed or end handle crossed steps
                    // backward, the other two forward.
                    if (previous != null && previous.c) {
                        handlesCrossed = true
                    }
                    val boundary = if (isStartHandle xor handlesCrossed) {
                        s1.b(offset, fullText)
                    } else {
                        s1.a(offset, fullText)
                    }
                    selection = if (isStartHandle) {
                        x.a(selection, b0.d(selection.a, currentInfo, boundary), null, handlesCrossed, 2)
                    } else {
                        x.a(selection, null, b0.d(selection.b, currentInfo, boundary), handlesCrossed, 1)
                    }
                }
            }
        }
        return selection
    }

    override fun d(listener: t.i, transition: t, isReverse: Boolean) {
        listener.onTransitionStart(transition, isReverse)
    }

    // Tabs need no configuration
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

}
