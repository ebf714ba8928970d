/*
 * Finds the shortest acquaintance chains between two chosen members in a modal Swing dialog and
 * lists every shortest chain it finds. Persons are taken from the Amodell once, in the
 * constructor. mapKeszito turns them into an id-to-acquaintance-set map and an id-to-name map, and
 * torles empties both, so each search runs torles and then mapKeszito before anything else.
 * felepit does a breadth-first walk from the first member into two parallel lists of distances and
 * ids, then marks the entries that know the second member directly. megjelenito then walks back
 * from each mark to the start, collecting branches on the way, and fills the text fields and the
 * result list.
 */
package welmevia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import modell.Amodell;
import modell.Szemely;

public class ErdosSzamDialog extends javax.swing.JDialog {
    /**
     * Supplies the person list and splits acquaintance id strings in halmazKeszito.
     */
    private Amodell modell;
    /**
     * Persons in combo box order: a selected index in either combo box picks the same index here,
     * and vegrehajt relies on that to get the ids.
     */
    private List<Szemely> szemelyekAtvetelre = new ArrayList<>();
    /**
     * Model behind eredmenyList, so anything added here shows in the dialog at once; torles
     * empties it.
     */
    private DefaultListModel eredmenyListaModell = new DefaultListModel();
    private String kiindulasiID;
    private String keresettID;
        
    /**
     * Member id to the set of that member's acquaintance ids; filled by mapKeszito, emptied by
     * torles, and read by every step of the search.
     */
    private Map<String,Set<String>> idIsmIdkMap = new HashMap<>();
    /**
     * Member id to name, used to label each path row.
     */
    private Map<String,String> idNevMap = new HashMap<>();
    /**
     * The start member's acquaintance set, the same set object the map holds for that id.
     */
    private Set<String> kiindulasiSet = new HashSet<>();
    /**
     * Ids already placed in the walk's lists; each id enters those lists at most once.
     */
    private Set<String> atvizsgaltakSetje = new HashSet<>();
    /**
     * Distances of the walk's entries. Together with eleresekListaID it forms one list of entries
     * sharing indices, with the start at index 0 and distance 0, growing in order of
     * non-decreasing distance.
     */
    private List<Integer> eleresekListaSZ = new ArrayList<>();
    private List<String> eleresekListaID = new ArrayList<>();
    /**
     * Indices into the entry lists: first the entries at the smallest distance that know the
     * target, then the branch points megjelenito appends while it walks.
     */
    private List<Integer> eredmenyJelzokLista = new ArrayList<>();
    /**
     * Lines for the result list, with paths separated by a single-space line.
     */
    private List<String> eredmenyKiiratasiLista = new ArrayList<>();
    
    
    /**
     * Order matters here: torles clears both id maps, so mapKeszito has to run after it, and the
     * combo boxes are filled from the same list, which keeps their indices aligned with
     * szemelyekAtvetelre.
     */
    public ErdosSzamDialog(java.awt.Frame parent, Amodell modell) {
        super(parent, true);
        this.modell = modell;
        // szemelyekFajlbol runs before nevLista, so the person list is taken after that call.
        modell.szemelyekFajlbol();
        this.szemelyekAtvetelre = modell.nevLista();
        initComponents();
        setLocationRelativeTo(null);
        torles();
        ComboToltes();
        mapKeszito();
    }

    /**
     * Returns the dialog to its state before any search and undoes whatever the no-path branch of
     * megjelenito rewrites or disables; because it also clears the id maps, callers must rebuild
     * them with mapKeszito.
     */
    private void torles() {
        keresesJelzoLabel.setText("");
        eredmenyListaModell.removeAllElements();
        kiindulasiSet.clear();
        atvizsgaltakSetje.clear();
        eleresekListaSZ.clear();
        eleresekListaID.clear();
        eredmenyJelzokLista.clear();
        legkisebbTavTextField.setText("");
        infoMertekegysegLabel.setText("kézfogásnyi.");
        osszesLehetosegTextField.setText("");
        osszesLehetosegTextField.setEnabled(true);
        osszesLehetosegLabel.setEnabled(true);
        idIsmIdkMap.clear();
        idNevMap.clear();
        utvonalInfoLabel.setEnabled(true);
        eredmenyList.setEnabled(true);
        eredmenyKiiratasiLista.clear();
    }

    /**
     * Names go into both boxes in list order, so a name that appears twice still maps to its own
     * index.
     */
    private void ComboToltes() {
        for(int i=0; i< szemelyekAtvetelre.size();i++){
            egyikSzemelyComboBox.addItem(szemelyekAtvetelre.get(i).getSzemelyNev());
            masikSzemelyComboBox.addItem(szemelyekAtvetelre.get(i).getSzemelyNev());
        }
    }

