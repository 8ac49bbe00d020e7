/*
 * Re-invokes one of nine composables picked by classId, such as VideoPlayer, SpotlightCard,
 * ShareBetCard or OnBoardingMessage.Content. Four generic Object fields hold each composable's
 * arguments, and invoke casts them back per case. Whichever constructor is used must therefore put
 * every value in the field its case reads. Some constructors fix classId and others take it as
 * their last int. Most cases merge the saved mask with bit 0 before recomputing flags; cases 1 and
 * 6 build flags from the constant 1 and pass the saved int on separately.
 */
package casino.composables.gameInfoOnBoarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.spotlight.presentation.composables.SpotlightCardKt;
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard;
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferencesDataUiModel;
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterUiState;
import com.selrinix.sportsbook.upcoming.presentation.ui.UpcomingItemsKt;
import com.selrinix.ui.carousel.PagerPresentedEffectKt;
import com.selrinix.ui.utils.UiText;
import com.selrinix.ui.utils.pager.PagerStateHolder;

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration;
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardKt;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ChangesActionBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import master.home.ui.components.SectionHeaderKt;

import notificationCenter.features.preferences.presentation.PreferencesScreenContent;

import braleria.OnBoardingMessage;

public final class OnBoardingContentLambda implements Function2 {
    /**
     * Values 0 to 7 select a named case; every other value runs OnBoardingMessage.Content.
     */
    public final int classId;
    public final Object modifier;
    public final Object title;
    public final Object subtitle;
    public final Object callback;
    /**
     * In most cases this is the caller's changed mask. Case 1 hands it to SpotlightCard as an
     * ordinary argument, and case 6 passes it after the composer.
     */
    public final int changed;

    /**
     * Takes classId from n2 and the int from n. Its types fit cases that read title as a String
     * and callback as a Function0, such as 5 and the default.
     */
    public OnBoardingContentLambda(Modifier modifier, String string, Object object, Function0 function0, int n, int n2) {
        this.classId = n2;
        this.modifier = modifier;
        this.title = string;
        this.subtitle = object;
        this.callback = function0;
        this.changed = n;
    }

    // classId selects which composable this restart lambda re-invokes.
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                Function1 callback = (Function1) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) object;
                // VideoPlayer takes the flags and composer first, then the modifier, both strings
                // and the callback, so the argument order here differs from the field order.
                GameInfoOnboardingComposables.VideoPlayer(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, title, subtitle, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                SpotlightCard card = (SpotlightCard) this.title;
                Function3 firstContent = (Function3) this.subtitle;
                Function3 secondContent = (Function3) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) object;
                // Here the flags come from the constant 1, and the stored int is passed as
                // SpotlightCard's second argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SpotlightCardKt.SpotlightCard(card, this.changed, firstContent, secondContent, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                UpcomingFilterUiState state = (UpcomingFilterUiState) this.title;
                Modifier modifier = (Modifier) this.modifier;
                Function1 callback = (Function1) this.callback;
                // subtitle carries onSelect and callback the other Function1, as the case 2
                // constructor stores them. onSelect is passed fourth, after callback.
                Function1 onSelect = (Function1) this.subtitle;
                Composer composer = (Composer) object;
                UpcomingItemsKt.renderUpcomingItems(state, modifier, callback, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                PagerStateHolder pagerState = (PagerStateHolder) this.title;
                List items = (List) this.subtitle;
                Boolean[] presented = (Boolean[]) this.callback;
                // In this case the modifier field holds the content Function2, not a Modifier, and
                // callback holds a Boolean array. Only the all-Object constructor can store these.
                Function2 content = (Function2) this.modifier;
                Composer composer = (Composer) object;
                PagerPresentedEffectKt.PagerPresentedEffect(pagerState, items, presented, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 also needs the all-Object constructor, with bet, configuration and data
                // providers in title, subtitle and callback.
                BetUiModel bet = (BetUiModel) this.title;
                ShareBetCardConfiguration configuration = (ShareBetCardConfiguration) this.subtitle;
                BetCardDataProviders dataProviders = (BetCardDataProviders) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) object;
                ShareBetCardKt.ShareBetCard(bet, configuration, dataProviders, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.title;
                Function0 firstAction = (Function0) this.subtitle;
                Function0 secondAction = (Function0) this.callback;
                Composer composer = (Composer) object;
                // ChangesActionBar likewise takes flags and composer first, ahead of the modifier,
                // the title and the two actions.
                ChangesActionBarKt.ChangesActionBar(RecomposeScopeImplKt.updateChangedFlags(this.changed
                        | 1), composer, modifier, title, firstAction, secondAction);
                return Unit.INSTANCE;
            }
            case 6: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                Modifier modifier = (Modifier) this.modifier;
                UiText text = (UiText) this.callback;
                Composer composer = (Composer) object;
                // updateChangedFlags(1) serves as the flags, and the saved int follows the
                // composer as a separate trailing value.
                SectionHeaderKt.SectionHeader(title, subtitle, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            case 7: {
                MessagePreferencesDataUiModel data = (MessagePreferencesDataUiModel) this.title;
                Function1 callback = (Function1) this.callback;
                // The back action is read from subtitle and the Function1 from callback, matching
                // how the case 7 constructor stores them.
                Function0 onBack = (Function0) this.subtitle;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) object;
                PreferencesScreenContent.PreferencesScreen(data, callback, onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for classId 8 and any other value outside 0 to 7.
            default: {
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.title;
                ag.obraria.virtualstadium.braleria.settings.f settings = (ag.obraria.virtualstadium.braleria.settings.f) this.subtitle;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) object;
                OnBoardingMessage.Content(modifier, title, settings, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId at 1. The int named changed is stored as is and later handed to SpotlightCard
     * as an argument; the int n is not stored.
     */
    public OnBoardingContentLambda(SpotlightCard card, int changed, Function3 firstContent, Function3 secondContent,
            Modifier modifier, int n) {
        this.classId = 1;
        this.title = card;
        this.changed = changed;
        this.subtitle = firstContent;
        this.callback = secondContent;
        this.modifier = modifier;
    }

    /**
     * Fixes classId at 7 and puts the back action in subtitle, where case 7 reads it as a
     * Function0.
     */
    public OnBoardingContentLambda(MessagePreferencesDataUiModel data, Function1 callback,
            Function0 onBack, Modifier modifier, int changed) {
        this.classId = 7;
        this.title = data;
        this.callback = callback;
        this.subtitle = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixes classId at 2 and stores onSelect in subtitle, so case 2 passes it after callback.
     */
    public OnBoardingContentLambda(UpcomingFilterUiState state, Modifier modifier, Function1 callback, Function1 onSelect,
            int changed) {
        this.classId = 2;
        this.title = state;
        this.modifier = modifier;
        this.callback = callback;
        this.subtitle = onSelect;
        this.changed = changed;
    }

    /**
     * All-Object form for cases whose fields hold neither a Modifier nor a String, such as 3 and
     * 4. The fourth Object goes to the modifier field, and n2 picks the case.
     */
    public OnBoardingContentLambda(Object object, Object object2, Object object3, Object object4, int n, int n2) {
        this.classId = n2;
        this.title = object;
        this.subtitle = object2;
        this.callback = object3;
        this.modifier = object4;
        this.changed = n;
    }

    /**
     * Fixes classId at 6 and keeps the UiText in callback. The int named changed, not n, becomes
     * the value case 6 forwards after the composer.
     */
    public OnBoardingContentLambda(String title, String subtitle, Modifier modifier, UiText text, int n, int changed) {
        this.classId = 6;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.callback = text;
        this.changed = changed;
    }
}
