/*
 * Builds StreamUrlResolver controllers that combine a fresh RequestController with a JSON
 * controller factory, a String controller factory and one XML parser helper. Construction runs in
 * declaration order: the init block first, then the parser helper, then the two sub-factories. The
 * sub-factories are created once from this factory's own dependencies and shared by every resolver
 * it returns. Apart from the resolver itself, only the request controller is new per call. The URL
 * builder and Gson are not kept as properties and exist only to build the JSON sub-factory.
 */
package gr.valdelor.sportsbook.controllers.factories

import androidx.compose.foundation.text.c1
import com.google.gson.Gson
import com.selrinix.android_utils.parsers.xml.XmlParserHelper
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.territories.baseurl.BaseUrlStore
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.CrashLogHelper
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder
import gr.valdelor.sportsbook.controllers.StreamUrlResolver
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import javax.inject.Provider

class XmlControllerFactory(
    private val localConfiguration: LocalConfiguration,
    private val serverErrorAdapter: ServerErrorDispatcherHolder,
    private val baseUrlResolver: BaseUrlStore,
    private val serviceControllerCloneStore: ControllerTagRegistry,
    private val userPreferences: UserPreferences,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val appProperties: ActivityHolder,
    serviceUrlHelper: ServiceUrlBuilder,
    private val responseReader: ResponseReader,
    gson: Gson,
    private val streamsAvailabilityReader: Provider<StreamsAvailabilityReader>,
    private val resourceProvider: StringResources,
    private val territoryErrorActions: TerritoryChanger,
    private val serializerHelper: GsonSerializer,
    private val userAgentProvider: UserAgentProvider
) : DetailControllerFactory {

    /**
     * Runs before the parser helper below is created, because Kotlin executes init blocks and
     * property initializers in the order they are written.
     */
    init {
        // Creates the XML pull parser factory
        c1()
    }

    /**
     * One parser helper is created per factory and handed to every resolver, so all resolvers from
     * this factory share it.
     */
    private val xmlParserHelper: XmlParserHelper = XmlParserHelper()

    /**
     * Receives serviceUrlHelper and gson straight from the constructor; since they are plain
     * parameters, this initializer is the only place they can be read.
     */
    private val jsonControllerFactory: ServiceControllerFactory = ServiceControllerFactory(
        localConfiguration,
        serverErrorAdapter,
        serviceControllerCloneStore,
        userPreferences,
        sbCasinoUserHelper,
        appProperties,
        serviceUrlHelper,
        responseReader,
        gson,
        resourceProvider,
        territoryErrorActions,
        serializerHelper,
        userAgentProvider
    )

    /**
     * Gets the same dependencies minus the URL builder and Gson, which
     * StringServiceControllerFactory does not take.
     */
    private val stringControllerFactory: StringServiceControllerFactory = StringServiceControllerFactory(
        localConfiguration,
        serverErrorAdapter,
        serviceControllerCloneStore,
        userPreferences,
        sbCasinoUserHelper,
        appProperties,
        responseReader,
        resourceProvider,
        territoryErrorActions,
        serializerHelper,
        userAgentProvider
    )

    override fun createDetailController(): StreamUrlResolver<*> {
        val requestController = RequestController(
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
        // Touches the CrashLogHelper object
        CrashLogHelper
        // streamsAvailabilityReader is passed as a Provider rather than a resolved reader, leaving
        // it to the resolver when to obtain one.
        return StreamUrlResolver<Any?>(
            requestController,
            jsonControllerFactory,
            stringControllerFactory,
            xmlParserHelper,
            localConfiguration,
            baseUrlResolver,
            streamsAvailabilityReader,
            serializerHelper
        )
    }
}
