package app.repository

import app.api.QuiverApi
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus

class BoardRepository(private val api: QuiverApi) {

    suspend fun fetchQuiverList(
        modelType: QuiverModelType,
        groupingType: QuiverGroupingType,
        lengthMin: Long?,
        lengthMax: Long?,
        statuses: List<QuiverStatus>,
        type: BoardType?
    ) = api.getQuiverInsights(
        modelType.key,
        groupingType.serializedName,
        lengthMin,
        lengthMax,
        statuses.map { it.value }.sorted().joinToString(","),
        type?.serializedName
    )

}
