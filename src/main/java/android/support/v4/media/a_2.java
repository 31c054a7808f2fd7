/*
 * Rebuilds parcelled objects for many unrelated types from one Parcelable.Creator, where the type
 * field chosen at construction picks both the reader in createFromParcel and the array type in
 * newArray. Most branches hand the Parcel to the target type's own Parcel constructor. A few read
 * the fields here: a framework MediaDescription converted to MediaDescriptionCompat, an
 * IntentSenderRequest, a StringMapRecord and, in the default branch, a ComponentSizeMetrics. The
 * two switches must keep the same numbering, so that each array type matches the objects its index
 * produces.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.u0_2;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.y0_2;
import androidx.navigation.h_2;
import androidx.versionedparcelable.ParcelImpl;

import app.core.Checks;

import app.db.tasks.TaskRecord;

import app.ui.animation.AnimationState;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import lists.ListItemState;
import lists.ListLayoutState;
import lists.ListScrollState;

import metrics.ComponentSizeMetrics;
import metrics.CornerMode;
import metrics.FitMode;
import metrics.GuideMode;
import metrics.MetricsResult;
import metrics.ResizeMode;
import metrics.ShapeMode;

import records.StringMapRecord;

import users.SelectUserFragment;

import widgets.WidgetState;

public final class a_2 implements Parcelable.Creator {
    /** Selects which Parcelable type this creator reads and allocates. */
    public final int type;

    /**
     * The value is fixed for the life of the creator; any value outside 0 to 28, negative ones
     * included, falls to the default branches and produces ComponentSizeMetrics objects and
     * arrays.
     */
    public a_2(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ComponentSizeMetrics componentSizeMetrics;
        // Each branch must read the Parcel in exactly the order the matching writer wrote it,
        // because Parcel values carry no field names and a skipped or extra read shifts every
        // later value.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The framework MediaDescription is unparcelled first and then copied field by
                // field into the compat type; a null result makes this branch return null.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle bundle = mediaDescription.getExtras();
                    Uri uri = null;
                    if (bundle != null) {
                        // The class loader must be set before getParcelable, otherwise the Uri
                        // stored in the extras cannot be unparcelled.
                        bundle.setClassLoader(c_2.class.getClassLoader());
                        uri = (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (uri != null) {
                        // A compat media URI travels inside the extras. If the extras hold only
                        // that URI and the null-bundle marker, size is 2 and the compat object
                        // gets null extras. Otherwise both marker keys are removed, so callers see
                        // only their own extras.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                            bundle = null;
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // The URI from the extras takes precedence, and the framework's own
                    // getMediaUri is used only when the extras carried none.
                    Uri mediaUri = uri != null ? uri : mediaDescription.getMediaUri();
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, mediaUri);
                    // The source framework object is kept on the compat object, so it does not
                    // have to be rebuilt later.
                    mediaDescriptionCompat.M = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int is read before the float, matching the order this type is written in.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 6:
                // Passing null to readParcelable makes it use the default class loader for the
                // wrapped token.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 7:
                return new ParcelableVolumeInfo(parcel);
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new SelectUserFragment(parcel);
            case 10:
                return new ActivityResult(parcel);
            case 11:
                Checks.checkNotNullParameter(parcel, "inParcel");
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required and is checked, while the Intent read next may be
                // null; the two trailing ints follow in written order.
                Checks.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                return new n_2(parcel);
            case 13:
                return new u0_2(parcel);
            case 14:
                return new WidgetState(parcel);
            case 15:
                return new androidx.fragment.app.b_2(parcel);
            case 16:
                return new androidx.fragment.app.c_2(parcel);
            case 17:
                return new t0_2(parcel);
            case 18:
                return new y0_2(parcel);
            case 19:
                return new b1_2(parcel);
            case 20:
                return new h_2(parcel);
            case 21:
                return new ListScrollState(parcel);
            case 22:
                return new ListItemState(parcel);
            case 23:
                return new ListLayoutState(parcel);
            case 24:
                return new AnimationState(parcel);
            case 25:
                return new ParcelImpl(parcel);
            case 26:
                // The layout is a non-null name string, a pair count, then that many non-null key
                // and value strings.
                String readString = parcel.readString();
                Checks.checkNotNull(readString);
                int readInt = parcel.readInt();
                // A count of 0 yields an empty map; a negative count makes the LinkedHashMap
                // constructor throw IllegalArgumentException before any pair is read.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i < readInt; i++) {
                    String readString2 = parcel.readString();
                    Checks.checkNotNull(readString2);
                    String readString3 = parcel.readString();
                    Checks.checkNotNull(readString3);
                    // The insertion order of the parcel is kept, and a repeated key keeps its
                    // first position but takes the later value.
                    linkedHashMap.put(readString2, readString3);
                }
                return new StringMapRecord(readString, linkedHashMap);
            case 27:
                return new TaskRecord(parcel);
            case 28:
                Checks.checkNotNullParameter(parcel, "in");
                return new MetricsResult(parcel);
            default:
                // Every type value not matched above reaches this branch, which decodes a
                // ComponentSizeMetrics from a long fixed sequence of fields.
                Checks.checkNotNullParameter(parcel, "parcel");
                // Booleans are stored as ints, and any nonzero value reads as true.
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                // Enums travel as their constant names; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null string makes it throw NullPointerException.
                ShapeMode shapeMode = ShapeMode.valueOf(parcel.readString());
                CornerMode cornerMode = CornerMode.valueOf(parcel.readString());
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                GuideMode guideMode = GuideMode.valueOf(parcel.readString());
                FitMode fitMode = FitMode.valueOf(parcel.readString());
                boolean flag3 = parcel.readInt() != 0;
                boolean flag4 = parcel.readInt() != 0;
                boolean flag5 = parcel.readInt() != 0;
                int readInt2 = parcel.readInt();
                boolean flag6 = parcel.readInt() != 0;
                boolean flag7 = parcel.readInt() != 0;
                boolean flag8 = parcel.readInt() != 0;
                int readInt3 = parcel.readInt();
                float readFloat4 = parcel.readFloat();
                boolean flag9 = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                float readFloat5 = parcel.readFloat();
                int readInt6 = parcel.readInt();
                float readFloat6 = parcel.readFloat();
                float readFloat7 = parcel.readFloat();
                float readFloat8 = parcel.readFloat();
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                float readFloat9 = parcel.readFloat();
                int readInt9 = parcel.readInt();
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                int readInt14 = parcel.readInt();
                int readInt15 = parcel.readInt();
                int readInt16 = parcel.readInt();
                CharSequence charSequenceCreatorFromParcel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int readInt18 = parcel.readInt();
                // Optional ints use a presence int followed by the value. For example, 1 then 42
                // yields Integer 42, while 0 yields null and the next field starts right after it,
                // with no second int consumed.
                Integer optionalInt1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The Uri and the Rect below are both unparcelled with the class loader of
                // ComponentSizeMetrics.
                Uri readUri = (Uri) parcel.readParcelable(ComponentSizeMetrics.class.getClassLoader());
                Bitmap.CompressFormat compressFormatValueOf = Bitmap.CompressFormat.valueOf(parcel.readString());
                int readInt19 = parcel.readInt();
                int readInt20 = parcel.readInt();
                int readInt21 = parcel.readInt();
                ResizeMode resizeMode = ResizeMode.valueOf(parcel.readString());
                boolean flag10 = parcel.readInt() != 0;
                Rect rect = (Rect) parcel.readParcelable(ComponentSizeMetrics.class.getClassLoader());
                int readInt22 = parcel.readInt();
                boolean flag11 = parcel.readInt() != 0;
                boolean flag12 = parcel.readInt() != 0;
                boolean flag13 = parcel.readInt() != 0;
                int readInt23 = parcel.readInt();
                boolean flag14 = parcel.readInt() != 0;
                boolean flag15 = parcel.readInt() != 0;
                CharSequence charSequenceCreatorFromParcel2 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int readInt24 = parcel.readInt();
                boolean flag16 = parcel.readInt() != 0;
                boolean flag17 = parcel.readInt() != 0;
                String string = parcel.readString();
                // createStringArrayList returns the list in its written order, or null when a null
                // list was written.
                ArrayList<String> stringArrayList = parcel.createStringArrayList();
                float readFloat10 = parcel.readFloat();
                int readInt25 = parcel.readInt();
                String string2 = parcel.readString();
                int readInt26 = parcel.readInt();
                Integer optionalInt2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalInt3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalInt4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer optionalInt5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                componentSizeMetrics = new ComponentSizeMetrics(flag1, flag2, shapeMode, cornerMode, readFloat, readFloat2, readFloat3, guideMode, fitMode, flag3, flag4, flag5, readInt2, flag6, flag7, flag8, readInt3, readFloat4, flag9, readInt4, readInt5, readFloat5, readInt6, readFloat6, readFloat7, readFloat8, readInt7, readInt8, readFloat9, readInt9, readInt10, readInt11, readInt12, readInt13, readInt14, readInt15, readInt16, charSequenceCreatorFromParcel, readInt18, optionalInt1, readUri, compressFormatValueOf, readInt19, readInt20, readInt21, resizeMode, flag10, rect, readInt22, flag11, flag12, flag13, readInt23, flag14, flag15, charSequenceCreatorFromParcel2, readInt24, flag16, flag17, string, stringArrayList, readFloat10, readInt25, string2, readInt26, optionalInt2, optionalInt3, optionalInt4, optionalInt5);
                break;
        }
        // Only the default branch reaches this return; every other case returns directly from
        // inside the switch.
        return componentSizeMetrics;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array type per index mirrors createFromParcel, and size is passed straight to the
        // array allocation.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new SelectUserFragment[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new n_2[size];
            case 13:
                return new u0_2[size];
            case 14:
                return new WidgetState[size];
            case 15:
                return new androidx.fragment.app.b_2[size];
            case 16:
                return new androidx.fragment.app.c_2[size];
            case 17:
                return new t0_2[size];
            case 18:
                return new y0_2[size];
            case 19:
                return new b1_2[size];
            case 20:
                return new h_2[size];
            case 21:
                return new ListScrollState[size];
            case 22:
                return new ListItemState[size];
            case 23:
                return new ListLayoutState[size];
            case 24:
                return new AnimationState[size];
            case 25:
                return new ParcelImpl[size];
            case 26:
                return new StringMapRecord[size];
            case 27:
                return new TaskRecord[size];
            case 28:
                return new MetricsResult[size];
            // This matches the default reader, so unmatched type values produce
            // ComponentSizeMetrics arrays.
            default:
                return new ComponentSizeMetrics[size];
        }
    }
}
