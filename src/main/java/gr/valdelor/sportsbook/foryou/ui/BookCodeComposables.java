/*
 * Renders a full-width card that takes its border, corner radius, card color and elevation from
 * the theme. Its inner content is a composable lambda built from the UI model and the click and
 * copy callbacks. The function follows the Compose restart-group protocol: if the inputs are
 * unchanged, the body is skipped, and on recomposition a stored lambda calls back in with the same
 * arguments.
 */
package gr.valdelor.sportsbook.foryou.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.t0;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import casino.composables.missions.details.DetailsContentLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeContentLambda2;

import gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public final class BookCodeComposables {
    public static final void BookCodeButton(@Nullable ForYouOptOutUserUiModel uiModel, @Nullable Modifier modifier, @Nullable Function0 onClick, @Nullable Function1 onCopy, @Nullable Composer composer, int changed) {
        Composer groupComposer = composer.startRestartGroup(-1519317302);
        // The changed mask records whether the composer sees the UI model, the click callback and
        // the copy callback as changed. The modifier gets fixed bits instead of a check.
        int changedFlags = changed | (groupComposer.changed(uiModel) ? 4 : 2) | 0x30 | (groupComposer.changedInstance(onClick) ? 256 : 128)
                | (groupComposer.changedInstance(onCopy) ? 2048 : 1024);
        Modifier usedModifier;
        // The body runs only when the composer decides the flags require it. Otherwise the group
        // is skipped, and the caller's modifier is passed on to the restart lambda.
        if (groupComposer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Bordered, rounded card that fills the available width
            Modifier cardModifier = JavaComposeBridge.border(
                    JavaComposeBridge.padding(ForYouModifiers.padded(groupComposer, SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 1.0F)),
                            KdsTheme.spacing(groupComposer).getMedium()),
                    KdsTheme.shapes(groupComposer).getBorderWidth(),
                    KdsTheme.colors(groupComposer).border().subtle.color,
                    JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(groupComposer).getCornerRadius()));
            // The card's container color comes from the theme's card surface.
            CardColors cardColors = t0.b(KdsTheme.colors(groupComposer).surface().card, 0L, groupComposer, 0, 14);
            CardKt.Card(cardModifier, JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(groupComposer).getCornerRadius()), cardColors,
                    t0.c(5, groupComposer, 62), null,
                    (Function3) ComposableLambdaKt.composableLambda(groupComposer, 936401724, true,
                            new BookCodeContentLambda2(onCopy, uiModel, onClick))
, groupComposer, 196608, 16);
            usedModifier = modifierCompanion;
        } else {
            groupComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the lambda given to updateScope restarts the group with the same inputs and
        // the original changed value.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = groupComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DetailsContentLambda(uiModel, usedModifier, onClick, onCopy, changed));
        }
    }
}
