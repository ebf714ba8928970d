/*
 * Orders Hivatkozas objects by the natural compareTo ordering of their getHivatkozas values.
 */
package welmevia;

import java.util.Comparator;

import modell.Hivatkozas;

public class HivatkozasNevKomparator implements Comparator<Hivatkozas>{

	public int compare(Hivatkozas o1, Hivatkozas o2) {
		
		return o1.getHivatkozas().compareTo(o2.getHivatkozas());
	}
	
}
