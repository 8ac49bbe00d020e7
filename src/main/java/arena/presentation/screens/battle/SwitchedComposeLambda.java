/*
 * Holds up to three captured values and a case index. On invoke(Composer, Integer) it casts them
 * to the types its case needs and calls one composable with them. Case 0 draws a skeleton
 * placeholder inline, emitting a Row layout node by hand through the composer. Case 1 draws one
 * text line whose style is derived from a list entry, and every other case forwards to a single
 * composable. Cases 0 and 1 read the changed flags and can skip, while the rest pass fixed flags
 * through RecomposeScopeImplKt.updateChangedFlags. Each constructor fixes the case index and
 * decides which field each argument lands in.
 */
package arena.presentation.screens.battle;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.d1;

import gr.valdelor.sportsbook.betcopilot.ui.components.CopilotComposables;
import gr.valdelor.sportsbook.myBets.ui.body.BetMessageType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.text.TextStyle;

public final class SwitchedComposeLambda implements Function2 {
    /**
     * Set by the constructors. Value 14, and any value outside 0 to 13, goes to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Typed as Object because each case reads its own type from it. A value of the wrong type
     * fails with a ClassCastException at invoke(), not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Selects case 0. The first shape frames the wide block, the third frames each of the three
     * small blocks, and second is the click callback handed to every Skeleton.
     */
    public SwitchedComposeLambda(androidx.compose.foundation.shape.RoundedCornerShape first, Function0 second, androidx.compose.foundation.shape.RoundedCornerShape third) {
        caseIndex = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int caseIndex = this.caseIndex;
        // Loop counter for case 0's three blocks. It starts at 0 and nothing changes it before
        // case 1 reads it.
        int index = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.foundation.shape.RoundedCornerShape wrapperShape = (androidx.compose.foundation.shape.RoundedCornerShape) first;
                    Function0 onClick = (Function0) second;
                    androidx.compose.foundation.shape.RoundedCornerShape textShape = (androidx.compose.foundation.shape.RoundedCornerShape) third;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    // Compose skip check. Bit 0 says whether anything changed, and (flags & 3) ==
                    // 2 means no parameter changed. When G allows skipping, the else branch calls
                    // composer.skipToGroupEnd() and the previous output stays in place.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Skeleton placeholder: a wide block, a spacer, then a row of three equally weighted blocks.
                        Modifier.Companion companion = Modifier.Companion;
                        // The wide block spans 85% of the available width; for example, 340 px of
                        // a 400 px row.
                        Modifier modifier = SizeKt.fillMaxWidth(companion, 0.85F);
                        // The corner radius is read from the theme's text semantics on each run
                        // and converted to Dp through JavaComposeBridge.dp.
                        float wrapperRadius = com.raltefen.kds.KdsTheme.getTextSemantics(composer).cornerRadius;
                        // The trailing 6 and 2 are fixed flag arguments for this call, while the
                        // three Skeleton calls in the loop below pass 0 and 2.
                        com.selrinix.ui.skeleton.SkeletonKt.Skeleton(modifier, null, JavaComposeBridge.dp(wrapperRadius), wrapperShape,
                                onClick, composer, 6, 2);
                        // Vertical gap between the wide block and the row, taken from the theme's
                        // vertical spacing.
                        SpacerKt.Spacer(JavaComposeBridge.height(companion, com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).getVerticalSpacing()), composer, 0);
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        // Items in the row are separated by the theme's horizontal spacing.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(com.raltefen.kds.KdsTheme.getSemanticsLocal(composer).getHorizontalSpacing());
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        // Its result is written to the node as the composite key hash further
                        // down, so this call has to come before the updaterSet calls.
                        int compositeKeyHash = BranoLio.ui.ComposeMarkers.startLayoutGroup(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        // Read here and set on the node below, so the node receives the locals
                        // that are in scope at this point.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Emitting a layout node needs an applier. Without one, invalidApplier()
                        // is called and the branch throws before any node is started.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first insertion at this position a new node is built from the
                        // factory. Otherwise the existing node is reused and only its properties
                        // are updated.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each updaterSet pushes one value into the node. The measure policy,
                        // locals, key hash, deactivation check and modifier are applied in this
                        // order every time the block runs.
                        JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, 1511986602, "");
                        // Wraps the loop in one replace group keyed by this constant, so the three
                        // children share a single group.
                        composer.startReplaceGroup(-228320903);
                        // Runs three times, with index 0, 1 and 2, adding one weighted block per
                        // pass.
                        for (; index < 3; index++) {
                            // The weight is the constant 1.0, so this check passes and the
                            // exception branch is not taken.
                            if (!(1.0F > 0.0)) {
                                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1.0 with fill set to true gives each block an equal share of
                            // the width left after spacing. For example, 300 px minus two 8 px
                            // gaps leaves about 94.7 px per block.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            // The small blocks use the smaller corner radius from the same text
                            // semantics.
                            float textRadius = com.raltefen.kds.KdsTheme.getTextSemantics(composer).smallCornerRadius;
                            com.selrinix.ui.skeleton.SkeletonKt.Skeleton(weight, null, JavaComposeBridge.dp(textRadius), textShape,
                                    onClick, composer, 0, 2);
                        }
                        // Closes the groups and the node opened above. Starts and ends must pair,
                        // or the composer's group structure no longer matches.
                        BranoLio.ui.ComposeMarkers.endLayoutGroups(composer, composer, composer, composer, composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 reads first as the base style, third as a list and second as the
                    // text, which matches how the case-1 constructor stores them.
                    TextStyle textStyle = (TextStyle) first;
                    List list = (List) third;
                    String text = (String) second;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    // index is still 0 here, so this condition reduces to (intValue & 3) != 2.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The style passed in is built by d1.b from textStyle and the .a value of
                        // the element that CollectionsKt.X takes from list. That element must be a
                        // TextUnit, or the cast throws.
                        JavaComposeBridge.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                d1.b(textStyle, 0L, ((androidx.compose.ui.unit.TextUnit) CollectionsKt.X(list)).a, null, null, null,
                                null, 0L, null, null, null, 0, 0L, null, null, 0, 16777213), composer, 0, 24576, 114686);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    com.selrinix.ui.utils.ResourceText.Plain resourceText = (com.selrinix.ui.utils.ResourceText.Plain) first;
                    TextStyle textStyle = (TextStyle) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // The Integer argument is only checked for null. RecomposeScopeImplKt.updateChangedFlags(1) forces the call to
                    // recompose instead of passing on the caller's flags. Cases 2 through 14 all
                    // follow this pattern.
                    com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceTextKt.MarketplaceText(resourceText, textStyle,
                            modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemUiModel item = (com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemUiModel) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // The constant 385 gets passed through updateChangedFlags as the changed-flags bits for this
                    // card. Other cases pass 9, 49 or 1, each matched to its own target.
                    com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceItemCardKt.MarketplaceItemCard(item,
                            function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionItem transaction = (com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionItem) first;
                    com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionItemStyle style = (com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionItemStyle) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionItemRowKt.TransactionItemRow(transaction, style, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUiModel league = (com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUiModel) first;
                    // Here third holds the Modifier and second holds the other argument. Cases 5,
                    // 6, 7, 10 and the default branch share this layout, which is the reverse of
                    // cases 2, 3, 4, 8, 11 and 13.
                    Modifier modifier = (Modifier) third;
                    Function0 function = (Function0) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeagueItemKt.PopularLeagueItem(league, modifier, function,
                            composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ralmeTec.domain.model.all.DashboardCard.IconCardAction card = (ralmeTec.domain.model.all.DashboardCard.IconCardAction) first;
                    Modifier modifier = (Modifier) third;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    ralmeTec.ui.composables.iconCardAction.IconCardActionKt.IconCardAction(card, modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ralmeTec.domain.model.all.DashboardCard.ImageCardWithProgressList card = (ralmeTec.domain.model.all.DashboardCard.ImageCardWithProgressList) first;
                    Modifier modifier = (Modifier) third;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    ralmeTec.ui.composables.imageCardWithProgressList.ImageCardWithProgressListKt.ImageCardWithProgressList(card, modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TextStyle textStyle = (TextStyle) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    gr.valdelor.sportsbook.betcopilot.ui.components.CopilotPromptKt.CopilotPrompt(textStyle, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function0 function = (Function0) second;
                    // Unlike the other forwarding cases, case 9 takes its Modifier from first.
                    // This matches the constructor below that stores its Modifier parameter there.
                    Modifier modifier = (Modifier) first;
                    Shape color = (Shape) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    CopilotComposables.AnimatedSurface(function, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String message = (String) first;
                    Modifier modifier = (Modifier) third;
                    BetMessageType type = (BetMessageType) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    gr.valdelor.sportsbook.myBets.ui.body.BetMessageKt.BetMessage(message, modifier, type, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner banner = (gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner) first;
                    Function1 function = (Function1) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.ProgressPrizeBannerKt.ProgressPrizeBanner(banner, function, modifier,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    social.core.presentation.models.common.appBar.AppBarStyle appBarStyle = (social.core.presentation.models.common.appBar.AppBarStyle) first;
                    social.host.SocialHostState state = (social.host.SocialHostState) third;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    social.host.SocialHostScreenKt.AppBarContent(appBarStyle, state, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    String text = (String) first;
                    String label = (String) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // The arguments go in a different order from the fields: flags and composer
                    // first, then modifier, text and label.
                    social.singlePost.presentation.components.CommentComposerKt.CommentAsLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, text, label);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch, reached for caseIndex 14 from the Resource constructor and
                    // for any other index outside 0 to 13.
                    com.selrinix.ui.utils.ResourceText.Resource resourceText = (com.selrinix.ui.utils.ResourceText.Resource) first;
                    Function0 function = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // As in case 13, the flags and composer come first, followed by modifier,
                    // resourceText and function.
                    cyroVan.common.ui.components.CyroVanActionButtonKt.actionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, resourceText, function);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes case 1. Its parameters are listed in the order first, third, second, so the List lands
     * in third and the String in second.
     */
    public SwitchedComposeLambda(TextStyle first, List third, String second) {
        caseIndex = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes case 14, which is handled by the default branch.
     */
    public SwitchedComposeLambda(com.selrinix.ui.utils.ResourceText.Resource first, Function0 second, Modifier third, int flags) {
        caseIndex = 14;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor with parameter order first, third, second. A caller passing values in
     * field order would fill the wrong fields and get a ClassCastException at invoke().
     */
    public SwitchedComposeLambda(Object first, Object third, Object second, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes case 9 and puts the Modifier in first, where case 9 reads it.
     */
    public SwitchedComposeLambda(Function0 second, Modifier first, Shape third, int flags) {
        caseIndex = 9;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
