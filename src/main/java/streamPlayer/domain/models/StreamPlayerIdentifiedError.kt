/*
 * Maps numeric player error codes to whether each is a business error and whether a retry is
 * allowed.
 */
package streamPlayer.domain.models

/**
 * In every listed entry the two flags are opposite: business errors are not retryable, and all the
 * others are.
 */
enum class StreamPlayerIdentifiedError(val code: Int, val isBusinessError: Boolean, val isRetryable: Boolean) {
    CODE_1000(code = 1000, isBusinessError = false, isRetryable = true),
    CODE_1001(code = 1001, isBusinessError = true, isRetryable = false),
    CODE_1005(code = 1005, isBusinessError = false, isRetryable = true),
    CODE_1103(code = 1103, isBusinessError = false, isRetryable = true),
    CODE_1300(code = 1300, isBusinessError = true, isRetryable = false),
    CODE_1302(code = 1302, isBusinessError = false, isRetryable = true),
    CODE_1600(code = 1600, isBusinessError = false, isRetryable = true),
    CODE_1700(code = 1700, isBusinessError = false, isRetryable = true);

    companion object
}
