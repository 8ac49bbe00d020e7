/*
 * Builds a bottom sheet with Compose, written as plain Java composables that each take a Composer
 * and a changed bit mask. PlayerAreaChangeInformativeBottomSheet draws a full-width rounded
 * surface holding a spacer, two dividers around ProductChangeAcknowledgmentContent, and one button
 * wired to onAcknowledged. The content method keeps a remembered long state seeded from
 * secondsLeft, shows it as an mm:ss pill, and renders a title and a message ending in a link whose
 * clicks go to onLinkClicked. Both methods run the same sequence: open a restart group, fold
 * parameter comparisons into dirty bits, emit or skip, then hand a restart block to the scope
 * returned by endRestartGroup.
 */
package common.services.responsible_gaming.player_area_change.ui;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MiscHelpers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.lazy.layout.p1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.d1;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillLayoutLambda;
import com.selrinix.ui.compose.ComposeTextKt;

import common.login.composables.ButtonDataImpl;
import common.login.composables.LoginButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the composables as static methods; it has no state of its own, so everything that lasts
 * between recompositions lives in the Composer's slot table.
 */
public final class PlayerAreaChangeInformativeBottomSheetKt {

    /**
     * The modifier and tag parameters are not read when the body runs: it always builds from
     * Modifier.Companion and passes an empty tag to the restart block. Only a skipped pass
     * forwards the caller's values.
     */
    public static final void PlayerAreaChangeInformativeBottomSheet(@Nullable Modifier modifier, @Nullable Long secondsLeft,
            @Nullable Function0 onAcknowledged, @Nullable Function1 onLinkClicked, @Nullable String tag,
            @Nullable Composer composer, int changed) {
        Composer current = composer.startRestartGroup(401419216);
        // Each parameter owns three bits above bit 0. Bits 16 or 32 report secondsLeft as same or
        // changed, 128 or 256 do so for onAcknowledged, and 1024 or 2048 for onLinkClicked. The
        // constants 6 and 0x6000 mark the modifier and tag slots as static, so they are never
        // compared.
        int dirty = changed | 6 | (current.changed(secondsLeft) ? 32 : 16) | (current.changedInstance(onAcknowledged) ? 256 : 128)
                | (current.changedInstance(onLinkClicked) ? 2048 : 1024) | 0x6000;
        Modifier restartModifier;
        String usedTag;
        // 0x2493 keeps bit 0, bit 1 and the lowest bit of every slot. The result equals 9362 only
        // when the static flags are set and every compared parameter reported same, and only then
        // may shouldExecute skip, unless bit 0 forces execution.
        if (current.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            restartModifier = Modifier.Companion;
            // Fills the width, clips to corners rounded by the theme's small spacing, then paints
            // the surface color inside that clip.
            Modifier sheetModifier = TestTagKt.testTag(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(restartModifier, 1.0F),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.spacing(current).getSmall())), KdsTheme.colors(current).getBackground().getSurface(), RectangleShapeKt.getRectangleShape()), "");
            ComposerKt.sourceInformationMarkerStart(current, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), current, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(current, sheetModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            // A missing applier makes invalidApplier throw, so the throw after it only satisfies
            // the compiler's flow check.
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties below are updated.
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written into the node;
            // a value equal to the stored one leaves the node untouched.
            JavaComposeBridge.updaterSet(current, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(current, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(current, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(current, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(current, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(current, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(current, -209796112, "");
            // Top spacer of the sheet
            k.a(0, current, JavaComposeBridge.height(SizeKt.fillMaxWidth(restartModifier, 1.0F), KdsTheme.spacing(current).getXxLarge()));
            JavaComposeBridge.horizontalDivider(SizeKt.fillMaxWidth(restartModifier, 1.0F), 0.0F, KdsTheme.colors(current).getBorder().getDivider().getBase(), current, 6, 2);
            // Remaps dirty bits to the child's slot layout. secondsLeft stays at 0x70, and
            // onLinkClicked moves from bits 10–12 to 7–9, so 2048 becomes 256, changed. The child
            // then trusts these flags and does not compare those two parameters again.
            ProductChangeAcknowledgmentContent(null, secondsLeft, onLinkClicked, current, dirty & 0x70 | dirty >> 3 & 0x380);
            JavaComposeBridge.horizontalDivider(SizeKt.fillMaxWidth(restartModifier, 1.0F), 0.0F, KdsTheme.colors(current).getBorder().getDivider().getBase(), current, 6, 2);
            Integer buttonText = R.string.product_change_acknowledgment___got_it;
            ComposerKt.sourceInformationMarkerStart(current, -646928679, "");
            ButtonDataImpl buttonData = new ButtonDataImpl(true, buttonText);
            ComposerKt.sourceInformationMarkerEnd(current);
            // onAcknowledged's bits move from 0x380 up 9 places into the sixth parameter's slot,
            // so 256 becomes 0x20000. The 6 marks the first argument static, and the mask 26
            // (binary 11010) makes the second, fourth and fifth arguments take their defaults.
            LoginButtonsKt.LoginButtons(false, null, buttonData, null, null, onAcknowledged, current, dirty << 9 & 0x70000 | 6, 26);
            // Closes the markers, column group and node opened above in this branch; starts and
            // ends must stay balanced or the composer's group structure is corrupted.
            InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);
            usedTag = "";
        } else {
            // Nothing changed, so the whole group is reused and the incoming modifier and tag are
            // kept for the restart block.
            current.skipToGroupEnd();
            restartModifier = modifier;
            usedTag = tag;
        }
        // A scope is returned only when this group can be recomposed on its own. The block built
        // from it keeps the original changed value, not dirty, so a later restart recomputes the
        // comparisons.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new RewardPillLayoutLambda(restartModifier, secondsLeft, onAcknowledged, onLinkClicked, usedTag, changed));
        }
    }

    /**
     * Unlike the outer sheet, this method compares secondsLeft and onLinkClicked only when the
     * caller left their slots at zero. With flags passed in from the sheet, those flags are used
     * as given.
     */
    public static final void ProductChangeAcknowledgmentContent(@Nullable Modifier modifier, @Nullable Long secondsLeft,
            @Nullable Function1 onLinkClicked, @Nullable Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-409705648);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= current.changed(secondsLeft) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.changedInstance(onLinkClicked) ? 256 : 128;
        }
        Modifier restartModifier;
        // 0x93 covers bit 0, bit 1 and the low bits of the two compared slots. 146 means both
        // reported same, which is the only case where skipping is allowed.
        if (current.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remaining seconds, re-seeded whenever the start value changes
            ComposerKt.sourceInformationMarkerStart(current, 1409869394, "");
            // A secondsLeft reported as changed replaces the remembered state, so a new start
            // value restarts the count instead of continuing the old one. A null secondsLeft seeds
            // 0.
            boolean secondsChanged = (dirty & 0x70) == 32;
            Object remainingState = current.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (secondsChanged || remainingState == empty) {
                long initialSeconds = secondsLeft != null ? secondsLeft.longValue() : 0L;
                remainingState = new ParcelableSnapshotMutableLongState(initialSeconds);
                current.updateRememberedValue(remainingState);
            }
            MutableLongState remaining = (MutableLongState) remainingState;
            ComposerKt.sourceInformationMarkerEnd(current);
            ComposerKt.sourceInformationMarkerStart(current, 1409872695, "");
            // The countdown block captures the state object. Rebuilding it whenever that object is
            // replaced keeps the block from updating a state that is no longer shown.
            boolean remainingChanged = current.changed(remaining);
            Object countdownEffect = current.rememberedValue();
            if (remainingChanged || countdownEffect == empty) {
                countdownEffect = new PlayerAreaChangeInformativeBottomSheetKt$ProductChangeAcknowledgmentContent$2$1(remaining, null);
                current.updateRememberedValue(countdownEffect);
            }
            Function2 countdown = (Function2) countdownEffect;
            ComposerKt.sourceInformationMarkerEnd(current);
            e0.e(current, secondsLeft, countdown);
            // Remaining time as mm:ss
            Object[] timeParts = new Object[2];
            long remainingSeconds = remaining.A();
            long secondsPerMinute = 60;
            // The remaining value is split with integer division and remainder by 60. For example,
            // 125 gives parts 2 and 5.
            timeParts[0] = remainingSeconds / secondsPerMinute;
            timeParts[1] = remaining.A() % secondsPerMinute;
            // Each part is padded to two digits, so the parts 2 and 5 become "02:05". Minutes
            // above 99 simply grow wider, so 6000 seconds gives "100:00".
            String timerText = MiscHelpers.format(timeParts, 2, "%02d:%02d", "format(...)");
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            float verticalPadding = KdsTheme.spacing(current).getLarge();
            // Horizontal padding comes from the theme's XLarge spacing and vertical padding from
            // Large, around a full-width column whose children are centered horizontally.
            Modifier contentModifier = JavaComposeBridge.padding(fillWidth, KdsTheme.spacing(current).getXLarge(), verticalPadding);
            ComposerKt.sourceInformationMarkerStart(current, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), current, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(current, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            JavaComposeBridge.updaterSet(current, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(current, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(current, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(current, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(current, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(current, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(current, 822965832, "");
            // Only the bottom edge gets padding, with Medium spacing, separating the title from
            // the message.
            Modifier titleModifier = arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, 0.0F, 0.0F, KdsTheme.spacing(current).getMedium());
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.product_change_acknowledgment___title, current, 0), titleModifier,
                    KdsTheme.colors(current).getText().getPrimary().base, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, KdsTheme.typography(current).getHeading().small, current, 0, 0, 131064);
            ComposerKt.sourceInformationMarkerStart(current, 424679350, "");
            // The replace group wraps the annotated-string building, so its stringResource reads
            // are tracked as one unit in the slot table.
            current.startReplaceGroup(94965165);
            AnnotatedString.b_2 messageBuilder = new AnnotatedString.b_2();
            // The trailing space keeps the message text from running straight into the link text
            // appended next.
            messageBuilder.e(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.product_change_acknowledgment___message, current, 0) + " ");
            // The link is appended with the "URL" annotation tag and the theme's link color. The
            // click handler below receives annotations from this string.
            ComposeTextKt.appendLink(messageBuilder,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.product_change_acknowledgment___link, current, 0), "URL",
                    "https://bzga.de", KdsTheme.colors(current).getText().getLink().base, null);
            AnnotatedString message = messageBuilder.k();
            current.endReplaceGroup();
            ComposerKt.sourceInformationMarkerEnd(current);
            // The message style starts from the body-medium typography and uses the alternate
            // primary text color.
            TextStyle messageStyle = d1.b(KdsTheme.typography(current).body.medium, KdsTheme.colors(current).getText().getPrimary().alternate,
                    0L, null, null, null, null, 0L, null, null, null, 3, 0L, null, null, 0, 16744446);
            ComposerKt.sourceInformationMarkerStart(current, -1913098958, "");
            // The click handler is rebuilt only when onLinkClicked was reported changed (256 in
            // its slot). Otherwise the remembered instance is reused, so LinkText sees a stable
            // argument.
            boolean linkHandlerChanged = (dirty & 0x380) == 256;
            Object linkHandler = current.rememberedValue();
            if (linkHandlerChanged || linkHandler == empty) {
                linkHandler = new ag.obraria.virtualstadium.datasdk.services.k1(3, onLinkClicked);
                current.updateRememberedValue(linkHandler);
            }
            Function1 onAnnotationClick = (Function1) linkHandler;
            ComposerKt.sourceInformationMarkerEnd(current);
            // The mask 58 (binary 111010) lets LinkText default its modifier and the three
            // integer-like arguments after the style.
            ComposeTextKt.LinkText(message, null, messageStyle, false, 0, 0, onAnnotationClick, current, 0, 58);
            // The timer pill gets Large top padding from the message, is clipped to the theme's
            // pill radius, is filled with the highlight color, and gets Small inner padding. It is
            // drawn in the on-highlight text color.
            JavaComposeBridge.text(timerText, JavaComposeBridge.padding(JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, KdsTheme.spacing(current).getLarge(), 0.0F, 0.0F
), JavaComposeBridge.roundedCornerShape(KdsTheme.radius(current).pill)), KdsTheme.colors(current).getBackground().getHighlight().base, RectangleShapeKt.getRectangleShape()),
                    KdsTheme.spacing(current).getSmall(), KdsTheme.spacing(current).getSmall()),
                    KdsTheme.colors(current).getText().onHighlight, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    d1.b(KdsTheme.typography(current).label.small, 0L, 0L, null, null, null, null, 0L, null, null, null, 3,
                    0L, null, null, 0, 16744447), current, 0, 0, 131064);
            InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);
            restartModifier = emptyModifier;
        } else {
            current.skipToGroupEnd();
            restartModifier = modifier;
        }
        // As in the outer sheet, the restart block keeps the caller's original changed flags, and
        // after an executed pass it carries Modifier.Companion in place of the incoming modifier.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new p1(restartModifier, secondsLeft, onLinkClicked, changed, 4));
        }
    }
}
