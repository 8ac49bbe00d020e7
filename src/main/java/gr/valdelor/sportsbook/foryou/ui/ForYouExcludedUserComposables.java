/*
 * Composes the content shown to an excluded user. A centered box of fixed height holds a muted
 * illustration, followed by a padded column with a centered title and description taken from
 * string resources. Each layout node is emitted by hand in the same sequence: start a reusable
 * node, create it or reuse it, then set the measure policy, composition locals, key hash and
 * modifier. A restart group wraps all of this, so a skipped call keeps the caller's modifier and
 * recomposition re-enters through a stored lambda.
 */
package gr.valdelor.sportsbook.foryou.ui;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.x0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import arch.compose_theme.TextStyles;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesSlotLambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ForYouExcludedUserComposables {

    public static final void ExcludedUserContent(int i,
                                                 @Nullable Composer composer,
                                                 @Nullable Modifier modifier) {
        Composer groupComposer = composer.startRestartGroup(-1020210624);
        // No argument is compared through the composer here, so the skip decision below rests only
        // on these flags.
        int changed = i | 6;
        Modifier usedModifier;
        if (groupComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This is the outer box modifier: a height of 500 and full width, then the shared For
            // You padding on top.
            Modifier padded = ForYouModifiers.padded(groupComposer,
                    SizeKt.fillMaxWidth(JavaComposeBridge.height(modifierCompanion, 500), 1.0F));
            ComposerKt.sourceInformationMarkerStart(groupComposer, 1042775818, "");
            // The box centers its children, and passing false means the box's minimum constraints
            // are not passed down to its children.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, groupComposer, groupComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The composition locals and the materialized modifier are read before the node
            // starts, because the node setters further down consume them.
            androidx.compose.runtime.CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier merged = ComposedModifierKt.materializeModifier(groupComposer, padded);
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(groupComposer, -553112988, "");
            // Without an applier the composer cannot emit nodes, so invalidApplier raises an error
            // and the throw after it is never reached.
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            // While inserting, a new node is built from the constructor; on recomposition, the
            // node already at this position is reused instead.
            if (groupComposer.getInserting()) {
                groupComposer.createNode(ctor);
            } else {
                groupComposer.useNode();
            }
            // These setters push the measure policy, locals, key hash and modifier onto the
            // current node in a fixed order, and the assertion step sits between the key hash and
            // the modifier.
            JavaComposeBridge.updaterSet(groupComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(groupComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(groupComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(groupComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(groupComposer, merged, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(groupComposer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(groupComposer, -1659767809, "");

            // A decorative image with an empty content description, full width with wrapped
            // height, tinted with the theme's muted neutral icon color through a blend mode color
            // filter.
            x0.b(
                    androidx.compose.ui.res.h.b(R.drawable.ic_no_events_light, groupComposer, 6),
                    "",
                    SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                    null,
                    null,
                    arch.compose.JavaComposeBridge.blendModeColorFilter(KdsTheme.colors(groupComposer).icon().neutral.muted.tint, 5),
                    groupComposer,
                    432,
                    56
            );

            // Spacing from the theme's large step is the only nonzero padding value given to the
            // column.
            Modifier marginModifier = JavaComposeBridge.padding(
                    modifierCompanion,
                    KdsTheme.spacing(groupComposer).getLarge(),
                    0.0F);

            ComposerKt.sourceInformationMarkerStart(groupComposer, 1341605231, "");

            // Column holding the title and the description texts
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                    groupComposer,
                    48
            );
            // The second node repeats the same emit sequence for the column nested inside the box,
            // reusing the box's node constructor.
            keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, groupComposer, groupComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            localMap = groupComposer.getCurrentCompositionLocalMap();
            merged = ComposedModifierKt.materializeModifier(groupComposer, marginModifier);

            ComposerKt.sourceInformationMarkerStart(groupComposer, -553112988, "");

            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(ctor);
            } else {
                groupComposer.useNode();
            }

            JavaComposeBridge.updaterSet(groupComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(groupComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // This call receives the key hash setter and the deactivated-node assertion, which the
            // box applied in two separate calls.
            SerializerHelpers.setComposeContent(keyHash, groupComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), groupComposer,
                    ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(groupComposer, merged, ComposeUiNode.Companion.getSetModifier());

            ComposerKt.sourceInformationMarkerStart(groupComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(groupComposer, -714709001, "");

            // The title and description share the standard text color and the same textAlign
            // value. They differ only in text style and in the small padding given to the
            // description.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sports_for_you_excluded_user_title, groupComposer, 0);
            long titleColor = KdsTheme.colors(groupComposer).getText().standard.color;
            TextStyle titleStyle = TextStyles.title;

            JavaComposeBridge.text(
                    title,
                    null,
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    JavaComposeBridge.textAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    groupComposer,
                    0,
                    12582912,
                    130042
            );

            Modifier descriptionPadding = JavaComposeBridge.padding(
                    modifierCompanion,
                    0.0F,
                    KdsTheme.spacing(groupComposer).getSmall(),
                    0.0F,
                    0.0F);

            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sports_for_you_excluded_user_text, groupComposer, 0);
            long descriptionColor = KdsTheme.colors(groupComposer).getText().standard.color;
            TextStyle descriptionStyle = TextStyles.body;

            JavaComposeBridge.text(
                    description,
                    descriptionPadding,
                    descriptionColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    JavaComposeBridge.textAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    descriptionStyle,
                    groupComposer,
                    0,
                    12582912,
                    130040
            );

            // Close the column and the outer box groups
            SerializerHelpers.endLayoutGroups(groupComposer, groupComposer, groupComposer, groupComposer, groupComposer);
            // Each call closes the groups and node of one layout. The first closes the column and
            // this one the outer box, so their order must mirror the starts above.
            SerializerHelpers.endLayoutGroups(groupComposer, groupComposer, groupComposer, groupComposer, groupComposer);
            // After a full run the restart lambda receives Modifier.Companion, while a skipped run
            // forwards the caller's modifier.
            usedModifier = modifierCompanion;

        } else {
            groupComposer.skipToGroupEnd();
            usedModifier = modifier;
        }

        // When the group can restart, the stored lambda re-enters with the chosen modifier and the
        // original flags i.
        androidx.compose.runtime.ScopeUpdateScope slot = groupComposer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new PopularLeaguesSlotLambda(usedModifier, i, 1));
        }
    }
}
