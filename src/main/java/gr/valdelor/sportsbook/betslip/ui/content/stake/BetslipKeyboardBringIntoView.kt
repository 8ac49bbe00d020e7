/*
 * Extension that simply suspends on the requester's bringIntoView call.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun BringIntoViewRequester.bringKeyboardIntoView() { bringIntoView() }
