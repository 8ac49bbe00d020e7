/*
 * Declares a package-private class with no members or behaviour.
 */
package com.velvetec.internal;

final class VelveTecClientLogListener {
}
