/*
 * Draws loading placeholders as a composable lambda, and `kind`, fixed by the constructor, picks
 * the body. Kind 0 hands `content` to SkeletonList. Any other kind builds a padded column spaced
 * by the theme's item spacing. That column holds six SkeletonBars rows, with horizontal dividers
 * between groups of rows. The Compose runtime calls invoke with a Composer and an int of changed
 * flags. For the column, a layout node is created on first composition or reused afterwards. Its
 * measure policy, composition locals, key hash and modifier are set on the node before any child
 * rows are emitted.
 */
package common.composables.skeletons;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.LayoutKeys;
import BranoLio.ui.LayoutMarkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.activity.bet.BetSkeletonLayout;
import androidx.compose.foundation.layout.Arrangement;
import arch.compose.JavaComposeBridge;

public final class SkeletonPlaceholder implements Function2 {
    /**
     * Selects the invoke branch: 0 runs SkeletonList, and every other value runs the column
     * layout. The one-argument constructor sets 1.
     */
    public final int kind;
    /**
     * Never called here. It is passed unchanged to SkeletonList or to every SkeletonBars row.
     */
    public final Function0 content;

    public SkeletonPlaceholder(Function0 content) {
        this.kind = 1;
        this.content = content;
    }

    public SkeletonPlaceholder(int variant, Function0 content) {
        // The int argument is ignored; this constructor always selects case 0.
        this.kind = 0;
        this.content = content;
    }

    /**
     * Both branches return Unit. The second argument carries the changed flags that decide whether
     * the column body runs or is skipped.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ((Number) arg2).intValue();
                // The incoming changed flags are read and dropped; RecomposeScopeImplKt.updateChangedFlags(1) forces the recompose
                // bit so SkeletonList always runs rather than skipping.
                SkeletonListKtKt.SkeletonList(this.content, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Bit 0 of changed forces work; if the low two bits equal 2, nothing changed and
                // the body may skip to composer.skipToGroupEnd().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Theme screen padding becomes the column's padding.
                    float hPad = KdsTheme.getSemanticsLocal(composer).getScreenPadding();
                    Modifier m = JavaComposeBridge.padding(Modifier.Companion, hPad);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    float spaceBetween = KdsTheme.getSemanticsLocal(composer).getItemSpacing();
                    // Spacing the column's children by the theme item spacing puts a gap between
                    // each bar row and divider without explicit spacers.
                    c.i spaceAndFillHeightAlignment = JavaComposeBridge.arrangementSpacedBy(spaceBetween);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // Column measure policy built from the spaced arrangement, with children
                    // aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spaceAndFillHeightAlignment, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The key hash returned here is written into the node below through the
                    // composite-key-hash setter.
                    int compositeKeyHash = LayoutKeys.startLayoutGroup(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    // The current composition locals and the materialized modifier are taken
                    // before the node starts, then pushed into it by the setters that follow.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, m);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A node can be emitted only when the composer has an applier. Without one,
                    // this branch ends in invalidApplier and the throw, so nothing below runs.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, which is the first composition at this position, a fresh
                    // node is built from the constructor; on recomposition the existing node is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // These setter calls push measure policy, locals, key hash and modifier into
                    // the current node. The modifier is set after the deactivated-node check.
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());

                    // Column of skeleton bars separated by dividers
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -16281816, "");
                    // Every row below receives this same function, so all bars share one content
                    // source.
                    Function0 innerContent = this.content;

                    // Both reads return the theme's skeletonHeight. The first is the bar's second
                    // argument, and the second is wrapped in dp for the fifth.
                    float textGraySubtleSize = KdsTheme.getTextSemantics(composer).skeletonHeight;
                    float helperTextSize = KdsTheme.getTextSemantics(composer).skeletonHeight;

                    // First row: width argument 114, plus a 35 dp argument; the later rows follow
                    // the same pattern with other literals.
                    BetSkeletonLayout.SkeletonBars(114.0f, textGraySubtleSize, null, JavaComposeBridge.dp(35), JavaComposeBridge.dp(helperTextSize), innerContent, composer, 3078, 4);

                    JavaComposeBridge.horizontalDivider(null, KdsTheme.getTextSemantics(composer).dividerThickness, KdsTheme.getColorScheme(composer).getBorder().getDivider().standard, composer, 0, 1);

                    float baseSize = KdsTheme.getTextSemantics(composer).skeletonHeight;
                    float atomicIconSize = KdsTheme.getTextSemantics(composer).skeletonHeight;

                    BetSkeletonLayout.SkeletonBars(65.0f, baseSize, null, JavaComposeBridge.dp(35), JavaComposeBridge.dp(atomicIconSize), innerContent, composer, 3078, 4);

                    // The only row that passes null for the last three optional arguments, and it
                    // uses a different pair of trailing int flags from the other rows.
                    BetSkeletonLayout.SkeletonBars(52.0f, KdsTheme.getTextSemantics(composer).skeletonHeight, null, null, null, innerContent, composer, 6, 28);

                    JavaComposeBridge.horizontalDivider(null, KdsTheme.getTextSemantics(composer).dividerThickness, KdsTheme.getColorScheme(composer).getBorder().getDivider().standard, composer, 0, 1);

                    float defaultHeightDp = KdsTheme.getTextSemantics(composer).skeletonHeight;
                    float promoHeight = KdsTheme.getTextSemantics(composer).skeletonHeight;

                    BetSkeletonLayout.SkeletonBars(47.0f, defaultHeightDp, null, JavaComposeBridge.dp(35), JavaComposeBridge.dp(promoHeight), innerContent, composer, 3078, 4);

                    // This row takes its first argument from the theme's wideSkeletonWidth instead
                    // of a literal. Its flag value is 3072, not the 3078 the literal-width rows
                    // pass.
                    float atomicTeamSize = KdsTheme.getTextSemantics(composer).wideSkeletonWidth;
                    float secondaryTeamSize = KdsTheme.getTextSemantics(composer).skeletonHeight;
                    float predictionTeamSize = KdsTheme.getTextSemantics(composer).skeletonHeight;

                    BetSkeletonLayout.SkeletonBars(atomicTeamSize, secondaryTeamSize, null, JavaComposeBridge.dp(35), JavaComposeBridge.dp(predictionTeamSize), innerContent, composer, 3072, 4);

                    JavaComposeBridge.horizontalDivider(null, KdsTheme.getTextSemantics(composer).dividerThickness, KdsTheme.getColorScheme(composer).getBorder().getDivider().standard, composer, 0, 1);

                    float smallSize = KdsTheme.getTextSemantics(composer).skeletonHeight;
                    float initialWidth = KdsTheme.getTextSemantics(composer).skeletonHeight;

                    // Last row: width argument 114, with 63 dp in place of the 35 dp used by the
                    // others.
                    BetSkeletonLayout.SkeletonBars(114.0f, smallSize, null, JavaComposeBridge.dp(63), JavaComposeBridge.dp(initialWidth), innerContent, composer, 3078, 4);

                    // Closes the column layout after the last row.
                    LayoutMarkers.endColumnLayout(composer, composer, composer, composer, composer);
                } else {
                    // Nothing changed, so the column and its rows are left as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
