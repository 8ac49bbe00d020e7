/*
 * Composable body with two modes fixed at construction. Mode 0 draws a league header's leading
 * star slot from a star state, a content description and a top padding. Mode 1 draws the pre-event
 * back-to-top overlay over the fragment's list, aligned top centre. The content and title fields
 * hold different types in each mode, so invoke casts them according to mode.
 */
package gr.valdelor.sportsbook.live.adapter.league;

import androidx.compose.foundation.layout.p;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ColorPalette;

import gr.valdelor.sportsbook.preevent.presentation.PreEventBackToTopOverlayKt;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preeventpage.PreEventFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveLeagueHeaderContent implements Function2 {
    public final int mode;
    public final Object content;
    public final Object title;
    public final float topPadding;

    /**
     * Mode 0: content holds the star state, and title holds its content description.
     */
    public LiveLeagueHeaderContent(LeagueStarUi leagueStar, String title, float topPadding, int i) {
        this.mode = 0;
        this.content = leagueStar;
        this.title = title;
        this.topPadding = topPadding;
    }

    /**
     * Mode 1: content holds the fragment whose list state the overlay follows, and title holds the
     * dependencies that supply its palette.
     */
    public LiveLeagueHeaderContent(PreEventFragment content, PreEventListDependencies title, float topPadding) {
        this.mode = 1;
        this.content = content;
        this.title = title;
        this.topPadding = topPadding;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                LeagueStarUi leagueStar = (LeagueStarUi) this.content;
                String leagueContentDescription = (String) this.title;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LiveLeagueHeaderComposableKt.LeadingStarSlot(leagueStar, leagueContentDescription, this.topPadding, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                PreEventFragment fragment = (PreEventFragment) this.content;
                PreEventListDependencies dependencies = (PreEventListDependencies) this.title;
                Composer composer = (Composer) arg1;
                int i = ((Integer) arg2).intValue();
                // If the low two bits of the changed mask are 2, the composer may skip this body
                // and jump to the group end.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    LazyListState lazyListState = fragment.lazyListState;
                    ColorPalette colorPalette = dependencies.palette;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                    // The overlay is placed with a top-centre alignment modifier and given the
                    // stored top padding.
                    PreEventBackToTopOverlayKt.PreEventBackToTopOverlay(lazyListState, colorPalette, p.a.a(alignment, modifierCompanion), this.topPadding, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
