/*
 * Gives the favourites store its data store helper, then hands the loading of saved favourites to
 * a new Concurrency instance.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import com.selrinix.utils.concurrency.Concurrency
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.helpers.UserFavouritesStore

class UserFavouritesInitializerImpl(
    private val userFavourites: UserFavouritesStore,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
) : SuspendingAction {
    override suspend fun execute() {
        // This is set first, so the store already holds this helper when loading is started below.
        userFavourites.dataStoreHelper = defaultDataStoreHelper

        Concurrency().execute(block = {
            userFavourites.loadFavourites()
        })
    }
}
