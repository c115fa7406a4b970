/*
 * Sorts BoosterItems by year with the arguments swapped, so later years come first; both items
 * need a non-null year.
 */
package app.main.booster;

import java.util.Comparator;

/** Orders boosters by year, newest first. */
public final class DateDescendingComparator implements Comparator {

    public static final DateDescendingComparator INSTANCE = new DateDescendingComparator();

    @Override
    public final int compare(final Object i1, final Object i2) {
        return ((BoosterItem) i2).year.compareTo(((BoosterItem) i1).year);
    }

}
