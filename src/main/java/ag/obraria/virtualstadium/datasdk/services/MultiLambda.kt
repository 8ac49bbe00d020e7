/*
 * One function object that chooses among five behaviours by an integer tag. Values 0 to 3 each
 * pick a branch, and any other value runs the layout branch. Each branch casts the receiver, the
 * two captures and the argument to the types it needs. A tag paired with the wrong captures throws
 * ClassCastException only when the object is invoked, not when it is built. Every branch except
 * the one that delegates to the chat client returns Unit.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageModel
import ag.obraria.virtualstadium.datasdk.network.models.ChannelEvent
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import renlaFen.presentation.helpers.PixelBitmap
import renlaFen.presentation.helpers.StaticNoiseConfig
import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Poll
import kotlin.random.Random
import social.followrequests.FollowRequestsEffect

/**
 * Shared function object; [kind] selects which of the captured behaviours runs.
 */
class MultiLambda(
    val receiver: Any?,
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // First it records the sent message as IDLE with the event payload, and only then
                // clears the input state.
                val capture0 = receiver as ChatChannelImpl
                val capture1 = capturedFirst as MessageModel
                val capture2 = capturedSecond as String
                val capture3 = p1 as ChannelEvent
                capture0.updateMessageStatus(
                    capture1, LoadingStatus.IDLE, capture2,
                    capture3.payload
                )
                capture0.inputState.reset()
                return Unit
            }

            1 -> {
                // Fills the whole pixel buffer with random grey-or-black noise on every draw,
                // copies it into the bitmap, and stretches it to the size held in the
                // MutableState.
                val capture0 = receiver as PixelBitmap
                val capture1 = capturedFirst as StaticNoiseConfig
                val capture2 = capturedSecond as MutableState<IntSize>
                val capture3 = p1 as DrawScope
                val rectSize = capture2.value
                val pixels = capture0.pixels
                val total = capture1.pixelCount
                // Each 64-bit random long is split into four 16-bit samples.
                val pixelsPerLong = 4 // 64 / 16
                val maxBright = capture1.maxBrightnessInt
                val threshold = capture1.threshold

                var i = 0

                while (i < total) {
                    val remaining = kotlin.math.min(16, total - i)

                    // Pixels are filled in chunks of 16, then 8, then the rest. For example, 21
                    // pixels are filled as 16, then the remaining 5 from one long.
                    if (remaining >= 16) {
                        // 4 random longs give 16 pixels of 16 bits each
                        val r0 = Random.nextLong()
                        val r1 = Random.nextLong()
                        val r2 = Random.nextLong()
                        val r3 = Random.nextLong()

                        var bits: Long
                        for (j in 0 until 16) {
                            // For example, j = 5 gives longIndex 1 and bitOffset 16, so pixel 5
                            // takes bits 16 to 31 of r1.
                            val longIndex = j / pixelsPerLong
                            val bitOffset = (j % pixelsPerLong) * 16

                            bits = when (longIndex) {
                                0 -> r0 ushr bitOffset
                                1 -> r1 ushr bitOffset
                                2 -> r2 ushr bitOffset
                                else -> r3 ushr bitOffset
                            }

                            // This keeps the low 16 bits after the shift, so the value ranges from
                            // 0 to 65535.
                            val gray8 = (bits and 0xFFFF).toInt()

                            // A sample below the threshold is scaled into the range 0 to
                            // maxBright. For example, 32768 with maxBright 255 gives 8355840 ushr
                            // 16 = 127, a mid grey. A sample at or above the threshold becomes
                            // black.
                            pixels[i + j] = if (gray8 < threshold) {
                                (gray8 * maxBright ushr 16).let { gray ->
                                    Color.rgb(gray, gray, gray)
                                }
                            } else {
                                Color.BLACK
                            }
                        }

                        i += 16
                    } else if (remaining >= 8) {
                        // Handle 8 pixels with 2 longs
                        val r0 = Random.nextLong()
                        val r1 = Random.nextLong()

                        for (j in 0 until 8) {
                            val longIndex = j / pixelsPerLong
                            val bitOffset = (j % pixelsPerLong) * 16

                            val bits = when (longIndex) {
                                0 -> r0 ushr bitOffset
                                else -> r1 ushr bitOffset
                            }

                            val gray8 = (bits and 0xFFFF).toInt()

                            pixels[i + j] = if (gray8 < threshold) {
                                (gray8 * maxBright ushr 16).let { gray ->
                                    Color.rgb(gray, gray, gray)
                                }
                            } else {
                                Color.BLACK
                            }
                        }

                        i += 8
                    } else {
                        // Handle the remaining pixels from a single long
                        val rand = Random.nextLong()
                        // With fewer than 8 pixels left, remaining is at most 7, but one long only
                        // holds four distinct 16-bit slices.
                        for (j in 0 until remaining) {
                            val bits = rand ushr (j * 16)
                            val gray8 = (bits and 0xFFFF).toInt()

                            pixels[i + j] = if (gray8 < threshold) {
                                (gray8 * maxBright ushr 16).let { gray ->
                                    Color.rgb(gray, gray, gray)
                                }
                            } else {
                                Color.BLACK
                            }
                        }

                        i += remaining
                    }
                }

                // Write the generated pixels into the bitmap
                val width = capture1.width
                // The stride and the copy width both equal the config width, so the buffer is read
                // as tightly packed rows.
                capture0.bitmap.setPixels(pixels, 0, width, 0, 0, width, capture1.height)

                // Draw the bitmap
                capture3.drawImage(
                    image = capture0.bitmap.asImageBitmap(),
                    dstSize = rectSize,
                    filterQuality = FilterQuality.None,
                )

                return Unit
            }

            2 -> {
                // The secondary constructor stores its arguments swapped. Reading capturedSecond
                // before capturedFirst here restores the order they were passed in.
                return ChatClient.w(
                    receiver as ChatClient,
                    capturedSecond as String,
                    capturedFirst as String,
                    p1 as Poll
                )
            }

            3 -> {
                // Routes each follow-requests effect: Navigate to the two-argument callback,
                // ShowToast to a toast built with the context, and Close to the no-argument
                // callback.
                val capture0 = receiver as (Any?, Any?) -> Any?
                val capture1 = capturedFirst as Context
                val capture2 = capturedSecond as () -> Any?
                when (val effect = p1 as FollowRequestsEffect) {
                    is FollowRequestsEffect.Navigate -> {
                        capture0.invoke(effect.first, effect.second)
                    }

                    is FollowRequestsEffect.ShowToast -> {
                        ToastPresenter.show(
                            capture1,
                            ToastInfo(effect.text.asString(capture1), effect.type, 1, 48, 16)
                        )
                    }

                    FollowRequestsEffect.Close -> {
                        capture2.invoke()
                    }
                }
                return Unit
            }

            else -> {
                // Places the first child at the top-left corner and pins the second child to the
                // bottom of the maximum height. For example, a maxHeight of 800 and a child height
                // of 100 put it at y = 700.
                val capture0 = receiver as Placeable
                val capture1 = capturedFirst as Placeable
                val capture2 = capturedSecond as Constraints
                val capture3 = p1 as Placeable.PlacementScope
                with(capture3) {
                    capture0.place(0, 0)
                    capture1.place(
                        0,
                        capture2.maxHeight - capture1.height, 0f
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Always builds tag 2, storing p3 as capturedFirst and p2 as capturedSecond.
     */
    constructor(p1: ChatClient, p2: String, p3: String) : this(p1, 2, p3, p2)
}
