package gr.valdelor.sportsbook.viewholders

import common.helpers.assets.AssetsState

// The selections only trigger a rebuild; the row state is built from the assets alone.
internal fun TableMarketSelectionsRowStateHolder.uiStateTransform(): suspend (Set<*>, AssetsState) -> Any? =
    { _, assets -> buildUiState(assets) }
