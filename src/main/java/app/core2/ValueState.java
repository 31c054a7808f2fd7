/*
 * Pairs a value and an integer type with the version kept by VersionedState, all fixed at
 * construction.
 */
package app.core2;

public final class ValueState extends VersionedState {
   public final Object value;
   public final int type;

   public ValueState(int type, int version, Object value) {
      super(version);
      this.value = value;
      this.type = type;
   }
}
