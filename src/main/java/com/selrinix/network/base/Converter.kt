package com.selrinix.network.base

/**
 * Converts one input value into a single output. The same contract as [Converter2]; mappers
 * implement it either as [convert] or as [map], and each of the two calls the other, so an
 * implementation overrides exactly one of them.
 */
interface Converter<INPUT, OUTPUT> : Converter2<INPUT, OUTPUT> {

    override fun convert(input: INPUT): OUTPUT = map(input)

    fun map(data: INPUT): OUTPUT = convert(data)
}
