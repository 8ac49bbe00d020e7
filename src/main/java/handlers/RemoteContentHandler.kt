package handlers

/**
 * Callback type of SportsbookApi (loadRemoteContent(contentHandler)). No file of the tree declared
 * it; no caller passes one or reads a member, so it declares none.
 */
interface RemoteContentHandler
