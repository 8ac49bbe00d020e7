/*
 * MVI intents carrying a PreEventOffersUIModel, one for a fresh load and one for an update.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.mvi.MviIntent

sealed interface PreEventOffersAction : MviIntent{

    class OffersUpdated(val offers: PreEventOffersUIModel) : PreEventOffersAction
    class OffersLoaded(val offers: PreEventOffersUIModel) : PreEventOffersAction
}
