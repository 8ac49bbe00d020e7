/*
 * Draws an image from a drawable resource id, sized by the bet_offers_icon_size dimension, inside
 * its own Compose restart group. OfferIcon uses the change flags to decide whether to draw or
 * skip. After closing the group it registers restartOfferIcon, so the runtime can later re-run it
 * with the same id.
 */
package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.foundation.ImageKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.Nullable;

public final class BetOfferIcon {

    public static final void OfferIcon(final int iconResId, @Nullable Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1079240323);
        // The bits for iconResId are 4 when the composer sees a different id from last time and 2
        // when it is the same, with the caller's flags ORed on top. With changed = 0 and an
        // unchanged id, dirty is 2.
        int dirty = (startRestartGroup.changed(iconResId) ? 4 : 2) | changed;
        // With dirty = 2 the first argument is false and bit 0 is clear, so the body runs only if
        // the composer declines to skip. Otherwise it jumps past the recorded group and keeps what
        // was drawn before.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float iconSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.bet_offers_icon_size, startRestartGroup, 0);
            Modifier modifier = JavaComposeBridge.size(Modifier.Companion, iconSize);
            // dirty & 14 keeps only the iconResId bits, so painterResource learns whether the id
            // changed. The image has no content description.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconResId, startRestartGroup, dirty & 14), null, modifier, null, null, 0.0f, null, startRestartGroup, Painter.$stable | 48, 120);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = startRestartGroup.endRestartGroup();
        // Only when the composer hands back a scope is a lambda capturing iconResId stored for
        // later replays.
        if (updateScope != null) {
            updateScope.updateScope((composerArg, changedArg) -> restartOfferIcon(iconResId, composerArg, changedArg));
        }
    }

    /** Re-invokes OfferIcon when its restart scope recomposes. */
    public static kotlin.Unit restartOfferIcon(final int value, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
        ((java.lang.Integer) changedArg).getClass();
        // The replay always passes updateChangedFlags(1), only the forced bit, so the id's change
        // state is worked out afresh by startRestartGroup.changed. getClass above throws if the
        // runtime passes null.
        OfferIcon(value, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
