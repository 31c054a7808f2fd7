/*
 * Rewrites one session in sessionStore so that the Air at position index has one field nulled,
 * while every other Air and field stays as it was. It loads the session by key and maps its airs
 * to a new list. Only the matching item is replaced, by a copy whose argument after takeoffSpeed
 * is null. It then puts back a copy of the session carrying that list.
 */
package app.repository;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import app.model2.Air;
import app.model2.Id;
import app.model2.Session;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ItemFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final String $key;
    public final SessionRepository this$0;

    public ItemFlagLambda(SessionRepository sessionRepository, String key, int index, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionRepository;
        this.$key = key;
        this.$index = index;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemFlagLambda(this.this$0, this.$key, this.$index, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ItemFlagLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionRepository sessionRepository = this.this$0;
        // Looks up the session by the key wrapped in an Id.
        Session session = sessionRepository.sessionStore.get(new Id(this.$key));
        Iterable<Air> airs = session.getAirs();
        ArrayList arrayList = null;
        // With no airs list, arrayList stays null and that null is what gets passed to
        // Session.copy below.
        if (airs != null) {
            // Presizes the new list to the size of airs, or to 10 when airs is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(airs, 10));
            int i = 0;
            for (Air air : airs) {
                int i2 = i + 1;
                // Guards the running position: past Integer.MAX_VALUE items the counter would wrap
                // negative, and throwIndexOverflow raises instead of matching a wrong position.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Air air2 = air;
                // Only the item at zero-based position index is replaced. For example, index 1 on
                // airs [a, b, c] gives [a, b', c]. An index outside the list matches nothing, so
                // the list is copied unchanged.
                if (i == this.$index) {
                    Air air3 = air;
                    // The jump's distance is cleared, as the server does on deleting it; the rest is kept.
                    air3 = air3.copy(air3.getTimestamp(), air3.getTimestampHundredths(), air3.getAirtime(), air3.getCrashPower(),
                            air3.getCreated(), air3.getHeight(), air3.getHeightError(), air3.getHPower(), air3.getScore(), air3.getTag(),
                            air3.getRotations(), air3.getPop(), air3.getCrashVelocity(), air3.getPlNoise(), air3.getSomCategory(),
                            air3.getTrickResult(), air3.getLanding(), air3.getRun(), air3.getAskFeedback(), air3.getRotationScore(),
                            air3.getAirTimeScore(), air3.getLandingScore(), air3.getStanceScore(), air3.getTrickFeedback(), air3.getStance(),
                            air3.getQhData(), air3.getRawData(), air3.getBoardAngle(), air3.getCarve(), air3.getCarveVelocity(),
                            air3.getJumpGraph(), air3.getTakeoffSpeed(), null, air3.getGps(), air3.getFirmwareVersion(),
                            air3.getFirmwareModel(), air3.getBattery(), air3.getTemperature());
                    air2 = air3;
                }
                // Every item is added in its original order, so positions in the rebuilt list
                // match the old ones.
                arrayList2.add(air2);
                i = i2;
            }
            arrayList = arrayList2;
        }
        // The stored session is not mutated; a copy of it carrying the rebuilt list is put back
        // into sessionStore.
        sessionRepository.sessionStore.put(Session.copy(session, null, null, arrayList, -4194305));
        return Unit.INSTANCE;
    }
}
