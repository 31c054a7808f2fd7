/*
 * Checked exception that carries a DownloadJumpsResult alongside its message. The result is
 * exposed both as a public final field and through getDownloadJumpsResult, and its name is also
 * appended to the message text.
 */
package com.zalbevio.woo.bluetooth.java.exception;

import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult;

public class DownloadJumpsException extends Exception {
    public final DownloadJumpsResult downloadJumpsResult;

    public DownloadJumpsException(final String message, final DownloadJumpsResult downloadJumpsResult) {
        // For message "Timeout" and FAILED_TIMEOUT the text becomes "Timeout\nResult:
        // FAILED_TIMEOUT"; a null result throws NullPointerException here, because name() is
        // called while the message is built.
        super(message + "\nResult: " + downloadJumpsResult.name());
        this.downloadJumpsResult = downloadJumpsResult;
    }

    public DownloadJumpsException(final String message, final DownloadJumpsResult downloadJumpsResult, final Throwable throwable) {
        super(message + "\nResult: " + downloadJumpsResult.name(), throwable);
        this.downloadJumpsResult = downloadJumpsResult;
    }

    /**
     * Get download jumps result
     *
     * @return - Failure result. Check {@link DownloadJumpsResult} enum for details.
     */
    public DownloadJumpsResult getDownloadJumpsResult() {
        return downloadJumpsResult;
    }
}
