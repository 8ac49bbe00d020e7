/*
 * Draws a fixed-height gradient strip that fades from the free-spins reward gradient colour to the
 * theme's primary background colour. It uses the usual restart-group protocol. Bit 0 of the
 * defaults mask means the caller left out the modifier, and the original changed and defaults
 * values are stored for restarts.
 */
package casino.composables.reliablefreespins;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ComposeHelpersKt;
import com.selrinix.rewards.common.ui.background.Background;
import com.selrinix.ui.rewards.models.RewardType;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class FreeSpinsBackgroundKt {
    /**
     * Changed holds the caller's change flags, and bit 0 of defaults is set when the modifier
     * argument was omitted.
     */
    public static final void FreeSpinsBackground(@Nullable Modifier modifier, @Nullable Composer composer, int changed, int defaults) {
        Composer $composer = composer.startRestartGroup(1586676903);
        int modifierDefault = defaults & 1;
        int changedParameter;
        if (modifierDefault != 0) {
            // With the default in use, both flag bits are set (6), so the modifier is not compared
            // against its previous value.
            changedParameter = changed | 6;
        } else {
            // For a supplied modifier, 4 marks it as changed and 2 as unchanged.
            changedParameter = ($composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ($composer.shouldExecute((changedParameter & 3) != 2, changedParameter & 1)) {
            if (modifierDefault != 0) {
                // The default is substituted only inside the executing branch, after the skip
                // decision.
                modifier = Modifier.Companion;
            }
            // Two colour stops: index 0 is the reward colour and index 1 is the primary
            // background, so the gradient runs from reward to background.
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.e0[2];
            long rewardColor = ComposeHelpersKt.colorResource(RewardType.FREE_SPINS.getGradientColorRes(), 0L, null, $composer, 0, 6);
            gradientColors[0] = JavaComposeBridge.color(rewardColor);
            long backgroundColor = KdsTheme.getColorScheme($composer).getBackground().getPrimary();
            gradientColors[1] = JavaComposeBridge.color(backgroundColor);
            androidx.compose.ui.graphics.y0 gradientBrush = androidx.compose.ui.graphics.y.a_2.g(kotlin.collections.CollectionsKt.listOf(gradientColors), 0.0F,
                    0.0F, 14);
            // The gradient box fills the width and is 320 tall.
            Background.GradientBackground(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifier, 1.0F), 320), null, null, gradientBrush,
                    $composer, 0, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this background with the same arguments
            restartScope.updateScope( new FreeSpinsBackgroundRestartLambda(modifier, changed, defaults));
        }
    }
}
