/*
 * A function object that fills a LazyListScope with the account settings rows, so it can be passed
 * wherever a (LazyListScope) -> Unit is expected. The constructor takes the state, the intent
 * callback and four composable slots, and invoke hands these to the rows.
 */
package social.accountSettings.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class AccountSettingsLazyColumn(
    private val state: AccountSettingsState,
    private val onAction: (SettingsIntent) -> Unit,
    private val headerContent: @Composable () -> Unit,
    private val toggleContent: @Composable () -> Unit,
    private val sheetContent: @Composable () -> Unit,
    private val footerContent: @Composable () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Rows appear in the order these item calls run, so reordering the calls reorders the screen.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // This row and the third are shared composables that take no state or callbacks.
            item(content = AccountSettingsComposables.visibilityToggleContent)
            item(content = { AuthCta(state, onAction) })
            item(content = AccountSettingsComposables.sectionContent)
            item(content = { VisibilitySettings(state, headerContent, toggleContent) })
            item(content = { FooterContent(state, sheetContent, footerContent) })
        }
    }
}
