/*
 * Holds the saved state of a suspended engine call; resuming stores the result, sets the top bit
 * of label, and re-enters EngineCalls.execute with this same state object.
 */
package net.jalvovia.engine;

import calls.EngineCalls;

import continuations.ContinuationImpl;

import requests.RequestData;

public final class EngineSuspendState extends ContinuationImpl {
    public HttpEngine engine;
    public RequestData request;
    public Object result;
    public int label;

	@Override
	public final Object invokeSuspend(Object o) {
		result = o;
		this.label |= Integer.MIN_VALUE;
		return EngineCalls.execute(null, null, this);
	}

    protected EngineSuspendState() {
        super(null);
    }
}
