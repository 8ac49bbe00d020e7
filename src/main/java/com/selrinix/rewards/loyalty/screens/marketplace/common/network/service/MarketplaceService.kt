/*
 * Declares the marketplace endpoints as Retrofit suspend calls, from the whole storefront to one
 * section, a paged item list and one item's details. Each call returns an Outcome typed with Any
 * and Unit rather than a concrete body type.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.network.service

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MarketplaceService {

    @GET("bonus/api/marketplace/storefront")
    suspend fun getStorefront(): Outcome<Any, Unit>

    @GET("bonus/api/marketplace/sections/{section-id}")
    suspend fun getSection(
        @Path("section-id") sectionId: Int
    ): Outcome<Any, Unit>

    /**
     * Retrofit leaves a null query value out of the URL, so page is the only parameter sent on
     * every call.
     */
    @GET("bonus/api/marketplace/items")
    suspend fun getItems(
        @Query("page") page: Int,
        @Query("section-id") sectionId: Int?,
        @Query("filter") filter: Int?,
        @Query("pageSize") pageSize: Int?
    ): Outcome<Any, Unit>

    /**
     * Item ids are passed as strings, while section ids are integers.
     */
    @GET("bonus/api/marketplace/items/{itemId}")
    suspend fun getItemDetails(
        @Path("itemId") itemId: String
    ): Outcome<Any, Unit>
}
