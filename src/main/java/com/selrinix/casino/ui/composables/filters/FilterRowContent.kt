package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.testtags.gson
import com.selrinix.casino.testtags.toQueryParams
import androidx.compose.runtime.currentComposer
import com.selrinix.casino.ui.composables.common.SkeletonColourAnimations

// Shows skeleton placeholders while selected, otherwise the applied filter chips
@Composable
internal fun FlowRowScope.FilterRowContent(filters: List<Filter>, selected: Boolean, onChange: (Filter) -> Unit) {
    // One shimmer value is shared by every placeholder, so all skeletons pulse in sync.
    val shimmer = SkeletonColourAnimations.skeletonColourTransition(currentComposer)
    // Keying on both the filter and the selected flag discards a chip's remembered state whenever
    // it switches between placeholder and real chip.
    filters.forEach { filter ->
        key(filter, selected) {
            // A blank verbose label falls back to the short label, so a chip never shows empty
            // text when a short label exists.
            val adjustedLabel = filter.verboseLabel.ifBlank { filter.label }
            if (selected) {
                FilterChipContainer(
                    color = remember(shimmer) { { shimmer.value } },
                    label = adjustedLabel,
                )
            } else {
                // The tag embeds the filter's query params as JSON. It is remembered only on id
                // and section, so label changes do not rebuild it.
                val testTag = remember(filter.id, filter.sectionId) {
                    "casinoAppliedFilterRoot-data:" + gson.toJson(filter.toQueryParams())
                }
                AppliedFilterChip(
                    label = adjustedLabel,
                    onClick = remember(onChange, filter) { {
                        onChange(filter)
                    } },
                    testTag = testTag
                )
            }
        }
    }
}
