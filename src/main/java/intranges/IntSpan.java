package intranges;

/** The whole numbers from first to last, both included (Kotlin's IntRange). */
public final class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public final IntSpanIterator iterator() {
        return new IntSpanIterator(this.first, this.last);
    }
}
