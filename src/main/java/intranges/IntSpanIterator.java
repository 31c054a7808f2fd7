/*
 * Iterates a closed int range by holding the next value and a hasNext flag, so it stops at last
 * without ever computing last + 1.
 */
package intranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an IntSpan one number at a time; hasNext tells whether a number is left. */
public final class IntSpanIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasNext;
    public int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        // An empty span (first > last) starts exhausted; next then holds last, so the first
        // nextInt throws.
        this.hasNext = first <= last;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    public final int nextInt() {
        int value = this.next;
        // Reaching last clears the flag instead of adding 1, so a span ending at Integer.MAX_VALUE
        // cannot overflow; 3..4 yields 3, 4, then throws.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = value + 1;
        }
        return value;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }
}
