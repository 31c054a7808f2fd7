package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import scanning.ScanRecordData;
import scanning.ScanResultInfo;
import util.IncludedLayouts;
import kotlin.jvm.internal.Intrinsics;

public final class ScanDevice {
   public final String address;
   public String name;
   public final int rssi;
   public final BluetoothDevice device;

   public ScanDevice(ScanResultInfo scanResult) {
      Intrinsics.checkNotNullParameter(scanResult, "scanResult");
      super();
      this.rssi = scanResult.rssi;
      BluetoothDevice scannedDevice = scanResult.device;
      Intrinsics.checkNotNullExpressionValue(scannedDevice, "getDevice(...)");
      this.device = scannedDevice;
      this.address = this.device.getAddress();
      ScanRecordData record = scanResult.scanRecord;
      if (record != null) {
         byte[] recordBytes = record.bytes;
         if (recordBytes != null) {
            this.name = (String)(new IncludedLayouts(recordBytes, 27)).parsed;
         }
      }
   }
}
