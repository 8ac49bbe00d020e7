/*
 * Runs one of several composable or menu-building bodies through a single Function2
 * implementation, chosen by the integer variant fixed at construction. Each instance carries two
 * untyped captured objects, target and argument, which the selected branch casts to the types it
 * needs. Most branches treat the first invoke parameter as the Composer. Some forward a fixed
 * changed-flags value straight to another composable. Others read the caller's changed Integer
 * from the second parameter and let the composer skip the work. One branch instead fills a text
 * context menu from a TextFieldSelectionManager, using the second parameter as an Android Context.
 */
package renlaFen.presentation.components.welcome;

import BranoLio.ui.models.ModelUtils2;

import ag.obraria.virtualstadium.datasdk.services.i2;

import android.content.Context;
import android.os.Build;

import androidx.activity.compose.i;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.b1;
import androidx.compose.foundation.text.selection.s;
import androidx.compose.foundation.text.selection.u;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.material3.l2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.c1;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import casino.composables.betanoJackpots.JackpotsComposableLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.uimodels.ImageSource;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayRow;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.domain.model.all.MyDashboardSectionMessage;

import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment;
import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preeventpage.PreEventMelveNoKt;
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel;
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel;
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import arch.compose.JavaComposeBridge;

import social.core.presentation.models.posts.LivestreamPostUiModel;
import social.core.presentation.models.posts.PostInfoUiModel;
import social.ui.components.followers.FollowersTabContentKt;

