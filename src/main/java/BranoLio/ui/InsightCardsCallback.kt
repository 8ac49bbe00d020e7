package BranoLio.ui

/**
 * Callback type of SportsbookApi (toggleInsightCards(callback)). No file of the tree declared it;
 * no caller passes one or reads a member, so it declares none.
 */
interface InsightCardsCallback
