/*
 * Acts as one Parcelable.Creator for seven types, chosen by a type code: 0 RichSavedState, 1
 * CalendarRange, 2 ServiceRecord, 3 Payload, 4 DeviceFilter, 5 ScanResultInfo, and any other value
 * ScanRecord. Most codes hand the parcel to that type's constructor. Code 4 reads the filter
 * fields here. newArray uses the same mapping, so a code must mean the same class in both methods.
 */
package app.richtext;

import android.bluetooth.BluetoothAdapter;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.datepicker.CalendarRange;

import payload.Payload;

import records.ServiceRecord;

import scanner.DeviceFilter;
import scanner.DeviceFilterBuilder;
import scanner.ScanRecord;
import scanner.ScanResultInfo;

public final class ParcelFactory implements Parcelable.Creator {
    public final int type;

    /**
     * Must equal the code the target class uses for its CREATOR; RichSavedState, for example,
     * passes 0.
     */
    public ParcelFactory(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new RichSavedState(parcel);
            case 1:
                return new CalendarRange(parcel);
            case 2:
                return new ServiceRecord(parcel);
            case 3:
                return new Payload(parcel);
            // Each optional field is preceded by an int flag where 1 means present. Reads must
            // follow exactly the order the fields were written in, or every later read shifts.
            case 4: {
                DeviceFilterBuilder builder = new DeviceFilterBuilder();
                if (parcel.readInt() == 1) {
                    builder.deviceName = parcel.readString();
                }
                if (parcel.readInt() == 1) {
                    String deviceAddress = parcel.readString();
                    // A null address is accepted. A malformed one throws IllegalArgumentException
                    // that names the address.
                    if (deviceAddress != null && !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
                        throw new IllegalArgumentException("invalid device address ".concat(deviceAddress));
                    }
                    builder.deviceAddress = deviceAddress;
                }
                if (parcel.readInt() == 1) {
                    ParcelUuid parcelUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    builder.serviceUuid = parcelUuid;
                    // The mask is reset here, so a uuid followed by a mask flag other than 1 keeps
                    // a null mask.
                    builder.serviceUuidMask = null;
                    if (parcel.readInt() == 1) {
                        ParcelUuid uuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        // readParcelable can return null, and a mask with no uuid is rejected.
                        if (uuidMask != null && parcelUuid == null) {
                            throw new IllegalArgumentException("uuid is null while uuidMask is not null!");
                        }
                        builder.serviceUuid = parcelUuid;
                        builder.serviceUuidMask = uuidMask;
                    }
                }
                if (parcel.readInt() == 1) {
                    ParcelUuid parcelUuid2 = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    if (parcel.readInt() == 1) {
                        // The array length is read as an int first, and the stored bytes must
                        // match that length.
                        byte[] serviceData = new byte[parcel.readInt()];
                        parcel.readByteArray(serviceData);
                        // Flag 0 means there is no data mask. Then the uuid must be non-null, or
                        // the read throws. With a mask, setServiceData receives all three values.
                        if (parcel.readInt() == 0) {
                            if (parcelUuid2 == null) {
                                throw new IllegalArgumentException("serviceDataUuid is null!");
                            }
                            builder.serviceDataUuid = parcelUuid2;
                            builder.serviceData = serviceData;
                            builder.serviceDataMask = null;
                        } else {
                            byte[] serviceDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(serviceDataMask);
                            builder.setServiceData(parcelUuid2, serviceData, serviceDataMask);
                        }
                    }
                }
                // The id is always read, even when no manufacturer data follows. It is kept only
                // when the data flag is 1.
                int manufacturerId = parcel.readInt();
                if (parcel.readInt() == 1) {
                    byte[] manufacturerData = new byte[parcel.readInt()];
                    parcel.readByteArray(manufacturerData);
                    if (parcel.readInt() == 0) {
                        // On the no-mask path, a negative id such as -1 throws.
                        if (manufacturerId < 0) {
                            throw new IllegalArgumentException("invalid manufacture id");
                        }
                        builder.manufacturerId = manufacturerId;
                        builder.manufacturerData = manufacturerData;
                        builder.manufacturerDataMask = null;
                    } else {
                        byte[] manufacturerDataMask = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerDataMask);
                        builder.setManufacturerData(manufacturerId, manufacturerData, manufacturerDataMask);
                    }
                }
                // The builder's fields go straight to the DeviceFilter constructor, in the
                // builder's field order.
                return new DeviceFilter(builder.deviceName, builder.deviceAddress, builder.serviceUuid, builder.serviceUuidMask, builder.serviceDataUuid, builder.serviceData, builder.serviceDataMask, builder.manufacturerId, builder.manufacturerData, builder.manufacturerDataMask);
            }
            case 5:
                return new ScanResultInfo(parcel);
            default:
                return new ScanRecord(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new RichSavedState[size];
            case 1:
                return new CalendarRange[size];
            case 2:
                return new ServiceRecord[size];
            case 3:
                return new Payload[size];
            case 4:
                return new DeviceFilter[size];
            case 5:
                return new ScanResultInfo[size];
            default:
                return new ScanRecord[size];
        }
    }
}
