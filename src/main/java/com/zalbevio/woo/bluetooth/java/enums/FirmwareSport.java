/*
 * Firmware sports, each paired with a lowercase string key that getSport returns, such as "kite"
 * for KITE.
 */
package com.zalbevio.woo.bluetooth.java.enums;

public enum FirmwareSport {
    WOO_BIG_AIR_1_0("woo_big_air_1_0"),
    KITE("kite"),
    WAKE("wake"),
    SNOW("snow"),
    UNKNOWN("unknown");

    public String sport;

    FirmwareSport(String sport) {
        this.sport = sport;
    }

    public String getSport() {
        return this.sport;
    }
}
