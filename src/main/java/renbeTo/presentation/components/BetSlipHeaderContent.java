/*
 * Renders one of three header variants into a Composer, each wired to $onClose. Variant 0
 * delegates to BetBuilderSkeletons.ButtonSkeleton, and variant 1 draws a square SkeletonBox. Any
 * other number builds a full-width Column holding an a3.a call, a BottomSheetSurface and a Box.
 * The Box contains a title text built with the Center alignment and a close icon built with
 * CenterEnd, and the Column ends with a second a3.a call and a divider. Variants 1 and up check
 * composer.shouldExecute first and otherwise skip to the group end. The two constructors differ
 * only in whether the caller chooses the variant.
 */
package renbeTo.presentation.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.y7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.bottomsheet.BottomSheetSurfaceKt;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

/* Composable content selected by classId; all variants share the same callback. */
public final class BetSlipHeaderContent implements Function2 {
    /**
     * Set to 0 by the two-argument constructor and otherwise chosen by the caller; anything other
     * than 0 or 1 takes the default layout.
     */
    public final int classId;
    public final Function0 $onClose;

    /**
     * The int is ignored and the variant is forced to 0, the ButtonSkeleton delegate.
     */
    public BetSlipHeaderContent(int i, Function0 onClose) {
        this.classId = 0;
        this.$onClose = onClose;
    }

    /**
     * The byte is not stored, and classId is taken exactly as given.
     */
    public BetSlipHeaderContent(Function0 onClose, int classId, byte b) {
        this.classId = classId;
        this.$onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // A Composer must come first; any other type throws ClassCastException at this cast.
        Composer composer = (Composer) composerObject;
        switch (this.classId) {
            case 0:
                ((Integer) changedObject).intValue();
                // Passes 7 through updateChangedFlags as the changed flags for the nested call, not the flags
                // received here, so that call always gets the same value.
                BetBuilderSkeletons.ButtonSkeleton(this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) changedObject).intValue();
                // Low bit set, or the bits 0 and 1 not equal to 2, means the body must run;
                // otherwise the group is skipped with composer.skipToGroupEnd(). For example, 2 skips and 3
                // recomposes.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function0 onClose = this.$onClose;
                    // Width and height both read theme value j, so this skeleton is always square.
                    androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(KdsTheme.getTextSemantics(composer).j);
                    androidx.compose.ui.unit.Dp height = JavaComposeBridge.dp(KdsTheme.getTextSemantics(composer).j);
                    // The corner radius 16 is a fixed number rather than a theme value.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(16);
                    SkeletonKt.SkeletonBox(null, width, height, shape, onClose, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int changedFlags = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The outer column spans the full width, and its policy below stacks children
                    // from the top and centers them horizontally.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    // This node factory, and the setters read below, are reused for the inner Box
                    // node.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier there is nowhere to attach the node; throw null makes
                    // sure control never continues past invalidApplier.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // When inserting, a new node is created from nodeFactory; when recomposing,
                    // the existing node is reused via composer.useNode().
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Values are applied to the new or reused node in a fixed order: measure
                    // policy, composition locals, key hash, reconcile, then modifier.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, columnPolicy, policySetter);
                    Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, localMap, localMapSetter);
                    Integer hashKey = Integer.valueOf(hashComposerState);
                    Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, hashKey, hashSetter);
                    Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, nodeCallback);
                    Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, materialized, modifierSetter);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1687636094, "");
                    a3.a(composer, JavaComposeBridge.height(Modifier.Companion, KdsTheme.getSemanticsLocal(composer).d));
                    // Both colors passed to BottomSheetSurface come from the active color scheme,
                    // so they follow theme changes on recomposition.
                    long color = KdsTheme.getColorScheme(composer).q().h.a.a;
                    BottomSheetSurfaceKt.BottomSheetSurface(null, 0.0f, 0.0f, null, KdsTheme.getColorScheme(composer).o().r.c, color, 0.0f, composer, 0, 79);
                    Modifier fillWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    // The Box places children at the top start unless a child's own alignment
                    // modifier says otherwise, and false keeps the box's minimum constraints from
                    // being passed on to children.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int hashComposerState2 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillWidth2);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, boxPolicy, policySetter);
                    JavaComposeBridge.updaterSet(composer, localMap2, localMapSetter);
                    // Receives the Box's key hash with hashSetter and nodeCallback, in place of
                    // the separate set and reconcile calls made for the column.
                    SerializerHelpers.setComposeContent(hashComposerState2, composer, hashSetter, composer, nodeCallback);
                    JavaComposeBridge.updaterSet(composer, materialized2, modifierSetter);
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -3860708, "");
                    Modifier titleModifier = androidx.compose.foundation.layout.p.a.a(androidx.compose.ui.Alignment.Companion.getCenter(), Modifier.Companion);
                    // The title comes from a string resource, so it follows the device locale,
                    // while its style and color come from the theme.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.betslip___message_existing_selections_title, composer, 0);
                    TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).e.d_3;
                    long textColor = KdsTheme.getColorScheme(composer).getText().s.a;
                    // Only the title, its modifier, color and style carry values; the other
                    // optional arguments are null, 0, 0L or false.
                    JavaComposeBridge.text(title, titleModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    // The close modifier is built inside out: positioned with CenterEnd, padded
                    // with theme value j, clipped to a rounded shape whose radius is theme value
                    // d, and then passed with $onClose to ClickableKt.a.
                    Modifier closeModifier = ClickableKt.a(androidx.compose.ui.draw.ClipKt.clip(arch.compose.JavaComposeBridge.padding(androidx.compose.foundation.layout.p.a.a(androidx.compose.ui.Alignment.Companion.getCenterEnd(), Modifier.Companion), 0.0F, 0.0F, KdsTheme.getSemanticsLocal(composer).j, 0.0F), JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).d)), null, y7.a(0.0f, 7, 0L, false), false, null, null, this.$onClose, 28);
                    // Uses the modifier built above, so this icon is where $onClose is attached in
                    // the default layout.
                    JavaComposeBridge.icon(androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_close, composer, 6), null, closeModifier, KdsTheme.getColorScheme(composer).o().e.a, composer, 48, 0);
                    // Comes right after the icon, where the Box's content ends, so the a3.a call
                    // and divider that follow become later children of the outer Column.
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                    a3.a(composer, JavaComposeBridge.height(Modifier.Companion, KdsTheme.getSemanticsLocal(composer).f_3));
                    // The divider takes its color from the color scheme and is the last child
                    // before the final end call.
                    JavaComposeBridge.horizontalDivider(null, 0.0f, KdsTheme.getColorScheme(composer).o().t.a, composer, 0, 3);
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    // Reached when the flags show no change and the composer can skip, which
                    // leaves the previous output in place.
                    composer.skipToGroupEnd();
                }
                // Every variant returns Unit.INSTANCE, the only value composable content yields.
                return Unit.INSTANCE;
        }
    }
}
