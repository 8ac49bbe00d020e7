/*
 * Member-less marker interface; implementing it tags a type as an MVI state.
 */
package com.selrinix.mvi;

public interface MviState {
}
