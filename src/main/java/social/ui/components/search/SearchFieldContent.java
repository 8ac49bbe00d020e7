/*
 * Builds the body of a search bar: a full-width row holding a tinted search icon, a spacer and a
 * weighted SocialTextField bound to queryState. The row's layout node is emitted by hand through
 * the composer, and the groups opened on the way are closed together by endGroups at the end. Two
 * callbacks are kept in the slot table and rebuilt only when one of their inputs changes. One is a
 * keyboard-action handler built from the query callback, the coroutine scope, queryState and the
 * platform context. The other is a text-change handler built from maxLength, the clear callback,
 * the query callback and queryState.
 */
package social.ui.components.search;

import BranoLio.ui.CompositionGroupEnds;
import BranoLio.ui.CompositionMarkers;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.j1;
import androidx.compose.foundation.text.k1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.w1;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.ComposableSlotLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import social.ui.components.common.textFields.SocialTextFieldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import kotlinx.coroutines.CoroutineScope;

public final class SearchFieldContent implements Function2 {
    /**
     * platformContext is handed to the remembered keyboard handler and is one of its keys, so a
     * new value rebuilds that handler.
     */
    public final w1 platformContext;
    public final Function1 onQueryChange;
    public final TextFieldColors colors;
    public final State state;
    public final String placeholder;
    /**
     * queryState supplies the displayed text and is shared with both remembered handlers and the
     * trailing slot, so all of them see the same query.
     */
    public final MutableState queryState;
    public final CoroutineScope scope;
    public final int maxLength;
    public final Function0 onClear;
    public final Function0 onSearch;

