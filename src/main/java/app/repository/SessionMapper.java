/*
 * Converts stored draft containers into domain sessions and returns them in input order. For each
 * DraftContainer it builds an optional Gps from the GPS part (summary plus mapped points) and an
 * optional WooRecord from the woo part (device summary plus mapped jumps). It then picks the
 * session type from which parts exist: both give Fused, GPS alone gives Freeride, and woo alone
 * gives BigAir or Freestyle by device mode. Containers with neither part are logged and dropped,
 * and several malformed drafts throw, which aborts the whole batch. invoke runs invokeSuspend
 * directly, and it never suspends.
 */
package app.repository;

import woo.model.DeviceInfo;
import woo.model.DeviceModel;
import woo.model.SportCompanion;
import util.JumpRequestFactory;
import app.model.BigAir;
import app.model.Common;
import app.model.Freeride;
import app.model.Freestyle;
import app.model.Fused;
import app.model.Gps;
import app.model.Jump;
import app.model.Point2;
import app.model.WooRecord;
import com.zalbevio.woo.data.model.TrickLanding;
import app.network.ErrorParser;
import app.util.NumberParsers;
import app.util.TimeScale;
import time.TimeUtil;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.data.model.TrickLanding;
import draft.DraftContainer;
import draft.DraftGpsContainer;
import draft.DraftWooContainer;
import de.DraftEntity;
import de.DraftGpsEntity;
import de.DraftGpsPointEntity;
import de.DraftWooEntity;
import de.DraftWooJumpEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import app.model.DraftSession;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SessionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Drafts to convert; the list is captured at construction and passed on by create.
     */
    public final List sessions;

    public SessionMapper(List list, Continuation continuation) {
        super(2, continuation);
        this.sessions = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionMapper(this.sessions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.sessions;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DraftContainer draftContainer = (DraftContainer) it.next();
            DraftGpsContainer draftGpsContainer = draftContainer.gps;
            Gps gps = null;
            if (draftGpsContainer != null) {
                Iterable<DraftGpsPointEntity> list2 = draftGpsContainer.points;
                // Presizes to the point count when the points are a Collection, otherwise to 10.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (DraftGpsPointEntity draftGpsPointEntity : list2) {
                    // getClass serves as a null check: a null point entity throws
                    // NullPointerException.
                    draftGpsPointEntity.getClass();
                    int i = TimeUtil.DEFAULT_UNIT;
                    // The timestamp passes through ErrorParser.toMillis at MILLISECONDS scale;
                    // position, speed, course and both accuracies copy across in constructor
                    // order.
                    arrayList2.add(new Point2(ErrorParser.toMillis(draftGpsPointEntity.timestamp, TimeScale.MILLISECONDS), draftGpsPointEntity.latitude, draftGpsPointEntity.longitude, draftGpsPointEntity.altitude, draftGpsPointEntity.speed, draftGpsPointEntity.course, draftGpsPointEntity.horizontalAccuracy, draftGpsPointEntity.verticalAccuracy));
                }
                DraftGpsEntity draftGpsEntity = draftGpsContainer.gps;
                // A GPS container has to carry its summary entity, or a NullPointerException is
                // thrown here.
                draftGpsEntity.getClass();
                gps = new Gps(draftGpsEntity.totalDistance, draftGpsEntity.averageSpeed, draftGpsEntity.maxSpeed, arrayList2);
            }
            DraftWooContainer draftWooContainer = draftContainer.woo;
            WooRecord wooRecord = null;
            if (draftWooContainer != null) {
                Iterable<DraftWooJumpEntity> list3 = draftWooContainer.jumps;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (DraftWooJumpEntity draftWooJumpEntity : list3) {
                    long j = draftWooJumpEntity.timestamp;
                    Long l = draftWooJumpEntity.relativeTimestampHundredths;
                    long j2 = draftWooJumpEntity.relativeCreated;
                    float f = draftWooJumpEntity.height;
                    Float f2 = draftWooJumpEntity.heightError;
                    float f3 = draftWooJumpEntity.airtime;
                    float f4 = draftWooJumpEntity.hPower;
                    String[] strArr = {","};
                    // rotations is split on commas with no limit and case-sensitive matching; each
                    // piece for which parseIntOrNull returns null is skipped, and the rest keep
                    // their order.
                    Iterable iterable = StringsKt.split(draftWooJumpEntity.rotations, strArr, false, 0);
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        Integer parseIntOrNull = NumberParsers.parseIntOrNull((String) it2.next());
                        if (parseIntOrNull != null) {
                            arrayList4.add(parseIntOrNull);
                        }
                    }
                    float f5 = draftWooJumpEntity.pop;
                    float f6 = draftWooJumpEntity.crashVelocity;
                    float f7 = draftWooJumpEntity.crashPower;
                    int i2 = draftWooJumpEntity.plNoise;
                    int i3 = draftWooJumpEntity.somCategory;
                    String str2 = draftWooJumpEntity.trickResult;
                    float f8 = draftWooJumpEntity.score;
                    String str3 = draftWooJumpEntity.landing;
                    TrickLanding trickLanding;
                    // A null landing leaves trickLanding null; otherwise the landing is looked up
                    // by its serialized name.
                    if (str3 != null) {
                        TrickLanding.Companion.getClass();
                        trickLanding = TrickLanding.Companion.fromSerializedName(str3);
                    } else {
                        trickLanding = null;
                    }
                    arrayList3.add(new Jump(j, l, j2, f, f2, f3, f4, arrayList4, f5, f6, f7, i2, i3, str2, f8, trickLanding, draftWooJumpEntity.qhData, draftWooJumpEntity.rawData, draftWooJumpEntity.firmwareVersion, draftWooJumpEntity.firmwareModel, draftWooJumpEntity.battery, draftWooJumpEntity.temperature));
                }
                DraftWooEntity draftWooEntity = draftWooContainer.woo;
                // A woo container has to carry its summary entity, or a NullPointerException is
                // thrown here.
                draftWooEntity.getClass();
                String str4 = draftWooEntity.wooId;
                SportCompanion companion = DeviceModel.Companion;
                Integer num = draftWooEntity.wooMode;
                companion.getClass();
                // The woo mode must map to a DeviceModel and the firmware version to a DeviceInfo;
                // checkNotNull throws NullPointerException if either lookup gives null, which ends
                // the whole conversion.
                DeviceModel deviceModel = SportCompanion.fromValue(num);
                Intrinsics.checkNotNull(deviceModel);
                DeviceInfo deviceInfoFor = JumpRequestFactory.deviceInfoFor(draftWooEntity.wooFirmwareVersion);
                Intrinsics.checkNotNull(deviceInfoFor);
                int i4 = draftWooEntity.numberOfAirs;
                float f9 = draftWooEntity.maxAirtime;
                float f10 = draftWooEntity.highestAir;
                float f11 = draftWooEntity.maxGForce;
                wooRecord = new WooRecord(str4, deviceModel, deviceInfoFor, i4, f9, f10, f11, arrayList3);
            }
            DraftSession session;
            // With neither part present the draft is skipped, and the batch goes on.
            if (gps == null && wooRecord == null) {
                Timber.Forest.d("Detected incomplete session, ignoring");
                session = null;
            } else {
                DraftEntity draftEntity = draftContainer.draft;
                Long id = draftEntity.id;
                // A draft that has data but no id throws IllegalStateException, and every session
                // converted so far is lost with it.
                if (id == null) {
                    throw new IllegalStateException("Missing id");
                }
                id.longValue();
                long createdAt = draftEntity.createdAt;
                long startedAt = draftEntity.recordedAt;
                // Common takes createdAt, recordedAt and duration as its three positional
                // arguments.
                long endedAt = draftEntity.duration;
                Common common = new Common(createdAt, startedAt, endedAt);
                // Both parts present give Fused, and GPS alone gives Freeride; only a woo-only
                // draft reaches the mode switch.
                if (gps != null && wooRecord != null) {
                    session = new Fused(id, common, gps, wooRecord);
                } else if (gps != null) {
                    session = new Freeride(id, common, gps);
                } else {
                    // wooRecord cannot be null here, because the case with both parts null was
                    // handled above, so this throw is not reached.
                    if (wooRecord == null) {
                        throw new UnsupportedOperationException("Missing `gps` and/or `woo`");
                    }
                    GameType gameType;
                    // Woo-only drafts map by device mode: BigAir gives BIG_AIR and Freestyle gives
                    // FREESTYLE, while Wake or Snow throw IllegalStateException and abort the
                    // list.
                    switch (wooRecord.mode) {
                        case BigAir:
                            gameType = GameType.BIG_AIR;
                            break;
                        case Freestyle:
                            gameType = GameType.FREESTYLE;
                            break;
                        case Wake:
                            throw new IllegalStateException();
                        case Snow:
                            throw new IllegalStateException();
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Only BIG_AIR or FREESTYLE can come from the switch above, so the ALL and
                    // FREERIDE throws are not reached by this path.
                    switch (gameType) {
                        case BIG_AIR:
                            session = new BigAir(id, common, wooRecord);
                            break;
                        case FREESTYLE:
                            session = new Freestyle(id, common, wooRecord);
                            break;
                        case ALL:
                            throw new IllegalArgumentException();
                        case FREERIDE:
                            throw new IllegalArgumentException();
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            if (session != null) {
                arrayList.add(session);
            }
        }
        // Holds one session per usable draft, in input order, without the skipped drafts.
        return arrayList;
    }
}
