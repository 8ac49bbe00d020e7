package casino.viewModels

import casino.enums.CasinoSortingOption
import casino.models.CasinoAnalyticsMetadataParcel
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoFiltersViewModelTest {

    private val providers = listOf(CasinoProvider(id = 1, name = "A"), CasinoProvider(id = 2, name = "B"))
    private val sorting = listOf(CasinoSortingOption.ALPHABETICAL)
    private val viewModel = CasinoFiltersViewModel(
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        AnalyticsEventListener { },
        CasinoFilters(providers, sorting, CasinoSortingOption.ALPHABETICAL),
        CasinoAnalyticsMetadataParcel(CasinoAnalyticsMetadataParcel.CallerLocation.LOBBY),
    )

    private fun state() = runBlocking { viewModel.uiState.first() }

    private fun assertState(pending: Boolean, enabled: Boolean) {
        val state = state()
        assertTrue(state.toString(), if (pending) state is CasinoFiltersViewModel.UiState.Pending else state is CasinoFiltersViewModel.UiState.Ready)
        assertEquals(enabled, (state as? CasinoFiltersViewModel.UiState.Pending)?.enabled ?: (state as CasinoFiltersViewModel.UiState.Ready).enabled)
    }

    @Test
    fun applyIsEnabledOnlyWhenTheSelectionDiffersFromTheOpenedFilters() {
        assertState(pending = false, enabled = false)

        viewModel.filtersState.value = CasinoFilters(listOf(providers[0], providers[1].copy(isSelected = true)), sorting, CasinoSortingOption.ALPHABETICAL)
        assertState(pending = true, enabled = true)

        viewModel.filtersState.value = CasinoFilters(providers, sorting, CasinoSortingOption.POPULARITY)
        assertState(pending = true, enabled = true)
    }
}
