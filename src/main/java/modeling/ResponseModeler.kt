/*
 * Builds the list of model items for a request by merging models derived from a client fetch with
 * per-key overrides.
 */
package modeling

import client.ModelingClient
import items.ModelItem
import options.MutableModelOptions
import results.getDerivedModels

class ResponseModeler(
    private val fetcher: ModelingClient?
) {
    suspend fun modelResponse(request: ModelRequest): List<ModelItem> {
        // Only the key WriteGetObjectResponse has its own overrides; every other key gets the two
        // default items.
        val overrides = overrides[request.key] ?: defaultModels
        val client = request.client
        // With no fetcher or no client there are no derived models, and the result is just the
        // overrides.
        val models = if (fetcher != null && client != null) {
            getDerivedModels(fetcher.fetch(client))
        } else {
            emptyList()
        }
        val updatedOverrides = overrides.associateBy { it.name }

        // Derived models get the matching override's options merged with their own;
        // overrides without a derived model are appended afterwards
        val updatedModels = models.map {
            // Example: derived [A(a), B(b)] and overrides [B(o), C] give A unchanged and B with
            // options o updated by b. An override with empty options leaves the model unchanged.
            updatedOverrides[it.name]?.options?.takeUnless { options -> options.isEmpty() }?.let { options ->
                val opt = MutableModelOptions(options)
                opt.update(it.options)
                ModelItem(it.name, opt)
            } ?: it
        }.toMutableList()

        // Continuing the example, C has no derived model and is appended, giving [A, B', C].
        updatedModels += overrides.filter { it.name !in updatedModels.map { model -> model.name } }

        return updatedModels
    }

    private val overrides = mapOf(
        "WriteGetObjectResponse" to listOf(
            ModelItem.create(isError = true)
        )
    )
    private val defaultModels = listOf(
        ModelItem.create(isError = false),
        ModelItem.createDefault()
    )
}
