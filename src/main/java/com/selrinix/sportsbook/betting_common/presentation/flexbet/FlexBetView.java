/*
 * Draws the flex-bet banner row: a full-width, vertically centered Row holding the flex-bet icon,
 * a bold gray title, a weighted spacer and a description built from the minimum and maximum
 * values. FlexBetContent follows Compose's restartable pattern. It opens a restart group, works
 * out a dirty mask from the changed and default flags, and then either emits the row or skips to
 * the group end. Finally it registers a FlexBetLambda so the runtime can call it again with the
 * same arguments.
 */
package com.selrinix.sportsbook.betting_common.presentation.flexbet;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FlexBetView {
    /**
     * Side length passed to size for the flex-bet icon.
     */
    public static final float iconSize = 24;

    /**
     * minValue and maxValue are formatted into the description; defaultFlags bit 4 means the
     * caller left out the modifier. composer must be non-null, because startRestartGroup is the
     * first call made on it.
     */
    public static final void FlexBetContent(int minValue, int maxValue, int changedFlags, int defaultFlags, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composer2 = composer.startRestartGroup(-1249065250);
        // Each parameter has a 3-bit slot above the force bit. minValue uses bits 1-3 (2 = same, 4
        // = different) and maxValue uses bits 4-6 (16 or 32). Both are compared whatever the
        // caller's bits say.
        int changed = changedFlags | (composer2.changed(minValue) ? 4 : 2) | (composer2.changed(maxValue) ? 32 : 16);
        int modifierDefault = defaultFlags & 4;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier gets the static state 384 in its slot (bits 7-9), so it never
            // blocks skipping.
            dirty = changed | 384;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            // Otherwise the modifier is compared: 256 if it differs from the stored one, 128 if it
            // is equal.
            dirty = changed | (composer2.changed(modifier) ? 256 : 128);
        }
        // Mask 147 selects the force bit and the low bit of each slot, which is set for same and
        // static. Example: 2|16|384 = 402, and 402 & 147 = 146, so the body may be skipped. A
        // different minValue gives 4|16|384 = 404, and 404 & 147 = 144, so the row is emitted.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                // The default is applied only in this branch. When the body is skipped, modifier1
                // stays as passed, but the restart still carries defaultFlags bit 4, so the
                // default is applied again on the next run.
                modifier1 = modifierCompanion;
            }
            // The modifier is made to fill the full width, which leaves room for the weighted
            // spacer to push the description to the end of the row.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier1, 1.0f);
            ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
            int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // An emitting composable needs an applier. invalidApplier throws when there is none,
            // so the throw null after it is never reached.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A new layout node is created on first composition and the existing one is reused on
            // recomposition. The updaterSet calls below push the measure policy, composition
            // locals, key hash and modifier into that node.
            if (composer2.getInserting()) composer2.createNode(constructor);
            else composer2.useNode();
            JavaComposeBridge.updaterSet(composer2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, hashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1661771326, "");
            // The icon gets horizontal padding from the theme's extra-small spacing, then the
            // fixed size from iconSize.
            Modifier midModifier = JavaComposeBridge.size(arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(composer2).getSpacingXs(), 0.0F), iconSize);
            // A null content description gives the icon no accessibility label, and alpha 1.0
            // draws it fully opaque.
            ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_flex_bet, composer2, 6), null, midModifier, null, null, 1.0f, null, composer2, 48, 120);
            // The title modifier has only its third padding value set, taken from the theme's
            // spacing6.
            Modifier titleModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, KdsTheme.getSemanticsLocal(composer2).getSpacing6(), 0.0F);
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.flex_bet___title, composer2, 0);
            TextStyle textStyleHolder = KdsTheme.getSemanticsLocalB(composer2).getExtraSmallText().getBold();
            JavaComposeBridge.text(string, titleModifier, KdsTheme.getColorScheme(composer2).getText().getGray().getEmphasis(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composer2, 0, 0, 131064);
            // Layout weights must be positive; with the constant 1.0 this guard never throws.
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer with fill true takes the width left after the icon, title and
            // description, so the description ends up at the row's end.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer2, 0);
            // The description receives minValue and maxValue as format arguments in that order;
            // for example 2 and 5 are passed as {2, 5}.
            String string2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.flex_bet___description, new Object[]{Integer.valueOf(minValue), Integer.valueOf(maxValue)}, composer2, 0);
            TextStyle textStyleHolder2 = KdsTheme.getSemanticsLocalB(composer2).getExtraSmallText().getBold();
            JavaComposeBridge.text(string2, null, KdsTheme.getColorScheme(composer2).getText().getGray().getEmphasis(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder2, composer2, 0, 0, 131066);
            InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
        } else {
            // With no changed parameter and no force bit, the row emitted earlier is kept as it
            // is.
            composer2.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun this function. It receives a FlexBetLambda
        // that holds the same arguments and the resolved modifier.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new FlexBetLambda(minValue, maxValue, changedFlags, defaultFlags, modifier1));
        }
    }
}
