package app.main.station;

import java.util.Comparator;

/** Orders stations by year, newest first. */
public final class DateDescendingComparator implements Comparator {

    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final DateDescendingComparator INSTANCE = new DateDescendingComparator();

    // compare items of the stations list
    @Override
    public final int compare(final Object i1, final Object i2) {
        // Swapping the arguments reverses the natural Date order, so the latest year comes first;
        // a null year throws here.
        return ((StationItem) i2).year.compareTo(((StationItem) i1).year);
    }

}
