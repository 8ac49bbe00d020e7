package renlaFen.presentation.helpers

import kotlinx.coroutines.delay

/**
 @param initialDelayMs Задержка перед началом выполнения.
 @param retryDelayMs Задержка между повторными попытками.
 @param maxAttempts Максимальное количество попыток.
 @param block Лямбда, которая возвращает результат.
 @return Результат выполнения блока.
 */
suspend fun <T> executeWithRetry(
    initialDelayMs: Long,
    retryDelayMs: Long,
    maxAttempts: Int,
    isValid: suspend (T) -> Boolean,
    block: suspend () -> T): Pair<Boolean, T?>  {
    /**
     * Ожидаем начальную задержку.
     */
    delay(timeMillis = initialDelayMs)

    // If maxAttempts is zero or less, block never runs and the result is false to null.
    var attempts = 0
    var lastResult : T? = null
    while (attempts < maxAttempts) {
        /**
         * Выполняем блок.
         */
        val result = block()
        lastResult = result
        /**
         * Проверяем условие успешности.
         */

        if (isValid(result)) {
            return  true to result
        }

        /**
         * Увеличиваем счетчик попыток и ожидаем перед следующей попыткой.
         */
        attempts++
        if (attempts < maxAttempts) {
            // No wait after the last attempt. For example, 3 attempts with retryDelayMs = 1000
            // wait 2000 ms plus initialDelayMs.
            delay(timeMillis = retryDelayMs)
        }
    }

    /**
     * Если ни одна из попыток не вернула валидный результат, вернем последний результат.
     */
    return false to lastResult
}
