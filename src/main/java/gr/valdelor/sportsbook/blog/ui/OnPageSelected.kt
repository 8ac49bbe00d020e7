/*
 * Forwards the selected page index to the view model's paginator as a scroll position.
 */
package gr.valdelor.sportsbook.blog.ui

import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel

internal fun BlogViewModel.onPageSelected(index: Int) {
    paginator.onScrolled(index)
}
