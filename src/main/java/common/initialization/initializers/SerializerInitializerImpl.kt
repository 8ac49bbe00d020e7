/*
 * Builds one Gson instance with HTML escaping off and a model exclusion strategy applied when
 * serializing. It registers a type adapter for each listed deserializer. It then stores the result
 * on the registrar's serializer helper for shared use.
 */
package common.initialization.initializers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinix.casino.network.model.serializers.CasinoGamePlayPageResponseSerializer
import com.selrinix.casino.network.model.serializers.CasinoLobbyItemSerializer
import com.selrinix.casino.network.model.serializers.CasinoMoreGameInfoSerializer
import com.selrinix.contracts.SuspendingAction
import com.selrinix.network.serializer.TypeAdapterDeserializerIf
import com.selrinix.sportsbook.danae.network.codec.DanaeResultSerializer
import common.helpers.serializers.ModelExclusionStrategy
import common.initialization.initializers.adapter.SerializerHelperAdapter
import ralmeTec.data.serializer.MyDashboardSectionSerializer
import ralmeTec.data.serializer.MyDashboardSectionsSerializer
import ralmeTec.data.serializer.OfferActionSerializer
import gr.valdelor.sportsbook.helpers.serializers.DanaeMessageSerializer
import gr.valdelor.sportsbook.helpers.serializers.LiveEventSerializer

class SerializerInitializerImpl(
    private val typeAdapterRegistrar: SerializerHelperAdapter,
) : SuspendingAction {
    override suspend fun execute() {
        // Two different classes named DanaeMessageSerializer, from separate packages, are both
        // listed. The inner list is spread in, so the result is one flat list of ten adapters.
        val registeredDeserializers = listOf<TypeAdapterDeserializerIf<*>>(
            LiveEventSerializer(),
            DanaeMessageSerializer(),
            *listOf<TypeAdapterDeserializerIf<*>>(
                com.selrinix.sportsbook.danae.network.codec.DanaeMessageSerializer(),
                DanaeResultSerializer(),
            ).toTypedArray(),
            CasinoLobbyItemSerializer(),
            MyDashboardSectionsSerializer(),
            MyDashboardSectionSerializer(),
            OfferActionSerializer(),
            CasinoMoreGameInfoSerializer(),
            CasinoGamePlayPageResponseSerializer(),
        )

        val serializerHelper = typeAdapterRegistrar.serializerHelper
        val builder = GsonBuilder()
        // With escaping off, characters such as <, > and & are written as they are instead of as
        // unicode escapes.
        builder.disableHtmlEscaping()
        builder.addSerializationExclusionStrategy(ModelExclusionStrategy())
        // Each adapter is registered under the type it reports. If two report the same type, Gson
        // prefers the later one in list order.
        for (deserializer in registeredDeserializers) {
            builder.registerTypeAdapter(deserializer.getType(), deserializer)
        }
        val gson: Gson = builder.create()
        // Assigning a new instance replaces any earlier one; references already taken to the old
        // Gson keep using it.
        serializerHelper.gson = gson
    }
}
