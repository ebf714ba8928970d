/*
 * Holds one reference record (an id, the reference text and a string of person ids), with getters
 * and setters, and prints it as one semicolon-separated line.
 */
package modell;

public class Hivatkozas {
    private String id;
    private String hivatkozas;
    private String szemelyIDk;

    public Hivatkozas() {
    }

    public Hivatkozas(String id, String hivatkozas, String szemelyIDk) {
        this.id = id;
        this.hivatkozas = hivatkozas;
        this.szemelyIDk = szemelyIDk;
    }

    public String getId() {
        return id;
    }

    public String getHivatkozas() {
        return hivatkozas;
    }

    public String getSzemelyIDk() {
        return szemelyIDk;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHivatkozas(String hivatkozas) {
        this.hivatkozas = hivatkozas;
    }

    public void setSzemelyIDk(String szemelyIDk) {
        this.szemelyIDk = szemelyIDk;
    }

    @Override
    public String toString() {
        // The trailing newline lets records be appended one after another, one per line, and a
        // null field is printed as "null".
        return this.id + ";" + this.hivatkozas + ";" + this.szemelyIDk+"\n";
    }
}
