/*
 * Member-less marker interface; implementing it tags a type as an MVI intent.
 */
package com.selrinix.mvi;

public interface MviIntent {
}
