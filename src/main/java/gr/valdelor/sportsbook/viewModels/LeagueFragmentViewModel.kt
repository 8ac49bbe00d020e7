package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusCallbacks

class LeagueFragmentViewModel {

    // Hands the view model's click and update handlers to the bet builder plus UI.
    class ViewModelCallbacks(model: LeagueFragmentViewModel) : BetBuilderPlusCallbacks {

        /**
         * Each handler is read from the model once, when this wrapper is built, so the model must
         * set its handlers before the wrapper is created.
         */
        override val onSelectionClick = model.onSmartPicksChanged
        override val onSelectionRemove = model.onSportsChanged
        override val onOffersUpdate = model.onTabChanged
        override val onBetBuilderClick = model.onFilterChanged
        override val onMarketClick = model.onHotTabChanged
        override val onTimeSelected = model.onOfferBannersChanged
        /**
         * Unlike the other callbacks, state changes go to the betslip settings handler.
         */
        override val onStateChange = model.betslipSettingsHandler
        override val onSelectionAction = model.onSelectionChanged
    }
}
