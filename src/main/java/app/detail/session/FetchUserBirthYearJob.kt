package app.detail.session

import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import app.age.AgeVerifier

internal suspend fun DetailSessionFragment.fetchUserBirthYearJob() {
    val model = this.getViewModel() as DetailSessionViewModel

    val currentYear = AgeVerifier.currentYear()
    model.sessionRepository.ageVerifier.dataSource.store.put(
        o3.s_2.v("confirm.user_details_year"), currentYear
    )
    saveDescription()
}
