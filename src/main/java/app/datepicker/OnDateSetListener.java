/*
 * Callback interface that receives a date as three int values in one call.
 */
package app.datepicker;

public interface OnDateSetListener {
    void onDateSet(int i, int i2, int i3);
}
