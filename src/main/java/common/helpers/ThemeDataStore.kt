package common.helpers

/**
 * The theme store under the name its older callers import: the same store as ThemeDataStoreHelper
 * (callers pass it on where a ThemeDataStoreHelper is expected).
 */
typealias ThemeDataStore = ThemeDataStoreHelper
