package app.sydarel;

import app.jumps.ParseResult;

import listeners.Listener;

public final class SydaRelListener implements Listener {
    public final JumpsDetailFragment fragment;
    public final ParseResult parseResult;

    public SydaRelListener(JumpsDetailFragment fragment, ParseResult parseResult) {
        this.fragment = fragment;
        this.parseResult = parseResult;
    }
}