    public SearchFieldContent(Function1 onQueryChange,
                              MutableState queryState,
                              CoroutineScope scope,
                              w1 platformContext,
                              int maxLength,
                              Function0 onClear,
                              TextFieldColors colors,
                              Function0 onSearch,
                              State state,
                              String placeholder) {
        this.onQueryChange = onQueryChange;
        this.queryState = queryState;
        this.scope = scope;
        this.platformContext = platformContext;
        this.maxLength = maxLength;
        this.onClear = onClear;
        this.colors = colors;
        this.onSearch = onSearch;
        this.state = state;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String queryText;
        Function1 onQueryChanged;
        w1 currentContext;
        int maxChars;
        Composer $composer = (Composer) object;
        int $changed = (Integer) object2;
        // Runs the body unless the flags say nothing changed; with flags 2, 2 & 3 == 2 and 2 & 1
        // == 0, so the composer may skip to the group end.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the full width and takes its height from the theme's field height, so
            // its height follows the theme rather than the text field's content.
            Modifier searchFieldModifier = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KdsTheme.getTextSemantics($composer).fieldHeight), KdsTheme.getSemanticsLocal($composer).getHorizontalPadding(), 0.0F);
            ComposerKt.sourceInformationMarkerStart($composer, 844473419, "");
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 48);
            // The key hash returned here is written onto the row node below, so this group has to
            // be open before the node is emitted.
            int compositeKeyHash = CompositionMarkers.startGroupAndGetKeyHash(-1159599143, $composer, $composer, "");
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, searchFieldModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -553112988, "");
            // A row node can be emitted only when an applier is present; without one,
            // invalidApplier reports the error and nothing is emitted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the row layout node and set its properties
            $composer.startReusableNode();
            // On first composition a new row node is created from the factory; on recomposition
            // the node already in the slot table is reused, so its state survives.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written onto the node, so the row measures and draws with the values computed above.
            JavaComposeBridge.updaterSet($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer, -1662317182, "");
            Modifier searchIconModifier = JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics($composer).getIconSize());
            // The icon comes from a drawable resource, is sized by the theme's icon size and is
            // tinted with the secondary icon colour through a blend-mode colour filter.
            Painter searchIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.ic_social_search, $composer, 0);
            long iconColor = KdsTheme.getColorScheme($composer).getIcon().getSecondary().tint;
            ImageKt.Image(searchIcon, null, searchIconModifier, null, null, 0.0F, arch.compose.JavaComposeBridge.blendModeColorFilter(iconColor, 5), $composer, Painter.$stable | 0x30, 56);
            a3.a($composer, JavaComposeBridge.width(modifierCompanion, KdsTheme.getTextSemantics($composer).iconSpacing));
            // The weight is the constant 1.0F, so this check passes; the same 1.0F is passed to
            // createLayoutModifier below.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier modifier = LayoutHelpers.createLayoutModifier(1.0F, true, "profile-search-field");
            // Reading the state value during composition ties this body to queryState, so a new
            // query recomposes it.
            queryText = (String) this.queryState.getValue();
            TextStyle textStyle = d1.b(KdsTheme.getSemanticsLocalB($composer).body.medium, KdsTheme.getColorScheme($composer).getText().getPrimary().base, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
            KeyboardOptions options = k1.a(KeyboardOptions.Companion.getDefault(), 0, 7, 119);
            ComposerKt.sourceInformationMarkerStart($composer, -53576688, "");
            onQueryChanged = this.onQueryChange;
            // Bitwise | is used instead of || so every changed call runs each time, and the
            // composer records the current value of each key even after an earlier key has already
            // reported a change.
            boolean invalid = $composer.changed(onQueryChanged) | $composer.changed(this.queryState);
            CoroutineScope coroutineScope = this.scope;
            invalid = invalid | $composer.changedInstance(coroutineScope);
            currentContext = this.platformContext;
            invalid = invalid | $composer.changed(currentContext);
            Object keyboardAction = $composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // The handler is rebuilt when any key changed or the slot is still empty, as on first
            // composition; otherwise the stored instance is reused, so the field sees a stable
            // callback.
            if (invalid || keyboardAction == emptyKey) {
                keyboardAction = new SearchBarKeyboardActions(onQueryChanged, coroutineScope, this.queryState, currentContext);
                $composer.updateRememberedValue(keyboardAction);
            }
            Function1 onKeyboardAction = (Function1) keyboardAction;
            ComposerKt.sourceInformationMarkerEnd($composer);
            KeyboardActions keyboardActions = new j1(onKeyboardAction, null, null, 62);
            ComposerKt.sourceInformationMarkerStart($composer, -53605232, "");
            maxChars = this.maxLength;
            // The keys of the text-change handler are maxLength, queryState, the clear callback
            // and the query callback; a change in any one of them, for example a new maxLength,
            // replaces the handler.
            boolean invalidChange = $composer.changed(maxChars) | $composer.changed(this.queryState);
            Function0 clearAction = this.onClear;
            invalidChange = invalidChange | $composer.changed(clearAction) | $composer.changed(onQueryChanged);
            Object textChange = $composer.rememberedValue();
            if (invalidChange || textChange == emptyKey) {
                textChange = new SearchTextChangeHandler(maxChars, clearAction, onQueryChanged, this.queryState);
                $composer.updateRememberedValue(textChange);
            }
            Function1 onValueChanged = (Function1) textChange;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // The trailing slot shares queryState, the clear callback and state with
            // ComposableSlotLambda; the fixed key together with tracking set to true keeps one
            // lambda identity across recompositions.
            androidx.compose.runtime.internal.ComposableLambda trailingContent = ComposableLambdaKt.composableLambda($composer, -641422950, true, new ComposableSlotLambda(this.queryState, 17, clearAction, this.state));
            // The one-argument SearchBarSlot constructor selects kind 0, so the placeholder is
            // drawn by SearchBarText.
            androidx.compose.runtime.internal.ComposableLambda placeholderContent = ComposableLambdaKt.composableLambda($composer, 1212086556, true, new SearchBarSlot(this.placeholder));
            // The current text, the remembered change handler, the style, the keyboard options and
            // actions, both slots and onSearch are all passed to SocialTextField.
            SocialTextFieldKt.SocialTextField(queryText, onValueChanged, this.colors, modifier, null, false, true, 0, null, null, textStyle, options, keyboardActions, trailingContent, placeholderContent, this.onSearch, null, null, false, null, $composer, 1572864, 199680, 0, 1983408);
            // Closes the groups and the node opened above; the ends have to match the starts, or
            // the slot table gets out of step.
            CompositionGroupEnds.endGroups($composer, $composer, $composer, $composer, $composer);
        } else {
            // Nothing changed, so the row and its children emitted earlier are kept as they are.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
