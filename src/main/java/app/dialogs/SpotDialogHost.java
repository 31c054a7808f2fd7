/*
 * Declares an empty interface; SpotDialog stores its host under this type.
 */
package app.dialogs;

public interface SpotDialogHost {}
