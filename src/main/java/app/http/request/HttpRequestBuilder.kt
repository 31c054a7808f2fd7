/*
 * Mutable builder for an HTTP request, holding a URL, method, headers, body and a typed attributes
 * map; a new builder defaults to GET with empty content. The job is stored as an attribute under
 * JobAttributeKey, so setJob adds or removes that entry. copyFrom overwrites this builder's
 * method, body, job, URL, headers and attributes with another builder's values.
 */
package app.http.request

import am.Job
import aq.CallContext
import l6.BundleHelper
import pl.EmptyContent
import ql.HeadersBuilder
import ql.HttpMessageBuilder
import ql.HttpMethod
import ql.UrlBuilder
import u3.BindingAdapters
import vl.AttributeKey
import vl.AttributesMap

class HttpRequestBuilder : HttpMessageBuilder {
    val urlBuilder: UrlBuilder = UrlBuilder()

    var method: HttpMethod = HttpMethod.Get

    override val headers: HeadersBuilder = HeadersBuilder()

    var body: Any = EmptyContent

    var job: CallContext = com.bumptech.glide.c_2.f()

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
