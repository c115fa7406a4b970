package app.main.station;

import java.util.Date;

/**
 * One row of the stations list; year is null only on the placeholder row.
 */
public class StationItem {
    public final int id;
    public final String name;
    public final String country;
    public final String start;
    public final String apogee;
    public final String perigee;
    public final String flightDuration;
    public final String crewMembers;
    public final String weight;
    public final String icon;
    public final Date year;

    public StationItem(int id, String name, String country, String start,
                       String apogee, String perigee, String flightDuration,
                       String crewMembers, String weight, String icon, Date year) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.start = start;
        this.apogee = apogee;
        this.perigee = perigee;
        this.flightDuration = flightDuration;
        this.crewMembers = crewMembers;
        this.weight = weight;
        this.icon = icon;
        this.year = year;
    }
}
