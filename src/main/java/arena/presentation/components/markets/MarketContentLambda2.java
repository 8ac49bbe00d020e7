/*
 * Composes one market item, either by delegating to MarketGroup or by laying it out inline,
 * depending on which constructor built the instance. The inline branch adds padding and a
 * last-item or middle-item background taken from the item's style. It then emits a column node
 * with that modifier. Inside it, MarketLayout renders the item with a remembered MultiStateMapper,
 * followed by a divider when the item asks for one. isLast is read twice, once for the background
 * shape and once for the bottom padding, so the final item gets both the closing shape and the
 * outer bottom spacing.
 */
package arena.presentation.components.markets;

import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.market.MarketStyle;
import com.selrinix.sportsbook.modifier.ItemBackgroundKt;

import gr.valdelor.sportsbook.helpers.MultiStateMapper;
import gr.valdelor.sportsbook.ui.composables.MarketRowLayouts;
import gr.valdelor.sportsbook.viewModels.MarketItem2;
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketContentLambda2 implements Function2 {
    public final int branch;
    public final MarketItem2 viewModel;
    public final Modifier modifier;

    /**
     * Branch 0 only forwards to MarketGroup. The changed argument is accepted but not stored.
     */
    public MarketContentLambda2(MarketItem2 marketItem2, Modifier modifier, int changed) {
        this.branch = 0;
        this.viewModel = marketItem2;
        this.modifier = modifier;
    }

    /**
     * Branch 1 is the inline layout in invoke, and unlike branch 0 it reads the Integer argument
     * as dirty flags.
     */
    public MarketContentLambda2(MarketItem2 marketItem2, Modifier modifier) {
        this.branch = 1;
        this.viewModel = marketItem2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        switch (this.branch) {
            case 0:
                {
                    Composer $composer = (Composer) x0;
                    ((Integer) x1).getClass();
                    // The Integer argument is not read here. updateChangedFlags(1) supplies the
                    // flags passed to MarketGroup.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    MarketComponents.MarketGroup(this.viewModel, this.modifier, $composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) x0;
                    int $dirty = (Integer) x1;
                    // The first argument is true unless the low two bits are exactly 2. So $dirty
                    // 2 lets the composer skip to the group end, while 0, 1 or 3 run the body. Bit
                    // 0 is passed as the second argument.
                    if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                        MarketItem2 viewModel = this.viewModel;
                        MarketStyle style = viewModel.style;
                        boolean isLast = viewModel.isLast;
                        // Both background choices run inside this one replace group, which is
                        // closed right after the if.
                        $composer.startReplaceGroup(1303535223);
                        // The width is filled before padding of innerSpacing and 0 is added, and
                        // the background is chained after it with then. Because of this order, the
                        // background is drawn inside that padding.
                        Modifier horizontalPadded = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(this.modifier, 1.0F),
                                KdsTheme.getSemanticsLocal($composer).innerSpacing, 0.0F);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier itemBackground;
                        // The last item of the group gets its own background shape
                        if (isLast) {
                            // style.getClass() only null-checks the style. Border color and line
                            // height come from static MarketStyle getters, while the text color is
                            // read from this instance.
                            style.getClass();
                            itemBackground = horizontalPadded.then(ItemBackgroundKt.lastItemBackground(companion,
                                    MarketStyle.getBorderColor($composer),
                                    MarketStyle.getLineHeight($composer), style.getTextColor($composer), 1));
                        } else {
                            style.getClass();
                            itemBackground = horizontalPadded.then(ItemBackgroundKt.middleItemBackground(companion,
                                    MarketStyle.getBorderColor($composer), style.getTextColor($composer), 1));
                        }
                        $composer.endReplaceGroup();
                        // This padding of outerSpacing, 0, outerSpacing, 0 comes after the
                        // background in the chain. It therefore insets the column's content within
                        // the drawn background rather than around it.
                        Modifier modifierJ = arch.compose.JavaComposeBridge.padding(itemBackground,
                                KdsTheme.getSemanticsLocal($composer).outerSpacing, 0.0F, KdsTheme.getSemanticsLocal($composer).outerSpacing, 0.0F);
                        // A column with top arrangement and start alignment is built by hand. Its
                        // measure policy, composite key hash, local map and materialized modifier
                        // are all gathered before the node is emitted.
                        ComposerKt.sourceInformationMarkerStart($composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
                        int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer, $composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier modifierC = ComposedModifierKt.materializeModifier($composer, modifierJ);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
                        // A null applier leads to invalidApplier and then throw null, so
                        // composition never continues past this check without an applier.
                        if ($composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        $composer.startReusableNode();
                        // While inserting, a new node is created from the ComposeUiNode
                        // constructor. On recomposition, the existing node is reused instead.
                        if ($composer.getInserting()) {
                            $composer.createNode(function0);
                        } else {
                            $composer.useNode();
                        }
                        // The measure policy, locals and key hash are set on the node, then
                        // updaterReconcile runs, then the modifier is set. All of this happens
                        // before any child of the column is composed.
                        JavaComposeBridge.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet($composer, modifierC, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart($composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart($composer, -1628211729, "");
                        PreEventOffersUIModel offers = viewModel.offers;
                        ComposerKt.sourceInformationMarkerStart($composer, -1022352149, "");
                        // The mapper is rebuilt when offers differs by the composer's change
                        // check, or when the slot is still empty. Otherwise the previous
                        // composition's instance is reused. It is built only from the constant 3,
                        // so offers serves purely as the key for rebuilding.
                        boolean offersChanged = $composer.changed(offers);
                        Object remembered = $composer.rememberedValue();
                        if (offersChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MultiStateMapper(3);
                            $composer.updateRememberedValue(remembered);
                        }
                        // This cast requires whatever sits in the remembered slot to be a
                        // Function1.
                        Function1 function1 = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd($composer);
                        Modifier modifierE = SizeKt.fillMaxWidth(companion, 1.0F);
                        // Top padding is always innerSpacing. The bottom is outerSpacing for the
                        // last item and innerSpacing otherwise, and each case opens its own
                        // replace group key.
                        float topPadding = KdsTheme.getSemanticsLocal($composer).innerSpacing;
                        float bottomPadding;
                        if (isLast) {
                            $composer.startReplaceGroup(-1022343527);
                            bottomPadding = KdsTheme.getSemanticsLocal($composer).outerSpacing;
                        } else {
                            $composer.startReplaceGroup(-1022342792);
                            bottomPadding = KdsTheme.getSemanticsLocal($composer).innerSpacing;
                        }
                        $composer.endReplaceGroup();
                        // The item is laid out at full width, with the vertical padding chosen
                        // above and the remembered mapper.
                        MarketRowLayouts.MarketLayout(viewModel, function1, arch.compose.JavaComposeBridge.padding(modifierE, 0.0F, topPadding, 0.0F, bottomPadding), 0L,
                                $composer, 0, 8);
                        // The divider uses the text-semantics thickness and the style's background
                        // color. Its group key differs from the empty branch's key, so the two
                        // cases occupy different groups.
                        if (viewModel.hasDivider) {
                            $composer.startReplaceGroup(-1627769670);
                            float thickness = KdsTheme.getTextSemantics($composer).thickness;
                            style.getClass();
                            JavaComposeBridge.horizontalDivider(null, thickness, MarketStyle.getBackgroundColor($composer), $composer, 0, 1);
                        } else {
                            $composer.startReplaceGroup(-1630414094);
                        }
                        $composer.endReplaceGroup();
                        InsetsPaddingListener.endSourceMarkers($composer, $composer, $composer, $composer, $composer);
                    } else {
                        // When shouldExecute declines, the output this group produced last time is
                        // kept.
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
