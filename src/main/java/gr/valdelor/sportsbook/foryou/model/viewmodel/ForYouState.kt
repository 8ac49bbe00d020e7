/*
 * Holds an immutable snapshot of a screen's state: its tabs, its list rows, an exclusion flag, an
 * opt-out-dismissed flag and an optional error string resource id. equals, hashCode and toString
 * use exactly those five values. The summary is built lazily by a CollapsedLambdaDispatcher given
 * this state and 1, and it is left out of equality.
 */
package gr.valdelor.sportsbook.foryou.model.viewmodel

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedLambdaDispatcher
import gr.valdelor.sportsbook.segments.model.presentation.Segment

class ForYouState(
    val tabs: List<Segment>,
    val uiModels: List<RecyclerItemDiff>,
    val isExcluded: Boolean,
    val optOutDismissed: Boolean,
    val errorMessageRes: Int?
) {

    /**
     * Built on first read and cached for the life of this instance. Because it is not compared,
     * two equal states may still hold separately built summaries.
     */
    val summary by lazy(CollapsedLambdaDispatcher(this, 1))

    override fun toString(): String {
        return "ForYouState(" +
                "tabs=$tabs, " +
                "uiModels=$uiModels, " +
                "isExcluded=$isExcluded, " +
                "optOutDismissed=$optOutDismissed, " +
                "errorMessageRes=$errorMessageRes" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForYouState) return false

        if (tabs != other.tabs) return false
        // List equality is element by element and in order, so it relies on each row's own equals,
        // and reordering the same rows makes the states unequal.
        if (uiModels != other.uiModels) return false
        if (isExcluded != other.isExcluded) return false
        if (optOutDismissed != other.optOutDismissed) return false
        if (errorMessageRes != other.errorMessageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode()
        result = 31 * result + uiModels.hashCode()
        result = 31 * result + isExcluded.hashCode()
        result = 31 * result + optOutDismissed.hashCode()
        // The Int value serves as its own hash. A null contributes 0, the same as a resource id of
        // 0.
        result = 31 * result + (errorMessageRes ?: 0)
        return result
    }


}
