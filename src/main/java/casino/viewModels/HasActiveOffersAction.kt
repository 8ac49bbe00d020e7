/*
 * Invoking suspends while the view model updates active offers, and returns whatever that call
 * returns.
 */
package casino.viewModels

class HasActiveOffersAction(private val model: GenericGameViewModel) {
    suspend operator fun invoke() = model.updateActiveOffersAndCheckForAny()
}
