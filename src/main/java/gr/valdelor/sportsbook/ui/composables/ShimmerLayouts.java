/*
 * Draws skeleton placeholders with Compose. PulsingCardBox renders one fixed-size card whose body
 * comes from CardSkeletonLambda, fed with a pulse between the theme's skeleton start and end
 * colors. SpacedLazyList passes fixed padding, spacing and a remembered content function to d.b.
 * Both functions open a restart group, run or skip their body by the change flags, and then give
 * updateScope an object built from the same arguments so that Compose can re-run the call.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.tabs.CardSkeletonLambda;
import com.selrinix.ui.utils.PulseLoaderKt;

import casino.composables.reliablefreespins.SectionLambda;

import common.services.responsible_gaming.self_exclusion.service.MappingFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class ShimmerLayouts {

    public static final void PulsingCardBox(int $changed, @Nullable Composer $composer, @Nullable Modifier modifier) {
        Composer composer = $composer.startRestartGroup(1687382044);
        // OR-ing in 6 marks the only parameter as static, so only bit 0 decides: with $changed 0,
        // i is 6 and i & 3 is 2, so the body may be skipped; with $changed 1, i & 3 is 3 and it
        // runs.
        int i = $changed | 6;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            InfiniteTransition.TransitionAnimationState transition = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(composer).getBackground().getSkeleton().getStart(),
                    KdsTheme.getColorScheme(composer).getBackground().getSkeleton().getEnd(), 0, composer, 0, 4);
            Modifier.Companion companion = Modifier.Companion;
            // The card size is fixed at 280 wide by 188 high and is built from Modifier.Companion.
            Modifier cardModifier = JavaComposeBridge.height(JavaComposeBridge.width(companion,
                    280), 188);
            androidx.compose.material3.CardColors cardColors = androidx.compose.material3.t0.b(KdsTheme.getColorScheme(composer).getBackground().card.surface.color,
                    0L, composer, 0, 14);
            androidx.compose.material3.CardKt.Card(cardModifier, JavaComposeBridge.roundedCornerShape(12), cardColors, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -748280086, true, new CardSkeletonLambda(transition, 1))
, composer, 196608, 24);
            // The object passed to updateScope below captures this variable, so after a run it
            // re-runs the call with Modifier.Companion.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(modifier, $changed, 3));
        }
    }

    public static final void SpacedLazyList(@Nullable Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(401666289);
        // Runs when $changed is non-zero or the composer is not skipping; with $changed 0 and
        // skipping allowed, the whole list is skipped.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            // The one spacing of 8 serves both as the horizontal content padding and as the gap
            // between items.
            float spacing = 8;
            androidx.compose.foundation.layout.PaddingValues paddingValues = JavaComposeBridge.paddingValues(spacing, 0.0F);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(spacing);
            ComposerKt.sourceInformationMarkerStart(composer, -545747664, "");
            // Remembered with no keys, so the content function is created on first composition and
            // reused on every later pass.
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new MappingFunction(11);
                composer.updateRememberedValue(value);
            }
            Function1 content = (Function1) value;
            ComposerKt.sourceInformationMarkerEnd(composer);
            androidx.compose.foundation.lazy.d.b(null, null, paddingValues, horizontalArrangement, null, null, false, null, content, composer,
                    805331328, 491);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built from the same $changed so that Compose can re-run this scope on its own.
            scope.updateScope(new androidx.compose.foundation.lazy.s0($changed, 15));
        }
    }
}
