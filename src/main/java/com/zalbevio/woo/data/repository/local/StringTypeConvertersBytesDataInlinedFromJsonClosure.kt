/*
 * TypeToken capturing List<Byte?>?, so Gson keeps Byte as the element type.
 */
package com.zalbevio.woo.data.repository.local

import com.google.gson.reflect.TypeToken

class StringTypeConvertersBytesDataInlinedFromJsonClosure : TypeToken<List<Byte?>?>()
