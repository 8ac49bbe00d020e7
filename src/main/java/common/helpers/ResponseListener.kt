package common.helpers

/**
 * Callback type of [gr.valdelor.sportsbook.interfaces.SportsbookApi] (openGame(balanceListener), openGame(errorListener), openGame(limitListener), openGame(responseListener), openGame(restrictionListener), openGame(resultListener), openGame(sessionListener), openGame(statusListener), sendBaseRequest(listener)). No file of the tree
 * declared it; no caller passes one or reads a member, so it declares none.
 */
interface ResponseListener<T>
