package com.zalbevio.woo.feature.quiver.add

import androidx.lifecycle.MutableLiveData
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.enums.QuiverModelType
import app.model2.SpotMessage
import app.model2.TextResource
import app.quiver4.QuiverBrand
import app.quiver4.QuiverModel
import app.quiver4.id
import app.quiver4.QuiverKite
import app.repository.BoardRepository
import timber.log.Timber
import util.JumpRequestFactory
import app.base.BaseViewModel

class AddKiteViewModel(val repository: BoardRepository) : BaseViewModel() {
    val selectedBrand = MutableLiveData<QuiverBrand?>(null)
    val isNewBrand = MutableLiveData(false)
    val selectedModel = MutableLiveData<QuiverModel?>(null)
    val isNewModel = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val success = MutableLiveData(false)

    suspend fun getOrCreateBrand(name: String?): QuiverBrand? {
        selectedBrand.value?.let { return it }
        if (isNewBrand.value != true) return null
        val response = repository.submit(QuiverBrand(null, name, null))
        return if (response.isSuccess()) response.data as QuiverBrand?
        else {
            postMessage(response.errorMessage(R.string.quiver_add_error_saving_brand))
            null
        }
    }

    suspend fun getOrCreateModel(name: String?, brandId: Int): QuiverModel? {
        selectedModel.value?.let { return it }
        if (isNewModel.value != true) return null
        val response = repository.fetchBoards(QuiverModel(null, brandId, name, QuiverModelType.KITE))
        return if (response.isSuccess()) response.data as QuiverModel?
        else {
            postMessage(response.errorMessage(R.string.quiver_add_error_saving_model))
            null
        }
    }

    suspend fun saveKite(size: Float?, year: Int?, brandName: String?, modelName: String?): QuiverKite? {
        if (loading.value == true) {
            Timber.Forest.d("Attempted to save while we are still loading, ignoring.")
            return null
        }

        // Validate input
        if (isNewBrand.value == true) {
            if (brandName.isNullOrBlank()) {
                postMessage(SpotMessage(R.string.quiver_add_error_missing_brand))
                return null
            }
        } else if (selectedBrand.value?.id == null) {
            postMessage(SpotMessage(R.string.quiver_add_error_missing_brand))
            return null
        }

        if (isNewModel.value == true) {
            if (modelName.isNullOrBlank()) {
                postMessage(SpotMessage(R.string.quiver_add_error_missing_model))
                return null
            }
        } else if (selectedModel.value?.id == null) {
            postMessage(SpotMessage(R.string.quiver_add_error_missing_model))
            return null
        }

        if (size == null || size < 2.0f || size > 25.0f) {
            postMessage(SpotMessage(TextResource(R.string.quiver_add_error_invalid_size, listOf(2.0f, 25.0f))))
            return null
        }

        if (year != null && (year < 2000 || year > JumpRequestFactory.currentYear())) {
            postMessage(SpotMessage(TextResource(R.string.quiver_add_error_invalid_year, listOf(2000, JumpRequestFactory.currentYear()))))
            return null
        }

        if (size == null) return null
        setLoading(true)

        // Create any dependency needed
        val brandId = getOrCreateBrand(brandName)?.id
        if (brandId == null) {
            Timber.Forest.d("Attempted to save while we have no brand id, ignoring (in case of an error, it should be triggered already after creating the brand).")
            setLoading(false)
            return null
        }
        val modelId = getOrCreateModel(modelName, brandId)?.id
        if (modelId == null) {
            Timber.Forest.d("Attempted to save while we have no brand id, ignoring (in case of an error, it should be triggered already after creating the model).")
            setLoading(false)
            return null
        }

        // Create the kite
        val result =  repository.saveSettings(brandId, modelId, size, year)
        if (!result.isSuccess()) postMessage(result.errorMessage(R.string.quiver_add_save_failed))
        setLoading(false)
        return result.data as QuiverKite?
    }

}
