/*
 * Captures the arguments of one of two composable calls and replays them when Compose invokes it.
 * The kind field selects the call. The first constructor sets kind 0, which forwards to
 * BetChatSuggestionChip. The second sets kind 1, which emits a full-width Box aligned top-end
 * holding a full-width Column with PreEventComposables' offers header and carousel, followed by
 * optional MarketText. Several fields are typed Object and carry different values per kind. Each
 * constructor fills them with the types that its own branch casts them back to.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.market.MarketTextKt;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.preeventpage.PreEventComposables;
import gr.valdelor.sportsbook.preeventpage.SixPackCardUiModel;
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel;

import BranoLio.ui.GroupEndHelper;
import BranoLio.ui.LayoutComposeHelper;
import BranoLio.ui.NodeUpdateHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetChatInputMarketCardLambda implements Function2 {
    /**
     * Set to 0 by the chip constructor and to 1 by the market-card constructor. No other value is
     * ever assigned.
     */
    public final int kind;
    /**
     * Holds a DynamicText for kind 0. For kind 1 it holds any UiText or null, and null skips the
     * MarketText.
     */
    public final UiText text;
    /**
     * Holds a Modifier for kind 0 and a SixPackCardUiModel for kind 1.
     */
    public final Object modifierOrModel;
    /**
     * Holds a RoundedCornerShape for kind 0 and the first Function0 action for kind 1.
     */
    public final Object shapeOrFirstAction;
    /**
     * Holds a BorderStroke for kind 0 and the second Function0 action for kind 1. In kind 1 this
     * action goes to both OffersHeader and OffersCarousel.
     */
    public final Object borderOrSecondAction;
    /**
     * Kind 0 passes both values to the chip. Kind 1 passes both to OffersHeader and only
     * primaryValue to OffersCarousel.
     */
    public final long primaryValue;
    public final long secondaryValue;
    /**
     * Kind 0 forwards this to the chip. Kind 1 forwards it to OffersHeader and uses it to choose
     * the MarketText padding.
     */
    public final boolean selected;
    /**
     * Used by the chip in kind 0 and by OffersCarousel in kind 1.
     */
    public final Function1 onSelect;

    /**
     * Kind 0 constructor. It only accepts the exact types that the kind 0 branch casts to, so
     * those casts always hold.
     */
    public BetChatInputMarketCardLambda(UiText.DynamicText text, Modifier modifier,
            androidx.compose.foundation.shape.RoundedCornerShape shape, androidx.compose.foundation.BorderStroke border, long primaryValue,
            long secondaryValue, boolean selected, Function1 onSelect, int changed) {
        kind = 0;
        this.text = text;
        this.modifierOrModel = modifier;
        this.shapeOrFirstAction = shape;
        this.borderOrSecondAction = border;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    UiText.DynamicText text = (UiText.DynamicText) this.text;
                    Modifier modifier = (Modifier) this.modifierOrModel;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.shapeOrFirstAction;
                    androidx.compose.foundation.BorderStroke border = (androidx.compose.foundation.BorderStroke) this.borderOrSecondAction;
                    Composer composer = (Composer) composerArg;
                    // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), which forces recomposition of the chip.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // This branch never reads changedArg and calls the chip on every invoke,
                    // unlike kind 1, which can skip its body.
                    BetChatSuggestionChipKt.BetChatSuggestionChip(text, modifier, shape, border, this.primaryValue,
                            secondaryValue, this.selected, onSelect, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These casts undo the second constructor's storage of the model and the two
                    // actions in the shared Object fields.
                    SixPackCardUiModel model = (SixPackCardUiModel) this.modifierOrModel;
                    Function0 firstAction = (Function0) this.shapeOrFirstAction;
                    Function0 secondAction = (Function0) this.borderOrSecondAction;
                    Composer composer = (Composer) composerArg;
                    // The change bits arrive boxed as an Integer through the generic Function2
                    // signature.
                    int changed = (Integer) changedArg;
                    // Skip check. Bit 0 reports whether the call changed, and a low-two-bit value
                    // of 2 means nothing changed, so the body can skip. When skipping,
                    // composer.skipToGroupEnd() is called to keep the slot table aligned.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        // A fraction of 1.0F makes the Box take the full available width.
                        Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
                        // The measure policy uses top-end alignment with propagateMinConstraints
                        // set to false, so children are placed in the top-end corner.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        // The returned key hash is stored on the node further down. The string
                        // argument is Compose source information.
                        int boxKeyHash = LayoutComposeHelper.startLayoutNode(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        // The composition locals and the materialized modifier are captured here.
                        // The update calls after the node is created or reused then apply them to
                        // that node.
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // A composer without an applier cannot emit nodes. invalidApplier reports
                        // this, and the following throw is not reached.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // While inserting (first composition) a new ComposeUiNode is created. On
                        // recomposition the existing node at this position is reused instead.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The Box node receives its measure policy, composition locals, key hash,
                        // the deactivated-node reconcile step and its modifier, in that order.
                        JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, boxLocals, setLocals);
                        Integer boxKeyHashValue = boxKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, boxKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyOnDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, applyOnDeactivated);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, boxMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 93314273, "");
                        // The Column also fills the width, using top arrangement and start
                        // alignment. Header and carousel therefore stack from the top-start
                        // corner.
                        Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // This second layout node reuses the constructor and setter functions
                        // fetched for the Box. Its start mirrors the Box's, with its own key hash.
                        int columnKeyHash = LayoutComposeHelper.startLayoutNode(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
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
                        JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
                        // The helper receives the key-hash setter and the deactivated-node
                        // callback, which the Box applied with separate calls.
                        NodeUpdateHelper.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer,
                                applyOnDeactivated);
                        JavaComposeBridge.updaterSet(composer, columnMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 211618663, "");
                        // OffersHeader gets the expanded flag, the offers list, selected, both
                        // values and both actions. OffersCarousel gets the whole model,
                        // primaryValue, the second action and onSelect. Both calls pass 0 as their
                        // flags.
                        boolean expanded = model.expanded;
                        List<EventIdOfferUIModel> offers = model.offers;
                        boolean selected = this.selected;
                        long primaryValue = this.primaryValue;
                        PreEventComposables.OffersHeader(expanded, selected, offers, primaryValue, secondaryValue,
                                firstAction, secondAction, composer, 0);
                        PreEventComposables.OffersCarousel(model, primaryValue, secondAction, onSelect, composer, 0);
                        // Closes groups opened above before the optional text is emitted. The
                        // matching endGroups after the replace group closes the rest, so any start
                        // added above needs a matching end in one of these calls.
                        GroupEndHelper.endGroups(composer, composer, composer, composer, composer);
                        UiText text = this.text;
                        // Each branch opens a replace group with a distinct key, and the shared
                        // composer.endReplaceGroup() below closes it. Adding or removing a branch must keep one
                        // open matched to one close.
                        if (text != null) {
                            composer.startReplaceGroup(94056691);
                            androidx.compose.ui.unit.Dp padding;
                            // When selected is true, the padding is the theme's medium spacing
                            // converted with dp. Otherwise padding stays null and is passed to
                            // MarketText as null. Each case has its own inner replace group key,
                            // so switching between them replaces the group instead of reusing it.
                            if (selected) {
                                composer.startReplaceGroup(280132997);
                                float spacing = KdsTheme.spacing(composer).getMedium();
                                composer.endReplaceGroup();
                                padding = JavaComposeBridge.dp(spacing);
                            } else {
                                composer.startReplaceGroup(94202080);
                                composer.endReplaceGroup();
                                padding = null;
                            }
                            // Reached only when text is non-null, so MarketText always gets a real
                            // UiText. The alignment passed in is the same top-end value used for
                            // the Box.
                            MarketTextKt.MarketText(text, androidx.compose.foundation.layout.p.a.a(alignment, companion),
                                    null, 0.0F, 0L, null, padding, composer, 0, 60);
                        } else {
                            composer.startReplaceGroup(88097189);
                        }
                        composer.endReplaceGroup();
                        GroupEndHelper.endGroups(composer, composer, composer, composer, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor. Its argument order differs from the kind 0 constructor. It takes a
     * general UiText that may be null.
     */
    public BetChatInputMarketCardLambda(UiText text, boolean selected, SixPackCardUiModel model, long primaryValue,
            long secondaryValue, Function0 firstAction, Function0 secondAction, Function1 onSelect) {
        kind = 1;
        this.text = text;
        this.selected = selected;
        this.modifierOrModel = model;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.shapeOrFirstAction = firstAction;
        this.borderOrSecondAction = secondAction;
        this.onSelect = onSelect;
    }
}