    /**
     * For a repeated id, put keeps only the last person's acquaintances and name.
     */
    private void mapKeszito() {
        for(int i=0; i< szemelyekAtvetelre.size();i++){
            idIsmIdkMap.put(szemelyekAtvetelre.get(i).getId(), halmazKeszito(szemelyekAtvetelre.get(i).getIsmerosokIdi()));
            idNevMap.put(szemelyekAtvetelre.get(i).getId(), szemelyekAtvetelre.get(i).getSzemelyNev());
        }
    }

    /**
     * The splitting itself is done by modell.szetvagni; repeated ids collapse to one entry in the
     * set.
     */
    private Set<String> halmazKeszito(String ismIDK) {
        Set<String> ismerosokSetje = new HashSet<>();
        String[] ismerosokArray = modell.szetvagni(ismIDK);
        for(String egyId: ismerosokArray){
            ismerosokSetje.add(egyId);
        }
        return ismerosokSetje;
    }
    
    /**
     * Prints both maps to standard output in HashMap iteration order.
     */
    private void mapKiiro(){
        for(String mapKey : idIsmIdkMap.keySet()){
            System.out.println(mapKey + ": " +idIsmIdkMap.get(mapKey));
        }
        
        for(String mapKey : idNevMap.keySet()){
            System.out.println(mapKey + ": " +idNevMap.get(mapKey));
        }
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        egyikSzemelyLabel = new javax.swing.JLabel();
        masikSzemelyLabel = new javax.swing.JLabel();
        egyikSzemelyComboBox = new javax.swing.JComboBox<>();
        masikSzemelyComboBox = new javax.swing.JComboBox<>();
        keresesButton = new javax.swing.JButton();
        infoLabel = new javax.swing.JLabel();
        legkisebbTavTextField = new javax.swing.JTextField();
        infoMertekegysegLabel = new javax.swing.JLabel();
        bezarButton = new javax.swing.JButton();
        utvonalInfoLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        eredmenyList = new javax.swing.JList<>();
        keresesJelzoLabel = new javax.swing.JLabel();
        osszesLehetosegLabel = new javax.swing.JLabel();
        osszesLehetosegTextField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Két tag közötti \"távolság\"");
        setMinimumSize(new java.awt.Dimension(580, 540));
        setModal(true);

        egyikSzemelyLabel.setText("Első tag:");

        masikSzemelyLabel.setText("Második tag:");

