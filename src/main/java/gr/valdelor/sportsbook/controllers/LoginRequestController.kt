package gr.valdelor.sportsbook.controllers

/**
 * The login requests that LoginDeviceController implements. No file declared it: written from its
 * one implementer, with the one member it overrides.
 */
interface LoginRequestController<T> {
    fun requestFaceAuthentication(
        user: String?,
        customerId: String?,
        type: Int?,
        actionId: String?,
        flow: String?,
        onSuccessListener: LoginSuccessListener?,
        onFailListener: LoginErrorListener?
    )
}
