package session

/** A session header of the download: [jumpCount] is the index of the jump that follows (0 starts the download). */
class DownloadSession(@JvmField val jumpCount: Int?)
