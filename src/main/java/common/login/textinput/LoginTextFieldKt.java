/*
 * Renders a login text input as a composable: a column holding a row with an optional country-code
 * picker beside an outlined text field, followed by a label fed with the supporting text and the
 * error flag. The typed text lives in a remembered state seeded once from initialText, while the
 * country list is mapped from CountryCodeData and its default entry may be preselected. The
 * selected country's prefix, or an empty string when none is selected, keys most of the remembered
 * callbacks, which capture onAction, textState and that prefix. Remembered values sit in the
 * composer's slots in a fixed order, and recomposition recalls the function with the same
 * arguments.
 */
package common.login.textinput;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.a2;
import androidx.compose.foundation.text.c2;
import androidx.compose.foundation.text.j1;
import androidx.compose.foundation.text.k;
import androidx.compose.foundation.text.k1;
import androidx.compose.foundation.text.t1;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.fc;
import androidx.compose.material3.y6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.d0;

import com.raltefen.kds.KdsTheme;
import com.selrinix.login.common.model.CountryCodeUiModel;
import com.selrinix.login.common.ui.CountryCodePickerUi;
import com.selrinix.login.common.ui.LoginLabelKt;
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesTextLambda;

import casino.controllers.CasinoToggleAction;
import common.login.otp.CountryCodeMappingKt;
import common.models.CountryCodeData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.text.input.TextFieldValue;

