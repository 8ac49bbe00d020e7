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

class CalendarViewModelFactory2(
	val component: ActivityComponent.ComponentFactory,
) : CalendarViewModel.CalendarViewModelFactory {
	override fun create(accessToken: String): CalendarViewModel = CalendarViewModel(
		accessToken = accessToken,
		component.owner.appComponent.calendarRepository().let { repository ->
			GetCalendarInfoUseCase(repository)
		},
		component.owner.appComponent.calendarRepository().let { repository ->
			GetCalendarUserProgressUseCase(repository)
		},
		component.owner.appComponent.calendarRepository().let { repository ->
			OptInToCalendarUseCase(repository)
		},
		CalendarUiMapper(
			MatrixUiMapper(RewardMappers(), OfferStatusMappers(), TileUiMapper()),
			ProgressMappers(MilestoneUiMapper(RewardMappers()), RewardMappers()),
			b0(0),
		),
		component.appComponent.analyticsHelperProvider.get(),
		component.appComponent.chronosProvider2.get(),
		component.appComponent.userHelperProvider.get() as SbCasinoUserHelper,
		component.owner.createNavigationUtils(),
		component.appComponent.dispatcherProvider.get(),
	)
}
