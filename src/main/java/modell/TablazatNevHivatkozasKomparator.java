package modell;

import java.util.Comparator;

public class TablazatNevHivatkozasKomparator implements Comparator<Tablazat> {
    @Override
    public int compare(Tablazat o1, Tablazat o2) {
        // a sorokat a 'dokumentum neve' szerint rendezem

        int eredmeny= o1.getDokumentum().compareTo(o2.getDokumentum());
        // Rows with equal documents compare as 0, so a stable sort keeps their earlier order.
        return eredmeny;
    }
}
