/*
 * Builds a RenbeToViewModel for one offer id by wiring its repository, mappers, user helpers and
 * analytics by hand from the parent component's providers. The repository is built from the bottom
 * up: the date mapper feeds the playable group mapper, then the boost mapper, and together with
 * the other mappers it forms RenbeToMapper. RenbeToRepositoryImpl combines that mapper with the
 * bonus service and the dispatcher provider. Each create call makes new mapper and repository
 * instances; only values from providers can be shared between calls, depending on how those
 * providers are scoped.
 */
package common.activities

import renbeTo.data.mappers.RenbeToMapper
import renbeTo.data.mappers.BoostMapper
import renbeTo.data.mappers.HowItWorkMapper
import renbeTo.data.mappers.PlayableGroupMapper
import renbeTo.data.repositories.RenbeToRepositoryImpl
import renbeTo.domain.usecases.RenbeToRepositoryHolder
import renbeTo.presentation.RenbeToViewModel
import renbeTo.presentation.analytics.RenbeToAnalyticsMapper
import renbeTo.presentation.mappers.RenbeToMapper2
import renbeTo.presentation.mappers.RenbeToUiMapper
import common.helpers.SbCasinoUserHelper
import common.mappers.rewards.data.LabelModelMapper
import common.mappers.rewards.data.MissionRewardsDateMapper
import common.mappers.rewards.data.MissionRewardsMapper
import common.mappers.rewards.data.SimilarOfferMapper
import common.mappers.rewards.data.TermsAndConditionsMapper
import common.mappers.rewards.presentation.OfferRulesMapper
import common.mappers.rewards.presentation.ParticipatingEventsMapper
import common.mappers.rewards.presentation.RewardsPresentationMappers
import ralmeTec.domain.mapper.OfferActionMapper

/**
 * Implements RenbeToViewModel.Factory, so the offer id, known only at runtime, is supplied at
 * creation while every other dependency comes from parentComponent.
 */
class RenbeToViewModelFactory(
    val parentComponent: ViewModelComponentImpl.SwitchingProvider<*>
) : RenbeToViewModel.Factory {

    override fun create(offerId: String): RenbeToViewModel {
        with(parentComponent) {
            // appComponent, taken from parentFactory, supplies the bonus service, chronos,
            // dispatcher, tracking and one user helper provider.
            val appComponent = parentFactory.componentImpl
            val renbeToRepository = run {
                val bonusService = appComponent.bonusServiceFactory.get()
                val playableGroupMapper = run {
                    val missionRewardsDateMapper = MissionRewardsDateMapper(
                        chronos = appComponent.chronosProvider.get()
                    )
                    PlayableGroupMapper(
                        missionRewardsDateMapper = missionRewardsDateMapper
                    )
                }
                val boostMapper = run {
                    BoostMapper(
                        playableGroupMapper = playableGroupMapper,
                        missionRewardsMapper = MissionRewardsMapper()
                    )
                }
                val howItWorkMapper = HowItWorkMapper()
                val termsAndConditionsMapper = TermsAndConditionsMapper()
                val similarOfferMapper = run {
                    val offerActionMapper = OfferActionMapper()
                    // This LabelModelMapper is used only inside the similar-offer block. A second,
                    // separate instance is created just below for RenbeToMapper.
                    val labelModelMapper = LabelModelMapper()

                    SimilarOfferMapper(offerActionMapper, labelModelMapper)
                }
                val labelModelMapper = LabelModelMapper()
                val renbeToMapper = RenbeToMapper(
                    boostMapper = boostMapper,
                    howItWorkMapper = howItWorkMapper,
                    termsAndConditionsMapper = termsAndConditionsMapper,
                    similarOfferMapper = similarOfferMapper,
                    labelModelMapper = labelModelMapper
                )

                RenbeToRepositoryImpl(
                    bonusService = bonusService,
                    renbeToMapper = renbeToMapper,
                    dispatcherProvider = appComponent.dispatchersProvider.get()
                )
            }
            val sbEventsUiModelMapper = ParticipatingEventsMapper()
            val ruleUiMapper = OfferRulesMapper()

            // userHelper comes from singletonComponent, while the analytics mapper's user helper
            // comes from appComponent. Both are cast to SbCasinoUserHelper, so if either provider
            // returns a different type, this throws ClassCastException.
            return RenbeToViewModel(
                offerIdString = offerId,
                repositoryHolder = RenbeToRepositoryHolder(
                    repository = renbeToRepository
                ),
                mappers = RenbeToMapper2(
                    renbeToMapper = RenbeToUiMapper(),
                    rewardsTermsMapper = parentFactory.createRewardsMapper(),
                    pivotUrlMapper = androidx.camera.camera2.internal.i2()
                ),
                rewardsPresentationMappers = RewardsPresentationMappers(),
                userHelper = singletonComponent.userHelperProvider.get() as SbCasinoUserHelper,
                analyticsEventListener = singletonComponent.analyticsHelperProvider.get(),
                analyticsMapper = RenbeToAnalyticsMapper(
                    tracking = appComponent.trackingProvider.get(),
                    casinoUserHelper = appComponent.userHelperProvider.get() as SbCasinoUserHelper
                )
            )
        }
    }
}
