package app.main.booster;

import java.util.Date;

/**
 * One row of the boosters list; year is null only on the placeholder row.
 */
public class BoosterItem {
    public final int id;
    public final String name;
    public final String country;
    public final String start;
    public final String successful;
    public final String unsuccessful;
    public final String length;
    public final String weight;
    public final String icon;
    public final Date year;

    public BoosterItem(int id, String name, String country, String start,
                       String successful, String unsuccessful, String length,
                       String weight, String icon, Date year) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.start = start;
        this.successful = successful;
        this.unsuccessful = unsuccessful;
        this.length = length;
        this.weight = weight;
        this.icon = icon;
        this.year = year;
    }
}
