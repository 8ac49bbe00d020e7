/*
 * Member-less marker interface; implementing it tags a type as an MVI effect.
 */
package com.selrinix.mvi;

public interface MviEffect {
}
