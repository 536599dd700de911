/*
 * Keeps an ordered, duplicate-free list of non-null items. Each SafeIterator raises lockCount when
 * it is created and lowers it at most once, when it runs out. While the count is above zero,
 * removeItem writes null instead of shifting, and the release that brings the count back to zero
 * strips the nulls.
 */
package app.ads.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * List that can be changed while iterated: removals during iteration
 * leave null slots that are compacted once the last iterator finishes.
 */
public final class SafeIterableList<E> implements Iterable<E> {
    public int lockCount;
    public boolean pendingCompaction;
    public final ArrayList items;

    public SafeIterableList() {
        this.items = new ArrayList();
    }

    public final void addIfAbsent(Object item) {
        // Null is rejected because null marks a removed slot.
        if (item == null) {
            return;
        }
        // Duplicates are found with equals in a linear scan.
        if (!this.items.contains(item)) {
            this.items.add(item);
        }
    }

    public final void removeItem(Object item) {
        int index = this.items.indexOf(item);
        if (index == -1) {
            return;
        }
        // With no live iterator the element is removed at once; otherwise its slot is nulled so
        // that iterator indexes stay valid, e.g. [a,b,c] with one iterator and removeItem(b) gives
        // [a,null,c].
        if (this.lockCount == 0) {
            this.items.remove(index);
        } else {
            this.pendingCompaction = true;
            this.items.set(index, null);
        }
    }

    public final Iterator<E> iterator() {
        return new SafeIterator();
    }

    public final class SafeIterator implements Iterator {
        public boolean finished;
        public int index;
        public final int size;

        public SafeIterator() {
            SafeIterableList.this.lockCount++;
            // Snapshot of the size at creation, so items appended during iteration are not
            // visited.
            this.size = SafeIterableList.this.items.size();
        }

        public final void release() {
            // Prevents a second decrement when hasNext has already released and next then throws.
            if (this.finished) {
                return;
            }
            this.finished = true;
            SafeIterableList<E> list = SafeIterableList.this;
            int i = --list.lockCount;
            if (i <= 0 && list.pendingCompaction) {
                list.pendingCompaction = false;
                ArrayList arrayList = list.items;
                // Walks from the end so that removing a slot never shifts slots still to be
                // checked; [a,null,c] becomes [a,c].
                for (int slot = arrayList.size() - 1; slot >= 0; slot--) {
                    if (arrayList.get(slot) == null) {
                        arrayList.remove(slot);
                    }
                }
            }
        }

        public final boolean hasNext() {
            int i = this.index;
            while (i < this.size && SafeIterableList.this.items.get(i) == null) {
                i++;
            }
            if (i < this.size) {
                return true;
            }
            // Release happens only when iteration reaches the end, so an iterator dropped early
            // keeps lockCount raised and later removals keep leaving null slots.
            release();
            return false;
        }

        public final void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * Skips null slots itself, so it works without a prior hasNext call.
         */
        public final E next() {
            while (true) {
                int i = this.index;
                int limit = this.size;
                if (i >= limit) {
                    break;
                }
                if (SafeIterableList.this.items.get(i) != null) {
                    break;
                }
                this.index++;
            }
            int current = this.index;
            if (current >= this.size) {
                release();
                throw new NoSuchElementException();
            }
            SafeIterableList<E> list = SafeIterableList.this;
            this.index = current + 1;
            return (E) list.items.get(current);
        }
    }
}
