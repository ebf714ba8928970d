/*
 * Keeps two in-memory tables, persons with the concatenated three-letter IDs of their
 * acquaintances and documents with the concatenated IDs of the persons they mention, and loads and
 * saves them as two semicolon-separated files. The loaders fill the public lists and write a
 * placeholder record when a file is missing or empty. listakFrissitese records that two named
 * persons occur together in a document: szerepeleMar classifies the input and leaves the found
 * list positions in shared index fields. listakKimenteseFajlba writes the lists back, and the
 * sorting and search methods read them to build new lists or table rows. Load before updating,
 * because new IDs come from the last element of a list and an empty list makes that lookup throw.
 */
package modell;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import welmevia.HivatkozasNevKomparator;

/**
 * Every method works on the lists as they stand, with linear scans and equals comparisons, so
 * entries a caller adds or removes directly are seen by the next update, save or search.
 */
public class Amodell {

    // A csv fájlok elérési útja (üres: munkakönyvtár):
    private String utvonal = "";

    // Lista a két csv fájlra:
    public List<Szemely> szemelyekAtadasra = new ArrayList<>();
    /**
     * Both lists are public and changed in place. The loaders clear them first, so reloading
     * discards changes from listakFrissitese that were not yet saved.
     */
    public List<Hivatkozas> hivatkozasokAtadasra = new ArrayList<>();

    // A szerepeleMar által megtalált indexek:
    private int talaltEgyikSzemelyI;
    /**
     * These indices are written only by szerepeleMar and read by listakFrissitese, so they hold
     * meaning just after that call. When a name is not found, the index is -1.
     */
    private int talaltMasikSzemelyI;
    /**
     * Cases -2 and -1 of listakFrissitese also write these fields, pointing them at entries they
     * have just appended.
     */
    private int talaltHivatkozasI;
    private Szemely szemelyek = new Szemely();
    /**
     * Each file name is joined to utvonal by plain string concatenation, so a non-empty utvonal
     * needs a trailing path separator to point inside a directory.
     */
    private String fajlnevSz = "Szemelyek.csv";
    private String fajlnevHi = "Hivatkozasok.csv";

    // csv fájlok tárolása listában.
    public void szemelyekFajlbol() {

        // Every line of the file produces exactly one entry, valid or placeholder, so the list has
        // as many elements as the file has lines.
        szemelyekAtadasra.clear();

        File f = new File(utvonal + fajlnevSz);

        // A zero-length file is handled like a missing one and receives the placeholder record, so
        // the read below has that record to load instead of an empty list.
        if (!f.exists() || f.length() == 0) { // fájl létrehozása üres fájlra vagy ha nincs ilyen

            try {
                if (!f.exists()) {
                    f.createNewFile();
                }
            } catch (IOException ex) {
                System.out.println("Input/Output hiba személyek 'f.' fájl kreálásakor: " + ex);
            }

            // A new FileWriter truncates the file, so the placeholder is its only content.
            try ( // alapértelmezett sor beírása
                    BufferedWriter bw = new BufferedWriter(new FileWriter(f))) {

                // The placeholder has ID AAA and "_" as both name and acquaintance list.
                // szerepeleMar and ujSzemelyIndex recognise it by the name "_", not by its ID.
                Szemely sz = new Szemely();

                sz.setId("AAA");
                sz.setSzemelyNev("_");
                sz.setIsmerosokIdi("_");

                bw.write(sz.toString());

            } catch (IOException ex) {
                System.out.println("Input/Output hiba: " + ex);
            }
        }
        try (
                BufferedReader br = new BufferedReader(new FileReader(f))) {

            // sorokba olvasás:
            String sor;
            while ((sor = br.readLine()) != null) {

                // ;-vel elválasztott adatokat tömbbe teszi
                String[] adattomb = sor.split(";");
                // String.split drops trailing empty fields, so a line such as AAB;Name; gives two
                // fields and is replaced by a placeholder. An ID that is not exactly three
                // characters long is also replaced.
                if (adattomb.length == 3 && adattomb[0].length() == 3) {
                    String id = adattomb[0];
                    String szemelyNev = adattomb[1];
                    String ismerosokIdi = adattomb[2];

                    Szemely szemely = new Szemely(id, szemelyNev, ismerosokIdi);
                    szemelyekAtadasra.add(szemely);

                } else {
                    // Because a malformed line is replaced rather than skipped, the list can hold
                    // several "_" entries, and szerepeleMar treats any of them as a placeholder.
                    Szemely sz = new Szemely();

                    sz.setId("AAA");
                    sz.setSzemelyNev("_");
                    sz.setIsmerosokIdi("_");

                    szemelyekAtadasra.add(sz);
                }
            }

        } catch (FileNotFoundException ex) {
            System.out.println("FileNotFoundException hiba: " + ex);
        } catch (IOException ex) {
            System.out.println("Input/Output hiba: " + ex);
        }
    }

    /**
     * Rebuilds the document list in the same way as szemelyekFajlbol, with two differences: a line
     * without exactly three fields is skipped, and the ID length is not checked. The list can
     * therefore end up empty.
     */
    public void hivatkozasokFajlbol() {

        hivatkozasokAtadasra.clear();

        File f = new File(utvonal + fajlnevHi);

        if (!f.exists() || f.length() == 0) { // fájl létrehozása üres fájlra vagy ha nincs ilyen

            try {
                if (!f.exists()) {
                    f.createNewFile();
                }
            } catch (IOException ex) {
                System.out.println("Input/Output hiba hivatkozások 'f.' fájl kreálásakor: " + ex);
            }

            try ( // alapértelmezett sor beírása
                    BufferedWriter bw = new BufferedWriter(new FileWriter(f))) {

                // The placeholder document is recognised elsewhere by its name "Próbafájl", not by
                // its ID.
                Hivatkozas hi = new Hivatkozas();

                hi.setId("AAA");
                hi.setHivatkozas("Próbafájl");
                hi.setSzemelyIDk("_");

                bw.write(hi.toString());

            } catch (IOException ex) {
                System.out.println("Input/Output hiba: " + ex);
            }
        }
        try (
                BufferedReader br = new BufferedReader(new FileReader(f))) {

            // sorokba olvasás:
            String sor;
            while ((sor = br.readLine()) != null) {

                // ;-vel elválasztott adatokat tömbbe teszi
                String[] adattomb = sor.split(";");
                if (adattomb.length == 3) {
                    String id = adattomb[0];
                    String hivatkozas = adattomb[1];
                    String szemelyIDk = adattomb[2];

                    Hivatkozas h = new Hivatkozas(id, hivatkozas, szemelyIDk);
                    hivatkozasokAtadasra.add(h);
                }
            }

        } catch (FileNotFoundException ex) {
            System.out.println("FileNotFoundException hiba: " + ex);
        } catch (IOException ex) {
            System.out.println("Input/Output hiba: " + ex);
        }
    }

