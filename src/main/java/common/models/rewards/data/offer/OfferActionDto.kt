package common.models.rewards.data.offer

import com.google.gson.annotations.JsonAdapter
import ralmeTec.data.serializer.OfferActionSerializer

/**
 * Gson deserializes every subtype through this adapter, so a new action type must be handled there
 * too.
 */
@JsonAdapter(OfferActionSerializer::class)
sealed interface OfferActionDto // Empty interface implemented by the different offer action types
