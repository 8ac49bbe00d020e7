/*
 * Wraps a single callback in a two-argument composable function whose kind picks a skeleton,
 * button or placeholder composable to render with it. Kinds 0, 1, 3 and 4 forward to an existing
 * composable with a changed mask from updateChangedFlags. Kinds 2 and 5 and the default branch
 * read the second argument as the changed mask and skip their group when the composer allows it.
 * The default branch lays out a full-width padded column of five social skeleton components, all
 * given the same callback.
 */
package renlaFen.presentation.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

/**
 * Holds only a kind and the one callback that every branch passes on.
 */
public final class SkeletonContentLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to whichever composable the kind selects, so what it does depends on the
     * branch.
     */
    public final Function0 callback;

    /**
     * The flags argument is not stored; only kind and callback are kept.
     */
    public SkeletonContentLambda(int flags, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Function0 callback = this.callback;
        Composer composer = (Composer) object1;
        // Cast for every kind, but read only by the branches that check whether they can skip.
        Integer changedFlags = (Integer) object2;
        switch (this.kind) {
            case 0: {
                // Forwarding branch: the callee gets its changed mask from updateChangedFlags
                // rather than from the incoming argument.
                RenlaFenFinalScreenKt.ShareButton(callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                common.composables.skeletons.ListingSkeletons.GridSkeleton(callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = changedFlags;
                // With a changed value of 2, nothing changed and skipping is allowed, so the
                // button is not re-emitted; any other low bits, or bit 0 set, render it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    com.selrinix.login.common.ui.NeedHelpButton.render(0, composer, null, callback);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                copilot.views.components.StartChatSectionKt.startChatSection(callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ralmeTec.ui.composables.filteredTabsList.FilteredTabsSkeleton.SkeletonHeader(callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = changedFlags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    social.unavailable.presentation.UnavailablePageKt.UnavailablePage(0, composer, null, callback);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 5 renders the social post skeleton column.
            default: {
                int changed = changedFlags;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Fills the full width first, then pads by the default spacing.
                    Modifier modifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            KdsTheme.getSemanticsLocal(composer).spacingDefault);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // Children are spaced by the default spacing and centered horizontally.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(
                            KdsTheme.getSemanticsLocal(composer).spacingDefault);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int keyHash = BranoLio.ui.LayoutGroups.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // When there is no applier, invalidApplier throws, so the throw null after it
                    // is never reached.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created while inserting; on recomposition the node already at
                    // this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -559581223, "");
                    // Five skeleton blocks are emitted in this order, each with the same callback.
                    social.ui.components.posts.PostSkeletons.SkeletonProfileHeader(0, composer, null, callback);
                    social.ui.components.posts.PostSkeletons.SkeletonColumnBlocks(0, composer, null, callback);
                    social.ui.components.common.skeleton.SkeletonPlaceholder.Placeholder(0, composer, null, callback);
                    social.ui.components.posts.PostSkeletons.ColorSkeletonBlock(0, composer, null, callback);
                    social.ui.components.posts.PostSkeletons.HotTabSkeleton(0, composer, null, callback);
                    // Closes the column opened by startLayout above.
                    BranoLio.ui.LayoutGroupEnds.endLayout(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same effect as the three-argument constructor, without the flags argument.
     */
    public SkeletonContentLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
