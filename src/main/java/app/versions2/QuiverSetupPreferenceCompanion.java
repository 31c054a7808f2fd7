/*
 * Copies a SmallBoard into a QuiverSetupPreference, storing the board's type enum as its key so
 * that toQuiverSetup can map it back, and returns the shared serializer.
 */
package app.versions2;

import app.model.SmallBoard;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class QuiverSetupPreferenceCompanion {
    public static QuiverSetupPreference fromSetup(SmallBoard smallBoard) {
        Intrinsics.checkNotNullParameter(smallBoard, "setup");
        return new QuiverSetupPreference(smallBoard.id, smallBoard.type.getKey(), smallBoard.getSize(), smallBoard.getBrand(), smallBoard.getModel(), smallBoard.addition, smallBoard.year);
    }


    public final KSerializer serializer() {
        return QuiverSetupPreferenceSerializer.INSTANCE;
    }
}
