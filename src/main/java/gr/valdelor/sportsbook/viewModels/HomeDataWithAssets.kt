package gr.valdelor.sportsbook.viewModels

import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home

/**
 * Asset state changes only re-trigger emission; the home data passes through unchanged.
 */
internal fun homeDataWithAssets(homeData: Home, assets: AssetsState): Home = homeData