public final class LoginTextFieldKt {
    /**
     * changed carries three bits per parameter from the caller, and where a slot is zero the
     * composer is asked instead. In dirty a parameter gets 4, shifted into its slot, when its
     * value differs from the last composition and 2 when it is the same; the modifier uses bits 1
     * to 3, so a new modifier yields 4 and a repeated one yields 2. Parameters after isError go
     * into a second mask, dirty1.
     */
    public static final void LoginTextField(@Nullable Modifier modifier, @Nullable String initialText, @Nullable String label, @Nullable String placeholder, @Nullable String supportingText, @Nullable Integer leadingIcon, @Nullable String value, boolean showCountryCode, @Nullable List countryCodes, boolean isError, int keyboardType, @Nullable Function1 onValueChange, @Nullable String testTag, @Nullable Function2 onAction, @Nullable Function2 onSemanticsAction, @Nullable Composer composer, int changed) {
        String resolvedTestTag;
        // The group opened here is closed by endRestartGroup at the end, and everything remembered
        // between the two is read back from its slots in the same order on every pass.
        Composer startRestartGroup = composer.startRestartGroup(839899709);
        int dirty;
        // A nonzero modifier slot means the caller already reported whether modifier changed, so
        // no comparison is made and changed is used as it is.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(initialText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(placeholder) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(supportingText) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(leadingIcon) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changed(value) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= startRestartGroup.changed(showCountryCode) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startRestartGroup.changed(countryCodes) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= startRestartGroup.changed(isError) ? 536870912 : 268435456;
        }
        // dirty1 always compares keyboardType, onValueChange, onAction and onSemanticsAction,
        // ignoring changed. The testTag slot is set to a fixed 384 with no comparison, so it
        // always counts as unchanged.
        int dirty1 = (startRestartGroup.changed(keyboardType) ? 4 : 2) | (startRestartGroup.changedInstance(onValueChange) ? 32 : 16) | 384 | (startRestartGroup.changedInstance(onAction) ? 2048 : 1024) | (startRestartGroup.changedInstance(onSemanticsAction) ? 16384 : 8192);
        // 306783378 is the "same" bit of each of the ten slots in dirty, and 9362 is the same for
        // the five slots in dirty1. The body runs if any slot is not marked same; otherwise
        // skipToGroupEnd keeps the previous output.
        if (startRestartGroup.shouldExecute((306783379 & dirty) != 306783378 || (9363 & dirty1) != 9362, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -310208575, "");
            Object rememberedText = startRestartGroup.rememberedValue();
            Composer$a_2$a empty = Composer.Companion.getEmpty();
            // A slot never written holds the composer's empty sentinel, so the text state is
            // created only on the first composition; later changes to initialText do not reseed it
            // here.
            if (rememberedText == empty) {
                int length;
                // The starting value holds initialText, or an empty string when null, with a
                // collapsed range at its end: for "abc" both ends of the range are 3.
                rememberedText = a3.f(new d0(initialText == null ? "" : initialText,
                        androidx.compose.ui.text.TextRangeKt.TextRange(length = (initialText
                        == null ? "" : initialText).length(), length), 4));
                startRestartGroup.updateRememberedValue(rememberedText);
            }
            MutableState textState = (MutableState) rememberedText;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -310203366, "");
            // countryCodes uses bits 25 to 27 (mask 234881024). This is true only when that slot
            // holds 67108864, the different marker, so an unchanged list reuses the list mapped
            // earlier.
            boolean countryCodesChanged = (dirty & 234881024) == 67108864;
            Object rememberedCountries = startRestartGroup.rememberedValue();
            if (countryCodesChanged || rememberedCountries == empty) {
                ArrayList arrayList = new ArrayList();
                // A null countryCodes is treated as an empty list, which leaves the picker list
                // empty.
                Iterator it = ((Iterable) (countryCodes == null ? EmptyList.a : countryCodes)).iterator();
                while (it.hasNext()) {
                    // Entries that toCountryCodeItem maps to null are dropped, so countryList can
                    // be shorter than countryCodes.
                    CountryCodeUiModel countryCodeItem = CountryCodeMappingKt.toCountryCodeItem((CountryCodeData) it.next());
                    if (countryCodeItem != null) {
                        arrayList.add(countryCodeItem);
                    }
                }
                rememberedCountries = arrayList;
                startRestartGroup.updateRememberedValue(rememberedCountries);
            }
            List countryList = (List) rememberedCountries;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -310199437, "");
            // The selection is recomputed when the mapped list is a different object or
            // showCountryCode (bits 22 to 24, mask 29360128) holds 8388608, its different marker.
            boolean countryListChanged = startRestartGroup.changed(countryList) | (dirty & 29360128) == 8388608;
            Object rememberedSelection = startRestartGroup.rememberedValue();
            // Takes the first entry whose isDefault is true; if none is default or the list is
            // empty, the selection starts as null.
            if (countryListChanged || rememberedSelection == empty) {
                Iterator it2 = ((Iterable) countryList).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (((CountryCodeUiModel) next).isDefault()) {
                            rememberedSelection = next;
                            break;
                        }
                    } else {
                        rememberedSelection = null;
                        break;
                    }
                }
                // The default country is only preselected when the picker is shown
                rememberedSelection = a3.f(!showCountryCode ? null : rememberedSelection);
                startRestartGroup.updateRememberedValue(rememberedSelection);
            }
            State selectedCountry = (MutableState) rememberedSelection;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            CountryCodeUiModel selectedCountryValue = (CountryCodeUiModel) selectedCountry.getValue();
            // The prefix falls back to an empty string when nothing is selected or the prefix is
            // null, and it serves as a key for several callbacks below.
            String prefix = selectedCountryValue != null ? selectedCountryValue.getPrefix() : null;
            if (prefix == null) {
                prefix = "";
            }
            // These seven values are passed with the effect below; keyboardType is boxed into a
            // KeyboardType so it fits the Object array.
            Object[] effectKeys = {initialText, label, placeholder, leadingIcon, value, Boolean.valueOf(showCountryCode), new KeyboardType(keyboardType)};
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -310188984, "");
            int valueFlags = dirty & 3670016;
            // The effect object is rebuilt only when value (bits 19 to 21, different marker
            // 1048576) or initialText (bits 4 to 6, marker 32) changed; it captures both together
            // with textState.
            boolean effectChanged = (valueFlags == 1048576) | ((dirty & 112) == 32);
            Object rememberedEffect = startRestartGroup.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new LoginIdTextFieldKt$LoginIdTextField$4$1(value, initialText, textState, null);
                startRestartGroup.updateRememberedValue(rememberedEffect);
            }
            Function2 syncEffect = (Function2) rememberedEffect;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            e0.h(effectKeys, syncEffect, startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // The column stacks its children from the top, aligned to the start. It carries only
            // the plain Modifier, while the caller's modifier is applied to the text field further
            // down.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // Nodes can only be emitted under an applier; without one, invalidApplier is called
            // and the method goes no further.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a node is created with the shared constructor, and on later
            // passes the existing node is reused. The measure policy, composition locals, key hash
            // and modifier are then written to it in this order.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1567185814, "");
            Modifier rowModifier = y2.y(modifierCompanion, null, 3);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            // The row lays its children out from the start, centered vertically, holding the
            // optional picker and the text field side by side.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), startRestartGroup, 48);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, rowLocals, setLocals);
            SerializerHelpers.setComposeContent(rowKeyHash, startRestartGroup, setKeyHash, startRestartGroup, nodeUpdate);
            JavaComposeBridge.updaterSet(startRestartGroup, materializedRowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1852704653, "");
            // The picker appears only when showCountryCode is true and at least one country was
            // mapped. The two replace groups keep slot positions apart between the shown and
            // hidden cases.
            if (showCountryCode && !((Collection) countryList).isEmpty()) {
                startRestartGroup.startReplaceGroup(-1852796445);
                CountryCodeUiModel pickerSelection = (CountryCodeUiModel) selectedCountry.getValue();
                ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1860877066, "");
                // The selection callback is rebuilt when the selection state object changes or
                // onAction (dirty1 bits 10 to 12) holds 2048, its different marker. It captures
                // onAction, the selection state and textState.
                boolean pickerChanged = startRestartGroup.changed(selectedCountry) | (dirty1 & 7168) == 2048;
                Object rememberedPickerCallback = startRestartGroup.rememberedValue();
                if (pickerChanged || rememberedPickerCallback == empty) {
                    rememberedPickerCallback = new t1(onAction, 3, selectedCountry, textState);
                    startRestartGroup.updateRememberedValue(rememberedPickerCallback);
                }
                Function1 onCountrySelected = (Function1) rememberedPickerCallback;
                ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
                // isError sits in dirty bits 28 to 30. Shifting right by 15 moves it to bits 13 to
                // 15 (mask 57344), the picker's fifth parameter slot, and 3072 marks the fourth,
                // padded-modifier slot as already known so it is not compared.
                CountryCodePickerUi.CountryCodePicker(pickerSelection, countryList, onCountrySelected, arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 8, 0.0F, 0.0F), isError, startRestartGroup, dirty >> 15 & 57344 | 3072, 0);
                androidx.compose.foundation.layout.a3.a(startRestartGroup, arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, 0.0F, 4, 0.0F));
            } else {
                startRestartGroup.startReplaceGroup(-1857103585);
            }
            startRestartGroup.endReplaceGroup();
            // The field value is read from textState on each composition, so whatever is written
            // into that state shows up in the field.
            TextFieldValue fieldValue = (TextFieldValue) textState.getValue();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1860860936, "");
            int onValueChangeFlags = dirty1 & 112;
            // The value-change callback is rebuilt when value holds 1048576 or onValueChange's
            // dirty1 slot holds 32; it captures value, onValueChange and textState.
            boolean valueCallbackChanged = (valueFlags == 1048576) | (onValueChangeFlags == 32);
            Object rememberedValueCallback = startRestartGroup.rememberedValue();
            if (valueCallbackChanged || rememberedValueCallback == empty) {
                rememberedValueCallback = new CasinoToggleAction(value, 3, onValueChange, textState);
                startRestartGroup.updateRememberedValue(rememberedValueCallback);
            }
            Function1 onFieldValueChange = (Function1) rememberedValueCallback;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // The caller's modifier is made to fill the full width before the further modifiers
            // are chained onto it.
            Modifier sizedModifier = y2.x(SizeKt.fillMaxWidth(modifier, 1.0f), 3);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1860825506, "");
            // The semantics block is rebuilt when onSemanticsAction (marker 16384), value,
            // onValueChange or prefix changes, since it captures all of them plus textState.
            boolean semanticsChanged = (dirty1 & 57344) == 16384 | (valueFlags == 1048576 | onValueChangeFlags == 32) | startRestartGroup.changed(prefix);
            Object rememberedSemantics = startRestartGroup.rememberedValue();
            if (semanticsChanged || rememberedSemantics == empty) {
                a2 semanticsBlock = new a2(value, onValueChange, onSemanticsAction, prefix, textState, 1);
                startRestartGroup.updateRememberedValue(semanticsBlock);
                rememberedSemantics = semanticsBlock;
            }
            Function1 semanticsProperties = (Function1) rememberedSemantics;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Semantics are added without merging descendants, and the fixed test tag
            // "loginTextField" is chained after them.
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizedModifier, false, semanticsProperties)
                    .then(TestTagKt.testTag(modifierCompanion, "loginTextField"));
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1860779802, "");
            int onActionFlags = dirty1 & 7168;
            // This callback is keyed only on onAction and prefix. textState is remembered once for
            // this call site and never replaced, so it needs no key.
            boolean focusChanged = onActionFlags == 2048 | startRestartGroup.changed(prefix);
            Object rememberedFocusCallback = startRestartGroup.rememberedValue();
            if (focusChanged || rememberedFocusCallback == empty) {
                rememberedFocusCallback = new c2(onAction, 7, prefix, textState);
                startRestartGroup.updateRememberedValue(rememberedFocusCallback);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusCallback;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            Modifier fieldModifier = androidx.compose.ui.focus.c.a(semanticsModifier, onFocusChanged);
            TextStyle textStyle = KdsTheme.getSemanticsLocalB(startRestartGroup).textStyles.input;
            // Label and placeholder are wrapped as composable lambdas with fixed keys that capture
            // the label and placeholder strings.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = ComposableLambdaKt.composableLambda(startRestartGroup, 1401949769, true, new TextLabelLambda(label));
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl2 = ComposableLambdaKt.composableLambda(startRestartGroup, 1452634762, true, new PopularLeaguesTextLambda(placeholder));
            ComposableLambdaImpl composableLambdaImpl3;
            // A leading-icon lambda exists only when leadingIcon is non-null. Otherwise null is
            // passed and an empty replace group keeps the slot layout stable.
            if (leadingIcon != null) {
                startRestartGroup.startReplaceGroup(-1849093278);
                composableLambdaImpl3 = ComposableLambdaKt.composableLambda(startRestartGroup, -9581530, true, new androidx.compose.foundation.lazy.layout.t1(leadingIcon, 8));
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1848782566);
                startRestartGroup.endReplaceGroup();
                composableLambdaImpl3 = null;
            }
            KeyboardOptions defaultKeyboardOptions = KeyboardOptions.Companion.getDefault();
            // When the body runs, the restart lambda receives this fixed tag; when it is skipped,
            // the incoming testTag is passed on.
            resolvedTestTag = "loginTextField";
            // Keyboard options start from the library defaults with keyboardType applied.
            KeyboardOptions keyboardOptions = k1.a(defaultKeyboardOptions, keyboardType, 6, 115);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1860741499, "");
            // Two keyboard-action callbacks are remembered separately and in this order, each
            // keyed on onAction and prefix and capturing textState. Both are then combined into
            // one KeyboardActions.
            boolean firstActionChanged = onActionFlags == 2048 | startRestartGroup.changed(prefix);
            Object rememberedFirstAction = startRestartGroup.rememberedValue();
            if (firstActionChanged || rememberedFirstAction == empty) {
                rememberedFirstAction = new androidx.datastore.core.d0(onAction, 2, prefix, textState);
                startRestartGroup.updateRememberedValue(rememberedFirstAction);
            }
            Function1 firstAction = (Function1) rememberedFirstAction;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1860745627, "");
            boolean secondActionChanged = onActionFlags == 2048 | startRestartGroup.changed(prefix);
            Object rememberedSecondAction = startRestartGroup.rememberedValue();
            if (secondActionChanged || rememberedSecondAction == empty) {
                rememberedSecondAction = new k(onAction, prefix, textState);
                startRestartGroup.updateRememberedValue(rememberedSecondAction);
            }
            Function1 secondAction = (Function1) rememberedSecondAction;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            KeyboardActions keyboardActions = new j1(firstAction, secondAction, null, 58);
            float spacing = 8;
            // The same spacing value of 8 gives the field's corner radius and, after the row, the
            // gap above the label.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(spacing);
            OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.a;
            // The field displays fieldValue and sends edits through onFieldValueChange, with
            // colors read from the theme on every composition. isError sits in dirty bits 28 to
            // 30, and dirty >> 18 & 7168 moves it to bits 10 to 12 of the second flag word.
            y6.a(fieldValue, onFieldValueChange, fieldModifier, false, textStyle, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, isError, null, keyboardOptions, keyboardActions, true, 0, 0, shape,
                    fc.b(OutlinedTextFieldDefaults.c(startRestartGroup, 6), KdsTheme.colors(startRestartGroup).getText().input.primary,
                    KdsTheme.colors(startRestartGroup).getText().input.secondary, KdsTheme.colors(startRestartGroup).getText().input.primary, KdsTheme.colors(startRestartGroup).getText().input.primary,
                    KdsTheme.colors(startRestartGroup).getText().input.primary, null, KdsTheme.colors(startRestartGroup).backgrounds().field.active, KdsTheme.colors(startRestartGroup).backgrounds().field.main,
                    KdsTheme.colors(startRestartGroup).backgrounds().accent.main, KdsTheme.colors(startRestartGroup).getText().input.primary, KdsTheme.colors(startRestartGroup).getText().input.primary,
                    KdsTheme.colors(startRestartGroup).getText().input.primary, KdsTheme.colors(startRestartGroup).getText().input.secondary, KdsTheme.colors(startRestartGroup).getText().input.secondary,
                    KdsTheme.colors(startRestartGroup).getText().input.secondary, -92658444), startRestartGroup, 14155776, dirty >> 18 & 7168 | 12582912);
            InsetsPaddingListener.endNodes(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            // A padded element built from spacing sits between the row and the label.
            androidx.compose.foundation.layout.a3.a(startRestartGroup, arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F));
            // supportingText moves from dirty bits 13 to 15 to bits 4 to 6 (>> 9, mask 112).
            // isError moves from bits 28 to 30 to bits 7 to 9 (>> 21, mask 896), matching the
            // label's own parameter slots.
            LoginLabelKt.LoginLabel(dirty >> 9 & 112 | dirty >> 21 & 896, 1, startRestartGroup, null, supportingText, isError);
            InsetsPaddingListener.endNodes(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // When skipped, the composer keeps everything emitted last time, including the
            // remembered states.
            startRestartGroup.skipToGroupEnd();
            resolvedTestTag = testTag;
        }
        // endRestartGroup returns null when nothing in this scope needs later recomposition, and
        // in that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda recalls this function with the same arguments and the original changed
            // flags once the scope is invalidated.
            endRestartGroup.updateScope( new TextInputLambda(modifier, initialText, label, placeholder, supportingText, leadingIcon, value, showCountryCode, countryCodes, isError, keyboardType, onValueChange, resolvedTestTag, onAction, onSemanticsAction, changed));
        }
    }
}
