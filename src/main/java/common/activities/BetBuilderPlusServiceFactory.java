/*
 * Builds a BetBuilderPlusUpcomingDelegate for one event by pairing the caller's event id, actions
 * and enabled flag with dependencies read from the switching provider's componentImpl and
 * parentFactory on each call.
 */
package common.activities;

import common.helpers.LocalConfiguration;

import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusEventStore;
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUpcomingDelegate;
import gr.valdelor.sportsbook.betbuilderplus.EventRowMapper;
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel;

public final class BetBuilderPlusServiceFactory implements BetBuilderPlusUpcomingDelegate.Factory {
    public BetBuilderPlusServiceFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUpcomingDelegate.Factory
    public final BetBuilderPlusUpcomingDelegate create(String eventId, UpcomingFragmentViewModel.UpcomingFragmentActions upcomingFragmentActions, boolean isEnabled) {
        // The configuration is cast to LocalConfiguration and fails with ClassCastException if the
        // provider returns another type; createBetBuilderPlus is called twice, once for the row
        // mapper and once as its own argument.
        return new BetBuilderPlusUpcomingDelegate((LocalConfiguration) this.component.componentImpl.localConfigurationProvider.get(), this.component.componentImpl.betSlipProvider.get(), new BetBuilderPlusEventStore(this.component.componentImpl.betBuilderPlusServiceFactory.get()), new EventRowMapper(this.component.parentFactory.createBetBuilderPlus(), this.component.componentImpl.relativeDateFormatterProvider.get()), this.component.parentFactory.createBetBuilderPlus(), eventId, upcomingFragmentActions, isEnabled);
    }

    /**
     * Source of every dependency above, reached through its componentImpl and parentFactory
     * fields.
     */
    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
