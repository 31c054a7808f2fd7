/*
 * Lists two GATT layouts a device may use. Each names, as UUID strings, a service, the
 * characteristics to read, an optional read descriptor and the characteristic to write to, plus
 * whether writes expect a response. The getters parse the strings on every call, so each call
 * returns new UUID objects.
 */
package app.bluetooth;

import app.network.ErrorParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

public enum GattProfile {
  WooLegacy("01000000-0000-0000-0000-000000000080", ErrorParser.listOfArray(new String[]{"02000000-0000-0000-0000-000000000080", "07000000-0000-0000-0000-000000000080", "08000000-0000-0000-0000-000000000080", "09000000-0000-0000-0000-000000000080"}), null, "04000000-0000-0000-0000-000000000080", true),
  /**
   * WooLegacy passes null for the descriptor, reads four characteristics and writes with response;
   * Woo reads one characteristic, has a descriptor and writes without response.
   */
  Woo("00000001-0000-0000-0000-000000000080", ErrorParser.listOf("00000003-0000-0000-0000-000000000080"), "00002902-0000-1000-8000-00805f9b34fb", "00000002-0000-0000-0000-000000000080", false);

  private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static final GattProfileCompanion Companion = new GattProfileCompanion();

  private final String service;

  private final List<String> readCharacteristics;

  private final String readDescriptor;

  private final String writeCharacteristic;

  private final boolean writeWithResponse;

  private GattProfile(String service, List<String> readCharacteristics, String readDescriptior, String writeCharacteristic, boolean writeWithResponse) {
    this.service = service;
    this.readCharacteristics = readCharacteristics;
    this.readDescriptor = readDescriptior;
    this.writeCharacteristic = writeCharacteristic;
    this.writeWithResponse = writeWithResponse;
  }

  public static kotlin.enums.EnumEntries getEntries() { return entries; }

  public final List<UUID> getReadCharacteristics() {
    Iterable<String> iterable = readCharacteristics;
    // The helper only sets the initial capacity; the list still grows as needed.
    ArrayList<UUID> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (String str : iterable) {
      // UUID.fromString throws IllegalArgumentException on a malformed string, so a bad constant
      // fails on the first call to a getter, not when the enum is built.
      UUID uUID = UUID.fromString(str);
      destination.add(uUID);
    }
    return destination;
  }

  public final UUID getReadDescriptor() {
    String descriptor = readDescriptor;
    // Returns null when the layout has no descriptor, which is the case for WooLegacy.
    return (descriptor != null) ? UUID.fromString(descriptor) : null;
  }

  public final UUID getService() {
    UUID uUID = UUID.fromString(service);
    Intrinsics.checkNotNullExpressionValue(uUID, "fromString(...)");
    return uUID;
  }

  public final UUID getWriteCharacteristic() {
    UUID uUID = UUID.fromString(writeCharacteristic);
    Intrinsics.checkNotNullExpressionValue(uUID, "fromString(...)");
    return uUID;
  }

  public final boolean getWriteWithResponse() {
    return writeWithResponse;
  }
}
