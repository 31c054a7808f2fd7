package recycler;

/** The adapter of the app's lists of several row kinds; the same as BaseAdapter. */
public abstract class ItemAdapter extends BaseAdapter {
}
