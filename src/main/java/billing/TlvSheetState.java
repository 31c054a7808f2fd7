/*
 * One mutable object whose fields change meaning with mode: parsed image TLV data (mode 4), a
 * bottom or side sheet updater (modes 2 and 3), or a flag holder (mode 1). parseTlvInfo walks a
 * byte array and builds a mode-4 instance whose behavior holds the entry list. For sheets,
 * behavior holds the sheet behavior and callback holds a runnable, which scheduleUpdate posts
 * while posted is false. createTask passes behavior, posted and offset to a v0_2.
 */
package billing;

import android.view.View;

import com.google.android.gms.common.api.internal.v0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.signature.ApiFeature;

import common.Assertions;

import compat.WindowInsetsStore;

import io.runtime.mcumgr.exception.McuMgrException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import tlv.ImageTlvEntry;
import tlv.ImageTlvInfo;
import util.Endian;
import io.runtime.mcumgr.util.ByteUtil;

public final class TlvSheetState {

    // 1: flag holder, 2: bottom sheet, 3: side sheet, 4: parsed TLV data
    public int mode;
    public Object behavior;
    public boolean posted;
    public Object callback;
    public int offset;

    public TlvSheetState() {
        mode = 0;
        offset = 0;
    }

    /**
     * Parses either a 4-byte little-endian header (magic, then total length) followed by entries,
     * or, with isTrailer, bare entries running to the end of the array; any read past the array
     * throws McuMgrException.
     */
    public static TlvSheetState parseTlvInfo(byte[] image, int offset, boolean isTrailer) throws McuMgrException {
        ArrayList<ImageTlvEntry> tlvTypeList;
        int tlvTrailerOffsetEnd;
        ImageTlvInfo info;
        tlvTypeList = new ArrayList<>();
        if (isTrailer) {
            tlvTrailerOffsetEnd = image.length;
            info = null;
        } else {
            if (image.length - offset < 4) {
                throw new McuMgrException("The byte array is too short to be a McuMgrImageTlvInfo: length= " + image.length
                        + ", offset= " + offset + ", min size= 4");
            }
            info = new ImageTlvInfo();
            info.magic = (short) ByteUtil.byteArrayToUnsignedInt(image, offset, Endian.LITTLE, 2);
            short totalLength = (short) ByteUtil.byteArrayToUnsignedInt(image, offset + 2, Endian.LITTLE, 2);
            info.totalLength = totalLength;
            short magic = info.magic;
            // Only two magic values are accepted, and the total length counts from just after the
            // header: offset 0 with totalLength 40 ends the entries at byte 44.
            if (magic == 26887 || magic == 26888) {
                offset += 4;
                tlvTrailerOffsetEnd = totalLength + offset;
            } else {
                throw new McuMgrException("Wrong magic number, magic=" + ((int) info.magic));
            }
        }
        int position;
        short entryLength;
        // Each entry: 1 byte type, 1 byte padding, 2 bytes length, then the value
        for (position = offset; position + 4 < tlvTrailerOffsetEnd; position += entryLength + 4) {
            if (position + 4 > image.length) {
                throw new McuMgrException("The byte array is too short to be a McuMgrImageTlvTrailerEntry");
            }
            byte type = image[position];
            // The length is cast to short, so values of 0x8000 and above turn negative and are
            // rejected by the check below.
            entryLength = (short) ByteUtil.byteArrayToUnsignedInt(image, position + 2, Endian.LITTLE, 2);
            int valueStart = position + 4;
            if (entryLength < 0 || valueStart + entryLength > image.length) {
                throw new McuMgrException("The byte array is too short to be a McuMgrImageTlvTrailerEntry: length= " + image.length
                        + ", offset= " + position + ", entry length= " + entryLength);
            }
            tlvTypeList.add(new ImageTlvEntry(type, entryLength, Arrays.copyOfRange(image, valueStart, valueStart + entryLength)));
        }
        if (!isTrailer) {
            return new TlvSheetState(info, tlvTypeList);
        }
        // For a trailer, offset is position minus array length: 0 when the entries end exactly at
        // the array end, or down to -4 when trailing bytes were left unread.
        return new TlvSheetState(tlvTypeList, position - tlvTrailerOffsetEnd);

    }

    /**
     * Fails the assertion when callback is null, and the cast throws unless behavior holds an
     * ApiFeature array.
     */
    public final v0_2 createTask() {
        Assertions.check("execute parameter required", ((com.google.android.gms.common.api.internal.u_2) this.callback) != null);
        return new v0_2(this, (ApiFeature[]) this.behavior, this.posted, this.offset);
    }

    /**
     * Here callback holds the parsed header and offset holds its total length; posted is false
     * here and true for a trailer result, which tells the two apart.
     */
    public TlvSheetState(ImageTlvInfo info, ArrayList list) {
        mode = 4;
        posted = false;
        this.callback = info;
        this.behavior = list;
        this.offset = info.totalLength;
    }

    public TlvSheetState(ArrayList entries, int offset) {
        this.mode = 4;
        this.posted = true;
        this.callback = null;
        this.behavior = entries;
        this.offset = offset;
    }

    /**
     * variant is ignored, and behavior and callback stay null.
     */
    public TlvSheetState(int variant) {
        mode = 1;
        posted = true;
        offset = 0;
    }

    /**
     * Does nothing while the sheet's view reference is null or cleared. Otherwise it records
     * newOffset on every call but posts the callback only when posted is false, so repeated calls
     * post it once while posted stays true.
     */
    public final void scheduleUpdate(int newOffset) {
        switch (mode){
            case 2:
                if (((BottomSheetBehavior) behavior).U != null && ((BottomSheetBehavior) behavior).U.get() != null) {
                    offset = newOffset;
                    if (!posted) {
                        View view = (View) ((BottomSheetBehavior) behavior).U.get();
                        Runnable runnable = (Runnable) callback;
                        WeakHashMap weakHashMap = WindowInsetsStore.viewMap;
                        view.postOnAnimation(runnable);
                        posted = true;
                    }
                }
                break;
            default:
                if (((SideSheetBehavior)behavior).p != null && ((SideSheetBehavior)behavior).p.get() != null) {
                    offset = newOffset;
                    if (!posted) {
                        View view = (View) ((SideSheetBehavior)behavior).p.get();
                        Runnable runnable = (Runnable) callback;
                        WeakHashMap weakHashMap = WindowInsetsStore.viewMap;
                        view.postOnAnimation(runnable);
                        posted = true;
                    }
                }
                break;
        }
    }

    public TlvSheetState(SideSheetBehavior sideSheetBehavior) {
        mode = 3;
        behavior = sideSheetBehavior;
        callback = new androidx.activity.d_2(this, 14);
    }

    public TlvSheetState(BottomSheetBehavior bottomSheetBehavior) {
        mode = 2;
        behavior = bottomSheetBehavior;
        callback = new androidx.activity.i_2(this, 21);
    }

    /**
     * variant is ignored; the delegated constructor has already set mode to 2.
     */
    public TlvSheetState(BottomSheetBehavior bottomSheetBehavior, int variant) {
        this(bottomSheetBehavior);
        mode = 2;
    }
}
