/*
 * A Function2 that Compose calls with a composer and flags to re-run one of six renderings, chosen
 * by `plugin`. The five Object fields hold the call's arguments, with types that depend on
 * `plugin`. invoke casts them back, so each constructor must store its arguments in the fields its
 * case reads. Cases 0 to 3 and the default forward to a composable with fixed flags. Case 4 builds
 * a suggested-follower card in place: a centred column with avatar, alias, follower count, bio or
 * influencer points, and a follow button.
 */
package arena.presentation.components.player;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.text.TextStyle;

import arena.presentation.models.ArenaSide;
import arena.presentation.models.PlayerCardUIModel;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.filters.DelegatingActionLambda;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.ItemListKt;

import dashboard.ui.participating_games.ParticipatingGamesComposables;

import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.SplitTitleRowKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.menuOptions.PostMenuData;
import social.followers.presentation.models.FollowerUiModel;
import social.profile.domain.models.RelationshipStatus;
import social.profile.domain.models.AvatarPalette;
import social.profile.presentation.models.ProfileHeaderItem;
import social.profile.presentation.models.ProfileUiModel;
import social.profile.presentation.models.RelationshipButtonUiModel;
import social.ui.components.common.cards.FollowerCardsKt;
import social.ui.components.common.influencerPoints.InfluencerPointsKt;
import social.ui.components.common.user.UserAliasDisplay;
import social.ui.components.common.user.UserProfileIcon;
import social.ui.components.common.user.UserProfileIconUiModel;
import social.ui.components.followRequests.FollowActionKt;
import social.ui.components.profile.ProfileBottomSheetContent;
import social.ui.helpers.SocialModifiers;

/** Restart lambda that re-invokes the composable selected by {@code plugin}. */
public final class SuggestedCardWrapper implements Function2 {
    /**
     * The general constructor takes this as an argument and is the only way to reach cases 0, 2
     * and the default. The other constructors fix it at 3, 1 and 4.
     */
    public final int plugin;
    public final Object themePalette;
    public final Object variant;
    public final Object loadingCompleteCallback;
    public final Object pagerStateHolder;
    public final Object idProvider;