    /* ---------------------------------------------------------------------
     * Itt kezdődik a listák feltöltésével kapcsolatos metódusok:
     * --------------------------------------------------------------------- */
    private int szerepeleMar(String egyikSzemely, String masikSzemely, String dokumentum) {

        /*
         * Visszatérési értéke egy számkód: negatív, ha a listákban még a
         * helykitöltő bejegyzés szerepel, egyébként 0-7 aszerint, hogy a két
         * személy és a dokumentum közül melyik szerepel már.
         */
        boolean egyikSzemelyMarVan = false;
        // Placeholders are folded into the result: szEll becomes -1 when a "_" person is seen and
        // hiEll becomes -2 when a "Próbafájl" document is seen. Their sum is then -1, -2 or -3,
        // and any negative sum skips the 0-7 classification below.
        boolean masikSzemelyMarVan = false;
        boolean dokumentumMarVan = false;

        int kapcsolo = 0;
        byte szEll = 0;
        byte hiEll = 0;
        talaltEgyikSzemelyI = -1;
        talaltMasikSzemelyI = -1;
        talaltHivatkozasI = -1;

        for (int i = 0; i < szemelyekAtadasra.size(); i++) {
            if (szemelyekAtadasra.get(i).getSzemelyNev().equals(egyikSzemely)) {
                egyikSzemelyMarVan = true;
                talaltEgyikSzemelyI = i;
            }

            if (szemelyekAtadasra.get(i).getSzemelyNev().equals(masikSzemely)) {
                masikSzemelyMarVan = true;
                talaltMasikSzemelyI = i;
            }

            // This test runs after the name tests, so a placeholder overwrites talaltEgyikSzemelyI
            // even when egyikSzemely matched earlier. Cases -3 and -1 rely on that index pointing
            // at the placeholder.
            if (szemelyekAtadasra.get(i).getSzemelyNev().equals("_")) { // helykitöltő személy
                szEll = -1;
                talaltEgyikSzemelyI = i;
            }
            // The loop stops as soon as both names are found, so a placeholder later in the list
            // is not seen and szEll stays 0.
            if (egyikSzemelyMarVan && masikSzemelyMarVan) {
                break;
            }
        }

        // The first exact document match ends the scan, so a placeholder after it is not seen. A
        // placeholder before it still sets hiEll, and talaltHivatkozasI then moves on to the
        // match.
        for (int i = 0; i < hivatkozasokAtadasra.size(); i++) {
            if (hivatkozasokAtadasra.get(i).getHivatkozas().equals(dokumentum)) {
                dokumentumMarVan = true;
                talaltHivatkozasI = i;
                break;
            }

            if (hivatkozasokAtadasra.get(i).getHivatkozas().equals("Próbafájl")) { // helykitöltő hivatkozás
                // A placeholder counts as an existing document here, but the negative hiEll keeps
                // the result out of the 0-7 codes.
                dokumentumMarVan = true;
                hiEll = -2;
                talaltHivatkozasI = i;
            }
        }
        kapcsolo = szEll + hiEll;

        // The eight tests exclude one another and amount to weights of 4 for egyikSzemely, 2 for
        // masikSzemely and 1 for the document. For example, egyikSzemely found, masikSzemely
        // missing and the document found gives 4 + 0 + 1 = 5.
        if (kapcsolo == 0) { // nincs helykitöltő bejegyzés
            if (!egyikSzemelyMarVan && !masikSzemelyMarVan && !dokumentumMarVan) {
                kapcsolo = 0;
            }

            if (!egyikSzemelyMarVan && !masikSzemelyMarVan && dokumentumMarVan) {
                kapcsolo = 1;
            }

            if (!egyikSzemelyMarVan && masikSzemelyMarVan && !dokumentumMarVan) {
                kapcsolo = 2;
            }

            if (!egyikSzemelyMarVan && masikSzemelyMarVan && dokumentumMarVan) {
                kapcsolo = 3;
            }

            if (egyikSzemelyMarVan && !masikSzemelyMarVan && !dokumentumMarVan) {
                kapcsolo = 4;
            }

            if (egyikSzemelyMarVan && !masikSzemelyMarVan && dokumentumMarVan) {
                kapcsolo = 5;
            }

            if (egyikSzemelyMarVan && masikSzemelyMarVan && !dokumentumMarVan) {
                kapcsolo = 6;
            }

            if (egyikSzemelyMarVan && masikSzemelyMarVan && dokumentumMarVan) {
                kapcsolo = 7;
            }
        }
        return kapcsolo;
    }

    // Új személy-azonosító az utolsó személy azonosítója alapján:
    private String ujSzemelyIndex(int korrigaloValtozo) {

        // The step is korrigaloValtozo, plus one unless the last entry is named "_". If the last
        // entry is AAC with a real name, corrector 0 gives AAD and corrector 1 gives AAE. If the
        // last entry is AAA named "_", corrector 0 gives AAA and corrector 1 gives AAB.
        int idPlus = korrigaloValtozo;
        int utsoSzemIndexe = (szemelyekAtadasra.size()) - 1;
        // Only the last entry is read, so IDs grow from the last element's ID, not from the
        // largest ID in the list.
        String utsoSzemelyID = szemelyekAtadasra.get(utsoSzemIndexe).getId();
        String utsoSzemelyNeve = szemelyekAtadasra.get(utsoSzemIndexe).getSzemelyNev();
        if (!utsoSzemelyNeve.equals("_")) {
            idPlus++;
        }

        return idGenerator(idPlus, utsoSzemelyID);
    }

    // Új hivatkozás-azonosító az utolsó hivatkozás azonosítója alapján:
    private String ujHivatkozasIndex() {

        // A last document that is the "Próbafájl" placeholder gives its own ID unchanged, so the
        // placeholder's ID is reused. Any other last document gives the next ID; for example, a
        // last ID of AAB gives AAC.
        int idPlus = 0;
        int utsoHivIndexe = (hivatkozasokAtadasra.size()) - 1;
        String utsoHivatkozasID = hivatkozasokAtadasra.get(utsoHivIndexe).getId();
        String utsoHivatkozasH = hivatkozasokAtadasra.get(utsoHivIndexe).getHivatkozas();
        if (utsoHivatkozasH.equals("Próbafájl")) {
            idPlus = 0;
        } else {
            idPlus = 1;
        }

        return idGenerator(idPlus, utsoHivatkozasID);
    }

