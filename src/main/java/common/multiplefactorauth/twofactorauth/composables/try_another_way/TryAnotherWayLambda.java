/*
 * Function2 adapter with two kinds, chosen by constructor. Kind 0 draws ShowContactSupportSection
 * with the captured onClick and a fixed mask. Kind 1 builds a loading placeholder by hand with
 * Compose's node API. It is a full-width column holding a centred title box, a row of label, icon,
 * icon and label boxes, two full-width lines, a 155-wide line, an indented 104-wide line, and a
 * box whose bottom-centred child has the theme's button height. Every SkeletonBox gets the same
 * onClick and a corner radius of 12. Sizes that follow text come from KdsTheme during composition.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class TryAnotherWayLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * Kind 0 constructor; invoke draws the contact-support section.
     */
    public TryAnotherWayLambda(int flags, Function0 onClick) {
        this.kind = 0;
        this.onClick = onClick;
    }

    /**
     * Kind 1 constructor; invoke draws the skeleton placeholder.
     */
    public TryAnotherWayLambda(Function0 onClick) {
        this.kind = 1;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is read only for its cast; ShowContactSupportSection gets
                // updateChangedFlags(1) on every call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContactSupportSheetContent.ShowContactSupportSection(this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Unboxing throws if the mask is null.
                int intValue = (Integer) obj2;
                // The first argument is false only when the two low bits equal 2, and intValue & 1
                // passes the force bit. For example, intValue 2 gives 2 & 3 = 2, so unless the
                // composer decides to run anyway, skipToGroupEnd runs. intValue 3 gives 3, so the
                // placeholder is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Skeleton placeholder: a column with a title, a row of labels, text lines and a bottom box
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The column fills the width and takes its padding from the theme's
                    // blockSpacing and vertical padding.
                    Modifier columnModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(composer).blockSpacing,
                            KdsTheme.getSemanticsLocal(composer).getVerticalPadding());
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Children are separated by the theme's columnSpacing, and the measure policy
                    // below aligns them to the start edge.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).columnSpacing);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Opens the column's layout group. The returned hash is what setKeyHash writes
                    // into the node below.
                    int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    // Locals and the materialized modifier are resolved before the node starts,
                    // because the setters below need them.
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // This node factory is reused for the row node further down.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier there is no tree to attach nodes to. invalidApplier
                    // throws, so the throw null after it is not reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // The first composition creates a new node; later recompositions reuse the
                    // existing one through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters fetched here are reused for the row, while the box fetches its
                    // own.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(composer, columnLocals, setLocalMap);
                    // Boxed because the key-hash setter takes an Integer.
                    Integer columnKeyHashBoxed = columnKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(composer, columnKeyHashBoxed, setKeyHash);
                    Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(composer, initNode);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(composer, materializedColumn, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1944337798, "");
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
                    // horizontalAlignment is assigned inline and reused for the row's modifier, so
                    // the title and the row are both centred horizontally.
                    HorizontalAlignElement titleModifier = new HorizontalAlignElement(horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
                    float titleHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                    // A single corner radius shared by every skeleton shape in this branch.
                    float cornerRadius = 12;
                    androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    // The title placeholder is 160 wide and one text line tall.
                    androidx.compose.ui.unit.Dp titleWidthDp = JavaComposeBridge.dp(160);
                    androidx.compose.ui.unit.Dp titleHeightDp = JavaComposeBridge.dp(titleHeight);
                    // The kind-1 onClick, passed unchanged into every SkeletonBox of this
                    // placeholder.
                    Function0 onClickAction = this.onClick;
                    SkeletonKt.SkeletonBox(titleModifier, titleWidthDp, titleHeightDp, titleShape, onClickAction, composer, 48, 0);
                    // The row is centred with the same alignment as the title, and blockSpacing is
                    // its only nonzero padding.
                    Modifier rowModifier = arch.compose.JavaComposeBridge.padding(new HorizontalAlignElement(horizontalAlignment), 0.0F, KdsTheme.getSemanticsLocal(composer).blockSpacing,
                            0.0F, 0.0F);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getRowSpacing());
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    // Row children are spaced by the theme's row spacing and aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // The row node gets the same applier guard and insert-or-reuse step as the
                    // column.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The row reuses the column's measure-policy and locals setters with its own
                    // values.
                    JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                    JavaComposeBridge.updaterSet(composer, rowLocals, setLocalMap);
                    // Receives the row's key hash together with the same setKeyHash and initNode
                    // that the column applied in two separate calls.
                    SerializerHelpers.setComposeContent(rowKeyHash, composer, setKeyHash, composer, initNode);
                    JavaComposeBridge.updaterSet(composer, materializedRow, setModifier);
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 454405558, "");
                    androidx.compose.ui.Alignment.Vertical verticalAlignment;
                    // verticalAlignment is reused by the second label, so both labels centre
                    // vertically in the row.
                    VerticalAlignElement firstLabelModifier = new VerticalAlignElement(verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically());
                    // Both labels share this width of 128.
                    float labelWidth = 128;
                    float firstLabelHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape firstLabelShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    SkeletonKt.SkeletonBox(firstLabelModifier, JavaComposeBridge.dp(labelWidth),
                            JavaComposeBridge.dp(firstLabelHeight), firstLabelShape, onClickAction, composer, 48, 0);
                    // Width and height are passed as null here; the theme's icon size reaches the
                    // box through the modifier.
                    SkeletonKt.SkeletonBox(JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(composer).getIconSize()), null, null, JavaComposeBridge.roundedCornerShape(cornerRadius), onClickAction,
                            composer, 0, 6);
                    SkeletonKt.SkeletonBox(JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(composer).getIconSize()), null, null, JavaComposeBridge.roundedCornerShape(cornerRadius), onClickAction,
                            composer, 0, 6);
                    VerticalAlignElement secondLabelModifier = new VerticalAlignElement(verticalAlignment);
                    float secondLabelHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape secondLabelShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    SkeletonKt.SkeletonBox(secondLabelModifier, JavaComposeBridge.dp(labelWidth),
                            JavaComposeBridge.dp(secondLabelHeight), secondLabelShape, onClickAction, composer, 48, 0);
                    // Ends the row's markers, so the boxes that follow are emitted into the column
                    // again.
                    SerializerHelpers.endSourceMarkers(composer, composer, composer, composer, composer);
                    // The replace group wraps the loop's two line boxes as one block, closed by
                    // endReplaceGroup after the loop.
                    composer.startReplaceGroup(-1045607763);
                    for (int line = 0; line < 2; line++) {
                        // Each line fills the width and is offset by blockSpacing. Width is null,
                        // so the box follows the full-width modifier.
                        Modifier lineModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                                KdsTheme.getSemanticsLocal(composer).blockSpacing, 0.0F, 0.0F);
                        float lineHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                        androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                        SkeletonKt.SkeletonBox(lineModifier, null, JavaComposeBridge.dp(lineHeight), lineShape,
                                onClickAction, composer, 0, 2);
                    }
                    composer.endReplaceGroup();
                    Modifier shortLineModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.getSemanticsLocal(composer).blockSpacing, 0.0F,
                            0.0F);
                    float shortLineHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape shortLineShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    // The short line is 155 wide and one text line tall, padded by blockSpacing
                    // like the lines above.
                    SkeletonKt.SkeletonBox(shortLineModifier, JavaComposeBridge.dp(155),
                            JavaComposeBridge.dp(shortLineHeight), shortLineShape, onClickAction, composer, 48, 0);
                    // The indented line uses the theme's startPadding plus blockSpacing on two
                    // sides, and it is 104 wide.
                    Modifier indentedLineModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(composer).startPadding,
                            KdsTheme.getSemanticsLocal(composer).blockSpacing, 0.0F, KdsTheme.getSemanticsLocal(composer).blockSpacing);
                    float indentedLineHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape indentedLineShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    SkeletonKt.SkeletonBox(indentedLineModifier, JavaComposeBridge.dp(104),
                            JavaComposeBridge.dp(indentedLineHeight), indentedLineShape, onClickAction, composer, 48, 0);
                    h0 fillSize = y2.c;
                    ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                    // The box aligns children to the top start, and false leaves the children's
                    // minimum constraints unpropagated.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, fillSize);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A third node, created when inserting and reused otherwise, like the column
                    // and row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Unlike the row, the box fetches each setter again, then applies them in the
                    // column's order.
                    JavaComposeBridge.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedBox, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -1699101624, "");
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    androidx.compose.ui.d bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                    // bottomModifier is built from the full-width modifier and the BottomCenter
                    // alignment.
                    Modifier bottomModifier = androidx.compose.foundation.layout.p.a.a(bottomAlignment, fullWidth);
                    // The bottom placeholder takes the theme's button height. Width is null, so it
                    // follows the full-width modifier.
                    float bottomHeight = KdsTheme.getTextSemantics(composer).buttonHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape bottomShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
                    SkeletonKt.SkeletonBox(bottomModifier, null, JavaComposeBridge.dp(bottomHeight), bottomShape, onClickAction,
                            composer, 0, 2);
                    // These two closing calls end the box and then the column opened above.
                    SerializerHelpers.endSourceMarkers(composer, composer, composer, composer, composer);
                    SerializerHelpers.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    // When skipped, the previously emitted placeholder stays as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
