package com.zalbevio.woo.bluetooth.java.enums;

/**
 * Enum: Download jumps result
 * - COMPLETED: Method called and result is completed.
 * - FAILED_TIMEOUT: Download jumps fail due to timeout.
 * - FAILED_JUMP_COUNT_INVALID: Failed to download jumps because the jump count is invalid.
 * - FAILED_NO_VALID_JUMPS_ON_WOO: Failed to download jumps because there are no valid jumps on Woo to download.
 * - PROGRESS_UPDATE: Jump downloading is in progress.
 */
public enum DownloadJumpsResult {
    COMPLETED,
    FAILED_MISSING_FW_MODE,
    FAILED_TIMEOUT,
    FAILED_SESSION_PROCESSOR_MISSING,
    FAILED_JUMP_COUNT_INVALID,
    FAILED_NO_VALID_JUMPS_ON_WOO,
    PROGRESS_UPDATE
}
