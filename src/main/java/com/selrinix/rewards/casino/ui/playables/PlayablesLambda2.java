/*
 * Restart lambda shared by three composables: a provider item, an MFA dialog host and an
 * activation animation. The captured untyped fields are cast to the types the chosen variant
 * expects, so each variant's constructor decides what they hold. On invoke the composer is taken
 * from the first argument, the second argument is ignored, and the call is repeated with refreshed
 * changed flags.
 */
package com.selrinix.rewards.casino.ui.playables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel;

import common.multiplefactorauth.common.composables.MfaDialogHost;

import gr.valdelor.sportsbook.betslip.ui.collapsed.DynamicContentActivationLottieKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PlayablesLambda2 implements Function2 {
    public final int variant;
    public final int $$changed;
    public final int $$default;
    /**
     * $content, $item and $title change type by variant: for example, a provider model, tag and
     * click handler in variant 0, and two Function0 values plus content in the others.
     */
    public final kotlin.Function $content;
    public final Object $item;
    public final Modifier $modifier;
    public final Object $title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.$content;
        Modifier modifier = this.$modifier;
        Object obj4 = this.$item;
        Object obj5 = this.$title;
        // Variant 0 and 1 values come only from the seven-argument constructor; the six-argument
        // constructor always gives variant 2.
        switch (i) {
            case 0:
                OfferProviderModel offerProviderModel = (OfferProviderModel) obj5;
                String str = (String) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variants 0 and 1 use $$changed as the flags and forward $$default as the default
                // mask.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardProviderItemKt.ProviderItem(offerProviderModel, modifier, str, function1, composer, i2, this.$$default);
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) obj5;
                Function0 function02 = (Function0) obj4;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MfaDialogHost.renderMfaDialog(function0, modifier, function02, composableLambdaImpl, composer2, i3, this.$$default);
                return Unit.INSTANCE;
            default:
                Function0 function03 = (Function0) obj5;
                Function0 function04 = (Function0) obj4;
                Function4 nVar = (Function4) obj3;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the roles swap: $$default holds the flags, and $$changed is passed to the
                // animation composable as its first, plain int argument.
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                DynamicContentActivationLottieKt.DynamicContentActivationLottie(this.$$changed, modifier, function03, function04, nVar, composer3, i4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2: the first int is forwarded as data and the last int is the changed flags.
     */
    public PlayablesLambda2(int i, Modifier modifier, Function0 function0, Function0 function02, Function4 nVar, int i2) {
        this.variant = 2;
        this.$$changed = i;
        this.$modifier = modifier;
        this.$title = function0;
        this.$item = function02;
        this.$content = nVar;
        this.$$default = i2;
    }

    /**
     * The caller gives the variant in the last argument; the object arguments must match the casts
     * for that variant, or invoke throws ClassCastException.
     */
    public PlayablesLambda2(Object obj, Modifier modifier, Object obj2, kotlin.Function gVar, int i, int i2, int i3) {
        this.variant = i3;
        this.$title = obj;
        this.$modifier = modifier;
        this.$item = obj2;
        this.$content = gVar;
        this.$$changed = i;
        this.$$default = i2;
    }
}
