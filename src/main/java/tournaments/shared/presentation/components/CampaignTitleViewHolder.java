/*
 * Restart callback for TournamentsKt.TournamentsSections. It holds every argument of one call,
 * including the header, content and footer slots, the title, the loading flag and the click and
 * item-selection callbacks. It replays them when Compose asks the scope to recompose.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.models.TournamentUiModelList;
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel;

public final class CampaignTitleViewHolder implements Function2 {
    public final TournamentUiModelList $model;
    public final TournamentsUpcomingSectionUiModel $filterState;
    public final Function2 $header;
    public final Function2 $content;
    public final String $title;
    public final boolean $isLoading;
    public final Function0 $onClick;
    public final Function2 $footer;
    public final Function1 $onItemSelected;
    public final Modifier $modifier;

    public CampaignTitleViewHolder(TournamentUiModelList tournamentUiModelList, TournamentsUpcomingSectionUiModel tournamentsUpcomingSectionUiModel, Function2 function2, Function2 function22, String title, boolean isLoading, Function0 function0, Function2 function23, Function1 function1, Modifier modifier, int changed) {
        this.$model = tournamentUiModelList;
        this.$filterState = tournamentsUpcomingSectionUiModel;
        this.$header = function2;
        this.$content = function22;
        this.$title = title;
        this.$isLoading = isLoading;
        this.$onClick = function0;
        this.$footer = function23;
        this.$onItemSelected = function1;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(805306369);
        // Arguments go back in exactly the order the constructor received them. Adding a parameter
        // to TournamentsSections therefore means updating the constructor, the fields and this
        // call together. The changed mask is a fixed constant passed through updateChangedFlags
        // rather than a value captured at construction.
        TournamentsKt.TournamentsSections(this.$model, this.$filterState, this.$header, this.$content, this.$title, this.$isLoading, this.$onClick, this.$footer, this.$onItemSelected, this.$modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
