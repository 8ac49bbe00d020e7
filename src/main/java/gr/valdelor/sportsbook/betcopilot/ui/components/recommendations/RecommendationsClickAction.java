/*
 * A no-argument click callback whose behaviour is picked by actionType: type 0 treats target as a
 * Function0 and calls it only when enabled is true, and any other type treats target as a
 * ForYouFavoriteLeagueUiModel and routes to that model's own callbacks. The runtime type of target
 * must match actionType, or the cast in invoke throws ClassCastException.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations;

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecommendationsClickAction implements Function0 {
    public final int actionType;
    public final boolean enabled;
    public final Object target;

    public RecommendationsClickAction(int actionType, Object target, boolean enabled) {
        this.actionType = actionType;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                Function0 function0 = (Function0) this.target;
                if (this.enabled) {
                    function0.invoke();
                }

                return Unit.INSTANCE;
            default:
                ForYouFavoriteLeagueUiModel leagueUiModel = (ForYouFavoriteLeagueUiModel) this.target;
                boolean hasBets = this.enabled;

                // For a league, enabled picks the checked-change callback. Otherwise the navigate
                // callback runs, but only when the model supplies one, because it may be null.
                if (hasBets) {
                    leagueUiModel.getOnCheckedChange().invoke(leagueUiModel);
                } else {
                    Function1<ForYouFavoriteLeagueUiModel, Unit> leagueClickAction = leagueUiModel.getOnLeagueNavigate();
                    if (leagueClickAction != null) {
                        leagueClickAction.invoke(leagueUiModel);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
