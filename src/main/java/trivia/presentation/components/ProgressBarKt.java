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
import androidx.compose.runtime.e2;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.onboarding.OnboardingBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Circular progress ring with the rounded-up value drawn as a centered label.
 */
public final class ProgressBarKt {
    public static final void ProgressBar(float maxValue, float value, @Nullable Modifier modifier, float strokeWidth,
            long trackColor, long progressColor, @Nullable Composer composer, int changed) {
        Composer composerObj = composer.startRestartGroup(1258516694);
        // Marks maxValue and value as changed (4, 32) or unchanged (2, 16) and treats the other
        // parameters as fixed through 0x36c00.
        int dirty = changed | (composerObj.x(maxValue) ? 4 : 2) | (composerObj.x(value) ? 32 : 16) | 0x36c00;
        // Skips only when no tracked argument changed; otherwise it recomposes.
        if (composerObj.G(dirty & 1, (0x12493 & dirty) != 74898)) {
            // default values of the optional parameters
            strokeWidth = 2;
            trackColor = androidx.compose.ui.graphics.e0.e_3;
            progressColor = JavaComposeBridge.colorCopy(trackColor, 0.3F);
            // Progress is value / max(maxValue, 1). For example, 3 of 10 gives 0.3, and a maxValue
            // of 0 divides by 1 instead of 0. The fraction animates over 1000 ms.
            State progressAnimation = AnimateAsStateKt.animateFloatAsState(value / Math.max(maxValue, 1.0F),
                    androidx.compose.animation.core.h.e(1000, 0, androidx.compose.animation.core.EasingKt.getLinearEasing(), 2), 0.01F,
                    "progressAnimation", null, composerObj, 3072, 20);
            long targetColor;
            // the ring takes the theme color once the value drops to 5 or below
            if (value <= 5.0F) {
                // This branch and the else branch open distinct replace groups, so switching
                // between them swaps the slot contents cleanly.
                targetColor = ThemeColorGroups.startGroupColors(composerObj, -1746214662, composerObj).background.color;
                composerObj.r();
            } else {
                composerObj.startReplaceGroup(-1746214334);
                composerObj.r();
                targetColor = trackColor;
            }
            State colorAnimation = androidx.compose.animation.u0.b(targetColor, androidx.compose.animation.core.h.e(500, 0, null, 6),
                    "colorAnimation", composerObj, 432, 8);
            ComposerKt.sourceInformationMarkerStart(composerObj, 1042775818, "");
            MeasurePolicy layout = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerObj, composerObj,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 currentCompositionLocalMap = composerObj.g();
            Modifier modifierC = ComposedModifierKt.c(composerObj, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composerObj, -553112988, "");
            // The layout node can only be emitted when the composer has an applier; without one it
            // throws.
            if (composerObj.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerObj.l();
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composerObj.B()) {
                composerObj.S(constructor);
            } else {
                composerObj.h();
            }
            JavaComposeBridge.updaterSet(composerObj, layout, ComposeUiNode.Companion.f);
            JavaComposeBridge.updaterSet(composerObj, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            JavaComposeBridge.updaterSet(composerObj, compositeKeyHash, ComposeUiNode.Companion.g);
            JavaComposeBridge.updaterReconcile(composerObj, ComposeUiNode.Companion.h);
            JavaComposeBridge.updaterSet(composerObj, modifierC, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(composerObj, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerObj, -2019821503, "");
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier progressArc = androidx.compose.foundation.layout.p.a.b(companion);
            ComposerKt.sourceInformationMarkerStart(composerObj, -1727722262, "");
            // The draw lambda is rebuilt only when either animation state object changes;
            // otherwise the cached instance is kept.
            boolean invalid = composerObj.u(colorAnimation) | composerObj.u(progressAnimation);
            Object cached = composerObj.N();
            if (invalid || cached == Composer.a_2.a) {
                cached = new OnboardingBlock(strokeWidth, progressColor, colorAnimation, progressAnimation);
                composerObj.H(cached);
            }
            Function1 drawBlock = (Function1) cached;
            ComposerKt.sourceInformationMarkerEnd(composerObj);
            androidx.compose.foundation.v.a(0, composerObj, progressArc, drawBlock);
            // The label shows the value rounded up, so 4.2 is shown as "5".
            JavaComposeBridge.text(MiscHelpers.formatArgs(new Object[]{(float) Math.ceil(value)}, 1, "%.0f", "format(...)"),
                    null, KdsTheme.getColorScheme(composerObj).getText().getPrimary().base, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composerObj).label.medium, composerObj, 0, 0,
                    131066);
            ComposeGroupHelper.endLayoutGroups(composerObj, composerObj, composerObj, composerObj, composerObj);
        } else {
            composerObj.n();
        }
        // The restart scope replays this call with the effective stroke and colors.
        e2 scopeUpdateScope = composerObj.D();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ProgressBarLambda(maxValue, value, modifier, strokeWidth, trackColor, progressColor,
                    changed);
        }
    }
}
