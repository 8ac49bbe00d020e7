package com.selrinix.rewards.common.ui.errorpage;

import BranoLio.ui.LayoutEndHelper;
import BranoLio.ui.LayoutStartHelper;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.x0;
import androidx.compose.material3.ad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.y1;
import androidx.compose.ui.res.h;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Error screen composable: an image, an optional title and an optional subtitle laid out in a
 * vertical column.
 */
public final class ErrorPage {
    public static final void ErrorPageContent(int res, @Nullable Modifier modifier, @Nullable String title,
            @Nullable String subtitle, long textColor, float imageSize, @Nullable Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(-383618809);
        // Collect which arguments changed since the previous composition
        int dirty;
        // Each parameter owns a bit group in changed; if the caller left it unknown, the composer
        // compares it against the stored value.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.y(res) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means modifier was omitted; it is then marked static (0x30) and
        // replaced by the companion Modifier later.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.u(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.u(title) ? 256 : 128;
        }
        // Bit 8 of defaults means subtitle was omitted, and it becomes null below, which hides the
        // subtitle block.
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.u(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        if ((changed & 0x6000) == 0) {
            int colorBits;
            // When the color is defaulted it is never compared and is marked unchanged, because
            // the theme value is read below.
            if ((defaults & 0x10) == 0 && restartComposer.z(textColor)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        // Bit 0x20 of defaults means imageSize was omitted; it is then set to 90.
        int imageSizeDefault = defaults & 0x20;
        if (imageSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.x(imageSize) ? 131072 : 65536;
        }
        // Skips the whole body only when every parameter group reports unchanged and no forced
        // recomposition bit is set.
        if (restartComposer.G(dirty & 1, (0x12493 & dirty) != 74898)) {
            restartComposer.Q();
            Modifier.a_2 companion = Modifier.a_2.a;
            // On recomposition the defaults computed earlier are reused, so only the color's dirty
            // bits are cleared.
            if ((changed & 1) != 0 && !restartComposer.p()) {
                restartComposer.n();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Apply default argument values
                if (modifierDefault != 0) {
                    currentModifier = companion;
                }
                if (subtitleDefault != 0) {
                    // A defaulted subtitle must be null so that the subtitle branch below adds no
                    // gap or text.
                    currentSubtitle = null;
                }
                if ((defaults & 0x10) != 0) {
                    textColor = KdsTheme.getColorScheme(restartComposer).getText().standard.getValue();
                    dirty &= ~0xe000;
                }
                if (imageSizeDefault != 0) {
                    imageSize = 90;
                }
            }
            restartComposer.I();
            var verticalArrangement = c.f;
            float topPadding = KdsTheme.getSpacing(restartComposer).getL();
            Modifier paddedModifier = f2.i(currentModifier, KdsTheme.getSpacing(restartComposer).getL(), topPadding,
                    KdsTheme.getSpacing(restartComposer).getL(), KdsTheme.getSpacing(restartComposer).getM());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.b_2.a_2.n, restartComposer, 54);
            int keyHash = LayoutStartHelper.startLayout(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 localMap = restartComposer.g();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, paddedModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // The layout node can only be created with an applier present; otherwise invalidApplier() throws.
            if (restartComposer.C() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.l();
            // A new node is created only during insertion; otherwise the existing node is reused
            // and updated.
            if (restartComposer.B()) {
                restartComposer.S(factory);
            } else {
                restartComposer.h();
            }
            i3.c(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            i3.c(restartComposer, localMap, ComposeUiNode.Companion.e);
            i3.c(restartComposer, keyHash, ComposeUiNode.Companion.g);
            i3.b(restartComposer, ComposeUiNode.Companion.h);
            i3.c(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -633546278, "");
            // res's dirty bits are shifted into the parameter position expected by the painter
            // resource call.
            x0.b(h.b(res, restartComposer, dirty << 3 & 0x70 | 6), null,
                    y1.a(y2.o(companion, imageSize), "error_page_image"), null, null, null, restartComposer, 48, 120);
            a3.a(restartComposer, y2.g(companion, KdsTheme.getSpacing(restartComposer).getL()));
            // Both branches open a replace group with distinct keys so that toggling the title
            // between null and non-null swaps groups cleanly.
            if (title == null) {
                restartComposer.startReplaceGroup(-633249300);
                restartComposer.r();
            } else {
                restartComposer.startReplaceGroup(-633249299);
                Modifier titleModifier = y1.a(companion, "error_page_title");
                d1 titleStyle = KdsTheme.getTypography(restartComposer).headline.medium;
                // The title color's dirty bits are moved into the color slot of the text call; the
                // style value 3 is passed as given.
                ad.c(title, titleModifier, textColor, null, 0L, null, null, null, 0L, null,
                        new androidx.compose.ui.text.style.g(3), 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
                        dirty >> 6 & 0x380 | 0x30, 0, 130040);
                restartComposer.r();
            }
            // A null subtitle also drops the textGap spacer, so no empty gap is left below the
            // title.
            if (currentSubtitle == null) {
                restartComposer.startReplaceGroup(-632949499);
                restartComposer.r();
            } else {
                restartComposer.startReplaceGroup(-632949498);
                a3.a(restartComposer, y2.g(companion, KdsTheme.getSpacing(restartComposer).getTextGap()));
                Modifier subtitleModifier = y1.a(companion, "error_page_subtitle");
                d1 subtitleStyle = KdsTheme.getTypography(restartComposer).body.regular;
                ad.c(currentSubtitle, subtitleModifier, textColor, null, 0L, null, null, null, 0L, null,
                        new androidx.compose.ui.text.style.g(3), 0L, 0, false, 0, 0, null, subtitleStyle,
                        restartComposer, dirty >> 6 & 0x380 | 0x30, 0, 130040);
                restartComposer.r();
            }
            LayoutEndHelper.endLayout(restartComposer, restartComposer, restartComposer, restartComposer,
                    restartComposer);
        } else {
            restartComposer.n();
        }
        // Registers the restart lambda with the resolved modifier and subtitle so a later
        // recomposition repeats this call with the same inputs.
        e2 scope = restartComposer.D();
        if (scope != null) {
            scope.d = new ErrorPageLambda(res, currentModifier, title, currentSubtitle, textColor, imageSize, changed,
                    defaults);
        }
    }
}
