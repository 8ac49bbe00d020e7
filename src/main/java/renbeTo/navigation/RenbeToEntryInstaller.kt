/*
 * Plugs the RenbeTo screen into a nav3 entry provider: each invoke registers an entry for
 * RenbeToScreenKey that renders the key through the injected back stack.
 */
package renbeTo.navigation

import androidx.navigation3.runtime.EntryProviderBuilder
import androidx.navigation3.runtime.entry

import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.navigation.nav3.NavEntryMarker

/**
 * Registers the screen for [RenbeToScreenKey] with the nav3 entry provider.
 */
class RenbeToEntryInstaller(
    private val navigator: NavBackStack,
) : (EntryProviderBuilder<NavEntryMarker>) -> Unit {
    override fun invoke(
        builder: EntryProviderBuilder<NavEntryMarker>
    ) {
        // Built once per invoke, outside the entry lambda, so every entry of this key shares one
        // content object and one back stack.
        val content = RenbeToScreenContent(navigator)
        builder.entry<RenbeToScreenKey> { key ->
            content(key)
        }
    }
}
