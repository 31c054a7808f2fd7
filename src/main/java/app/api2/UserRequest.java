package app.api2;

/** Generic user request */
public interface UserRequest {

}
