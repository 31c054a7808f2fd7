/*
 * One ResponseCallback type serves several mcumgr requests. The kind field chooses the behaviour,
 * and target and context are cast to the types that kind needs. Kind 0 handles a device reset in
 * the verify flow: it reports to a ListHolder's channel and closes the DeviceLink. Kind 1 stores
 * the outcome in a TaggedDelegate and opens its condition, so a waiting thread wakes. Kinds 2, 3
 * and 4 report ConfirmStep, EraseStorageStep and ResetStep outcomes to a TaskPerformer, and any
 * other kind does the same for TestStep. onSuccess and onError switch on the same kinds, so a new
 * kind must be handled in both.
 */
package app.firmware;

import android.os.ConditionVariable;
import android.os.SystemClock;

import app.dialogs.TaggedDelegate;
import kotlinx.coroutines.flow.MutableStateFlow;
import imaging.ImageStateResponse;
import io.runtime.mcumgr.exception.McuMgrErrorException;
import io.runtime.mcumgr.exception.McuMgrException;
import io.sentry.Sentry;
import mgmt.ErrorCode;
import mgmt.ResponseCallback;
import responses.McuResponse;
import state.ListHolder;
import steps.ConfirmStep;
import steps.EraseStorageStep;
import steps.ResetStep;
import steps.TestStep;
import storage.EraseResponse;
import system.ResetResponse;
import tasks.TaskPerformer;
import transport.DeviceLink;

import java.util.Arrays;

import timber.log.Timber;

public final class McuCallback implements ResponseCallback {

  /**
   * Fixed at construction. If target and context do not have the types this kind expects, the cast
   * fails with a ClassCastException when the response arrives.
   */
  public final int kind;
  public final Object target;
  public final Object context;

  public McuCallback(int kind, Object target, Object context) {
    this.kind = kind;
    this.target = target;
    this.context = context;
  }

  public final void handleResetResponse(ResetResponse response) {
    // Only kinds 0 and 4 call this method, so the default branch here is the ResetStep path.
    switch (kind) {
      case 0:
        Timber.Forest.d("Successfully reset device");
        ((MutableStateFlow) ((MutableStateFlow) ((ListHolder) context).channel)).setValue(VerifyStatus.RESTARTED);
        ((DeviceLink) target).close();
        break;
      default:
        if (!response.isSuccess()) {
          ((TaskPerformer) context).onTaskFailed(((ResetStep) target), new McuMgrErrorException(response.getError()));
        } else {
          var flowStore = ((ResetStep) target);
          // Records the monotonic time of the accepted reset. The step is not completed here; it
          // waits for the device to disconnect.
          flowStore.resetTime = SystemClock.elapsedRealtime();
          ResetStep.LOG.log("Reset request success. Waiting for disconnect...");
        }
        break;
    }
  }

  public final void handleImageResponse(ImageStateResponse response) {
    switch (kind) {
      case 2:
        ConfirmStep.LOG.logValue(response, "Confirm response: {}");
        if (response.isSuccess()) {
          var images = response.images;
          int length = images.length;
          // Scans every slot for the step's hash. If no slot matches, the loop ends and the
          // confirm step still completes.
          for (int i = 0; i < length; i++) {
            var image = images[i];
            // Images are matched by the byte content of the hash, not by slot index.
            if (Arrays.equals(image.hash, ((ConfirmStep) target).hash)) {
              // A matching image is accepted when it is either permanent or confirmed. A match
              // with neither flag set fails the step.
              if (image.permanent || image.confirmed) {
                ((TaskPerformer) context).onTaskCompleted(((ConfirmStep) target));
              } else {
                ((TaskPerformer) context).onTaskFailed(((ConfirmStep) target), new McuMgrException("Image not confirmed."));
              }
              return;
            }
          }
          ((TaskPerformer) context).onTaskCompleted(((ConfirmStep) target));
        } else {
          ((TaskPerformer) context).onTaskFailed(((ConfirmStep) target), new McuMgrErrorException(response.getError()));
        }
        break;
      // Test path: the matching image must be pending. Unlike the confirm path, a missing image
      // fails the step.
      default:
        TestStep.LOG.logValue(response, "Test response: {}");
        if (response.isSuccess()) {
          var images = response.images;
          int length = images.length;
          for (int i = 0; i < length; i++) {
            var image = images[i];
            if (Arrays.equals(image.hash, ((TestStep) target).hash)) {
              if (!image.pending) {
                ((TaskPerformer) context).onTaskFailed(((TestStep) target),
                    new McuMgrException("Tested image is not in a pending state."));
              } else {
                ((TaskPerformer) context).onTaskCompleted(((TestStep) target));
              }
              return;
            }
          }
          ((TaskPerformer) context).onTaskFailed(((TestStep) target), new McuMgrException("Tested image not found."));
        } else {
          ((TaskPerformer) context).onTaskFailed(((TestStep) target), new McuMgrErrorException(response.getError()));
        }
        break;
    }
  }

