package common.composables.utils.alertdialog;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.a1;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.v2;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.s;
import androidx.compose.foundation.t;
import androidx.compose.foundation.x0;
import androidx.compose.material3.ad;
import androidx.compose.material3.k0;
import androidx.compose.material3.l0;
import androidx.compose.material3.r0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.i3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.p;
import androidx.compose.runtime.w1;
import androidx.compose.foundation.layout.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.y1;
import androidx.compose.ui.text.d1;
import androidx.navigation3.runtime.n;

import casino.fragments.MultiFunctionDispatcher;

import com.raltefen.kds.KdsTheme;
import com.selrinix.login.common.ui.LoginFormComponents;

import gr.valdelor.sportsbook.ui.composables.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds the dialog column: close button, optional icon, title and message, then a row with up to
 * two buttons. Every null resource drops its element.
 */
public final class AlertDialogBody implements Function2 {
    public final boolean showClose;
    public final Function0 onClose;
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer messageRes;
    public final boolean showNegative;
    public final Integer negativeTextRes;
    public final Function0 onNegative;
    public final Integer positiveTextRes;
    public final Function0 onPositive;

    public AlertDialogBody(boolean showClose, Function0 onClose, Integer iconRes, Integer titleRes, Integer messageRes, boolean showNegative, Integer negativeTextRes, Function0 onNegative, Integer positiveTextRes, Function0 onPositive) {
        this.showClose = showClose;
        this.onClose = onClose;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.showNegative = showNegative;
        this.negativeTextRes = negativeTextRes;
        this.onNegative = onNegative;
        this.positiveTextRes = positiveTextRes;
        this.onPositive = onPositive;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips composition only when the change bits say nothing changed, the same check as in
        // DialogBodyLambda.
        if (composer.G(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = y2.y(companion, null, 3);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c.d_3, Alignment.Companion.m, composer, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
            w1 columnLocals = composer.g();
            Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node needs the applier; without it the runtime helper throws before any
            // node is created.
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            // When inserting, creates a new node; when recomposing, reuses the existing one. The
            // same check repeats for the row.
            if (composer.B()) {
                composer.S(constructor);
            } else {
                composer.h();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            i3.c(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, p, Unit> setLocals = ComposeUiNode.Companion.e;
            i3.c(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            i3.c(composer, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.h;
            // The node callback must run before the modifier is set, matching the order used for
            // the row.
            i3.b(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            i3.c(composer, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1292665553, "");
            // The close button is always composed, and its visibility is controlled by showClose.
            // This keeps the group structure the same whether or not it shows.
            LoginFormComponents.CloseButton(null, null, 0L, this.showClose, false, null, this.onClose, composer, 0, 55);
            Integer iconRes = this.iconRes;
            if (iconRes == null) {
                // Each optional element opens a replace group under its own key in both branches,
                // so that group positions do not shift when an element appears or disappears.
                composer.startReplaceGroup(-1292645808);
            } else {
                composer.startReplaceGroup(-1292645807);
                // The icon is a 72 square aligned by the companion alignment.
                Modifier iconModifier = y2.o(companion, 72).then(new a1(Alignment.Companion.n));
                x0.a(androidx.compose.ui.res.d.a(iconRes, composer, 0), null, iconModifier, null, null, 0.0F, null, composer,
                        Painter.$stable | 0x30, 120);
            }
            composer.r();
            Integer titleRes = this.titleRes;
            if (titleRes == null) {
                composer.startReplaceGroup(-1292281124);
                composer.r();
            } else {
                composer.startReplaceGroup(-1292281123);
                String title = androidx.compose.ui.res.g.d(composer, titleRes);
                Modifier titleModifier = f2.f(companion, 16);
                long titleColor = KdsTheme.getColorScheme(composer).getText().defaultColor.value;
                d1 titleStyle = KdsTheme.getTypography(composer).getHeading().medium;
                // A text-align value of 3 is applied to the title only; the message uses the
                // default alignment.
                ad.c(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null, new androidx.compose.ui.text.style.g(3),
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                composer.r();
            }
            Integer messageRes = this.messageRes;
            if (messageRes == null) {
                composer.startReplaceGroup(-1291894957);
                composer.r();
            } else {
                composer.startReplaceGroup(-1291894956);
                String message = androidx.compose.ui.res.g.d(composer, messageRes);
                float padding = 16;
                // The message has 16 padding on the start, end and bottom, and none on top; mask 2
                // keeps the top at its default.
                ad.c(message, f2.j(companion, padding, 0.0F, padding, padding, 2), KdsTheme.getColorScheme(composer).getText().defaultColor.value, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composer).body.regular, composer, 48,
                        0, 131064);
                composer.r();
            }
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            t2 rowPolicy = r2.a(androidx.compose.foundation.layout.c.b, Alignment.Companion.j, composer, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
            w1 rowLocals = composer.g();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, companion);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.l();
            if (composer.B()) {
                composer.S(constructor);
            } else {
                composer.h();
            }
            i3.c(composer, rowPolicy, setMeasurePolicy);
            i3.c(composer, rowLocals, setLocals);
            // One helper call covers the key-hash write and the node callback for the row, in
            // place of the separate calls used for the column.
            SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
            i3.c(composer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1918254180, "");
            boolean showNegative = this.showNegative;
            v2 rowScope = v2.a;
            Integer negativeTextRes;
            // the negative button needs both the flag and a label
            if (showNegative && (negativeTextRes = this.negativeTextRes) != null) {
                composer.startReplaceGroup(-1918210471);
                // Both buttons take weight 1 with fill, so when both show they split the row
                // equally.
                Modifier weighted = rowScope.a(1.0F, companion, true);
                float outerPadding = 16;
                float innerPadding = 8;
                // Padding is 16 on the outer side and the bottom and 8 toward the positive button;
                // the test tag lets UI tests find the button.
                Modifier negativeModifier = y1.a(f2.j(weighted, outerPadding, 0.0F, innerPadding, outerPadding, 2), "alert_dialog_negative_button");
                androidx.compose.foundation.shape.g shape = androidx.compose.foundation.shape.h.b(innerPadding);
                s border = t.a(KdsTheme.getColorScheme(composer).getBorder().outline.stroke, 1);
                k0 colors = l0.a(KdsTheme.getColorScheme(composer).getBackground().getSecondary().base.value, 0L, 0L, 0L, composer, 14);
                ComposableLambdaImpl content = ComposableLambdaKt.b(2111403183, new MultiFunctionDispatcher(negativeTextRes, 3), composer);
                r0.b(this.onNegative, negativeModifier, false, shape, colors, border, null, content, composer, 805306368, 420);
            } else {
                // The skipped-negative branch uses a key that does not differ by one from the
                // shown key, unlike the other pairs. Keep it distinct if you edit the keys.
                composer.startReplaceGroup(-1922083456);
            }
            composer.r();
            Integer positiveTextRes = this.positiveTextRes;
            if (positiveTextRes == null) {
                composer.startReplaceGroup(-1917162486);
            } else {
                composer.startReplaceGroup(-1917162485);
                float padding;
                // Padding is 16 on the end and bottom only, which mirrors the outer 16 on the
                // negative button.
                Modifier positiveModifier = y1.a(f2.j(rowScope.a(1.0F, companion, true), 0.0F, 0.0F, padding = 16, padding, 3),
                        "alert_dialog_positive_button");
                k0 colors = l0.a(KdsTheme.getColorScheme(composer).getBackground().getPrimary().accent.value, 0L, 0L, 0L, composer, 14);
                ComposableLambdaImpl content = ComposableLambdaKt.b(-496075317, new n(positiveTextRes, 4), composer);
                ActionButtonKt.ActionButton(positiveModifier, colors, null, null, null, null, this.onPositive, (Function3) content, composer, 12582912, 60);
            }
            composer.r();
            // Closes the row and column groups opened above; the number of calls must match the
            // markers and nodes that were started.
            SerializerHelpers.endLayoutGroups(composer, composer, composer, composer, composer);
            SerializerHelpers.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            composer.n();
        }
        return Unit.INSTANCE;
    }
}
