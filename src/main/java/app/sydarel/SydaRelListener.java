package app.sydarel;

import app.jumps.ParseResult;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class SydaRelListener implements OnChartValueSelectedListener {
    public final JumpsDetailFragment fragment;
    public final ParseResult parseResult;

    public SydaRelListener(JumpsDetailFragment fragment, ParseResult parseResult) {
        this.fragment = fragment;
        this.parseResult = parseResult;
    }
}
