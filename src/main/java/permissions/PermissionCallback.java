/*
 * Told whether a requested permission of a PermissionType was granted or denied.
 */
package permissions;

public interface PermissionCallback {
   void onDenied(PermissionType type);

   void onGranted(PermissionType type);
}
