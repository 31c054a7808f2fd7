/*
 * Holds an empty abstract base called State, annotated with @Keep; its constructor argument is
 * ignored.
 */
package com.zalbevio.woo.domain.usecase.firmware

import androidx.annotation.Keep

class GetFirmwareStateUseCase {

    @Keep
    abstract class State(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
}
