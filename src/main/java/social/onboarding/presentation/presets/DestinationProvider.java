/*
 * Returns a fixed value from a shared no-argument callback. The index stored at construction picks
 * which value invoke produces.
 */
package social.onboarding.presentation.presets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.profileSettings.presentation.ProfileSettingsAction;
import social.singlePost.presentation.SinglePostPageAction;
import tournaments.shared.domain.models.TournamentProduct;
import tournaments.sportsbook.presentation.screens.home.HomeEffect;
import prireNia.ui.viewmodel.UiEffect;

// Shared no-argument callback; the index selects the returned value
public final class DestinationProvider implements Function0 {
    /**
     * The index is set once in the constructor, so every invoke on the same instance takes the
     * same branch.
     */
    public final int index;

    public DestinationProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 3 and 4 all return Unit. Indexes 1, 2 and 6 return the Dismiss instance of
        // different screens' types, and 5 calls TournamentProduct.getDefault() on every invoke.
        // Any other index, including negative ones, returns UiEffect.Dismiss.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ProfileSettingsAction.Dismiss.INSTANCE;
            case 2:
                return SinglePostPageAction.Dismiss.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return TournamentProduct.getDefault();
            case 6:
                return HomeEffect.Dismiss.INSTANCE;
            default:
                return UiEffect.Dismiss.INSTANCE;
        }
    }
}
