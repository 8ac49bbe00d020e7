/*
 * Registers and retrieves passkeys through the Android Credential Manager on behalf of one
 * activity, passing WebAuthn request JSON in and returning the response JSON out. Both suspend
 * functions move to Dispatchers.IO, build a request from the caller's JSON, call the manager with
 * the activity, and unwrap the reply into a small result holder. Any reply of an unexpected kind
 * is raised as IllegalStateException instead of being returned, so callers must catch it, along
 * with whatever the manager itself throws.
 */
package common.helpers

import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import common.activities.MyAccountActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialManagerHandler(private val activity: MyAccountActivity) {
    /**
     * Created on first use and tied to the activity passed to the constructor.
     */
    private val credentialManager by lazy { CredentialManager.create(activity) }

    suspend fun createPasskey(publicKeyJson: String): CreateResult {
        return withContext(Dispatchers.IO) {
            val createRequest = CreatePublicKeyCredentialRequest(publicKeyJson)

            val result = credentialManager.createCredential(activity, createRequest)

            // Only a public-key registration response is accepted; any other response type aborts
            // the call.
            when (result) {
                is CreatePublicKeyCredentialResponse -> CreateResult(result.registrationResponseJson)

                else -> throw IllegalStateException("Unexpected create result: $result")
            }
        }
    }

    suspend fun getPasskey(publicKeyJson: String): GetResult {
        return withContext(Dispatchers.IO) {
            val getRequest = GetCredentialRequest(
                listOf<CredentialOption>(
                    GetPublicKeyCredentialOption(
                        requestJson = publicKeyJson
                    )
                )
            )
            val result = credentialManager.getCredential(activity, getRequest)

            // A password or other non-passkey credential is rejected, as is a passkey with no
            // authentication JSON.
            when (val credential = result.credential) {
                is PublicKeyCredential -> credential.authenticationResponseJson?.let {
                    GetResult(
                        it
                    )
                } ?: throw IllegalStateException("Unexpected get result: ${result.credential}")

                else -> throw IllegalStateException("Unexpected get result: ${result.credential}")
            }
        }
    }


    data class CreateResult(val registrationResponseJson: String)
    data class GetResult(val authenticationResponseJson: String)
}
