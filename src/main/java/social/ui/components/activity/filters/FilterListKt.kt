/*
 * Shows a checkbox list of filters with action buttons below it. Toggles change only a local copy
 * of the selection, and onEvent hears about them only when Clear, Apply or Close is tapped. The
 * caller's selectedFilters is the baseline: the copy starts from it and is compared against it.
 */
@file:JvmName("FilterListKt")

package social.ui.components.activity.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.activity.filters.FilterType

@Composable
fun FilterList(
    filters: List<FilterType>,
    selectedFilters: List<FilterType>,
    isExpanded: Boolean,
    onEvent: (List<FilterType>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Working copy of the selection, handed out only through onEvent
    val selectedFiltersState = remember { mutableStateOf(selectedFilters) }
    Column(
        modifier = modifier.background(
            KdsTheme.colorScheme.surfaceColors().background,
            RectangleShape
        )
    ) {
        filters.forEach {
            FilterItem(
                filter = it,
                checked = it in selectedFiltersState.value,
                onCheckClicked = { checked ->
                    selectedFiltersState.value = if (checked) {
                        // Checking adds the filter to the end of the copy, so checking A on a
                        // baseline of [B] gives [B, A].
                        selectedFiltersState.value + it
                    } else {
                        selectedFiltersState.value - it
                    }
                }
            )
        }
        // List equality depends on order. With a baseline of [A], checking B gives [A, B], which
        // differs, so Apply shows. Unchecking B returns [A], and Close shows again.
        val showApply = selectedFiltersState.value != selectedFilters
        // Close reports the baseline kept only where it appears in filters and put in filters'
        // order, so filters [A, B, C] with a baseline of [C, A] yields [A, C]. Clear empties the
        // copy before it reports an empty list.
        FilterActions(
            showApply = showApply,
            showClear = isExpanded,
            onClearFiltersClicked = {
                selectedFiltersState.value = emptyList()
                onEvent(emptyList())
            },
            onApplyFiltersClicked = {
                onEvent(selectedFiltersState.value)
            },
            onCloseClicked = {
                onEvent(filters.filter { it in selectedFilters })
            },
            modifier = Modifier
                .padding(horizontal = KdsTheme.semantics.horizontalPadding)
                .padding(top = KdsTheme.semantics.verticalPadding)
        )
    }
}
