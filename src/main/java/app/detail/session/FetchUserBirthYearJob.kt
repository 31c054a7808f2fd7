/*
 * Stores the current year from AgeVerifier under the preference key confirm.user_details_year in
 * the age verifier's store, then calls saveDescription on the fragment.
 */
package app.detail.session

import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel
import app.age.AgeVerifier
import androidx.datastore.preferences.core.intPreferencesKey

internal suspend fun DetailSessionFragment.fetchUserBirthYearJob() {
    val model = this.getViewModel() as DetailSessionViewModel

    val currentYear = AgeVerifier.currentYear()
    model.sessionRepository.ageVerifier.dataSource.store.put(
        intPreferencesKey("confirm.user_details_year"), currentYear
    )
    saveDescription()
}
