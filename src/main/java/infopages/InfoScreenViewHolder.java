/*
 * Row holder for an info page that keeps the page binding and a nested adapter, in mode 1, for the
 * page's extra rows.
 */
package infopages;

import app.binding.ActionsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoScreenViewHolder extends RecyclerView.ViewHolder {
    public static final int FLAGS;
    public final ActionsBinding binding;
    public final InfoScreenAdapter extraAdapter;

    static {
        FLAGS = 0;
    }

    public InfoScreenViewHolder(ActionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Created once per holder and installed on the binding's list; page binding refills it
        // instead of creating a new adapter.
        this.extraAdapter = new InfoScreenAdapter(1);
        binding.recyclerView.setAdapter(this.extraAdapter);
    }
}
