package common.helpers

/**
 * Callback type of SportsbookApi (sendRequest(completionHandler)). No file of the tree declared
 * it; no caller passes one or reads a member, so it declares none.
 */
interface CompletionHandler
