package com.zalbevio.woo.domain.usecase.firmware

import androidx.annotation.Keep

class GetFirmwareStateUseCase {

    @Keep
    sealed class State
}
