/*
 * Tests the common-acquaintance dialog. Members are collected into a condition list, and buttons
 * then search for acquaintances shared by all of them or by one selected member, remove a member,
 * or start over.
 */
package welmevia;

import static org.junit.Assert.assertEquals;
import static welmevia.Tesztsegito.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.Test;

public class KozosIsmerosokDialogTest {

    /**
     * Each name is selected and added in turn within one event-thread task.
     */
    private static void felvesz(KozosIsmerosokDialog dialogus, String... nevek) throws Exception {
        JComboBox<?> combo = mezo(dialogus, "kivalasztoComboBox");
        JButton gomb = mezo(dialogus, "hozzaadasButton");
        futtat(() -> {
            for (String nev : nevek) {
                combo.setSelectedItem(nev);
                gomb.doClick();
            }
        });
    }

    private static List<String> gomb(KozosIsmerosokDialog dialogus, String gombNev) throws Exception {
        JButton gomb = mezo(dialogus, gombNev);
        futtat(gomb::doClick);
        return lista(dialogus, "eredmenyListaModell");
    }

    @Test
    public void kozosIsmerosokEgyTagIsmeroseiLevetelEsTorles() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        KozosIsmerosokDialog dialogus = letrehoz(KozosIsmerosokDialog.class);
        felvesz(dialogus, "Anna");
        assertEquals(Arrays.asList("Legalább 2 tag hozzáadása szükséges."), gomb(dialogus, "keresesButton"));
        // Adding Béla a second time keeps a single entry, as the next assertion shows.
        felvesz(dialogus, "Béla", "Dani", "Béla");
        assertEquals(Arrays.asList("Anna", "Béla", "Dani"), lista(dialogus, "feltetelListaModell"));
        // Anna, Béla and Dani all know Cili and have no one else in common.
        assertEquals(Arrays.asList("Cili"), gomb(dialogus, "keresesButton"));

        JList<?> alapList = mezo(dialogus, "alapList");
        // Index 1 is Béla's row: his acquaintances Anna and Cili are listed next, and the removal
        // then drops him from the conditions.
        futtat(() -> alapList.setSelectedIndex(1));
        assertEquals(Arrays.asList("Anna", "Cili"), gomb(dialogus, "egySzemelyreKeresesButton"));

        gomb(dialogus, "eltavolitasButton");
        assertEquals(Arrays.asList("Anna", "Dani"), lista(dialogus, "feltetelListaModell"));

        // A new search clears both the conditions and the results.
        gomb(dialogus, "ujKeresesButton");
        assertEquals(Collections.emptyList(), lista(dialogus, "feltetelListaModell"));
        assertEquals(Collections.emptyList(), lista(dialogus, "eredmenyListaModell"));
    }
}
