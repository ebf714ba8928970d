/*
 * Holds a person record: id, name, the friends' ids packed into one string, and a reference text.
 * The friend count is not kept up to date by the setters but is worked out again from the length
 * of the id string on each call to getIsmerosokSzama, which SzemelyNevIsmerosKomparator relies on
 * when sorting. toString writes the id, name and friend ids as one semicolon-terminated line.
 */
package modell;

public class Szemely {
    private String id;
    private String szemelyNev;
    private String ismerosokIdi;
    private int ismerosokSzama;
    private String hivatkozas;

    public String getHivatkozas() {
        return hivatkozas;
    }

    public Szemely() {
    }

    public Szemely(String id, String szemelyNev, String ismerosokIdi) {
        this.id = id;
        this.szemelyNev = szemelyNev;
        this.ismerosokIdi = ismerosokIdi;
    }

    public String getId() {
        return id;
    }

    public String getSzemelyNev() {
        return szemelyNev;
    }

    public String getIsmerosokIdi() {
        return ismerosokIdi;
    }

    /**
     * A null friend-id string throws a NullPointerException here, and a string shorter than 3
     * characters counts as no friends.
     */
    public int getIsmerosokSzama() {
        //Ha legalább 3 karakter hosszú az ismerői mező, mint 1 3 jegyű id, akkor az ismerősei számát úgy határozom meg, hogy a karakterek számát elosztom 3-mal,
        //mert egy ismerősei terület valahogy így néz ki: "003003003003"
        if (this.ismerosokIdi.length()>=3) {
            // Integer division drops any leftover characters, so a 7-character string gives 2.
            this.ismerosokSzama = this.ismerosokIdi.length() / 3;
        }
        else this.ismerosokSzama=0;
        return ismerosokSzama;
    }

    public void setHivatkozas(String hivatkozas) {
        this.hivatkozas = hivatkozas;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSzemelyNev(String szemelyNev) {
        this.szemelyNev = szemelyNev;
    }

    public void setIsmerosokIdi(String ismerosokIdi) {
        this.ismerosokIdi = ismerosokIdi;
    }

    /**
     * A value set here is overwritten the next time getIsmerosokSzama is called.
     */
    public void setIsmerosokSzama(int ismerosokSzama) {
        this.ismerosokSzama = ismerosokSzama;
    }

    @Override
    public String toString() {
        // The count and the reference are left out, and the line ends with ";" followed by a
        // newline.
        return new StringBuilder()
                .append(this.id).append(";")
                .append(this.szemelyNev).append(";")
                .append(this.ismerosokIdi).append(";")
                .append("\n").toString();

    }
}
