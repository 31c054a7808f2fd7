/*
 * Integer game codes in two groups whose values overlap, so GAME_KITE_BIG_AIR and GAME_SKI are
 * both 0.
 */
package com.zalbevio.woo.bluetooth.java.enums;

public interface DeviceGame {
    int GAME_KITE_BIG_AIR = 0;
    int GAME_KITE_FREESTYLE = 1;

    int GAME_SKI = 0;
    int GAME_SNOW = 1;
    int GAME_WAKE = 2;
}
