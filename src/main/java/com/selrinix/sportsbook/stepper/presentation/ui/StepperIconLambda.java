/*
 * Composable lambda holding one int that its three bodies use differently, by variant. Variant 0
 * loads a painter from the int and draws it as a theme-tinted, theme-sized icon. Variant 1 hands
 * the int and the changed value to another library's helper and returns that helper's result. Any
 * other variant renders table market content for the int. StepperPinLambda builds variant 0 as its
 * icon content.
 */
package com.selrinix.sportsbook.stepper.presentation.ui;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ComposeHelpersKt;

import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepperIconLambda implements Function2 {
    // Selects which composable body this shared lambda runs.
    public final int variant;
    public final int argument;

    /**
     * This constructor always selects variant 2, the table-market restart; the second int is not
     * kept.
     */
    public StepperIconLambda(int argument, int i) {
        variant = 2;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // When shouldExecute declines, skipToGroupEnd keeps the group's earlier
                    // output; a changed value whose low two bits equal 2 passes false as the first
                    // argument.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter painter = ComposeHelpersKt.painterResource(argument, composer, 0);
                        long tint = KdsTheme.colors(composer).content().icon.tint;
                        float size = KdsTheme.sizes(composer).getIconSize();
                        JavaComposeBridge.icon(painter, null, JavaComposeBridge.size(Modifier.Companion.$$INSTANCE, size), tint, composer, Painter.$stable | 0x30, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return com.bellera.sdk.internal.d.b(argument, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    TableMarketLayouts.TableMarketContent(argument, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The byte only separates this overload from the one above; here the caller chooses the
     * variant.
     */
    public StepperIconLambda(int argument, int variant, byte b) {
        this.variant = variant;
        this.argument = argument;
    }
}
