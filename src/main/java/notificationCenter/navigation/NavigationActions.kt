/*
 * Holds navigation callbacks as immutable function properties, each supplied at construction and
 * run only when invoked.
 */
package notificationCenter.navigation

import com.selrinix.navigation.nav3.NavEntryMarker

/**
 * canNavigateBack is a function, so each call gives a fresh answer rather than a value fixed at
 * construction.
 */
class NavigationActions(
    val goBack: () -> Unit,
    val exit: () -> Unit,
    val requireLogin: () -> Unit,
    val canNavigateBack: () -> Boolean,
    val goTo: (NavEntryMarker) -> Unit,
    val openUrl: (String) -> Unit,
)
