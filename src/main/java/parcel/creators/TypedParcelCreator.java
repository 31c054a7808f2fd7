/*
 * Rebuilds one of 29 kinds of parcelable objects, or an unknown-kind fallback, from an Android
 * Parcel; the integer given at construction fixes the kind. createFromParcel switches on that
 * integer. Each numbered branch asks d_2.h1 for a bound, then reads one int header per field until
 * the parcel's data position reaches that bound. It routes each header's low 16 bits to a local
 * variable, passes the bound to d_2.U, and hands the collected values to a constructor. newArray
 * switches on the same integer, so arrays have the same class the matching branch builds. Any
 * field a parcel leaves out keeps the default set at the top of its branch.
 */
package parcel.creators;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.internal.a0_2;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import binder.BinderHelper;
import binder.BinderWrapper;
import connection.ConnectionOptions;
import fallback.UnknownParcel;
import maps.BinderParcel;
import maps.BitmapDescriptorParcel;
import maps.ByteArrayParcel;
import maps.CameraPositionParcel;
import maps.DoubleLatLngParcel;
import maps.FloatBinderParcel;
import maps.GroundOverlayParcel;
import maps.IntFloatPairParcel;
import maps.LatLngBoundsQuadParcel;
import maps.MarkerParcel;
import maps.PolygonParcel;
import maps.PolylineParcel;
import maps.StreetViewPanoramaParcel;
import maps.TileOverlayParcel;
import results.ConnectionParcel;
import results.IntentParcel;
import results.StatusParcel;
import results.StringListParcel;

/**
 * Creator shared by several parcelable types; {@code type} selects which one is read from the parcel.
 */
public final class TypedParcelCreator implements Parcelable.Creator
{

    /**
     * Selects the branch in both createFromParcel and newArray. Because it is final, one creator
     * instance always yields one kind of object. Values outside 0 to 28 fall to the default branch
     * of both switches and produce UnknownParcel.
     */
    public final int type;

    /**
     * No range check is made here. An out-of-range value such as 29 or -1 is stored as is and only
     * takes effect when a parcel is read, where it selects the UnknownParcel fallback.
     */
    public TypedParcelCreator(int type)
    {
        this.type = type;
    }

