package common.helpers

/**
 * Callback type of SportsbookApi (openGame's listeners, sendBaseRequest). No file of the tree
 * declared it; no caller passes one or reads a member, so it declares none.
 */
interface ResponseListener<T>
