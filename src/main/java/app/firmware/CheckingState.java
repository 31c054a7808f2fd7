/*
 * Firmware state without fields, shared through the single INSTANCE.
 */
package app.firmware;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;

public final class CheckingState extends GetFirmwareStateUseCase.State {
  public static final CheckingState INSTANCE = new CheckingState();

  public CheckingState() {
    super(null);
  }
}
