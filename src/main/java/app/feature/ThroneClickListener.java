/*
 * Handles clicks on the four throne views. caseId picks the holder from the captured SpotDetail: 0
 * is the mayor, 1 the king, 2 the queen, and any other value the conqueror. The listener opens
 * that user's profile in the sheet's context. A null detail, null throne or null user id makes the
 * click do nothing. The detail is fixed when the listener is built, so the click reflects the
 * detail from the observer call that attached it.
 */
package app.feature;

import android.view.View;

import app.model2.SpotDetail;
import app.model2.UserThrone;
import app.util.convert.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ThroneClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * May be null when the sheet had no detail. All four branches check for that before reading a
     * throne.
     */
    public final SpotDetail spotDetail;
    public final SpotGeneralSheet sheet;

    public ThroneClickListener(SpotDetail spotDetail, SpotGeneralSheet spotGeneralSheet, int i) {
        this.caseId = i;
        this.spotDetail = spotDetail;
        this.sheet = spotGeneralSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SpotDetail spotDetail = this.spotDetail;
        SpotGeneralSheet spotGeneralSheet = this.sheet;
        // The cases match the observer's attachment order: 0 is throneView3, 1 is throneView2, 2
        // is throneView4 and 3 is throneView1.
        switch (this.caseId) {
            case 0: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                // Throws NullPointerException if the sheet is null, even when there is no detail
                // to act on.
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                if (spotDetail != null) {
                    UserThrone userThrone = spotDetail.getMayor();
                    if (userThrone != null) {
                        String userId = userThrone.getUserId();
                        if (userId != null) {
                            AppUtils.openUserProfile(spotGeneralSheet.getContext(), userId);
                        }
                    }
                }
                return;
            }
            case 1: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                if (spotDetail != null) {
                    UserThrone userThrone = spotDetail.getKing();
                    if (userThrone != null) {
                        String userId = userThrone.getUserId();
                        if (userId != null) {
                            AppUtils.openUserProfile(spotGeneralSheet.getContext(), userId);
                        }
                    }
                }
                return;
            }
            case 2: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                if (spotDetail != null) {
                    UserThrone userThrone = spotDetail.getQueen();
                    if (userThrone != null) {
                        String userId = userThrone.getUserId();
                        if (userId != null) {
                            AppUtils.openUserProfile(spotGeneralSheet.getContext(), userId);
                        }
                    }
                }
                return;
            }
            // Every caseId other than 0, 1 and 2 opens the conqueror, not only 3.
            default: {
                int defaultIndex = SpotGeneralSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spotGeneralSheet, "this$0");
                if (spotDetail != null) {
                    UserThrone userThrone = spotDetail.getConqueror();
                    if (userThrone != null) {
                        String userId = userThrone.getUserId();
                        if (userId != null) {
                            AppUtils.openUserProfile(spotGeneralSheet.getContext(), userId);
                        }
                    }
                }
                return;
            }
        }
    }
}
