package common.helpers

/**
 * Callback type of SportsbookApi (openGame(requestCallback)). No file of the tree declared it; no
 * caller passes one or reads a member, so it declares none.
 */
interface RequestCallback
