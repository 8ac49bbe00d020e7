/*
 * Declares an empty final class with no fields or methods.
 */
package com.selrinix.sentinel.domain.mapper;

public final class DetectorResultMapper {}
