/*
 * Composable body that draws a smart-pick card inside a padded box for the betslip story. Compose
 * calls invoke with the current Composer and the change flags. It either skips the group or emits
 * a box layout node. It then remembers two click handlers, one keyed on the presenter and one on
 * the fragment, and passes them with the model to SmartPickCard. The fragment and the model are
 * captured at construction and read again on every recomposition.
 */
package stories.fragments;

import BranoLio.ui.BoxGroupHelper;
import BranoLio.ui.LayoutGroupHelper;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import stories.contract.StoryActionCallback;

public final class BetslipSmartPickContent implements Function2 {
    public final BetslipStoryFragment $fragment;
    public final SmartPickCardUiModel $smartPickModel;

    public BetslipSmartPickContent(BetslipStoryFragment betslipStoryFragment, SmartPickCardUiModel smartPickCardUiModel) {
        this.$fragment = betslipStoryFragment;
        this.$smartPickModel = smartPickCardUiModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped when the change flags report no change and skipping is allowed. The
        // else branch then jumps to the group end so the earlier output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The padding amount comes from the theme's semantic spacing, read through the
            // composer so it follows the current theme.
            float spacing = KdsTheme.getSemanticsLocal(composer).spacing;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(modifierCompanion, spacing, 0.0F);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // Top-start alignment without propagating minimum constraints, which is the measure
            // policy a plain Box uses.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = LayoutGroupHelper.startLayoutGroup(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted when the composer has an applier.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused and only updated by the setters below.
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
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1310438410, "");
            AbstractStoryFragment fragment = this.$fragment;
            StoryActionCallback storyPresenter = fragment.getStoryPresenter();
            ComposerKt.sourceInformationMarkerStart(composer, -180816480, "");
            boolean presenterChanged = composer.changedInstance(storyPresenter);
            Object rememberedSelection = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // rememberedValue yields the Empty sentinel on first composition. The reference is
            // rebuilt then, or when a different presenter instance arrives, so selection clicks
            // never reach an old presenter.
            if (presenterChanged || rememberedSelection == emptyValue) {
                // This is a function reference bound to the presenter's
                // onSmartPickSelectionClicked, which takes no arguments and returns nothing.
                BetslipStoryFragment$showSmartPick$1$1$1$1$1$1 selectionReference = new BetslipStoryFragment$showSmartPick$1$1$1$1$1$1(0,
                        storyPresenter, StoryActionCallback.class, "onSmartPickSelectionClicked", "onSmartPickSelectionClicked()V",
                        0);
                composer.updateRememberedValue(selectionReference);
                rememberedSelection = selectionReference;
            }
            kotlin.reflect.KFunction selectionFunction = (kotlin.reflect.KFunction) rememberedSelection;
            ComposerKt.sourceInformationMarkerEnd(composer);
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Function0 onSelectionClick = (Function0) selectionFunction;
            ComposerKt.sourceInformationMarkerStart(composer, -180811057, "");
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object rememberedInfoClick = composer.rememberedValue();
            // The same remember pattern is keyed on the fragment, so a new fragment instance gets
            // a fresh info-click handler.
            if (fragmentChanged || rememberedInfoClick == emptyValue) {
                rememberedInfoClick = new StoryCallbackFunction(fragment, 0);
                composer.updateRememberedValue(rememberedInfoClick);
            }
            Function1 onInfoClick = (Function1) rememberedInfoClick;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The card fills the width of the padded box. The selection handler is a no-argument
            // callback and the info handler takes one argument.
            SmartPickCardKt.SmartPickCard(this.$smartPickModel, onSelectionClick, fillWidthModifier, false, Float.NaN, true, null,
                    onInfoClick, null, composer, 221568, 328);
            BoxGroupHelper.endBoxGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
