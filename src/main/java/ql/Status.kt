package ql

/** A call's status code, as the outcomes in result/ carry it; UNKNOWN stands for an answer that gave none. */
data class Status(@JvmField val code: Int) {

    companion object {
        @JvmField
        val OK = Status(200)

        @JvmField
        val UNKNOWN = Status(-1)
    }
}
