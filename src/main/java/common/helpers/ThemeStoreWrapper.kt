/*
 * Wraps a ThemeDataStoreHelper in one read-only property.
 */
package common.helpers

class ThemeStoreWrapper constructor(val themeStore: ThemeDataStoreHelper)
