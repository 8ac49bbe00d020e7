/*
 * Declares an interface with no methods, so any class can implement it.
 */
package com.selrinix.casino.gameplay.regulatory.port;

public interface RegulatoryPort {
}
