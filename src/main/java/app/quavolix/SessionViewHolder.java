/*
 * Binds one ItemSessionStatsBinding row to either a GarminActivity or a DraftSession. Each bind
 * formats the recorded time, picks the statistics layout for the item's kind, and flushes pending
 * bindings. It then installs click and long-click listeners that report the item to a
 * SessionClickHandler.
 */
package app.quavolix;

import adapter.BaseViewHolder;

import app.binding.ItemSessionStatsBinding;



import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import feed.ui.ActionLongClickListener;

import app.model.BigAir;
import app.model.Common;
import app.model.Freeride;
import app.model.Freestyle;
import app.model.Fused;
import app.model.GarminActivity;
import app.model.DraftSession;

public final class SessionViewHolder extends BaseViewHolder {
  public static final int viewType = 0;
  public final ItemSessionStatsBinding binding;

  public SessionViewHolder(app.binding.SessionStatisticsBinding3 binding) {
    // The argument is cast to ItemSessionStatsBinding, so any other binding type throws
    // ClassCastException here.
    this((ItemSessionStatsBinding) binding);
  }

  public SessionViewHolder(ItemSessionStatsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public final void bindGarmin(GarminActivity garmin, SessionClickHandler handler) {
    Long recordedAt;
    if (garmin != null) {
      recordedAt = new Long(garmin.recordedAt);
    } else {
      recordedAt = null;
    }
    // A null activity shows "-" as the time and null stats. It then returns before any listener is
    // set, leaving whatever listeners the holder already had.
    bindTimestamp(recordedAt);
    ItemSessionStatsBinding binding = this.binding;
    SessionStatisticsView statistics = binding.statistics;
    statistics.showSpeedStats(garmin != null ? garmin.maxSpeed : null, garmin != null ? garmin.totalDistance : null, garmin != null ? new Long(garmin.duration) : null);
    binding.executePendingBindings();
    if (garmin == null) {
      return;
    }
    binding.getRoot().setOnClickListener(v -> handler.onGarminClick(garmin));
    binding.getRoot().setOnLongClickListener(new ActionLongClickListener(3, handler, garmin));
  }

  public final void bindItem(DraftSession item, SessionClickHandler handler) {
    Common common;
    bindTimestamp((item == null || (common = item.getCommon()) == null) ? null : common.recordedAt);
    ItemSessionStatsBinding binding = this.binding;
    SessionStatisticsView statistics = binding.statistics;
    statistics.getClass();
    // The stats layout depends on the draft subtype. Freeride shows speed stats; BigAir and Fused
    // show jump stats (highest air and max airtime); Freestyle shows airtime only. Any other type
    // leaves statistics as previously bound.
    if (item instanceof Freeride) {
      Freeride freeride = (Freeride) item;
      statistics.showSpeedStats(freeride.gps.maxSpeed, freeride.gps.totalDistance, freeride.common.duration);
    } else if (item instanceof BigAir) {
      BigAir bigAir = (BigAir) item;
      statistics.showJumpStats(bigAir.woo.highestAir, bigAir.woo.maxAirtime, bigAir.common.duration);
    } else if (item instanceof Freestyle) {
      Freestyle freestyle = (Freestyle) item;
      statistics.showPopStats(freestyle.woo.maxAirtime, freestyle.common.duration);
    } else if (item instanceof Fused) {
      Fused fused = (Fused) item;
      statistics.showJumpStats(fused.woo.highestAir, fused.woo.maxAirtime, fused.common.duration);
    }
    binding.executePendingBindings();
    // Unlike bindGarmin, the listeners are installed here even when item is null.
    binding.getRoot().setOnClickListener(v -> handler.onDraftClick(item));
    binding.getRoot().setOnLongClickListener(new ActionLongClickListener(2, item, handler));
  }

  public final void bindTimestamp(Long recordedAt) {
    String format;
    if (recordedAt != null) {
      // recordedAt is in seconds, and multiplying by 1000 gives milliseconds. Example: 1,700,000 s
      // becomes 1,700,000,000 ms, formatted in the default time zone and locale.
      long longValue = recordedAt.longValue() * 1000;
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm");
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(longValue);
      format = simpleDateFormat.format(calendar.getTime());
    } else {
      format = null;
    }
    // A missing time shows as "-".
    this.binding.setText(format == null ? "-" : format);
  }
}
