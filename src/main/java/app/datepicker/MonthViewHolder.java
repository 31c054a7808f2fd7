package app.datepicker;

import recycler.BaseHolder;

/** Holds one month page of the picker. */
public final class MonthViewHolder extends BaseHolder {
    public MonthViewHolder(MonthItemView monthItemView) {
        super(monthItemView);
    }
}
