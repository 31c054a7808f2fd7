/*
 * Coroutine body that turns a list of Point2 samples into a Gps summary of total path length,
 * average speed and top speed. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, which never suspends and returns its result directly. An empty list
 * yields null. Otherwise the distance sums the Location.distanceBetween gaps between consecutive
 * points, and the speed figures use only points whose speed is not null.
 */
package permissions;

import android.location.Location;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.network.ErrorParser;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.Gps;
import app.model.Point2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class RouteStatsCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List locations;

   public RouteStatsCalculator(List locations, Continuation completion) {
      super(2, completion);
      this.locations = locations;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new RouteStatsCalculator(this.locations, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RouteStatsCalculator)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      List points = this.locations;
      boolean empty = points.isEmpty();
      Gps stats = null;
      if (!empty) {
         boolean noPoints = points.isEmpty();
         float fallbackDistance = 0.0F;
         int count = 0;
         Float distance;
         if (noPoints) {
            distance = null;
         } else {
            // distanceBetween writes the distance into element 0 and, with room for three, the
            // start and end bearings into elements 1 and 2; only element 0 is summed.
            float[] results = new float[3];
            Point2 first = (Point2)CollectionsKt.first(points);
            Location previous = new Location("GpsUtil");
            previous.setLatitude(first.latitude);
            previous.setLongitude(first.longitude);
            Iterator pointIterator = points.iterator();
            float total = 0.0F;
            int index = 0;

            // sum of the distances between consecutive points
            while(pointIterator.hasNext()) {
               Object next = pointIterator.next();
               int nextIndex = index + 1;
               // index only goes negative after wrapping past Integer.MAX_VALUE, which is reported
               // as an overflow.
               if (index < 0) {
                  ErrorParser.throwIndexOverflow();
                  throw null;
               }

               Point2 point = (Point2)next;
               // The first point is the starting previous location, so it is skipped; for points
               // A, B, C the total is d(A,B) + d(B,C), and a single point gives 0.
               if (index != 0) {
                  Location current = new Location("GpsUtil");
                  current.setLatitude(point.latitude);
                  current.setLongitude(point.longitude);
                  Location.distanceBetween(previous.getLatitude(), previous.getLongitude(), current.getLatitude(), current.getLongitude(), results);
                  total += results[0];
                  previous = current;
               }

               index = nextIndex;
            }

            distance = total;
         }

         ArrayList speeds = new ArrayList<>();
         Iterator speedSource = points.iterator();

         // Null speeds are dropped here, so they affect neither the average nor the maximum.
         while(speedSource.hasNext()) {
            Float speed = ((Point2)speedSource.next()).speed;
            if (speed != null) {
               speeds.add(speed);
            }
         }

         Iterator sumIterator = speeds.iterator();
         double sum = 0.0;

         while(sumIterator.hasNext()) {
            sum += (double)((Number)sumIterator.next()).floatValue();
            if (++count < 0) {
               ErrorParser.throwCountOverflow();
               throw null;
            }
         }

         // Speeds 2, null, 4 give a sum of 6 over a count of 2, so the average is 3.0; with no
         // speeds the average is 0.
         double average = count == 0 ? 0.0 : sum / count;

         Iterator maxIterator = speeds.iterator();
         // The maximum starts from the first kept speed, not from 0, so all-negative speeds keep a
         // negative maximum; with no speeds it is 0.
         float maxSpeed = maxIterator.hasNext() ? ((Number)maxIterator.next()).floatValue() : 0.0F;

         while(maxIterator.hasNext()) {
            maxSpeed = Math.max(maxSpeed, ((Number)maxIterator.next()).floatValue());
         }

         stats = new Gps(distance != null ? distance.floatValue() : fallbackDistance, (float)average, maxSpeed, points);
      }

      return stats;
   }
}
