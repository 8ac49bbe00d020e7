/*
 * Composes one market card as a full-width, padded, clickable box aligned to its top end. Inside
 * the box, a column emits the card header and then the animated insights section, each in a
 * movable group keyed by the market id. After the column closes, an optional banner text is
 * emitted in the box, which is still open. Nodes are built by hand through the Composer: each is
 * reused when recomposing and created only while inserting, then given its measure policy, locals,
 * key hash and modifier. When the change mask permits, the whole body is skipped.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renlaFen.presentation.CapturedActionInvoker;
import renlaFen.presentation.screens.DeferredAction;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.market.MarketTextKt;
import com.selrinix.ui.utils.UiText;

import BranoLio.ui.models.MiscHelpers;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreEventListContent implements Function2 {
    /**
     * Used three ways: in the padding applied to the box modifier, forwarded to
     * showAnimatedInsights, and negated for the banner's modifier, so 8.0 here hands -8.0 to the
     * banner.
     */
    public final float topPadding;
    /**
     * The same callback drives the box's clickable modifier and is also passed to
     * showMarketCardHeader.
     */
    public final Function0 onClick;
    /**
     * Null means no banner text is emitted at all.
     */
    public final UiText banner;
    /**
     * Read twice: it is forwarded to the header, and it decides whether the banner text gets an
     * offset from the theme.
     */
    public final boolean showBanner;
    /**
     * Its id keys both movable groups, and its other fields feed the header and insights calls.
     */
    public final MarketUiModel card;
    public final boolean enabled;
    public final float spacing;
    public final long cardId;
    public final CapturedActionInvoker viewModel;
    public final ComposableLambdaImpl content;
    public final float height;
    public final float width;
    public final long color;
    public final long background;
    public final long textColor;
    public final long tint;
    public final long shadow;
    public final Function0 onDismiss;
    public final DeferredAction state;
    public final ComposableLambdaImpl footer;
    public final androidx.compose.foundation.pager.p pagerState;

    public PreEventListContent(float topPadding, Function0 onClick, UiText banner, boolean showBanner, MarketUiModel card, boolean enabled, float spacing, long cardId, CapturedActionInvoker viewModel, ComposableLambdaImpl content, float height, float width, long color, long background, long textColor, long tint, long shadow, Function0 onDismiss, DeferredAction state, ComposableLambdaImpl footer, androidx.compose.foundation.pager.p pagerState) {
        this.topPadding = topPadding;
        this.onClick = onClick;
        this.banner = banner;
        this.showBanner = showBanner;
        this.card = card;
        this.enabled = enabled;
        this.spacing = spacing;
        this.cardId = cardId;
        this.viewModel = viewModel;
        this.content = content;
        this.height = height;
        this.width = width;
        this.color = color;
        this.background = background;
        this.textColor = textColor;
        this.tint = tint;
        this.shadow = shadow;
        this.onDismiss = onDismiss;
        this.state = state;
        this.footer = footer;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: a mask of 2 makes the first shouldExecute argument false, so the body runs only
        // if the composer is not skipping; masks of 0, 1 or 3 pass true instead.
        int intValue = ((Integer) obj2).intValue();
        // Skip all work when Compose reports that nothing changed and skipping is allowed. In that
        // case the else branch calls composer.skipToGroupEnd().
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float topPadding = this.topPadding;
            Modifier padded = JavaComposeBridge.padding(fullWidth, 0.0f, topPadding);
            ComposerKt.sourceInformationMarkerStart(composer, -1508837729, "");
            // Reads the remembered slot: if it still holds Composer.Empty,
            // MiscHelpers.newInteractionSource supplies a source; otherwise the stored one is
            // reused.
            Object cached = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cached == Composer.Companion.getEmpty() ? MiscHelpers.newInteractionSource(composer) : cached);
            ComposerKt.sourceInformationMarkerEnd(composer);
            Function0 onClick = this.onClick;
            Modifier clickable = ClickableKt.a(padded, interactionSource, null, false, null, null, onClick, 28);
            ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
            // This alignment is used twice: for the box's measure policy and again with the banner
            // text's modifier inside the box.
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            Applier applier = composer.getApplier();
            // Stays null unless the banner branch below reads a theme offset, in which case
            // MarketText receives that offset instead of null.
            androidx.compose.ui.unit.Dp bannerOffset = null;
            // With no applier the content is not attached to a node tree; invalidApplier throws,
            // and throw null only lets Java treat the branch as ending.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Reuses the existing node when recomposing and creates a new one only while
            // inserting; the column node below repeats this pattern.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The box node gets its measure policy, composition locals, key hash and modifier in
            // this order; the column reuses these setter references.
            JavaComposeBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composer, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composer, boxKeyValue, setCompositeKey);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composer, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composer, boxModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1996410184, "");
            // The column fills the box's width and adds no padding of its own; the box's padding
            // and click area surround it.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children are centred vertically and aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int columnKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Same applier guard as for the box, since the column is a separate node.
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
            JavaComposeBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composer, columnLocals, setLocals);
            // Gets the column key, the key-hash setter and the node update that the box applied in
            // separate calls.
            SerializerHelpers.setComposeContent(columnKey, composer, setCompositeKey, composer, nodeUpdate);
            JavaComposeBridge.updaterSet(composer, columnNodeModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1548960634, "");
            MarketUiModel marketUiModel = this.card;
            // Separate movable groups keyed by the market id keep the header's and the insights'
            // composed state tied to this market if cards move.
            composer.startMovableGroup(1158343530, marketUiModel.id);
            // Header first and insights second: the column lays them out top to bottom in this
            // order.
            PreEventMarketCardComposablesKt.showMarketCardHeader(marketUiModel.name, this.showBanner, marketUiModel.isNoteVisible, this.enabled, this.spacing, this.cardId, onClick, this.viewModel, this.content, composer, 0);
            composer.endMovableGroup();
            composer.startMovableGroup(1158369557, marketUiModel.id);
            PreEventMarketCardComposablesKt.showAnimatedInsights(this.enabled, marketUiModel.isShowMoreLessButtonVisible, marketUiModel.allSelectionsVisible, marketUiModel.insightsText, marketUiModel.insights, marketUiModel.tutorial, marketUiModel.tutorialHasAction, topPadding, this.height, this.spacing, this.width, this.color, this.background, this.textColor, this.tint, this.shadow, this.onDismiss, this.state, this.footer, this.pagerState, composer, 0);
            composer.endMovableGroup();
            // Closes the markers from the column content and ends the column node; the box node
            // stays open, so the banner below becomes one of its children.
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            UiText uiText = this.banner;
            // With no banner text, an empty group is still opened so that each branch closes
            // exactly one group at composer.endReplaceGroup().
            if (uiText != null) {
                composer.startReplaceGroup(-1994063857);
                // Each branch opens its own replace group with a different key, so flipping
                // showBanner swaps the slot content rather than reusing it.
                if (this.showBanner) {
                    composer.startReplaceGroup(-479962470);
                    // The theme value is read inside the group, then converted to Dp for
                    // MarketText.
                    float offset = KdsTheme.getTextSemantics(composer).offset;
                    composer.endReplaceGroup();
                    bannerOffset = JavaComposeBridge.dp(offset);
                } else {
                    composer.startReplaceGroup(-1993920917);
                    composer.endReplaceGroup();
                }
                // Emitted in the open box using the same top-end alignment; the banner's modifier
                // also receives -topPadding.
                MarketTextKt.MarketText(uiText, androidx.compose.foundation.layout.w1.d(androidx.compose.foundation.layout.p.a.a(alignment, companion), 0.0f, -topPadding, 1), null, 0.0f, 0L, null, bannerOffset, composer, 0, 60);
            } else {
                composer.startReplaceGroup(-2003683312);
            }
            composer.endReplaceGroup();
            InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer);
        } else {
            // Nothing is emitted, and the box, column and banner composed earlier remain
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
