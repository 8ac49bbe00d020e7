/*
 * Builds a casino API client on demand: each createController call assembles a fresh
 * RequestController from the injected collaborators, then wraps it with the URL builder, Gson and
 * the serializer in a new CasinoApiClient. Nothing is cached, so two calls yield two independent
 * clients, each with its own controller.
 */
package casino.controllers.factories

import casino.controllers.CasinoApiClient
import com.google.gson.Gson
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder

/**
 * Holds every dependency of both layers as read-only constructor properties, so the factory keeps
 * no state that changes between calls.
 */
class CasinoControllerFactoryImpl(
    val localConfiguration: TerritoryManager,
    val serverErrorAdapter: ServerErrorDispatcherHolder,
    val serviceControllerCloneStore: ControllerTagRegistry,
    val userPreferences: UserPreferences,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val appProperties: ActivityHolder,
    val serviceUrlHelper: ServiceUrlBuilder,
    val responseReader: ResponseReader,
    val gson: Gson,
    val resourceProvider: StringResources,
    val territoryErrorActions: TerritoryChanger,
    val serializerHelper: GsonSerializer,
    val userAgentProvider: UserAgentProvider
) : ControllerFactory {
    override fun createController(): CasinoApiClient {
        // The request controller is typed to Any and receives the response reader plus the
        // territory, user, error-handling and user-agent collaborators; this single instance is
        // what the client gets.
        val requestController = RequestController<Any>(
            responseReader,
            localConfiguration,
            serviceControllerCloneStore,
            userPreferences,
            sbCasinoUserHelper,
            appProperties,
            serverErrorAdapter,
            resourceProvider,
            territoryErrorActions,
            userAgentProvider
        )

        return CasinoApiClient(
            requestController,
            serviceUrlHelper,
            gson,
            serializerHelper
        )
    }

}
