package common.helpers

/**
 * Callback type of SportsbookApi (sendRequest(handler)). No file of the tree declared it; no
 * caller passes one or reads a member, so it declares none.
 */
interface RequestHandler
