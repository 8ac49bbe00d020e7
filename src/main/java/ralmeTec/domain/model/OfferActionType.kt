/*
 * Maps an integer code to an offer action kind. Each kind also carries the reflective Type of its
 * DTO, which is used to deserialize the action payload.
 */
package ralmeTec.domain.model

import com.google.gson.reflect.TypeToken

import common.models.rewards.data.offer.OfferLoginActionDto
import common.models.rewards.data.offer.OfferNavigateActionDto
import common.models.rewards.data.offer.OfferParticipateActionDto

import com.selrinix.utils.enums.EnumValueLookup

import java.lang.reflect.Type

/**
 * classType is declared nullable, but every entry supplies a Type.
 */
enum class OfferActionType(val type: Int, val classType: Type?) {
    /**
     * The anonymous TypeToken subclass captures the generic argument, and .type reads it back.
     */
    NAVIGATE(0, object : TypeToken<OfferNavigateActionDto>() {}.type),
    PARTICIPATE(1, object : TypeToken<OfferParticipateActionDto>() {}.type),
    LOGIN(2, object : TypeToken<OfferLoginActionDto>() {}.type)
    ;

    companion object : EnumValueLookup<Int, OfferActionType>(entries, OfferActionType::type)
}
