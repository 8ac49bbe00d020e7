package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask

/**
 * The failure listener of the face-authentication request (LoginDeviceController): gets the
 * request's error. No file declared it: written from the request it listens to.
 */
abstract class LoginErrorListener : ResultCallbackTask<VolleyError>()
