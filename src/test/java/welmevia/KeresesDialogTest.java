/*
 * Tests the search dialog whose table lists, for a chosen member, count, point or occurrence, the
 * related members with their points, acquaintance numbers and counts. Each search sets the
 * criterion by combo index, picks the item, clicks search, and then reads the table model row by
 * row. Radio buttons re-sort the same result.
 */
package welmevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static welmevia.Tesztsegito.*;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;

import org.junit.Test;

public class KeresesDialogTest {

    /**
     * Reads values from the table model by row index, joining cells with "|" and showing null
     * cells as empty, so blank separator rows come out as "||||".
     */
    private static List<String> sorok(JTable tabla) {
        List<String> sorok = new ArrayList<>();
        for (int i = 0; i < tabla.getRowCount(); i++) {
            StringBuilder sor = new StringBuilder();
            for (int j = 0; j < tabla.getColumnCount(); j++) {
                Object cella = tabla.getModel().getValueAt(i, j);
                sor.append(j == 0 ? "" : "|").append(cella == null ? "" : cella);
            }
            sorok.add(sor.toString());
        }
        return sorok;
    }

    private static List<String> keres(KeresesDialog dialogus, int alap, String elem) throws Exception {
        JComboBox<?> alapCombo = mezo(dialogus, "keresesiElvComboBox");
        JComboBox<?> elemCombo = mezo(dialogus, "szemelyekComboBox");
        JButton gomb = mezo(dialogus, "keresesButton");
        futtat(() -> {
            alapCombo.setSelectedIndex(alap);
            elemCombo.setSelectedItem(elem);
            gomb.doClick();
        });
        // The table is read only after futtat returns, that is, after the click handler has
        // finished on the event thread.
        return sorok(mezo(dialogus, "kapcsolatTable"));
    }

    private static List<String> rendez(KeresesDialog dialogus, String radio) throws Exception {
        JRadioButton gomb = mezo(dialogus, radio);
        futtat(gomb::doClick);
        return sorok(mezo(dialogus, "kapcsolatTable"));
    }

    @Test
    public void kikkelAllKapcsolatbanHaromRendezessel() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        KeresesDialog dialogus = letrehoz(KeresesDialog.class);
        assertEquals("1|Cili|Napló|2, 3, |3", keres(dialogus, 0, "Anna").get(0));

        // Sorting by name gives each member one numbered row, puts further points in continuation
        // rows with empty cells, and places a blank row between members.
        assertEquals(Arrays.asList("1|Béla|Levél|2, |2", "||Napló||", "||||", "2|Cili|Napló|1, 3, |3", "||Album||", "||||", "3|Dani|Album|2, |2"),
                rendez(dialogus, "NevSzerintRadio"));

        // Cili sorára kattintva az általa ismert listabeli tagok (1. és 3.) sorai is kijelölődnek.
        JTable tabla = mezo(dialogus, "kapcsolatTable");
        // The selection change and a single MOUSE_CLICKED event at (5, 5) go in one task, so the
        // table's click handling sees row 3, Cili's first row, as selected.
        futtat(() -> {
            tabla.changeSelection(3, 1, false, false);
            tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
        // Rows 0 and 6 hold Béla and Dani, whom Cili knows, so they join row 3 in the selection.
        assertArrayEquals(new int[] { 0, 3, 6 }, tabla.getSelectedRows());

        // Kapcsolódási pont szerint: minden tag minden pontja látszik.
        assertEquals(Arrays.asList("||||", "2|Cili|Album|1, 3, |3", "||||", "3|Dani|Album|2, |2", "1|Béla|Levél|2, |2", "||Napló||", "||||", "2|Cili|Napló|1, 3, |3"),
                rendez(dialogus, "KapcsolatRadio"));
    }

    @Test
    public void ismerosokSzamaKapcsolodasiPontEsElofordulasAlapjan() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        KeresesDialog dialogus = letrehoz(KeresesDialog.class);
        // Index 1 searches by acquaintance count, and the combo item is the formatted text,
        // leading spaces included.
        assertEquals(Arrays.asList("1|Anna|Album|2, |3", "||||", "2|Cili|Album|1, |3"),
                keres(dialogus, 1, " 2   ismerőssel rendelkezik:   Dani"));
        assertEquals(Arrays.asList("1|Anna|Napló|2, 3, |3", "2|Cili|Napló|1, 3, |3", "3|Béla|Napló|1, 2, |2"),
                keres(dialogus, 2, "Napló"));
        // A search by occurrence leaves the name and acquaintance columns empty.
        assertEquals(Arrays.asList("1||Levél||2", "2||Napló||2"), keres(dialogus, 3, "Béla"));
    }

    @Test
    public void talalatNelkuliKeresesUtanATablaTudjaHogyUres() throws Exception {
        // Cili egy ponton sem szerepel, így rá keresve nincs sor.
        fajlok(ADAT_SZEMELYEK, "AAA;Levél;AAAAAB\nAAC;Album;AAAAAD\n");
        KeresesDialog dialogus = letrehoz(KeresesDialog.class);
        assertEquals(4, keres(dialogus, 0, "Anna").size());

        // Counting model events checks that emptying the table notifies its listeners, not merely
        // that the row count is zero.
        AtomicInteger esemenyek = new AtomicInteger();
        ((JTable) mezo(dialogus, "kapcsolatTable")).getModel().addTableModelListener(e -> esemenyek.incrementAndGet());
        assertEquals(0, keres(dialogus, 0, "Cili").size());
        assertTrue("a régi sorok eltűnéséről a tábla nem kapott értesítést", esemenyek.get() > 0);
    }
}
