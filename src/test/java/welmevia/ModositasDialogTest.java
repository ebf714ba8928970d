/*
 * Tests renaming a member or a point. Each change must reach the matching file, while rejected
 * input and the placeholder entry must leave it untouched.
 */
package welmevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static welmevia.Tesztsegito.*;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Test;

public class ModositasDialogTest {

    /**
     * fajta 0 renames a member and 1 renames a point; the permission checkbox is clicked once per
     * call, before the new name is typed and the button clicked.
     */
    private static List<String> modosit(ModositasDialog dialogus, int fajta, String regi, String uj) throws Exception {
        JComboBox<?> elovalaszto = mezo(dialogus, "elovalasztoComboBox");
        JComboBox<?> kivalaszto = mezo(dialogus, "kivalasztoComboBox");
        JCheckBox engedely = mezo(dialogus, "modositasOKCheckBox");
        JTextField mezo = mezo(dialogus, "ezLegyenAzUjTextField");
        JButton gomb = mezo(dialogus, "modositasButton");
        return futtat(() -> {
            elovalaszto.setSelectedIndex(fajta);
            kivalaszto.setSelectedItem(regi);
            engedely.doClick();
            mezo.setText(uj);
            gomb.doClick();
        });
    }

    @Test
    public void tagEsPontAtnevezeseMentodik() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        ModositasDialog dialogus = letrehoz(ModositasDialog.class);

        // "Bé" is too short, so the file stays byte-for-byte the same.
        assertEquals("A beírt adat nem megfelelő!", modosit(dialogus, 0, "Béla", "Bé").get(0));
        assertEquals(ADAT_SZEMELYEK, olvas(SZEMELYEK));

        assertTrue(modosit(dialogus, 0, "Béla", "Bálint").get(0).contains("Bálint"));
        assertEquals(ADAT_SZEMELYEK.replace("Béla", "Bálint"), olvas(SZEMELYEK));

        // The new point name may contain a space and digits.
        assertTrue(modosit(dialogus, 1, "Napló", "Napló 1795").get(0).contains("Napló 1795"));
        assertEquals(ADAT_HIVATKOZASOK.replace("Napló", "Napló 1795"), olvas(HIVATKOZASOK));
    }

    @Test
    public void helykitoltoBejegyzesNemModosithato() throws Exception {
        fajlok("", "");
        ModositasDialog dialogus = letrehoz(ModositasDialog.class);
        List<String> uzenetek = modosit(dialogus, 1, "Próbafájl", "Levél");
        // Renaming the placeholder point brings exactly one explanatory message and no write.
        assertTrue(uzenetek.get(0).startsWith("A hiba oka, hogy az adatbázis még üres"));
        assertEquals(1, uzenetek.size());
        assertEquals("AAA;Próbafájl;_\n", olvas(HIVATKOZASOK));
    }
}
