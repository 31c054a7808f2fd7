package app.bindings

import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson

/**
 * Binds the values to the statement's parameters 1..n in order, the way the generated adapters do:
 * null as NULL, booleans as 0/1, numbers and strings as they are, anything else as the JSON that
 * the database's Gson type converters read back.
 */
fun SupportSQLiteStatement.bindValues(vararg values: Any?) {
    values.forEachIndexed { i, value ->
        val index = i + 1
        when (value) {
            null -> bindNull(index)
            is String -> bindString(index, value)
            is Boolean -> bindLong(index, if (value) 1L else 0L)
            is Long -> bindLong(index, value)
            is Int -> bindLong(index, value.toLong())
            is Double -> bindDouble(index, value)
            is Float -> bindDouble(index, value.toDouble())
            else -> bindString(index, Gson().toJson(value))
        }
    }
}
