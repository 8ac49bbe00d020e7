/*
 * Packs four composable bodies into one Function2, chosen by kind, that share one int argument.
 * Kind 0 lays out a row holding the argument as bold text and a show-all icon. Kind 1 hands off to
 * r0.e. Kind 2 calls IconCardAction, and any other kind calls ListLoadingContent; these last two
 * use arg as the changed flags.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.camera.core.x0;
import androidx.compose.foundation.layout.RowKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.KdsFontFamilies;
import com.bellera.sdk.internal.r0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Shared composable body; kind selects which content is rendered. */
public final class JackpotCardSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the number shown as text, and for kind 1 it is r0.e's first argument. For
     * kind 2 and the default branch it is the changed flags, which get bit 0 set before the call.
     */
    public final int arg;

    public JackpotCardSwitchLambda(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int arg = this.arg;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // shouldExecute receives whether the low two bits of the flags differ from 2, plus
                // bit 0. When it returns false, the group is skipped to its end and nothing is
                // emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = JavaComposeBridge.padding(companion, 12, 4);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // The row places items from the start horizontally and centres them
                    // vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    // Opens the Layout marker group and returns the composite key hash that is
                    // later written into the node.
                    int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier no node can be emitted, so invalidApplier is called
                    // before anything is created.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor. On
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before the
                    // modifier, with the deactivated-node check reconciled in between.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1450601914, "");
                    // arg is shown as text in the theme's primary text colour with the bold font
                    // family, and x0.l(12) is passed in the fifth argument slot.
                    JavaComposeBridge.text(String.valueOf(arg), null, KdsTheme.getColorScheme(composer).getColors().primaryText.value, null, x0.l(12), null, null, KdsFontFamilies.boldFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.ic_casino_show_all_action, composer, 0);
                    long iconColor = KdsTheme.getColorScheme(composer).getColors().primaryText.value;
                    // The icon uses the show-all drawable, the same primary text colour and a size
                    // of 16.
                    JavaComposeBridge.icon(painter, null, JavaComposeBridge.size(companion, 16), iconColor, composer, Painter.$stable | 0x1b0, 0);
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns whatever r0.e yields instead of Unit. The second argument is
                // unboxed here, so a null value throws.
                return r0.e(arg, (Composer) first, ((Integer) second).intValue());
            case 2:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                // Apart from the Composer, the call receives only arg with bit 0 set, as adjusted
                // by updateChangedFlags.
                ralmeTec.ui.composables.iconCardAction.IconCardAction.IconCardAction(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(arg | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                ralmeTec.ui.composables.imageCardWithProgressList.ImageCardWithProgressListLoading.ListLoadingContent(composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(arg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The boolean is not stored, so this form builds the same object as the two-argument
     * constructor.
     */
    public JackpotCardSwitchLambda(int arg, int kind, boolean flag) {
        this.kind = kind;
        this.arg = arg;
    }
}
