/*
 * IOException subtype, so a refused call surfaces as an ordinary call failure.
 */
package com.selrinix.network.base.response.interceptors.appblocked

import java.io.IOException

class AppBlockedException(message: String) : IOException(message)