    /**
     * Each argument lands in the field of the same name, so callers must pass values in the order
     * their case reads them. For case 0 that is two PlayerCardUIModel values, the
     * EntryAnimationState, the modifier, then the ArenaSide.
     */
    public SuggestedCardWrapper(Object variant, Object loadingCompleteCallback, Object pagerStateHolder, Object themePalette, Object idProvider, int changed, int plugin) {
        this.plugin = plugin;
        this.variant = variant;
        this.loadingCompleteCallback = loadingCompleteCallback;
        this.pagerStateHolder = pagerStateHolder;
        this.themePalette = themePalette;
        this.idProvider = idProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only case 4 reads these flags; every other case passes a fixed value through
        // updateChangedFlags instead.
        int changed = ((Integer) changedArg).intValue();
        switch (this.plugin) {
            case 0:
                PlayerScoreboard.Scoreboard((PlayerCardUIModel) this.variant, (PlayerCardUIModel) this.loadingCompleteCallback, (EntryAnimationState) this.pagerStateHolder, (Modifier) this.themePalette, (ArenaSide) this.idProvider, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            case 1:
                ItemListKt.ItemList((ArrayList) this.variant, (Function1) this.loadingCompleteCallback, (Modifier) this.themePalette, (PaddingValues) this.pagerStateHolder, (String) this.idProvider, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ParticipatingGamesComposables.ParticipatingGamesScreen((String) this.variant, (List) this.loadingCompleteCallback, (Function1) this.pagerStateHolder, (Function0) this.themePalette, (Function0) this.idProvider, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                // SplitTitleRow takes the modifier first, read from themePalette, then title,
                // style, title, style. The plugin-3 constructor stores them to match.
                SplitTitleRowKt.SplitTitleRow((Modifier) this.themePalette, (String) this.variant, (TextStyle) this.loadingCompleteCallback, (String) this.pagerStateHolder, (TextStyle) this.idProvider, composer, RecomposeScopeImplKt.updateChangedFlags(24961));
                break;
            case 4:
                Function0 firstAction = (Function0) this.variant;
                Function0 secondAction = (Function0) this.loadingCompleteCallback;
                FollowerUiModel followerUiModel = (FollowerUiModel) this.pagerStateHolder;
                Function0 followHandler = (Function0) this.themePalette;
                RelationshipButtonUiModel relationshipButtonUiModel = (RelationshipButtonUiModel) this.idProvider;
                // This branch decides skipping from the incoming flags. With changed 2, (2 & 3) ==
                // 2 and the card may be skipped via skipToGroupEnd; with 0 or 1 it is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float spacing = KdsTheme.getSemanticsLocal(composer).spacing;
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier paddedModifier = JavaComposeBridge.padding(emptyModifier, spacing);
                    ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                    // Children stack from the top and are centred horizontally.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                    // A layout node can only be emitted under an applier. invalidApplier throws,
                    // so the throw after it is not reached.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a node is created from ComposeUiNode's constructor; on
                    // recomposition the existing node is reused. In both cases the calls below set
                    // its measure policy, composition locals, key hash and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                    ComposerKt.sourceInformationMarkerStart(composer, -531359639, "");
                    // Avatar and alias each get a modifier from the same call with firstAction and
                    // secondAction, so both respond the same way.
                    Modifier iconModifier = SocialModifiers.clickableWithOptionalAction(emptyModifier, firstAction, secondAction);
                    AvatarPalette avatarPalette = followerUiModel.getAvatarPalette();
                    // The icon model combines the follower's avatar URL with its palette's two
                    // accent colours. The size comes from the theme's text semantics.
                    UserProfileIcon.UserProfileIcon(new UserProfileIconUiModel(followerUiModel.getAvatarUrl(), avatarPalette.accentOne, avatarPalette.accentTwo), KdsTheme.getTextSemantics(composer).avatarSize, iconModifier, null, false, 0, composer, 0, 56);
                    Modifier aliasModifier = SocialModifiers.clickableWithOptionalAction(emptyModifier, firstAction, secondAction);
                    String alias = followerUiModel.getAlias();
                    TextStyle textStyle = KdsTheme.getSemanticsLocalB(composer).typography.body;
                    long color = KdsTheme.getColorScheme(composer).getText().body.getColor();
                    UserAliasDisplay.AliasWithBadges(alias, textStyle, followerUiModel.getBadges(), followerUiModel.isInfluencer(), aliasModifier, color, 0.0f, false, composer, 0, 192);
                    FollowerCardsKt.FollowersSection(0, composer, null, followerUiModel.getFollowersCount());
                    SpacerKt.Spacer(JavaComposeBridge.height(emptyModifier, KdsTheme.getTextSemantics(composer).sectionSpacing), composer, 0);
                    // Influencers show their bio. Others show an influencer points section only
                    // when points are non-null, and nothing otherwise.
                    if (followerUiModel.isInfluencer()) {
                        composer.startReplaceGroup(-432746667);
                        FollowerCardsKt.TextLabel(composer, 0, followerUiModel.getBio());
                        composer.endReplaceGroup();
                    } else {
                        // Both non-influencer outcomes open a replace group with its own key and
                        // share the endReplaceGroup below. This keeps the groups balanced whether
                        // or not points exist.
                        if (followerUiModel.getInfluencerPoints() != null) {
                            composer.startReplaceGroup(-432743940);
                            InfluencerPointsKt.InfluencerPointsSection(followerUiModel.getInfluencerPoints(), null, null, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(-534285141);
                        }
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(JavaComposeBridge.height(emptyModifier, KdsTheme.getTextSemantics(composer).sectionSpacing), composer, 0);
                    RelationshipStatus relationshipStatus = followerUiModel.getRelationshipStatus();
                    boolean isPublic = followerUiModel.isPublic();
                    ComposerKt.sourceInformationMarkerStart(composer, -432733750, "");
                    // The follow click lambda is rebuilt only when followHandler changes or
                    // nothing is remembered yet. Recomposing with the same handler reuses the same
                    // instance.
                    boolean followHandlerChanged = composer.changed(followHandler);
                    Object rememberedFollow = composer.rememberedValue();
                    if (followHandlerChanged || rememberedFollow == Composer.Companion.getEmpty()) {
                        rememberedFollow = new DelegatingActionLambda(3, followHandler);
                        composer.updateRememberedValue(rememberedFollow);
                    }
                    Function0 onFollowClick = (Function0) rememberedFollow;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The test tag appends the follower's id: id 42 gives
                    // suggestedCard-follow-btn-42. The button label is resolved from the
                    // relationship button model's type text.
                    FollowActionKt.followAction(relationshipStatus, isPublic, onFollowClick, TestTagKt.testTag(emptyModifier, "suggestedCard-follow-btn-" + followerUiModel.getId()), false, relationshipButtonUiModel.getType().getText().resolve(composer), false, composer, 1572864, 16);
                    InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // ProfileBottomSheet receives the header item, profile, menu data, a String and a
                // Function1, read in field order: variant, loadingCompleteCallback,
                // pagerStateHolder, themePalette, idProvider.
                ProfileBottomSheetContent.ProfileBottomSheet((ProfileHeaderItem) this.variant, (ProfileUiModel) this.loadingCompleteCallback, (PostMenuData) this.pagerStateHolder, (String) this.themePalette, (Function1) this.idProvider, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Plugin 3 puts the modifier in themePalette, the titles in variant and pagerStateHolder, and
     * the styles in loadingCompleteCallback and idProvider, matching the casts in case 3.
     */
    public SuggestedCardWrapper(Modifier modifier, String title1, TextStyle composeStylePlayerTag1, String title2, TextStyle composeStyle, int changed) {
        this.plugin = 3;
        this.themePalette = modifier;
        this.variant = title1;
        this.loadingCompleteCallback = composeStylePlayerTag1;
        this.pagerStateHolder = title2;
        this.idProvider = composeStyle;
    }

    /**
     * Plugin 1 stores the values so that case 1 reads the items, Function1, modifier, padding and
     * String in the same order this constructor takes them.
     */
    public SuggestedCardWrapper(ArrayList items, Function1 focusPulseRunnable, Modifier modifier, PaddingValues dynamicTyper, String representative, int changed) {
        this.plugin = 1;
        this.variant = items;
        this.loadingCompleteCallback = focusPulseRunnable;
        this.themePalette = modifier;
        this.pagerStateHolder = dynamicTyper;
        this.idProvider = representative;
    }

    /**
     * Plugin 4 takes no flags, because case 4 uses the flags passed to invoke. The first two
     * actions feed both click modifiers, the fourth argument is the follow handler, and the last
     * is the relationship button model.
     */
    public SuggestedCardWrapper(Function0 firstAction, Function0 paddingAnimationState2, FollowerUiModel focusRingModifier, Function0 focusRingModifier2, RelationshipButtonUiModel callback) {
        this.plugin = 4;
        this.variant = firstAction;
        this.loadingCompleteCallback = paddingAnimationState2;
        this.pagerStateHolder = focusRingModifier;
        this.themePalette = focusRingModifier2;
        this.idProvider = callback;
    }
}
