/*
 * Builds a saved bet's footer by emitting Compose layout nodes directly. renderFooter lays out a
 * full-width column. When the error collection has messages, the column first holds
 * renderSelections' bordered text boxes, one per message, and then a divider. Next comes a row
 * with the action button from CampaignTitleViewHolder and a square delete box that shows a trash
 * icon, or a spinner while deleting. Both methods open a restart group, build a dirty bitmask of
 * changed arguments, then emit or skip. When endRestartGroup returns a scope, each registers a
 * callback holding its arguments.
 */
package gr.valdelor.sportsbook.myBets.ui.footer;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.components.spinnerComponent.KdsSpinnerKt;
import com.raltefen.kds.ui.models.KdsSpinnerSize;
import com.raltefen.kds.ui.models.KdsSpinnerUiModel;
import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.ComposableRestartLambda;
import com.selrinix.modifier.SafeClickKt;

import gr.valdelor.sportsbook.myBets.models.state.MyBetsState;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FooterComponents {
    /**
     * Shared size value. CampaignTitleViewHolder uses it for the action button's height, and
     * renderFooter uses it for the value provided around that button and for the delete box's
     * size, so changing it resizes both controls together.
     */
    public static final float spacing = 32;
    @NotNull
    public static final KdsSpinnerUiModel spinnerStyle = new KdsSpinnerUiModel(KdsSpinnerSize.Xs, 4);

    // Column of bordered boxes, one per error message.
    public static final void renderSelections(final MyBetsState.SavedBets.ErrorMessageCollection errorMessageCollection, final Modifier modifier, final Composer composer, final int changed) {
        final Composer startRestartGroup = composer.startRestartGroup(-2048808575);
        // When the caller's flags say nothing about the collection ((changed & 6) == 0), the
        // collection is compared with its previous value: 4 means changed and 2 means the same.
        // 0x30 then marks the modifier slot. Example: changed 0 with an equal collection gives 2 |
        // 0x30 = 0x32.
        final int dirty = ((changed & 6) == 0 ? (startRestartGroup.changed(errorMessageCollection) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        // 0x13 keeps bits 0, 1 and 4, and 0x30 always sets bit 4, so only the collection bits and
        // bit 0 decide. From the example, 0x32 & 0x13 = 18 and the composer may skip, while a
        // changed collection gives 0x34 & 0x13 = 0x10 and the column is emitted.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final float padding = 8;
            final androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(padding);
            final androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The gap of 8 between message boxes reuses padding, which is also the corner radius
            // and both paddings of each box.
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(padding);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            // Children stack from the top with start alignment and an 8 gap between them.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 6);
            // The returned hash is what the column node later receives through
            // setCompositeKeyHash.
            final int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final androidx.compose.runtime.CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // invalidApplier throws, so a composer without an applier stops here and the throw
            // after it is never reached; the same guard comes before every node emitted in this
            // class.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is built from ComposeUiNode's constructor; on
            // recomposition the node already at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            }
            else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are set after
            // startReusableNode, so they apply to the node just started or reused.
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1907286342, "");
            startRestartGroup.startReplaceGroup(-1169903031);
            // An empty collection leaves the column with no children; otherwise each string gets
            // its own Text, in collection order.
            for (final String s : errorMessageCollection.messages) {
                // Each box is built from the innermost call outward: 8 padding and full width
                // first, then a 1-wide surface border and surface background in the 8-radius
                // shape, then 8 inner padding. This leaves the text, in primary color and regular
                // body typography, inset 8 from the outline.
                JavaComposeBridge.text(s, JavaComposeBridge.padding(JavaComposeBridge.background(JavaComposeBridge.border(SizeKt.fillMaxWidth(JavaComposeBridge.padding(companion, padding, 0.0F), 1.0F), 1,
                        KdsTheme.colors(startRestartGroup).borders().surface.color, shape), KdsTheme.colors(startRestartGroup).backgrounds().surface.color, shape), padding),
                        KdsTheme.colors(startRestartGroup).getText().getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, KdsTheme.typography(startRestartGroup).body.regular, startRestartGroup, 0, 0, 131064);
            }
            MultiTypeCallback.endLayout(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            resultModifier = companion;
        }
        else {
            startRestartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when this group has no scope to restart; only then is no
        // callback registered, otherwise a ComposableRestartLambda built from the collection,
        // modifier and changed flags is stored.
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(errorMessageCollection, resultModifier, changed, 4));
        }
    }

    // Error messages followed by a row with the action button and the delete button.
    public static final void renderFooter(@Nullable final Modifier modifier, @Nullable final Function0 onClick, @Nullable final Function0 onDelete, final boolean isEnabled, final boolean isSelected, final boolean isDeleting, @Nullable final MyBetsState.SavedBets.ErrorMessageCollection errorMessageCollection, @Nullable Composer startRestartGroup, int n) {
        startRestartGroup = startRestartGroup.startRestartGroup(-2054275036);
        // The 6 always sets bits 1 and 2 for the modifier, so it is never compared. Each later
        // argument sets the low bit of its pair when it equals the previous value and the high bit
        // when it differs. For example, onClick gives 16 or 32, and errorMessageCollection gives
        // 524288 or 1048576.
        final int dirty = n | 6 | (startRestartGroup.changedInstance(onClick) ? 32 : 16) | (startRestartGroup.changedInstance(onDelete) ? 256 : 128)
                | (startRestartGroup.changed(isEnabled) ? 2048 : 1024) | (startRestartGroup.changed(isSelected) ? 16384 : 8192) | (startRestartGroup.changed(isDeleting) ? 131072 : 65536)
                | (startRestartGroup.changed(errorMessageCollection) ? 1048576 : 524288);
        Modifier then;
        // 0x92493 selects bit 0 plus the low bit of each of the seven pairs, and 599186 is those
        // seven bits with bit 0 clear. Example: a new onDelete instance yields 256 instead of 128,
        // so unless n already sets 128, bit 7 is missing and the footer is composed again.
        if (startRestartGroup.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            startRestartGroup.startDefaults();
            final Modifier.Companion companion = Modifier.Companion;
            // When the caller passed a modifier (bit 1 of n) and this is not the first
            // composition, the given modifier is kept; otherwise the passed modifier is used,
            // or the default when none is passed.
            if ((n & 0x1) != 0x0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                then = modifier;
            }
            else {
                then = modifier != null ? modifier : companion;
            }
            startRestartGroup.endDefaults();
            final float padding = 8;
            // Padding (0, 8) and full width are built on top of the resolved modifier, the same
            // one later handed to the restart callback.
            final Modifier columnModifier = SizeKt.fillMaxWidth(JavaComposeBridge.padding(then, 0.0F, padding), 1.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            final androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Top arrangement puts no gap between the column's children, unlike the spacedBy(8)
            // used for the message list and the row.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            final int hash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final androidx.compose.runtime.CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion.getClass();
            final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            }
            else {
                startRestartGroup.useNode();
            }
            // The four setters are fetched once here and reused for the row and box nodes below,
            // which take the same setters as the column.
            final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(startRestartGroup, columnPolicy, setMeasurePolicy);
            final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, setLocalMap);
            final Integer boxedHash = hash;
            final Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(startRestartGroup, boxedHash, setHash);
            final Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(startRestartGroup, applyNode);
            final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(startRestartGroup, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 148323833, "");
            // The message boxes and divider appear only for a non-empty list; with no messages the
            // row sits directly at the column's top.
            if (!((Collection) errorMessageCollection.messages).isEmpty()) {
                // The two branches open groups with different keys and share the single
                // endReplaceGroup after the if. A switch between empty and non-empty therefore
                // replaces one group with the other instead of matching slots across branches.
                startRestartGroup.startReplaceGroup(148289391);
                // Only the collection's pair is passed on: bits 19 and 20 shifted right by 18 land
                // on bits 1 and 2, and 0xE keeps bits 1 to 3. Example: a changed collection gives
                // 1048576 >> 18 = 4, so renderSelections sees (4 & 6) != 0, uses that flag without
                // comparing again, and composes.
                renderSelections(errorMessageCollection, null, startRestartGroup, dirty >> 18 & 0xE);
                // The divider uses the theme's divider color. Since the column adds no gap of its
                // own, its (0, 8) padding is the only space between the messages and the row.
                JavaComposeBridge.horizontalDivider(JavaComposeBridge.padding(companion, 0.0F, padding), 0.0F, KdsTheme.colors(startRestartGroup).elements().divider.color, startRestartGroup, 6, 2);
            }
            else {
                startRestartGroup.startReplaceGroup(145445544);
            }
            startRestartGroup.endReplaceGroup();
            final Modifier rowModifier = JavaComposeBridge.padding(companion, padding, 0.0F);
            // An 8 gap separates the weighted button from the delete box, and center-vertical
            // alignment lines the box up with the button, which also takes its height from
            // spacing.
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = JavaComposeBridge.arrangementSpacedBy(padding);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            final androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            final int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final androidx.compose.runtime.CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            }
            else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, rowLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(rowHash, startRestartGroup, setHash, startRestartGroup, applyNode);
            JavaComposeBridge.updaterSet(startRestartGroup, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1206848265, "");
            float minimumSize;
            // minimumSize takes spacing's value inside this call, so the delete box below is sized
            // with the same number that is provided here. The provider's content is
            // CampaignTitleViewHolder, which builds the action button from onClick, isEnabled and
            // isSelected.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.c.a(JavaComposeBridge.dp(minimumSize = spacing)),
                    (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1302809918, true, new CampaignTitleViewHolder(onClick, isEnabled, isSelected)), startRestartGroup, 56);
            // Clipping to the 8-radius shape comes first in the chain. Size and a 1-wide
            // button-colored border in the same shape are added last, so the outline follows the
            // clipped corners.
            final Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(companion, JavaComposeBridge.roundedCornerShape(padding));
            // The delete button is only clickable while no deletion is in progress.
            final Modifier deleteModifier = JavaComposeBridge.border(JavaComposeBridge.size(!isDeleting ? clipped.then(SafeClickKt.safeClickable(companion, false, null, onDelete, 15)) : clipped, minimumSize),
                    1, KdsTheme.colors(startRestartGroup).borders().button.color, JavaComposeBridge.roundedCornerShape(padding));
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1042775818, "");
            // The spinner or icon is centered inside the delete box.
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            final int boxHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            final androidx.compose.runtime.CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier boxMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, deleteModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            }
            else {
                startRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(startRestartGroup, boxPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(startRestartGroup, boxLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(boxHash, startRestartGroup, setHash, startRestartGroup, applyNode);
            JavaComposeBridge.updaterSet(startRestartGroup, boxMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 822523948, "");
            // Each branch opens its own keyed group, so toggling isDeleting swaps the spinner and
            // the trash icon as whole groups.
            if (isDeleting) {
                startRestartGroup.startReplaceGroup(822539664);
                KdsSpinnerKt.KdsSpinner(spinnerStyle, null, 0L, 0L, startRestartGroup, 6, 14);
                startRestartGroup.endReplaceGroup();
            }
            else {
                startRestartGroup.startReplaceGroup(822653124);
                // The icon size comes from the bets_icon_default_size dimension, independent of
                // the box size set from spacing; the box centers it.
                final Modifier iconModifier = JavaComposeBridge.size(companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.bets_icon_default_size, startRestartGroup, 0));
                JavaComposeBridge.icon(androidx.compose.ui.res.h.b(R.drawable.ic_trash_svg, startRestartGroup, 6), null, iconModifier,
                        KdsTheme.colors(startRestartGroup).elements().icon.color, startRestartGroup, 48, 0);
                startRestartGroup.endReplaceGroup();
            }
            InsetsPaddingListener.endLayout(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            InsetsPaddingListener.endLayout(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
            InsetsPaddingListener.endLayout(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        }
        else {
            // On skip nothing is emitted, and the received modifier, not a default, goes to the
            // restart callback.
            startRestartGroup.skipToGroupEnd();
            then = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // FooterSectionLambda gets the resolved modifier along with the other arguments and
            // calls renderFooter with them when this scope restarts.
            endRestartGroup.updateScope(new FooterSectionLambda(then, onClick, onDelete, isEnabled, isSelected, isDeleting, errorMessageCollection, n));
        }
    }
}
