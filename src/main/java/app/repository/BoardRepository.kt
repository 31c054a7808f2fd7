/*
 * Wraps QuiverApi calls for quiver models, records and brands so that each call returns an
 * ApiResult instead of throwing. Almost every method repeats the same three-way mapping. A 2xx
 * response gives the body and HTTP code. Any other status gives null data, the code, the error
 * body parsed by ErrorParser and the reason phrase. An exception gives code -1 and its message.
 * fetchQuiverList instead converts the date range to epoch seconds and delegates the work to
 * QuiverListCoroutine, passing this repository in.
 */
package app.repository

import app.api.QuiverApi
import app.config.AppConfig
import app.model2.ApiResult
import app.model2.DateRange
import app.quiver4.QuiverBrand
import app.quiver4.QuiverKite
import app.quiver4.QuiverModel
import app.livesession.AddKiteRequest
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.Executors
import app.network.ErrorParser
import com.zalbevio.woo.data.model.enums.QuiverStatus as QuiverStatusFilter

/**
 * Holds no state besides the API; every method is a suspend call whose only side effect is the
 * request it sends.
 */
class BoardRepository(
    val api: QuiverApi
) {

    /**
     * Sends model through addQuiverModel and maps the response as described above.
     */
    suspend fun fetchBoards(model: QuiverModel): ApiResult {
        return try {
            val response = api.addQuiverModel(model)
            val raw = response.raw()

            // isSuccessful holds only for status codes 200 to 299; the data is whatever body()
            // yields, which can still be null on success.
            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                // Retrofit leaves body() empty for a failed status, so the error details come only
                // from ErrorParser and the raw reason phrase.
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            // -1 stands for a call that never produced an HTTP status, such as a network
            // IOException; callers can tell it apart because real statuses are positive.
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    /**
     * Passes id to listQuiverModels; the result follows the same success, error and -1 rules as
     * fetchBoards.
     */
    suspend fun fetchById(id: Int): ApiResult {
        return try {
            val response = api.listQuiverModels(id)
            val raw = response.raw()

            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    /**
     * Calls listQuiverRecords with no arguments, mapped the same way.
     */
    suspend fun fetchAll(): ApiResult {
        return try {
            val response = api.listQuiverRecords()
            val raw = response.raw()

            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    /**
     * Calls listQuiverBrands, mapped the same way.
     */
    suspend fun loadAll(): ApiResult {
        return try {

            val response = api.listQuiverBrands()
            val raw = response.raw()

            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    /**
     * Unlike its siblings, this method has no try here, so an exception thrown inside the
     * delegated work reaches the caller.
     */
    suspend fun fetchQuiverList(
        modelType: QuiverModelType,
        groupingType: QuiverGroupingType,
        dateRange: DateRange,
        selectedStatuses: List<QuiverStatusFilter>,
        quiverType: BoardType
    ): ApiResult {
        // Times are sent to the server in seconds.
        val startTime =
            if (dateRange == DateRange.ALL_TIME) null else dateRange.startDate?.timeInMillis?.div(1000)
        // The end bound follows the same rule as the start, null for ALL_TIME or when endDate is
        // null.
        val endTime =
            if (dateRange == DateRange.ALL_TIME) null else dateRange.endDate?.timeInMillis?.div(1000)

        // coroutineScope returns only after every coroutine started inside it has finished, and a
        // failure in one of them cancels the others.
        val result = coroutineScope {
            // The trailing () invokes the freshly built QuiverListCoroutine, whose result becomes
            // the value of the scope.
            QuiverListCoroutine(
                boardRepository = this@BoardRepository,
                modelType = modelType,
                groupingType = groupingType,
                startTime = startTime,
                endTime = endTime,
                selectedStatuses = selectedStatuses,
                quiverType = quiverType
            )()
        }
        if (AppConfig.SETTINGS_TESTING) {
        }
        return result
    }

    /**
     * Sends quiverRecord to updateQuiverRecord under id, mapped like the other calls.
     */
    suspend fun update(
        id: Int,
        quiverRecord: QuiverKite
    ): ApiResult {
        return try {
            val response = api.updateQuiverRecord(id, quiverRecord)
            val raw = response.raw()
            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    /**
     * year may be null and is passed into AddKiteRequest as is; the request is posted through
     * addQuiverRecord.
     */
    suspend fun saveSettings(
        brand: Int,
        model: Int,
        size: Float,
        year: Int?
    ): ApiResult {
        return try {
            // The request is built inside the try, so a failure while constructing it also ends up
            // as code -1.
            val request = AddKiteRequest(brand, model, size, year)
            val response = api.addQuiverRecord(request)
            val raw = response.raw()

            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    /**
     * Posts brand through addQuiverBrand, mapped like the other calls.
     */
    suspend fun submit(
        brand: QuiverBrand
    ): ApiResult {
        return try {
            val response = api.addQuiverBrand(brand)
            val raw = response.raw()

            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    companion object {
        private val lazyScope by lazy { Executors.newCachedThreadPool().asCoroutineDispatcher() }
    }
}
