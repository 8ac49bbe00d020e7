/*
 * Builds a PreEventMarketUseCase by combining the caller's text state and markets helper, state
 * holder and handlers with an event helper, a view point handler, the bet slip and dispatchers
 * drawn from the switching provider.
 */
package common.activities;

import gr.valdelor.sportsbook.helpers.EventMarketsHelper;
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase;
import gr.valdelor.sportsbook.preeventpage.PreEventViewPointHandler;
import gr.valdelor.sportsbook.viewModels.MarketsExpansionHandler;
import gr.valdelor.sportsbook.viewModels.MarketsSelectionHandler;
import gr.valdelor.sportsbook.viewModels.MarketsStateHolder;

public final class PreEventMarketUseCaseFactory implements PreEventMarketUseCase.Factory {
    public PreEventMarketUseCaseFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase.Factory
    public final PreEventMarketUseCase create(androidx.compose.foundation.text.x2 textState, EventMarketsHelper marketsHelper,
            MarketsStateHolder stateHolder, MarketsExpansionHandler expansionHandler,
            MarketsSelectionHandler selectionHandler) {
        // parentFactory supplies the event helper and, via its own componentImpl, the view point
        // handler factory; bet slip and dispatchers come from the switching provider's
        // componentImpl instead.
        ViewModelComponentImpl activityViewModelFactory = this.component.parentFactory;
        // The five caller values go last in the order received: textState, marketsHelper,
        // stateHolder, expansionHandler, selectionHandler.
        return new PreEventMarketUseCase(activityViewModelFactory.createEventHelper(),
                new PreEventViewPointHandler(activityViewModelFactory.componentImpl.viewPointHandlerFactory.get()),
                this.component.componentImpl.betSlipProvider.get(), this.component.componentImpl.dispatchersProvider.get(),
                textState, marketsHelper, stateHolder, expansionHandler, selectionHandler);
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
