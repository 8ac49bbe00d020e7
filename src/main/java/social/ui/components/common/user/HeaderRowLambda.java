/*
 * Draws a horizontal row of the user's avatar, a small spacer and the alias text with badges when
 * invoked with a Composer. It builds the row by hand: it creates a row measure policy aligned to
 * the start and centred vertically, opens a layout group, then creates or reuses a ComposeUiNode
 * and sets its measure policy, composition locals, key hash and modifier before emitting the
 * children. The stored params supply the avatar size and the alias text style. The same click and
 * long-click callbacks go both to the avatar's clickable modifier and to the alias text.
 */
package social.ui.components.common.user;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import BranoLio.ui.ComposeGroupEnd;
import BranoLio.ui.ComposeGroupStart;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.presentation.models.badges.BadgesUiModel;
import social.ui.helpers.SocialModifiers;

public final class HeaderRowLambda implements Function2 {

    public final UserProfileIconUiModel state;
    /**
     * Already-resolved params; only avatarSize and aliasTextStyle are read from them.
     */
    public final UserHeaderParams style;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String title;
    public final BadgesUiModel badge;
    public final boolean isLoading;
    public final boolean enabled;
    /**
     * Passed to UserAliasText as its last value argument, before the composer.
     */
    public final Function3 content;

    public HeaderRowLambda(UserProfileIconUiModel state, UserHeaderParams style, Function0 onClick, Function0 onLongClick, String title, BadgesUiModel badge, boolean isLoading, boolean enabled, Function3 content) {
        this.state = state;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.badge = badge;
        this.isLoading = isLoading;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj_2;
        // The first argument is bit 1 of the changed mask. The body runs when the low two bits are
        // not 2, which means inputs changed or the runtime cannot skip. Otherwise composer.skipToGroupEnd()
        // skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The marker calls record source information for tooling and do not change the layout.
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Start arrangement with centre vertical alignment packs the children from the leading
            // edge and lines them up on a shared vertical centre.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            // The compound key hash returned here is written onto the node further down through
            // setCompositeKeyHash.
            int compoundKeyHash = ComposeGroupStart.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap currentCompositeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The row node's own modifier is the bare Modifier.Companion, materialized against
            // this composer. No caller-supplied modifier is applied to the row itself.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier no node can be emitted. invalidApplier throws, and the throw null
            // after it exists only to satisfy Java's definite-exit rule.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is made with the ComposeUiNode constructor; on
            // recomposition the node already in this slot is reused. The updaterSet calls below
            // write a value when the node is new or the value has changed.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, currentCompositeLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // Unlike set, reconcile runs its block on every pass. Here it runs after the key hash
            // is set and before the modifier is set.
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1293382561, "");
            // Row content: avatar, spacer, then the alias text taking the remaining width
            UserHeaderParams userHeaderParams = style;
            float avatarSize = userHeaderParams.avatarSize;
            Function0 onClick = this.onClick;
            Function0 onLongClick = this.onLongClick;
            Modifier clickModifier = SocialModifiers.clickableWithOptionalAction(companion, onClick, onLongClick);
            // Only state, the avatar size and the clickable modifier are given real values. The
            // shape slot is null and the remaining ints are literal flags.
            UserProfileIcons.UserProfileIcon(state, avatarSize, clickModifier, null, false, 0, composer, 0, 56);
            // The gap width is read from the theme on each composition, so changing the theme
            // changes the gap without touching this code.
            SpacerKt.Spacer(JavaComposeBridge.width(companion, KdsTheme.getTextSemantics(composer).getXxs()), composer, 0);
            TextStyle aliasTextStyle = userHeaderParams.aliasTextStyle;
            // With the constant 1.0 this guard never throws. It still keeps the rule that a weight
            // must be greater than zero if the value is ever changed.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill set to false gives the alias text the width left over
            // after the avatar and spacer, without forcing it to fill that width.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            UserHeaderKt.UserAliasText(title, aliasTextStyle, onClick, onLongClick, badge, isLoading, weight, enabled, content, composer, 0);
            // endLayout must close the groups and markers opened above it, in step with
            // startLayout; otherwise the composer's group stack is left unbalanced.
            ComposeGroupEnd.endLayout(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
