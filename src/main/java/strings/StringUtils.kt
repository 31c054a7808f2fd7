package strings

/** Whether [value] holds no text. */
fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()
