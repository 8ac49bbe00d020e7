package casino.navigation

import android.os.Bundle
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.CasinoFiltersFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoCategoryPageParcel
import casino.viewModels.CasinoFilters
import com.jaltalin.navigation.FragmentNavigation
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.GameProvider
import common.helpers.LocalConfiguration
import common.models.SeriRedirectionParcel
import common.navigation.AppNavigator
import gr.valdelor.sportsbook.seri.presentation.ui.SeriHostFragment
import master.common.MasterV2HostFragment
import master.common.models.MasterV2LaunchParcel

/**
 * Casino-specific navigator over [FragmentNavigation]: all-games, favourites, filters, seri and master screens.
 */
class CasinoNavigator(
    fragmentNavigation: FragmentNavigation,
    localConfiguration: LocalConfiguration,
) : AppNavigator(fragmentNavigation, localConfiguration) {

    /**
     * Opens the games of [casinoCategory]. A category without a slug is shown from its cached
     * games; one with neither a slug nor games is ignored.
     */
    fun openAllCasinoGames(position: Int, casinoCategory: CasinoCategory, provider: GameProvider?, listener: AllCasinoGamesFragment.GameActionListener, forceDarkTheme: Boolean, animate: Boolean) {
        // An empty slug means the category has no remote page, so only its cached games can be
        // shown.
        val slug = casinoCategory.slug
        // With neither a slug nor games there is nothing to show, so the call does nothing.
        if (slug.isNotEmpty() || casinoCategory.games.isNotEmpty()) {
            // Cached content ignores the provider; only the remote parcel receives it.
            val categoryPageParcel = if (slug.isEmpty()) {
                CasinoCategoryPageParcel.getLocalCachedContentParcel(casinoCategory, position, null, false)
            } else {
                CasinoCategoryPageParcel.getRemoteCategoryContentParcel(casinoCategory, position, provider, null, false)
            }
            val allCasinoGamesFragment = AllCasinoGamesFragment()
            // The listener is set on the instance, not the bundle, so it is lost if the fragment
            // is recreated from its arguments.
            allCasinoGamesFragment.gameListener = listener

            val bundle = Bundle()
            // These bundle keys must match the keys the fragment reads back.
            bundle.putParcelable("category_page_parcel", categoryPageParcel)
            bundle.putBoolean("force_dark_theme", forceDarkTheme)
            allCasinoGamesFragment.setArguments(bundle)
            showFragment(allCasinoGamesFragment, animate)
        }
    }

    /**
     * Opens the casino filters sheet.
     */
    fun openCasinoFilters(searchFilters: CasinoFilters, analyticsMetadata: CasinoAnalyticsMetadataParcel, listener: CasinoFiltersFragment.OnFiltersAppliedListener, forceDarkTheme: Boolean) {
        // The listener is likewise held on the instance and not saved in the arguments.
        val casinoFiltersFragment = CasinoFiltersFragment()
        casinoFiltersFragment.listener = listener

        val bundle = Bundle()
        bundle.putParcelable("search_filters", searchFilters)
        bundle.putParcelable("analyticsMetadataParcel", analyticsMetadata)
        bundle.putBoolean("force_dark_theme", forceDarkTheme)
        casinoFiltersFragment.setArguments(bundle)
        // Shown as a bottom sheet over the current screen rather than pushed like the all-games
        // page.
        addBottomSheet(casinoFiltersFragment)
    }

    /**
     * Opens the seri screens over the casino, at [campaignId]'s details when one is given (on
     * [campaignTab]); [redirectionParcel] carries the campaign and predictions a login left off at.
     * [level] is the container level of [showFragment], none by default.
     */
    fun openSeri(campaignId: String, campaignTab: String, listener: SeriHostFragment.HostListener, redirectionParcel: SeriRedirectionParcel?, level: Int?) {
        val seriHostFragment = SeriHostFragment()
        seriHostFragment.listener = listener

        val bundle = Bundle()
        // The keys the seri screens read their campaign from.
        bundle.putString("campaign_id", campaignId)
        bundle.putString("campaign_tab", campaignTab)
        bundle.putParcelable("redirection_parcel", redirectionParcel)
        seriHostFragment.setArguments(bundle)
        showFragment(seriHostFragment, true, level)
    }

    /**
     * Opens the master screens over the casino; [launchParcel] carries where a login left off.
     * [level] is the container level of [showFragment], none by default.
     */
    fun openMaster(listener: MasterV2HostFragment.HostCallbacks, launchParcel: MasterV2LaunchParcel?, level: Int?) {
        val masterHostFragment = MasterV2HostFragment()
        masterHostFragment.hostCallbacks = listener

        val bundle = Bundle()
        // The key the master host reads its launch parcel from.
        bundle.putParcelable("launch_parcel", launchParcel)
        masterHostFragment.setArguments(bundle)
        showFragment(masterHostFragment, true, level)
    }

    /**
     * Opens the favourites games of the casino tab [tabId].
     */
    fun openTab(tabId: Int, forceDarkTheme: Boolean, listener: AllCasinoGamesFragment.GameActionListener) {
        val allCasinoGamesFragment = AllCasinoGamesFragment()
        allCasinoGamesFragment.gameListener = listener

        val bundle = Bundle()
        bundle.putParcelable("category_page_parcel", CasinoCategoryPageParcel.getFavouritesParcel(tabId))
        bundle.putBoolean("force_dark_theme", forceDarkTheme)
        allCasinoGamesFragment.setArguments(bundle)
        showFragment(allCasinoGamesFragment, true)
    }
}
