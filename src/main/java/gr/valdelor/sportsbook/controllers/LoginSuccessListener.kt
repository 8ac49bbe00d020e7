package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.LoginFacialRecognitionDto

/**
 * The success listener of the face-authentication request (LoginDeviceController): gets the
 * parsed answer. No file declared it: written from the request it listens to.
 */
abstract class LoginSuccessListener : ResultCallbackTask<BaseResponse<LoginFacialRecognitionDto>>()
