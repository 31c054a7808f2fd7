/*
 * Response callback with two roles, chosen by which constructor is used. Kind 0 continues the
 * verify flow after an image confirm: it sends a reset request and passes McuCallback as that
 * request's callback. Kind 1 reads a bootloader info reply for a ValidateStep, and either lets the
 * step proceed or asks the bootloader for its mode. On error, kind 0 publishes VerifyFailed and
 * closes the DeviceLink. Kind 1 falls back to the same proceed call used for a bootloader that is
 * not MCUboot.
 */
package app.firmware;

import callbacks.BootModeCallback;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.runtime.mcumgr.exception.McuMgrException;
import io.sentry.Sentry;
import managers.DefaultManager;
import mgmt.BaseManager;
import mgmt.ResponseCallback;
import responses.McuResponse;
import state.ListHolder;
import steps.ValidateStep;
import system.BootloaderInfoResponse;
import system.ResetResponse;
import tasks.TaskPerformer;
import transport.DeviceLink;

import java.util.HashMap;

import timber.log.Timber;

public final class ConfirmCallback implements ResponseCallback {

  public final int kind;
  public final DefaultManager manager;
  public final Object context;
  public final Object target;

  public ConfirmCallback(DefaultManager manager, ListHolder context, DeviceLink target) {
    this.kind = 0;
    this.manager = manager;
    this.context = context;
    this.target = target;
  }

  public ConfirmCallback(ValidateStep target, DefaultManager manager, TaskPerformer context) {
    this.kind = 1;
    this.target = target;
    this.manager = manager;
    this.context = context;
  }

  @Override
  public final void onSuccess(McuResponse response) {
    switch (kind) {
      case 0:
        Timber.Forest.d("Resetting device");
        // The confirm reply itself is ignored, and any success moves on to a reset. The same
        // channel holder and link are passed along, so McuCallback can report RESTARTED or a
        // failure and then close the link.
        manager.send(2, 5, null, 2500L, ResetResponse.class, new McuCallback((ListHolder) context, (DeviceLink) target));
        break;
      default:
        var bootloaderResponse = ((BootloaderInfoResponse) response);
        var meta = ValidateStep.LOG;
        meta.logValue(bootloaderResponse.bootloader, "Bootloader name: {}");
        // This is an exact, case-sensitive match. A null bootloader name also takes the proceed
        // branch, because equals is called on the literal.
        if (!"MCUboot".equals(bootloaderResponse.bootloader)) {
          ValidateStep.proceed(((ValidateStep) target), ((TaskPerformer) context), false, true);
        } else {
          BaseManager m2 = manager;
          BootModeCallback callback = new BootModeCallback(this, 0);
          int groupId = DefaultManager.GROUP_ID;

          // The mode query is a one-entry map, query to mode. BootModeCallback handles its reply
          // and receives this callback as its first argument.
          HashMap data = new HashMap();
          data.put("query", "mode");
          m2.send(0, 8, data, 2500L, BootloaderInfoResponse.class, callback);
        }
        break;
    }
  }

  @Override
  public final void onError(McuMgrException error) {
    switch (kind) {
      case 0:
        String message = error.getMessage();

        if (message == null) {
          message = "Unknown error (2)";
        }

        Timber.Forest.d("Error confirming device: " + error.getMessage());
        Sentry.captureException(error);
        // The failure state carries the message with its fallback applied, so the channel never
        // receives null text.
        MutableStateFlow flow2 = (MutableStateFlow) ((MutableStateFlow) ((ListHolder) this.context).channel);
        flow2.setValue(new VerifyFailed("Verify failed: " + message));
        ((DeviceLink) target).close();
        break;
      default:
        ValidateStep.proceed(((ValidateStep) target), ((TaskPerformer) context), false, true);
        break;
    }
  }
}
