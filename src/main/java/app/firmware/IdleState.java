/*
 * Firmware state without fields, used through the shared INSTANCE.
 */
package app.firmware;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;

public final class IdleState extends GetFirmwareStateUseCase.State {
  public static final IdleState INSTANCE = new IdleState();

  public IdleState() {
    super(null);
  }
}
