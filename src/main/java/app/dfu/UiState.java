/*
 * Empty abstract base that ErrorState and Phase extend.
 */
package app.dfu;

public abstract class UiState
{
}
