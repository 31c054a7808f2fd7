/*
 * Adapts BLE scan callbacks to a DiscoveryListener. Each raw ScanResultInfo is wrapped in a
 * ScanDevice and kept only when filter.matches returns true for it, and the kept devices go to
 * onDiscovered. A batch is always reported as one list, even when empty, while a single result is
 * reported only when kept. A scan failure removes this callback from the scanner before onFailure
 * is sent.
 */
package app.bluetooth;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import util.PrimitiveHash;
import app.network.ErrorParser;
import com.zalbevio.woo.bluetooth.BleDeviceFilter;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BatchScanCallback extends ScanCallback {
  public final BleDeviceFilter filter;
  public final DiscoveryListener callback;
  public final BluetoothLeScannerCompat scanner;

  public BatchScanCallback(BluetoothLeScannerCompat scanner, BleDeviceFilter filter, DiscoveryListener callback) {
    super();
    Intrinsics.checkNotNullParameter(scanner, "scanner");
    this.scanner = scanner;
    this.filter = filter;
    this.callback = callback;
  }

  // A batch of scan results: report the devices that pass the filter.
  @Override
  public final void onBatchScanResults(List results) {
    Intrinsics.checkNotNullParameter(results, "results");
    List destination = new ArrayList();
    for (Object result : results) {
      no.nordicsemi.android.support.v18.scanner.ScanResult result2 = (no.nordicsemi.android.support.v18.scanner.ScanResult)result;
      ScanDevice scanDevice = new ScanDevice(result2);
      if (filter.matches(scanDevice)) {
        destination.add(scanDevice);
      }
    }
    // An empty batch still reaches onDiscovered. For example, 5 results all rejected log "Batch
    // (continue): 0 devices found" and then report an empty list.
    Timber.Forest.d(PrimitiveHash.concat("Batch (continue): ", destination.size(), " devices found"));
    DiscoveryListener observable = callback;
    observable.onDiscovered(destination);
  }

  // Scan failed: stop scanning and report the error code.
  @Override
  public final void onScanFailed(int errorCode) {
    // The scanner is told to stop this callback before the listener hears of the failure.
    scanner.stopScan(this);
    String error = "Scan failed with error: " + errorCode;
    callback.onFailure(error);
  }

  // A single scan result: report it if it passes the filter.
  @Override
  public final void onScanResult(int callbackType, no.nordicsemi.android.support.v18.scanner.ScanResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    ScanDevice scanDevice = new ScanDevice(result);
    if (filter.matches(scanDevice)) {
      // A kept single result is sent as a one-element list, so listeners handle batch and single
      // results the same way.
      List destination = ErrorParser.listOf(scanDevice);
      callback.onDiscovered(destination);
    }
  }
}
