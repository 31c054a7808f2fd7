/*
 * Emits NoUriSelected for a null uri, otherwise SelectedUri with the holder's tag.
 */
package app.core

import android.net.Uri

internal suspend fun PickerHolder.uriLoad(uri: Uri?) {
        val event = if (uri == null) NoUriSelected else SelectedUri(uri, tag)
        cache.emit(event)
    }
