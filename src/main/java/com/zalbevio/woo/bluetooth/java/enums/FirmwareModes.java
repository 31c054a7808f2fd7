package com.zalbevio.woo.bluetooth.java.enums;

public interface FirmwareModes {
    // Kite modes
    int MODES_KITE_BIG_AIR = 0;
    int MODES_KITE_FREESTYLE = 1;

    // Wake/Snow modes
    int MODES_WAKE = 2;
    int MODES_SNOW = 3;

    // RTF and IJ modes
    int RTF_IJ_MODES_SKI = 0;
    int RTF_IJ_MODES_SNOW = 1;
    int RTF_IJ_MODES_NUM = 3;
    int RTF_IJ_MODES_DEFAULT = 2;
}
