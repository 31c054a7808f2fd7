/*
 * Callback that receives two ArrayList values and a boolean when items update.
 */
package callbacks;

import java.util.ArrayList;

public interface ResultListener {
    void onItemsUpdated(ArrayList first, ArrayList second, boolean flag);
}
