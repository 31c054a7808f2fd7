package app.bluetooth.link

import aws.sdk.kotlin.services.s3.S3Client
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.sdk.kotlin.services.s3.putObject
import aws.smithy.kotlin.runtime.content.asByteStream
import java.io.File
import timber.log.Timber

/**
 * Function for uploading a [File] to an S3 bucket
 * @param bucketName The name of our S3 bucket
 * @param file The [File] to upload
 * @return [Result.Success], or [Result.Failure] holding the exception that occurred
 */
suspend fun uploadFileToS3(
    bucketName: String,
    file: File
): Result = try {
    //aws cloud config
    val cloud = S3Client {
        region = ALL_REGION
        endpointUrl = dumpUploadEndpoint
        forcePathStyle = dumpUploadEndpoint != null
    }
        cloud.use { s3 ->
            val response = s3.putObject {
                bucket = bucketName
                key = file.name
                body = file.asByteStream()
            }
           Timber.d("Tag information is ${response.eTag}")
        }
        Result.Success
} catch (exception: S3Exception) {
        Result.Failure(kotlin.Result.failure<Unit>(exception))
} catch (exception: Exception) {
        Result.Failure(kotlin.Result.failure<Unit>(exception))
}
