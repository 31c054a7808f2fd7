package app.bluetooth;

/**
 * What a GATT connection attempt reports: connecting ({@link ConnectingState}), connected with its session
 * ({@link SuccessState}) or failed ({@link ErrorState}).
 */
public abstract class ConnectionState {
}
