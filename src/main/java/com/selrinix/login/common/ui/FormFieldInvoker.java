/*
 * Adapts three unrelated composable calls to one (Composer, Integer) function, chosen by kind. The
 * two Object fields change type with kind: an interaction source and text-field colors for kind 0,
 * a Function1 code handler and a Function0 resend action for kind 1, and a click Function0 and a
 * Modifier for any other kind. invoke casts them back, so a kind paired with values of other types
 * throws ClassCastException.
 */
package com.selrinix.login.common.ui;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import common.multiplefactorauth.twofactorauth.composables.autoCode.AutoCodeKt;

import social.ui.components.posts.aiCard.AiCardKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class FormFieldInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object onCodeChange;
    public final Object onResend;

    // The first argument is not used.
    public FormFieldInvoker(int id, int kind, Object onResend, kotlin.Function onCodeChange, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onCodeChange = onCodeChange;
        this.onResend = onResend;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.onCodeChange;
                    TextFieldColors colors = (TextFieldColors) this.onResend;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException if the flags are null.
                    int intValue = (Integer) changedArg;
                    // Skipping is possible only when the low two bits of the incoming flags equal
                    // 2 (bit 1 set, force bit 0 clear) and the composer agrees; then
                    // skipToGroupEnd keeps the previous output, while patterns such as 3 or 0 draw
                    // the container again.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                        // The corner shape follows the theme's component corner radius read
                        // through the current composer, so it changes with the theme in effect.
                        androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCornerRadius());
                        JavaComposeBridge.outlinedTextFieldContainer(true, this.enabled, interactionSource, null, colors, shape, 0.0F, 0.0F, composer, 100663686, 200);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onCodeChange = (Function1) this.onCodeChange;
                    Function0 onResend = (Function0) this.onResend;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 1 ignores the incoming flags beyond the cast check and always sends the
                    // same fixed value through updateChangedFlags.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    AutoCodeKt.observeAutoCode(this.enabled, onCodeChange, onResend, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.onCodeChange;
                    Modifier modifier = (Modifier) this.onResend;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AiCardKt2.CollectionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick, this.enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always kind 0: the interaction source and colors go into the two Object fields that case 0
     * reads back.
     */
    public FormFieldInvoker(boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, TextFieldColors colors) {
        this.kind = 0;
        this.enabled = enabled;
        this.onCodeChange = interactionSource;
        this.onResend = colors;
    }
}
