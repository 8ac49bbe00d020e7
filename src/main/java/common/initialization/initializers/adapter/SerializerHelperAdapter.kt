package common.initialization.initializers.adapter

import common.helpers.serializers.GsonSerializer

/**
 * Adapter exposing the serializer helper
 */
class SerializerHelperAdapter(val serializerHelper: GsonSerializer)
