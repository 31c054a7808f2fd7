package app.versions2;

import app.core.Checks;
import app.model.SmallBoard;
import serialization.KSerializer;

public final class QuiverSetupPreferenceCompanion {
    public static QuiverSetupPreference fromSetup(SmallBoard smallBoard) {
        Checks.checkNotNullParameter(smallBoard, "setup");
        return new QuiverSetupPreference(smallBoard.id, smallBoard.type.getKey(), smallBoard.getSize(), smallBoard.getBrand(), smallBoard.getModel(), smallBoard.addition, smallBoard.year);
    }


    public final KSerializer serializer() {
        return QuiverSetupPreferenceSerializer.INSTANCE;
    }
}
