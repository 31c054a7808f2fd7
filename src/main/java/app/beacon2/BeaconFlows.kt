package app.beacon2

import app.core.DeviceSignalRepository

/** The stored beacon, whose spot, kite and board type the hub starts from. */
fun DeviceSignalRepository.spotFlow() = beaconRequest()
