/*
 * Generic single-method contract that turns an INPUT value into an OUTPUT value.
 */
package com.selrinix.network.base;

public interface Converter2<INPUT, OUTPUT> {
    OUTPUT convert(INPUT input);
}
