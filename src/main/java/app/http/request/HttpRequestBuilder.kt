/*
 * Mutable builder for an HTTP request, holding a URL, method, headers, body and a typed attributes
 * map; a new builder defaults to GET with empty content. The job is stored as an attribute under
 * JobAttributeKey, so setJob adds or removes that entry. copyFrom overwrites this builder's
 * method, body, job, URL, headers and attributes with another builder's values.
 */
package app.http.request

import am.Job
import kotlinx.coroutines.CompletableJob
import l6.BundleHelper
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import app.adapters.BindingAdapters
import io.ktor.util.AttributeKey
import vl.AttributesMap
import kotlinx.coroutines.SupervisorJob

class HttpRequestBuilder : HttpMessageBuilder {
    val urlBuilder: URLBuilder = URLBuilder()

    var method: HttpMethod = HttpMethod.Get

    override val headers: HeadersBuilder = HeadersBuilder()

    var body: Any = EmptyContent

    var job: CompletableJob = SupervisorJob()

    val attributes: AttributesMap = BundleHelper.newAttributes()

    fun setJob(job: Job?) {
        if (job != null) {
            attributes.put(JobAttributeKey, job)
        } else {
            // Passing null removes any earlier job entry rather than storing null.
            attributes.map.remove(JobAttributeKey)
        }
    }

    fun copyFrom(builder: HttpRequestBuilder) {
        method = builder.method
        body = builder.body
        setJob(builder.attributes.getOrNull(JobAttributeKey))

        BindingAdapters.copyUrlFrom(urlBuilder, builder.urlBuilder)
        // Reassigns the copied path segments through their property
        urlBuilder.pathSegments = urlBuilder.pathSegments
        BundleHelper.copyFrom(headers, builder.headers)
        // Every source attribute is copied, including the job entry. Keys present only in this
        // builder stay in place.
        for (key in builder.attributes.map.keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            val attributeKey = key as AttributeKey<Any>
            attributes.put(attributeKey, builder.attributes.get(attributeKey))
        }
    }
}
