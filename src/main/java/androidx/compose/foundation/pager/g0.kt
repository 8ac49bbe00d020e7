/*
 * Bundles many unrelated callbacks into one Function1 class. Each instance pairs a captured object
 * with a case number, and invoke casts both that object and its argument to the types that case
 * expects before running the matching body. Some cases are state reducers that return a new state
 * from an old one, some forward UI effects or clicks to fragments, listeners and view models, one
 * filters cookies, one tracks layout heights, and case 8 fills a Koin module with dependency
 * definitions. The class holds no mutable state beyond its two constructor values. A wrong
 * captured or argument type for the chosen case fails with a ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.pager


import android.app.Application
import android.content.Context

import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.state.ToggleableState

import casino.enums.CasinoSortingOption
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.BetanoJackpotsOptInFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoHubFragment
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilters
import casino.viewholders.CasinoAmountViewHolder

import com.raltefen.kds.utils.KdsPalette
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamePlayTab
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.territories.domain.usecase.migration.MigrateTerritoriesUseCaseImpl
import com.bellera.sdk.legacy.OnRecordEndedListener
import com.bellera.sdk.model.SessionResult
import com.bellera.sdk.ui.screens.BelleraViewModel

import common.activities.GeolocationErrorsActivity
import common.fragments.GenericGamesContainerFragment
import common.models.rewards.domain.error.MyDashboardErrorModel
import common.models.rewards.domain.error.RewardsOfferError


import java.net.HttpCookie


import androidx.compose.ui.unit.Density
import ag.obraria.virtualstadium.datasdk.services.c2
import ag.obraria.virtualstadium.datasdk.services.e2
import ag.obraria.virtualstadium.datasdk.services.g1
import ag.obraria.virtualstadium.datasdk.services.i1
import ag.obraria.virtualstadium.datasdk.services.o1
import ag.obraria.virtualstadium.datasdk.services.p1
import ag.obraria.virtualstadium.datasdk.services.t1
import ag.obraria.virtualstadium.datasdk.services.u1
import ag.obraria.virtualstadium.datasdk.services.w1
import ag.obraria.virtualstadium.datasdk.services.z1
import androidx.compose.foundation.y1
import androidx.compose.material3.b7
import androidx.compose.material3.c7
import androidx.compose.material3.sc
import androidx.compose.material3.z6
import io.ktor.client.HttpClient
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory

// A single Function1 whose behaviour is selected by [index]; [captured] is the value the chosen body works on.
class g0(@JvmField val captured: Any?, @JvmField val index: Int) : Function1<Any?, Any?> {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(arg: Any?): Any? {
        // The case is fixed at construction, so one instance always runs the same branch. Every
        // branch returns a value, using Unit where only the side effect matters.
        when (index) {
            9 -> {
                val error = captured as RewardsOfferError
                val state = arg as renbeTo.presentation.DashboardState
                // The true flag and the offer error are wrapped together as failure content. The
                // reducer returns the result of withContent built from the given state.
                val model = MyDashboardErrorModel(true, error)
                return renbeTo.presentation.DashboardState.withContent(
                    state,
                    renbeTo.presentation.DashboardContent.Failure(model)
                )
            }
            10 -> {
                val repository = captured as calendar.v3.data.repositories.CalendarRepository
                val exception = arg as Exception
                // The exception is converted through the repository's own error mapper. The mapped
                // error is returned inside Result.success, so the caller receives it as a
                // successful value rather than as a failure.
                val error = repository.errorMapper.map(exception)
                return Result.success(error)
            }
            11 -> {
                val viewModel = captured as BetanoJackpotsGamePlayViewModel
                val tab = arg as BetanoJackpotsGamePlayTab
                // Tab changes are not handled here; they are wrapped in a TabSelected event and
                // routed through the view model's single onEvent entry point.
                viewModel.onEvent(BetanoJackpotsGamePlayViewModel.Event.TabSelected(tab))
                return Unit
            }
            12 -> {
                val offsetState = captured as androidx.compose.runtime.MutableFloatState
                val density = arg as Density
                // x = 0, y = negated offset in pixels
                val packed = (0L shl 32) or ((-with(density) { offsetState.floatValue.toDp().roundToPx() }).toLong() and 0xffffffffL)
                return androidx.compose.ui.unit.k(packed)
            }
            13 -> {
                val fragment = captured as AllCasinoGamesFragment
                // Each effect is forwarded to the fragment's listener. When the listener is null,
                // the open, launch and details effects do nothing.
                when (val effect = arg as CasinoCategoryPageViewModel.Effect) {
                    is CasinoCategoryPageViewModel.Effect.OpenGame -> {
                        fragment.listener?.onOpenGame(effect.game)
                    }
                    is CasinoCategoryPageViewModel.Effect.LaunchGame -> {
                        fragment.listener?.onLaunchGame(effect.game, androidx.camera.lifecycle.c(fragment, 10))
                    }
                    CasinoCategoryPageViewModel.Effect.ShowError -> {
                        // ShowError is the only effect that acts without a listener: the generic
                        // error string goes through showIfForeground first, and then the listener,
                        // if any, is told via onError.
                        fragment.toastDisplayer.showIfForeground(fragment.getString(com.betano.sportsbook.R.string.generic___error))
                        fragment.listener?.onError()
                    }
                    is CasinoCategoryPageViewModel.Effect.ShowDetails -> {
                        fragment.listener?.onShowDetails(effect.item, effect.position)
                    }
                }
                return Unit
            }
            14 -> {
                val fragment = captured as BetanoJackpotsOptInFragment
                when (arg as casino.viewModels.BetanoJackpotsOptInViewModel.Effect) {
                    // Dismiss closes the opt-in fragment itself. ShowError shows the generic error
                    // string through ToastHelper using the fragment's context, with no listener
                    // involved.
                    casino.viewModels.BetanoJackpotsOptInViewModel.Effect.Dismiss -> fragment.dismiss()
                    casino.viewModels.BetanoJackpotsOptInViewModel.Effect.ShowError -> {
                        gr.valdelor.sportsbook.helpers.toasts.ToastHelper.show(
                            fragment.context,
                            12,
                            fragment.getString(com.betano.sportsbook.R.string.generic___error)
                        )
                    }
                }
                return Unit
            }
            15 -> {
                val fragment = captured as CasinoFiltersFragment
                val viewModel = fragment.casinoFiltersViewModel
                val providers = viewModel.providers
                val analyticsTracker = viewModel.analyticsTracker
                val callerLocation = viewModel.analyticsMetadata.callerLocation
                // Example: a filter opened from the search bar reports "Search Bar Entry", and one
                // opened from a category or favourites page reports "Category Page Entry". Any
                // other caller location gives an empty action string.
                val action = when (callerLocation) {
                    CasinoAnalyticsMetadataParcel.CallerLocation.CATEGORY_PAGE,
                    CasinoAnalyticsMetadataParcel.CallerLocation.FAVOURITES_PAGE -> "Category Page Entry"
                    CasinoAnalyticsMetadataParcel.CallerLocation.SEARCH -> "Search Bar Entry"
                    else -> ""
                }
                val event: com.selrinix.analytics.model.AnalyticsEvent =
                    com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsEvent()
                // Tracking happens before the reset. The event carries only the fixed name,
                // category and label plus the caller-derived action, not the providers or sorting
                // being cleared.
                event.eventName = "Casino_Lobby_Filter"
                val params = event.properties
                params.putString("event_category", "Casino Lobby Filter")
                params.putString("event_action", action)
                params.putString("event_label", "Clear")
                analyticsTracker.track(event)
                val option = viewModel.sortingOptions.firstOrNull()
                // Sorting falls back to UNDEFINED when the view model has no sorting options;
                // otherwise the first option becomes the selection. This must be assigned before
                // it is read back for the new filters.
                viewModel.selectedSortingOption = option ?: CasinoSortingOption.UNDEFINED
                val size = providers.size
                // Providers are replaced in place by index in the list read from the view model,
                // so every provider ends up unselected. Entries that are already unselected are
                // left untouched.
                for (i in 0 until size) {
                    if (providers[i].isSelected) {
                        providers[i] = CasinoProvider.withSelected(providers[i], false, 111)
                    }
                }
                val filtersState = viewModel.filtersState
                // Sorting options are fetched again from the repository rather than reused from
                // the view model's list.
                val sortingOptions = viewModel.sortingRepository.getSortingOptions()
                val selected = viewModel.selectedSortingOption
                val filters = CasinoFilters(providers, sortingOptions, selected)
                // Assigning a fresh CasinoFilters to filtersState publishes the cleared providers,
                // the repository's sorting options and the reset selection together as one value.
                filtersState.value = filters
                return Unit
            }
            16 -> {
                val fragment = captured as CasinoHubFragment
                arg as Boolean
                val presenter = fragment.casinoHubPresenter
                // The Boolean result tells the caller whether a presenter existed to handle the
                // request. It is true even when the hub was already at the top and nothing moved.
                return if (presenter != null) {
                    if (!presenter.isScrolledToTop) {
                        val view = presenter.view
                        val layout = view.hubHeaderAppBar
                        // When the hub is not at the top, the header app bar expands with
                        // animation and the content list smooth-scrolls to position 0, so both
                        // parts return to the top together.
                        layout.setExpanded(true, true)
                        val recyclerView = view.hubContentRecyclerView
                        recyclerView.smoothScrollToPosition(0)
                    }
                    true
                } else {
                    false
                }
            }
            17 -> {
                val fragment = captured as ShareTopWinItemBottomSheetFragment
                val exception = arg as Exception
                // The failure is logged with the exception message, which may be null, before the
                // generic error toast is shown through the fragment's toast displayer.
                BranoLio.ui.models.ModelUtils.logMessage(
                    4,
                    "Failed to send Share Top Winner Url ",
                    exception.message,
                    "Error"
                )
                val toastDisplayer = fragment.toastDisplayer
                toastDisplayer.showIfForeground(fragment.getString(com.betano.sportsbook.R.string.generic___error))
                return Unit
            }
            18 -> {
                val event = captured as casino.viewModels.missions.details.MissionDetailsEvent
                val state = arg as casino.viewModels.missions.details.MissionDetailsState
                // The event must be the Updated subtype; any other MissionDetailsEvent fails the
                // cast. Only the event's value is supplied, with null passed for the other
                // explicit arguments.
                return casino.viewModels.missions.details.MissionDetailsState.copyWith(
                    state,
                    null,
                    null,
                    (event as casino.viewModels.missions.details.MissionDetailsEvent.Updated).value,
                    7
                )
            }
            19 -> {
                val holder = captured as casino.viewholders.ProviderViewHolder
                // The click is routed from the holder through its section's outer listener to the
                // fragment's provider view model. With no listener attached, the click is ignored.
                val listener = holder.section.`this$0`.listener
                if (listener != null) {
                    val viewModel = listener.fragment.casinoProviderViewModel
                    viewModel.onProviderClicked()
                }
                return Unit
            }
            20 -> {
                val holder = captured as CasinoAmountViewHolder
                val amount = arg as Double
                // The amount is formatted with the currency settings held by this view holder, so
                // holders with different settings can format the same number differently.
                return common.helpers.MoneyFormatter.format(holder.currencySettings, amount, true, null, 4)
            }
            22 -> {
                val palette = captured as KdsPalette
                val color = palette.text.primary.value
                // Only the palette's primary text colour is supplied; the other style arguments
                // are zero or null.
                return com.selrinix.ui.compose.TextStyleSpec(color, 0L, null, null, null, 62)
            }
            23 -> {
                val event = captured as com.selrinix.login.otp.presentation.OtpEvent
                val state = arg as com.selrinix.login.otp.presentation.OtpState
                // As with the mission reducer, the event must be ValueChanged. Its value is placed
                // into the new OTP state alongside two false flags.
                return com.selrinix.login.otp.presentation.OtpState.copyWith(
                    state, null, null, null, false, null,
                    (event as com.selrinix.login.otp.presentation.OtpEvent.ValueChanged).value, false, 16255
                )
            }
            24 -> {
                val cookie = arg as HttpCookie
                val name = cookie.name
                // Returns true only for cookies whose name contains "poca" or equals "GAUTH", both
                // ignoring case, and whose value is not "_deleted" in any case. Example: GAUTH=abc
                // gives true, gauth=_DELETED gives false and SESSION=abc gives false.
                return if ((!name.contains("poca", true) && !cookie.name.equals("GAUTH", true))
                    || cookie.value.equals("_deleted", true)
                ) false else true
            }
            25 -> {
                val useCase = captured as MigrateTerritoriesUseCaseImpl
                val territory = arg as com.selrinix.territories.domain.model.Territory
                // The territory is written straight into the use case's holder, replacing whatever
                // was stored there.
                useCase.territoryHolder.territory = territory
                return Unit
            }
            // The listener's own return value is passed through unchanged as this function's
            // result.
            26 -> return (captured as OnRecordEndedListener).onRecordEnded(arg as SessionResult)
            27 -> {
                val activity = captured as GeolocationErrorsActivity
                val theme = arg as Int
                // The argument is treated as a theme resource id and applied to the activity. On
                // Android, setTheme affects only views created after it runs.
                activity.setTheme(theme)
                return Unit
            }
            28 -> {
                val maxHeight = captured as j1
                val coordinates = arg as LayoutCoordinates
                // height is stored in the low 32 bits of the packed size
                val height = coordinates.size.height
                // The state only grows, keeping the largest height seen across layout passes; for
                // example, heights 40, 90 and 60 leave it at 90.
                if (height > maxHeight.intValue) {
                    maxHeight.intValue = height
                }
                return Unit
            }
            8 -> {
                val application = captured as Application
                val module = arg as org.koin.core.module.Module
                // Fifteen definitions are added to the module, all in the root scope with no
                // qualifier and no secondary types. Eleven are singletons held by a
                // SingleInstanceFactory, which creates its instance once and reuses it. The other
                // four, for w1, p1, c2 and l0, are factories that create a new instance on each
                // request.
                val jsonProvider = b_2(2)
                val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, kotlinx.serialization.json.Json::class, null, jsonProvider, singleton, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                // indexPrimaryType registers each factory under its primary class, so each type
                // here is looked up by its class alone.
                module.indexPrimaryType(factory)
                // The client's JSON is resolved from the scope each time the definition runs
                val httpClientProvider: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> HttpClient =
                    { HttpClient(ag.obraria.virtualstadium.datasdk.services.MoreInfoClickHandler(get<kotlinx.serialization.json.Json>(), 11)) }
                // Because the client provider calls get for Json, the Json definition must be
                // present in the loaded modules when HttpClient is first resolved.
                val definition1 = BeanDefinition(scopeQualifier, HttpClient::class, null, httpClientProvider, singleton, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                // The settings and network definitions capture the application instance that was
                // passed in with this callback.
                val settingsProvider = androidx.compose.foundation.text.contextmenu.internal.c0(application, 1)
                val definition2 = BeanDefinition(scopeQualifier, stadium.StadiumSettings::class, null, settingsProvider, singleton, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                val networkProvider = androidx.compose.foundation.gestures.v(application, 1)
                val definition3 = BeanDefinition(scopeQualifier, ag.obraria.virtualstadium.datasdk.network.r::class, null, networkProvider, singleton, secondaryTypes)
                val factory3 = SingleInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                val i1Provider = androidx.compose.foundation.lazy.grid.m(4)
                val definition4 = BeanDefinition(scopeQualifier, i1::class, null, i1Provider, singleton, secondaryTypes)
                val factory4 = SingleInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                val e2Provider = renlaFen.presentation.components.common.aiCard.IndexedLambda(4, 0.toByte())
                val definition5 = BeanDefinition(scopeQualifier, e2::class, null, e2Provider, singleton, secondaryTypes)
                val factory5 = SingleInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                val w1Provider = androidx.compose.ui.text.o0(3, 0.toByte())
                // From here the kind switches to Factory, and FactoryInstanceFactory is used in
                // place of SingleInstanceFactory for the next four types.
                val factoryKind = Kind.Factory
                val definition6 = BeanDefinition(scopeQualifier, w1::class, null, w1Provider, factoryKind, secondaryTypes)
                val instanceFactory = org.koin.core.instance.FactoryInstanceFactory(definition6)
                module.indexPrimaryType(instanceFactory)
                val p1Provider = stadium.ApplicationLambda(application, 0)
                val definition7 = BeanDefinition(scopeQualifier, p1::class, null, p1Provider, factoryKind, secondaryTypes)
                val instanceFactory1 = org.koin.core.instance.FactoryInstanceFactory(definition7)
                module.indexPrimaryType(instanceFactory1)
                val c2Provider = sc(3, 0.toByte())
                val definition8 = BeanDefinition(scopeQualifier, c2::class, null, c2Provider, factoryKind, secondaryTypes)
                val instanceFactory2 = org.koin.core.instance.FactoryInstanceFactory(definition8)
                module.indexPrimaryType(instanceFactory2)
                val l0Provider = y1(3)
                val definition9 = BeanDefinition(scopeQualifier, ag.obraria.virtualstadium.datasdk.services.l0::class, null, l0Provider, factoryKind, secondaryTypes)
                val instanceFactory3 = org.koin.core.instance.FactoryInstanceFactory(definition9)
                module.indexPrimaryType(instanceFactory3)
                // The remaining five definitions return to the singleton kind and
                // SingleInstanceFactory.
                val z1Provider = z6(5)
                val definition10 = BeanDefinition(scopeQualifier, z1::class, null, z1Provider, singleton, secondaryTypes)
                val factory6 = SingleInstanceFactory(definition10)
                module.indexPrimaryType(factory6)
                val u1Provider = androidx.compose.foundation.lazy.s0(3)
                val definition11 = BeanDefinition(scopeQualifier, u1::class, null, u1Provider, singleton, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition11)
                module.indexPrimaryType(factory7)
                val g1Provider = androidx.compose.ui.text.g0(5)
                val definition12 = BeanDefinition(scopeQualifier, g1::class, null, g1Provider, singleton, secondaryTypes)
                val factory8 = SingleInstanceFactory(definition12)
                module.indexPrimaryType(factory8)
                val t1Provider = b7(4)
                val definition13 = BeanDefinition(scopeQualifier, t1::class, null, t1Provider, singleton, secondaryTypes)
                val factory9 = SingleInstanceFactory(definition13)
                module.indexPrimaryType(factory9)
                val o1Provider = c7(6)
                val definition14 = BeanDefinition(scopeQualifier, o1::class, null, o1Provider, singleton, secondaryTypes)
                val factory10 = SingleInstanceFactory(definition14)
                module.indexPrimaryType(factory10)
                return Unit
            }
            else -> {
                // Any index not handled above, including every value below 8 and the value 21,
                // lands here and treats the captured object as a games container fragment.
                val fragment = captured as GenericGamesContainerFragment
                val relativeUrl = arg as String
                val navigationListener = fragment.navigationListener
                // The relative URL is forwarded to the navigation listener. With no listener set,
                // the navigation request is dropped.
                navigationListener?.onNavigate(relativeUrl)
                return Unit
            }
        }
    }
}
