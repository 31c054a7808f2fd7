package app.list;

import app.quiver4.KiteProperty;

/** Told when a row of the kite brand or model picker is tapped. */
public interface KitePropertyListener {
    void onPropertySelected(KiteProperty property);
}
