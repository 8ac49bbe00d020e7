/*
 * Content lambda for one predefined text chip. It builds a rounded background with padding whose
 * color follows the item's selection, attaches a pointer input handler, and emits a Row node
 * holding the item's text. Two objects are remembered in the composition: the pointer handler,
 * rebuilt when highlighted or onClick changes, and the text layout callback, rebuilt when enabled
 * changes. clickedState is shared by both. Its current value is also a pointer input key, so a
 * change to it restarts pointer handling.
 */
package social.ui.components.common.predefinedText;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PredefinedTextContent implements Function2 {
    public final social.core.presentation.models.predefinedText.PredefinedTextUiModel item;
    public final boolean highlighted;
    public final Function0 onClick;
    /**
     * Read during composition as a pointer input key, and handed to both remembered objects.
     */
    public final MutableState clickedState;
    /**
     * Passed only to the pointer handler.
     */
    public final MutableState selectedState;
    public final String text;
    public final boolean enabled;

    public PredefinedTextContent(social.core.presentation.models.predefinedText.PredefinedTextUiModel item, boolean highlighted, Function0 onClick, MutableState clickedState, MutableState selectedState, String text, boolean enabled) {
        this.item = item;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.clickedState = clickedState;
        this.selectedState = selectedState;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 is exactly 2 the content is allowed to skip. Any other value, such as 3
        // with bit 0 set, runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            social.core.presentation.models.predefinedText.PredefinedTextUiModel predefinedTextUiModel = this.item;
            // Selected items use the selected button container color and others the standard icon
            // button container. Each branch calls the helper with its own group key, so the two
            // branches sit in separate groups.
            long containerColor = predefinedTextUiModel.isSelected() ? LayoutHelpers.startGroupAndGetTextColors(composer, 568562500, composer).buttons.selected.container : LayoutHelpers.startGroupAndGetTextColors(composer, 568563780, composer).iconButtons.standard.container;
            // Closes the group for whichever branch ran.
            composer.endReplaceGroup();
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).chipCornerRadius);
            Modifier backgroundModifier = JavaComposeBridge.background(Modifier.Companion, containerColor, shape);
            float verticalPadding = KdsTheme.getSemanticsLocal(composer).chipVerticalPadding;
            // Background comes before padding in the chain, so the container color also covers the
            // padding around the text.
            Modifier paddedModifier = JavaComposeBridge.padding(backgroundModifier, KdsTheme.getSemanticsLocal(composer).chipHorizontalPadding, verticalPadding);
            boolean highlighted = this.highlighted;
            Boolean highlightedKey = highlighted;
            MutableState clickedState = this.clickedState;
            // Reading the state here subscribes this content to it, and the value becomes a
            // pointer input key below.
            Boolean clickedKey = (Boolean) clickedState.getValue();
            // Pointer input handler, recreated when the highlight or the click callback changes
            ComposerKt.sourceInformationMarkerStart(composer, 568574242, "");
            // The non-short-circuit | runs both comparisons on every composition, so both change
            // checks are always made.
            boolean invalid = composer.changed(highlighted) | composer.changed(this.onClick);
            Object cachedHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks an unset slot, so the handler is also built on the first
            // composition.
            if (invalid || cachedHandler == empty) {
                cachedHandler = new PredefinedTextItemKt$PredefinedTextItem$2$1$1(highlighted, this.onClick, clickedState, this.selectedState);
                composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) cachedHandler;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // pointerInput restarts its handler when highlighted or the clicked value differs from
            // the previous keys; the handler instance itself is not one of the keys.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(paddedModifier, highlightedKey, clickedKey, pointerInputEventHandler);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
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
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -176055657, "");
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).label.regular;
            // Selected items draw their text in the selected text color and others in primary.
            // endReplaceGroup below closes the branch's group, as it does for the container color.
            long textColor = predefinedTextUiModel.isSelected() ? CardSurfaceHandler.replaceGroupTextColors(composer, -1252599999, composer).text.selected : CardSurfaceHandler.replaceGroupTextColors(composer, -1252599007, composer).text.primary;
            composer.endReplaceGroup();
            // Text layout callback, recreated when the enabled flag changes
            ComposerKt.sourceInformationMarkerStart(composer, -1252595082, "");
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            Object cachedCallback = composer.rememberedValue();
            // Rebuilt only when enabled changes or nothing is cached. clickedState is not
            // compared, so the callback keeps the state object captured when it was built.
            if (enabledChanged || cachedCallback == empty) {
                cachedCallback = new PredefinedTextLayoutCallback(clickedState, enabled);
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 callback = (Function1) cachedCallback;
            ComposerKt.sourceInformationMarkerEnd(composer);
            JavaComposeBridge.text(this.text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, callback, textStyle, composer, 0, 24960, 45050);
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
