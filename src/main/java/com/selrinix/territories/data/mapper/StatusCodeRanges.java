/*
 * Holds one constant: an inclusive IntRange from the InternalServerError status code through 599,
 * for server-error checks.
 */
package com.selrinix.territories.data.mapper;

import com.selrinix.network.utils.StatusCode;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class StatusCodeRanges {
    @NotNull
    public static final IntRange ServerErrorRange = new IntRange(StatusCode.InternalServerError.getCode(), 599);
}
