/*
 * Steps of a DFU run; isInProgress is true for every stage except NONE.
 */
package app.dfu2;

public enum DfuStage {
    NONE,
    VALIDATE,
    UPLOAD,
    TEST,
    RESET,
    CONFIRM;

    public final boolean isInProgress() {
        return this != NONE;
    }

}