    /**
     * Every numbered branch repeats the same read loop with its own field table, so a change to
     * how headers or bounds are handled has to be made in each branch. Each branch returns from
     * inside its own block, so control never falls through into the next case.
     */
    @Override
    public final Object createFromParcel(Parcel source)
    {
        // Each case wraps its locals in braces because all case labels of a switch share one
        // scope. Without the braces, names reused across branches, such as size, header, value or
        // firstInt, would collide and the file would not compile.
        switch (type)
        {
            // Four int fields, numbered 1 to 4, become the four IntQuadParcel arguments in
            // field-number order. Each one stays 0 when the parcel does not carry it.
            case 0:
            {
                int value = 0;
                {
                    // The loop compares this value with dataPosition, so it acts as an absolute
                    // position in the parcel, not as a count of fields. The same value is later
                    // passed to d_2.U.
                    int size = d_2.h1(source);
                    int intWidth = 0;
                    int intCutHeight = 0;
                    int intHeight = 0;
                    // Fields may arrive in any order because each one is matched by its number,
                    // not by its position. If a number appears twice, the later value overwrites
                    // the earlier one in the local variable.
                    while (source.dataPosition() < size)
                    {
                        // The whole int is kept and passed to every d_2 call. Only the switch
                        // below looks at its low half.
                        int header = source.readInt();
                        // The char cast keeps the low 16 bits. For example, a header of 0x00080003
                        // becomes 3 and is stored as intCutHeight, while the full 0x00080003 still
                        // goes to d_2.L0.
                        switch ((char) header)
                        {
                            case 1:
                                value = d_2.L0(header, source);
                                break;
                            case 2:
                                intWidth = d_2.L0(header, source);
                                break;
                            case 3:
                                intCutHeight = d_2.L0(header, source);
                                break;
                            case 4:
                                intHeight = d_2.L0(header, source);
                                break;
                            // Field numbers with no case in this switch are handed to d_2.X0
                            // together with their header instead of being stored. Every branch
                            // below ends its switch the same way.
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    // Called once, after the loop has reached the bound and before the object is
                    // built. All numbered branches keep this order: bound first, then the field
                    // loop, then d_2.U, then the constructor.
                    d_2.U(size, source);
                    return new IntQuadParcel(value, intWidth, intCutHeight, intHeight);
                }
            }
            // Nine fields, numbered 1 to 9, are passed to WorkSourceRequestParcel in field-number
            // order, even though the locals are declared in a different order. Absent longs stay
            // 0, absent flags stay false, and absent object fields stay null, including workSource
            // here.
            case 1:
            {
                long firstLong = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                long secondLong = 0;
                WorkSource workSource = null;
                String firstText = null;
                String thirdText = null;
                int[] values = null;
                String secondText = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                firstLong = d_2.N0(header, source);
                                break;
                            case 2:
                                firstFlag = d_2.G0(header, source);
                                break;
                            case 3:
                                // WorkSource.CREATOR is passed so that the nested WorkSource is
                                // built by its own creator rather than by this class.
                                workSource = d_2.K(source, header, WorkSource.CREATOR);
                                break;
                            case 4:
                                firstText = d_2.L(header, source);
                                break;
                            case 5:
                                // Field 5 yields the int array. It stays null when the parcel does
                                // not carry field 5.
                                values = d_2.J(header, source);
                                break;
                            case 6:
                                secondFlag = d_2.G0(header, source);
                                break;
                            case 7:
                                secondText = d_2.L(header, source);
                                break;
                            case 8:
                                secondLong = d_2.N0(header, source);
                                break;
                            case 9:
                                thirdText = d_2.L(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new WorkSourceRequestParcel(firstLong, firstFlag, workSource, firstText, values, secondFlag, secondText, secondLong, thirdText);
                }
            }
            // Two int fields, 1 and 2, both defaulting to 0. IntPairParcel is also the element
            // type of the first list read in branch 3.
            case 2:
            {
                int first = 0;
                int second = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                first = d_2.L0(header, source);
                                break;
                            case 2:
                                second = d_2.L0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new IntPairParcel(first, second);
                }
            }
            // Two lists and two strings arrive as fields 1 to 4 and reach ListPairParcel in that
            // order. Either list remains null rather than empty when its field is absent.
            case 3:
            {
                ArrayList<IntPairParcel> pairs = null;
                String firstText = null;
                ArrayList<g_2> otherList = null;
                String secondText = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                // Each list is read with the element class's CREATOR, so the
                                // element type is fixed by the argument given here: IntPairParcel
                                // for field 1 and g_2 for field 3.
                                pairs = d_2.N(source, header, IntPairParcel.CREATOR);
                                break;
                            case 2:
                                firstText = d_2.L(header, source);
                                break;
                            case 3:
                                otherList = d_2.N(source, header, g_2.CREATOR);
                                break;
                            case 4:
                                secondText = d_2.L(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new ListPairParcel(pairs, firstText, otherList, secondText);
                }
            }
            // The two longs start at Long.MAX_VALUE and reason starts at 102, so an absent field 1
            // or 4 yields Long.MAX_VALUE rather than 0. Field 8 has no case. The constructor takes
            // extraValue (field 7) before workSource (field 6), so its argument order does not
            // follow field numbers.
            case 4:
            {
                long fastest = Long.MAX_VALUE;
                int priority = 0;
                int reason = 102;
                long mil = Long.MAX_VALUE;
                boolean hide = false;
                // Starts as an empty WorkSource, so this branch passes a non-null object when
                // field 6 is absent. Branch 1 instead passes null in the same situation.
                WorkSource workSource = new WorkSource();
                int extraValue = 0;
                zze details = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                mil = d_2.N0(header, source);
                                break;
                            case 2:
                                priority = d_2.L0(header, source);
                                break;
                            case 3:
                                reason = d_2.L0(header, source);
                                break;
                            case 4:
                                fastest = d_2.N0(header, source);
                                break;
                            case 5:
                                hide = d_2.G0(header, source);
                                break;
                            case 6:
                                workSource = d_2.K(source, header, WorkSource.CREATOR);
                                break;
                            case 7:
                                extraValue = d_2.L0(header, source);
                                break;
                            case 9:
                                details = d_2.K(source, header, zze.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new LocationRequestParcel(mil, priority, reason, fastest, hide, extraValue, workSource, details);
                }
            }
            // Reads a float array from field 1 and scalar values from fields 4 to 9; fields 2 and
            // 3 have no case. The constructor receives timestamp (field 6) before the
            // byte-narrowed error (field 7), and thirdValue (field 8) after it.
            case 5:
            {
                float[] array = null;
                float firstValue = 0;
                float secondValue = 0;
                float thirdValue = 0;
                long timestamp = 0;
                int error = 0;
                float accuracy = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                // The value returned here is used as the byte length of the
                                // field's payload. After createFloatArray, the position is set to
                                // start plus that length, so the loop resumes right after this
                                // field whatever the array read consumed. For example, start 200
                                // and length 20 resume at 220.
                                int s = d_2.O0(header, source);
                                int start = source.dataPosition();
                                if (s != 0)
                                {
                                    array = source.createFloatArray();
                                    source.setDataPosition(start + s);
                                }
                                else
                                {
                                    // A zero length leaves the array null and does not move the
                                    // position, because nothing is read in that case.
                                    array = null;
                                }
                                break;
                            case 4:
                                firstValue = d_2.I0(header, source);
                                break;
                            case 5:
                                secondValue = d_2.I0(header, source);
                                break;
                            case 6:
                                timestamp = d_2.N0(header, source);
                                break;
                            case 7:
                                // d_2.H0's result is assigned to byte variables in branch 24, so
                                // it is a byte. Here it is widened into an int, and the (byte)
                                // cast at construction narrows it back without changing its value.
                                error = d_2.H0(header, source);
                                break;
                            case 8:
                                thirdValue = d_2.I0(header, source);
                                break;
                            case 9:
                                accuracy = d_2.I0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    // The cast is needed because the int local cannot be passed where a byte
                    // parameter is expected. Since the value came from a byte, no bits are lost.
                    return new FloatArrayParcel(array, firstValue, secondValue, timestamp, (byte) error, thirdValue, accuracy);
                }
            }
            // Only fields 2 and 6 are recognised. Any other field number, including 1, goes to the
            // default handler, and an absent field leaves 0 or false.
            case 6:
            {
                long value = 0;
                boolean flag = false;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                value = d_2.N0(header, source);
                                break;
                            case 6:
                                flag = d_2.G0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new LongBooleanParcel(value, flag);
                }
            }
            // The list of zzek entries comes from field 1, the int from field 2 and the string
            // from field 4; field 3 has no case. The constructor takes them as value,
            // locationServiceId, clients, which is not field-number order.
            case 7:
            {
                int value = 0;
                String locationServiceId = null;
                ArrayList<zzek> clients = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                clients = d_2.N(source, header, zzek.CREATOR);
                                break;
                            case 2:
                                value = d_2.L0(header, source);
                                break;
                            case 4:
                                locationServiceId = d_2.L(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new ClientListParcel(value, locationServiceId, clients);
                }
            }
            // Builds the maps library's CameraPosition from target (2), zoom (3), tilt (4) and
            // bearing (5). Field 1 has no case. target stays null and the floats stay 0 if absent.
            case 8:
            {
                LatLng target = null;
                float zoom = 0;
                float tilt = 0;
                float bearing = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                target = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 3:
                                zoom = d_2.I0(header, source);
                                break;
                            case 4:
                                tilt = d_2.I0(header, source);
                                break;
                            case 5:
                                bearing = d_2.I0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new CameraPosition(target, zoom, tilt, bearing);
                }
            }
            // Fields 2 to 6 reach CameraPositionParcel in field-number order. The nested object in
            // field 6 has the class that branch 23 builds, and it is read with that class's
            // CREATOR.
            case 9:
            {
                BinderParcel binderParcel = null;

                float floatValue = 0;
                int firstInt = 0;
                int secondInt = 0;
                boolean flag = false;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                floatValue = d_2.I0(header, source);
                                break;
                            case 3:
                                firstInt = d_2.L0(header, source);
                                break;
                            case 4:
                                secondInt = d_2.L0(header, source);
                                break;
                            case 5:
                                flag = d_2.G0(header, source);
                                break;
                            case 6:
                                // Stays null when field 6 is absent; the constructor then receives
                                // null for it.
                                binderParcel = d_2.K(source, header, BinderParcel.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new CameraPositionParcel(floatValue, firstInt, secondInt, flag, binderParcel);
                }
            }
            // A nested CameraPositionParcel, the class branch 9 builds, comes from field 2, and a
            // double from field 3. The nested value is null when absent and the double is 0.
            case 10:
            {
                CameraPositionParcel positionParcel = null;
                double value = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                positionParcel = d_2.K(source, header, CameraPositionParcel.CREATOR);
                                break;
                            case 3:
                                // Eight is the number of bytes a Parcel uses for one double. It is
                                // passed to d_2.m1 just before the double is read straight from
                                // the parcel with readDouble.
                                d_2.m1(source, header, 8);
                                value = source.readDouble();
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new DoubleLatLngParcel(positionParcel, value);
                }
            }
            // Two ints come from fields 2 and 3 and a byte array from field 4. The constructor
            // takes them as firstInt, bytes, secondInt, so the byte array sits between the two
            // ints.
            case 11:
            {
                int firstInt = 0;
                byte[] bytes = null;
                int secondInt = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                firstInt = d_2.L0(header, source);
                                break;
                            case 3:
                                secondInt = d_2.L0(header, source);
                                break;
                            case 4:
                                // Uses the same length-and-reposition scheme as the float array in
                                // branch 5. A length of 0 leaves bytes null; otherwise the loop
                                // resumes at start plus the length.
                                int s = d_2.O0(header, source);
                                int start = source.dataPosition();
                                if (s != 0)
                                {
                                    bytes = source.createByteArray();
                                    source.setDataPosition(start + s);
                                }
                                else
                                {
                                    bytes = null;
                                }
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new ByteArrayParcel(firstInt, bytes, secondInt);
                }
            }
            // Four LatLng corners come from fields 2 to 5 and a LatLngBounds from field 6, all
            // read with the maps library's CREATOR fields. Each one that is absent is passed to
            // the constructor as null.
            case 12:
            {
                LatLng topLeft = null;
                LatLng topRight = null;
                LatLng bottomLeft = null;
                LatLng bottomRight = null;
                LatLngBounds bounds = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                topLeft = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 3:
                                topRight = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 4:
                                bottomLeft = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 5:
                                bottomRight = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 6:
                                bounds = d_2.K(source, header, LatLngBounds.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new LatLngBoundsQuadParcel(topLeft, topRight, bottomLeft, bottomRight, bounds);
                }
            }
            // An int from field 2, a raw binder from field 3 and a nullable Float from field 4.
            // The binder is not passed on as read; it is wrapped after the loop.
            case 13:
            {
                int kind = 0;
                Float floatValue = null;
                IBinder descriptor = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                kind = d_2.L0(header, source);
                                break;
                            case 3:
                                descriptor = d_2.K0(header, source);
                                break;
                            case 4:
                                // Uses a boxed Float, so an absent field 4 reaches the constructor
                                // as null instead of 0.0f. This lets the built object tell "not
                                // sent" apart from zero.
                                floatValue = d_2.J0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);

                    BitmapDescriptorParcel parcelableDescriptor = null;
                    // The binder is wrapped only when present. An absent field 3 passes null as
                    // the BitmapDescriptorParcel, instead of building a wrapper around null.
                    if (descriptor != null)
                    {
                        BinderWrapper wrapper = BinderHelper.wrap(descriptor);
                        parcelableDescriptor = (new BitmapDescriptorParcel(wrapper));
                    }

                    return new TileOverlayParcel(kind, parcelableDescriptor, floatValue);
                }
            }
            // All four values are boxed, so each absent field reaches IntFloatPairParcel as null
            // rather than 0. Fields 1 and 2 use d_2.M0 and fields 3 and 4 use d_2.J0.
            case 14:
            {
                Integer firstInt = null;
                Integer secondInt = null;
                Float firstFloat = null;
                Float secondFloat = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                firstInt = d_2.M0(header, source);
                                break;
                            case 2:
                                secondInt = d_2.M0(header, source);
                                break;
                            case 3:
                                firstFloat = d_2.J0(header, source);
                                break;
                            case 4:
                                secondFloat = d_2.J0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new IntFloatPairParcel(firstInt, secondInt, firstFloat, secondFloat);
                }
            }
            // The string id (2), the binder (3) and two ints (4, 5) go to the constructor in
            // field-number order. The binder is passed unwrapped, unlike in branch 13.
            case 15:
            {
                int firstInt = 0;
                int secondInt = 0;
                String id = null;
                IBinder tempBinder = null;

                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                id = d_2.L(header, source);
                                break;
                            case 3:
                                tempBinder = d_2.K0(header, source);
                                break;
                            case 4:
                                firstInt = d_2.L0(header, source);
                                break;
                            case 5:
                                secondInt = d_2.L0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new StreetViewPanoramaParcel(id, tempBinder, firstInt, secondInt);
                }
            }
            // Builds the maps library's LatLngBounds from field 2 (southwest) and field 3
            // (northeast). A field that is absent is passed as null.
            case 16:
            {
                LatLng southwest = null;
                LatLng northeast = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                southwest = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 3:
                                northeast = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);

                    return new LatLngBounds(southwest, northeast);
                }
            }
            // Builds a LatLng from two doubles in fields 2 and 3, each read the same way as the
            // double in branch 10. A parcel carrying neither field yields latitude 0 and longitude
            // 0.
            case 17:
            {
                double lat = 0;
                double lng = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                d_2.m1(source, header, 8);
                                lat = source.readDouble();
                                break;
                            case 3:
                                d_2.m1(source, header, 8);
                                lng = source.readDouble();
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new LatLng(lat, lng);
                }
            }
            // Reads nineteen values from fields 2 to 21; field 16 has no case. Most values default
            // to 0, false or null, but x starts at 1 and zoomLevel at 0.5F, so an absent field 14
            // or 12 yields those values instead of 0.
            case 18:
            {
                float zIndex = 0;
                boolean clickable = false;
                boolean fullBlur = false;
                boolean visible = false;
                LatLng latLng = null;
                String fullFadeTransitionTemplate = null;
                String reducedFadeTransitionTemplate = null;
                // Both binders in this branch, fields 5 and 18, are kept as raw IBinder values and
                // passed on without wrapping.
                IBinder bitmapDescriptor = null;
                float x = 1;
                float y = 0;
                IBinder boundsListParcel = null;
                float bearing = 0;
                float width = 0;
                float height = 0;
                float transparency = 0;
                int bright = 0;
                int dark = 0;
                float zoomLevel = 0.5F;
                String dynamicLayerId = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                latLng = d_2.K(source, header, LatLng.CREATOR);
                                break;
                            case 3:
                                fullFadeTransitionTemplate = d_2.L(header, source);
                                break;
                            case 4:
                                reducedFadeTransitionTemplate = d_2.L(header, source);
                                break;
                            case 5:
                                bitmapDescriptor = d_2.K0(header, source);
                                break;
                            case 6:
                                width = d_2.I0(header, source);
                                break;
                            case 7:
                                height = d_2.I0(header, source);
                                break;
                            case 8:
                                clickable = d_2.G0(header, source);
                                break;
                            case 9:
                                fullBlur = d_2.G0(header, source);
                                break;
                            case 10:
                                visible = d_2.G0(header, source);
                                break;
                            case 11:
                                zIndex = d_2.I0(header, source);
                                break;
                            case 12:
                                zoomLevel = d_2.I0(header, source);
                                break;
                            case 13:
                                bearing = d_2.I0(header, source);
                                break;
                            case 14:
                                x = d_2.I0(header, source);
                                break;
                            case 15:
                                y = d_2.I0(header, source);
                                break;
                            case 17:
                                bright = d_2.L0(header, source);
                                break;
                            case 18:
                                boundsListParcel = d_2.K0(header, source);
                                break;
                            case 19:
                                dark = d_2.L0(header, source);
                                break;
                            case 20:
                                dynamicLayerId = d_2.L(header, source);
                                break;
                            case 21:
                                transparency = d_2.I0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    // The arguments follow field-number order from 2 to 21, skipping 16. A field
                    // added here has to be placed in the call at the position its number implies.
                    return new GroundOverlayParcel(latLng,
                            fullFadeTransitionTemplate,
                            reducedFadeTransitionTemplate,
                            bitmapDescriptor,
                            width,
                            height,
                            clickable,
                            fullBlur,
                            visible,
                            zIndex,
                            zoomLevel,
                            bearing,
                            x,
                            y,
                            bright,
                            boundsListParcel,
                            dark,
                            dynamicLayerId,
                            transparency);
                }
            }
            // An int from field 2 and a boxed Float from field 3. An absent float reaches
            // FloatBinderParcel as null, not 0. This class is also the element type of the
            // stroke-pattern lists in branches 21 and 22.
            case 19:
            {
                int intValue = 0;
                Float floatValue = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                intValue = d_2.L0(header, source);
                                break;
                            case 3:
                                floatValue = d_2.J0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new FloatBinderParcel(intValue, floatValue);
                }
            }
            // Two ints from fields 2 and 3, plus a nested object from field 4 of the class branch
            // 15 builds. The nested object stays null when absent.
            case 20:
            {
                StreetViewPanoramaParcel streetViewPanoramaParcel = null;

                int firstInt = 0;
                int secondInt = 0;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                firstInt = d_2.L0(header, source);
                                break;
                            case 3:
                                secondInt = d_2.L0(header, source);
                                break;
                            case 4:
                                streetViewPanoramaParcel = d_2.K(source, header, StreetViewPanoramaParcel.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new MarkerParcel(firstInt, secondInt, streetViewPanoramaParcel);
                }
            }
            // Reads a polygon-like shape from fields 2 to 12. vertices and strokePattern stay null
            // when absent. points starts as an empty list, so it is never null.
            case 21:
            {
                ArrayList<LatLng> vertices = null;
                ArrayList points = new ArrayList<>();
                ArrayList<FloatBinderParcel> strokePattern = null;

                int holeArgbColor = 0;
                int digitWidthZoom = 0;
                int style = 0;

                float strokeWidth = 0;
                float strokeAlpha = 0;

                boolean clickable = false;
                boolean justifyText = false;
                boolean clip = false;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                vertices = d_2.N(source, header, LatLng.CREATOR);
                                break;
                            case 3:
                                // Unlike the array reads, a zero length has no else branch. points
                                // then keeps its initial empty list and the position is left
                                // untouched.
                                int s = d_2.O0(header, source);
                                int start = source.dataPosition();
                                if (s != 0)
                                {
                                    // readList appends into the existing points list. This class's
                                    // loader is supplied so that parcelable elements from this
                                    // application's classes can be instantiated.
                                    source.readList(points, TypedParcelCreator.class.getClassLoader());
                                    // Repositioning to start plus the length makes the loop
                                    // continue right after field 3, however much readList
                                    // consumed.
                                    source.setDataPosition(start + s);
                                }
                                break;
                            case 4:
                                strokeWidth = d_2.I0(header, source);
                                break;
                            case 5:
                                digitWidthZoom = d_2.L0(header, source);
                                break;
                            case 6:
                                holeArgbColor = d_2.L0(header, source);
                                break;
                            case 7:
                                strokeAlpha = d_2.I0(header, source);
                                break;
                            case 8:
                                clickable = d_2.G0(header, source);
                                break;
                            case 9:
                                justifyText = d_2.G0(header, source);
                                break;
                            case 10:
                                clip = d_2.G0(header, source);
                                break;
                            case 11:
                                style = d_2.L0(header, source);
                                break;
                            case 12:
                                strokePattern = d_2.N(source, header, FloatBinderParcel.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    // Arguments follow field-number order from 2 to 12. points is the only list
                    // argument here that cannot be null.
                    return new PolygonParcel(
                            vertices,
                            points,
                            strokeWidth,
                            digitWidthZoom,
                            holeArgbColor,
                            strokeAlpha,
                            clickable,
                            justifyText,
                            clip,
                            style,
                            strokePattern);
                }
            }
            // Reads a polyline-like shape from fields 2 to 13 and passes them in field-number
            // order. The lists and both caps stay null when absent. The caps are objects of the
            // class branch 13 builds.
            case 22:
            {
                ArrayList<LatLng> points = null;

                ArrayList<FloatBinderParcel> strokePattern = null;
                ArrayList<DoubleLatLngParcel> dots = null;

                float fillAlpha = 0;
                float strokeWidth = 0;

                int color = 0;
                int getTag = 0;

                boolean clickable = false;
                boolean visible = false;
                boolean geodesic = false;

                TileOverlayParcel startCap = null;
                TileOverlayParcel endCap = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                points = d_2.N(source, header, LatLng.CREATOR);
                                break;
                            case 3:
                                fillAlpha = d_2.I0(header, source);
                                break;
                            case 4:
                                color = d_2.L0(header, source);
                                break;
                            case 5:
                                strokeWidth = d_2.I0(header, source);
                                break;
                            case 6:
                                clickable = d_2.G0(header, source);
                                break;
                            case 7:
                                visible = d_2.G0(header, source);
                                break;
                            case 8:
                                geodesic = d_2.G0(header, source);
                                break;
                            case 9:
                                // Fields 9 and 10 are read with the same CREATOR, so startCap and
                                // endCap are distinguished only by their field numbers.
                                startCap = d_2.K(source, header, TileOverlayParcel.CREATOR);
                                break;
                            case 10:
                                endCap = d_2.K(source, header, TileOverlayParcel.CREATOR);
                                break;
                            case 11:
                                getTag = d_2.L0(header, source);
                                break;
                            case 12:
                                strokePattern = d_2.N(source, header, FloatBinderParcel.CREATOR);
                                break;
                            case 13:
                                dots = d_2.N(source, header, DoubleLatLngParcel.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new PolylineParcel(points,
                            fillAlpha,
                            color,
                            strokeWidth,
                            clickable,
                            visible,
                            geodesic,
                            startCap,
                            endCap,
                            getTag,
                            strokePattern,
                            dots);
                }
            }
            // A single raw binder from field 2, passed unwrapped to BinderParcel. It is null when
            // field 2 is absent.
            case 23:
            {
                IBinder untypedBinder = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                untypedBinder = d_2.K0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new BinderParcel(untypedBinder);
                }
            }
            // Builds GoogleMapOptions. Every byte option starts at -1, so an option the parcel
            // does not carry reaches the constructor as -1 rather than 0. liteMode and height
            // start at 0, and the object fields start at null. Fields 1, 13 and 22 have no case.
            case 24:
            {
                byte mapType = -1;
                byte zoomControlsEnabled = -1;
                byte compassEnabled = -1;
                byte scrollGesturesEnabled = -1;
                byte zoomGesturesEnabled = -1;
                byte tiltGesturesEnabled = -1;
                byte rotateGesturesEnabled = -1;
                byte zoomControlsEnabled2 = -1;
                byte scrollGesturesEnabled2 = -1;
                byte zoomGesturesEnabled2 = -1;
                byte tiltGesturesEnabled2 = -1;
                byte rotateGesturesEnabled2 = -1;
                int liteMode = 0;
                int height = 0;
                CameraPosition camera = null;
                Float minZoomPreference = null;
                Float maxZoomPreference = null;
                LatLngBounds latLngBoundsForCameraTarget = null;
                Integer backgroundColor = null;
                String locale = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 2:
                                // Field 2 fills zoomGesturesEnabled2, which is the first
                                // constructor argument. The names of the byte locals are used as
                                // they stand; the mapping from field number to argument position
                                // is set by this switch, not by the names.
                                zoomGesturesEnabled2 = d_2.H0(header, source);
                                break;
                            case 3:
                                mapType = d_2.H0(header, source);
                                break;
                            case 4:
                                liteMode = d_2.L0(header, source);
                                break;
                            case 5:
                                camera = d_2.K(source, header, CameraPosition.CREATOR);
                                break;
                            case 6:
                                compassEnabled = d_2.H0(header, source);
                                break;
                            case 7:
                                zoomControlsEnabled = d_2.H0(header, source);
                                break;
                            case 8:
                                scrollGesturesEnabled = d_2.H0(header, source);
                                break;
                            case 9:
                                zoomGesturesEnabled = d_2.H0(header, source);
                                break;
                            case 10:
                                tiltGesturesEnabled = d_2.H0(header, source);
                                break;
                            case 11:
                                rotateGesturesEnabled = d_2.H0(header, source);
                                break;
                            case 12:
                                scrollGesturesEnabled2 = d_2.H0(header, source);
                                break;
                            case 14:
                                tiltGesturesEnabled2 = d_2.H0(header, source);
                                break;
                            case 15:
                                rotateGesturesEnabled2 = d_2.H0(header, source);
                                break;
                            case 16:
                                minZoomPreference = d_2.J0(header, source);
                                break;
                            case 17:
                                maxZoomPreference = d_2.J0(header, source);
                                break;
                            case 18:
                                latLngBoundsForCameraTarget = d_2.K(source, header, LatLngBounds.CREATOR);
                                break;
                            case 19:
                                zoomControlsEnabled2 = d_2.H0(header, source);
                                break;
                            case 20:
                                backgroundColor = d_2.M0(header, source);
                                break;
                            case 21:
                                locale = d_2.L(header, source);
                                break;
                            case 23:
                                height = d_2.L0(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    // Arguments follow field-number order: 2 to 12, then 14 to 21, then 23.
                    // Inserting a field means placing it at the position its number implies.
                    return new GoogleMapOptions(zoomGesturesEnabled2,
                            mapType,
                            liteMode,
                            camera,
                            compassEnabled,
                            zoomControlsEnabled,
                            scrollGesturesEnabled,
                            zoomGesturesEnabled,
                            tiltGesturesEnabled,
                            rotateGesturesEnabled,
                            scrollGesturesEnabled2,
                            tiltGesturesEnabled2,
                            rotateGesturesEnabled2,
                            minZoomPreference,
                            maxZoomPreference,
                            latLngBoundsForCameraTarget,
                            zoomControlsEnabled2,
                            backgroundColor,
                            locale,
                            height);
                }
            }
            // Two ints from fields 1 and 2 and an Intent from field 3, read with Intent.CREATOR.
            // The Intent is null when absent.
            case 25:
            {
                int code = 0;
                int resultCode = 0;
                Intent intent = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                code = d_2.L0(header, source);
                                break;
                            case 2:
                                resultCode = d_2.L0(header, source);
                                break;
                            case 3:
                                intent = d_2.K(source, header, Intent.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new IntentParcel(code, resultCode, intent);
                }
            }
            // A string list from field 1 and a string from field 2, passed to StringListParcel in
            // that order.
            case 26:
            {
                ArrayList<String> strings = null;
                String creator = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                // Uses the same length-and-reposition scheme as the arrays in
                                // branches 5 and 11. A zero length leaves strings null, not empty.
                                int s = d_2.O0(header, source);
                                int start = source.dataPosition();
                                if (s != 0)
                                {
                                    strings = source.createStringArrayList();
                                    source.setDataPosition(start + s);
                                }
                                else
                                {
                                    strings = null;
                                }
                                break;
                            case 2:
                                creator = d_2.L(header, source);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new StringListParcel(strings, creator);
                }
            }
            // An int from field 1 and a nested a0_2 from field 2, read with its CREATOR. The
            // nested value stays null when absent.
            case 27:
            {
                int code = 0;
                a0_2 request = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                code = d_2.L0(header, source);
                                break;
                            case 2:
                                request = d_2.K(source, header, a0_2.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new StatusParcel(code, request);
                }
            }
            // An int from field 1 and two nested objects from fields 2 and 3, each read with its
            // own class's CREATOR. Each of the two objects is null when its field is absent.
            case 28:
            {
                int code = 0;
                ConnectionOptions options = null;
                b0_2 response = null;
                {
                    int size = d_2.h1(source);
                    while (source.dataPosition() < size)
                    {
                        int header = source.readInt();
                        switch ((char) header)
                        {
                            case 1:
                                code = d_2.L0(header, source);
                                break;
                            case 2:
                                options = d_2.K(source, header, ConnectionOptions.CREATOR);
                                break;
                            case 3:
                                response = d_2.K(source, header, b0_2.CREATOR);
                                break;
                            default:
                                d_2.X0(header, source);
                                break;
                        }
                    }
                    d_2.U(size, source);
                    return new ConnectionParcel(code, options, response);
                }
            }
            // For any type outside 0 to 28, nothing is read here: neither d_2.h1 nor d_2.U is
            // called. The parcel itself, at its current position, is handed to UnknownParcel.
            default:
                return new UnknownParcel(source);
        }
    }

    /**
     * Each numbered case returns an array of exactly the class the matching createFromParcel
     * branch constructs; for example, type 17 gives LatLng[] and type 24 gives GoogleMapOptions[].
     * Every slot starts as null. A negative size makes Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size)
    {
        switch (type)
        {
            case 0:
                return new IntQuadParcel[size];
            case 1:
                return new WorkSourceRequestParcel[size];
            case 2:
                return new IntPairParcel[size];
            case 3:
                return new ListPairParcel[size];
            case 4:
                return new LocationRequestParcel[size];
            case 5:
                return new FloatArrayParcel[size];
            case 6:
                return new LongBooleanParcel[size];
            case 7:
                return new ClientListParcel[size];
            case 8:
                return new CameraPosition[size];
            case 9:
                return new CameraPositionParcel[size];
            case 10:
                return new DoubleLatLngParcel[size];
            case 11:
                return new ByteArrayParcel[size];
            case 12:
                return new LatLngBoundsQuadParcel[size];
            case 13:
                return new TileOverlayParcel[size];
            case 14:
                return new IntFloatPairParcel[size];
            case 15:
                return new StreetViewPanoramaParcel[size];
            case 16:
                return new LatLngBounds[size];
            case 17:
                return new LatLng[size];
            case 18:
                return new GroundOverlayParcel[size];
            case 19:
                return new FloatBinderParcel[size];
            case 20:
                return new MarkerParcel[size];
            case 21:
                return new PolygonParcel[size];
            case 22:
                return new PolylineParcel[size];
            case 23:
                return new BinderParcel[size];
            case 24:
                return new GoogleMapOptions[size];
            case 25:
                return new IntentParcel[size];
            case 26:
                return new StringListParcel[size];
            case 27:
                return new StatusParcel[size];
            case 28:
                return new ConnectionParcel[size];
            // Matches the fallback of createFromParcel, so an out-of-range type still produces
            // arrays whose elements can hold UnknownParcel objects.
            default:
                return new UnknownParcel[size];
        }
    }
}
