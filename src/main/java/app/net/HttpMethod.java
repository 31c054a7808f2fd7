/*
 * The HTTP methods of the requests that the auth and user calls send.
 */
package app.net;

public enum HttpMethod {
    POST,
    PUT
}
