/*
 * Android GATT callback that drives one connection from link-up to a usable GattSession. A
 * successful connection starts coroutine-based setup on the main dispatcher, and an MTU change
 * starts service discovery. Service discovery then picks the Woo or WooLegacy profile, enables
 * notifications on its read characteristics and finds its write characteristic. Only after that
 * are a PacketReceiver and CharacteristicWriter created, stored on this callback and published as
 * a SuccessState. Every failure along the way goes to ConnectErrorHandler as a numbered error that
 * becomes an ErrorState.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import app.core.Checks;
import kotlinx.coroutines.flow.MutableStateFlow;
import flows.SignalFlow;
import io.sentry.Sentry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedDeque;
import app.dispatch.main.MainDispatcherHolder;
import scanning.ScopeFactory;
import util.PrimitiveHash;
import timber.log.Timber;
import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GattCallback extends BluetoothGattCallback {
   /**
    * Supplies the device and state flow for the success path and receives every numbered error.
    */
   public final ConnectErrorHandler connectCallback;
   /**
    * Null until onServicesDiscovered finds the write characteristic. Notifications arriving before
    * that are only logged and dropped.
    */
   public PacketReceiver receiver;
   public boolean stateFlag;
   public boolean servicesDiscovered;
   /** Set once the MTU has been asked for. */
   public boolean ready;
   /**
    * Null until the same point as receiver, so write acknowledgements before then are ignored.
    */
   public CharacteristicWriter writer;

   public GattCallback(ConnectErrorHandler connectCallback) {
      this.connectCallback = connectCallback;
   }

   @Override
   public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
      Intrinsics.checkNotNullParameter(gatt, "gatt");
      Intrinsics.checkNotNullParameter(characteristic, "characteristic");
      Intrinsics.checkNotNullParameter(value, "value");
      // Packets are appended to the receiver's deque before TRUE is offered on its signal flow, so
      // the bytes are already queued when the signal arrives.
      PacketReceiver packetReceiver = this.receiver;
      if (packetReceiver == null) {
         Timber.Forest.w("Received packet `" + value + "` while we have no receiver!");
      } else {
         ((ConcurrentLinkedDeque)packetReceiver.I).add(value);
         ((SignalFlow)packetReceiver.J).offer(Boolean.TRUE);
      }

   }

   @Override
   public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      Intrinsics.checkNotNullParameter(gatt, "gatt");
      Intrinsics.checkNotNullParameter(characteristic, "characteristic");
      PacketReceiver packetReceiver = this.receiver;
      if (packetReceiver == null) {
         Timber.Forest.w("Received packet `" + characteristic.getValue() + "` while we have no receiver!");
      } else {
         byte[] value = characteristic.getValue();
         Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
         ((ConcurrentLinkedDeque)packetReceiver.I).add(value);
         ((SignalFlow)packetReceiver.J).offer(Boolean.TRUE);
      }

   }

   @Override
   public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      Intrinsics.checkNotNullParameter(gatt, "gatt");
      Intrinsics.checkNotNullParameter(characteristic, "characteristic");
      // Status 0 is BluetoothGatt.GATT_SUCCESS. The writer waiting on responseQueue gets TRUE on
      // success; any other status is sent to Sentry and answered with FALSE.
      if (status == 0) {
         CharacteristicWriter currentWriter = this.writer;
         if (currentWriter != null) {
            currentWriter.responseQueue.offer(Boolean.TRUE);
         }
      } else {
         Sentry.captureMessage("onCharacteristicWrite failed: " + status);
         CharacteristicWriter currentWriter = this.writer;
         if (currentWriter != null) {
            currentWriter.responseQueue.offer(Boolean.FALSE);
         }
      }

   }

   @Override
   public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      final ConnectErrorHandler handler = this.connectCallback;
      // Only GATT_SUCCESS with newState 2, BluetoothProfile.STATE_CONNECTED, proceeds. Anything
      // else is reported as error 2, including an ordinary disconnect. For example, status 8 with
      // newState 0 reports "... Status: 8 newState: 0".
      if (status == 0 && newState == 2) {
         Timber.Forest.e("State change: success - Discovering services");
         // Follow-up setup runs in a coroutine on a fresh main-dispatcher scope. It is given both
         // the gatt and this callback.
         Checks.launch$default(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, null, new ConfigureGattCoroutine(gatt, this, null), 3);
      } else {
         Timber.Forest.e(PrimitiveHash.concat("Connection error 2: State change: Not connected. Status: ", status, " newState: ", newState));
         handler.reportError("Connection error 2: State change: Not connected. Status: " + status + " newState: " + newState);
      }

   }

   @Override
   public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
      Timber.Forest.e(HashUtils.concat("onMtuChanged: ", mtu));
      // Discovery is started whatever the MTU status is, so a failed MTU request still leads on to
      // onServicesDiscovered.
      Checks.launch$default(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, null, new DiscoverServicesAfterMtu(gatt, null), 3);
   }

   @Override
   public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      Intrinsics.checkNotNullParameter(gatt, "gatt");
      final ConnectErrorHandler handler = this.connectCallback;
      // A non-zero discovery status ends the attempt with error 3 before the service list is read.
      if (status != 0) {
         Timber.Forest.e("Connection error 3: Service discovered, but failed");
         handler.reportError("Connection error 3: Service discovered, but failed");
         return;
      }

      List services = gatt.getServices();
      // The device must expose at least three services. With two, for example, error 4 is reported
      // with "Size: 2".
      if (services.size() < 3) {
         Timber.Forest.e(HashUtils.concat("Connection error 4: Service discovery failed. list of services was smaller than 3. Size: ", services.size()));
         handler.reportError("Connection error 4: Service discovery failed. list of services was smaller than 3. Size: " + services.size());
         return;
      }

      // Prefer the current service layout, fall back to the legacy one
      GattProfile definition = GattProfile.Woo;
      if (gatt.getService(definition.getService()) == null) {
         definition = GattProfile.WooLegacy;
         if (gatt.getService(definition.getService()) == null) {
            definition = null;
         }
      }

      // definition is null only when neither the Woo nor the WooLegacy service UUID is present on
      // the device.
      if (definition == null) {
         Timber.Forest.e("Connection error 5: Service discovered, but unknown definition");
         handler.reportError("Connection error 5: Service discovered, but unknown definition");
         return;
      }

      // getService cannot return null here because the chosen definition's service was found just
      // above.
      List<BluetoothGattCharacteristic> characteristics = gatt.getService(definition.getService()).getCharacteristics();
      // A service with fewer than two characteristics ends the attempt with error 6.
      if (characteristics.size() < 2) {
         Timber.Forest.e(HashUtils.concat("Connection error 6: Service discovery failed. list of services was smaller than 3. Size: ", services.size()));
         handler.reportError("Connection error 6: Service discovery failed. list of services was smaller than 3. Size: " + services.size());
         return;
      }

      // Set before notifications are configured, so it stays true even if errors 7, 8 or 9 follow.
      this.servicesDiscovered = true;

      // Each read UUID needs a matching characteristic. The labelled continue moves to the next
      // UUID after the first match, and a UUID with no match falls through to error 8.
      readLoop:
      for (UUID uuid : definition.getReadCharacteristics()) {
         for (BluetoothGattCharacteristic characteristic : characteristics) {
            if (Intrinsics.areEqual(characteristic.getUuid(), uuid)) {
               // Enables notifications locally. When the profile names a read descriptor, the
               // device is also told to notify by writing the enable-notification value to that
               // descriptor.
               gatt.setCharacteristicNotification(characteristic, true);
               if (definition.getReadDescriptor() != null) {
                  BluetoothGattDescriptor descriptor = characteristic.getDescriptor(definition.getReadDescriptor());
                  // If the profile names a descriptor but the characteristic lacks it, error 7 is
                  // reported and setup stops.
                  if (descriptor == null) {
                     Timber.Forest.e("Connection error 7: Service discovered, but unknown descriptor");
                     handler.reportError("Connection error 7: Service discovered, but unknown descriptor");
                     return;
                  }

                  // API 33 added writeDescriptor(descriptor, value). Older releases need the value
                  // set on the descriptor first and then written.
                  if (Build.VERSION.SDK_INT >= 33) {
                     gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                  } else {
                     descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                     gatt.writeDescriptor(descriptor);
                  }
               }
               continue readLoop;
            }
         }

         Timber.Forest.e("Connection error 8: Service discovered, but read characteristic missing");
         handler.reportError("Connection error 8: Service discovered, but read characteristic missing");
         return;
      }

      // The first characteristic whose UUID equals the profile's write UUID completes the
      // connection. If none matches, the loop ends and error 9 is reported.
      for (BluetoothGattCharacteristic writeCharacteristic : characteristics) {
         if (Intrinsics.areEqual(writeCharacteristic.getUuid(), definition.getWriteCharacteristic())) {
            final PacketReceiver packetReceiver = new PacketReceiver();
            // The profile decides whether writes wait for a device response.
            final CharacteristicWriter characteristicWriter = new CharacteristicWriter(gatt, writeCharacteristic, definition.getWriteWithResponse());
            // Receiver and writer are stored before SuccessState is published, so notifications
            // and write acks arriving after success reach them.
            this.receiver = packetReceiver;
            this.writer = characteristicWriter;
            GattSession session = new GattSession(handler.device, gatt, packetReceiver, characteristicWriter);
            Timber.Tree log = Timber.Forest;
            log.i("Connect! success");
            // Same stateRef flow that ConnectErrorHandler writes errors into; success replaces
            // whatever state it held.
            Object state = handler.stateRef.element;
            if (state != null) {
               MutableStateFlow stateSource = (MutableStateFlow)state;
               SuccessState successState = new SuccessState(session);
               ((MutableStateFlow)stateSource).setValue(successState);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("state");
            }

            List gattServices = gatt.getServices();
            Intrinsics.checkNotNullExpressionValue(gattServices, "getServices(...)");
            // Pre-sizes the list to the number of services, or to 10 when the source is not a
            // Collection.
            Collection serviceUuids = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)gattServices, 10));
            Iterator iterator = ((Iterable)gattServices).iterator();

            while(iterator.hasNext()) {
               serviceUuids.add(((BluetoothGattService)iterator.next()).getUuid());
            }

            log.e("Services connected " + serviceUuids);
            return;
         }
      }

      Timber.Forest.e("Connection error 9: Service discovered, but write characteristic missing");
      handler.reportError("Connection error 9: Service discovered, but write characteristic missing");
   }
}
