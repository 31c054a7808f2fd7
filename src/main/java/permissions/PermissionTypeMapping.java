/*
 * Switch table from PermissionType ordinal to case number: LOCATION maps to 1, BLUETOOTH to 2, and
 * any unassigned slot stays 0.
 */
package permissions;

public abstract class PermissionTypeMapping {
   public static final int[] $SwitchMap$ui$PermissionType;

   static {
      int[] mapping = new int[PermissionType.values().length];
      try {
         mapping[PermissionType.LOCATION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PermissionType.BLUETOOTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ui$PermissionType = mapping;
   }
}
