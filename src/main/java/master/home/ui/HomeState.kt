package master.home.ui

/**
 * The home screen state under the name its callers outside this package use.
 */
internal typealias HomeState = State
