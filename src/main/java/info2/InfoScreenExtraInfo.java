/*
 * Value type pairing a title resource id with a list of rows, plus two shared InfoScreenExtraRow
 * constants for the subscription and phone-on-water entries. equals, hashCode and toString use
 * only title and rows; header always equals title, so leaving it out changes no result.
 */
package info2;

import com.zalbevio.woo.R;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InfoScreenExtraInfo {

  public final int title;

  public final List rows;

  // The title, as the extra rows' header shows it.
  public final int header;

  public InfoScreenExtraInfo(int title, List rows) {
    this.title = title;
    this.rows = rows;
    this.header = title;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InfoScreenExtraInfo)) return false;
    InfoScreenExtraInfo otherT = (InfoScreenExtraInfo) other;
    if (this.title != otherT.title) return false;
    if (!Intrinsics.areEqual(this.rows, otherT.rows)) return false;
    return true;
  }

  public final int hashCode() {
    // Rows hash plus 31 times the title; for example title 5 with a rows hash of h gives h + 155.
    return this.rows.hashCode() + (Integer.hashCode(this.title) * 31);
  }

  public final String toString() {
    return "InfoScreenExtraInfo(title=" + this.title + ", rows=" + this.rows + ")";
  }

  public static final InfoScreenExtraRow subscriptionRow =
          new InfoScreenExtraRow(R.drawable.ic_pro_label_menu, R.string.info_data_subscription);

  public static final InfoScreenExtraRow phoneOnWaterRow =
          new InfoScreenExtraRow(R.drawable.ic_gps, R.string.info_data_phone_on_water);
}
