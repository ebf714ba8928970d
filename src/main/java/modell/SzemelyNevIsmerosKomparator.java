/*
 * Orders persons by friend count, largest first, then breaks ties by name in String natural order.
 */
package modell;

import java.util.Comparator;

public class SzemelyNevIsmerosKomparator implements Comparator<Szemely> {
    @Override
    public int compare(Szemely o1, Szemely o2) {
        int tmp = -(o1.getIsmerosokSzama()-o2.getIsmerosokSzama());

        if(tmp!=0) return tmp;

        return o1.getSzemelyNev().compareTo(o2.getSzemelyNev());
    }
}
