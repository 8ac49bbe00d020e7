/*
 * Scrolls the fragment's list to its top when the tab, section and sub-tab combination changes,
 * then stores the new combination.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.MutableState

suspend fun syncLastTabSignatureScroll(
    currentTabType: String,
    selectedSectionType: String,
    selectedSubTabType: String,
    fragment: PreEventFragment,
    lastTabSignature: MutableState<Triple<String, String, String>?>
) {
    val signature = Triple(currentTabType, selectedSectionType, selectedSubTabType)
    val previousSignature = lastTabSignature.value
    // Null means nothing is recorded yet, so the first call never scrolls.
    if (previousSignature != null && previousSignature != signature) {
        fragment.lazyListState.scrollToItem(0, 0)
    }
    lastTabSignature.value = signature
}
