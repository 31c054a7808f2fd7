/*
 * Abstract base that groups ErrorResponse, FailResponse and SuccessResponse under one type.
 */
package result;

public abstract class Response
{
}
