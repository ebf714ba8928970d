/*
 * Tests the dialog that finds the shortest chains of acquaintance between two members. The fixture
 * has two equally short routes, one longer route and a separate pair; it is written to the person
 * file, the dialog is opened, and each search selects two names and clicks search. Results are
 * read from the two text fields and from the result list, where each step shows its distance and
 * name and a single-space entry separates chains.
 */
package welmevia;

import static org.junit.Assert.assertEquals;
import static welmevia.Tesztsegito.*;

import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class ErdosSzamDialogTest {

    // Anna - Béla/Gizi - Cili - Dani lánc, és egy hosszabb Anna - Hugó - Ildi - Cili; Ede és Feri
    // csak egymást ismeri.
    private static final String SZEMELYEK = "AAA;Anna;AABAAGAAH;\nAAB;Béla;AAAAAC;\nAAC;Cili;AABAADAAGAAI;\nAAD;Dani;AAC;\n"
            + "AAE;Ede;AAF;\nAAF;Feri;AAE;\nAAG;Gizi;AAAAAC;\nAAH;Hugó;AAAAAI;\nAAI;Ildi;AAHAAC;\n";

    /**
     * Selection and click run in one event-thread task, so the handler sees both choices; the
     * returned list holds the texts of any message boxes it opened.
     */
    private static List<String> keres(ErdosSzamDialog dialogus, String egyik, String masik) throws Exception {
        JComboBox<?> egyikCombo = mezo(dialogus, "egyikSzemelyComboBox");
        JComboBox<?> masikCombo = mezo(dialogus, "masikSzemelyComboBox");
        JButton gomb = mezo(dialogus, "keresesButton");
        return futtat(() -> {
            egyikCombo.setSelectedItem(egyik);
            masikCombo.setSelectedItem(masik);
            gomb.doClick();
        });
    }

    private static String mezoSzoveg(ErdosSzamDialog dialogus, String nev) throws Exception {
        return ((JTextField) mezo(dialogus, nev)).getText();
    }

    @Test
    public void tavolsagLancokEsSzamuk() throws Exception {
        // A one-row reference file is enough here, since only the person links decide the chains.
        fajlok(SZEMELYEK, "AAA;Levél;AAAAAB\n");
        ErdosSzamDialog dialogus = letrehoz(ErdosSzamDialog.class);

        keres(dialogus, "Anna", "Cili");
        assertEquals("2", mezoSzoveg(dialogus, "legkisebbTavTextField"));
        assertEquals("2", mezoSzoveg(dialogus, "osszesLehetosegTextField"));
        // a Cilin túl Danin át visszajutó hosszabb lánc nem számít
        assertEquals(Arrays.asList("0, Anna", "1, Béla", "2, Cili", " ", "0, Anna", "1, Gizi", "2, Cili"),
                lista(dialogus, "eredmenyListaModell"));

        // a két egyformán rövid lánc ugyanazon az utolsó ismerősön, Cilin át fut
        keres(dialogus, "Anna", "Dani");
        // From Anna to Dani, both Anna–Béla–Cili–Dani and Anna–Gizi–Cili–Dani have length 3, so
        // the count is 2.
        assertEquals("3", mezoSzoveg(dialogus, "legkisebbTavTextField"));
        assertEquals("2", mezoSzoveg(dialogus, "osszesLehetosegTextField"));
        assertEquals(Arrays.asList("0, Anna", "1, Gizi", "2, Cili", "3, Dani", " ", "0, Anna", "1, Béla", "2, Cili", "3, Dani"),
                lista(dialogus, "eredmenyListaModell"));

        // Reversing the pair lists chains starting from the first selected member.
        keres(dialogus, "Dani", "Anna");
        assertEquals("3", mezoSzoveg(dialogus, "legkisebbTavTextField"));
        assertEquals("0, Dani", lista(dialogus, "eredmenyListaModell").get(0));
    }

    @Test
    public void nincsLancEsAzonosTag() throws Exception {
        fajlok(SZEMELYEK, "AAA;Levél;AAAAAB\n");
        ErdosSzamDialog dialogus = letrehoz(ErdosSzamDialog.class);

        // An unreachable member opens no message box; the outcome appears only in the fields and
        // the list.
        assertEquals(0, keres(dialogus, "Anna", "Ede").size());
        assertEquals("nem", mezoSzoveg(dialogus, "legkisebbTavTextField"));
        assertEquals("0", mezoSzoveg(dialogus, "osszesLehetosegTextField"));
        assertEquals(Arrays.asList("Közvetett kapcsolat sincs a két tag között."), lista(dialogus, "eredmenyListaModell"));

        assertEquals(Arrays.asList("Azonos tagok szerepelnek mindkét mezőben!"), keres(dialogus, "Béla", "Béla"));
    }
}
