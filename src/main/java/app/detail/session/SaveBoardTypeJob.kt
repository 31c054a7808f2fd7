/*
 * Sets the form's board type and writes the same value, null included, to the draft config.
 */
package app.detail.session

import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel

internal suspend fun DetailSessionViewModel.saveBoardTypeJob(boardType: BoardType?) {
    this.formState.run {
        this.boardType.value = boardType
        this.draftConfig.saveBoardType(boardType)
    }
}
