/*
 * A module-internal wrapper that exposes one ThemeDataStoreHelper through a read-only property.
 */
package casino.di.gameplay.regulatory

import common.helpers.ThemeDataStoreHelper

internal class LaunchAlertDialogHolder(
    val themeDataStoreHelper: ThemeDataStoreHelper,
)
