/*
 * Orders persons by name alone, in String natural order, which is case-sensitive.
 */
package modell;

import java.util.Comparator;

public class SzemelyNevKomparator implements Comparator<Szemely> {
    @Override
    public int compare(Szemely o1, Szemely o2) {
        return o1.getSzemelyNev().compareTo(o2.getSzemelyNev());
    }
}
