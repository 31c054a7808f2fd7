/*
 * Enum of sport kinds, each carrying the lowercase code that getSport returns.
 */
package app.sport;

public enum SportType {

    WOO_BIG_AIR_1_0("woo_big_air_1_0"),
    KITE("kite"),
    WAKE("wake"),
    SNOW("snow"),
    UNKNOWN("unknown");

    private String sport;

     SportType(String sport) {
        this.sport = sport;
    }


    public String getSport() {
        return sport;
    }
}
