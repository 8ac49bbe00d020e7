/*
 * Renders one item of a lazy list or a lazy grid from a captured list and an index, with the
 * branch chosen by kind. Kind 0 draws a dashboard section inside a column whose width and vertical
 * padding depend on the section's type, its position and its neighbour, and it counts the earlier
 * filtered-tabs offers for that section. Any other kind draws a reward row whose text styles
 * depend on whether sectionData is CURRENT_PRIZE. Both kinds first fold composer checks of the
 * scope and the index into the change flags, and they skip when nothing calls for work.
 */
package ralmeTec.ui.composables;

import BranoLio.ui.MultiTypeCallback;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arch.compose_theme.TextStyles;

import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.ui.ToastDimens;

import common.helpers.RewardsHelper;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.domain.model.all.MyDashboardSectionViewType;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.SmallHorizontalRewardItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SectionItemContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 for dashboard sections in a lazy list, any other value for
     * reward models in a lazy grid.
     */
    public final int kind;
    public final List items;
    /**
     * Kind 0 reads this as the full section list for the neighbour, last-index and count checks;
     * other kinds read it as a PrizeSection.SectionType.
     */
    public final Object sectionData;
    /**
     * Kind 0 casts this to Function1 for the section item; other kinds cast it to RewardsHelper.
     */
    public final Object extra;

    public SectionItemContent(List list, Object obj, Object obj2, int i) {
        this.kind = i;
        this.items = list;
        this.sectionData = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                List sections = (List) this.sectionData;
                int dirty;
                // The caller left the scope's stability bits unset, so the composer compares the
                // scope itself: 4 if it changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index is handled the same way in bits 0x30: 32 if it changed, 16 if it did
                // not.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 0x93 keeps the force bit 1 plus bits 2, 16 and 128, and a skip is possible only
                // when the result equals 146 (2 + 16 + 128). With changed 0 and nothing changed,
                // dirty is 18, and 18 & 0x93 is 18, so the body runs.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    DashboardSection section = (DashboardSection) this.items.get(index);
                    composer.startReplaceGroup(-857011297);
                    ComposerKt.sourceInformationMarkerStart(composer, -689213267, "");
                    // Full-width sections fill the whole width; all other sections get tabletWidth
                    // with ToastDimens.maxWidth.
                    boolean fullWidth = section instanceof DashboardSection.FullWidth;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier;
                    if (fullWidth) {
                        // Each branch opens its own replace group, even an empty one, so switching
                        // between branches replaces that group's slots instead of misaligning
                        // them.
                        composer.startReplaceGroup(1886340978);
                        composer.endReplaceGroup();
                        modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    } else {
                        composer.startReplaceGroup(1886382735);
                        modifier = TabletModifiersKt.tabletWidth(companion, ToastDimens.maxWidth, composer);
                        composer.endReplaceGroup();
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The neighbour is taken from sectionData at index - 1; it is never consulted
                    // for index 0, which is handled first.
                    DashboardSection previousSection = (DashboardSection) CollectionsKt.Z(index - 1, sections);
                    ComposerKt.sourceInformationMarkerStart(composer, -1937477442, "");
                    float topPadding;
                    // Top padding: the first item or an item after a Separator gets edge, a
                    // FILTERED_TABS_LIST_OFFER anywhere else gets none, and any other type gets
                    // the section gap. For [A, Separator, B, C] where B and C are filtered-tabs
                    // offers, B gets edge and C gets none.
                    if (index == 0) {
                        composer.startReplaceGroup(2099989383);
                        topPadding = KdsTheme.spacing(composer).edge;
                        composer.endReplaceGroup();
                    } else if (previousSection instanceof DashboardSection.Separator) {
                        composer.startReplaceGroup(2099992039);
                        topPadding = KdsTheme.spacing(composer).edge;
                        composer.endReplaceGroup();
                    } else if (section.getViewType() != MyDashboardSectionViewType.FILTERED_TABS_LIST_OFFER) {
                        composer.startReplaceGroup(2099995271);
                        topPadding = KdsTheme.spacing(composer).getSectionGap();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2099996358);
                        topPadding = KdsTheme.spacing(composer).none;
                        composer.endReplaceGroup();
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    int lastIndex = CollectionsKt.getLastIndex(sections);
                    ComposerKt.sourceInformationMarkerStart(composer, -867299205, "");
                    float bottomPadding;
                    // Bottom edge padding goes only to the last of several sections; a one-section
                    // list gets none, because index 0 is excluded.
                    if (index > 0 && index == lastIndex) {
                        composer.startReplaceGroup(-250877180);
                        bottomPadding = KdsTheme.spacing(composer).edge;
                    } else {
                        composer.startReplaceGroup(-250876445);
                        bottomPadding = KdsTheme.spacing(composer).none;
                    }
                    // This single end closes whichever of the two groups was started above.
                    composer.endReplaceGroup();
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Padding is vertical only; the horizontal padding is 0 on both sides.
                    Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifier, 0.0F, topPadding, 0.0F, bottomPadding);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // A column layout with top arrangement and start alignment hosts the section.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // Without an applier, the call goes to invalidApplier and the item is not
                    // built.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the updaters below apply the current policy, locals, key
                    // hash and modifier to it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, 1366085720, "");
                    // Number of filtered-tabs offer sections that come before this one.
                    int filteredTabsBefore = 0;
                    // Only sections before index in sectionData are counted, so index must not
                    // exceed its size; for [F, X, F, Y] where F is a filtered-tabs offer, index 3
                    // yields 2.
                    for (int i = 0; i < index; i++) {
                        if (((DashboardSection) sections.get(i)).getViewType()
                                == MyDashboardSectionViewType.FILTERED_TABS_LIST_OFFER) {
                            filteredTabsBefore++;
                        }
                    }
                    // The section drawn comes from items, while the count comes from sectionData;
                    // extra is passed on as a Function1.
                    DashboardComposables2.DashboardSectionItem(section, filteredTabsBefore, (Function1) this.extra, composer, 0);
                    BranoLio.ui.LayoutGroups.endLayout(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Grid branch: extra must be a RewardsHelper and sectionData must be a
                // PrizeSection.SectionType, or the casts fail.
                RewardsHelper rewardsHelper = (RewardsHelper) this.extra;
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Folds the change flags the same way as kind 0, applied here to the grid scope
                // and the index.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(gridScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    RewardModel model = (RewardModel) this.items.get(index);
                    composer.startReplaceGroup(1776598531);
                    PrizeSection.SectionType sectionType = (PrizeSection.SectionType) this.sectionData;
                    PrizeSection.SectionType currentPrize = PrizeSection.SectionType.CURRENT_PRIZE;
                    Modifier.Companion companion = Modifier.Companion;
                    // CURRENT_PRIZE rows leave the style arguments null, while every other section
                    // type passes TextStyles.primary and TextStyles.secondary; both get 4 of
                    // bottom padding.
                    if (sectionType == currentPrize) {
                        composer.startReplaceGroup(1776640566);
                        SmallHorizontalRewardItemKt.SmallHorizontalRewardItem(arch.compose.JavaComposeBridge.padding(companion, 0.0F, 0.0F, 0.0F, 4), model, rewardsHelper, 0.0F,
                                null, null, null, null, null, composer, 6, 504);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1776949295);
                        SmallHorizontalRewardItemKt.SmallHorizontalRewardItem(arch.compose.JavaComposeBridge.padding(companion, 0.0F, 0.0F, 0.0F, 4), model, rewardsHelper, 0.0F,
                                TextStyles.primary, TextStyles.secondary, null, null, null, composer, 221190, 456);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group opened for this reward item.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
