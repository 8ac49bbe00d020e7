/*
 * Composable that shows an integer as a horizontally centred row of digits, one AnimatedSlotDigit
 * per decimal digit. display first builds a flags word recording which parameters changed since
 * the last composition and skips all work when nothing did. Otherwise it resolves the modifier
 * default, emits a Row layout node by hand and calls the digit composable in a loop with staggered
 * start delays. Last, it registers a SlotDigitsLambda as its restart scope so Compose can rerun
 * display with the same arguments.
 */
package com.selrinix.casino.ui.composables.slots.simple;

import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class SlotDigits {
    public static final void display(final int number, @Nullable Modifier modifier, @Nullable TextStyle textStyle, final long color, final boolean isAnimated, final boolean isHighlighted, @Nullable Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1095961998);
        // Each parameter owns a 3-bit slot in flags. When the caller left a slot empty, the
        // current value is compared with the remembered one: 4 means changed and 2 means the same.
        // OR-ing 432 fills the two slots after the number's without any comparison.
        int flags = ((changed & 6) == 0 ? (composerStartRestartGroup.changed(number) ? 4 : 2) | changed : changed) | 432;
        if ((changed & 3072) == 0) {
            flags |= composerStartRestartGroup.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerStartRestartGroup.changed(color) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerStartRestartGroup.changed(isAnimated) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composerStartRestartGroup.changed(isHighlighted) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear and every slot carries its "same" bit.
        // Example: with the number unchanged (2) but textStyle changed (2048 instead of 1024), bit
        // 10 is missing from the masked value, so it differs from 599186 and the row is rebuilt.
        if (composerStartRestartGroup.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            composerStartRestartGroup.startDefaults();
            // Bit 0 of changed is set when the call comes through SlotDigitsLambda, which ORs in
            // 1. In that case the previously resolved defaults are kept unless Compose marks them
            // invalid.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                // Falls back to the empty Modifier when the caller passed none.
                if (modifier == null) {
                    modifier = Modifier.Companion;
                }
            } else {
                composerStartRestartGroup.skipToGroupEnd();
            }
            composerStartRestartGroup.endDefaults();
            // The wrapped modifier, not the caller's, is the one materialized and set on the node
            // below.
            final Modifier animatedModifier = JavaComposeBridge.animateContentSize(modifier);
            var horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerStartRestartGroup, 54);
            int currentCompositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, animatedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Without an applier no node can be emitted. invalidApplier raises the error, and the
            // throw after it only ends the branch.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // A node is created from the factory only while inserting new content; on
            // recomposition the existing node is reused and then updated.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed into the node.
            // The modifier is set after the reconcile step.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -684535852, "");
            // Digits come from the decimal text of the number. A negative value includes the '-'
            // sign character, which is skipped.
            final String numberText = String.valueOf(number);
            final ArrayList digitList = new ArrayList(numberText.length());
            // Example: 1205 gives the list [1, 2, 0, 5], and -7 gives [7]. Because String.valueOf
            // always yields at least one digit, the list is never empty.
            for (int index = 0; index < numberText.length(); index++) {
                if (numberText.charAt(index) == '-') {
                    continue;
                }
                digitList.add(Integer.valueOf(kotlin.text.CharsKt.digitToInt(numberText.charAt(index))));
            }
            // The first (leftmost) digit gets the largest delay and each later digit starts 40 ms
            // sooner. Example: for 345 the delays are 80, 40 and 0 ms, so the rightmost digit
            // moves first.
            long startDelay = (digitList.size() - 1) * 40L;
            // The loop runs inside a replace group because the number of digit calls changes with
            // the length of the number.
            composerStartRestartGroup.startReplaceGroup(809208050);
            for (Number digitNumber : (ArrayList<Number>) digitList) {
                int digitValue = digitNumber.intValue();
                int shiftedFlags = flags << 3;
                // The caller's flags are shifted into this callee's parameter slots. The second
                // argument, the modifier, is always null here: it takes its default.
                SlotsDigitsKt.AnimatedSlotDigit(digitValue, null, startDelay, textStyle, color, isAnimated, isHighlighted, composerStartRestartGroup, (flags >> 3 & 112) | (57344 & shiftedFlags) | (458752 & shiftedFlags) | (3670016 & shiftedFlags) | (shiftedFlags & 29360128), 2);
                startDelay -= 40L;
            }
            MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            // Nothing changed, so the children recorded earlier are kept as they are.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        // A null scope means Compose has nothing to restart. The callback captures modifier after
        // it was given its default, so a restart passes Modifier.Companion rather than null
        // whenever the defaults block ran.
        if (restartScope != null) {
            restartScope.updateScope( new SlotDigitsLambda(number, modifier, textStyle, color, isAnimated, isHighlighted, changed));
        }
    }
}
