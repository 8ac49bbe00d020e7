/*
 * One Function2 class serves three restart blocks, chosen by the constructor that builds it: the
 * predefined text tooltip, the embedded video and the leaderboard players section. Each
 * constructor stores its arguments in shared Object fields whose meaning depends on kind. invoke
 * casts them back according to the same kind and calls the matching composable with change flags
 * built from 1.
 */
package social.ui.components.common.predefinedText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.TournamentLeaderboardComponents;

public final class PredefinedTextAdapter implements Function2 {
    // Selects which composable is recomposed: 0 tooltip, 1 embedded video, 2 leaderboard players
    public final int kind;
    /**
     * Holds the enabled flag for kinds 0 and 1 and isRefreshing for kind 2.
     */
    public final boolean enabled;
    /**
     * These fields are untyped because what they hold differs by kind. For kind 1, callback holds
     * the EmbeddedVideoUiModel; for kind 2, modifier holds the error message String.
     */
    public final Object value;
    public final Object modifier;
    public final Object callback;

    /**
     * The trailing int is not stored by any of the three constructors.
     */
    public PredefinedTextAdapter(social.core.presentation.models.predefinedText.PredefinedTextUiModel item, Modifier modifier, boolean enabled, Function0<Unit> onClick, int i) {
        this.kind = 0;
        this.value = item;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = onClick;
    }

    public PredefinedTextAdapter(boolean isRefreshing, tournaments.shared.presentation.components.leaderboard.LeaderboardUiModel item, String errorMessage, Function0<Unit> playersListTabLambda, int i) {
        this.kind = 2;
        this.enabled = isRefreshing;
        this.value = item;
        this.modifier = errorMessage;
        this.callback = playersListTabLambda;
    }

    public PredefinedTextAdapter(String streamId, social.core.presentation.models.posts.EmbeddedVideoUiModel model, boolean enabled, Modifier modifier, int i) {
        this.kind = 1;
        this.value = streamId;
        this.callback = model;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts in each case must match the constructor that set kind. Because kind is
        // assigned only in the constructors, the stored types always line up with the branch
        // taken.
        switch (this.kind) {
            case 0: {
                social.core.presentation.models.predefinedText.PredefinedTextUiModel item = (social.core.presentation.models.predefinedText.PredefinedTextUiModel) this.value;
                Modifier mod = (Modifier) this.modifier;
                boolean enabled = this.enabled;
                Function0<Unit> onClick = (Function0<Unit>) this.callback;
                ((Integer) changed).getClass();
                // updateChangedFlags(1) ignores the runtime's changed value, which is only cast.
                int res = RecomposeScopeImplKt.updateChangedFlags(1);
                PredefinedTextTooltipKt.PredefinedTextTooltip(item, mod, enabled, onClick, (Composer) composer, res);
                return Unit.INSTANCE;
            }
            case 1: {
                String streamId = (String) this.value;
                social.core.presentation.models.posts.EmbeddedVideoUiModel model = (social.core.presentation.models.posts.EmbeddedVideoUiModel) this.callback;
                boolean enabled = this.enabled;
                Modifier mod = (Modifier) this.modifier;
                ((Integer) changed).getClass();
                int res = RecomposeScopeImplKt.updateChangedFlags(1);
                social.ui.components.posts.livestream.LivestreamVideoContent.EmbeddedVideo(streamId, model, enabled, mod, (Composer) composer, res);
                return Unit.INSTANCE;
            }
            // Reached only for kind 2, the single value the other cases do not take.
            default: {
                boolean isRefreshing = this.enabled;
                tournaments.shared.presentation.components.leaderboard.LeaderboardUiModel item = (tournaments.shared.presentation.components.leaderboard.LeaderboardUiModel) this.value;
                String errorMessage = (String) this.modifier;
                Function0<Unit> playersListTabLambda = (Function0<Unit>) this.callback;
                ((Integer) changed).getClass();
                int res = RecomposeScopeImplKt.updateChangedFlags(1);
                TournamentLeaderboardComponents.LeaderboardPlayersSection(isRefreshing, item, errorMessage, playersListTabLambda, (Composer) composer, res);
                return Unit.INSTANCE;
            }
        }
    }
}
