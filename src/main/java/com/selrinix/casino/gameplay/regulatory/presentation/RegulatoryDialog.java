/*
 * Declares a final class with no fields or methods of its own.
 */
package com.selrinix.casino.gameplay.regulatory.presentation;

public final class RegulatoryDialog {
}
