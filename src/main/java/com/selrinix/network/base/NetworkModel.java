/*
 * Member-less marker interface for types treated as network models.
 */
package com.selrinix.network.base;

public interface NetworkModel {
}