import tournaments.sportsbook.presentation.screens.home.SbTournamentsHomeRouteKt;
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable lambda shared by several screens; {@code variant} selects which body runs.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 to 23 each have their own body, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int variant;
    /**
     * First captured value, cast per variant: for example an AiCardRarity in variant 0, a
     * CoroutineScope in variant 2 and a callback Function1 in several social and dashboard
     * variants.
     */
    public final Object argument;
    /**
     * Second captured value, cast per variant: a Modifier in the direct-call variants, or a state,
     * model, list, view holder or selection manager elsewhere.
     */
    public final Object target;

    /**
     * The parameter order differs from the other two constructors: here the argument comes first
     * and the Modifier second, and the Modifier is stored as target.
     */
    public ComposeLambda(Object argument, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.argument = argument;
        target = modifier;
    }

    /**
     * Returns Unit.INSTANCE on every branch; the result comes only from the side effects on the
     * Composer or the menu builder. A wrong variant for the captured objects fails with
     * ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Used only by variants 21 and 22 as the base Modifier that gets horizontal padding.
        Modifier.Companion companion = Modifier.Companion;
        TextRange selection = null;
        // Sentinel that rememberedValue returns when the slot holds nothing yet; the remember
        // blocks below compare against it to build their value on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object argument = this.argument;
        Object target = this.target;
        switch (variant) {
            // Variants 0, 1, 3, 4, 5, 6, 11, 14, 16, 18, 20 and 23 ignore the second parameter and
            // call their composable directly, so they do no skip check of their own here.
            case 0:
                {
                    Modifier modifier = (Modifier) target;
                    renlaFen.domain.models.AiCardRarity rarity = (renlaFen.domain.models.AiCardRarity) argument;
                    Composer composer = (Composer) first;
                    // RecomposeScopeImplKt.updateChangedFlags(7) passes the updated changed-flags to the callee. The same pattern
                    // with 1 in the other direct-call variants forwards a fixed flag value rather
                    // than the caller's bits.
                    RarityComponents.RarityItem(modifier, rarity, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextContextMenuSession menuData = (TextContextMenuSession) target;
                    androidx.compose.foundation.text.contextmenu.data.TextContextMenuData menuState = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) argument;
                    Composer composer = (Composer) first;
                    DefaultTextContextMenuDropdownProvider_androidKt.a(menuData, menuState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Variant 2 is not composable: first is the context menu builder and second is
                    // a Context, and the branch fills the builder with items for the manager's
                    // current text and selection.
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                    CoroutineScope scope = (CoroutineScope) argument;
                    androidx.compose.foundation.text.contextmenu.builder.a_2 builder = (androidx.compose.foundation.text.contextmenu.builder.a_2) first;
                    Context context = (Context) second;
                    boolean editable = manager.k();
                    AnnotatedString string = manager.n();
                    // Text stays null when the manager has no AnnotatedString, which later blocks
                    // the text-dependent menu items.
                    String text;
                    if (string != null) {
                        text = string.getText();
                    } else {
                        text = null;
                    }
                    TextRange range = manager.w_2;
                    if (range != null) {
                        // Maps the transformed selection range back to the original text offsets.
                        long packed = range.a;
                        OffsetMapping offsetMapping = manager.b;
                        long mapped = androidx.compose.ui.text.TextRangeKt.TextRange(offsetMapping.b((int) (packed
                                >> 32)), offsetMapping.b((int) (packed & 0xffffffffL)));
                        selection = new c1(mapped);
                    }
                    s behaviors = manager.i;
                    // Built on every call from the manager, the scope and the context; it is
                    // either handed to the platform behaviors or invoked directly below.
                    b1 defaultItems = new b1(manager, scope, context);
                    StaticProvidableCompositionLocal selectionLocal = u.a;
                    // The platform path needs API 28 or higher, non-null text and selection, and
                    // behaviors of type PlatformSelectionBehaviorsImpl. If any of these fails, the
                    // else branch runs.
                    if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && behaviors != null
                            && behaviors instanceof PlatformSelectionBehaviorsImpl) {
                        ((PlatformSelectionBehaviorsImpl) behaviors).e(builder, text, selection.a, defaultItems);
                        androidx.compose.foundation.text.contextmenu.d.a(builder, context, editable, text, selection.a);
                    } else {
                        // In the fallback the default items are always added, but the
                        // text-dependent items are added only when both text and selection exist.
                        // For an empty field with no selection, only the defaults appear.
                        defaultItems.invoke(builder);
                        if (text != null && selection != null) {
                            androidx.compose.foundation.text.contextmenu.d.a(builder, context, editable, text, selection.a);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    l2 receiver = (l2) target;
                    androidx.compose.material3.f0 value = (androidx.compose.material3.f0) argument;
                    Composer composer = (Composer) first;
                    receiver.a(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    casino.viewModels.JackpotsExitIntentViewModel viewModel = (casino.viewModels.JackpotsExitIntentViewModel) argument;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    casino.composables.betanoJackpots.JackpotsExitIntentKt.JackpotsExitIntent(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ImageSource imageSource = (ImageSource) argument;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents.icon(imageSource, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BetOfDayRow betOfDayRow = (BetOfDayRow) argument;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    com.selrinix.sportsbook.betofday.presentation.components.BetOfDayMarketsComposables.OfferRow(betOfDayRow, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Variant 7 renders one filtered-tabs list item. The callback is passed
                    // through unchanged and the changed flags are 0.
                    DashboardSection.FilteredSection.FilteredTabs filteredTabs = (DashboardSection.FilteredSection.FilteredTabs) target;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // shouldExecute gets whether the low two bits of the caller's changed value
                    // differ from 2, together with the lowest bit. When it returns false,
                    // skipToGroupEnd reuses the previous output instead of recomposing. Every
                    // branch that reads the second parameter uses this same check.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ralmeTec.ui.composables.filteredTabsList.FilteredTabsListKt.OfferListItem(filteredTabs, function, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DashboardSection.QuickAccessSlider quickAccessSlider = (DashboardSection.QuickAccessSlider) target;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MyDashboardSectionMessage sectionMessage = quickAccessSlider.sectionMessage;
                        // A replace group is opened even when there is no message, so the group
                        // structure stays consistent when sectionMessage switches between null and
                        // non-null. Each of the two branches uses its own group key.
                        if (sectionMessage == null) {
                            composer.startReplaceGroup(1748826062);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1748826063);
                            // The nested content is a composable lambda keyed in the composer and
                            // built from the slider and the same callback, so the message body can
                            // reach both.
                            ralmeTec.ui.composables.common.SectionMessageKt.SectionMessage(sectionMessage, function, null,
                                    ComposableLambdaKt.composableLambda(composer, 1361763530, true, new JackpotsComposableLambda(quickAccessSlider, function, 7)), composer, 3072,
                                    4);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ArrayList list = (ArrayList) target;
                    DetailedInfoFragment fragment = (DetailedInfoFragment) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Variants 9 and 13 both wrap their content in KdsTheme.Theme with
                        // DesignPalette(0) and pass the themed body as a tracked composable lambda
                        // that captures the list and the fragment or view holder.
                        KdsTheme.Theme(new com.raltefen.kds.ColorPalette.DesignPalette(0), false, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -780407768, true,
                                new casino.composables.filters.FilterLambda(list, fragment, 9)), composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    PreEventOffersUIModel model = (PreEventOffersUIModel) target;
                    PreEventListDependencies dependencies = (PreEventListDependencies) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        List<EventIdOfferUIModel> offers = model.offers;
                        ComposerKt.sourceInformationMarkerStart(composer, 1758439141, "");
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // each one compares and records its own value. With || the second call
                        // would be skipped whenever the first reports a change.
                        boolean changed = composer.changed(dependencies) | composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        // The click lambda is rebuilt only on first composition or when
                        // dependencies or model changed, so renderMelveNo keeps the same instance
                        // across unchanged recompositions.
                        if (changed || remembered == empty) {
                            remembered = new androidx.compose.foundation.text.contextmenu.internal.b_2(dependencies, model, 27);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        PreEventMelveNoKt.renderMelveNo(offers, null, onClick, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    TableMarketColumnHeaders headers = (TableMarketColumnHeaders) argument;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    gr.valdelor.sportsbook.ui.composables.TableMarketComposables.ColumnHeaders(headers, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    gr.valdelor.sportsbook.viewholders.LineupsViewHolder viewHolder = (gr.valdelor.sportsbook.viewholders.LineupsViewHolder) target;
                    LineupsUiModel model = (LineupsUiModel) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Variant 12 renders through the view holder's lineupsContent, passing the
                        // holder's actions and config alongside the model.
                        viewHolder.lineupsContent.Content(model, viewHolder.actions, viewHolder.config, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    List list = (List) target;
                    gr.valdelor.sportsbook.viewholders.hot.MarketSelectionViewHolder viewHolder = (gr.valdelor.sportsbook.viewholders.hot.MarketSelectionViewHolder) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        KdsTheme.Theme(new com.raltefen.kds.ColorPalette.DesignPalette(0), false, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -573199283, true, new BranoLio.ui.ComposeLambdaDispatcher(list, viewHolder, 27))
, composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    casino.composables.missions.details.DetailsEventAction action = (casino.composables.missions.details.DetailsEventAction) argument;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    notificationCenter.features.notificationsList.presentation.components.notification.common.PaginationErrorView.PaginationError(action,
                            modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    social.host.SocialHostState state = (social.host.SocialHostState) target;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        social.core.presentation.models.posts.CreatePostOptionsUiModel options = state.getCreatePostOptions();
                        ComposerKt.sourceInformationMarkerStart(composer, -271735277, "");
                        // onOptionClick is rebuilt only when the callback or the host state
                        // changes; options is read from the state on every executed pass.
                        boolean changed = composer.changed(function) | composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new i(function, state, 22);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onOptionClick = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        social.ui.components.posts.creation.CreatePostMenu.CreatePostOptions(options, null, onOptionClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function1 function = (Function1) target;
                    social.onboarding.presentation.onboardingCompletion.OnboardingCompletionViewModel viewModel = (social.onboarding.presentation.onboardingCompletion.OnboardingCompletionViewModel) argument;
                    Composer composer = (Composer) first;
                    social.onboarding.presentation.onboardingCompletion.OnboardingCompletionScreenKt.OnboardingCompletionRoute(function, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    social.suggestions.presentation.SuggestionsState state = (social.suggestions.presentation.SuggestionsState) target;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Exactly one of four state types is drawn, each in its own replace group:
                        // Loading shows a skeleton grid, NoSuggestions an empty state,
                        // SuggestionsList the list, and Error an error view with retry.
                        if (state instanceof social.suggestions.presentation.SuggestionsState.Loading) {
                            composer.startReplaceGroup(1239764393);
                            social.suggestions.presentation.components.SkeletonGridKt.SkeletonGrid(0, composer, null);
                            composer.endReplaceGroup();
                        } else if (state instanceof social.suggestions.presentation.SuggestionsState.NoSuggestions) {
                            composer.startReplaceGroup(1239767560);
                            social.suggestions.presentation.components.EmptyStateKt.EmptyState(composer, 0);
                            composer.endReplaceGroup();
                        } else if (state instanceof social.suggestions.presentation.SuggestionsState.SuggestionsList) {
                            composer.startReplaceGroup(1239770849);
                            social.suggestions.presentation.components.SuggestionsListComponent.SuggestionsList((social.suggestions.presentation.SuggestionsState.SuggestionsList) state,
                                    function, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // A state of any other type reaches
                            // ModelUtils2.emptyReplaceGroupNoWhenBranch, and the throwable it
                            // returns is thrown, so invoke never finishes normally in that case.
                            if (!(state instanceof social.suggestions.presentation.SuggestionsState.Error)) {
                                throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, 1239762365);
                            }
                            composer.startReplaceGroup(1239776553);
                            ComposerKt.sourceInformationMarkerStart(composer, 1239777637, "");
                            // The retry handler depends only on the callback, so a new Error state
                            // with the same callback reuses the remembered handler.
                            boolean changed = composer.changed(function);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new renbeTo.presentation.ActionLambda(10, function);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onRetry = (Function0) remembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            social.suggestions.presentation.components.SuggestionsErrorComponent.ErrorView(0, composer, null, onRetry);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String imageUrl = (String) argument;
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    // GameImage takes its parameters in a different order from the other direct
                    // calls: flags first, then composer, modifier and the image URL.
                    social.ui.components.casino.CasinoImageCards.GameImage(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, imageUrl);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    social.core.presentation.helpers.video.iframe.IframeVideoPlayer player = (social.core.presentation.helpers.video.iframe.IframeVideoPlayer) target;
                    State state = (State) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ComposerKt.sourceInformationMarkerStart(composer, -401454880, "");
                        // The view factory is rebuilt when the player instance differs by identity
                        // (changedInstance) or the State object changes, so AndroidView receives a
                        // new factory only then.
                        boolean changed = composer.changedInstance(player) | composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new i2(player, state, 25);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 factory = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        Modifier modifier = JavaComposeBridge.background(y2.c, e0.b, RectangleShapeKt.getRectangleShape());
                        ComposerKt.sourceInformationMarkerStart(composer, -401430835, "");
                        // This remember has no keys: the update callback is created on first
                        // composition and reused for the life of this group.
                        Object rememberedUpdate = composer.rememberedValue();
                        if (rememberedUpdate == empty) {
                            rememberedUpdate = new common.services.responsible_gaming.self_exclusion.service.MappingFunction(25);
                            composer.updateRememberedValue(rememberedUpdate);
                        }
                        Function1 onUpdate = (Function1) rememberedUpdate;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The AndroidView gets the remembered factory, the background modifier and
                        // the remembered update callback; the two null slots are left to the
                        // callee's defaults.
                        AndroidView_androidKt.b(factory, modifier, null, onUpdate, null, composer, 3120, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    social.ui.components.common.error.SocialError error = (social.ui.components.common.error.SocialError) target;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    FollowersTabContentKt.InitErrorContent(error, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    social.core.presentation.models.posts.GenericPostUiModel post = (social.core.presentation.models.posts.GenericPostUiModel) target;
                    PostInfoUiModel postInfo = post.postInfoUiModel;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The CTA button is drawn only when the post info asks for it; otherwise
                        // an empty replace group with a different key is opened. The
                        // endReplaceGroup after the if/else closes whichever group was opened.
                        if (postInfo.getShowCta()) {
                            composer.startReplaceGroup(-1734433214);
                            String ctaText = post.genericPostInfoUiModel.cta.label;
                            // The button is enabled only when the CTA is active and the post is
                            // not disabled; active but disabled gives false.
                            boolean ctaEnabled = postInfo.isCtaActive() && !postInfo.isDisabled();
                            ComposerKt.sourceInformationMarkerStart(composer, -1579960893, "");
                            // Both the callback and the post are keys, so a new post instance
                            // yields a new click handler bound to that post.
                            boolean changed = composer.changed(function) | composer.changed(post);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new renlaFen.presentation.screens.ScreenActionLambda(function, post, 24);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onCtaClick = (Function0) remembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            social.ui.components.posts.generic.GenericPostComponents.PostCtaButton(0, composer,
                                    arch.compose.JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composer).getHorizontalPadding(), 0.0F
), ctaText, onCtaClick, ctaEnabled);
                        } else {
                            composer.startReplaceGroup(-1737248200);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    LivestreamPostUiModel post = (LivestreamPostUiModel) target;
                    PostInfoUiModel postInfo = post.postInfoUiModel;
                    Function1 function = (Function1) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (postInfo.getShowCta()) {
                            composer.startReplaceGroup(-836350965);
                            // Unlike variant 21, the button label comes from a string resource,
                            // not from the post, so every livestream post shows the same label.
                            String ctaText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.social___external_link, composer, 0)
;
                            boolean ctaEnabled = postInfo.isCtaActive() && !postInfo.isDisabled();
                            ComposerKt.sourceInformationMarkerStart(composer, -1689537458, "");
                            // Same keying as variant 21: the click handler is rebuilt when the
                            // callback or the livestream post changes.
                            boolean changed = composer.changed(function) | composer.changed(post);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new androidx.compose.foundation.text.contextmenu.internal.c(function, post, 24);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onCtaClick = (Function0) remembered;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            social.ui.components.posts.livestream.LivestreamComponents.CtaButton(0, composer,
                                    arch.compose.JavaComposeBridge.padding(companion, KdsTheme.getSemanticsLocal(composer).getHorizontalPadding(), 0.0F
), ctaText, onCtaClick, ctaEnabled);
                        } else {
                            // Empty group for posts without a CTA, closed by the shared
                            // endReplaceGroup below.
                            composer.startReplaceGroup(-838949819);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    TournamentsHomeViewModel viewModel = (TournamentsHomeViewModel) target;
                    tournaments.sportsbook.presentation.screens.home.SbTournamentsHomeActions actions = (tournaments.sportsbook.presentation.screens.home.SbTournamentsHomeActions) argument;
                    Composer composer = (Composer) first;
                    SbTournamentsHomeRouteKt.TournamentsHomeRoute(viewModel, actions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Any variant outside 0 to 23 lands here and renders target as plain text coloured
            // from the TextFieldColors in argument.
            default:
                {
                    String text = (String) target;
                    TextFieldColors colors = (TextFieldColors) argument;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // On skip nothing is redrawn, so a changed text value shows only if the
                    // caller's flags let this group execute.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        JavaComposeBridge.text(text, null, colors.B, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Plain constructor with target first and argument second, matching the roles each branch of
     * invoke casts them to.
     */
    public ComposeLambda(Object target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the same fields as the three-argument constructor; flags does not affect what invoke
     * does.
     */
    public ComposeLambda(Object target, Object argument, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }
}
