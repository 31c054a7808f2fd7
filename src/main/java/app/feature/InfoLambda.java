/*
 * Supplies the sheet's two info dialogs as a no-argument Kotlin function. A caseId of 0 shows the
 * ranking explanation and any other value shows the throne explanation. invoke runs performAction
 * and always returns Unit.
 */
package app.feature;

import com.zalbevio.woo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.base.MessageDialogs;

public final class InfoLambda extends Lambda implements Function0 {
    public final int caseId;
    public final SpotGeneralSheet sheet;

    public InfoLambda(SpotGeneralSheet spotGeneralSheet, int i) {
        super(0);
        this.caseId = i;
        this.sheet = spotGeneralSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            // Both branches run the same call. The caseId distinction is made only inside
            // performAction.
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        int i = this.caseId;
        SpotGeneralSheet spotGeneralSheet = this.sheet;
        switch (i) {
            case 0:
                MessageDialogs.showInfo(spotGeneralSheet, R.string.sheet_spot_general_ranking, R.string.sheet_spot_general_info_ranking_description);
                return;
            // Every caseId other than 0 lands here, not only 1.
            default:
                MessageDialogs.showInfo(spotGeneralSheet, R.string.sheet_spot_general_info_throne_title, R.string.sheet_spot_general_info_throne_description);
                return;
        }
    }
}
