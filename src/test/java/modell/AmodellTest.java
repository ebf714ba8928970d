package modell;

import static org.junit.Assert.assertEquals;
import static welmevia.Tesztsegito.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class AmodellTest {

    private static Amodell betolt() {
        Amodell modell = new Amodell();
        modell.szemelyekFajlbol();
        modell.hivatkozasokFajlbol();
        return modell;
    }

    private static String sorok(List<?> lista) {
        StringBuilder sb = new StringBuilder();
        // Szemely és Hivatkozas szövege sorvéggel zárul, a Tablazaté nem.
        for (Object elem : lista) {
            sb.append(elem.toString().endsWith("\n") ? elem.toString() : elem + "\n");
        }
        return sb.toString();
    }

    @Test
    public void listakFrissiteseMindenEseteEsMentesUtanUgyanazToltodikBe() throws Exception {
        fajlok("", "");
        Amodell modell = betolt();
        modell.listakFrissitese("Anna", "Béla", "Levél");   // mindkét helykitöltő sort átveszi
        modell.listakFrissitese("Cili", "Dani", "Napló");   // két új tag, új pont
        modell.listakFrissitese("Ede", "Feri", "Levél");    // két új tag, ismert pont
        modell.listakFrissitese("Gizi", "Anna", "Album");   // első új, második ismert, új pont
        modell.listakFrissitese("Hugó", "Cili", "Napló");   // első új, második ismert és már a ponton
        modell.listakFrissitese("Béla", "Ilona", "Album");  // első ismert, de még nincs a ponton
        modell.listakFrissitese("Anna", "Dani", "Kép");     // két ismert tag, új pont
        modell.listakFrissitese("Anna", "Dani", "Napló");   // két ismert tag, ismert pont
        modell.listakFrissitese("Anna", "Dani", "Napló");   // ugyanaz újra: semmi sem kétszereződik
        modell.listakKimenteseFajlba();

        String szemelyek = "AAA;Anna;AABAAGAAD;\nAAB;Béla;AAAAAI;\nAAC;Cili;AADAAH;\nAAD;Dani;AACAAA;\n"
                + "AAE;Ede;AAF;\nAAF;Feri;AAE;\nAAG;Gizi;AAA;\nAAH;Hugó;AAC;\nAAI;Ilona;AAB;\n";
        String hivatkozasok = "AAA;Levél;AAAAABAAEAAF\nAAB;Napló;AACAADAAHAAA\nAAC;Album;AAGAAAAAIAAB\nAAD;Kép;AADAAA\n";
        assertEquals(szemelyek, olvas(SZEMELYEK));
        assertEquals(hivatkozasok, olvas(HIVATKOZASOK));

        Amodell ujra = betolt();
        assertEquals(szemelyek, sorok(ujra.szemelyekAtadasra));
        assertEquals(hivatkozasok, sorok(ujra.hivatkozasokAtadasra));
    }

    @Test
    public void egyikFajlHelykitoltojeMellettUjTagokEsUjPont() throws Exception {
        // Üres személyfájl, meglévő pont: a második tag nem kaphatja a helykitöltő azonosítóját.
        fajlok("", "AAA;Levél;AAEAAF\n");
        Amodell modell = betolt();
        modell.listakFrissitese("Cili", "Dani", "Levél");
        assertEquals("AAA;Cili;AAB;\nAAB;Dani;AAA;\n", sorok(modell.szemelyekAtadasra));
        assertEquals("AAA;Levél;AAEAAFAAAAAB\n", sorok(modell.hivatkozasokAtadasra));

        // Üres személyfájl, új pont: a pont létrejön, a meglévő pont nem változik.
        fajlok("", "AAA;Levél;AAEAAF\n");
        modell = betolt();
        modell.listakFrissitese("Cili", "Dani", "Napló");
        assertEquals("AAA;Levél;AAEAAF\nAAB;Napló;AAAAAB\n", sorok(modell.hivatkozasokAtadasra));

        // Üres hivatkozásfájl, egy ismert és egy új tag: az új tag felkerül, és csak ők kapcsolódnak.
        fajlok(ADAT_SZEMELYEK, "");
        modell = betolt();
        modell.listakFrissitese("Anna", "Ede", "Levél");
        assertEquals(ADAT_SZEMELYEK.replace("AABAACAAD;", "AABAACAADAAE;") + "AAE;Ede;AAA;\n", sorok(modell.szemelyekAtadasra));
        assertEquals("AAA;Levél;AAAAAE\n", sorok(modell.hivatkozasokAtadasra));
    }

    @Test
    public void azonositoZUtanAKozepsoBetubeVisz() throws Exception {
        fajlok("", "");
        Amodell modell = betolt();
        for (int i = 0; i < 14; i++) {
            modell.listakFrissitese("Tag" + (2 * i), "Tag" + (2 * i + 1), "Pont" + i);
        }
        List<Szemely> szemelyek = modell.szemelyekAtadasra;
        assertEquals("AAZ;Tag25;AAY;\n", szemelyek.get(25).toString());
        assertEquals("ABA;Tag26;ABB;\n", szemelyek.get(26).toString());
        assertEquals("ABB;Tag27;ABA;\n", szemelyek.get(27).toString());
        assertEquals("AAN;Pont13;ABAABB\n", modell.hivatkozasokAtadasra.get(13).toString());
    }

    @Test
    public void betoltesHianyzoUresEsHibasSorosFajlbol() throws Exception {
        fajlok("", "");
        Files.delete(Paths.get(SZEMELYEK));
        Amodell modell = betolt();
        assertEquals("AAA;_;_;\n", olvas(SZEMELYEK));
        assertEquals("AAA;Próbafájl;_\n", olvas(HIVATKOZASOK));
        assertEquals("AAA;_;_;\n", sorok(modell.szemelyekAtadasra));
        assertEquals("AAA;Próbafájl;_\n", sorok(modell.hivatkozasokAtadasra));

        // A hibás személysor helykitöltő lesz, a hibás hivatkozássor kimarad.
        fajlok("AAA;Anna;AAB;\nhibás sor\nAAB;Béla;AAA;\n", "AAA;Levél;AAAAAB\nrossz;sor\n");
        modell.szemelyekFajlbol();
        modell.hivatkozasokFajlbol();
        assertEquals("AAA;Anna;AAB;\nAAA;_;_;\nAAB;Béla;AAA;\n", sorok(modell.szemelyekAtadasra));
        assertEquals("AAA;Levél;AAAAAB\n", sorok(modell.hivatkozasokAtadasra));
    }

    @Test
    public void keresesekSorszamaiEsKapcsoltSorai() throws Exception {
        fajlok(ADAT_SZEMELYEK, ADAT_HIVATKOZASOK);
        Amodell modell = betolt();
        // "a": ismerősök száma szerint csökkenő; egy ismerős minden közös pontja ugyanazt a sorszámot kapja
        assertEquals("1;Cili;Napló;3;2, 3, \n1;Cili;Album;3;2, 3, \n2;Béla;Levél;2;1, \n2;Béla;Napló;2;1, \n3;Dani;Album;2;1, \n",
                sorok(modell.keresesSzemelyAlapjan("Anna", "a")));
        assertEquals("1;Anna;Album;3;2, 3, \n2;Cili;Album;3;1, 3, \n3;Dani;Album;2;1, 2, \n",
                sorok(modell.keresesDokumentumAlapjan("Album", "b")));
        assertEquals("1;;Album;3;\n2;;Napló;3;\n", sorok(modell.keresesElofordulasAlapjan("Cili", "b")));
        assertEquals("", sorok(modell.keresesSzemelyAlapjan("Nincs ilyen", "b")));
    }
}