  @Override
  public final void onError(McuMgrException error) {
    switch (kind) {
      case 0:
        String message = error.getMessage();
        // Falls back to a fixed text, so the logged and published message is never null.
        if (message == null) {
          message = "Unknown error (1)";
        }
        Timber.Forest.d("Error resetting device: " + message);
        Sentry.captureException(error);
        ((MutableStateFlow) ((MutableStateFlow) ((ListHolder) context).channel)).setValue(new VerifyFailed("Restart failed: ".concat(message)));
        ((DeviceLink) target).close();
        break;
      case 1: {
        TaggedDelegate delegate = (TaggedDelegate) context;
        // The error is stored before the condition opens, so the woken thread can read it.
        delegate.error = error;
        ((ConditionVariable) delegate.condition).open();
        break;
      }
      case 2:
        ((TaskPerformer) context).onTaskFailed(((ConfirmStep) target), error);
        break;
      case 3:
        // An erase error reported as NOT_SUPPORTED, or one with a non-null F, counts as completion
        // rather than failure.
        if (error instanceof McuMgrErrorException && (((McuMgrErrorException) error).E == ErrorCode.NOT_SUPPORTED || ((McuMgrErrorException) error).F != null)) {
          ((TaskPerformer) context).onTaskCompleted(((EraseStorageStep) target));
        } else {
          ((TaskPerformer) context).onTaskFailed(((EraseStorageStep) target), error);
        }
        break;
      case 4:
        ((TaskPerformer) context).onTaskFailed(((ResetStep) target), error);
        break;
      default:
        ((TaskPerformer) context).onTaskFailed(((TestStep) target), error);
        break;
    }
  }

  @Override
  public final void onSuccess(McuResponse response) {
    // Kinds 0 and 4 share handleResetResponse, and kind 2 and kinds above 4 share
    // handleImageResponse. The switches inside those methods split them apart again.
    switch (kind) {
      case 0:
        handleResetResponse((ResetResponse) response);
        break;
      case 1: {
        TaggedDelegate delegate = (TaggedDelegate) context;
        delegate.response = response;
        ((ConditionVariable) delegate.condition).open();
        break;
      }
      case 2:
        handleImageResponse((ImageStateResponse) response);
        break;
      case 3:
        // The erase response is only logged; any successful reply completes the step.
        var eraseResponse = (EraseResponse) response;
        EraseStorageStep.LOG.logValue(eraseResponse, "Erase storage response: {}");
        ((TaskPerformer) context).onTaskCompleted(((EraseStorageStep) target));
        break;
      case 4:
        handleResetResponse((ResetResponse) response);
        break;
      default:
        handleImageResponse((ImageStateResponse) response);
        break;
    }
  }

  /**
   * Shortcut constructor for kind 0, the reset in the verify flow.
   */
  public McuCallback(ListHolder context, DeviceLink target) {
    this.kind = 0;
    this.context = context;
    this.target = target;
  }
}
