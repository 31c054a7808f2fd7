/*
 * Modes for how an uploaded image is handled; DfuManager starts with TEST_AND_CONFIRM.
 */
package app.dfu2;

public enum ImageConfirmMode {
    TEST_ONLY,
    CONFIRM_ONLY,
    TEST_AND_CONFIRM,
    NONE;
}
