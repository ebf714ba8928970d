/*
 * Holds one output table row: a running number, a friend's name, a document, a friend count and a
 * list of people, each with a getter and setter. toString joins them with semicolons and, unlike
 * Hivatkozas and Szemely, adds no newline.
 */
package modell;

public class Tablazat {

    /**
     * The fields are package-private, so other classes in modell can read and change them without
     * the setters.
     */
    int ideiglenesSorszam;
    String ismerosNeve;
    /**
     * This is the only sort key of TablazatNevHivatkozasKomparator, which compares it in String
     * natural order.
     */
    String dokumentum;
    int ismeroseinekSzama;
    String akiketInnen;

    public Tablazat(int ideiglenesSorszam, String ismerosNeve, String dokumentum, int ismeroseinekSzama, String akiketInnen) {
        this.ideiglenesSorszam = ideiglenesSorszam;
        this.ismerosNeve = ismerosNeve;
        this.dokumentum = dokumentum;
        this.ismeroseinekSzama = ismeroseinekSzama;
        this.akiketInnen = akiketInnen;
    }

    public int getIdeiglenesSorszam() {
        return ideiglenesSorszam;
    }

    public void setIdeiglenesSorszam(int ideiglenesSorszam) {
        this.ideiglenesSorszam = ideiglenesSorszam;
    }

    public String getIsmerosNeve() {
        return ismerosNeve;
    }

    public void setIsmerosNeve(String ismerosNeve) {
        this.ismerosNeve = ismerosNeve;
    }

    public String getDokumentum() {
        return dokumentum;
    }

    public void setDokumentum(String dokumentum) {
        this.dokumentum = dokumentum;
    }

    public int getIsmeroseinekSzama() {
        return ismeroseinekSzama;
    }

    public void setIsmeroseinekSzama(int ismeroseinekSzama) {
        this.ismeroseinekSzama = ismeroseinekSzama;
    }

    public String getAkiketInnen() {
        return akiketInnen;
    }

    public void setAkiketInnen(String akiketInnen) {
        this.akiketInnen = akiketInnen;
    }

    @Override
    public String toString() {
        // For example 1, Anna, a.txt, 3, x gives 1;Anna;a.txt;3;x.
        return ideiglenesSorszam
                + ";"+ismerosNeve+";"+dokumentum+";"+ismeroseinekSzama+";"+akiketInnen;
    }
}
