/*
 * Common abstract base, so one variable can hold an error, fail or success outcome.
 */
package result;

public abstract class Result
{
}
