package unnamed

/** States of the frame decoder: waiting for the start byte, the command byte, data, and the byte after a stuffing marker. */
enum class DecoderState { Idle, Cmd, Data, Stf }
