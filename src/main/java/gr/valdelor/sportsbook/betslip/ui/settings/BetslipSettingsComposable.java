/*
 * Builds the compose content of the settings bottom sheet from the fragment's view model state.
 * Invoke collects the UI state with the lifecycle and reads a value from a composition local. It
 * then emits a top-start box node by hand. When the state is loading, it adds a clickable
 * full-size overlay tinted from the scrim color with a centered child. After that comes a tagged,
 * bottom-centered sheet container whose taps are handled by a gesture handler built from that
 * local value. Remembered values keep the overlay callback, the gesture handler and the dismiss
 * reference stable across recompositions.
 */
package gr.valdelor.sportsbook.betslip.ui.settings;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.LayoutHelpers;

import androidx.activity.compose.q;
import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.q7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableLambda2;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipSettingsComposable implements Function2 {
    public final BetslipSettingsBottomSheetFragment fragment;

    public BetslipSettingsComposable(BetslipSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the flags say the inputs are unchanged and the call is not forced;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Collects uiState as Compose State tied to the lifecycle. The final 7 tells the call
            // to use its own defaults for the three nullable arguments passed as null.
            State stateValue = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(fragment.getViewModel().uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // Read once per composition. The result becomes a key for the gesture handler
            // remembered below.
            androidx.compose.ui.focus.l focusManager = (androidx.compose.ui.focus.l) unnamed.UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", CompositionLocalsKt.i, composer);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Top-start alignment with propagation off. The same pair is reused for the overlay
            // box so both get the same measure policy.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
            // Opens the Layout group and returns the composite key hash, which the node stores so
            // its state can be matched to this position.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier no node can be created, so composition stops here.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a new node is created from the UI node constructor; otherwise the
            // existing node at this slot is reused and only updated below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The updaters set the measure policy, the composition locals, the key hash, the
            // deactivated-node reconcile and then the modifier. The same order is repeated for the
            // overlay node.
            JavaComposeBridge.updaterSet(composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> nodeInitializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, nodeInitializer);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, nodeModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -626856717, "");
            // Reading the state value here makes this scope recompose whenever the loading flag
            // changes.
            boolean isLoading = ((BetslipSettingsState) stateValue.getValue()).isLoading();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            if (isLoading) {
                // Both branches open a replace group with their own key, so switching the loading
                // state swaps the overlay group out cleanly instead of shifting later slots.
                composer.startReplaceGroup(-626903435);
                // Full-size modifier filled with a copy of the scrim color at 0.2, drawn as a
                // rectangle, then chained with a further modifier.
                Modifier overlayModifier = JavaComposeBridge.background(androidx.compose.ui.i.a(modifierCompanion, 1.0F),
                        JavaComposeBridge.colorCopy(KdsTheme.getColorScheme(composer).getSurface().scrim.color, 0.2F), RectangleShapeKt.getRectangleShape()).then(y2.c);
                ComposerKt.sourceInformationMarkerStart(composer, 533977551, "");
                Object cachedClick = composer.rememberedValue();
                // Created only on the first composition; later passes get the same instance, so
                // the clickable modifier sees no change.
                if (cachedClick == empty) {
                    cachedClick = new q(19);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 onOverlayClick = (Function0) cachedClick;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Makes the whole overlay clickable with the remembered callback, passing false
                // and a flag value of 3 to the tablet clickable helper.
                Modifier clickableOverlay = TabletModifiersKt.clickable(onOverlayClick, false, overlayModifier, 3);
                ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                // The overlay is a second box node built the same way as the outer one, but with
                // the clickable modifier materialized onto it.
                int overlayKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                androidx.compose.runtime.CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier overlayNodeModifier = ComposedModifierKt.materializeModifier(composer, clickableOverlay);
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                JavaComposeBridge.updaterSet(composer, overlayPolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(composer, overlayLocalMap, setLocalMap);
                // Stores the overlay's key hash and applies the reconcile step through one helper
                // call, standing in for the two separate updater calls used for the outer node.
                SerializerHelpers.setComposeContent(overlayKeyHash, composer, setCompositeKeyHash, composer, nodeInitializer);
                JavaComposeBridge.updaterSet(composer, overlayNodeModifier, setModifier);
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -2024644997, "");
                // Centered in the overlay box and colored with the accent surface color; the
                // trailing 60 tells it to use its defaults for the other listed arguments.
                q7.a(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter()), KdsTheme.getColorScheme(composer).getSurface().getAccent().getColor(), 0.0F, 0L, 0, 0.0F,
                        composer, 0, 60);
                // Closes the overlay's node, layout and marker groups, which must balance the
                // starts opened inside this branch.
                LayoutHelpers.endNodeGroups(composer, composer, composer, composer, composer);
            } else {
                // An empty replace group keeps the group structure the same shape when nothing is
                // loading.
                composer.startReplaceGroup(-629964747);
                composer.endReplaceGroup();
            }
            // The test tag lets UI tests find the sheet container by this exact string.
            Modifier taggedModifier = TestTagKt.testTag(modifierCompanion, "betslip_settings_container");
            Modifier alignedModifier = boxScope.align(taggedModifier, androidx.compose.ui.Alignment.Companion.getBottomCenter());
            Unit unit = Unit.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(composer, 533994912, "");
            // The handler is rebuilt only when the focusManager instance changes, or on first
            // composition, so pointer input does not restart on every pass.
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object tapGestureHandler = composer.rememberedValue();
            if (focusManagerChanged || tapGestureHandler == empty) {
                tapGestureHandler = new BetslipSettingsBottomSheetFragment.TapGestureHandler(focusManager);
                composer.updateRememberedValue(tapGestureHandler);
            }
            PointerInputEventHandler pointerInputHandler = (PointerInputEventHandler) tapGestureHandler;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Unit as the key keeps the pointer-input coroutine running across recompositions;
            // only a new handler instance replaces it.
            Modifier containerModifier = SuspendingPointerInputFilterKt.pointerInput(alignedModifier, unit, pointerInputHandler);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.drawer___settings, composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, 534006973, "");
            // Rebuilding the dismiss reference only when the fragment instance changes gives
            // BottomSheetContainer a stable callback, so it can skip recomposition.
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object dismissValue = composer.rememberedValue();
            if (fragmentChanged || dismissValue == empty) {
                // Bound reference to the fragment's dismiss method with no arguments; invoking it
                // dismisses this fragment.
                BetslipSettingsBottomSheetFragment$onCreateView$1$1$1$4$1 dismissReference = new BetslipSettingsBottomSheetFragment$onCreateView$1$1$1$4$1(0,
                        fragment, BetslipSettingsBottomSheetFragment.class, "dismiss", "dismiss()V", 0);
                composer.updateRememberedValue(dismissReference);
                dismissValue = dismissReference;
            }
            kotlin.reflect.KFunction dismiss = (kotlin.reflect.KFunction) dismissValue;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // 3072 sets only the bits for the fourth argument, the content lambda, while the other
            // arguments carry no flags. The content gets the fragment and the collected state.
            BottomSheetContainerKt.BottomSheetContainer(title, (Function0) dismiss, containerModifier,
                    ComposableLambdaKt.composableLambda(composer, 1198828128, true, new GameInfoComposableLambda2(fragment, stateValue, 3)), composer, 3072, 0);
            // Closes the outer box node and its layout and marker groups opened at the start of
            // the body.
            MultiTypeCallback.endContainerGroups(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
