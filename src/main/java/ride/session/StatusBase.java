package ride.session;

public abstract class StatusBase extends hr.c_2 {
}
