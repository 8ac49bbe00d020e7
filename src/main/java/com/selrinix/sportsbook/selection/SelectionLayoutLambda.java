/*
 * Draws one selection item as a layout node. invoke either skips the group, or builds a faded,
 * bordered, clickable and padded modifier from the item's lazily resolved SelectionStyle. It then
 * creates or reuses a ComposeUiNode with a centered box measure policy and fills it with
 * SelectionContent or SelectionColumn, depending on orientation. The click callback is remembered
 * in the composer and rebuilt only when onValueChange or the model changes.
 */
package com.selrinix.sportsbook.selection;

import androidx.activity.compose.u;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.sportsbook.selection.model.LayoutOrientation;
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions;
import com.selrinix.sportsbook.selection.model.SelectionUiData;
import com.selrinix.sportsbook.selection.style.SelectionStyle;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.ModelUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import arch.compose.JavaComposeBridge;

public final class SelectionLayoutLambda implements Function2 {
        public final SelectionUiData model;
        public final Modifier modifier;
        public final Shape color;
        public final Function1 onValueChange;
        public final boolean enabled;

        public SelectionLayoutLambda(SelectionUiData model, Modifier modifier, Shape color, Function1 onValueChange, boolean enabled) {
            this.model = model;
            this.modifier = modifier;
            this.color = color;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer)composerArg;
            int flags = (Integer)changedArg;
            // Runs the body unless the low two bits equal 2. For example, flags 2 gives 2 & 3 = 2
            // and skips, while flags 3 or 0 run the body.
            if (composer.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
                SelectionUiData model = this.model;
                kotlin.Lazy lazyStyle = model.lazyState;
                // sizeStyle is the same Lazy instance as lazyStyle, so the heights read later come
                // from the same style.
                kotlin.Lazy sizeStyle = model.lazyState;
                SelectionStyle style = (SelectionStyle) lazyStyle.getValue();
                SelectionButtonLayoutOptions layoutOptions = model.layoutOptions;
                boolean suspended = model.suspended;
                long backgroundColor = style.getBackgroundColor(composer);
                Modifier modifier = this.modifier;
                Shape color = this.color;
                // Wrapping order is a background with the stored Shape, then a border of width 1
                // in the content color, then alpha.
                Modifier decorated = androidx.compose.ui.draw.AlphaKt.alpha(JavaComposeBridge.border(JavaComposeBridge.background(modifier,
                        backgroundColor, color), 1, style.getContentColor(composer), color), suspended ? 0.4F : 1.0F);
                // For example, suspended true gives alpha 0.4 and clickEnabled false.
                boolean clickEnabled = !suspended;
                ComposerKt.sourceInformationMarkerStart(composer, 312687002, "");
                Function1 onClickHandler = onValueChange;
                // Bitwise | runs both changed calls on every pass, so each value is compared and
                // recorded.
                boolean changed = composer.changed(onClickHandler) | composer.changed(model);
                Object remembered = composer.rememberedValue();
                // Rebuilt when either input changed or the slot is still empty, as on first
                // composition; otherwise the stored instance is reused.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The object built here is cast to Function0 below and used as the click
                    // callback.
                    remembered = new u(onClickHandler, model, 7);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);

                Modifier clickable = TabletModifiersKt.clickable(onClick, clickEnabled, decorated, 2);

                float selectionItemPadding;
                // If horizontal
                if (layoutOptions.getOrientation() == LayoutOrientation.Horizontal) {
                    // Each branch opens a replace group with its own key, closed by the single
                    // endReplaceGroup, so a change of orientation replaces the group instead of
                    // reusing the other branch's slots.
                    composer.startReplaceGroup(312695346);
                    // Horizontal layouts use the style's border width as the padding value; other
                    // orientations use getPadding.
                    selectionItemPadding = style.getBorderWidth(composer);
                } else {
                    composer.startReplaceGroup(312696784);
                    selectionItemPadding = style.getPadding(composer);
                }
                composer.endReplaceGroup();
                Modifier padded = PaddingKt.padding(clickable, arch.compose.JavaComposeBridge.paddingValues(selectionItemPadding, 0.0F));

                ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "");
                // Centered alignment, without propagating minimum constraints to the content.
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                // With a null applier, invalidApplier is called, and throw null ends the path if
                // it returns.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // While inserting, a new node is created from the ComposeUiNode constructor;
                // otherwise the existing node at this position is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // These updaters apply to the node just created or reused, so they must follow
                // that step.
                JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composer, -732331033, "");
                // Content layout depends on the orientation
                LayoutOrientation orientation = layoutOptions.getOrientation();
                // Branches on ordinal, so the case numbers follow LayoutOrientation's declaration
                // order.
                int ordinal = orientation.ordinal();
                Modifier.Companion companion = Modifier.Companion;
                boolean enabled = this.enabled;
                switch (ordinal) {
                    case 0:
                        composer.startReplaceGroup(-732233012);
                        SelectionComposablesKt.SelectionContent(model, style,
                                arch.compose.JavaComposeBridge.heightIn(companion, ((SelectionStyle) sizeStyle.getValue()).getMinHeight(), Float.NaN), enabled,
                                composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceGroup(-731861136);
                        // Uses SelectionColumn, with the style's max height instead of its min
                        // height as the first heightIn argument.
                        SelectionComposablesKt.SelectionColumn(model, style,
                                arch.compose.JavaComposeBridge.heightIn(companion, ((SelectionStyle) sizeStyle.getValue()).getMaxHeight(), Float.NaN), enabled,
                                composer, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, 1916039068);
                }
                InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
            } else {
                // Skips the whole group, leaving its previous output and the node unchanged.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
