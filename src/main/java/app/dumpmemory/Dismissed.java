package app.dumpmemory;

public final class Dismissed extends ConnectionState {
    public static final Dismissed INSTANCE = new Dismissed();

}
