/*
 * TypeToken subclass giving Gson the reflective Type of a nullable BoardType.
 */
package com.zalbevio.woo.data.repository.local

import com.google.gson.reflect.TypeToken
import com.zalbevio.woo.data.model.BoardType

class StringTypeConvertersBoardTypeInlinedFromJsonClosure : TypeToken<BoardType?>()
