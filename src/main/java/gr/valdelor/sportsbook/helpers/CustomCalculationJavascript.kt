/*
 * Runs bonus calculations by evaluating calls on a pythia script object inside a JavaScript
 * engine, loading the project script lazily before first use. Each public suspend call switches to
 * the default dispatcher, serializes its DTO to JSON, embeds it in a script call and parses the
 * returned JSON string into a result model. Any exception is logged and the engine released, then
 * the attempt repeats. After two failed attempts the result is EngineFailed. The shared
 * initialized flag links initEngine and releaseJSEngine, so a released engine has its script
 * reloaded on the next attempt.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.AppUtils
import common.helpers.ForegroundDetector
import common.helpers.serializers.GsonSerializer
import com.selrinix.logging.Logger3
import com.selrinix.scripting.engine.JavascriptEngine
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.helpers.deeplinks.DeeplinkResolver
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusInfoDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterDto
import kotlinx.coroutines.withContext

/**
 * Custom Calculation engine
 */
class CustomCalculationJavascript(
    private val jsEngine: JavascriptEngine,
    jsUpdateManager : DeeplinkResolver,
    private val dispatcherProvider: DispatcherProvider,
    private val serializerHelper: GsonSerializer,
    private val backgroundManager: ForegroundDetector,
) {
    /**
     * Becomes true only after the project script evaluates without throwing, and false again after
     * a successful release.
     */
    var initialized = false

    /**
     * Resolved once at construction; initEngine passes this value to the engine for evaluation.
     */
    private val pythiaProjectKey = jsUpdateManager.resolveUrl(JsProject.PYTHIA_PROJECT)

    /**
     * A set, so adding the same user twice keeps a single entry.
     */
    val engineUsers = mutableSetOf<JsEngineUsers>()

    fun addEngineUser(jsEngineUser: JsEngineUsers) {
        this.engineUsers.add(jsEngineUser)
    }

    /**
     * Acca bonus calculation
     */
    suspend fun calculateAccaBonusAsync(accaInfoDto: AccaBonusInfoDto): CalculationResult<AccaBonusResultModel> =
        withContext(dispatcherProvider.defaultDispatcher) {
            // Attempt counting starts at 0, so attempts 0 and 1 run.
            calculateAccaBonusSync(accaInfoDto, 0)
        }

    /**
     * Retries by recursion. For example, attempt 0 throws, the engine is released and attempt 1
     * re-initializes; if that throws too, tryCount 2 returns EngineFailed.
     */
    suspend fun calculateAccaBonusSync(dto: AccaBonusInfoDto, tryCount: Int): CalculationResult<AccaBonusResultModel> {
        //Fail after two attempts
        if (tryCount >= 2) {
            return CalculationResult.EngineFailed
        }
        try {
            val serialized = serializerHelper.serialize(dto)
            // initEngine catches its own errors, so a failed init leaves the flag false. The
            // evaluate below then still runs, and its exception counts as a failed attempt.
            if (!initialized) {
                initEngine()
            }
            // A non-string result fails the cast and counts as a failed attempt. A null result
            // gives Success(null).
            val str = jsEngine.evaluate("pythia.getAccaBonusResult($serialized)") as String?
            val model = str?.let { serializerHelper.fromJson<AccaBonusResultModel>(it, AccaBonusResultModel::class.java) }
            // An error reported by the script maps to Success(null) with no retry; only exceptions
            // are retried.
            if (model?.errorCode != null) {
                return CalculationResult.Success(null)
            }
            return CalculationResult.Success(model)
        } catch (ex: Exception) {
            handleEngineError(ex, "Acca")
        }
        return calculateAccaBonusSync(dto, tryCount + 1)
    }

    /**
     * BetBuilderBooster amount calculation
     */
    suspend fun calculateBetBuilderBoosterAsync(betBuilderBoosterDto: BetBuilderBoosterDto): CalculationResult<BetBuilderBoosterResult> =
        withContext(dispatcherProvider.defaultDispatcher) {
            calculateBetBuilderBoosterWithRetry(betBuilderBoosterDto, 0)
        }

    /**
     * Same attempt and retry rules as the acca calculation, with a different script function.
     */
    private suspend fun calculateBetBuilderBoosterWithRetry(dto: BetBuilderBoosterDto, tryCount: Int): CalculationResult<BetBuilderBoosterResult> {
        //Fail after two attempts
        if (tryCount >= 2) {
            return CalculationResult.EngineFailed
        }
        try {
            val serialized = serializerHelper.serialize(dto)
            if (!initialized) {
                initEngine()
            }

            // The cast and null handling match the acca path.
            val str = jsEngine.evaluate("pythia.getBetBuilderBoosterAmount($serialized)") as String?
            val model = str?.let { serializerHelper.fromJson<BetBuilderBoosterResult>(it, BetBuilderBoosterResult::class.java) }
            if (model?.errorCode != null) {
                return CalculationResult.Success(null)
            }
            return CalculationResult.Success(model)
        } catch (ex: Exception) {
            handleEngineError(ex, "BB booster amount")
        }
        return calculateBetBuilderBoosterWithRetry(dto, tryCount + 1)
    }

    /**
     * BetBuilderBooster eligibility
     */
    suspend fun getBetBuilderBoosterEligibility(betBuilderBoosterDto: BetBuilderBoosterDto): CalculationResult<BetBuilderBoosterResult> =
        withContext(dispatcherProvider.defaultDispatcher) {
            getBetBuilderBoosterEligibilityWithRetry(betBuilderBoosterDto, 0)
        }

    /**
     * Same two-attempt scheme, calling the eligibility function.
     */
    private suspend fun getBetBuilderBoosterEligibilityWithRetry(dto: BetBuilderBoosterDto, tryCount: Int): CalculationResult<BetBuilderBoosterResult> {
        //Fail after two attempts
        if (tryCount >= 2) {
            return CalculationResult.EngineFailed
        }
        try {
            val serialized = serializerHelper.serialize(dto)
            if (!initialized) {
                initEngine()
            }
            val str = jsEngine.evaluate("pythia.getBetBuilderBoosterEligibility($serialized)") as String?
            val model = str?.let { serializerHelper.fromJson<BetBuilderBoosterResult>(it, BetBuilderBoosterResult::class.java) }
            // A script-side error code yields Success(null) rather than a retry.
            if (model?.errorCode != null) {
                return CalculationResult.Success(null)
            }
            return CalculationResult.Success(model)
        } catch (ex: Exception) {
            handleEngineError(ex, "BB booster Eligibility")
        }
        return getBetBuilderBoosterEligibilityWithRetry(dto, tryCount + 1)
    }

    /**
     * Releasing clears initialized, so the next attempt evaluates the project script again.
     */
    private suspend fun handleEngineError(ex: Exception, calculationType: String) {
        Logger3.logInfo(4, "Error", "JS engine eval error $calculationType")
        AppUtils.logThrowable(ex)
        releaseJSEngine()
    }

    /**
     * On failure initialized stays false, and handleEngineError also tries a release.
     */
    suspend fun initEngine() {
        try {
            jsEngine.evaluate(pythiaProjectKey)
            initialized = true
        } catch (ex: Exception) {
            handleEngineError(ex, "init")
        }
    }

    suspend fun releaseJSEngine() {
        // In the background no release happens and initialized keeps its value, so a retry reuses
        // the engine without reloading the script.
        if (!backgroundManager.isInForeground) return
        try {
            jsEngine.release()
            initialized = false
        } catch (ex: Exception) {
            Logger3.logInfo(4, "Error", "JS engine release error")
            AppUtils.logThrowable(ex)
        }
    }

    enum class JsEngineUsers {
        ACCA_BETSLIP,
        ACCA_RECEIPT,
        ACCA_MYBETS,
        BET_BUILDER_BOOSTER_BETSLIP,
        BET_BUILDER_BOOSTER_RECEIPT,
        BET_BUILDER_BOOSTER_MYBETS,
    }

    /**
     * Success may carry null when there is no result or the script reported an error. EngineFailed
     * uses Nothing so it fits any T.
     */
    sealed class CalculationResult<out T : BetBonusOffer> {
        class Success<out T : BetBonusOffer>(val value: T?) : CalculationResult<T>()
        data object EngineFailed : CalculationResult<Nothing>()
    }
}
