/*
 * Adds a plain header item and then a sticky header to a lazy list, each under a fixed key.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun LazyListScope.addLazyHeaders(
    header: @Composable () -> Unit, stickyHeader: @Composable () -> Unit
) {
    item("lazy_list_header") { header() }
    this.stickyHeader("lazy_list_sticky_header") { stickyHeader() }
}
