/*
 * Holds the byte constants that the packet classes here put on the wire: the leading command byte,
 * the second sub-command byte and marker bytes, plus int receiver state numbers. Values at or
 * above 0x80 are cast to byte because Java bytes are signed, so 0xA0 is stored as -96 but still
 * sent as the same bit pattern. Some values repeat across groups, such as 0x30 and 0xF0, so a
 * byte's meaning depends on where it sits in the packet.
 */
package com.zalbevio.woo.bluetooth.java.packet;

public class CommandType {

    //Special Characters
    public static final byte PDI_SOP = (byte) 0xD1;
    public static final byte PDI_EOP = (byte) 0xDF;
    public static final byte PDI_STF = (byte) 0xDE;

    //PDI Commands
    public static final byte PDI_CMD_SETMODE = (byte) 0xA0;
    public static final byte PDI_CMD_GETMODE = (byte) 0xA1;
    public static final byte PDI_CMD_BUTTONMODE = (byte) 0xA2;
    public static final byte PDI_CMD_LOGENABLE = 0x5E;
    public static final byte PDI_CMD_WOO = 0x44;
    public static final byte PDI_CMD_WAITMODE = (byte) 0xF0;
    public static final byte PDI_CMD_SETRTC = (byte) 0x82;

    //Firmware upgrade related command types
    public static final byte PDI_CMD_PROGRAM_START = (byte) 0xF0;
    public static final byte PDI_CMD_PROGRAM_DATA = (byte) 0xF1;
    public static final byte PDI_CMD_PROGRAM_VERIFY = (byte) 0xF2;
    public static final byte PDI_CMD_PROGRAM_FINISH = (byte) 0xF3;

    //Sub Commands
    public static final byte PDI_SCMD_RESETJUMPS = 0x00;
    public static final byte PDI_SCMD_STATUS = 0x30;
    public static final byte PDI_SCMD_GETSESSION = 0x01;
    public static final byte PDI_SCMD_GETJUMP = 0x02;
    public static final byte PDI_SCMD_ECHO = 0x03;
    public static final byte PDI_SCMD_ENDJUMP = (byte) 0xFE;
    public static final byte PDI_SCMD_QHDATA = 0x07;
    public static final byte PDI_SCMD_FIRMWARE = 0x34;

    //Firmware upgrade related sub command
    public static final byte PDI_SCMD_GET_LAST_ERROR = (byte) 0x30;
    public static final byte PDI_SCMD_CLEARFLASH = (byte) 0xBF;

    public static final byte PDI_SCMD_JUMPERROR = (byte) 0xEE;
    public static final byte PDI_SCMD_LOGSTATUS = 0x58;
    public static final byte PDI_SCMD_LOGCLEAR = 0x59;

    //Receiver States
    public static final int RXSTATE_IDLE = 0;
    public static final int RXSTATE_GETID = 1;
    public static final int RXSTATE_CMD = 2;
    public static final int RXSTATE_STF = 3;
    public static final int RXSTATE_DATA = 4;


}
