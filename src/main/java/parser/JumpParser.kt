package parser

/** Collects the jumps, QH data and raw data of a download. */
typealias JumpParser = buffer.PacketBuffer
