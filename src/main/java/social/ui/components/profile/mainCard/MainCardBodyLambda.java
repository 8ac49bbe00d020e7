/*
 * Composable body lambda with two behaviours, chosen by variant and driven by a color State.
 * Variant 0 draws a skeleton card: a padded column holding an evenly spaced row of three
 * placeholder items separated by small skeleton dividers, then a spacer and a skeleton row. Each
 * placeholder gets a Function0 color provider built from the state and remembered until the state
 * object itself changes. Every other variant draws a 32-unit icon tinted with the state's current
 * value. The second invoke argument is the caller's change-flag word; when it reports nothing new,
 * the body is skipped.
 */
package social.ui.components.profile.mainCard;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MediaHelper;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.StateColor;
import casino.composables.common.evdeNex.StateColorSelector;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.betofday.presentation.components.ColorStateProvider;
import com.selrinix.ui.skeleton.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class MainCardBodyLambda implements Function2 {
    public final int variant;
    public final State colorState;

    /**
     * The constructor takes the state first and the variant second, the reverse of the field
     * order.
     */
    public MainCardBodyLambda(State state, int i) {
        this.variant = i;
        this.colorState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = variant;
        Modifier.Companion companion = Modifier.Companion;
        boolean defaultValue = false;
        State state = colorState;
        Composer composer = (Composer) obj;
        switch (selector) {
            case 0:
                {
                    // Unboxing throws if the flag argument is null.
                    int intValue = (Integer) obj2;
                    // For example, a flag value of 2 allows a skip, while 0, 1 or 3 runs the body.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The column is padded by the section gap on every side and spaces its
                        // children by the same gap, aligned to the start.
                        Modifier modifier = JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composer).getSectionGap());
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composer).getSectionGap());
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The node constructor is fetched once and reused for the nested row node
                        // below.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new column node is created on first composition. Later compositions
                        // reuse the existing one.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are kept in locals so the row node below can apply
                        // its values with the same functions.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        JavaComposeBridge.updaterSet(composer, localMap, setLocals);
                        Integer key = compositeKey;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        JavaComposeBridge.updaterSet(composer, key, setCompositeKey);
                        Function1<ComposeUiNode, Unit> nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        JavaComposeBridge.updaterReconcile(composer, nodeUpdater);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        JavaComposeBridge.updaterSet(composer, materialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -2114277613, "");
                        // The row fills the full width and is padded only by the header gap, given
                        // as the second of its four padding values.
                        Modifier rowModifier = arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, KdsTheme.getSemanticsLocal(composer).headerGap, 0.0F, 0.0F
);
                        ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
                        // SpaceEvenly with vertical centring spreads the three items and two
                        // dividers evenly across the width.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowCompositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
                        JavaComposeBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                        JavaComposeBridge.updaterSet(composer, rowLocalMap, setLocals);
                        // This helper receives the row's composite key together with the key
                        // setter and the deactivated-node updater used for the column above.
                        SerializerHelpers.setComposeContent(rowCompositeKey, composer, setCompositeKey, composer, nodeUpdater);
                        JavaComposeBridge.updaterSet(composer, rowMaterialized, setModifier);
                        ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -277778661, "");
                        // The replace group wraps the whole loop so its children form one group
                        // that is replaced as a unit.
                        composer.startReplaceGroup(-2087170584);
                        // three placeholder items, separated by skeleton dividers
                        for (int index = 0; index < 3; index++) {
                            // Trace of the loop: index 0 emits an item, a divider and a spacer;
                            // index 1 does the same; index 2 emits only an item. That gives three
                            // items and two dividers, each pass taking its own positional remember
                            // slots.
                            ComposerKt.sourceInformationMarkerStart(composer, -1984839440, "");
                            // changed compares the State object with the one stored last time.
                            // Only a different State instance rebuilds the provider; a new value
                            // inside the same State does not.
                            boolean changed = composer.changed(state);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                remembered = new ColorStateProvider(state, 5);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 itemColor = (Function0) remembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            MainCardSkeletonKt.MainCardSkeletonPlaceholders(itemColor, composer, 0);
                            // Index 2 is the last pass, so no divider follows it.
                            if (index != 2) {
                                composer.startReplaceGroup(-1400362229);
                                // The divider takes the small width returned by emitAndGetSizing
                                // and the small height from the text semantics.
                                Modifier dividerModifier = JavaComposeBridge.size(companion,
                                        LayoutHelpers.emitAndGetSizing(companion, KdsTheme.getTextSemantics(composer).smallSize, composer, composer).smallWidth,
                                        KdsTheme.getTextSemantics(composer).smallHeight);
                                ComposerKt.sourceInformationMarkerStart(composer, -1984828464, "");
                                boolean changed1 = composer.changed(state);
                                Object remembered1 = composer.rememberedValue();
                                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                                    remembered1 = new StateColor(state, 4);
                                    composer.updateRememberedValue(remembered1);
                                }
                                Function0 dividerColor = (Function0) remembered1;
                                ComposerKt.sourceInformationMarkerEnd(composer);
                                SkeletonKt.SkeletonBox(dividerModifier, null, null, null, dividerColor, composer, 0,
                                        14);
                                // A spacer of the small size follows each divider, so the divider
                                // does not touch the next item.
                                MediaHelper.addSpacer(companion, KdsTheme.getTextSemantics(composer).smallSize, composer);
                            } else {
                                // The last pass opens and closes an empty replace group under its
                                // own key, so the divider and no-divider branches keep distinct
                                // group keys in the slot table.
                                composer.startReplaceGroup(-1402629445);
                                composer.endReplaceGroup();
                            }
                        }
                        MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // A spacer of the large height separates the row from the skeleton row
                        // beneath it.
                        SpacerKt.Spacer(JavaComposeBridge.height(companion, KdsTheme.getTextSemantics(composer).largeHeight), composer, 0);
                        ComposerKt.sourceInformationMarkerStart(composer, -345267068, "");
                        // The skeleton row gets its own provider slot, rebuilt under the same
                        // State-instance rule as the ones in the loop.
                        boolean changed = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateColorSelector(state, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 rowColor = (Function0) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        MainCardSkeletonKt.MainCardSkeletonRow(rowColor, composer, 0);
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        LayoutHelpers.endFourMarkers(composer, composer, composer, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 reaches this branch.
            default:
                {
                    int intValue = (Integer) obj2;
                    // Because defaultValue is false, this condition is the same as (intValue & 3)
                    // != 2.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultValue, intValue & 1)) {
                        // The icon has an empty content description, a size of 32 padded by the
                        // item gap, and a tint from state.getValue(). Reading the value here means
                        // a change in the state invalidates this composition.
                        JavaComposeBridge.icon(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, com.betano.sportsbook.R.drawable.ic_virtual_stadium_send_message_gray,
                                composer, 6), "", JavaComposeBridge.padding(JavaComposeBridge.size(companion, 32), KdsTheme.getSemanticsLocal(composer).getItemGap()),
                                arch.compose.JavaComposeBridge.colorValue(state.getValue()), composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
