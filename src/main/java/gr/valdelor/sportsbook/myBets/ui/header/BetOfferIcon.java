package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesIntLambda;

import org.jetbrains.annotations.Nullable;

public final class BetOfferIcon {

    /**
     * Draws the icon resource as a square image sized from the bet offers dimension; the content
     * description is null.
     */
    public static final void OfferIcon(final int iconResId, @Nullable Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1079240323);
        // Bit 4 marks iconResId as changed and bit 2 as unchanged, then the caller's flags are
        // merged in.
        int dirty = (startRestartGroup.y(iconResId) ? 4 : 2) | changed;
        // When nothing changed and skipping is allowed, the body is skipped and the earlier output
        // is kept.
        if (startRestartGroup.G(dirty & 1, (dirty & 3) != 2)) {
            float iconSize = androidx.compose.ui.res.e.a(startRestartGroup, R.dimen.bet_offers_icon_size);
            Modifier modifier = y2.o(Modifier.Companion, iconSize);
            x0.a(androidx.compose.ui.res.d.a(iconResId, startRestartGroup, dirty & 14), null, modifier, null, null, 0.0f, null, startRestartGroup, Painter.$stable | 48, 120);
        } else {
            startRestartGroup.n();
        }
        // A scope exists only if something read state here; the lambda re-invokes this composable
        // with the same id and flags.
        RecomposeScopeImpl updateScope = startRestartGroup.D();
        if (updateScope != null) {
            updateScope.d = new FavoritesIntLambda(iconResId, changed);
        }
    }
}
