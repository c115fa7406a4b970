/*
 * Plain holder for one purchase row: its type string and integer date.
 */
package app.purchase;

public class GroupPu {

    public String type;
    public int date;

    public GroupPu(int id, String type, int date){

        this.type = type;
        this.date = date;
    }
}
