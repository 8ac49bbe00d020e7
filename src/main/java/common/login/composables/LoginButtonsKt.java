/*
 * Composable that lays out up to two login buttons in a full-width, horizontally centered column
 * padded by the theme's content padding. It records which arguments changed in a dirty bit set and
 * skips work when nothing changed. It then resolves defaults for the modifier, secondary button
 * and proceed action, and emits a layout node holding the buttons. The filled primary button runs
 * onBack. The text-styled secondary button runs the proceed action and needs both a text id and
 * needsLoginId true. A LoginButtonsLambda lets Compose restart the call.
 */
package common.login.composables;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import common.composables.buttons.ButtonsKt;
import common.composables.buttons.ConfirmButtonDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LoginButtonsKt {
    /**
     * The bits of changed record which arguments are known changed, 3 bits per argument, and the bits of
     * defaults mark defaulted ones: 2 modifier, 8 secondary button, 16 proceed action.
     */
    public static final void LoginButtons(final boolean needsLoginId, @Nullable Modifier modifier, @Nullable LoginButtonModel primaryButton, @Nullable LoginButtonModel secondaryButton, @Nullable Function0<Unit> onProceed, @Nullable Function0<Unit> onBack, @Nullable Composer composer, int changed, int defaults) {
        Composer composer2 = composer.startRestartGroup(264729431);
        int dirty;
        // Each argument owns three bits of changed; when the caller left them zero, the composer
        // is asked instead. Example: if needsLoginId differs from last time, dirty gets 4,
        // otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(needsLoginId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked static (both bits, 48) because the caller supplied
            // nothing to compare.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(primaryButton) ? 256 : 128;
        }
        LoginButtonModel loginButtonModel4 = secondaryButton;
        if ((changed & 3072) == 0) {
            // A defaulted secondary button counts as unchanged (1024), since the caller's value is
            // not used.
            dirty |= (defaults & 8) == 0 && composer2.changed(secondaryButton) ? 2048 : 1024;
        }
        int defaultOnProceed = defaults & 16;
        Function0<Unit> function03 = onProceed;
        if (defaultOnProceed != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // Lambdas are compared by instance, so a freshly allocated onProceed counts as
            // changed.
            dirty |= composer2.changedInstance(onProceed) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer2.changedInstance(onBack) ? 131072 : 65536;
        }
        // The mask 74899 picks bit 0 plus the low state bit of each of the six arguments; 74898 is
        // all those low bits set with bit 0 clear. If every argument reads unchanged or static and
        // no restart is forced, the first argument is false and the body may be skipped.
        if (composer2.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composer2.startDefaults();
            // Bit 0 set with defaults still valid, as on a restart through LoginButtonsLambda,
            // means the arguments already hold the resolved defaults, so the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168: it clears the secondary button's three state bits (1024,
                    // 2048, 4096), because its value came from defaults rather than the caller.
                    dirty &= -7169;
                }
            } else {
                modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 8) != 0) {
                    ComposerKt.sourceInformationMarkerStart(composer2, -646928679, "");
                    // Built the same way as LoginButtonModelFactory.create, but with a null text
                    // id.
                    loginButtonModel4 = new ButtonDataImpl(true, null);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    dirty &= -7169;
                }
                if (defaultOnProceed != 0) {
                    ComposerKt.sourceInformationMarkerStart(composer2, 1001921017, "");
                    // The no-op lambda is remembered, so the same instance is reused on each
                    // recomposition and the secondary button's instance comparison stays stable.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    function03 = (Function0<Unit>) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                }
            }
            composer2.endDefaults();
            // Fills the width and sizes the height to the minimum intrinsic height, then applies
            // the theme's content padding.
            Modifier modifier3 = JavaComposeBridge.padding(IntrinsicKt.height(SizeKt.fillMaxWidth(modifier2, 1.0f), IntrinsicSize.Min), KdsTheme.getSemanticsLocal(composer2).getContentPadding());
            ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer2, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            JavaComposeBridge.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer2, modifier4, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer2, -1658994726, "");
            // The primary button is emitted only when it has a text id; the empty group with its
            // own key keeps the two cases distinct for the composer.
            Integer text = primaryButton.getText();
            if (text == null) {
                composer2.startReplaceGroup(-1658989551);
            } else {
                composer2.startReplaceGroup(-1658989550);
                // Clicking runs onBack. dirty >> 12 & 112 moves onBack's state bits (65536,
                // 131072) down to 16 and 32, which is the slot of the second argument that onBack
                // is passed as.
                ButtonsKt.ResourceActionButton(text.intValue(), onBack, null, primaryButton.isEnabled(), ConfirmButtonDefaults.filledColors(composer2), primaryButton.getShape(), composer2, dirty >> 12 & 112, 4);
            }
            composer2.endReplaceGroup();
            Integer text2 = loginButtonModel4.getText();
            if (text2 == null) {
                composer2.startReplaceGroup(-1658621860);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1658621859);
                int intValue2 = text2.intValue();
                // The secondary button is only shown while a login id is still needed
                if (needsLoginId) {
                    // Separate group keys for the shown and hidden branches let the composer tell
                    // them apart when needsLoginId flips.
                    composer2.startReplaceGroup(625210517);
                    // dirty >> 9 & 112 likewise moves the proceed action's state bits (8192,
                    // 16384) to 16 and 32 for the second argument.
                    ButtonsKt.ResourceActionButton(intValue2, function03, null, loginButtonModel4.isEnabled(), ConfirmButtonDefaults.textColors(composer2), loginButtonModel4.getShape(), composer2, dirty >> 9 & 112, 4);
                } else {
                    composer2.startReplaceGroup(623405666);
                }
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
            }
            // Closes the node and source groups opened for the column before the restart group
            // ends.
            MultiTypeCallback.endLayoutGroups(composer2, composer2, composer2, composer2, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // needed.
        if (endRestartGroup != null) {
            // Captures the resolved modifier, secondary button and proceed action, together with
            // the caller's changed and defaults words, so that a restart repeats this call.
            endRestartGroup.updateScope( new LoginButtonsLambda(needsLoginId, modifier2, primaryButton, loginButtonModel4, function03, onBack, changed, defaults));
        }
    }
}
