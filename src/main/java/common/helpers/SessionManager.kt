package common.helpers

/**
 * The logged-in user holder under the name its older callers import: the same Observable user
 * helper as SbCasinoUserHelper (callers inject it as sbCasinoUserHelper and observe its login
 * state).
 */
typealias SessionManager = SbCasinoUserHelper
