package app.repository

/** The firmware file and the update flags come from the backend through this repository. */
typealias FirmwareRepository = FirmwareUpdater

/** The repository as the firmware state check names it. */
typealias FirmwareConnector = FirmwareUpdater
