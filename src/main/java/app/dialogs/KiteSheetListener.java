/*
 * Interface with no methods; KiteStatusSheet stores its QuiverActivity as one.
 */
package app.dialogs;

public interface KiteSheetListener {
}
