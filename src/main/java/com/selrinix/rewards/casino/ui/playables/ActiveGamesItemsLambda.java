/*
 * Renders one row of a lazy list of offer games. From the item scope and index it takes the game
 * at that index; when its image URL is empty it draws nothing for the game, otherwise it builds a
 * clickable column holding the remote game image with a placeholder and the game name beneath it.
 * Either way a themed gap follows every row except the last, judged against a second list.
 * Compose's changed bits decide whether the body runs or the composer skips. Node creation,
 * updater calls and group markers must keep their order for the composer's slot table to stay
 * consistent.
 */
package com.selrinix.rewards.casino.ui.playables;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import casino.composables.common.evdeNex.StackingCallback;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel;
import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.rewards.RewardStyleKt;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.ImageSources;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MediaHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * $games feeds the rows, $allGames sets which index is last, and $onItemClick receives the clicked
 * game through a remembered callback.
 */
public final class ActiveGamesItemsLambda implements Function4 {
    public final List $allGames;
    public final List $games;
    public final Function1 $onItemClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Unset scope bits are resolved by asking the composer, giving 4 for changed or 2 for
        // same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index slot gets 32 for changed or 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: unchanged scope and index give 2 and 16; with bit 128 also set, dirty & 0x93 is
        // 146, so the first argument is false and, unless bit 0 forces a run, the row may be
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            OfferGameModel game = (OfferGameModel) this.$games.get(index);
            composer.startReplaceGroup(1731864388);
            // The length is read before branching because an empty URL skips the whole column.
            int length = game.getImageUrl().length();
            Modifier.Companion companion = Modifier.Companion;
            // Games without an image are not shown
            if (length == 0) {
                // An empty URL produces only an empty group, yet a non-last row still gets its gap
                // below, so the spacing remains while the game itself is absent.
                composer.startReplaceGroup(1730056808);
                composer.endReplaceGroup();
            } else {
                // Opens the group for the visible game; it has a different key from the empty
                // branch.
                composer.startReplaceGroup(1731894054);
                ComposerKt.sourceInformationMarkerStart(composer, 2134078031, "");
                Function1 onItemClick = this.$onItemClick;
                // The bitwise | runs both changed() checks every time, keeping the slot sequence
                // fixed.
                boolean invalid = composer.changed(onItemClick) | composer.changed(game);
                Object remembered = composer.rememberedValue();
                // The click callback is rebuilt only when the handler or the game changes, or on
                // first composition.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new StackingCallback(1, game, onItemClick);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                // The whole column, image and name together, is the click target.
                Modifier clickableModifier = JavaComposeBridge.clickable(companion, false, null, null, onClick, 15);
                ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                // Children stack from the top and align to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int keyHash = LayoutGroups.startLayoutGroup(-1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                // A missing applier ends in invalidApplier, which throws; the throw null after it
                // is never reached in normal flow.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first insertion a new layout node is created; on recomposition the existing
                // node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Each updater pushes one property into the node: measure policy, composition
                // locals, key hash, then the modifier; the order matches the runtime's own Layout
                // call.
                JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart(composer, 1796503228, "");
                String imageUrl = game.getImageUrl();
                ImageSource.Remote image = ImageSources.fromUrl(imageUrl, "<this>", imageUrl);
                String placeholderUrl = game.placeholderUrl;
                ImageSource.Remote placeholder = ImageSources.fromUrl(placeholderUrl, "<this>", placeholderUrl);
                // The corner radius comes from the theme's image-corner shape token.
                androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.shapes(composer).imageCorner);
                float itemWidth = RewardStyleKt.gameItemWidth;
                // The image is sized from the shared game item width; index 0 gets the test tag
                // "active_reward_multiple_games_item_image_0".
                GameImageKt.GameImage(image, placeholder, shape,
                        TestTagKt.testTag(androidx.compose.foundation.layout.e.a(1.8F, JavaComposeBridge.width(companion, itemWidth), false),
                        "active_reward_multiple_games_item_image_" + index), composer, 0);
                String name = game.getName();
                // The name sits under the image with the theme's text padding on top, and shares
                // the image's width so the two align.
                Modifier nameModifier = TestTagKt.testTag(JavaComposeBridge.width(arch.compose.JavaComposeBridge.padding(companion, 0.0F, KdsTheme.spacing(composer).textPadding, 0.0F, 0.0F), itemWidth),
                        "active_reward_multiple_games_item_name_" + index);
                // The name uses the theme's regular body style and default label colour.
                TextStyle textStyle = KdsTheme.typography(composer).body.regular;
                JavaComposeBridge.text(name, nameModifier, KdsTheme.colors(composer).getText().label.defaultColor, null, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110584);
                // Comes after both children, so the column holds the image and then the name.
                LayoutHelpers.endLayoutGroups(composer, composer, composer, composer, composer);
            }
            // Every item except the last one is followed by a gap
            if (index != kotlin.collections.CollectionsKt.getLastIndex(this.$allGames)) {
                // With five entries in $allGames the last index is 4, so rows 0 to 3 get the gap;
                // an empty list gives -1, and every row gets one.
                composer.startReplaceGroup(1733182879);
                MediaHelper.applyModifierAndEnd(companion, KdsTheme.spacing(composer).getItemGap(), composer);
            } else {
                // Reuses the empty-group key of the missing-image branch; both groups are empty.
                composer.startReplaceGroup(1730056808);
                composer.endReplaceGroup();
            }
            // Closes the group opened right after the game was read.
            composer.endReplaceGroup();
        } else {
            // The row's earlier output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first list gives the rows and the third list gives the last index; their order differs
     * from the field order.
     */
    public ActiveGamesItemsLambda(List list, Function1 function1, List list2) {
        this.$games = list;
        this.$onItemClick = function1;
        this.$allGames = list2;
    }
}
