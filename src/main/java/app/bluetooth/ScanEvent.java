package app.bluetooth;

public abstract class ScanEvent {
}
