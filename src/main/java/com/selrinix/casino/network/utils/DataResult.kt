package com.selrinix.casino.network.utils

import com.selrinix.network.utils.Outcome

/**
 * What a casino data source hands back: the response data, or the network error tag
 * (see toDataResult).
 */
typealias DataResult<T> = Outcome<T, Unit>
