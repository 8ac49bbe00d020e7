/*
 * Draws the small banker badge: a centered Box with a rounded, bordered background around the bold
 * banker label. Its colors and its selected semantics flag depend on the banker boolean.
 * BankerIconContent is restartable: it builds a dirty mask from the changed and default flags,
 * emits or skips the badge, and then registers a BankerIconLambda so Compose can rerun it with the
 * same arguments. The node it emits carries the test tag banker_icon.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class BankerIcon {
    /**
     * modifier uses parameter slot 0 (bits 1-3) and banker uses slot 1 (bits 4-6). defaultFlags
     * bit 1 selects Modifier.Companion, and bit 2 makes banker default to true.
     */
    public static final void BankerIconContent(int changedFlags, int defaultFlags, @Nullable Composer composer, @Nullable Modifier modifier, boolean banker) {
        Composer composer2 = composer.startRestartGroup(1576142766);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so it does not block skipping.
            dirty = changedFlags | 6;
            modifier1 = modifier;
        } else if ((changedFlags & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier1 = modifier;
            dirty = changedFlags;
        }
        int bankerDefault = defaultFlags & 2;
        if (bankerDefault != 0) {
            // A defaulted banker is static (48). Otherwise it is compared only when the caller
            // gave no state; for example, true after false yields 32.
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(banker) ? 32 : 16;
        }
        // The body runs when the force bit is set or the low bit of either slot is clear. Modifier
        // same (2) with banker same (16) gives 18 & 19 = 18, so skipping is allowed. A changed
        // banker gives 2|32 = 34, and 34 & 19 = 2, so the body runs.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (bankerDefault != 0) {
                // The default banker value is applied only in the executing branch. A skipped run
                // keeps the passed value, and the restart carries defaultFlags so that the default
                // is applied again later.
                banker = true;
            }
            // The clip, background and border below share this one shape, built from the theme's
            // small component size, so all three follow the same outline.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).getSmall());
            long backgroundColor;
            // Each color branch passes its own group key and closes with endReplaceGroup, so the
            // banker and non-banker paths keep separate groups. Banker uses the primary active
            // color; otherwise the lowest container color is used.
            if (banker) {
                backgroundColor = CardSurfaceHandler.currentKdsColors(composer2, -2008102644, composer2).getPrimary().active;
                composer2.endReplaceGroup();
            } else {
                backgroundColor = CardSurfaceHandler.currentKdsColors(composer2, -2008056702, composer2).getContainer().getLowest().defaultColor;
                composer2.endReplaceGroup();
            }
            long textColor;
            // The label is white on the banker fill and gray emphasis otherwise.
            if (banker) {
                textColor = LayoutHelpers.startGroupAndGetTextColors(composer2, -2007972630, composer2).getAbsolute().getWhite();
                composer2.endReplaceGroup();
            } else {
                textColor = LayoutHelpers.startGroupAndGetTextColors(composer2, -2007925045, composer2).getGray().getEmphasis();
                composer2.endReplaceGroup();
            }
            // The banker badge gets a transparent border, so only the non-banker badge shows the
            // container-lowest outline. Both paths still open and close a group.
            long borderColor;
            if (banker) {
                composer2.startReplaceGroup(-2007847917);
                composer2.endReplaceGroup();
                borderColor = JavaComposeBridge.colorTransparent();
            } else {
                borderColor = CardSurfaceHandler.currentKdsTheme(composer2, -2007808826, composer2).getContainer().lowest;
                composer2.endReplaceGroup();
            }
            Modifier testTag = TestTagKt.testTag(modifier1, "banker_icon");
            ComposerKt.sourceInformationMarkerStart(composer2, -1450236347, "");
            // (dirty & 112) == 32 means the banker slot is marked different. So the cached
            // semantics lambda is rebuilt only when banker changed or nothing is remembered yet; a
            // defaulted banker (48) keeps the cached one.
            boolean changed = (dirty & 112) == 32;
            final boolean selected = banker;
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures the current banker value and sets the selected semantics
                // property from it, so accessibility services report the badge as selected exactly
                // when banker is true.
                rememberedValue = (Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(receiver, selected);
                    return kotlin.Unit.INSTANCE;
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // The modifiers apply in this order: test tag and semantics, clip to the shape,
            // background fill, border at the theme's border width, and finally size from the text
            // semantics L value.
            Modifier f = JavaComposeBridge.size(JavaComposeBridge.border(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(SemanticsModifierKt.semantics(testTag, false, function1), shape), backgroundColor, shape), KdsTheme.getComponentSemantics(composer2).getBorderWidth(), borderColor, shape), KdsTheme.getTextSemantics(composer2).getL());
            ComposerKt.sourceInformationMarkerStart(composer2, 1042775818, "");
            // This Box policy centers the single child, the label, inside the sized badge.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, f);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            // invalidApplier throws when no applier is attached, so the node code below runs only
            // when one is present.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition a new node is created. On later compositions the existing node
            // is reused, and the updaterSet calls refresh its policy, locals, key hash and
            // modifier.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, hashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer2, 2116455239, "");
            // The label comes from the banker button string resource and is drawn in the color
            // chosen above, in the tiny bold style.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.betslip___banker_button, composer2, 0);
            JavaComposeBridge.text(label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getSemanticsLocalB(composer2).getTinyText().getBold(), composer2, 0, 0, 131066);
            InsetsPaddingListener.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
        } else {
            // When skipped, the badge emitted earlier stays unchanged.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original masks and this call's modifier and banker
            // values, so a rerun repeats the same default handling.
            scope.updateScope( new BankerIconLambda(changedFlags, defaultFlags, modifier1, banker));
        }
    }
}
