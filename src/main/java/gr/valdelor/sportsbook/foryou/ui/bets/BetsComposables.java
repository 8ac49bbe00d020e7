/*
 * Two composable functions share one restart pattern: start a group with a fixed key, build a
 * dirty mask from the caller's flags and argument changes, then run or skip the body. After the
 * group ends, each registers a lambda that calls the same function again when its scope is
 * invalidated. loadingList passes modifier, padding, spacing and a remembered item builder to d.b.
 * tryAnotherWayButton draws a fixed-size rounded surface whose content gets onClick, and
 * BetsSwitchLambda and ClickableSwitchLambda carry the arguments back on restart.
 */
package gr.valdelor.sportsbook.foryou.ui.bets;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.components.buttonComponent.ButtonGraphicsLambda;
import com.selrinix.casino.ui.composables.gameInfo.ClickableSwitchLambda;
import com.selrinix.ui.utils.PulseLoaderKt;

import common.multiplefactorauth.twofactorauth.composables.try_another_way.TryAnotherWayLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class BetsComposables {

        public static final void loadingList(final int changed, @Nullable androidx.compose.runtime.Composer composer, @Nullable Modifier modifier) {
            Composer restartComposer = composer.startRestartGroup(-1214483289);
            // The argument slot is forced to 6, so whether the body runs rests on bit 0 of changed
            // alone: changed 0 gives dirty 6 and dirty & 3 equal to 2, letting the composer skip,
            // while changed 1 gives dirty 7 and dirty & 3 equal to 3, so the body runs.
            int dirty = changed | 6;
            Modifier contentModifier;
            if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                // The transition returned here is the key of the remembered item builder below, so
                // a different transition instance yields a new builder.
                InfiniteTransition.TransitionAnimationState infiniteTransition = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                // The same 8 becomes the spacedBy gap and the first and third paddingValues
                // arguments; the other two padding arguments are 0.
                float spacing = 8;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(spacing);
                androidx.compose.foundation.layout.PaddingValues contentPadding = JavaComposeBridge.paddingValues(spacing, 0.0F, spacing, 0.0F);
                ComposerKt.sourceInformationMarkerStart(restartComposer, 1112674607, "");
                boolean invalid = restartComposer.changed(infiniteTransition);
                Object rememberedValue = restartComposer.rememberedValue();
                // The builder is rebuilt when the transition changed or when the slot still holds
                // the Empty sentinel on first composition; otherwise the stored instance is
                // reused, keeping the item content's identity stable across recompositions.
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ButtonGraphicsLambda(infiniteTransition, 1);
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                Function1 itemsContent = (Function1) rememberedValue;
                ComposerKt.sourceInformationMarkerEnd(restartComposer);
                // The list starts from the passed modifier, or the empty one when none is given
                contentModifier = modifier != null ? modifier : Modifier.Companion;
                androidx.compose.foundation.lazy.d.b(contentModifier, null, contentPadding, verticalArrangement, null, null, false, null, itemsContent, restartComposer, 12582918, 362);
            } else {
                // On skip the previous output stays, and contentModifier holds the raw argument,
                // which may be null, whereas the executed branch substitutes Modifier.Companion.
                restartComposer.skipToGroupEnd();
                contentModifier = modifier;
            }
            androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
            // Only a non-null scope can be restarted; selector 0 makes BetsSwitchLambda re-enter
            // loadingList with the modifier chosen above.
            if (scope != null) {
                scope.updateScope(new BetsSwitchLambda(contentModifier, changed, 0));
            }
        }

    public static final void tryAnotherWayButton(final int changed, androidx.compose.runtime.Composer composer, final Modifier modifier, final Function0 onClick) {
        Composer restartComposer = composer.startRestartGroup(-347219581);
        // Each argument gets two bits: modifier sets 4 when changed or 2 when not, and onClick
        // sets 32 or 16. Mask 19 keeps bit 0 and the two unchanged bits. With changed 0 and both
        // arguments the same, dirty is 18 and the body may be skipped. A new onClick gives 2 | 32,
        // which masks to 2, so the body runs.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changedInstance(onClick) ? 32 : 16);
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The size comes from passing modifier through JavaComposeBridge.width with 332 and
            // then height with 218.
            final Modifier widthModifier = JavaComposeBridge.width(modifier, 332);
            final Modifier sizedModifier = JavaComposeBridge.height(widthModifier, 218);
            // The sized modifier is clipped to a rounded shape of 12 before it reaches the
            // surface, which is coloured with the KDS primary card background; the content lambda,
            // keyed 663791134, wraps onClick in TryAnotherWayLambda.
            JavaComposeBridge.surface(androidx.compose.ui.draw.ClipKt.clip(sizedModifier, JavaComposeBridge.roundedCornerShape(12)), null, KdsTheme.getColorScheme(restartComposer).getBackgrounds().card.primary.color, 0L, 0.0F, 0, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 663791134, true, new TryAnotherWayLambda(onClick)), restartComposer, 12779520, 90);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The restart lambda keeps the original modifier, onClick and changed, so the restarted
        // call sees the same arguments.
        if (scope != null) {
            scope.updateScope(new ClickableSwitchLambda(modifier, onClick, changed));
        }
    }
}
