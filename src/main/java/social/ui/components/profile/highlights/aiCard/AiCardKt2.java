/*
 * Shows a remote image from a URL at height 310, scaled with ContentScale.Fit, made clickable and
 * clipped to the theme's medium rounded corner. A null URL renders nothing and returns early after
 * closing the restart group. The click handler is wrapped once and remembered, and the wrapper is
 * rebuilt only when onClick changes.
 */
package social.ui.components.profile.highlights.aiCard;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import arena.presentation.components.errors.ErrorStateLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda;
import com.selrinix.ui.image.ImageKt;
import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.rewards.RewardsCallback;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class AiCardKt2 {
    public static final void content(int changed, @Nullable Composer composer, @Nullable Modifier modifier,
            @Nullable String imageUrl, @Nullable Function0 onClick) {
        Composer restarted = composer.startRestartGroup(-382043042);
        // Each parameter adds a changed or equal bit pair, and 0x180 is forced for the third slot.
        // Example: equal modifier, URL and onClick give 2 | 16 | 0x180 | 1024 = 1426, and 1426 &
        // 0x493 = 1170, so the body may be skipped.
        int flags = changed | (restarted.changed(modifier) ? 4 : 2) | (restarted.changed(imageUrl) ? 32 : 16) | 0x180
                | (restarted.changedInstance(onClick) ? 2048 : 1024);
        if (restarted.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // Nothing to show without an image URL
            if (imageUrl == null) {
                // The early exit has to close the restart group and register its own restart
                // lambda here, because the shared endRestartGroup at the end is not reached on
                // this path.
                ScopeUpdateScope scope = restarted.endRestartGroup();
                if (scope != null) {
                    scope.updateScope( new ComposableSlotLambda(modifier, imageUrl, onClick, changed, 16));
                }
                return;
            }
            ImageSource.Url source = new ImageSource.Url(imageUrl);
            Modifier sized = JavaComposeBridge.height(y2.A(modifier, null, 3), 310);
            ComposerKt.sourceInformationMarkerStart(restarted, -2071126319, "");
            // True only when the onClick bits report a different instance than the last
            // composition.
            boolean clickChanged = (flags & 0x1c00) == 2048;
            Object remembered = restarted.rememberedValue();
            // Composer.Companion.getEmpty() is the empty-slot marker, so the first composition always creates the
            // wrapper.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new RewardsCallback(6, onClick);
                restarted.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            ImageKt.RemoteImage(source, androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.clickable(sized, false, null, null, clickAction, 15),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).cornerMedium)), androidx.compose.ui.layout.ContentScale.Companion.getFit(),
                    null, null, null, null, null, null, 0, false, null, null, false, null, null, null, null, restarted,
                    384, 0, 262136);
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ErrorStateLambda(imageUrl, modifier, onClick, changed));
        }
    }
}
