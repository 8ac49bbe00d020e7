/*
 * Provides helpers for a virtual results list: picking out the rows that belong to one event,
 * mapping each row to a numeric view type, and sizing a layout and a web view. The companion
 * functions are static and share no state. The instance only exposes a loading flag as a read-only
 * flow backed by a mutable one.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrinix.android_utils.dpToPx
import com.selrinix.android_utils.getScreenSize
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class VirtualResultListHelper {

    /**
     * Writers update this flow, while collectors read loading, which exposes the same value
     * without allowing changes.
     */
    val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    companion object {
        @JvmStatic
        fun collectEventResults(
            eventId: String,
            initialResultList: List<VirtualResultItem>
        ): ArrayList<VirtualResultItem> {
            // The list is read as groups, each a Header followed by its non-header rows up to the
            // next Header. For example, [H1, a, b, H2, c] with H1's id gives [a, b].
            val eventIndex =
                initialResultList.indexOfFirst { it is VirtualResultItem.Header && it.eventId == eventId }

            val scores = arrayListOf<VirtualResultItem>()

            // An unknown id, a header at the end of the list or a header directly followed by
            // another header all give an empty list.
            if (eventIndex == -1) return scores

            var index = eventIndex + 1

            if (index < 0 || index >= initialResultList.size) {
                return scores
            }

            if (initialResultList[index] is VirtualResultItem.Header) {
                return scores
            }

            // The first row is already known to be in range and not a header, so the loop adds it
            // before testing; it stops at the next Header or at the end of the list.
            do {
                scores.add(initialResultList[index])
                index++
            } while (index >= 0 && index < initialResultList.size && initialResultList[index] !is VirtualResultItem.Header)

            return scores
        }

        @JvmStatic
        fun getItemViewType(model: VirtualResultItem): Int = when (model) {
            is VirtualResultItem.Market -> {
                // A market with silk icons or a positive placement uses 15 and others use 14; item
                // types not listed below also fall back to 14.
                if (model.iconSilkGroup.isNotEmpty() || model.placement > 0) 15 else 14
            }
            is VirtualResultItem.Header -> {
                when {
                    // A header uses 7 when at least one score string is non-empty, and 8
                    // otherwise, including when it has no scores at all.
                    model.scores.getAllScores().any { it.isNotEmpty() } -> 7
                    else -> 8
                }
            }
            is VirtualResultItem.Title -> 11
            is VirtualResultItem.TitleMatchDay -> 12
            is VirtualResultItem.TitlePlacement -> 13

            else -> 14
        }

        @JvmStatic
        fun applyLayoutHeight(
            layoutType: VirtualUiLayout,
            layout: ConstraintLayout?,
            view: WebView?,
            context: Context?,
            height: Int
        ) {
            val layoutParams = layout?.layoutParams
            val viewParams = view?.layoutParams

            // Nothing changes when context is null, even though a height was passed.
            if (context != null) {
                val screenSize = context.getScreenSize()
                val size = Pair(screenSize.x, screenSize.y)
                val screenWidth = size.first
                // Computed heights start from screen width divided by 1.77; for example, a width
                // of 1080 px gives about 610 px. WORLD_MATCH then subtracts 1 dp and caps the
                // result at 453 dp, while the other layouts add 174 or 184 dp, and the result is
                // truncated to Int. Layouts that need no calculation use the passed height.
                val finalHeight = if (layoutType.needsHeightCalculation()) {
                    when (layoutType) {
                        VirtualUiLayout.WORLD_MATCH -> {
                            (screenWidth / 1.77f - 1.dpToPx(context))
                                .coerceAtMost(453.dpToPx(context).toFloat())
                        }
                        VirtualUiLayout.NBA_MATCHDAY_OBRARIA -> {
                            screenWidth / 1.77f + 174.dpToPx(
                                context
                            )
                        }
                        else -> {
                            screenWidth / 1.77f + 184.dpToPx(
                                context
                            )
                        }
                    }.toInt()
                } else {
                    height
                }

                layoutParams?.height = finalHeight
                viewParams?.height = finalHeight

                // The params are assigned back so that the views pick up the new height; a null
                // layout or view is skipped.
                layout?.layoutParams = layoutParams
                view?.layoutParams = viewParams
            }
        }
    }
}