    // A listák frissítése a szerepeleMar számkódja szerint:
    public void listakFrissitese(String egyikSzemely, String masikSzemely, String dokumentum) {

        // szerepeleMar must run first: besides the code, it sets the three talalt index fields
        // that the cases below read.
        int kapcsolo = szerepeleMar(egyikSzemely, masikSzemely, dokumentum);

        String ideiglenesUjId1 = "";
        String ideiglenesUjId2 = "";
        String ideiglenesUjId3 = "";

        switch (kapcsolo) {

            // Case -3, both placeholders remain. The person placeholder becomes egyikSzemely and
            // keeps its ID, masikSzemely is appended with the next ID, and the document
            // placeholder becomes dokumentum listing both IDs. With the default files, AAA is
            // egyikSzemely knowing AAB, AAB is masikSzemely knowing AAA, and the document lists
            // AAAAAB.
            case -3:
            {
                String ez = szemelyekAtadasra.get(talaltEgyikSzemelyI).getId();
                // This ID is computed before the rename below. While a last-placed placeholder is
                // still named "_", corrector 1 gives a step of 1; after the rename it would give 2
                // and skip an ID.
                ideiglenesUjId2 = ujSzemelyIndex(1);
                szemelyekAtadasra.get(talaltEgyikSzemelyI).setSzemelyNev(egyikSzemely);
                szemelyekAtadasra.get(talaltEgyikSzemelyI).setIsmerosokIdi(ideiglenesUjId2);
                Szemely szemely2 = new Szemely(ideiglenesUjId2, masikSzemely, ez);
                szemelyekAtadasra.add(szemely2);
                hivatkozasokAtadasra.get(talaltHivatkozasI).setHivatkozas(dokumentum);
                String ujSzemelyIDkHivatkozasba = ez + ideiglenesUjId2;
                hivatkozasokAtadasra.get(talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
            }
            break; // -3

            // Only the document placeholder remains. It is renamed to dokumentum, and its ID list
            // is replaced by the two persons. A person not found yet is appended first with a new
            // ID and an empty list. Each person gains the other's ID only if it is not already
            // listed.
            case -2:

            {
                // The index is set to the size before add, so it points at the appended entry. A
                // second ujSzemelyIndex(0) call then sees a real name as the last entry and steps
                // one further.
                if (this.talaltEgyikSzemelyI < 0) {
                    this.talaltEgyikSzemelyI = szemelyekAtadasra.size();
                    szemelyekAtadasra.add(new Szemely(ujSzemelyIndex(0), egyikSzemely, ""));
                }
                if (this.talaltMasikSzemelyI < 0) {
                    this.talaltMasikSzemelyI = szemelyekAtadasra.size();
                    szemelyekAtadasra.add(new Szemely(ujSzemelyIndex(0), masikSzemely, ""));
                }
                String ehhez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getIsmerosokIdi();
                String ez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                // A person appended above starts with an empty list, and hozzaadhatoE returns true
                // for an empty list, so such a person always gains the other's ID.
                boolean hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setIsmerosokIdi(ehhez + ez);
                }
                ehhez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getIsmerosokIdi();
                ez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    szemelyekAtadasra.get(this.talaltMasikSzemelyI).setIsmerosokIdi(ehhez + ez);
                }

                hivatkozasokAtadasra.get(this.talaltHivatkozasI).setHivatkozas(dokumentum);
                String ujSzemelyIDkHivatkozasba = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId() + szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
            }
            break; // -2

            // Only the person placeholder remains. It is renamed and keeps its ID, masikSzemely is
            // appended, and both IDs are appended to the document's list.
            case -1:

            {
                String ez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();

                // Corrector 1 steps past the placeholder's own ID, as in case -3.
                ideiglenesUjId2 = ujSzemelyIndex(1);

                szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setSzemelyNev(egyikSzemely);
                // The placeholder's "_" list is overwritten rather than extended, so it holds only
                // the new ID.
                szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setIsmerosokIdi(ideiglenesUjId2);
                Szemely szemely2 = new Szemely(ideiglenesUjId2, masikSzemely, ez);
                szemelyekAtadasra.add(szemely2);
                // A document not found yet is appended with an empty list, filled below.
                if (this.talaltHivatkozasI < 0) {
                    this.talaltHivatkozasI = hivatkozasokAtadasra.size();
                    // ujHivatkozasIndex runs before add, so it derives the new ID from the
                    // document that was last until now.
                    hivatkozasokAtadasra.add(new Hivatkozas(ujHivatkozasIndex(), dokumentum, ""));
                }
                // An existing document's list gets both IDs appended without a duplicate check.
                // For example, with ez AAA and a new ID of AAD, the list ABCABD becomes
                // ABCABDAAAAAD.
                String ujSzemelyIDkHivatkozasba = hivatkozasokAtadasra.get(this.talaltHivatkozasI).getSzemelyIDk() + ez + ideiglenesUjId2;
                hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
            }
            break;

            // 0
            case 0:

            {
                // Both IDs are computed before either add. With a last entry of AAC they are AAD
                // and AAE. If the second call came after the first add, it would step from AAD
                // with an extra one and give AAF.
                ideiglenesUjId1 = ujSzemelyIndex(0);
                ideiglenesUjId2 = ujSzemelyIndex(1);

                // Each new person lists the other as its only acquaintance.
                Szemely szemely1 = new Szemely(ideiglenesUjId1, egyikSzemely, ideiglenesUjId2);
                szemelyekAtadasra.add(szemely1);
                Szemely szemely2 = new Szemely(ideiglenesUjId2, masikSzemely, ideiglenesUjId1);
                szemelyekAtadasra.add(szemely2);

                ideiglenesUjId3 = ujHivatkozasIndex();

                // The new document lists the IDs in argument order, egyikSzemely first.
                String ujSzemelyIDkHivatkozasba = ideiglenesUjId1 + ideiglenesUjId2;
                Hivatkozas hivatkozas = new Hivatkozas(ideiglenesUjId3, dokumentum, ujSzemelyIDkHivatkozasba);

                hivatkozasokAtadasra.add(hivatkozas);
            }
            break;

            // 1
            case 1:

            {
                ideiglenesUjId1 = ujSzemelyIndex(0);
                ideiglenesUjId2 = ujSzemelyIndex(1);

                Szemely szemely1 = new Szemely(ideiglenesUjId1, egyikSzemely, ideiglenesUjId2);
                szemelyekAtadasra.add(szemely1);
                Szemely szemely2 = new Szemely(ideiglenesUjId2, masikSzemely, ideiglenesUjId1);
                szemelyekAtadasra.add(szemely2);

                // The document already exists, so both new IDs are appended to its list without a
                // duplicate check.
                String ujSzemelyIDkHivatkozasba = hivatkozasokAtadasra.get(this.talaltHivatkozasI).getSzemelyIDk() + ideiglenesUjId1 + ideiglenesUjId2;
                hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
            }
            break;

            // 2
            case 2:

            {
                // Only egyikSzemely is new. Corrector 0 gives the ID after the last entry's ID, or
                // the placeholder's own ID when the last entry is named "_".
                ideiglenesUjId1 = ujSzemelyIndex(0);

                String masikSzemelyIDje = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                Szemely szemely1 = new Szemely(ideiglenesUjId1, egyikSzemely, masikSzemelyIDje);
                szemelyekAtadasra.add(szemely1);

                // masikSzemely's list is extended without a duplicate check.
                String Szemely2ujIsmerosIDi = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getIsmerosokIdi() + ideiglenesUjId1;
                szemelyekAtadasra.get(this.talaltMasikSzemelyI).setIsmerosokIdi(Szemely2ujIsmerosIDi);

                ideiglenesUjId3 = ujHivatkozasIndex();

                // The new document lists the new person first, then masikSzemely.
                String ujSzemelyIDkHivatkozasba = ideiglenesUjId1 + masikSzemelyIDje;
                Hivatkozas hivatkozas = new Hivatkozas(ideiglenesUjId3, dokumentum, ujSzemelyIDkHivatkozasba);

                hivatkozasokAtadasra.add(hivatkozas);
            }
            break;

            // 3
            case 3:

            {
                ideiglenesUjId1 = ujSzemelyIndex(0);

                String masikSzemelyIDje = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                Szemely szemely1 = new Szemely(ideiglenesUjId1, egyikSzemely, masikSzemelyIDje);
                szemelyekAtadasra.add(szemely1);

                String Szemely2ujIsmerosIDi = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getIsmerosokIdi() + ideiglenesUjId1;
                szemelyekAtadasra.get(this.talaltMasikSzemelyI).setIsmerosokIdi(Szemely2ujIsmerosIDi);

                String ehhez = hivatkozasokAtadasra.get(this.talaltHivatkozasI).getSzemelyIDk();
                // Only masikSzemely's ID is checked; the new ID is always appended, and it comes
                // first. For example, with masikSzemely AAB and a new ID of AAF, list AAB becomes
                // AABAAF and list AAC becomes AACAAFAAB.
                boolean hozzaadas = this.hozzaadhatoE(ehhez, masikSzemelyIDje);

                if (hozzaadas == true) {
                    String ujSzemelyIDkHivatkozasba = ehhez + ideiglenesUjId1 + masikSzemelyIDje;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                } else if (hozzaadas == false) {
                    String ujSzemelyIDkHivatkozasba = ehhez + ideiglenesUjId1;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                }
            } // case 3
            break;

            // 4
            case 4:

            {
                // Mirror of case 2 with egyikSzemely already present: masikSzemely is new, and the
                // new document lists the new ID first.
                ideiglenesUjId2 = ujSzemelyIndex(0);

                String egyikSzemelyIDje = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                Szemely szemely2 = new Szemely(ideiglenesUjId2, masikSzemely, egyikSzemelyIDje);
                szemelyekAtadasra.add(szemely2);

                String Szemely1ujIsmerosIDi = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getIsmerosokIdi() + ideiglenesUjId2;
                szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setIsmerosokIdi(Szemely1ujIsmerosIDi);

                ideiglenesUjId3 = ujHivatkozasIndex();

                String ujSzemelyIDkHivatkozasba = ideiglenesUjId2 + egyikSzemelyIDje;
                Hivatkozas hivatkozas = new Hivatkozas(ideiglenesUjId3, dokumentum, ujSzemelyIDkHivatkozasba);

                hivatkozasokAtadasra.add(hivatkozas);
            }
            break;

            // 5
            case 5:

            {
                // Mirror of case 3 with egyikSzemely already present: the new ID is always
                // appended, and egyikSzemely's ID only if the document's list lacks it.
                ideiglenesUjId2 = ujSzemelyIndex(0);

                String egyikSzemelyIDje = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                Szemely szemely2 = new Szemely(ideiglenesUjId2, masikSzemely, egyikSzemelyIDje);
                szemelyekAtadasra.add(szemely2);

                String Szemely1ujIsmerosIDi = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getIsmerosokIdi() + ideiglenesUjId2;
                szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setIsmerosokIdi(Szemely1ujIsmerosIDi);

                String ehhez = hivatkozasokAtadasra.get(this.talaltHivatkozasI).getSzemelyIDk();
                boolean hozzaadas = this.hozzaadhatoE(ehhez, egyikSzemelyIDje);

                if (hozzaadas == true) {
                    String ujSzemelyIDkHivatkozasba = ehhez + ideiglenesUjId2 + egyikSzemelyIDje;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                } else if (hozzaadas == false) {
                    String ujSzemelyIDkHivatkozasba = ehhez + ideiglenesUjId2;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                }
            } // case 5
            break;

            // 6
            case 6:

            {
                // Both persons exist, so each gains the other's ID only if it is missing. A new
                // document then lists masikSzemely's ID before egyikSzemely's.
                String ehhez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getIsmerosokIdi();
                String ez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                boolean hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setIsmerosokIdi(ehhez + ez);
                }
                ehhez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getIsmerosokIdi();
                ez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    szemelyekAtadasra.get(this.talaltMasikSzemelyI).setIsmerosokIdi(ehhez + ez);
                }

