package app.bluetooth.link

import aws.smithy.kotlin.runtime.net.url.Url
import java.io.File

// The pieces of the memory dump's S3 upload that UploadFileToS3.kt names: its result, the region, the endpoint
// setting, and the form the dump screen calls it in.

/** How an upload to S3 ended. */
sealed class Result {
    object Success : Result()
    class Failure(val result: kotlin.Result<Unit>) : Result()
}

/** The region of the dump bucket. */
const val ALL_REGION = "us-east-1"

/**
 * The S3 endpoint the dump goes to: the SDK's own (null) unless the setting `woo.s3.endpoint` points it elsewhere, e.g.
 * at the backend replacement on this machine; such an endpoint takes the bucket in the path.
 */
val dumpUploadEndpoint: Url?
    get() = System.getProperty("woo.s3.endpoint")?.let { Url.parse(it) }

/** The dump screen's form of [uploadFileToS3]: [url] names the bucket; ends in [SuccessState] or an [ErrorResult]. */
suspend fun UploadFileToS3(url: String, file: File): CheckResult = when (val result = uploadFileToS3(url, file)) {
    Result.Success -> SuccessState.instance
    is Result.Failure -> ErrorResult(result.result.exceptionOrNull()?.message ?: "Upload failed")
}
