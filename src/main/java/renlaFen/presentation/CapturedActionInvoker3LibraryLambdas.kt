package renlaFen.presentation

import ag.obraria.virtualstadium.datasdk.model.t0
import ag.obraria.virtualstadium.datasdk.services.CompositionProviders
import androidx.activity.compose.u
import androidx.camera.camera2.internal.o4
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import renlaFen.domain.models.AiCardState
import casino.models.CasinoGameInfoAnalyticsMetadataParcel
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.missions.details.MissionDetailsAction
import casino.viewModels.missions.details.MissionDetailsState
import casino.viewModels.missions.details.MissionStaticInfo
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigator
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.ui.utils.UiText
import common.helpers.extensions.makeGone
import common.views.video.replays.ReplaysViewController
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import io.getstream.chat.android.client.ChatClient
import notificationCenter.features.preferences.snooze.presentation.SnoozeEvent
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.core.presentation.models.posts.PostInfoUiModel
import social.profile.presentation.ProfileAction
import social.suggestions.presentation.SuggestionsEffect
import social.ui.components.posts.common.PostsEvent
import trivia.domain.models.TriviaReactionConfig
import trivia.presentation.TriviaGameAction

// R8-merged library lambdas that stood in CapturedActionInvoker3 (moved unchanged; the served library jars hold them).
class CapturedActionInvoker3LibraryLambdas(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {

    // Always runs case 1 with the state and the fragment; the entry and navigator are not kept.
    constructor(
        backStackEntry: androidx.navigation.z,
        entry: androidx.navigation.d0.a_2,
        navigator: androidx.navigation.fragment.h,
        fragment: Fragment
    ) : this(entry, fragment, 1)

    /**
     * Each case casts the two captured values to the types that case expects, so a caseIndex
     * paired with values of other types fails with a ClassCastException when invoked.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            1 -> {
                val entry = capturedFirst as androidx.navigation.d0.a_2
                val frag = capturedSecond as Fragment
                (entry.f.a.value as Iterable<androidx.navigation.z>).forEach {
                    if (androidx.navigation.fragment.h.n()) {
                        it.toString()
                        frag.toString()
                    }
                    entry.b(it)
                }
                Unit
            }
            else -> null
        }
    }
