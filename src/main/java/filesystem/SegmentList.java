/*
 * Exposes an array of Segment objects as a random-access list backed directly by that array, with
 * segmentOffsets carried alongside for callers. Lookups reject elements that are not Segment
 * instances before delegating to BaseList.
 */
package filesystem;

import collections.BaseList;
import java.util.RandomAccess;

public final class SegmentList extends BaseList implements RandomAccess {
   public final Segment[] segments;
   public final int[] segmentOffsets;

   public SegmentList(Segment[] segments, int[] segmentOffsets) {
      // Both arrays are stored without copying, so later changes to them show through the list.
      this.segments = segments;
      this.segmentOffsets = segmentOffsets;
   }

   public final int getSize() {
      return this.segments.length;
   }

   public final boolean contains(Object element) {
      // Null and non-Segment arguments return false here, or -1 in indexOf and lastIndexOf,
      // without scanning.
      return !(element instanceof Segment) ? false : super.contains((Segment)element);
   }

   public final Object get(int index) {
      return this.segments[index];
   }

   public final int indexOf(Object element) {
      return !(element instanceof Segment) ? -1 : super.indexOf((Segment)element);
   }

   public final int lastIndexOf(Object element) {
      return !(element instanceof Segment) ? -1 : super.lastIndexOf((Segment)element);
   }
}
