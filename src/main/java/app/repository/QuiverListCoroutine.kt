/*
 * Holds one insights query's filters and makes a single API call when invoked. Every outcome
 * becomes an ApiResult: the body and code on success, the parsed error on an error answer, and
 * code -1 when the call throws.
 */
package app.repository

import app.model2.ApiResult
import app.network.ErrorParser
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus

/** Fetches the quiver insights of [boardRepository]'s API for the filters given, folded into an [ApiResult]. */
class QuiverListCoroutine(
    private val boardRepository: BoardRepository,
    private val modelType: QuiverModelType,
    private val groupingType: QuiverGroupingType,
    private val startTime: Long?,
    private val endTime: Long?,
    private val selectedStatuses: List<QuiverStatus>,
    private val quiverType: BoardType
) {
    suspend operator fun invoke(): ApiResult = try {
        // The statuses are sent as their values, sorted and comma-joined, so any order of the same
        // statuses sends the same text, and an empty list sends an empty string.
        val response = boardRepository.api.getQuiverInsights(
            modelType.key,
            groupingType.serializedName,
            startTime,
            endTime,
            selectedStatuses.map { it.value }.sorted().joinToString(","),
            quiverType.serializedName
        )
        if (response.raw().isSuccessful) {
            ApiResult(data = response.body(), code = response.raw().code)
        } else {
            ApiResult(code = response.raw().code, errorBody = ErrorParser.parse(response), errorMessage = response.raw().message)
        }
    } catch (e: Exception) {
        // Code -1 marks a call that threw, since it never got an HTTP answer.
        ApiResult(code = -1, errorMessage = e.message)
    }
}
