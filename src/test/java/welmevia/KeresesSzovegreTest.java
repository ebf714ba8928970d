/*
 * Tests the substring search over member names, point names or both, selected by combo index 0, 1
 * or 2.
 */
package welmevia;

import static org.junit.Assert.assertEquals;
import static welmevia.Tesztsegito.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

public class KeresesSzovegreTest {

    /**
     * valasz answers every message box the click opens, which decides the outcome of the
     * empty-field case.
     */
    private static List<String> keres(KeresesSzovegre dialogus, int mit, String szoveg, int valasz) throws Exception {
        JComboBox<?> lehetosegek = mezo(dialogus, "lehetosegekComboBox");
        JTextField mezo = mezo(dialogus, "keresettTextField");
        JButton gomb = mezo(dialogus, "keresesButton");
        futtat(() -> {
            lehetosegek.setSelectedIndex(mit);
            mezo.setText(szoveg);
            gomb.doClick();
        }, valasz);
        return lista(dialogus, "eredmenyListaModell");
    }

    @Test
    public void tagokPontokEsMindketto() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        KeresesSzovegre dialogus = letrehoz(KeresesSzovegre.class);
        // Matching ignores case: "AN" finds both Anna and Dani.
        assertEquals(Arrays.asList("Anna", "Dani"), keres(dialogus, 0, "AN", JOptionPane.OK_OPTION));
        assertEquals(Arrays.asList("Napló"), keres(dialogus, 1, "ló", JOptionPane.OK_OPTION));
        assertEquals(Arrays.asList("Béla", "Levél"), keres(dialogus, 2, "É", JOptionPane.OK_OPTION));
        // With no match, the explanation appears in the result list rather than in a message box.
        assertEquals(Arrays.asList("A szövegrészletet egyetlen bejegyzés sem tartalmazza, ha tagot keresünk."),
                keres(dialogus, 0, "xyz", JOptionPane.OK_OPTION));
    }

    @Test
    public void uresMezoreANemValaszMindentListaz() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        KeresesSzovegre dialogus = letrehoz(KeresesSzovegre.class);
        // An empty field brings up a question: NO_OPTION lists every point alphabetically, while
        // YES_OPTION leaves the list empty.
        assertEquals(Arrays.asList("Album", "Levél", "Napló"), keres(dialogus, 1, "", JOptionPane.NO_OPTION));
        assertEquals(Collections.emptyList(), keres(dialogus, 1, "", JOptionPane.YES_OPTION));
    }
}
