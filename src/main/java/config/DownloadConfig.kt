package config

/** The sport the sensor's sessions are downloaded for. */
typealias DownloadConfig = app.sport.SportType
