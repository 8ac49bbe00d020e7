/*
 * Builds a fresh SportsApiController on each call, wrapping a new RequestController<Any?>, so
 * nothing is cached between calls. The factory holds thirteen dependencies and shares the same
 * instances with every controller it returns. Ten of them feed the request controller, and the
 * other three (the URL builder, Gson and the serializer) go only to the outer controller.
 */
package gr.valdelor.sportsbook.controllers.factories

import com.google.gson.Gson
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import gr.valdelor.sportsbook.controllers.SportsApiController

class ServiceControllerFactory(
    private val localConfiguration: LocalConfiguration,
    private val serverErrorAdapter: ServerErrorDispatcherHolder,
    private val serviceControllerCloneStore: ControllerTagRegistry,
    private val userPreferences: UserPreferences,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val appProperties: ActivityHolder,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val responseReader: ResponseReader,
    private val gson: Gson,
    private val resourceProvider: StringResources,
    private val territoryErrorActions: TerritoryChanger,
    private val serializerHelper: GsonSerializer,
    private val userAgentProvider: UserAgentProvider
) : ComponentControllerFactory {

    override fun createComponentController(): SportsApiController<*> {
        // Arguments follow RequestController's own parameter order, not this constructor's, and
        // each call gets its own request controller.
        val requestController = RequestController<Any?>(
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
        // The new request controller is passed first, followed by the three dependencies it did
        // not receive.
        return SportsApiController(
            requestController,
            serviceUrlHelper,
            gson,
            serializerHelper
        )
    }
}