                ideiglenesUjId3 = ujHivatkozasIndex();

                String ujSzemelyIDkHivatkozasba = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId() + szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                Hivatkozas hivatkozas = new Hivatkozas(ideiglenesUjId3, dokumentum, ujSzemelyIDkHivatkozasba);

                hivatkozasokAtadasra.add(hivatkozas);
            }
            break;

            // 7
            case 7:

            {
                String ehhez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getIsmerosokIdi();
                String ez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                boolean hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    szemelyekAtadasra.get(this.talaltEgyikSzemelyI).setIsmerosokIdi(ehhez + ez);
                }
                ehhez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getIsmerosokIdi();
                ez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    szemelyekAtadasra.get(this.talaltMasikSzemelyI).setIsmerosokIdi(ehhez + ez);
                }
                // The document's list is checked separately for each ID, and the second check
                // reads the list as updated by the first. The else branches store the list
                // unchanged. For example, list AAB with egyikSzemely AAA and masikSzemely AAB
                // becomes AABAAA.
                ehhez = hivatkozasokAtadasra.get(this.talaltHivatkozasI).getSzemelyIDk();
                ez = szemelyekAtadasra.get(this.talaltEgyikSzemelyI).getId();
                hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    String ujSzemelyIDkHivatkozasba = ehhez + ez;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                } else if (hozzaadas == false) {
                    String ujSzemelyIDkHivatkozasba = ehhez;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                }
                ehhez = hivatkozasokAtadasra.get(this.talaltHivatkozasI).getSzemelyIDk();
                ez = szemelyekAtadasra.get(this.talaltMasikSzemelyI).getId();
                hozzaadas = this.hozzaadhatoE(ehhez, ez);
                if (hozzaadas == true) {
                    String ujSzemelyIDkHivatkozasba = ehhez + ez;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                } else if (hozzaadas == false) {
                    String ujSzemelyIDkHivatkozasba = ehhez;
                    hivatkozasokAtadasra.get(this.talaltHivatkozasI).setSzemelyIDk(ujSzemelyIDkHivatkozasba);
                }
            } // case 7
            break;

        } // switch kapcsolo
    }// public void listakFrissitese( - metódus lezárása

    // A háromjegyű, 'A'-'Z' betűkből álló azonosító növelése i-vel (26-os alapon, átvitellel):
    private String idGenerator(int i, String utolso) {

        // utolso must have at least three characters, or charAt throws. The arithmetic treats each
        // character as a digit 0-25 counted from 'A'.
        char char1 = utolso.charAt(0);
        char char2 = utolso.charAt(1);
        char char3 = utolso.charAt(2);

        int c1 = char1;
        int c2 = char2;
        int c3 = char3 + i;

        // Carries run from the last letter to the first. In AAZ + 1, c3 - 65 = 26, so the last
        // letter wraps to A and the middle letter becomes B, giving ABA. ZZZ + 1 wraps to AAA,
        // because the first letter is also taken modulo 26.
        char ujchar1 = (char) (65 + (c1 - 65 + (c2 - 65 + (c3 - 65) / 26) / 26) % 26);
        char ujchar2 = (char) (65 + (c2 - 65 + (c3 - 65) / 26) % 26);
        char ujchar3 = (char) (65 + (c3 - 65) % 26);

        String ujId = Character.toString(ujchar1) + Character.toString(ujchar2) + Character.toString(ujchar3);

        return ujId;
    }

    /**
     * Returns false when ezMarVane equals any complete three-character chunk of eztVegignezni. The
     * two conditions together cover i + 3 <= length, so a trailing fragment shorter than three
     * characters never matches. For example, AABAAC with AAC gives false, while the "_" list and
     * the empty list give true for any ID.
     */
    private boolean hozzaadhatoE(String eztVegignezni, String ezMarVane) {

        boolean hozzaadas = true;
        for (int i = 0; i < eztVegignezni.length(); i += 3) {
            if ((i + 3) < eztVegignezni.length() && eztVegignezni.substring(i, (i + 3)).equals(ezMarVane)) {
                hozzaadas = false;
            }
            if ((i + 3) == eztVegignezni.length() && eztVegignezni.substring(i).equals(ezMarVane)) {
                hozzaadas = false;
            }
        }
        return hozzaadas;
    }

    /*
     * A listák fájlba írása:
     */
    public void listakKimenteseFajlba() {

        // Először törli a fájlokat:
        File fSz = new File(utvonal + fajlnevSz);
        // Because the file is deleted first, a writer that fails to open leaves no file at all,
        // and the next load recreates it holding only the placeholder.
        fSz.delete();

        File fHi = new File(utvonal + fajlnevHi);
        fHi.delete();

        // Majd kiírja a listákat:
        try (
                BufferedWriter bwSz = new BufferedWriter(new FileWriter(utvonal + fajlnevSz))) {
            String sor;
            for (int i = 0; i < szemelyekAtadasra.size(); i++) {
                // Each toString result is written as it is, with nothing added between records.
                // The loaders read with readLine, so records reload as separate lines only if each
                // toString ends with a line terminator.
                sor = szemelyekAtadasra.get(i).toString();
                bwSz.write(sor);
            }

        } catch (FileNotFoundException ex) {
            System.out.println("FileNotFoundException hiba: " + ex);
        } catch (IOException ex) {
            System.out.println("Input/Output hiba: " + ex);
        }

        // Each file has its own try, so the document file is written even when writing the persons
        // failed.
        try (
                BufferedWriter bwHi = new BufferedWriter(new FileWriter(utvonal + fajlnevHi))) {
            String sor;
            for (int i = 0; i < hivatkozasokAtadasra.size(); i++) {
                sor = hivatkozasokAtadasra.get(i).toString();
                bwHi.write(sor);
            }
        } catch (FileNotFoundException ex) {
            System.out.println("FileNotFoundException hiba: " + ex);
        } catch (IOException ex) {
            System.out.println("Input/Output hiba: " + ex);
        }

    }

    /* ---------------------------------------------------------------------
     * Itt kezdődik az listák rendezésével kapcsolatos metódusok:
     * --------------------------------------------------------------------- */
    public List<Szemely> nevLista() {

        // The sort runs on a copied array, so szemelyekAtadasra keeps its insertion order.
        // Arrays.sort on objects is stable, so entries the comparator ties keep that order.
        Szemely[] szemelyekNev = new Szemely[this.szemelyekAtadasra.size()];
        for (int i = 0; i < this.szemelyekAtadasra.size(); i++) {
            szemelyekNev[i] = this.szemelyekAtadasra.get(i);
        }

        List<Szemely> szemNev = new ArrayList<Szemely>();

        Arrays.sort(szemelyekNev, new SzemelyNevKomparator());
        for (Szemely szNev : szemelyekNev) {
            szemNev.add(szNev);
        }
        return szemNev;
    }

    /**
     * Same copy-and-sort as nevLista, ordered by SzemelyNevIsmerosKomparator.
     */
    public List<Szemely> nevKapcsolatLista() {

        Szemely[] szemelyekNevKapcs = new Szemely[this.szemelyekAtadasra.size()];
        for (int i = 0; i < this.szemelyekAtadasra.size(); i++) {
            szemelyekNevKapcs[i] = this.szemelyekAtadasra.get(i);
        }

        List<Szemely> szemNevKapcs = new ArrayList<Szemely>();

        Arrays.sort(szemelyekNevKapcs, new SzemelyNevIsmerosKomparator());
        for (Szemely szNevKapcs : szemelyekNevKapcs) {
            szemNevKapcs.add(szNevKapcs);
        }
        return szemNevKapcs;
    }

    /**
     * Same copy-and-sort for documents, ordered by HivatkozasNevKomparator; the field list is not
     * reordered.
     */
    public List<Hivatkozas> hivatkozasLista() {

        Hivatkozas[] hivatkozasNev = new Hivatkozas[this.hivatkozasokAtadasra.size()];
        for (int i = 0; i < this.hivatkozasokAtadasra.size(); i++) {
            hivatkozasNev[i] = this.hivatkozasokAtadasra.get(i);
        }

        List<Hivatkozas> hivNevKapcs = new ArrayList<Hivatkozas>();

        Arrays.sort(hivatkozasNev, new HivatkozasNevKomparator());
        for (Hivatkozas hiNev : hivatkozasNev) {
            hivNevKapcs.add(hiNev);
        }
        return hivNevKapcs;
    }

    /* -----------------------------------------------------------------------------
     * Keresések: a listákból táblázatsorok listáját állítják össze.
     * ----------------------------------------------------------------------------- */
    public List<Tablazat> keresesSzemelyAlapjan(String nev, String kapcsolo) {

        String szetvagando = ""; // ISMEROSOK IDEI-re kell!
        String foSzemelyIDje = "";

        // There is no break, so the last person with the given name wins. An unknown name leaves
        // both strings empty, which gives an empty array and an empty result.
        for (int i = 0; i < this.szemelyekAtadasra.size(); i++) {
            if (this.szemelyekAtadasra.get(i).getSzemelyNev().equals(nev)) {
                szetvagando = this.szemelyekAtadasra.get(i).getIsmerosokIdi();
                foSzemelyIDje = this.szemelyekAtadasra.get(i).getId();
            }
        }
        String[] ismerosokIDinekTombje = this.szetvagni(szetvagando);

        Map<String, String> map1 = new TreeMap<>();
        Map<String, Integer> map2 = new TreeMap<>();
        // map1: név szerint rendezett azonosítók, map2: azonosítóhoz az ismerősök azonosítóinak hossza
        for (int i = 0; i < ismerosokIDinekTombje.length; i++) {
            for (int j = 0; j < this.szemelyekAtadasra.size(); j++) {
                if (this.szemelyekAtadasra.get(j).getId().equals(ismerosokIDinekTombje[i])) {
                    // Keying map1 by name sorts the acquaintances by name and collapses
                    // acquaintances with equal names to the later ID. An ID with no matching
                    // person never enters the maps and drops out.
                    map1.put(this.szemelyekAtadasra.get(j).getSzemelyNev(), ismerosokIDinekTombje[i]);
                    // The stored value is the length of the acquaintance string, three characters
                    // per ID, so it grows with the number of acquaintances.
                    map2.put(this.szemelyekAtadasra.get(j).getId(), this.szemelyekAtadasra.get(j).getIsmerosokIdi().length());
                }
            }
        }
        // Overwrites the front of the array with IDs in name order. elem counts them, and any
        // slots from elem onward are dropped by the copy below.
        int elem = 0;
        for (String key : map1.keySet()) {
            ismerosokIDinekTombje[elem] = map1.get(key);
            elem++;
        }

        // When kapcsolo == "a" holds, buborek reorders the first elem IDs by the length of their
        // acquaintance lists, longest first.
        if (kapcsolo == "a") {
            ismerosokIDinekTombje = buborek(ismerosokIDinekTombje, elem, map2);
        }

        String[] hibaSzurottTomb = new String[elem];
        for (int p = 0; p < elem; p++) {
            hibaSzurottTomb[p] = ismerosokIDinekTombje[p];
        }

        // A táblázat sorainak összeállítása:
        List<String> dokukList = new ArrayList<>();
        List<Tablazat> tablazatiSorokListaja = new ArrayList<Tablazat>();

        int ideiglenesSorszam = 0;
        String ismerosNeve = "";
        String dokumentum = "";
        int ismeroseinekSzama = 0;
        String akiketInnen = "akiketInnen";

        Set<Integer> akiketInnenSzamai = new TreeSet<>();

        for (int i = 0; i < hibaSzurottTomb.length; i++) {

            // Row numbers are 1-based positions in hibaSzurottTomb, and akiketInnen refers back to
            // these numbers.
            ideiglenesSorszam = 1 + i;
            for (int j = 0; j < szemelyekAtadasra.size(); j++) {

                if (szemelyekAtadasra.get(j).getId().equals(hibaSzurottTomb[i])) {
                    ismerosNeve = szemelyekAtadasra.get(j).getSzemelyNev();
                    ismeroseinekSzama = szemelyekAtadasra.get(j).getIsmerosokSzama();
                    akiketInnen = "";
                    akiketInnenSzamai.clear();
                    String aktualisIsmerosIsmerosei = szemelyekAtadasra.get(j).getIsmerosokIdi();

                    // Collects the positions of this acquaintance's own acquaintances that are
                    // also in the list; the TreeSet sorts them and removes duplicates. For
                    // example, the list AABAAC checked against [AAC, AAD, AAB] gives {1, 3},
                    // joined as "1, 3, " with a trailing separator.
                    for (int h = 0; h < aktualisIsmerosIsmerosei.length(); h += 3) {
                        if ((h + 3) < aktualisIsmerosIsmerosei.length()) {

                            for (int k = 0; k < hibaSzurottTomb.length; k++) {

                                if (aktualisIsmerosIsmerosei.substring(h, (h + 3)).equals(hibaSzurottTomb[k])) {
                                    akiketInnenSzamai.add(k + 1);
                                }
                            }
                        } else if ((h + 3) == aktualisIsmerosIsmerosei.length()) {

                            for (int k = 0; k < hibaSzurottTomb.length; k++) {

                                if (aktualisIsmerosIsmerosei.substring(h).equals(hibaSzurottTomb[k])) {
                                    akiketInnenSzamai.add(k + 1);
                                }
                            }
                        }
                    }
                    for (int s : akiketInnenSzamai) {
                        akiketInnen = (akiketInnen + ("" + s + ", "));
                    }
                    // One row per document that names both the searched person and this
                    // acquaintance. An acquaintance sharing no document gets no row, and one
                    // sharing two documents gets two rows with the same number.
                    dokukList = this.melyikDokubanVan(foSzemelyIDje, hibaSzurottTomb[i]);

                    for (int d = 0; d < dokukList.size(); d++) {
                        dokumentum = dokukList.get(d);
                        Tablazat egyTablazatiSor = new Tablazat(ideiglenesSorszam, ismerosNeve, dokumentum, ismeroseinekSzama, akiketInnen);
                        tablazatiSorokListaja.add(egyTablazatiSor);
                    }
                    dokukList.clear();
                }
            }

        }
        // Rendezés:
        Tablazat[] sorokTombje = new Tablazat[tablazatiSorokListaja.size()];
        for (int i = 0; i < tablazatiSorokListaja.size(); i++) {
            sorokTombje[i] = tablazatiSorokListaja.get(i);
        }
        List<Tablazat> sorokRendezve = new ArrayList<Tablazat>();

        // When kapcsolo == "c" holds, rows are sorted with TablazatNevHivatkozasKomparator;
        // otherwise they stay in number order and, within a number, in document-list order.
        if (kapcsolo == "c") {
            Arrays.sort(sorokTombje, new TablazatNevHivatkozasKomparator());
        }

        for (Tablazat tSor : sorokTombje) {
            sorokRendezve.add(tSor);
        }
        return sorokRendezve;
    }

    /**
     * Works like keresesSzemelyAlapjan, with three differences: the persons come from the
     * document's ID list, each gets exactly one row carrying the document's name, and akiketInnen
     * counts positions among the document's persons.
     */
    public List<Tablazat> keresesDokumentumAlapjan(String nev, String kapcsolo) {

        String szetvagando = ""; // SZEMÉLYEK IDEi-re kell!

        // The last document with this name wins. An unknown name leaves the string empty and gives
        // no rows.
        for (int i = 0; i < this.hivatkozasokAtadasra.size(); i++) {
            if (this.hivatkozasokAtadasra.get(i).getHivatkozas().equals(nev)) {
                szetvagando = this.hivatkozasokAtadasra.get(i).getSzemelyIDk();
            }
        }
        // The placeholder's "_" list splits into an empty array, so the placeholder document gives
        // no rows.
        String[] szemelyekIDinekTombje = szetvagni(szetvagando);

        Map<String, String> map = new TreeMap<>();
        Map<String, Integer> map2 = new TreeMap<>();

        for (int i = 0; i < szemelyekIDinekTombje.length; i++) {
            for (int j = 0; j < this.szemelyekAtadasra.size(); j++) {
                if (this.szemelyekAtadasra.get(j).getId().equals(szemelyekIDinekTombje[i])) {
                    map.put(this.szemelyekAtadasra.get(j).getSzemelyNev(), szemelyekIDinekTombje[i]);
                    map2.put(this.szemelyekAtadasra.get(j).getId(), this.szemelyekAtadasra.get(j).getIsmerosokIdi().length());
                }
            }
        }
        int elem = 0;
        for (String key : map.keySet()) {
            szemelyekIDinekTombje[elem] = map.get(key);
            elem++;
        }

        if (kapcsolo == "a") {
            szemelyekIDinekTombje = buborek(szemelyekIDinekTombje, elem, map2);
        }

        String[] hibaSzurottTomb = new String[elem];
        for (int p = 0; p < elem; p++) {
            hibaSzurottTomb[p] = szemelyekIDinekTombje[p];
        }

        // A táblázat sorainak összeállítása:
        List<Tablazat> tablazatiSorokListaja = new ArrayList<Tablazat>();

        int ideiglenesSorszam = 0;
        String ismerosNeve = "";
        String dokumentum = "";
        int ismeroseinekSzama = 0;
        String akiketInnen = "akiketInnen";
        Set<Integer> akiketInnenSzamai = new TreeSet<>();

        for (int i = 0; i < hibaSzurottTomb.length; i++) {

            ideiglenesSorszam = 1 + i;

            for (int j = 0; j < this.szemelyekAtadasra.size(); j++) {

                if (this.szemelyekAtadasra.get(j).getId().equals(hibaSzurottTomb[i])) {
                    ismerosNeve = this.szemelyekAtadasra.get(j).getSzemelyNev();
                    ismeroseinekSzama = this.szemelyekAtadasra.get(j).getIsmerosokSzama();
                    akiketInnen = "";
                    akiketInnenSzamai.clear();
                    String aktualisIsmerosIsmerosei = this.szemelyekAtadasra.get(j).getIsmerosokIdi();

                    for (int h = 0; h < aktualisIsmerosIsmerosei.length(); h += 3) {
                        if ((h + 3) < aktualisIsmerosIsmerosei.length()) {

                            for (int k = 0; k < hibaSzurottTomb.length; k++) {

                                if (aktualisIsmerosIsmerosei.substring(h, (h + 3)).equals(hibaSzurottTomb[k])) {
                                    akiketInnenSzamai.add(k + 1);
                                }
                            }
                        } else if ((h + 3) == aktualisIsmerosIsmerosei.length()) {

                            for (int k = 0; k < hibaSzurottTomb.length; k++) {

                                if (aktualisIsmerosIsmerosei.substring(h).equals(hibaSzurottTomb[k])) {
                                    akiketInnenSzamai.add(k + 1);
                                }
                            }
                        }
                    }
                    dokumentum = nev;
                    for (int s : akiketInnenSzamai) {
                        akiketInnen = (akiketInnen + ("" + s + ", "));
                    }
                    Tablazat egyTablazatiSor = new Tablazat(ideiglenesSorszam, ismerosNeve, dokumentum, ismeroseinekSzama, akiketInnen);

                    tablazatiSorokListaja.add(egyTablazatiSor);
                }
            }
        }
        // Rendezés:
        Tablazat[] sorokTombje = new Tablazat[tablazatiSorokListaja.size()];
        for (int i = 0; i < tablazatiSorokListaja.size(); i++) {
            sorokTombje[i] = tablazatiSorokListaja.get(i);
        }
        List<Tablazat> sorokRendezve = new ArrayList<Tablazat>();

        if (kapcsolo == "c") {
            Arrays.sort(sorokTombje, new TablazatNevHivatkozasKomparator());
        }

        for (Tablazat tSor : sorokTombje) {
            sorokRendezve.add(tSor);
        }
        return sorokRendezve;
    }

    // Az összefűzött azonosítókat 3 karakteres darabokra bontja:
    public String[] szetvagni(String szetvagando) {
        // The array has length / 3 slots and each complete chunk fills one, so no slot stays null
        // and a trailing fragment is dropped. AAAAAB gives [AAA, AAB], AAAAA gives [AAA], and "_"
        // gives an empty array.
        String[] keresettElemek = new String[szetvagando.length() / 3];
        int j = 0;
        for (int i = 0; i < szetvagando.length(); i += 3) {
            if (i + 3 < szetvagando.length()) {
                keresettElemek[j] = szetvagando.substring(i, (i + 3));
                j++;
            } else if ((i + 3) == szetvagando.length()) {
                keresettElemek[j] = szetvagando.substring(i);
                j++;
            }
        }
        return keresettElemek;
    }

    // Azok a dokumentumok, amelyekben mindkét azonosító szerepel:
    private List<String> melyikDokubanVan(String ez, String esEz) {

        // Scans each document's list chunk by chunk, using the same boundary rule as hozzaadhatoE,
        // and returns matching names in list order. Two documents sharing a name both appear. When
        // ez equals esEz, any document listing that ID matches.
        List<String> dokuk = new ArrayList<>();
        String idkEgyben = "";

        for (int h = 0; h < hivatkozasokAtadasra.size(); h++) {
            boolean ezBenneVan = false;
            boolean esEzBenneVan = false;

            idkEgyben = hivatkozasokAtadasra.get(h).getSzemelyIDk();
            for (int i = 0; i < idkEgyben.length(); i += 3) {

                if (i + 3 < idkEgyben.length()) {
                    if (idkEgyben.substring(i, i + 3).equals(ez)) {
                        ezBenneVan = true;
                    }
                    if (idkEgyben.substring(i, i + 3).equals(esEz)) {
                        esEzBenneVan = true;
                    }
                } else if (i + 3 == idkEgyben.length()) {
                    if (idkEgyben.substring(i).equals(ez)) {
                        ezBenneVan = true;
                    }
                    if (idkEgyben.substring(i).equals(esEz)) {
                        esEzBenneVan = true;
                    }
                }
            }
            if (ezBenneVan == true && esEzBenneVan == true) {
                dokuk.add(hivatkozasokAtadasra.get(h).getHivatkozas());
            }
        }
        return dokuk;
    }

    /**
     * Lists every document whose ID list contains the named person's ID. The TreeSet orders the
     * names alphabetically and merges equal names. An unknown name leaves the ID empty, which no
     * three-character chunk equals, so the result is empty.
     */
    public List<Tablazat> keresesElofordulasAlapjan(String nev, String kapcsolo) {

        List<Tablazat> tablazatiSorokListaja = new ArrayList<Tablazat>();

        String szetvagando = "";
        String foSzemelyIDje = "";
        int ismeroseinekSzama = 0;

        for (int i = 0; i < this.szemelyekAtadasra.size(); i++) {
            if (this.szemelyekAtadasra.get(i).getSzemelyNev().equals(nev)) {
                foSzemelyIDje = this.szemelyekAtadasra.get(i).getId();
                ismeroseinekSzama = this.szemelyekAtadasra.get(i).getIsmerosokSzama();
            }
        }
        int ideiglenesSorszam = 0;
        String ismerosNeve = "";
        String akiketInnen = "";
        String[] szemelyIDkTombje;

        Set<String> dokuIdk = new TreeSet<>();

        for (int i = 0; i < this.hivatkozasokAtadasra.size(); i++) {

            szetvagando = this.hivatkozasokAtadasra.get(i).getSzemelyIDk();
            szemelyIDkTombje = szetvagni(szetvagando);

            for (int j = 0; j < szemelyIDkTombje.length; j++) {
                if (szemelyIDkTombje[j].equals(foSzemelyIDje)) {
                    dokuIdk.add(this.hivatkozasokAtadasra.get(i).getHivatkozas());
                }
            }
        }

        // Each row gets a running number from 1, an empty name and an empty akiketInnen, and every
        // row repeats the person's acquaintance count.
        for (String dokumentum : dokuIdk) {
            ideiglenesSorszam++;
            Tablazat egyTablazatiSor = new Tablazat(ideiglenesSorszam, ismerosNeve, dokumentum, ismeroseinekSzama, akiketInnen);
            tablazatiSorokListaja.add(egyTablazatiSor);
        }
        return tablazatiSorokListaja;

    }

    // Buborékrendezés az ismerősök azonosítóinak hossza szerint, csökkenő sorrendben:
    public String[] buborek(String[] szurottIDk, int elem, Map<String, Integer> map2) {

        String ismerosIDje_1 = "";
        String ismerosIDje_2 = "";
        int vizsg1 = 0;
        int vizsg2 = 0;

        // Passes shrink from the end, and a swap happens only for a strictly smaller length, so
        // IDs with equal lengths keep the name order the caller built. For example, lengths [3, 9,
        // 6] become [9, 6, 3].
        for (int a = elem - 1; a > 0; a--) {

            for (int b = 0; b < a; b++) {
                ismerosIDje_1 = szurottIDk[b];
                ismerosIDje_2 = szurottIDk[b + 1];

                // Unboxing needs map2 to hold every ID in the first elem slots. Both callers fill
                // map2 from the same person entries as the name map that supplies those IDs.
                vizsg1 = map2.get(szurottIDk[b]);
                vizsg2 = map2.get(szurottIDk[b + 1]);

                if (vizsg1 < vizsg2) {
                    szurottIDk[b] = ismerosIDje_2;
                    szurottIDk[b + 1] = ismerosIDje_1;
                }
            }
        }
        return szurottIDk;
    }

    /**
     * nevjegy, megadom and szerzoi each return a constant string and read no fields.
     */
    public String nevjegy() {
        String nevjegy = "A programot készítette: Minta Péter";
        return nevjegy;
    }

    public String megadom() {
        String nevjegy = "00000000-00000000-00000000";
        return nevjegy;
    }

    public String szerzoi() {
        String szerzoiJog = "Szerzői jogi nyilatkozat.\n\n"
                + "Ez az alkalmazás Minta Péter szellemi tulajdona.\n"
                + "Az alkalmazás kizárólag kutatási célokra került átadásra az MTA BTK ITI,\n"
                + "A nyugat-magyarországi irodalom 1770 és 1820 közötti történetét kutató\n"
                + "Lendület-kutatócsoport számára. A kutatócsoport vezetője Példa Anna.\n\n"
                + "Ezen alkalmazás bármely részének vagy egészének bármilyen módon való változtatása,\n"
                + "másolása, terjesztése, továbbértékesítése, valamint digitális vagy hagyományos\n"
                + "információhordozókon való közlése csak az alkalmazás fejlesztőjének,\n"
                + "Minta Péternek az engedélyével lehetséges.\n"
                + "Az alkalmazás az 1999. évi LXXVI. törvény hatálya alá esik.\n\n"
                + "© 2018  Minta Péter – Minden jog fenntartva.\n\n"
                + "Elérhetőség: minta.peter@mail.example";
        return szerzoiJog;
    }

}
