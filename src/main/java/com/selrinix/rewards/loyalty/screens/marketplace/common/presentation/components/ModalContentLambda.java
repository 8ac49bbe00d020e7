/*
 * Re-invokes one of two composables with the arguments captured when the instance was made, as a
 * two-argument function taking the Composer and an unused integer. The constructor that ran sets
 * the variant, which picks either a shaped skeleton for a section action or a titled modal with a
 * string title. Both paths set the low bit of the saved changed flags, pass them through
 * updateChangedFlags, and pass the saved defaults unchanged.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds a SectionAction for variant 0 and a String title otherwise; invoke casts it to match.
     */
    public final Object content;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModalContentLambda(int changed, int defaults, Modifier modifier, String content, Function0 action) {
        this.variant = 1;
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    SectionAction section = (SectionAction) this.content;
                    Composer composer = (Composer) o;
                    ((Number) o1).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SkeletonComponents.ShapedSkeleton(action, modifier, section, composer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.content;
                    Composer composer = (Composer) o;
                    ((Number) o1).intValue();
                    common.composables.modals.ModalComponents.TitledModal(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer,
                            modifier, title, action);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Skeleton constructor for variant 0; its argument order differs from the modal constructor.
     */
    public ModalContentLambda(Function0 action, Modifier modifier, SectionAction content, int changed, int defaults) {
        this.variant = 0;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
