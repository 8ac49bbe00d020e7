/*
 * Composable body that shows the logout confirmation bottom sheet while the shared sheetVisible
 * state is true, and on every executing pass attaches an effect tied to that state. The sheet
 * state, a coroutine scope and the dismiss callback are remembered in the composer, so they
 * survive recompositions. The scope and sheet state go to LogoutBottomSheetContent together with
 * the texts, listener and handlers, so the content works on the same sheet and state as this body.
 * The effect object is rebuilt only when sheetVisible or the listener instance changes.
 */
package common.logout_confirmation;

import ag.obraria.virtualstadium.datasdk.model.m;

import androidx.compose.animation.core.f2;
import androidx.compose.foundation.layout.a2;
import androidx.compose.material3.v5;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.credentials.playservices.controllers.e;

import common.helpers.AnalyticsEventListener;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import arch.compose.JavaComposeBridge;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutConfirmationSheet implements Function2 {
    public final MutableState sheetVisible;
    public final AnalyticsEventListener logoutActionHelper;
    public final String titleText;
    public final String messageText;
    public final String confirmButtonText;
    public final String dismissButtonText;
    public final String footerText;
    public final e credentialsController;
    public final androidx.activity.compose.g backHandler;

    public LogoutConfirmationSheet(MutableState sheetVisible, AnalyticsEventListener logoutActionHelper, String titleText, String messageText, String confirmButtonText, String dismissButtonText, String footerText, e credentialsController, androidx.activity.compose.g backHandler) {
        this.sheetVisible = sheetVisible;
        this.logoutActionHelper = logoutActionHelper;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButtonText = confirmButtonText;
        this.dismissButtonText = dismissButtonText;
        this.footerText = footerText;
        this.credentialsController = credentialsController;
        this.backHandler = backHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // Same skip rule as the scaffold: low change bits of 2 with skipping allowed leave the
        // earlier output in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 2089689208, "");
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The Empty sentinel means this slot holds nothing yet. The callback is therefore
            // built once and read back on later recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new f2(21);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 confirmValueChange = (Function1) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            final SheetState sheetState = v5.f(48, 1, composer, confirmValueChange);

            ComposerKt.sourceInformationMarkerStart(composer, 773894976, "");
            ComposerKt.sourceInformationMarkerStart(composer, 683736516, "");
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The scope is created against this composer and remembered, so the content always
                // receives the same scope instead of a new one on each recomposition.
                rememberedValue2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Reading the MutableState during composition subscribes this body to it. A change to
            // sheetVisible therefore triggers a recomposition that shows or removes the sheet.
            boolean visible = (Boolean) this.sheetVisible.getValue();
            AnalyticsEventListener logoutActionHelper = this.logoutActionHelper;
            if (visible) {
                // Each branch opens a replace group with its own key, so switching visibility
                // replaces the sheet's slots instead of mixing them with the empty branch.
                // endReplaceGroup below closes whichever group was opened.
                composer.startReplaceGroup(356126919);

                final Modifier modifier = a2.c(arch.compose.JavaComposeBridge.padding(Modifier.Companion, 16, 0.0F));
                final androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(8);
                final long color = androidx.compose.ui.graphics.e0.j;
                ComposerKt.sourceInformationMarkerStart(composer, 2089709182, "");
                Object rememberedValue3 = composer.rememberedValue();
                // The dismiss callback is remembered once, in the same way as the value-change
                // callback.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new m(18);
                    composer.updateRememberedValue(rememberedValue3);
                }
                final Function0 onDismissRequest = (Function0) rememberedValue3;
                ComposerKt.sourceInformationMarkerEnd(composer);

                // The content lambda receives the same sheetVisible, sheetState and coroutineScope
                // used here, so any state it changes is the state this body reads.
                v5.a(onDismissRequest, modifier, sheetState, 0.0f, false, shape, color, 0L, 0.0f, 0L, null, null, null, ComposableLambdaKt.composableLambda(composer, 471266690, true, new LogoutBottomSheetContent(titleText, messageText, confirmButtonText, dismissButtonText, footerText, logoutActionHelper, coroutineScope, sheetState, sheetVisible, credentialsController, backHandler)), composer, 1597446, 3078, 7048);
            } else {
                composer.startReplaceGroup(346531303);
            }
            composer.endReplaceGroup();
            Object visibleValue = this.sheetVisible.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 2089750884, "");
            // The non-short-circuit | makes both changed checks run on every pass, which keeps the
            // composer's recorded slots in step. The effect is rebuilt when either input differs
            // from the previous pass.
            boolean inputsChanged = composer.changed(this.sheetVisible) | composer.changedInstance(logoutActionHelper);
            Object rememberedEffect = composer.rememberedValue();
            if (inputsChanged || rememberedEffect == empty) {
                rememberedEffect = new LogoutConfirmationComposeHelper$attachBottomSheet$1$1$3$1(this.sheetVisible, logoutActionHelper, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The current visibility value and the effect object are passed together on every
            // executing pass, whether or not the sheet is shown.
            e0.e(composer, visibleValue, effect);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
