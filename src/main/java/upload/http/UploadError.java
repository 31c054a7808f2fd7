/*
 * Error type for the upload package, adding nothing to AppError.
 */
package upload.http;

import errors.AppError;

public final class UploadError extends AppError {}
