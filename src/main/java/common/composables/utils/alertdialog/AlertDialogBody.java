/*
 * Builds the alert card's content: a column holding a close button, an optional icon, title and
 * message, and then a row with up to two buttons. invoke first decides whether to run at all. When
 * it runs, it emits the column node, adds its children in a fixed order, opens a row node with the
 * same node constructor and property setters, and closes both. Each optional part sits in a
 * replace group whose key differs between the present and absent cases, so the slot table never
 * reuses one case's content for the other.
 */
package common.composables.utils.alertdialog;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.t;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.material3.l0;
import androidx.compose.material3.r0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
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

public final class AlertDialogBody implements Function2 {
    public final boolean showClose;
    public final Function0 onClose;
    /**
     * Nullable drawable id; null leaves the icon out and emits only an empty group.
     */
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer messageRes;
    /**
     * Shows the negative button only when negativeTextRes is also non-null.
     */
    public final boolean showNegative;
    public final Integer negativeTextRes;
    public final Function0 onNegative;
    /**
     * Nullable label id; null leaves out the positive button entirely.
     */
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
        // The body runs unless the low two bits of the flags equal 2, meaning nothing changed; bit
        // 0 is passed to shouldExecute separately. When the body is skipped, skipToGroupEnd keeps
        // what the last run emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = y2.y(companion, null, 3);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children stack from the top. The policy is built before the node exists and is
            // applied to it by the first updaterSet below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.m, composer, 0);
            // The returned hash is later stored on the column node through the key-hash setter.
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The modifier is resolved against the composer before it is set on the node.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Fetched once and reused for the row node, as are the four setters and the callback
            // taken below.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // With no applier there is no node tree to emit into, so invalidApplier is called and
            // the method leaves by exception.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates a new node; later passes reuse the node already at
            // this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Properties are applied in this order: measure policy, composition locals, key hash,
            // reconcile callback, modifier. The row below applies them in the same order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1292665553, "");
            // This call runs on every pass. showClose and onClose are passed in as arguments, not
            // used to skip the call.
            LoginFormComponents.CloseButton(null, null, 0L, this.showClose, false, null, this.onClose, composer, 0, 55);
            Integer iconRes = this.iconRes;
            // A null icon opens an empty group whose key is one less than the non-null key, so
            // switching between the cases replaces the group. The shared endReplaceGroup after the
            // branch closes either one.
            if (iconRes == null) {
                composer.startReplaceGroup(-1292645808);
            } else {
                composer.startReplaceGroup(-1292645807);
                // The icon is sized 72 and given a HorizontalAlignElement.
                Modifier iconModifier = JavaComposeBridge.size(companion, 72).then(new HorizontalAlignElement(Alignment.Companion.n));
                // No content description is passed for the image.
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0), null, iconModifier, null, null, 0.0F, null, composer,
                        Painter.$stable | 0x30, 120);
            }
            composer.endReplaceGroup();
            Integer titleRes = this.titleRes;
            // Unlike the icon, each branch here closes its own group.
            if (titleRes == null) {
                composer.startReplaceGroup(-1292281124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1292281123);
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
                Modifier titleModifier = JavaComposeBridge.padding(companion, 16);
                // The color and style are read from KdsTheme on each run: the default text color
                // and the medium heading style.
                long titleColor = KdsTheme.getColorScheme(composer).getText().defaultColor.value;
                TextStyle titleStyle = KdsTheme.getTypography(composer).getHeading().medium;
                // The title passes text alignment value 3; the message below passes none.
                JavaComposeBridge.text(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3),
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            }
            Integer messageRes = this.messageRes;
            if (messageRes == null) {
                composer.startReplaceGroup(-1291894957);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1291894956);
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(messageRes, composer, 0);
                // One value serves as the padding: 16 in three of the four positions and 0 in the
                // second.
                float padding = 16;
                JavaComposeBridge.text(message, arch.compose.JavaComposeBridge.padding(companion, padding, 0.0F, padding, padding), KdsTheme.getColorScheme(composer).getText().defaultColor.value, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(composer).body.regular, composer, 48,
                        0, 131064);
                composer.endReplaceGroup();
            }
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Buttons are placed from the row's start.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.j, composer, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "");
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row carries only Modifier.Companion, with nothing chained onto it.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // The same applier check and create-or-reuse step as for the column, using the same
            // constructor.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, rowLocals, setLocals);
            // Receives the row's key hash along with the key-hash setter and reconcile callback
            // taken for the column.
            SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
            JavaComposeBridge.updaterSet(composer, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1918254180, "");
            boolean showNegative = this.showNegative;
            // Both buttons take their weight from this row scope.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Integer negativeTextRes;
            // the negative button needs both the flag and a label
            if (showNegative && (negativeTextRes = this.negativeTextRes) != null) {
                composer.startReplaceGroup(-1918210471);
                // Both buttons use weight 1 with fill true. When both are shown they split the
                // row's width evenly; a lone button takes the whole row.
                Modifier weighted = rowScope.weight(companion, 1.0F, true);
                float outerPadding = 16;
                float innerPadding = 8;
                // Padding values 16, 0, 8, 16, followed by the test tag that UI tests use to find
                // this button.
                Modifier negativeModifier = TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(weighted, outerPadding, 0.0F, innerPadding, outerPadding), "alert_dialog_negative_button");
                // innerPadding also sets the corner radius of 8.
                androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(innerPadding);
                // A border of width 1 in the theme's outline color.
                BorderStroke border = t.a(KdsTheme.getColorScheme(composer).getBorder().outline.stroke, 1);
                // ButtonColors are built from the secondary background's base color; the other
                // three color arguments are 0.
                ButtonColors colors = l0.a(KdsTheme.getColorScheme(composer).getBackground().getSecondary().base.value, 0L, 0L, 0L, composer, 14);
                // The label content is a remembered composable lambda under a fixed key, built
                // from negativeTextRes.
                androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 2111403183, true, new MultiFunctionDispatcher(negativeTextRes, 3));
                // onNegative is passed first, followed by the modifier, shape, colors, border and
                // label content.
                r0.b(this.onNegative, negativeModifier, false, shape, colors, border, null, content, composer, 805306368, 420);
            } else {
                // Reached when the flag is false or there is no label; the empty group has its own
                // key.
                composer.startReplaceGroup(-1922083456);
            }
            composer.endReplaceGroup();
            Integer positiveTextRes = this.positiveTextRes;
            if (positiveTextRes == null) {
                // With no label, only an empty group is emitted, under a key one less than the key
                // of the button case.
                composer.startReplaceGroup(-1917162486);
            } else {
                composer.startReplaceGroup(-1917162485);
                float padding;
                // Padding values 0, 0, 16, 16. The assignment inside the call sets padding to 16
                // before the fourth argument reads it.
                Modifier positiveModifier = TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(rowScope.weight(companion, 1.0F, true), 0.0F, 0.0F, padding = 16, padding),
                        "alert_dialog_positive_button");
                // These colors use the primary background's accent color, and unlike the negative
                // button, no border is passed.
                ButtonColors colors = l0.a(KdsTheme.getColorScheme(composer).getBackground().getPrimary().accent.value, 0L, 0L, 0L, composer, 14);
                androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -496075317, true, new n(positiveTextRes, 4));
                // The label lambda is cast to Function3 for ActionButton, which also receives
                // onPositive.
                ActionButtonKt.ActionButton(positiveModifier, colors, null, null, null, null, this.onPositive, (Function3) content, composer, 12582912, 60);
            }
            composer.endReplaceGroup();
            // These calls run only after the positive button's group has ended, so everything
            // emitted above stays inside the row and column opened earlier.
            SerializerHelpers.endLayoutGroups(composer, composer, composer, composer, composer);
            SerializerHelpers.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
