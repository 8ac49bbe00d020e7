/*
 * Draws a centered column holding a vector image, an optional title and an optional subtitle, as
 * an expanded Compose function that manages its own restart group. Changed-flag bits for each
 * argument are collected into dirty. They decide whether the body may be skipped, and are then
 * shifted into the flag arguments of the child calls. Bits of defaults choose defaults for
 * modifier, subtitle, text color and image size, and the resolved values go to ErrorPageLambda so
 * the runtime can re-run this function alone.
 */
package com.selrinix.rewards.common.ui.errorpage;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ImageKt;
import arch.compose.ComposerCalls;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ErrorPage {
    public static final void ErrorPageContent(int res, @Nullable Modifier modifier, @Nullable String title,
            @Nullable String subtitle, long textColor, float imageSize, @Nullable Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(-383618809);
        // Collect which arguments changed since the previous composition
        int dirty;
        // Each argument owns three bits of dirty, starting at bit 1: res 0x6, modifier 0x30, title
        // 0x180, subtitle 0xc00, textColor 0xe000, imageSize 0x30000. The lower bit of a pair
        // means unchanged and the upper one means changed; a slot the caller already filled is
        // kept as is.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(res) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // A defaulted argument gets both bits set, which the skip test treats like unchanged; the
        // value itself is filled in later.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // title has no default bit (defaults & 4 is never read), so it is compared whenever the
        // caller gave no flags for it.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        if ((changed & 0x6000) == 0) {
            int colorBits;
            // A defaulted color is reported as unchanged without comparing, because its real value
            // is only taken from the theme inside the defaults block.
            if ((defaults & 0x10) == 0 && restartComposer.changed(textColor)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        int imageSizeDefault = defaults & 0x20;
        if (imageSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(imageSize) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 and the lower bit of every slot. The body is skipped only when the
        // result equals 0x12492, meaning every argument is unchanged or static and bit 0 is clear.
        // Example: a new title sets 256 instead of 128, bit 7 is missing, and the column is
        // recomposed.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // values captured by the restart lambda are used. A theme-derived color still has its
            // slot cleared to 0, so child calls compare it themselves.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Apply default argument values
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The default color is read from the theme each time defaults are computed, so
                    // its three dirty bits are cleared rather than trusted.
                    textColor = KdsTheme.getColorScheme(restartComposer).getText().standard.getValue();
                    dirty &= ~0xe000;
                }
                if (imageSizeDefault != 0) {
                    imageSize = 90;
                }
            }
            restartComposer.endDefaults();
            var verticalArrangement = Arrangement.INSTANCE.getCenter();
            float topPadding = KdsTheme.getSpacing(restartComposer).getL();
            // Padding uses the theme's L spacing for the first three values and M for the last.
            Modifier paddedModifier = JavaComposeBridge.padding(currentModifier, KdsTheme.getSpacing(restartComposer).getL(), topPadding,
                    KdsTheme.getSpacing(restartComposer).getL(), KdsTheme.getSpacing(restartComposer).getM());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // The layout node can only be created with an applier present; otherwise invalidApplier() throws.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later ones
            // the existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -633546278, "");
            // dirty << 3 & 0x70 moves res's bits (mask 0x6) into bits 4 to 6 of vectorResource's
            // flags, and 6 fills bits 1 and 2.
            ImageKt.Image(ComposerCalls.vectorResource(res, restartComposer, dirty << 3 & 0x70 | 6), null,
                    TestTagKt.testTag(JavaComposeBridge.size(companion, imageSize), "error_page_image"), null, null, 0.0F, null, restartComposer, 48, 120);
            SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getSpacing(restartComposer).getL()), restartComposer, 0);
            // The null and non-null branches use different replace-group keys, so the runtime can
            // tell which children the slot table holds when the title appears or disappears.
            if (title == null) {
                restartComposer.startReplaceGroup(-633249300);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-633249299);
                Modifier titleModifier = TestTagKt.testTag(companion, "error_page_title");
                TextStyle titleStyle = KdsTheme.getTypography(restartComposer).title.medium;
                // dirty >> 6 & 0x380 moves textColor's bits (0xe000) into bits 7 to 9, the slot of
                // the third argument, and 0x30 sets both bits of the modifier slot.
                ComposerCalls.text(title, titleModifier, textColor, null, 0L, null, null, null, 0L, null,
                        JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
                        dirty >> 6 & 0x380 | 0x30, 0, 130040);
                restartComposer.endReplaceGroup();
            }
            // currentSubtitle is checked rather than subtitle, so a defaulted subtitle (null)
            // shows nothing. A present subtitle is set off by a TextGap spacer.
            if (currentSubtitle == null) {
                restartComposer.startReplaceGroup(-632949499);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-632949498);
                SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getSpacing(restartComposer).getTextGap()), restartComposer, 0);
                Modifier subtitleModifier = TestTagKt.testTag(companion, "error_page_subtitle");
                TextStyle subtitleStyle = KdsTheme.getTypography(restartComposer).body.regular;
                ComposerCalls.text(currentSubtitle, subtitleModifier, textColor, null, 0L, null, null, null, 0L, null,
                        JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle,
                        restartComposer, dirty >> 6 & 0x380 | 0x30, 0, 130040);
                restartComposer.endReplaceGroup();
            }
            SerializerHelpers.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no lambda is registered. Otherwise the lambda
        // captures the resolved modifier, subtitle, color and size plus the original changed and
        // defaults, so a replay with bit 0 set reuses them.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorPageLambda(res, currentModifier, title, currentSubtitle, textColor, imageSize, changed,
                    defaults));
        }
    }
}
