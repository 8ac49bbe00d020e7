/*
 * Replaces the view model's screen list with the given list.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

private fun MasterDetailsViewModel.publishModifiedList(modifiedList: MutableList<ViewTypeItem>) {
    screenListState.value = modifiedList
}
