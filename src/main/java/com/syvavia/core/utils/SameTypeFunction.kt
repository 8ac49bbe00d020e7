package com.syvavia.core.utils

import androidx.arch.core.util.Function

/**
 * A map step of the paged lists that returns the type it takes: the entity, with its related data
 * attached.
 */
abstract class SameTypeFunction<T> : Function<T, T>
