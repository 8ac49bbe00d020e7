/*
 * Composes one bottom-sheet row as a full-width row with space-between arrangement. It has a start
 * group (optional leading icon and title, both clicking onTitleClick), a center caption or a
 * weighted spacer, and an end group (optional subtitle and trailing icon, both clicking
 * onTrailingClick). BottomSheetItem first packs a three-bit "changed" slot per parameter into
 * changedBits, with a second word for the caption colour. It then either emits the three nested
 * layout nodes or skips the group when nothing changed. At the end it hands Compose a
 * BottomSheetSlotLambda so the item can be recomposed with the same arguments.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.e5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;

import arena.presentation.components.comments.CallbackInvoker;
import evdeNex.ui.components.ClickCallback;
import com.selrinix.modifier.ActionWrapper;
import com.selrinix.modifier.TabletModifiersKt;
import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

/**
 * Holder for the top-level composable; it keeps no state of its own.
 */
public final class BottomSheetItemKt {

    /**
     * The defaults bits read are 2 (leadingIconRes), 4 (title), 8 (onTitleClick), 32 (subtitle),
     * 256 (titleColor), 512 (subtitleColor) and 1024 (captionColor). modifier, trailingIconRes,
     * onTrailingClick and caption are always used as passed. composer is dereferenced at once, so
     * it must not be null.
     */
    public static final void BottomSheetItem(@Nullable Modifier modifier, @Nullable Integer leadingIconRes, @Nullable String title, @Nullable Function0 onTitleClick,
                                                   @Nullable Integer trailingIconRes, @Nullable String subtitle, @Nullable Function0 onTrailingClick, @Nullable String caption,
                                                   long titleColor, long subtitleColor, long captionColor, @Nullable Composer composer, int changed, int defaults) {
        // Declared outside the if/else because the restart lambda at the end needs them on both
        // the executing and the skipping path.
        Function0 onTitleClickResolved;
        Integer leadingIconResolved;

        // Must be matched by endRestartGroup after the body; the group key identifies this
        // composable in the slot table.
        Composer current = composer.startRestartGroup(-1089440773);
        // modifier owns bits 1–3: 4 when it differs from the last composition, 2 when it is the
        // same. These bits are ORed onto whatever the caller passed in changed.
        int changedBits = changed | (current.changed(modifier) ? 4 : 2);
        boolean leadingIconDefault = (defaults & 2) != 0;
        // A defaulted parameter gets both bits of its slot (48 = 0b110000), which reads as static
        // and never counts as changed.
        if (leadingIconDefault) {
            changedBits |= 48;
        } else {
            changedBits |= current.changed(leadingIconRes) ? 32 : 16;
        }
        boolean titleDefault = (defaults & 4) != 0;
        if (titleDefault) {
            changedBits |= 384;
        } else {
            changedBits |= current.changed(title) ? 256 : 128;
        }
        boolean onTitleClickDefault = (defaults & 8) != 0;
        if (onTitleClickDefault) {
            changedBits |= 3072;
        } else {
            changedBits |= current.changedInstance(onTitleClick) ? 2048 : 1024;
        }
        // trailingIconRes has no default, so it is always compared; its slot is bits 13–15.
        changedBits |= current.changed(trailingIconRes) ? 16384 : 8192;
        boolean subtitleDefault = (defaults & 32) != 0;
        if (subtitleDefault) {
            changedBits |= 196608;
        } else {
            changedBits |= current.changed(subtitle) ? 131072 : 65536;
        }
        // onTrailingClick fills bits 19–21 and caption bits 22–24. titleColor and subtitleColor
        // follow in bits 25–27 and 28–30, which leaves no room in this int.
        changedBits |= (current.changedInstance(onTrailingClick) ? 1048576 : 524288) | (current.changed(caption) ? 8388608 : 4194304);
        boolean titleColorDefault = (defaults & 256) != 0;
        if (titleColorDefault) {
            changedBits |= 100663296;
        } else {
            changedBits |= current.changed(titleColor) ? 67108864 : 33554432;
        }
        boolean subtitleColorDefault = (defaults & 512) != 0;
        if (subtitleColorDefault) {
            changedBits |= 805306368;
        } else {
            changedBits |= current.changed(subtitleColor) ? 536870912 : 268435456;
        }
        boolean captionColorDefault = (defaults & 1024) != 0;
        // captionColor is the eleventh parameter, so its slot moves to this second word, in bits
        // 1–3, using the same 2, 4 and 6 values.
        int changedBits1;
        if (captionColorDefault) {
            changedBits1 = 6;
        } else if (current.changed(captionColor)) {
            changedBits1 = 4;
        } else {
            changedBits1 = 2;
        }
        // 306783379 (0x12492493) picks bit 0 plus the low bit of each of the ten slots. That low
        // bit is set for "same" (2) and "static" (6) and clear for "changed" (4). The result
        // equals 306783378 only when every slot is unchanged or static and the force bit is clear.
        // For example, a changed title puts 256 in its slot, clears bit 7, and the body runs.
        if (current.shouldExecute((changedBits & 306783379) != 306783378 || (changedBits1 & 3) != 2, changedBits & 1)) {
            // Defaults are resolved only on the executing path; the skip path keeps the raw
            // arguments.
            leadingIconResolved = leadingIconDefault ? null : leadingIconRes;
            if (titleDefault) {
                title = null;
            }
            Object emptySlot = Composer.Companion.getEmpty();
            // The default title callback is remembered once, so its instance stays the same across
            // recompositions and does not trigger the click wrappers to rebuild.
            if (onTitleClickDefault) {
                ComposerKt.sourceInformationMarkerStart(current, 1019442749, "");
                Object remembered = current.rememberedValue();
                if (remembered == emptySlot) {
                    remembered = new androidx.activity.compose.o(15);
                    current.updateRememberedValue(remembered);
                }
                onTitleClickResolved = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(current);
            } else {
                onTitleClickResolved = onTitleClick;
            }
            if (subtitleDefault) {
                subtitle = null;
            }
            if (titleColorDefault) {
                // Default colours are built from fixed ARGB longs; caption shares the subtitle's
                // default value.
                titleColor = ColorKt.Color(4280033318L);
            }
            if (subtitleColorDefault) {
                subtitleColor = ColorKt.Color(4282931055L);
            }
            captionColor = captionColorDefault ? ColorKt.Color(4282931055L) : captionColor;

            // Outer row: start, center and end sections.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Space-between pushes the start and end groups to the edges, with the caption or
            // spacer between them.
            HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(current, 844473419, "");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // This policy is stored on the outer row node below and decides how its three children
            // are measured.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, current, 54);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current, "");
            CompositionLocalMap rowLocals = current.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers in the chain against this composer before the chain
            // is set on the node.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(current, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            // Without an applier there is nowhere to emit nodes. invalidApplier throws, so the
            // throw after it is never reached.
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new node is inserted; on later ones the existing node at
            // this position is reused and only updated.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            // These node setters are fetched once here and reused for the two nested rows further
            // down.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(current, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(current, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(current, rowKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(current, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(current, rowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(current, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(current, 948882306, "");
            // Every weight in this row uses 1 with fill true, so the start group, the end group
            // and the spacer share the free width equally.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;

            // Start section: leading icon and title.
            Modifier startWeight = rowScope.weight(emptyModifier, 1.0F, true);
            ComposerKt.sourceInformationMarkerStart(current, 844473419, "");
            // The start row packs the icon and title from the left, centred vertically.
            MeasurePolicy startPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, current, 48);
            int startKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current, "");
            CompositionLocalMap startLocals = current.getCurrentCompositionLocalMap();
            Modifier startModifier = ComposedModifierKt.materializeModifier(current, startWeight);
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            JavaComposeBridge.updaterSet(current, startPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(current, startLocals, setLocals);
            SerializerHelpers.setComposeContent(startKeyHash, current, setKeyHash, current, applyKeyHash);
            JavaComposeBridge.updaterSet(current, startModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(current, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(current, 601446178, "");
            // Distinct group keys for the empty and non-empty branches keep the slot table aligned
            // when the icon appears or disappears between compositions.
            if (leadingIconResolved == null) {
                current.startReplaceGroup(601449400);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(601449401);
                int iconRes = leadingIconResolved.intValue();
                Modifier iconSize = JavaComposeBridge.size(emptyModifier, 20);
                ComposerKt.sourceInformationMarkerStart(current, 449024638, "");
                // Bits 10–12 are onTitleClick's slot, and 2048 means the caller passed a different
                // instance. A defaulted callback has 3072 there and never matches, so its wrapper
                // is only built when the slot is empty.
                boolean titleClickChanged = (changedBits & 0x1c00) == 2048;
                Object remembered = current.rememberedValue();
                if (titleClickChanged || remembered == emptySlot) {
                    remembered = new e5(3, onTitleClickResolved);
                    current.updateRememberedValue(remembered);
                }
                Function0 iconClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(current);
                // End padding from the theme's horizontal spacing separates the icon from the
                // title.
                Modifier iconModifier = arch.compose.JavaComposeBridge.padding(TabletModifiersKt.clickable(iconSize, true, iconClick), 0.0F, 0.0F,
                        KdsTheme.getSemanticsLocal(current).getHorizontalSpacing(), 0.0F);
                Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, current, 0);
                // The caption-colour bits are shifted into the icon's fourth slot (bits 10–12),
                // which is its tint. For example, changedBits1 = 4 gives 4 << 9 = 2048, which
                // marks the tint as changed.
                int iconFlags = Painter.$stable | 0x30 | changedBits1 << 9 & 0x1c00;
                JavaComposeBridge.icon(painter, null, iconModifier, captionColor, current, iconFlags, 0);
                current.endReplaceGroup();
            }

            if (title == null) {
                current.startReplaceGroup(601873821);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(601873822);
                ComposerKt.sourceInformationMarkerStart(current, 535862319, "");
                // Same test as for the leading icon; the title keeps its own remembered wrapper
                // around the same callback.
                boolean titleClickChanged = (changedBits & 0x1c00) == 2048;
                Object remembered = current.rememberedValue();
                if (titleClickChanged || remembered == emptySlot) {
                    remembered = new ActionWrapper(2, onTitleClickResolved);
                    current.updateRememberedValue(remembered);
                }
                Function0 titleClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(current);
                // changedBits1 << 6 & 0x380 moves the caption-colour bits into the text call's
                // third slot (bits 7–9), its colour argument.
                JavaComposeBridge.text(title, TabletModifiersKt.clickable(emptyModifier, true, titleClick), captionColor, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, KdsTheme.getTypography(current).label.medium, current,
                        changedBits1 << 6 & 0x380, 0, 131064);
                current.endReplaceGroup();
            }
            InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);

            // Center section: caption, or a weighted spacer when there is none.
            Unit captionShown;
            // captionShown records whether a caption was drawn, so the next block can decide
            // whether to add a spacer.
            if (caption == null) {
                current.startReplaceGroup(949751420);
                current.endReplaceGroup();
                captionShown = null;
            } else {
                current.startReplaceGroup(949751421);
                TextStyle captionStyle = KdsTheme.getTypography(current).getHeading().small;
                // changedBits >> 18 & 0x380 moves titleColor's slot from bits 25–27 down to bits
                // 7–9, the colour slot of this text call.
                JavaComposeBridge.text(caption, null, titleColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0,
                        false, 0, 0, null, captionStyle, current, changedBits >> 18 & 0x380, 0, 130042);
                current.endReplaceGroup();
                captionShown = Unit.INSTANCE;
            }
            // With no caption, a spacer with weight 1 takes the middle third, so the start and end
            // groups still sit at the sides.
            if (captionShown == null) {
                current.startReplaceGroup(-1631924291);
                SpacerKt.Spacer(rowScope.weight(emptyModifier, 1.0F, true), current, 0);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(-1631931018);
                current.endReplaceGroup();
            }

            // End section: subtitle and trailing icon.
            Modifier endWeight = rowScope.weight(emptyModifier, 1.0F, true);
            // End arrangement packs the subtitle and the trailing icon against the right edge of
            // the end third.
            Arrangement.Horizontal endArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            ComposerKt.sourceInformationMarkerStart(current, 844473419, "");
            MeasurePolicy endPolicy = RowKt.rowMeasurePolicy(endArrangement, verticalAlignment, current, 54);
            int endKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, current, current, "");
            CompositionLocalMap endLocals = current.getCurrentCompositionLocalMap();
            Modifier endModifier = ComposedModifierKt.materializeModifier(current, endWeight);
            ComposerKt.sourceInformationMarkerStart(current, -553112988, "");
            if (current.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory);
            } else {
                current.useNode();
            }
            JavaComposeBridge.updaterSet(current, endPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(current, endLocals, setLocals);
            SerializerHelpers.setComposeContent(endKeyHash, current, setKeyHash, current, applyKeyHash);
            JavaComposeBridge.updaterSet(current, endModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(current, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(current, 461465114, "");
            if (subtitle == null) {
                current.startReplaceGroup(461466848);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(461466849);
                Modifier subtitlePadding = arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, 0.0F, KdsTheme.getSemanticsLocal(current).getHorizontalSpacing(), 0.0F);
                ComposerKt.sourceInformationMarkerStart(current, 542375728, "");
                // Bits 19–21 hold onTrailingClick's slot; 1048576 means the caller passed a new
                // instance, so the wrapper is rebuilt.
                boolean trailingClickChanged = (changedBits & 0x380000) == 1048576;
                Object remembered = current.rememberedValue();
                if (trailingClickChanged || remembered == emptySlot) {
                    remembered = new CallbackInvoker(5, onTrailingClick);
                    current.updateRememberedValue(remembered);
                }
                Function0 subtitleClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(current);
                Modifier subtitleModifier = TabletModifiersKt.clickable(subtitlePadding, true, subtitleClick);
                TextStyle subtitleStyle = KdsTheme.getTypography(current).label.medium;
                // changedBits >> 21 & 0x380 moves subtitleColor's slot from bits 28–30 to bits
                // 7–9, the text's colour slot.
                JavaComposeBridge.text(subtitle, subtitleModifier, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, current, changedBits >> 21 & 0x380, 0, 131064);
                current.endReplaceGroup();
            }
            // The null branch opens its group here and relies on the shared endReplaceGroup after
            // the if/else to close it.
            if (trailingIconRes == null) {
                current.startReplaceGroup(461847590);
            } else {
                current.startReplaceGroup(461847591);
                int iconRes = trailingIconRes.intValue();
                Modifier iconSize = JavaComposeBridge.size(emptyModifier, 20);
                ComposerKt.sourceInformationMarkerStart(current, 2004110417, "");
                boolean trailingClickChanged = (changedBits & 0x380000) == 1048576;
                Object remembered = current.rememberedValue();
                if (trailingClickChanged || remembered == emptySlot) {
                    remembered = new ClickCallback(2, onTrailingClick);
                    current.updateRememberedValue(remembered);
                }
                Function0 trailingClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(current);
                Modifier trailingModifier = TabletModifiersKt.clickable(iconSize, true, trailingClick);
                // changedBits >> 18 & 0x1c00 moves subtitleColor's slot from bits 28–30 to bits
                // 10–12, the icon's tint slot.
                JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, current, 0), null, trailingModifier, subtitleColor, current,
                        Painter.$stable | 0x30 | changedBits >> 18 & 0x1c00, 0);
            }
            // Closes whichever of the two trailing-icon groups was opened above.
            current.endReplaceGroup();
            InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);
            InsetsPaddingListener.endLayoutGroups(current, current, current, current, current);

        } else {
            // When skipping, nothing is emitted. The restart lambda then gets the raw arguments,
            // which the defaults mask will resolve again on the next run.
            current.skipToGroupEnd();
            leadingIconResolved = leadingIconRes;
            onTitleClickResolved = onTitleClick;
        }
        // A scope is returned only when Compose may need to rerun this group. The lambda captures
        // the arguments and the defaults mask for that rerun.
        ScopeUpdateScope D5 = current.endRestartGroup();
        if (D5 != null) {
            D5.updateScope( new BottomSheetSlotLambda(modifier, leadingIconResolved, title, onTitleClickResolved, trailingIconRes, subtitle, onTrailingClick, caption, titleColor, subtitleColor, captionColor, changed, defaults));
        }
    }

}
