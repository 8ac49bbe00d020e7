/*
 * Loads leaderboard and progress-prize data for a campaign through BonusApi. getLeaderboardUsers
 * runs its work on the injected IO dispatcher and hands results to the handler and retry listener
 * the caller passes in. getProgressPrizesStats fetches progress-prize data and maps the nullable
 * DTO into a ProgressPrizes model, filling in defaults for most missing fields. A network error
 * becomes ViewState.Error carrying the exception.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.leaderboard.LeaderboardData
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.HeroPrizesSection
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.TopPrizesSection
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ChallengesTab
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardCustomerData
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ProgressPrizes
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.DisplayRetrySectionListener
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardResultHandler
import arch.states.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LeaderboardUseCase(
    val networkServiceController: BonusApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getLeaderboardUsers(
        leaderboardRequest: SendLeaderboardRequest,
        leaderboardResultHandler: LeaderboardResultHandler,
        displayRetrySectionListener: DisplayRetrySectionListener
    ) {
        // withContext moves the work onto ioDispatcher, so the calling coroutine is suspended
        // rather than blocked. The function returns only after the block finishes.
        withContext(ioDispatcher) {
            leaderboardUsersBlock(leaderboardRequest, leaderboardResultHandler, displayRetrySectionListener)
        }
    }

    suspend fun getProgressPrizesStats(articleId: String): ViewState<ProgressPrizes> {
        // The when covers both ResultState branches. A success with null data is mapped from an
        // empty ProgressPrizesDto and is not treated as an error.
        return when (val mechanicsResult = networkServiceController.getProgressPrizes(articleId)) {
            is ResultState.SuccessState -> {
                val progressPrizesDto = mechanicsResult.data ?: ProgressPrizesDto()
                // Arguments are positional, so their order must match the ProgressPrizes
                // constructor: colour, customer data, header colour, settled flag, leaderboard
                // tab, challenges tab, title, total players, version. Both colours fall back to
                // the same "#1c2026" string when campaignData is missing.
                return ViewState.Success(
                    ProgressPrizes(
                        progressPrizesDto.campaignData?.color1 ?: "#1c2026",
                        progressPrizesDto.customerData?.run {
                            // Missing customer data or position info falls back to default
                            // constructors. A missing prize list becomes an empty list, and each
                            // prize DTO is wrapped in its own PrizeSection.
                            LeaderboardCustomerData(
                                positionInfo?.run {
                                    LeaderboardData(this)
                                } ?: LeaderboardData(),
                                prizes?.run {
                                    map {
                                        PrizeSection(it)
                                    }
                                } ?: listOf()
                            )
                        } ?: LeaderboardCustomerData(),
                        progressPrizesDto.campaignData?.headerColor ?: "#1c2026",
                        progressPrizesDto.isSettled ?: false,
                        progressPrizesDto.leaderboardTab?.run {
                           // The leaderboard tab stays null when the DTO has none. Inside run,
                           // this.articleId is the tab's own field, not the function's articleId
                           // parameter, and it defaults to 0.
                           LeaderboardTab(
                               this.articleId ?: 0,
                               HeroPrizesSection(
                                   this.heroTitle ?: "",
                                   progressPrizesDto.totalPlayersPrefix,
                                   progressPrizesDto.totalPlayers,
                                   progressPrizesDto.totalPlayersSuffix,
                                   this.heroPrizeImage ?: "",
                                   this.leaderboardRewards?.map { RewardModel(it) } ?: listOf()
                               ),
                               this.leaderboardNote ?: "",
                               this.topPrizes.run {
                                   // topPrizes is read without a safe call, so run executes even
                                   // when it is null. isNullOrEmpty sends both null and empty
                                   // lists to the default TopPrizesSection, and the tab's
                                   // topPrizesTitle is used only when at least one prize exists.
                                   val prizes = this

                                   if (prizes.isNullOrEmpty()) {
                                       TopPrizesSection()
                                   } else {
                                       TopPrizesSection(
                                           topPrizesTitle ?: "",
                                           prizes.map { prize ->
                                               RewardModel(prize)
                                           }
                                       )
                                   }
                                },
                               this.extraBanner?.run {
                                   // this@run names the banner receiver. Every banner field is
                                   // copied unchanged, including nulls. The whole banner is null
                                   // when the DTO has none.
                                   LeaderboardExtraBanner(
                                       this@run.topPlacement,
                                       this@run.textColor,
                                       this@run.title,
                                       this@run.text,
                                       this@run.ctaText,
                                       this@run.offerId,
                                       this@run.offerUrl,
                                       this@run.image,
                                       this@run.overlayImage
                                   )
                               }
                           )
                        },
                        progressPrizesDto.challengesTab?.run {
                            // The challenges tab is null when absent. Otherwise its articleId
                            // defaults to 0 and its message to an empty string.
                            ChallengesTab(
                                this.articleId ?: 0,
                                this.message ?: ""
                            )
                        },
                        progressPrizesDto.title ?: "",
                        progressPrizesDto.totalPlayers,
                        progressPrizesDto.version ?: ""
                    )
                )
            }

            is ResultState.ErrorState -> ViewState.Error(mechanicsResult.exception)
        }
    }
}
