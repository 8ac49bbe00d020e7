package common.viewmodels

/**
 * Callback type of SportsbookApi (setLiveChatHandlers(closeHandler)). No file of the tree declared
 * it; no caller passes one or reads a member, so it declares none.
 */
interface LiveChatCloseHandler
