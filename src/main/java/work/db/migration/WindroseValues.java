package work.db.migration;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.feature.WindroseGroup;

/**
 * A spot's windrose (its sessions by wind direction, [map]) as the spot panel's radar chart draws it. Each direction
 * takes four positions of the chart: its wedge the three around its own position (4i-1 to 4i+1), then a gap; the
 * directions alternate between the even and the uneven data sets, so that neighbouring wedges stay apart. The sessions
 * group holds each direction's count; the not-available group a full wedge (null: the chart's largest value) where a
 * direction has no sessions. The axis labels every fourth position with the map's keys.
 */
public final class WindroseValues {
    public final Map<String, Integer> map;
    public final Map<WindroseGroup, List<Integer>> evenValues = new EnumMap<>(WindroseGroup.class);
    public final Map<WindroseGroup, List<Integer>> unevenValues = new EnumMap<>(WindroseGroup.class);

    public WindroseValues(Map<String, Integer> map, Context context) {
        this.map = map;
        if (map == null) {
            return;
        }
        int size = map.size() * 4;
        for (WindroseGroup group : WindroseGroup.values()) {
            evenValues.put(group, new ArrayList<>(Collections.nCopies(size, 0)));
            unevenValues.put(group, new ArrayList<>(Collections.nCopies(size, 0)));
        }
        int index = 0;
        for (Integer count : map.values()) {
            Map<WindroseGroup, List<Integer>> values = index % 2 == 0 ? evenValues : unevenValues;
            boolean hasSessions = count != null && count > 0;
            for (int offset = -1; offset <= 1; offset++) {
                int position = (index * 4 + offset + size) % size;
                values.get(WindroseGroup.SESSIONS).set(position, hasSessions ? count : 0);
                values.get(WindroseGroup.NOT_AVAILABLE).set(position, hasSessions ? Integer.valueOf(0) : null);
            }
            index++;
        }
    }
}
