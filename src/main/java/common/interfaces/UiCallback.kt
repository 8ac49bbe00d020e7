package common.interfaces

/**
 * UI callback the account screen takes by injection.
 */
interface UiCallback
