/*
 * Packs the arguments of one composable call into a two-argument function that the runtime invokes
 * with a composer and a changed value. The kind field, set by whichever constructor is used, picks
 * one of ten branches. Two of them lay out nodes directly: a full-width box around a lambda, and a
 * search tab row with an optional badge. The rest forward first, second and number to a single
 * call. In those forwarding branches number is either a plain argument or the caller's changed
 * flags, rebuilt through updateChangedFlags. invoke only reads the four final fields, so one
 * instance can be called any number of times.
 */
package renlaFen.presentation.helpers.autoVerticalPager;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.NodeGroupEnders;
import BranoLio.ui.NodeUpdaters;
import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.camera.core.x0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController;
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewKt;
import com.selrinix.casino.ui.composables.filters.FilterRowComposables;
import com.selrinix.sportsbook.list.ListWithSelection;
import com.selrinix.ui.utils.UiText;

import common.composables.buttons.action.ActionButtons;
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeContent;
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeModel;

import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchCopilotTabItem;
import gr.valdelor.sportsbook.ui.composables.player.CardStatus;
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaUsersComponents;

import unnamed.UtilityHelpers;
import arch.compose.JavaComposeBridge;

public final class PagerComposeBlock implements Function2 {
    /**
     * Branch selector for invoke: 0 to 8 each pick their own case, and any other value takes the
     * users-count badge branch.
     */
    public final int kind;
    /**
     * Depending on kind, either a plain argument or the original changed flags. It is the index in
     * kinds 0 and 7 and the first call argument in kinds 1 and 5. In the remaining kinds it holds
     * the flags, which are OR-ed with 1 and passed through updateChangedFlags.
     */
    public final int number;
    /**
     * Typed per kind at invoke time: a lambda, a t instance, a ProvidedValue, a web view
     * controller, a filter list, an Integer icon, a play-responsibly handler, a tab item, a
     * CardStatus or a String. A mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind 5 call: number goes first to TintedIcon, first is the icon and second the
     * modifier.
     */
    public PagerComposeBlock(int number, Integer first, Modifier second, int changed) {
        kind = 5;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Fields are copied into locals once, so every branch casts the same four values.
        int kind = this.kind;
        Modifier.Companion companion = Modifier.Companion;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                Composer localComposer = (Composer) o1;
                int flags1 = (Integer) o2;
                // The box is skipped only when flags1 & 3 equals 2. For example, 0 or 3 in the low
                // bits both run it.
                if (localComposer.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    // Box that fills the available width
                    Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    ComposerKt.sourceInformationMarkerStart(localComposer, 1042775818, "");
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                            false);
                    int hashCode = LayoutGroups.startLayout(-1159599143, localComposer, localComposer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionLocalMap = localComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(localComposer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(localComposer, -553112988, "");
                    if (localComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The same create-or-reuse step as for any layout node: a fresh node when
                    // inserting, otherwise the node already in the slot.
                    localComposer.startReusableNode();
                    if (localComposer.getInserting()) {
                        localComposer.createNode(nodeFactory);
                    } else {
                        localComposer.useNode();
                    }
                    JavaComposeBridge.updaterSet(localComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(localComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(localComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(localComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(localComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(localComposer, 1833054614, "C72@3469L9:Box.kt#2w3rfo");
                    ComposerKt.sourceInformationMarkerStart(localComposer, 1254718040, "");
                    // The lambda receives second and number as its two arguments and 0 as its
                    // changed flags, so it has to compare both itself.
                    content.invoke(second, Integer.valueOf(number), localComposer, Integer.valueOf(0));
                    NodeGroupEnders.endNodeGroups(localComposer, localComposer, localComposer, localComposer,
                            localComposer);
                } else {
                    localComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                t itemProvider = (t) first;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                // number goes first and second follows; the flags are the fixed
                // updateChangedFlags(1), not taken from o2.
                itemProvider.f(number, second, localComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ProvidedValue localB2 = (ProvidedValue) first;
                Function2 function = (Function2) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).intValue();
                // number carries the original call's changed flags; OR-ing 1 sets the low bit
                // before the value passes through updateChangedFlags.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(localB2, function, localComposer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                GameWebViewController controller = (GameWebViewController) first;
                Modifier modifier2 = (Modifier) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                // Kinds 3, 4, 6, 8 and the default all rebuild the flags from number | 1; only the
                // composable they call differs.
                GameWebViewKt.GameWebView(
                        controller,
                        modifier2,
                        localComposer,
                        RecomposeScopeImplKt.updateChangedFlags(number | 1)
                );
                return Unit.INSTANCE;
            }
            case 4: {
                List filters = (List) first;
                Function1 onSelect = (Function1) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                FilterRowComposables.FilterRow(filters, onSelect, localComposer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Integer icon = (Integer) first;
                Modifier modifier2 = (Modifier) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                // Here number is TintedIcon's first argument, so the flags are the constant
                // updateChangedFlags(1) rather than derived from number.
                ActionButtons.TintedIcon(number, icon, modifier2, localComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                EligibilityNoticeModel.PlayResponsiblyHandler handler = (EligibilityNoticeModel.PlayResponsiblyHandler) first;
                Modifier modifier2 = (Modifier) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                EligibilityNoticeContent.PlayResponsiblyText(handler, modifier2, localComposer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                SearchCopilotTabItem element1 = (SearchCopilotTabItem) first;
                ListWithSelection selection = (ListWithSelection) second;
                Composer localComposer = (Composer) o1;
                int changed = (Integer) o2;
                // The tab row is redrawn unless changed & 3 equals 2, the same two-bit test as
                // kind 0.
                if (localComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = androidx.compose.foundation.layout.c.h(4,
                            androidx.compose.ui.Alignment.Companion.getStart());
                    // The row gets a minimum height of 36 with NaN as the maximum, then padding
                    // values 0, 0, 8, 0; the same 8 is reused for the badge's horizontal padding
                    // below.
                    Modifier rootModifier = arch.compose.JavaComposeBridge.heightIn(companion, 36, Float.NaN);
                    float endPadding = 8;
                    Modifier slotModifier = arch.compose.JavaComposeBridge.padding(rootModifier, 0.0F, 0.0F,
                            endPadding, 0.0F);
                    ComposerKt.sourceInformationMarkerStart(localComposer, 844473419, "");
                    // Children of the row are centered vertically.
                    MeasurePolicy slotLayoutPolicy = RowKt.rowMeasurePolicy(spacedArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), localComposer, 54);
                    int hashCode = LayoutGroups.startLayout(-1159599143, localComposer, localComposer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap compositionLocals = localComposer.getCurrentCompositionLocalMap();
                    Modifier slotMod = ComposedModifierKt.materializeModifier(localComposer, slotModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(localComposer, -553112988, "");
                    if (localComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    localComposer.startReusableNode();
                    if (localComposer.getInserting()) {
                        localComposer.createNode(nodeFactory);
                    } else {
                        localComposer.useNode();
                    }
                    // The setter functions are kept in locals, together with the node factory
                    // above, because the badge's inner box node below applies them again.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    JavaComposeBridge.updaterSet(localComposer, slotLayoutPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    JavaComposeBridge.updaterSet(localComposer, compositionLocals, setCompositionLocals);
                    Integer hashCodeValue = hashCode;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    JavaComposeBridge.updaterSet(localComposer, hashCodeValue, setKeyHash);
                    Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    JavaComposeBridge.updaterReconcile(localComposer, initNode);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    JavaComposeBridge.updaterSet(localComposer, slotMod, setModifier);
                    ComposerKt.sourceInformationMarkerStart(localComposer, 1456264949, "");
                    ComposerKt.sourceInformationMarkerStart(localComposer, 85303608, "");
                    UiText text = element1.title;
                    UiText badge = element1.badge;
                    String resolved = text.resolveComposable(localComposer);
                    // The title style follows the selection: emphasized only when the selected
                    // index is non-null and equals number. Example: selected 2 with number 2 gives
                    // bodyEmphasized; selected null or 3 gives body.
                    Integer selectedIndex = selection.getSelectedIndex();
                    TextStyle textStyle;
                    if (selectedIndex == null || selectedIndex.intValue() != number) {
                        // Each style alternative has its own replace-group key, so switching
                        // selection swaps groups rather than mixing their slots.
                        localComposer.startReplaceGroup(1942425859);
                        textStyle = KdsTheme.getSemanticsLocalB(localComposer).typography.body;
                        localComposer.endReplaceGroup();
                    } else {
                        localComposer.startReplaceGroup(1942422464);
                        textStyle = KdsTheme.getSemanticsLocalB(localComposer).typography.bodyEmphasized;
                        localComposer.endReplaceGroup();
                    }
                    JavaComposeBridge.text(resolved, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            textStyle, localComposer, 0, 24960, 110590);
                    // The badge is optional. Without one, an empty replace group with its own key
                    // is emitted, keeping that slot structure apart from the badge branch.
                    if (badge != null) {
                        localComposer.startReplaceGroup(85806210);
                        Integer selectedIndex2 = selection.getSelectedIndex();
                        long textColor;
                        // The badge color uses the same selection test as the title: brand primary
                        // when selected, the subtle outline color otherwise.
                        if (selectedIndex2 == null || selectedIndex2.intValue() != number) {
                            textColor = CardSurfaceHandler.currentKdsTheme(localComposer, 1942437476, localComposer)
                                    .outline.subtle;
                            localComposer.endReplaceGroup();
                        } else {
                            textColor = CardSurfaceHandler.currentKdsTheme(localComposer, 1942434081, localComposer)
                                    .getBrand().getPrimary();
                            localComposer.endReplaceGroup();
                        }
                        long indicatorSize = x0.l(20);
                        ComposerKt.sourceInformationMarkerStart(localComposer, -1578522410, "");
                        float density2 = ((androidx.compose.ui.unit.Density) UtilityHelpers.rememberProvided(localComposer,
                                2023513938, "", CompositionLocalsKt.getLocalDensity(), localComposer)).H(indicatorSize);
                        ComposerKt.sourceInformationMarkerEnd(localComposer);
                        // Circular bordered badge sized from the indicator size
                        Modifier badgePadding = arch.compose.JavaComposeBridge.padding(
                                JavaComposeBridge.border(
                                        JavaComposeBridge.background(JavaComposeBridge.height(companion, density2), e0.k,
                                                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50)),
                                        1, textColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50)),
                                endPadding, 0.0F);
                        // The badge is a Box that centers its content and is emitted as a child
                        // node inside the row.
                        ComposerKt.sourceInformationMarkerStart(localComposer, 1042775818, "");
                        MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(),
                                false);
                        int badgeHash = LayoutGroups.startLayout(-1159599143, localComposer,
                                localComposer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap badgeLocals = localComposer.getCurrentCompositionLocalMap();
                        Modifier badgeLayoutModifier = ComposedModifierKt.materializeModifier(localComposer, badgePadding);
                        ComposerKt.sourceInformationMarkerStart(localComposer, -553112988, "");
                        if (localComposer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        localComposer.startReusableNode();
                        if (localComposer.getInserting()) {
                            localComposer.createNode(nodeFactory);
                        } else {
                            localComposer.useNode();
                        }
                        JavaComposeBridge.updaterSet(localComposer, badgePolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(localComposer, badgeLocals, setCompositionLocals);
                        NodeUpdaters.setKeyHashAndInit(badgeHash, localComposer, setKeyHash, localComposer, initNode);
                        JavaComposeBridge.updaterSet(localComposer, badgeLayoutModifier, setModifier);
                        ComposerKt.sourceInformationMarkerStart(localComposer, 1833054614, "C72@3469L9:Box.kt#2w3rfo");
                        ComposerKt.sourceInformationMarkerStart(localComposer, 749294847, "");
                        // The badge text reuses textColor and always takes the emphasized style,
                        // whatever the selection.
                        JavaComposeBridge.text(badge.resolveComposable(localComposer), null, textColor, null, 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null,
                                KdsTheme.getSemanticsLocalB(localComposer).typography.bodyEmphasized, localComposer, 0,
                                24960, 110586);
                        LayoutHelpers.endGroupsAndRelease(localComposer, localComposer, localComposer, localComposer,
                                localComposer);
                    } else {
                        // An empty group under a distinct key stands in for the badge when there
                        // is none.
                        localComposer.startReplaceGroup(78587302);
                        localComposer.endReplaceGroup();
                    }
                    NodeGroupEnders.endNodeGroups(localComposer, localComposer, localComposer, localComposer,
                            localComposer);
                } else {
                    // With no reason to redraw, the row group keeps its earlier content.
                    localComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CardStatus status = (CardStatus) first;
                Modifier modifier2 = (Modifier) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                PlayerCardIndicators.cardIndicator(status, modifier2, localComposer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) first;
                Modifier modifier2 = (Modifier) second;
                Composer localComposer = (Composer) o1;
                ((Integer) o2).getClass();
                // Argument order differs here: flags first, then composer, modifier and text last.
                TriviaUsersComponents.UsersCountBadge(
                        RecomposeScopeImplKt.updateChangedFlags(number | 1),
                        localComposer,
                        modifier2,
                        text);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 4 call: the filter list and selection callback, with number as the changed
     * flags.
     */
    public PagerComposeBlock(int number, List first, Function1 second) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Builds the kind 1 call; number becomes the first argument of the call on first, and second
     * the second.
     */
    public PagerComposeBlock(t first, int number, Object second, int changed) {
        kind = 1;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    /**
     * General form for every other kind. kind is taken as given, so a value outside 0 to 8 falls
     * to the default branch and expects a String and a Modifier.
     */
    public PagerComposeBlock(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
