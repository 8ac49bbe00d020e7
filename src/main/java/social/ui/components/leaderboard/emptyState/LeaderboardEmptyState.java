/*
 * Draws the leaderboard empty state as a full-size error card built from a leaderboard icon and a
 * resource title and description. The card sits in a Compose restart group, so it can be skipped
 * when the modifier is unchanged and run again later through the scope registered at the end.
 */
package social.ui.components.leaderboard.emptyState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.SectionLambda;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.Nullable;

import social.ui.components.common.error.ErrorCards;
import social.ui.components.common.error.SocialError;

public final class LeaderboardEmptyState {
    public static final void EmptyState(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composer2 = composer.startRestartGroup(678398013);
        // The modifier is used by the body, so its slot is checked: 4 when it changed, 2 when not.
        int i2 = changed;
        // When the caller has already set the bits of slot 0 (mask 6) they are kept; the composer
        // compares the modifier only when both bits are clear.
        if ((changed & 6) == 0) {
            i2 |= composer2.changed(modifier) ? 4 : 2;
        }
        // For example, changed 0 with an unchanged modifier gives 2, so the body may be skipped; a
        // changed modifier gives 4, and 4 & 3 is 0, so the body runs.
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // A null modifier falls back to Modifier.Companion before fillMaxSize with fraction
            // 1.0 is applied.
            Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1.0f);
            UiText.ResourceText title = new UiText.ResourceText(R.string.social___leaderboard_empty_state_title);
            UiText.ResourceText description = new UiText.ResourceText(R.string.social___leaderboard_empty_state_description);
            ErrorCards.renderErrorCard(new SocialError.SimpleSocialError(R.drawable.ic_social_leaderboard, title, description), sizeModifier, null, null, composer2, 0, 12);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup can return null, and in that case no restart block is registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // SectionLambda receives the caller's original changed value rather than the locally
            // extended i2.
            scope.updateScope( new SectionLambda(modifier, changed, 5));
        }
    }
}
