/*
 * Builds a CalendarViewModel for a given access token by wiring it from the component's providers.
 * Each of the three use cases gets its repository from a separate calendarRepository() call. The
 * UI mapper is assembled from newly constructed mapper objects. The other dependencies come from
 * provider get() calls and the parent factory. Nothing is cached here, so every create call
 * constructs a new view model.
 */
package common.activities

import androidx.camera.core.imagecapture.b0
import calendar.v3.domain.usecases.GetCalendarInfoUseCase
import calendar.v3.domain.usecases.GetCalendarUserProgressUseCase
import calendar.v3.domain.usecases.OptInToCalendarUseCase
import calendar.v3.presentation.mappers.CalendarUiMapper
import calendar.v3.presentation.mappers.MatrixUiMapper
import calendar.v3.presentation.mappers.MilestoneUiMapper
import calendar.v3.presentation.mappers.OfferStatusMappers
import calendar.v3.presentation.mappers.ProgressMappers
import calendar.v3.presentation.mappers.RewardMappers
import calendar.v3.presentation.mappers.TileUiMapper
import calendar.v3.presentation.screens.CalendarViewModel
import common.helpers.SbCasinoUserHelper

/**
 * Acts as CalendarViewModel's factory, taking the access token as the only caller-supplied
 * argument while the SwitchingProvider supplies everything else.
 */
class CalendarViewModelFactory2(
	val component: ViewModelComponentImpl.SwitchingProvider<*>,
) : CalendarViewModel.CalendarViewModelFactory {
	/**
	 * After accessToken the arguments are positional, so their order must follow the
	 * CalendarViewModel constructor. The user helper is cast to SbCasinoUserHelper and throws if
	 * the provider yields another type.
	 */
	override fun create(accessToken: String): CalendarViewModel = CalendarViewModel(
		accessToken = accessToken,
		component.componentImpl.calendarRepository().let { repository ->
			GetCalendarInfoUseCase(repository)
		},
		component.componentImpl.calendarRepository().let { repository ->
			GetCalendarUserProgressUseCase(repository)
		},
		component.componentImpl.calendarRepository().let { repository ->
			OptInToCalendarUseCase(repository)
		},
		CalendarUiMapper(
			MatrixUiMapper(RewardMappers(), OfferStatusMappers(), TileUiMapper()),
			ProgressMappers(MilestoneUiMapper(RewardMappers()), RewardMappers()),
			b0(0),
		),
		component.componentImpl.analyticsHelperProvider.get(),
		component.componentImpl.clockProvider.get(),
		component.componentImpl.userHelperProvider.get() as SbCasinoUserHelper,
		component.parentFactory.createNavigationUtils(),
		component.componentImpl.dispatchersProvider.get(),
	)
}
