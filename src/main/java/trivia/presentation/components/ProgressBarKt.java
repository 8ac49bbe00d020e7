/*
 * Draws a progress indicator: a centered box whose child draws a block fed by two animated states
 * (the progress fraction and a color that switches once the value is 5 or below), with the
 * rounded-up value shown as text. ProgressBar builds a dirty mask and skips its body when nothing
 * changed. Otherwise it creates or reuses the layout node through a fixed sequence of group, node
 * and updater calls on the composer. At the end it hands a ProgressBarLambda to the restart scope
 * so that a recomposition reruns ProgressBar with the same arguments.
 */
package trivia.presentation.components;

import BranoLio.ui.ComposeGroupHelper;
import androidx.compose.animation.core.AnimateAsStateKt;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MiscHelpers;
import BranoLio.ui.models.ThemeColorGroups;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.onboarding.OnboardingBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class ProgressBarKt {
    public static final void ProgressBar(float maxValue, float value, @Nullable Modifier modifier, float strokeWidth,
            long trackColor, long progressColor, @Nullable Composer composer, int changed) {
        // The restart group key must stay the same across compositions so the stored slots line up
        // with this call; the group is closed by endRestartGroup below.
        Composer composerObj = composer.startRestartGroup(1258516694);
        // 4 or 32 mark maxValue or value as changed, and 2 or 16 as unchanged. 0x36c00 fills the
        // later slots, so the skip test depends only on bit 0, the two floats and the caller's
        // modifier bit.
        int dirty = changed | (composerObj.changed(maxValue) ? 4 : 2) | (composerObj.changed(value) ? 32 : 16) | 0x36c00;
        // Worked case: both floats are unchanged and the caller passes 0x80 for the modifier, so
        // dirty masked with 0x12493 is 2 + 16 + 0x80 + 0x12400 = 74898 and the body is skipped. A
        // changed value sets 32 instead of 16, so the body runs.
        if (composerObj.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // default values of the optional parameters
            strokeWidth = 2;
            trackColor = androidx.compose.ui.graphics.e0.e_3;
            // progressColor is derived from trackColor through colorCopy with 0.3.
            progressColor = JavaComposeBridge.colorCopy(trackColor, 0.3F);
            // The fraction is value over maxValue, with the divisor held at 1 or more. Value 12
            // and maxValue 30 give 0.4, while maxValue 0 uses a divisor of 1 and gives 12. The
            // fraction animates over 1000 ms with linear easing, using 0.01 as the visibility
            // threshold.
            State progressAnimation = AnimateAsStateKt.animateFloatAsState(value / Math.max(maxValue, 1.0F),
                    androidx.compose.animation.core.AnimationSpecKt.tween(1000, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()), 0.01F,
                    "progressAnimation", null, composerObj, 3072, 20);
            long targetColor;
            // the ring takes the theme color once the value drops to 5 or below
            if (value <= 5.0F) {
                // The key -1746214662 goes to startGroupColors, and the endReplaceGroup right
                // after closes that group. The else branch opens its own group under another key,
                // so each branch keeps separate slots and switching branch does not misread stored
                // state.
                targetColor = ThemeColorGroups.startGroupColors(composerObj, -1746214662, composerObj).background.color;
                composerObj.endReplaceGroup();
            } else {
                composerObj.startReplaceGroup(-1746214334);
                composerObj.endReplaceGroup();
                targetColor = trackColor;
            }
            // targetColor is passed with a 500 ms fast-out-slow-in tween and the label
            // colorAnimation; the returned State goes to the draw block.
            State colorAnimation = androidx.compose.animation.u0.b(targetColor, androidx.compose.animation.core.AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()),
                    "colorAnimation", composerObj, 432, 8);
            ComposerKt.sourceInformationMarkerStart(composerObj, 1042775818, "");
            // This is a box measure policy that centers its children and does not pass minimum
            // constraints on to them.
            MeasurePolicy layout = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerObj, composerObj,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositionLocalMap = composerObj.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composerObj, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerObj, -553112988, "");
            // Without an applier the composer cannot create nodes. invalidApplier throws, and the
            // throw null only ends this path for Java's flow checks.
            if (composerObj.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerObj.startReusableNode();
            // On first composition the node is created from the constructor; on later compositions
            // the existing node is reused.
            if (composerObj.getInserting()) {
                composerObj.createNode(constructor);
            } else {
                composerObj.useNode();
            }
            // These calls set the node's measure policy, resolved composition locals and key hash,
            // run the deactivated-node check, and then set the modifier that was materialized
            // against this composer above.
            JavaComposeBridge.updaterSet(composerObj, layout, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerObj, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerObj, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerObj, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerObj, modifierC, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerObj, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerObj, -2019821503, "");
            Modifier.Companion companion = Modifier.Companion;
            // The draw child takes the box's size through matchParentSize.
            Modifier progressArc = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(companion);
            ComposerKt.sourceInformationMarkerStart(composerObj, -1727722262, "");
            // The draw block is rebuilt only on first composition (the value is Empty) or when
            // either State object differs. Otherwise the remembered block is reused, so
            // strokeWidth and progressColor are read only when a block is built.
            boolean invalid = composerObj.changed(colorAnimation) | composerObj.changed(progressAnimation);
            Object cached = composerObj.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new OnboardingBlock(strokeWidth, progressColor, colorAnimation, progressAnimation);
                composerObj.updateRememberedValue(cached);
            }
            Function1 drawBlock = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composerObj);
            androidx.compose.foundation.v.a(0, composerObj, progressArc, drawBlock);
            // The text shows value rounded up and formatted with %.0f, so 4.2 becomes 5.0 and
            // prints "5". Its color and label style come from the theme.
            JavaComposeBridge.text(MiscHelpers.formatArgs(new Object[]{(float) Math.ceil(value)}, 1, "%.0f", "format(...)"),
                    null, KdsTheme.getColorScheme(composerObj).getText().getPrimary().base, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composerObj).label.medium, composerObj, 0, 0,
                    131066);
            ComposeGroupHelper.endLayoutGroups(composerObj, composerObj, composerObj, composerObj, composerObj);
        } else {
            // Skipping keeps this group's previous output and slot contents.
            composerObj.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the lambda is stored so that
        // a recomposition reruns ProgressBar with these arguments.
        ScopeUpdateScope scopeUpdateScope = composerObj.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new ProgressBarLambda(maxValue, value, modifier, strokeWidth, trackColor, progressColor,
                    changed));
        }
    }
}
