/*
 * Lazily applies a transform to each element of an underlying iterator, so no mapped copy is ever
 * built. The constructor fixes the mode, which decides where next finds the transform and whether
 * remove is allowed. hasNext delegates to source in every mode. No transform runs until next is
 * called.
 */
package app.mapping;

import java.util.Iterator;

import core.Checks;

import functions.Callback;

import markers.MappedMarker;

import sequences.MappedSequence;

import views.MappedCollection;

// Mode 0 maps a plain iterator, mode 1 a mapped collection view (supports remove), mode 2 a mapped sequence.
public class MappingIterator implements Iterator, MappedMarker {
    public final Iterator source;
    public final Object transform;
    public final int mode;

    public MappingIterator(Iterator itr, Callback fn) {
        mode = 0;

        // Both the source iterator and the callback must be non-null.
        Checks.checkNotNull(itr, "src");
        Checks.checkNotNull(fn, "src2Dest");
        super();
        this.source = itr;
        this.transform = fn;
    }

    public MappingIterator(MappedCollection holder) {
        mode = 1;

        super();
        this.transform = holder;
        // Iterates the view's own source directly, so removals in mode 1 affect the collection
        // behind the view.
        this.source = holder.source.iterator();
    }

    public MappingIterator(MappedSequence that) {
        mode = 2;

        super();
        this.transform = that;
        this.source = that.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: {
                return source.hasNext();
            }
            case 1: {
                return source.hasNext();
            }
            default: {
                return source.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                // For example, with a length callback over "a","bc", next returns 1 and then 2.
                return ((Callback) transform).invoke(source.next());
            }
            case 1: {
                // The transform is read through the holder on every call instead of being captured
                // when the iterator is built.
                return ((MappedCollection) transform).transform
                        .invoke(source.next());
            }
            default: {
                return ((MappedSequence) transform).transform
                        .invoke(source.next());
            }
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0: {
                // Mode 0 is read-only in this class. MutableMappingIterator overrides remove to
                // allow it.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                // Removes the element last returned by next from the underlying source, so it
                // follows that iterator's own rules, such as failing before any next call.
                source.remove();
                return;
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
