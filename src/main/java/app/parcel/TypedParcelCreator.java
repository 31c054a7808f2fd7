package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.a0_2;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.common.internal.k_2;
import com.google.android.gms.common.internal.l0_2;
import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.common.internal.t;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import connection.ConnectionOptions;
import connection.ScopeInfo;
import creators.ElapsedClock;
import creators.FlagSet;
import parcel.creators.IntQuadParcel;
import creators.ItemList;
import creators.ListHolder;
import creators.RangeInfo;
import creators.ResultHolder;
import creators.StatusResult;
import holder.BinderHolder;
import holder.IntentHolder;
import profile.ProfileData;
import profile.ProfileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator that builds one of several parcelable types, chosen by the type index given at construction.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    public static void writeToParcel(k_2 request, Parcel parcel, int flags) {
        int start = e_2.Y0(20293, parcel);
        e_2.N0(parcel, 1, request.E);
        e_2.N0(parcel, 2, request.F);
        e_2.N0(parcel, 3, request.G);
        e_2.S0(parcel, 4, request.H);
        e_2.M0(parcel, 5, request.I);
        e_2.T0(parcel, 6, request.J, flags);
        e_2.I0(parcel, 7, request.K);
        e_2.R0(parcel, 8, request.L, flags);
        e_2.T0(parcel, 10, request.M, flags);
        e_2.T0(parcel, 11, request.N, flags);
        e_2.H0(parcel, 12, request.O);
        e_2.N0(parcel, 13, request.P);
        e_2.H0(parcel, 14, request.Q);
        e_2.S0(parcel, 15, request.R);
        e_2.a1(start, parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ParcelPayload(parcel);

            default: {
                int end = d_2.h1(parcel);
                ArrayList items = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        items = d_2.N(parcel, readInt, IntQuadParcel.CREATOR);
                    } else if (c != 2) {
                        d_2.X0(readInt, parcel);
                    } else {
                        value = d_2.L0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new ItemList(value, items);
            }

            case 2:
                return new ProfileData(parcel);

            case 3:
                return new ProfileInfo(parcel);

            case 4: {
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uri = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopes = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField8 = 0;
                int end = d_2.h1(parcel);
                for (int dataPosition = parcel.dataPosition(); dataPosition < end; dataPosition = parcel.dataPosition()) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = d_2.L0(readInt, parcel);
                            break;
                        case 2:
                            stringField2 = d_2.L(readInt, parcel);
                            break;
                        case 3:
                            stringField3 = d_2.L(readInt, parcel);
                            break;
                        case 4:
                            stringField4 = d_2.L(readInt, parcel);
                            break;
                        case 5:
                            stringField5 = d_2.L(readInt, parcel);
                            break;
                        case 6:
                            uri = (Uri) d_2.K(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = d_2.L(readInt, parcel);
                            break;
                        case '\b':
                            longField8 = d_2.N0(readInt, parcel);
                            break;
                        case '\t':
                            stringField9 = d_2.L(readInt, parcel);
                            break;
                        case '\n':
                            scopes = d_2.N(parcel, readInt, Scope.CREATOR);
                            break;
                        case '\u000b':
                            stringField11 = d_2.L(readInt, parcel);
                            break;
                        case '\f':
                            stringField12 = d_2.L(readInt, parcel);
                            break;
                        default:
                            d_2.X0(readInt, parcel);
                            break;
                    }
                }
                d_2.U(end, parcel);
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }

            case 5: {
                int end = d_2.h1(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        d_2.X0(readInt, parcel);
                    } else {
                        intent = (Intent) d_2.K(parcel, readInt, Intent.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new IntentHolder(intent);
            }

            case 6:
                return new BinderHolder(parcel.readStrongBinder());

            case 7: {
                int intField1 = 0;
                String stringField2 = null;
                int end = d_2.h1(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c != 2) {
                        d_2.X0(readInt, parcel);
                    } else {
                        stringField2 = d_2.L(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new Scope(intField1, stringField2);
            }

            case 8: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                ConnectionOptions connectionOptions = null;
                PendingIntent pendingIntent = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        stringField2 = d_2.L(readInt, parcel);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) d_2.K(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        d_2.X0(readInt, parcel);
                    } else {
                        connectionOptions = (ConnectionOptions) d_2.K(parcel, readInt, ConnectionOptions.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new Status(intField1, stringField2, pendingIntent, connectionOptions);
            }

            case 9: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c != 2) {
                        d_2.X0(readInt, parcel);
                    } else {
                        stringField2 = d_2.L(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new g_2(intField1, stringField2);
            }

            case 10: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c != 2) {
                        d_2.X0(readInt, parcel);
                    } else {
                        invocations = d_2.N(parcel, readInt, r_2.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new u_2(intField1, invocations);
            }

            case 11: {
                int end = d_2.h1(parcel);
                long longField4 = 0;
                String stringField6 = null;
                String stringField7 = null;
                long longField5 = 0;
                int intField9 = -1;
                int intField3 = 0;
                int intField8 = 0;
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = d_2.L0(readInt, parcel);
                            break;
                        case 2:
                            intField2 = d_2.L0(readInt, parcel);
                            break;
                        case 3:
                            intField3 = d_2.L0(readInt, parcel);
                            break;
                        case 4:
                            longField4 = d_2.N0(readInt, parcel);
                            break;
                        case 5:
                            longField5 = d_2.N0(readInt, parcel);
                            break;
                        case 6:
                            stringField6 = d_2.L(readInt, parcel);
                            break;
                        case 7:
                            stringField7 = d_2.L(readInt, parcel);
                            break;
                        case '\b':
                            intField8 = d_2.L0(readInt, parcel);
                            break;
                        case '\t':
                            intField9 = d_2.L0(readInt, parcel);
                            break;
                        default:
                            d_2.X0(readInt, parcel);
                            break;
                    }
                }
                d_2.U(end, parcel);
                return new r_2(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }

            case 12: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                int intField3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        account = (Account) d_2.K(parcel, readInt, Account.CREATOR);
                    } else if (c == 3) {
                        intField3 = d_2.L0(readInt, parcel);
                    } else if (c != 4) {
                        d_2.X0(readInt, parcel);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) d_2.K(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new a0_2(intField1, account, intField3, googleSignInAccount);
            }

            case 13: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                boolean boolField5 = false;
                ConnectionOptions connectionOptions = null;
                IBinder binder = null;
                boolean boolField4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        binder = d_2.K0(readInt, parcel);
                    } else if (c == 3) {
                        connectionOptions = (ConnectionOptions) d_2.K(parcel, readInt, ConnectionOptions.CREATOR);
                    } else if (c == 4) {
                        boolField4 = d_2.G0(readInt, parcel);
                    } else if (c != 5) {
                        d_2.X0(readInt, parcel);
                    } else {
                        boolField5 = d_2.G0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new b0_2(intField1, binder, connectionOptions, boolField4, boolField5);
            }

            case 14: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        boolField2 = d_2.G0(readInt, parcel);
                    } else if (c == 3) {
                        boolField3 = d_2.G0(readInt, parcel);
                    } else if (c == 4) {
                        intField4 = d_2.L0(readInt, parcel);
                    } else if (c != 5) {
                        d_2.X0(readInt, parcel);
                    } else {
                        intField5 = d_2.L0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new t(intField1, boolField2, boolField3, intField4, intField5);
            }

            case 15: {
                int end = d_2.h1(parcel);
                Bundle bundle = null;
                ScopeInfo[] scopeInfos = null;
                int intField3 = 0;
                j_2 validationParams = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundle = d_2.E(readInt, parcel);
                    } else if (c == 2) {
                        scopeInfos = (ScopeInfo[]) d_2.M(parcel, readInt, ScopeInfo.CREATOR);
                    } else if (c == 3) {
                        intField3 = d_2.L0(readInt, parcel);
                    } else if (c != 4) {
                        d_2.X0(readInt, parcel);
                    } else {
                        validationParams = (j_2) d_2.K(parcel, readInt, j_2.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new l0_2(bundle, scopeInfos, intField3, validationParams);
            }

            case 16: {
                int end = d_2.h1(parcel);
                int intField5 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                t fetchAllContinuation = null;
                int[] intArray4 = null;
                int[] intArray6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            fetchAllContinuation = (t) d_2.K(parcel, readInt, t.CREATOR);
                            break;
                        case 2:
                            boolField2 = d_2.G0(readInt, parcel);
                            break;
                        case 3:
                            boolField3 = d_2.G0(readInt, parcel);
                            break;
                        case 4:
                            intArray4 = d_2.J(readInt, parcel);
                            break;
                        case 5:
                            intField5 = d_2.L0(readInt, parcel);
                            break;
                        case 6:
                            intArray6 = d_2.J(readInt, parcel);
                            break;
                        default:
                            d_2.X0(readInt, parcel);
                            break;
                    }
                }
                d_2.U(end, parcel);
                return new j_2(fetchAllContinuation, boolField2, boolField3, intArray4, intField5, intArray6);
            }

            case 17: {
                int end = d_2.h1(parcel);
                Scope[] scopes = k_2.S;
                Bundle bundle = new Bundle();
                ScopeInfo[] scopeInfoField10 = k_2.T;
                ScopeInfo[] scopeInfoField11 = scopeInfoField10;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                boolean boolField12 = false;
                int intField13 = 0;
                boolean boolField14 = false;
                String stringField4 = null;
                IBinder binder = null;
                Account account = null;
                String stringField15 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = d_2.L0(readInt, parcel);
                            break;
                        case 2:
                            intField2 = d_2.L0(readInt, parcel);
                            break;
                        case 3:
                            intField3 = d_2.L0(readInt, parcel);
                            break;
                        case 4:
                            stringField4 = d_2.L(readInt, parcel);
                            break;
                        case 5:
                            binder = d_2.K0(readInt, parcel);
                            break;
                        case 6:
                            scopes = (Scope[]) d_2.M(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = d_2.E(readInt, parcel);
                            break;
                        case '\b':
                            account = (Account) d_2.K(parcel, readInt, Account.CREATOR);
                            break;
                        case '\n':
                            scopeInfoField10 = (ScopeInfo[]) d_2.M(parcel, readInt, ScopeInfo.CREATOR);
                            break;
                        case 11:
                            scopeInfoField11 = (ScopeInfo[]) d_2.M(parcel, readInt, ScopeInfo.CREATOR);
                            break;
                        case '\f':
                            boolField12 = d_2.G0(readInt, parcel);
                            break;
                        case '\r':
                            intField13 = d_2.L0(readInt, parcel);
                            break;
                        case 14:
                            boolField14 = d_2.G0(readInt, parcel);
                            break;
                        case 15:
                            stringField15 = d_2.L(readInt, parcel);
                            break;
                        default:
                            d_2.X0(readInt, parcel);
                            break;
                    }
                }
                d_2.U(end, parcel);
                return new k_2(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, scopeInfoField10, scopeInfoField11, boolField12, intField13, boolField14, stringField15);
            }

            case 18: {
                int end = d_2.h1(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField4 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        intField2 = d_2.L0(readInt, parcel);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) d_2.K(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        d_2.X0(readInt, parcel);
                    } else {
                        stringField4 = d_2.L(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new ConnectionOptions(intField1, intField2, pendingIntent, stringField4);
            }

            case 19: {
                int end = d_2.h1(parcel);
                String stringField1 = null;
                int intField2 = 0;
                long longField3 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = d_2.L(readInt, parcel);
                    } else if (c == 2) {
                        intField2 = d_2.L0(readInt, parcel);
                    } else if (c != 3) {
                        d_2.X0(readInt, parcel);
                    } else {
                        longField3 = d_2.N0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new ScopeInfo(stringField1, intField2, longField3);
            }

            case 20: {
                int end = d_2.h1(parcel);
                int intField2 = 0;
                long longField1 = Long.MAX_VALUE;
                zze localData = null;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        longField1 = d_2.N0(readInt, parcel);
                    } else if (c == 2) {
                        intField2 = d_2.L0(readInt, parcel);
                    } else if (c == 3) {
                        boolField3 = d_2.G0(readInt, parcel);
                    } else if (c != 5) {
                        d_2.X0(readInt, parcel);
                    } else {
                        localData = (zze) d_2.K(parcel, readInt, zze.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new ElapsedClock(longField1, intField2, boolField3, localData);
            }

            case 21: {
                int end = d_2.h1(parcel);
                int intField4 = 1000;
                int intField1 = 1;
                int intField2 = 1;
                long longField3 = 0;
                RangeInfo[] rangeInfos = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        intField2 = d_2.L0(readInt, parcel);
                    } else if (c == 3) {
                        longField3 = d_2.N0(readInt, parcel);
                    } else if (c == 4) {
                        intField4 = d_2.L0(readInt, parcel);
                    } else if (c == 5) {
                        rangeInfos = (RangeInfo[]) d_2.M(parcel, readInt, RangeInfo.CREATOR);
                    } else if (c == 6) {
                        // Field 6 is read but its value is not used.
                        d_2.G0(readInt, parcel);
                    } else {
                        d_2.X0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new LocationAvailability(intField4, intField1, intField2, longField3, rangeInfos);
            }

            case 22: {
                int end = d_2.h1(parcel);
                boolean boolField1 = false;
                zze locationMetadata = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        boolField1 = d_2.G0(readInt, parcel);
                    } else if (c != 2) {
                        d_2.X0(readInt, parcel);
                    } else {
                        locationMetadata = (zze) d_2.K(parcel, readInt, zze.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new ResultHolder(boolField1, locationMetadata);
            }

            case 23: {
                int end = d_2.h1(parcel);
                WorkSource workSource = new WorkSource();
                long longField5 = Long.MAX_VALUE;
                long longField10 = Long.MAX_VALUE;
                long longField11 = -1;
                long longField8 = 0;
                float floatField7 = 0.0f;
                int intField6 = Integer.MAX_VALUE;
                long longField3 = 600000;
                boolean boolField9 = false;
                int intField12 = 0;
                int intField13 = 0;
                boolean boolField15 = false;
                zze localData = null;
                long longField2 = 3600000;
                int intField1 = 102;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = d_2.L0(readInt, parcel);
                            break;
                        case 2:
                            longField2 = d_2.N0(readInt, parcel);
                            break;
                        case 3:
                            longField3 = d_2.N0(readInt, parcel);
                            break;
                        case 5:
                            longField5 = d_2.N0(readInt, parcel);
                            break;
                        case 6:
                            intField6 = d_2.L0(readInt, parcel);
                            break;
                        case 7:
                            floatField7 = d_2.I0(readInt, parcel);
                            break;
                        case '\b':
                            longField8 = d_2.N0(readInt, parcel);
                            break;
                        case '\t':
                            boolField9 = d_2.G0(readInt, parcel);
                            break;
                        case '\n':
                            longField10 = d_2.N0(readInt, parcel);
                            break;
                        case '\u000b':
                            longField11 = d_2.N0(readInt, parcel);
                            break;
                        case '\f':
                            intField12 = d_2.L0(readInt, parcel);
                            break;
                        case '\r':
                            intField13 = d_2.L0(readInt, parcel);
                            break;
                        case 15:
                            boolField15 = d_2.G0(readInt, parcel);
                            break;
                        case 16:
                            workSource = (WorkSource) d_2.K(parcel, readInt, WorkSource.CREATOR);
                            break;
                        case 17:
                            localData = (zze) d_2.K(parcel, readInt, zze.CREATOR);
                            break;
                        default:
                            d_2.X0(readInt, parcel);
                            break;
                    }
                }
                d_2.U(end, parcel);
                return new LocationRequest(intField1, longField2, longField3, longField8, longField5, longField10, intField6, floatField7, boolField9, longField11, intField12, intField13, boolField15, workSource, localData);
            }

            case 24: {
                int end = d_2.h1(parcel);
                List list = LocationResult.F;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        d_2.X0(readInt, parcel);
                    } else {
                        list = d_2.N(parcel, readInt, Location.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new LocationResult(list);
            }

            case 25: {
                int end = d_2.h1(parcel);
                boolean boolField2 = false;
                ArrayList locationRequests = null;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        locationRequests = d_2.N(parcel, readInt, LocationRequest.CREATOR);
                    } else if (c == 2) {
                        boolField2 = d_2.G0(readInt, parcel);
                    } else if (c != 3) {
                        d_2.X0(readInt, parcel);
                    } else {
                        boolField3 = d_2.G0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new ListHolder(locationRequests, boolField2, boolField3);
            }

            case 26: {
                int end = d_2.h1(parcel);
                Status status = null;
                FlagSet flagSet = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        status = (Status) d_2.K(parcel, readInt, Status.CREATOR);
                    } else if (c != 2) {
                        d_2.X0(readInt, parcel);
                    } else {
                        flagSet = (FlagSet) d_2.K(parcel, readInt, FlagSet.CREATOR);
                    }
                }
                d_2.U(end, parcel);
                return new StatusResult(status, flagSet);
            }

            case 27: {
                int end = d_2.h1(parcel);
                boolean boolField1 = false;
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField4 = false;
                boolean boolField5 = false;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            boolField1 = d_2.G0(readInt, parcel);
                            break;
                        case 2:
                            boolField2 = d_2.G0(readInt, parcel);
                            break;
                        case 3:
                            boolField3 = d_2.G0(readInt, parcel);
                            break;
                        case 4:
                            boolField4 = d_2.G0(readInt, parcel);
                            break;
                        case 5:
                            boolField5 = d_2.G0(readInt, parcel);
                            break;
                        case 6:
                            boolField6 = d_2.G0(readInt, parcel);
                            break;
                        default:
                            d_2.X0(readInt, parcel);
                            break;
                    }
                }
                d_2.U(end, parcel);
                return new FlagSet(boolField1, boolField2, boolField3, boolField4, boolField5, boolField6);
            }

            case 28: {
                int end = d_2.h1(parcel);
                long longField3 = -1;
                long longField4 = -1;
                int intField1 = 1;
                int intField2 = 1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = d_2.L0(readInt, parcel);
                    } else if (c == 2) {
                        intField2 = d_2.L0(readInt, parcel);
                    } else if (c == 3) {
                        longField3 = d_2.N0(readInt, parcel);
                    } else if (c != 4) {
                        d_2.X0(readInt, parcel);
                    } else {
                        longField4 = d_2.N0(readInt, parcel);
                    }
                }
                d_2.U(end, parcel);
                return new RangeInfo(intField1, intField2, longField3, longField4);
            }
        }
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelPayload[i];
            case 2:
                return new ProfileData[i];
            case 3:
                return new ProfileInfo[i];
            case 4:
                return new GoogleSignInAccount[i];
            case 5:
                return new IntentHolder[i];
            case 6:
                return new BinderHolder[i];
            case 7:
                return new Scope[i];
            case 8:
                return new Status[i];
            case 9:
                return new g_2[i];
            case 10:
                return new u_2[i];
            case 11:
                return new r_2[i];
            case 12:
                return new a0_2[i];
            case 13:
                return new b0_2[i];
            case 14:
                return new t[i];
            case 15:
                return new l0_2[i];
            case 16:
                return new j_2[i];
            case 17:
                return new k_2[i];
            case 18:
                return new ConnectionOptions[i];
            case 19:
                return new ScopeInfo[i];
            case 20:
                return new ElapsedClock[i];
            case 21:
                return new LocationAvailability[i];
            case 22:
                return new ResultHolder[i];
            case 23:
                return new LocationRequest[i];
            case 24:
                return new LocationResult[i];
            case 25:
                return new ListHolder[i];
            case 26:
                return new StatusResult[i];
            case 27:
                return new FlagSet[i];
            case 28:
                return new RangeInfo[i];
            default:
                return new ItemList[i];
        }
    }
}
