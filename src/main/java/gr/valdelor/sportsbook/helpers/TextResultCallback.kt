package gr.valdelor.sportsbook.helpers

/**
 * Callback type of SportsbookApi (requestText(callback)). No file of the tree declared it; no
 * caller passes one or reads a member, so it declares none.
 */
interface TextResultCallback
