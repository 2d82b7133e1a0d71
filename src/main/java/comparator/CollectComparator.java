/*
 * Sorts stored records for display by their start time.
 */
package comparator;

import java.util.Comparator;

import model.CollectItem;

/** Newest playDate first. */
public class CollectComparator implements Comparator<CollectItem> {

    @Override
    public int compare(CollectItem a, CollectItem b) {
        // Swapped arguments give descending order, and Long.compare avoids subtraction overflow.
        return Long.compare(b.playDate, a.playDate);
    }
}
