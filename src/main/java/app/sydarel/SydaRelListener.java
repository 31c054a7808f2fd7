package app.sydarel;

import app.jumps.ParseResult;
import app.jumps.Points;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import comparison.ComparableUtils;

public final class SydaRelListener implements OnChartValueSelectedListener {
    public final JumpsDetailFragment fragment;
    public final ParseResult parseResult;

    public SydaRelListener(JumpsDetailFragment fragment, ParseResult parseResult) {
        this.fragment = fragment;
        this.parseResult = parseResult;
    }

    /** The rider picked a moment on the chart: the replay stops and the board shows that moment. */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        if (!(this.parseResult instanceof Points)) {
            return;
        }
        Points points = (Points) this.parseResult;
        ComparableUtils.log(fragment.dataJob, "Selected");
        fragment.dataJob = null;
        // The chart's x is the sample's time in seconds, from 2.5 s before the jump (see SydaRelLoader)
        int index = Math.round((highlight.getX() + 2.5F) * 1000F / points.interval.value);
        new ApplyBoardPositionJob(fragment, points.qhs.get(index), highlight.getX()).invoke();
    }

    /** The highlight was cleared: the board stays at the moment last shown. */
    @Override
    public void onNothingSelected() {
    }
}
