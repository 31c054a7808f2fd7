package billing;

/** What a DeviceLink is made from: the payload it carries and the state flow that serves the device. */
public final class PurchaseInfo {
    public Object payload;
    public Object feedState;
}
