/*
 * Wraps a ServiceUrlBuilder passed in at construction.
 */
package com.selrinix.casino.gameplay.data

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder

class GameLaunchUrlHelper(
    private val serviceUrlHelper: ServiceUrlBuilder,
)
