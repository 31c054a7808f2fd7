package ride.session;

public final class IdleStatus extends hr.c_2 {
    public static final IdleStatus instance = new IdleStatus();
}
