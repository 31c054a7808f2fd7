/*
 * Reports whether the phone's Build.MANUFACTURER, lower-cased, is in the manufacturers list, which
 * holds only "huawei".
 */
package app.bluetooth;

import android.os.Build;

import app.network.ErrorParser;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class ManufacturerUtil {
  public static final List manufacturers = ErrorParser.listOf("huawei");

  public static final boolean isHuaweiDevice() {
    String manufacturer = Build.MANUFACTURER;
    Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
    // Locale.ROOT keeps the result the same whatever the user's language, so "HUAWEI" always
    // becomes "huawei".
    String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
    return manufacturers.contains(lowerCase);
  }
}
