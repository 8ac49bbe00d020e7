/*
 * Draws one of four small pieces from a single captured string, chosen by id when Compose calls
 * the object with a Composer and an Integer changed mask. Ids 0 and 1 and the default branch call
 * shouldExecute and skip to the group end when it says no. Id 2 always calls SportIcon with a mask
 * derived from 1. Branch 1 builds a row layout node directly and places a text label and a close
 * icon in it.
 */
package arena.presentation.components.markets;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MarketLabelContent implements Function2 {
    public final int id;
    /**
     * The one input every branch uses: a title, a sport icon argument, a filter label or an image
     * source.
     */
    public final String text;

    /**
     * Fixes id at 2, the SportIcon branch.
     */
    public MarketLabelContent(String text, int flags) {
        this.id = 2;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Modifier.Companion empty = Modifier.Companion;
        // This stays false, so the default branch's condition reduces to (changed & 3) != 2.
        boolean fallbackExecute = false;
        String text = this.text;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Example: changed 2 gives (2 & 3) == 2, so the first argument is false and the
                // flag bit is 0; changed 3 gives 3, which differs from 2, so shouldExecute gets
                // true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (!StringsKt.U(text)) {
                        // The two outcomes of U(text) use different group keys, so the composer
                        // keeps the title path's slots apart from the empty path's when the text
                        // changes.
                        composer.startReplaceGroup(587883057);
                        MarketComponents2.MarketTitle(0, composer, null, text);
                    } else {
                        composer.startReplaceGroup(1041579154);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float padding = 8;
                    // Padding uses 12 for one side and 8 for the other three, in the order that
                    // JavaComposeBridge.padding expects.
                    Modifier paddedModifier = JavaComposeBridge.padding(empty, 12, padding, padding, padding);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(4);
                    ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Row measurement with items spaced by 4 and centred vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 54);
                    int compositeKeyHash = BranoLio.ui.LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // With no applier, invalidApplier throws before any node is touched.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These updaterSet calls put the measure policy, composition locals and key
                    // hash on the node; the modifier is set last, after the reconcile step.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1430515813, "");
                    // The label's style and colour are read from the theme, and the test tags on
                    // the label and icon let UI tests find them.
                    TextStyle labelStyle = com.raltefen.kds.KdsTheme.typography(composer).label.regular;
                    long labelColor = com.raltefen.kds.KdsTheme.colors(composer).getText().secondary.getValue();
                    Modifier labelModifier = TestTagKt.testTag(empty, "casinoAppliedFilterLabel");
                    androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(3);
                    JavaComposeBridge.text(this.text, labelModifier, labelColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, labelStyle,
                            composer, 48, 24960, 109560);
                    Modifier iconModifier = TestTagKt.testTag(JavaComposeBridge.size(empty, 16).then(new VerticalAlignElement(alignment)), "casinoAppliedFilterIcon");
                    // The close icon is drawn from a drawable resource at size 16, aligned by the
                    // same vertical alignment as the row, and tinted with the theme's primary icon
                    // colour.
                    JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.close, composer, 0), null,
                            iconModifier, com.raltefen.kds.KdsTheme.colors(composer).getIcon().getPrimary().getValue(), composer, Painter.$stable | 0x30, 0);
                    BranoLio.ui.LayoutGroupEnds.endLayoutGroups(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other branches there is no skip check here; the mask is derived from
                // the constant 1.
                com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesKt.SportIcon(composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), text);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallbackExecute, changed & 1)) {
                    // The string is turned into an image source and drawn at size 34.
                    com.selrinix.ui.image.ImageKt.LoadImage(BranoLio.ui.ImageSources.toImageSource(text, "<this>", text), JavaComposeBridge.size(empty, 34), null,
                            null, null, null, null, null, null, 0, false, null, null, false, null, null, null, null,
                            composer, 48, 196608, 229372);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Lets the caller choose the branch; any id other than 0, 1 or 2 selects the image branch.
     */
    public MarketLabelContent(String text, int id, byte marker) {
        this.id = id;
        this.text = text;
    }
}
