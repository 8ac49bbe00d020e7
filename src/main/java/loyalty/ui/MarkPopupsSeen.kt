/*
 * Asks the service controller to delete the item keyed by the entry's campaign id.
 */
package loyalty.ui

private suspend fun LoyaltyViewModel.markPopupsSeen() {
    serviceController.deleteItem(entryInfo.campaignIdText)
}
