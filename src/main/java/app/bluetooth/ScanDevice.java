/*
 * Snapshot of one scan result. It takes the signal strength, the BluetoothDevice and its address
 * from the result, and reads a device name out of the raw advertisement bytes.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import com.zalbevio.woo.bluetooth.java.BleCharacteristic;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import kotlin.jvm.internal.Intrinsics;

public final class ScanDevice {
   public final String address;
   /**
    * Starts equal to deviceName but is mutable, so it may later diverge from the parsed name.
    */
   public String name;
   /** The advertised name, as the download reads it. */
   public String deviceName;
   public final int rssi;
   public final BluetoothDevice device;

   public ScanDevice(ScanResult scanResult) {
      Intrinsics.checkNotNullParameter(scanResult, "scanResult");
      this.rssi = scanResult.getRssi();
      BluetoothDevice scannedDevice = scanResult.getDevice();
      Intrinsics.checkNotNullExpressionValue(scannedDevice, "getDevice(...)");
      this.device = scannedDevice;
      this.address = this.device.getAddress();
      ScanRecord record = scanResult.getScanRecord();
      // Without a scan record or its bytes, name and deviceName both stay null.
      if (record != null) {
         byte[] recordBytes = record.getBytes();
         if (recordBytes != null) {
            // One parse of the raw record fills both fields with the same string.
            this.name = this.deviceName = new BleCharacteristic(recordBytes).getDeviceName();
         }
      }
   }
}
