/*
 * Submits the session draft with the pending images and then reports the outcome. A failed submit
 * shows a blocking error dialog. A successful one either publishes sessionId to resultLiveData or
 * first uploads the form picture. submitting.h(false) runs once the outcome is handled.
 */
package app.detail.session

import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.PictureType
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import ride.session.EmptyResult
import ride.session.ErrorResult
import app.competition.DraftSource
import app.model2.BlockingMessage
import app.model2.DraftSaveSystemExternal
import app.model2.TextResource
import app.sheet.BaseSheetItem
import app.state.ErrorState
import app.state.SuccessState
import app.session.state.SessionSource

internal suspend fun DetailSessionViewModel.saveDetailSessionJob(
    wave: SessionSource,
    title: String,
    description: String,
    lapsCount: Int,
    boardType: BoardType,
    draftSource: DraftSource?,
    isDetailSessionPrivate: Boolean,
) {

    // Null entries in pendingImages are dropped, and each remaining picture is sent as its URL and
    // file name.
    draftRepository.submit(
        wave,
        title,
        this.pendingImages.filterNotNull().map { picture -> DraftSaveSystemExternal(picture.url(), picture.fileName()) },
        description,
        lapsCount,
        boardType,
        draftSource,
        isDetailSessionPrivate
    ).run {
        when (this) {
            is ErrorState -> {
                 // The OK button's action is empty, so resultLiveData is never set on this path.
                 dialogMessage.postValue(
                    BlockingMessage(
                        TextResource(R.string.draft_error_title),
                        TextResource(this.message),
                        button = BaseSheetItem(R.string.general_ok) { }
                    )
                )
            }
            is SuccessState -> {
                val picture = formState.picture.value
                if (picture == null) {
                    resultLiveData.setValue(sessionId)
                } else {
                    // The picture is uploaded only after the draft submit succeeds, as a SESSION
                    // picture for sessionId.
                    val pictureSaveState = pictureRepository.upload(picture.uri, PictureType.SESSION, sessionId)
                    if (pictureSaveState == EmptyResult) {
                        resultLiveData.setValue(sessionId)
                    }
                    else if (pictureSaveState is ErrorResult) {
                         dialogMessage.postValue(
                            BlockingMessage(
                                title = TextResource(R.string.draft_success_title),
                                message = TextResource(R.string.draft_success_image_failed, pictureSaveState.message),
                                button = BaseSheetItem(TextResource(R.string.general_ok)) { resultLiveData.setValue(sessionId) }
                            )
                        )
                    }
                }
            }
        }
        submitting.h(false)
    }
}
