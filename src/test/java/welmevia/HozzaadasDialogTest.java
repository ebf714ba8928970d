/*
 * Tests adding links through the dialog, starting from empty files and ending with two saved links
 * that share Béla.
 */
package welmevia;

import static org.junit.Assert.assertEquals;
import static welmevia.Tesztsegito.*;

import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class HozzaadasDialogTest {

    /**
     * Fills all three fields and clicks add in one event-thread task; a successful add yields
     * exactly one message box, the confirmation.
     */
    private List<String> hozzaad(HozzaadasDialog dialogus, String egyik, String masik, String pont) throws Exception {
        JTextField egyikMezo = mezo(dialogus, "egyikSzemelyTextField");
        JTextField masikMezo = mezo(dialogus, "masikSzemelyTextField");
        JTextField pontMezo = mezo(dialogus, "kapcsolodasiPontTextField");
        JButton gomb = mezo(dialogus, "hozzaadasButton");
        return futtat(() -> {
            egyikMezo.setText(egyik);
            masikMezo.setText(masik);
            pontMezo.setText(pont);
            gomb.doClick();
        });
    }

    @Test
    public void ketKapcsolatKozosTaggalMindketFajlbaKerul() throws Exception {
        fajlok("", "");
        HozzaadasDialog dialogus = letrehoz(HozzaadasDialog.class);

        assertEquals(Arrays.asList("A beírt adat nem megfelelő!"), hozzaad(dialogus, "Anna", "Béla", ""));
        assertEquals(Arrays.asList("Azonos tagok szerepelnek mindkét mezőben!"), hozzaad(dialogus, "Anna", "Anna", "Levél"));
        // Rejected input leaves only the placeholder rows that the opening load wrote to the empty
        // files.
        assertEquals("AAA;_;_;\n", olvas(SZEMELYEK));
        assertEquals("AAA;Próbafájl;_\n", olvas(HIVATKOZASOK));

        assertEquals(1, hozzaad(dialogus, "Anna", "Béla", "Levél").size());
        assertEquals(1, hozzaad(dialogus, "Béla", "Cili", "Napló").size());

        // Béla gets both partners' identifiers in his list, and each point lists the identifiers
        // of its two members.
        assertEquals("AAA;Anna;AAB;\nAAB;Béla;AAAAAC;\nAAC;Cili;AAB;\n", olvas(SZEMELYEK));
        assertEquals("AAA;Levél;AAAAAB\nAAB;Napló;AACAAB\n", olvas(HIVATKOZASOK));
        // The first field is emptied after a successful add.
        assertEquals("", ((JTextField) mezo(dialogus, "egyikSzemelyTextField")).getText());
    }
}
