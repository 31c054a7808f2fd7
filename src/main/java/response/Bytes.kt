/*
 * Wraps a byte array so that equality compares its contents.
 */
package response

data class Bytes(
    val content: ByteArray
) {
    /**
     * This is fixed when the object is built.
     */
    val size: Int = content.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bytes

        return content.contentEquals(other.content)
    }
    override fun hashCode() = content.contentHashCode()
}
