/*
 * Marker interface with no methods; DfuManager implements it and passes itself to onResult.
 */
package app.dfu2;

public interface DfuEventSink {}
