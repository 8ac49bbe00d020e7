package BranoLio.ui

/**
 * Callback type of SportsbookApi (bindBetSlipInsights(listener)). No file of the tree declared it;
 * no caller passes one or reads a member, so it declares none.
 */
interface InsightCardsListener
