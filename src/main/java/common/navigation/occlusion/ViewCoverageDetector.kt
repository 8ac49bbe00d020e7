package common.navigation.occlusion

import android.view.View
import android.view.ViewGroup

/**
 * Determines whether a given view is drawn above the collapsed betslip widget
 * in the live view hierarchy.
 */
class ViewCoverageDetector(private val collapsedBetslip: android.view.View) {

    fun isViewCovered(view: android.view.View): Boolean {
        // A view never covers itself.
        if (view == collapsedBetslip) return false

        val viewAncestors = buildAncestorList(view)
        val collapsedAncestors = buildAncestorList(collapsedBetslip)

        val viewRoot = viewAncestors.firstOrNull()
        val collapsedRoot = collapsedAncestors.firstOrNull()
        // Views in different windows or detached trees have no shared drawing order, so they never
        // count as covering.
        if (viewRoot != collapsedRoot) return false

        // Find the deepest ancestor that both views share
        var commonIdx = 0
        val maxCommon = minOf(viewAncestors.size, collapsedAncestors.size)
        // Both lists run from the root down, so the shared prefix ends at the deepest common
        // ancestor.
        while (commonIdx < maxCommon && viewAncestors[commonIdx] == collapsedAncestors[commonIdx]) {
            commonIdx++
        }

        // view is an ancestor of collapsedBetslip, so it cannot be drawn above it
        if (commonIdx == viewAncestors.size) return false
        // collapsedBetslip is an ancestor of view, so view is drawn above it
        if (commonIdx == collapsedAncestors.size) return true

        // They diverge: check whether the branch that contains view is drawn above the branch
        // containing collapsedBetslip within their shared parent
        val parent = viewAncestors[commonIdx - 1] as? ViewGroup ?: return false
        // The first differing entries are the sibling subtrees under the common parent whose order
        // decides what is drawn on top.
        val viewBranch = viewAncestors[commonIdx] as View
        val collapsedBranch = collapsedAncestors[commonIdx] as View
        val viewZ = viewBranch.z
        val collapsedZ = collapsedBranch.z
        // Z (elevation plus translationZ) takes precedence over child order; child order only
        // breaks ties.
        if (viewZ == collapsedZ) {
            // Same Z-elevation: higher child index in the parent is drawn on top
            val viewBranchIdx = parent.indexOfChild(viewBranch)
            val collapsedBranchIdx = parent.indexOfChild(collapsedBranch)
            return viewBranchIdx > collapsedBranchIdx // view is drawn on top
        }
        return viewZ > collapsedZ // the higher elevation is drawn on top
    }

    /**
     * Result runs from the topmost View ancestor down to v; a non-View parent such as the view
     * root is not included.
     */
    private fun buildAncestorList(v: android.view.View): List<Any> {
        val list = mutableListOf<Any>()
        var current: Any? = v
        while (current != null) {
            list.add(current)
            current = (current as? android.view.View)?.parent
            if (current !is android.view.View) break
        }
        return list.reversed()
    }
}
