/*
 * Keeps thirteen shared composable lambdas as static final fields. Each one is built once, when
 * the class is loaded, with ComposableLambdaKt.composableLambdaInstance from a fixed integer key,
 * the flag false and a wrapped function object. Because the fields are static and final, every
 * read returns the same instance.
 */
package social.ui.components.common.user;

import renlaFen.presentation.components.finalize.ContentSwitchLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.h0;
import androidx.compose.ui.text.i0;

import arena.presentation.screens.listing.ListingComposable;

import casino.composables.common.evdeNex.EvdeNexComposables;
import casino.composables.common.evdeNex.EvdeNexContent;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLazyContent;
import com.selrinix.sportsbook.socialproof.SocialProofRowComposables;
import com.selrinix.ui.buttons.ButtonSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    /**
     * The first argument is the lambda's key, and each field here uses a different one. The second
     * argument, false, is the same for all thirteen fields.
     */
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1624024396, false, new ButtonSlotLambda(7));
    /**
     * Field names do not follow declaration order: lambda10 through lambda13 are declared before
     * lambda2, so look fields up by name, not by position.
     */
    @NotNull
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(326132839, false, new androidx.compose.foundation.pager.b_2(21));
    @NotNull
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(605161525, false, new BetLegItemHandler(7));
    @NotNull
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(2133086926, false, new ListingComposable(9));
    @NotNull
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1963455836, false, new ag.obraria.virtualstadium.braleria.state.a_2(27, (byte) 0));
    /**
     * The wrapped objects receive small integer arguments, some with an extra byte argument. These
     * values go straight to their constructors and are not read anywhere in this class.
     */
    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(992143294, false, new androidx.compose.ui.tooling.b_2(11));
    @NotNull
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1722991127, false, new SmartPicksLazyContent(2));
    @NotNull
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(259249445, false, new h0(24, (byte) 0));
    @NotNull
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(600074028, false, new EvdeNexComposables(10));
    @NotNull
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-838270011, false, new EvdeNexContent(7));
    @NotNull
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-160464301, false, new i0(18));
    @NotNull
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(530375598, false, new ContentSwitchLambda(10));
    /**
     * Static initialisation runs in declaration order. Every wrapped constructor therefore runs
     * the first time this class is touched, even if only one field is read.
     */
    @NotNull
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-2102631627, false, new SocialProofRowComposables(4));
}
