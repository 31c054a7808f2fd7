/*
 * Base of the JSON bodies that the auth and user calls send (login, register, token refresh,
 * user lookup and the user detail updates).
 */
package api.request;

public abstract class Request {
}
