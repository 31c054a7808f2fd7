/*
 * Handles the image-list reply in the verify flow. It logs every slot, then looks only at the
 * first entry. If that entry is not confirmed, the channel moves to CONFIRMING and a confirm
 * request is sent; its ConfirmCallback then resets the device. If it is confirmed, the channel
 * moves to CONFIRMED and the link closes at once. An error publishes VerifyFailed and also closes
 * the link.
 */
package app.firmware;

import kotlinx.coroutines.flow.MutableStateFlow;
import imaging.ImageSlot;
import imaging.ImageStateResponse;
import io.runtime.mcumgr.exception.McuMgrException;
import io.sentry.Sentry;
import managers.DefaultManager;
import managers.ImageManager;
import mgmt.ResponseCallback;
import responses.McuResponse;
import state.ListHolder;
import transport.DeviceLink;
import util.HashUtils;

import timber.log.Timber;

public final class ImageListCallback implements ResponseCallback {
  public final ListHolder context;
  public final ImageManager imageManager;
  public final DeviceLink target;
  public final DefaultManager manager;

  public ImageListCallback(
      ListHolder context,
      ImageManager imageManager,
      DeviceLink target,
      DefaultManager manager
  ) {
    this.context = context;
    this.imageManager = imageManager;
    this.target = target;
    this.manager = manager;
  }

  @Override
  public final void onSuccess(McuResponse response) {
    var imageList = ((ImageStateResponse) response);
    ImageSlot[] images = imageList.images;

    // Writes one log line per slot with image, slot, version, both flags and hash.
    for (var it : images) {
      Timber.Forest.d(HashUtils.builder("image:", it.image, "slot: ", it.slot, " ver: ").append(it.version).append(" confirmed: ")
          .append(it.confirmed).append(" pending: ").append(it.pending).append(" ").append(it.hash).toString());
    }

    // Requires a non-empty list, because index 0 is read without a length check.
    ImageSlot fw = imageList.images[0];
    if (!fw.confirmed) {
      Timber.Forest.d("Image 0 is not confirmed! Confirming ...");
      MutableStateFlow channel = (MutableStateFlow) ((MutableStateFlow) this.context.channel);
      channel.setValue(VerifyStatus.CONFIRMING);
      ConfirmCallback confirm = new ConfirmCallback(this.manager, this.context, this.target);
      this.imageManager.confirm(fw.hash, confirm);
    } else {
      Timber.Forest.d("Image 0 is confirmed");
      MutableStateFlow channel = (MutableStateFlow) ((MutableStateFlow) this.context.channel);
      channel.setValue(VerifyStatus.CONFIRMED);
      // The link is closed only on this branch. On the confirm branch it stays open for the reset
      // that follows.
      this.target.close();
    }
  }

  @Override
  public final void onError(McuMgrException error) {
    String message = error.getMessage();
    if (message == null) {
      message = "Unknown error (3)";
    }

    Timber.Forest.d("Error getting image list: " + message);
    Sentry.captureException(error);
    ((MutableStateFlow) ((MutableStateFlow) this.context.channel)).setValue(new VerifyFailed("Retrieve failed: " + message));
    this.target.close();
  }
}
