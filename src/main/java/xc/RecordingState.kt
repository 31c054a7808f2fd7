package xc

/** The sensor is recording jumps. */
typealias RecordingState = woo.model.Recording
