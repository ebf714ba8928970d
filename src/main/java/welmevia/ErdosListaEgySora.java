/*
 * One row of a path: a member's distance from the start and that member's name.
 */
package welmevia;

public class ErdosListaEgySora {
    
    public int tavolsag;
    public String nev;

    public ErdosListaEgySora(int tavolsag, String nev) {
        this.tavolsag = tavolsag;
        this.nev = nev;
    }

    public int getTavolsag() {
        return tavolsag;
    }

    public void setTavolsag(int tavolsag) {
        this.tavolsag = tavolsag;
    }

    public String getNev() {
        return nev;
    }

    public void setNev(String nev) {
        this.nev = nev;
    }

    @Override
    public String toString() {
        // Yields text such as "2, name", the form each row takes in the dialog's result list.
        return tavolsag + ", "+nev;
    }

    
}
