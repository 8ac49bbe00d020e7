package common.helpers

/**
 * Callback type of SportsbookApi (openCasinoGame(launchListener)). No file of the tree declared
 * it; no caller passes one or reads a member, so it declares none.
 */
interface GameLaunchListener