        keresesButton.setText("Keresés");
        keresesButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keresesButtonActionPerformed(evt);
            }
        });

        infoLabel.setText("A kiválasztott tagok közötti legkisebb távolság:");

        // Read-only; the black disabled-text color keeps the value readable when the field is
        // disabled.
        legkisebbTavTextField.setEditable(false);
        legkisebbTavTextField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        legkisebbTavTextField.setDisabledTextColor(new java.awt.Color(0, 0, 0));

        infoMertekegysegLabel.setText("kézfogásnyi.");

        bezarButton.setText("Bezár");
        bezarButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bezarButtonActionPerformed(evt);
            }
        });

        utvonalInfoLabel.setText("Útvonal:  ");

        eredmenyList.setModel(eredmenyListaModell);
        eredmenyList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Selection colors equal the normal ones, so clicking a row shows no highlight.
        eredmenyList.setSelectionBackground(new java.awt.Color(255, 255, 255));
        eredmenyList.setSelectionForeground(new java.awt.Color(0, 0, 0));
        jScrollPane1.setViewportView(eredmenyList);

        // Placeholder text; the constructor's call to torles clears it right after the components
        // are built.
        keresesJelzoLabel.setText("keresesJelzoLabel");

        osszesLehetosegLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        osszesLehetosegLabel.setText("Elérési lehetőségek száma összesen:");

        osszesLehetosegTextField.setEditable(false);
        osszesLehetosegTextField.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        jLabel1.setText("az útvonalpontok az ismeretség távolságát jellemző Erdős-számok.");

        jLabel2.setText("Az elsőnek választott taggal indul,");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(bezarButton)
                    .addComponent(masikSzemelyLabel)
                    .addComponent(egyikSzemelyLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(utvonalInfoLabel)
                        .addGap(5, 5, 5)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(egyikSzemelyComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(keresesButton)
                                        .addGap(18, 18, 18)
                                        .addComponent(keresesJelzoLabel))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                            .addComponent(infoLabel)
                                            .addComponent(osszesLehetosegLabel))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                            .addComponent(legkisebbTavTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 40, Short.MAX_VALUE)
                                            .addComponent(osszesLehetosegTextField))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(infoMertekegysegLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addGap(10, 10, 10))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(masikSzemelyComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(egyikSzemelyLabel)
                    .addComponent(egyikSzemelyComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(masikSzemelyLabel)
                    .addComponent(masikSzemelyComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(keresesButton)
                    .addComponent(keresesJelzoLabel))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(infoLabel)
                    .addComponent(legkisebbTavTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(infoMertekegysegLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(osszesLehetosegLabel)
                    .addComponent(osszesLehetosegTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(utvonalInfoLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 229, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 13, Short.MAX_VALUE)
                .addComponent(bezarButton)
                .addContainerGap())
        );

        pack();
    }

    /**
     * Only hides the modal dialog, which lets the caller's setVisible(true) return; nothing is
     * disposed here.
     */
    private void bezarButtonActionPerformed(java.awt.event.ActionEvent evt) {                                            
        setVisible(false);
    }                                           

    private void keresesButtonActionPerformed(java.awt.event.ActionEvent evt) {                                              
        // Both boxes hold the same list, so equal indices mean the same person; comparing indices
        // rather than names also tells apart members who share a name.
        if(egyikSzemelyComboBox.getSelectedIndex() == masikSzemelyComboBox.getSelectedIndex()){
            JOptionPane.showMessageDialog(rootPane,
                    "Azonos tagok szerepelnek mindkét mezőben!",
                    "A célszemély önmaga", JOptionPane.WARNING_MESSAGE);
        } else{
            vegrehajt();
        }
    }   

    /**
     * Each search starts from scratch: torles wipes the previous results and maps, mapKeszito
     * rebuilds the maps, and both ids are read by combo index before felepit uses them.
     */
    private void vegrehajt() {
        torles();
        mapKeszito();
        kiindulasiID = szemelyekAtvetelre.get(egyikSzemelyComboBox.getSelectedIndex()).getId();
        // Map get returns the stored set itself, not a copy.
        kiindulasiSet = idIsmIdkMap.get(kiindulasiID);
        keresettID = szemelyekAtvetelre.get(masikSzemelyComboBox.getSelectedIndex()).getId();
        felepit();
    }

    private void felepit() {
        /* Elérési listák építése a kiválasztott pontból szélességi bejárással:
        * minden elért taghoz feljegyzem a kiindulási ponttól mért távolságát (SZ)
        * és az azonosítóját (ID)
        */
        
        //Kinyerem a Map kulcsait egy bejárandó halmazba
        Set<String> idIsmIdkMapKeySet = new HashSet<>();
        // A copy of the keys, so the stop test below compares against every known id without
        // touching the map.
        idIsmIdkMapKeySet.addAll(idIsmIdkMap.keySet());
        
        
        
        String atveszID;
        Set<String> atveszHalmaz = new HashSet<>();
        // Distance of the entries being added, one more than the entry whose acquaintances are
        // scanned.
        int sz = 0;
        
        //Kiindulási pont beíratása
        eleresekListaSZ.add(sz);
        // The start is marked visited at once, so no acquaintance can add it again.
        eleresekListaID.add(kiindulasiID);
        atvizsgaltakSetje.add(kiindulasiID);
        
        //Elérési listák elkészítése a kiindulási pontból számláláshoz, vizsgálathoz
        for(int i=0; i < eleresekListaSZ.size(); i++){
            atveszID = eleresekListaID.get(i);
            // Copied into a scratch set, which is cleared at the end of each pass.
            atveszHalmaz.addAll(idIsmIdkMap.get(atveszID));
            // Every new entry reached from entry i is one step farther from the start than i.
            sz = eleresekListaSZ.get(i)+1;
            
            for (String id : atveszHalmaz) {
                if(!atvizsgaltakSetje.contains(id)){
                    eleresekListaSZ.add(sz);
                    eleresekListaID.add(id);
                    atvizsgaltakSetje.add(id);
                }
                // Once every id in the map has been visited, no new entry can be added, so the
                // scan of this set stops; the outer loop still runs to the end of the list but
                // adds nothing.
                if(atvizsgaltakSetje.containsAll(idIsmIdkMapKeySet)){
                    break;
                }
            }
            atveszHalmaz.clear();
        }
        
        //Kikeresem a kapott listából azokat az elemeket, amelyek ismerősei közt szerepel a keresett
        //Ezt keresi vissza a kiíró
        for(int i = 0; i<eleresekListaID.size(); i++){
            // Marks the entries that know the target directly. Because of the queue order, the
            // first marked entry has the smallest distance, and megjelenito relies on that. An
            // entry farther away would give a longer chain, so it is not marked.
            if(idIsmIdkMap.get(eleresekListaID.get(i)).contains(keresettID)
                    && (eredmenyJelzokLista.isEmpty()
                    || eleresekListaSZ.get(i).equals(eleresekListaSZ.get(eredmenyJelzokLista.get(0)))))
                eredmenyJelzokLista.add(i);
        }
        
        // The marks are complete here; megjelenito reads them together with the entry lists.
        megjelenito();
    }

    /**
     * Builds every path through each marked entry and fills the result list with them. Only
     * entries at the smallest distance are marked, so all paths have the same length and the
     * check for longer paths below drops none.
     */
    private void megjelenito() {
        /*Eredmények elkészítése*/
        if(eredmenyJelzokLista.size()>0){
            // One row list per path, stored from the target back to the start.
            List<List<ErdosListaEgySora>> ErdosListakListaja = new ArrayList<>();
            String utolsoIsmeros;
            int sz;

            if(eredmenyJelzokLista.size()!=0){

                // Entries added past the marked ones are branches: another member at the same
                // distance who also knows the member before it on a path. Each branch starts from
                // that path's rows up to the member it knows.
                int jelzokSzama = eredmenyJelzokLista.size();
                // Saved row prefixes, one per branch, kept in the same order as the branch indices
                // appended to eredmenyJelzokLista, so branch k is processed at u = jelzokSzama +
                // k.
                List<List<ErdosListaEgySora>> elagazasokSorai = new ArrayList<>();

                // The bound is re-read on each pass, so branch indices appended during the walk
                // below are processed by later passes of this same loop.
                for(int u=0;u<eredmenyJelzokLista.size();u++){

                    utolsoIsmeros = eleresekListaID.get(eredmenyJelzokLista.get(u));
                    sz = eleresekListaSZ.get(eredmenyJelzokLista.get(u));

                    List<ErdosListaEgySora> ErdLi = new ArrayList<>();

                    // The target row takes one more than the marked member's distance: in the
                    // example above, T gets 2 from B's 1.
                    ErdosListaEgySora utolsoSora = new ErdosListaEgySora(sz+1,idNevMap.get(keresettID));
                    // Original marks start from the target row; a branch starts from its saved
                    // prefix, which already holds the target and the rows down to the member the
                    // branch knows.
                    if(u < jelzokSzama)
                        ErdLi.add(utolsoSora);
                    else
                        ErdLi.addAll(elagazasokSorai.get(u - jelzokSzama));
                    ErdosListaEgySora utolsoElottiSora = new ErdosListaEgySora(sz,idNevMap.get(utolsoIsmeros));
                    ErdLi.add(utolsoElottiSora);
                    String elozoIsmeros = null;

                    // The walk starts at the marked entry itself, but the strict < sz test skips
                    // it and every entry at the same distance. Each step takes the nearest earlier
                    // entry that knows the current member. A later entry at the distance just
                    // taken that knows the member before it becomes a branch.
                    for(int i=eredmenyJelzokLista.get(u); i>=0; i--){

                        // Trace with entries A 0, B 1, C 1, D 2, T 3, where D knows T and both B
                        // and C know D: starting from D, the walk takes C, then meets B at
                        // distance 1 knowing D and records it as a branch, then takes A.
                        if(idIsmIdkMap.get(eleresekListaID.get(i)).contains(utolsoIsmeros)&&
                                eleresekListaSZ.get(i)<sz){

                            ErdosListaEgySora tobbiSora = new ErdosListaEgySora(eleresekListaSZ.get(i),idNevMap.get(eleresekListaID.get(i)));
                            ErdLi.add(tobbiSora);
                            // Remembers the member just left, which a later entry must know to
                            // count as a branch.
                            elozoIsmeros = utolsoIsmeros;
                            utolsoIsmeros = eleresekListaID.get(i);
                            sz = eleresekListaSZ.get(i);
                        } else if(elozoIsmeros != null && eleresekListaSZ.get(i) == sz &&
                                idIsmIdkMap.get(eleresekListaID.get(i)).contains(elozoIsmeros)){

                            // The prefix drops the row just taken, so the branch puts entry i in
                            // that member's place: in the trace, [T 3, D 2] is saved for B, and
                            // B's pass gives T, D, B, A.
                            elagazasokSorai.add(new ArrayList<>(ErdLi.subList(0, ErdLi.size()-1)));
                            // Appending here raises the bound of the outer loop, so this branch is
                            // later walked as a path of its own.
                            eredmenyJelzokLista.add(i);
                        }

                    }
                    // The finished path runs from the target row to the start row.
                    ErdosListakListaja.add(ErdLi);
                }
            }
            
            /*Ha kiírási feltételt megkapta, amennyiben nem üres, akkor a szükséges stringekbe 
            * belehelyezem soronként, illetve a távolságot belerakom a textFieldbe
            */
            List<ErdosListaEgySora> referenciaLista = ErdosListakListaja.get(0);
            // The first path sets the reported distance; the count starts at the number of paths
            // and loses one for each path dropped below.
            int lehetosegekSzama = ErdosListakListaja.size();
            
            for(int l=0; l<ErdosListakListaja.size();l++){
                List<ErdosListaEgySora> belsoLista = ErdosListakListaja.get(l);
                // A longer path is dropped when its row at the offset equal to the length
                // difference names the same member as the first path's target row.
                if(belsoLista.size() > referenciaLista.size()){

                    //A lista indexelése 0-tól
                    int referenciaHely = 0;
                    boolean listatUriteni;
                    // With lengths 5 and 4, for example, row 1 of the longer path is compared with
                    // row 0 of the first.
                    int vizsgalatiHely = belsoLista.size()-referenciaLista.size();
                    if(belsoLista.get(vizsgalatiHely).getNev().equals(referenciaLista.get(referenciaHely).getNev())){
                        listatUriteni = true;
                        lehetosegekSzama--;
                    } else{
                        listatUriteni = false;
                    }

                    if(listatUriteni)
                        belsoLista.clear();
                }

                // Cleared paths print nothing; rows go out in reverse order, so each path lists
                // the start first and the target last, followed by a separator line.
                if(belsoLista.size()>0){
                    for(int e = belsoLista.size(); 0 < e ;e--){
                        eredmenyKiiratasiLista.add(belsoLista.get(e-1).toString());
                    }
                    eredmenyKiiratasiLista.add(" ");
                }
            }
            
            // Removes the separator after the last path; the first path is never cleared, so at
            // least one separator exists.
            eredmenyKiiratasiLista.remove(eredmenyKiiratasiLista.size()-1);
            // Rows count members, so the number of hops is one fewer: [T 3, D 2, C 1, A 0] gives
            // 3.
            legkisebbTavTextField.setText((referenciaLista.size()-1)+"");
            osszesLehetosegTextField.setText(lehetosegekSzama+"");
            
            //Ha átadtuk a listát a kiíró listának, belerakjuk a modellbe
            for(int k=0; k< eredmenyKiiratasiLista.size();k++){
                eredmenyListaModell.addElement(eredmenyKiiratasiLista.get(k));
            }
        }else{
            // No entry knows the target, so it cannot be reached from the start; the distance
            // field and unit label get replacement text, and the path and count widgets stay
            // disabled until the next torles.
            legkisebbTavTextField.setText("nem");
            infoMertekegysegLabel.setText("határozható meg.");
            utvonalInfoLabel.setEnabled(false);
            osszesLehetosegLabel.setEnabled(false);
            osszesLehetosegTextField.setText("0");
            osszesLehetosegTextField.setEnabled(false);
            String nincs = "Közvetett kapcsolat sincs a két tag között.";
            eredmenyListaModell.addElement(nincs);
        }
    }
    
// Variables declaration - do not modify                     
    private javax.swing.JButton bezarButton;
    /**
     * Filled with name strings by ComboToltes; only the selected index is read.
     */
    private javax.swing.JComboBox egyikSzemelyComboBox;
    private javax.swing.JLabel egyikSzemelyLabel;
    /**
     * Shows eredmenyListaModell, which holds one row per line and separator lines between paths.
     */
    private javax.swing.JList eredmenyList;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JLabel infoMertekegysegLabel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton keresesButton;
    private javax.swing.JLabel keresesJelzoLabel;
    /**
     * Shows the hop count of the first path, or replacement text when there is no path.
     */
    private javax.swing.JTextField legkisebbTavTextField;
    private javax.swing.JComboBox masikSzemelyComboBox;
    private javax.swing.JLabel masikSzemelyLabel;
    private javax.swing.JLabel osszesLehetosegLabel;
    /**
     * Shows how many paths remain after longer ones are dropped.
     */
    private javax.swing.JTextField osszesLehetosegTextField;
    private javax.swing.JLabel utvonalInfoLabel;
    // End of variables declaration                   
}
