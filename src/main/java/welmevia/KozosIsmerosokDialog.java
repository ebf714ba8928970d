/*
 * Provides a modal dialog where names chosen from a combo box are collected into a search list,
 * and the dialog then shows, sorted by name, either the people whose IDs appear in the friend
 * lists of all collected people or the friends of one selected person. The person list is taken
 * from the model once, in the constructor, and is shared by the combo box and both searches. Data
 * flows from the combo box into feltetelListaModell, then into a set of names, then into friend ID
 * sets split by modell.szetvagni, and finally back into names in eredmenyListaModell. Both
 * searches clear the result list first, and torles resets everything for a new search.
 */
package welmevia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListModel;

import modell.Amodell;
import modell.Szemely;

public class KozosIsmerosokDialog extends javax.swing.JDialog {

    /**
     * Model that supplies the person list and splits a person's friend ID string into separate
     * IDs.
     */
    private Amodell modell;
    /**
     * Snapshot of persons assigned only in the constructor, so later changes to the model's list
     * are not seen by this dialog.
     */
    private List<Szemely> szemelyekAtvetelre = new ArrayList<>();
    /**
     * Raw model behind alapList that holds the chosen names as plain Objects;
     * hozzaadasButtonActionPerformed keeps it free of duplicate names.
     */
    private DefaultListModel feltetelListaModell = new DefaultListModel();
    /**
     * Raw model behind eredmenyList that holds either result names or a single explanatory
     * message.
     */
    private DefaultListModel eredmenyListaModell = new DefaultListModel();
    /**
     * Names currently in the search list, rebuilt from feltetelListaModell at the start of each
     * common-friend search for fast contains checks.
     */
    private Set<String>kivalasztottakHalmaza=new HashSet<>();
    
    
    
    /** Creates new form KozosIsmerosokDialog */
    public KozosIsmerosokDialog(java.awt.Frame parent, Amodell modell) {
        // Passing true makes the dialog modal, so showing it blocks the caller until it is hidden.
        super(parent, true);
        this.modell=modell;
        // Runs on the model before nevLista is read, so the snapshot reflects whatever this call
        // changes.
        modell.szemelyekFajlbol();
        szemelyekAtvetelre=modell.nevLista();
        // Must run before torles and ComboToltes, because both touch components that stay null
        // until initComponents creates them.
        initComponents();
        setLocationRelativeTo(null);
        torles();
        ComboToltes();
        
        
    }
    /**
     * Resets the dialog to its starting state: no selection, empty search and result lists, and
     * the default label text. The label is set last because clearing the selection does not update
     * it; alapListValueChanged ignores the -1 index.
     */
    private void torles(){
         alapList.setSelectedIndex(-1);
         kivalasztottakHalmaza.clear();
         feltetelListaModell.clear();
         eredmenyListaModell.clear();
         kivalasztvaLabel.setText("Kattintással kiválasztott tag");
    }
    /**
     * Fills the combo box in list order, one entry per person, so two people with the same name
     * show up as two identical entries.
     */
    private void ComboToltes(){
        for (int i = 0; i < szemelyekAtvetelre.size(); i++) {
            kivalasztoComboBox.addItem(szemelyekAtvetelre.get(i).getSzemelyNev());
        }
    }
    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tajekoztatoLabel = new javax.swing.JLabel();
        kivalasztoComboBox = new javax.swing.JComboBox();
        hozzaadasButton = new javax.swing.JButton();
        tajekoztatoKivalasztottakrolLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        alapList = new javax.swing.JList();
        jScrollPane2 = new javax.swing.JScrollPane();
        eredmenyList = new javax.swing.JList();
        eltavolitasButton = new javax.swing.JButton();
        ujKeresesButton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        bezarButton = new javax.swing.JButton();
        keresesButton = new javax.swing.JButton();
        egySzemelyreKeresesButton = new javax.swing.JButton();
        kivalasztvaLabel = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Közös ismerősök keresése");
        setMinimumSize(new java.awt.Dimension(850, 560));

        tajekoztatoLabel.setText("Itt választhatók ki azok a tagok, akiknek a közös ismerőseit keressük:");

        hozzaadasButton.setText("Kiválasztott tag hozzáadása a keresési listához");
        hozzaadasButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                hozzaadasButtonActionPerformed(evt);
            }
        });

        tajekoztatoKivalasztottakrolLabel.setText("Keresési lista. (Kattintással az egyes tagok is kiválaszthatók.)");

        // Binding the shared model means any change made through feltetelListaModell is shown here
        // at once.
        alapList.setModel(feltetelListaModell);
        // Single selection keeps getSelectedValue meaningful for the removal and single-person
        // buttons.
        alapList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        alapList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                alapListValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(alapList);

        eredmenyList.setModel(eredmenyListaModell);
        eredmenyList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        eredmenyList.setToolTipText("");
        eredmenyList.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        eredmenyList.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
        // White selection background with black text makes a selected result row look the same as
        // an unselected one.
        eredmenyList.setSelectionBackground(new java.awt.Color(255, 255, 255));
        eredmenyList.setSelectionForeground(new java.awt.Color(0, 0, 0));
        jScrollPane2.setViewportView(eredmenyList);

        eltavolitasButton.setText("Kiválasztott tag levétele a keresési listáról ");
        eltavolitasButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eltavolitasButtonActionPerformed(evt);
            }
        });

        ujKeresesButton.setText("Új keresés  -  Listák törlése");
        ujKeresesButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        ujKeresesButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ujKeresesButtonActionPerformed(evt);
            }
        });

        jLabel1.setText("A keresési listára felvett tagok közös ismerősei:");

        bezarButton.setText("Bezár");
        bezarButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bezarButtonActionPerformed(evt);
            }
        });

        keresesButton.setText("Közös ismerősök keresése >>");
        keresesButton.setAutoscrolls(true);
        keresesButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        keresesButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keresesButtonActionPerformed(evt);
            }
        });

        egySzemelyreKeresesButton.setText("ismerősei >");
        egySzemelyreKeresesButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                egySzemelyreKeresesButtonActionPerformed(evt);
            }
        });

        kivalasztvaLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        kivalasztvaLabel.setText("Kattintással kiválasztott tag");

        // GroupLayout places the combo box and add button on top, the search list on the left, the
        // action buttons in the middle column and the results on the right.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(kivalasztoComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(tajekoztatoLabel)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(tajekoztatoKivalasztottakrolLabel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(eltavolitasButton, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                                    .addComponent(hozzaadasButton, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.LEADING))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(keresesButton, javax.swing.GroupLayout.DEFAULT_SIZE, 188, Short.MAX_VALUE)
                                    .addComponent(ujKeresesButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(egySzemelyreKeresesButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(kivalasztvaLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 316, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(bezarButton, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tajekoztatoLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kivalasztoComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(hozzaadasButton)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(tajekoztatoKivalasztottakrolLabel)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2)
                    .addComponent(jScrollPane1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(keresesButton, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(kivalasztvaLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(egySzemelyreKeresesButton, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 115, Short.MAX_VALUE)
                        .addComponent(ujKeresesButton, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(eltavolitasButton)
                .addGap(19, 19, 19)
                .addComponent(bezarButton)
                .addContainerGap())
        );
        pack();
    }

    private void bezarButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Only hides the dialog, which ends the modal wait in the caller, whereas the window close
        // box disposes it because of DISPOSE_ON_CLOSE.
        this.setVisible(false);
    }

    private void hozzaadasButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // contains compares by equals, so adding a name already in the search list does nothing.
        if (!(feltetelListaModell.contains(kivalasztoComboBox.getSelectedItem()))) {
            feltetelListaModell.addElement(kivalasztoComboBox.getSelectedItem());
        }
    }
    private void eltavolitasButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Looks up the selected name in the model. Because names are never duplicated there, its
        // first index is the selected row.
        if (feltetelListaModell.indexOf(alapList.getSelectedValue())!=-1) {
            int kivalasztott=feltetelListaModell.indexOf(alapList.getSelectedValue());
            feltetelListaModell.removeElementAt(kivalasztott);
        }
        
    }

    private void ujKeresesButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Same reset as the one the constructor does.
        torles();
    }

    @SuppressWarnings("unchecked")
    private void keresesButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Both collections are cleared so that results and names from an earlier search never mix
        // with this one.
        kivalasztottakHalmaza.clear();
        eredmenyListaModell.clear();
        for (int i = 0; i < feltetelListaModell.size(); i++) {
            kivalasztottakHalmaza.add((String)feltetelListaModell.get(i));
        }
        // Fewer than two chosen names gives only a message, because a common friend needs at least
        // two people.
        if (feltetelListaModell.size()>=2) {
            
            String []idk;
            List<Set<String>> ismerosIDK = new ArrayList();
            for (int i = 0; i < szemelyekAtvetelre.size(); i++) {
                // Matching is done by name, so every person whose name is chosen adds a friend
                // set, including people who share the same name.
                if (kivalasztottakHalmaza.contains(szemelyekAtvetelre.get(i).getSzemelyNev())) {
                    // szetvagni turns the person's friend ID string into an array. Putting the IDs
                    // into a HashSet removes repeats and makes lookups fast.
                    idk=modell.szetvagni(szemelyekAtvetelre.get(i).getIsmerosokIdi());
                    Set<String> jelenlegiSzemelyIsmeroseinekIDi=new HashSet<>();
                    for (int j = 0; j < idk.length; j++) {
                        jelenlegiSzemelyIsmeroseinekIDi.add(idk[j]);
                    }
                    ismerosIDK.add(jelenlegiSzemelyIsmeroseinekIDi);
                }
            }
            // Builds the intersection of all friend sets: an ID is kept only if every set contains
            // it. For example, with {1,2,3} and {2,3,4}, ID 1 fails on the second set, while 2 and
            // 3 pass, so vegHalmaz becomes {2,3}.
            Set<String> vegHalmaz=new HashSet<>();
            for (int i = 0; i < ismerosIDK.size(); i++) {
                for (String egyID : ismerosIDK.get(i)) {
                    boolean vanEmindenhol=true;
                    // Each ID is checked against every set, including the one it came from. The
                    // flag stays true only if no set lacks the ID.
                    for (int j = 0; j < ismerosIDK.size(); j++) {
                        if (ismerosIDK.get(j).contains(egyID)==false) {
                            vanEmindenhol=false;
                        }
                    }
                    if (vanEmindenhol==true) {
                        vegHalmaz.add(egyID);
                    }
                }
            }
            // TreeSet sorts names in natural String order and merges people who share a name into
            // one entry.
            Set<String> eredmenyABCben=new TreeSet<>();
            for (String id : vegHalmaz) {
                for (int j = 0; j < szemelyekAtvetelre.size(); j++) {
                    // Each ID from the intersection is turned back into a name by checking every
                    // person. An ID that matches no person adds nothing.
                    if (szemelyekAtvetelre.get(j).getId().equals(id)) {
                        eredmenyABCben.add(szemelyekAtvetelre.get(j).getSzemelyNev());
                    }
                }  
            }
            for (String nev : eredmenyABCben) {
                eredmenyListaModell.addElement(nev);
            }
            // The message depends on the size of the ID intersection, not on how many names were
            // added to the list.
            if (vegHalmaz.size()==0) {
                String nincs="A kiválasztott tagoknak nincs közös ismerősük.";
                eredmenyListaModell.addElement(nincs);
            }
        }
        else{
            String nincs="Legalább 2 tag hozzáadása szükséges.";
            eredmenyListaModell.addElement(nincs);
        }
        
        
    }

    @SuppressWarnings("unchecked")
    private void egySzemelyreKeresesButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Clears the shared name set and the result list, as the common-friend search does, so no
        // earlier result stays visible.
        kivalasztottakHalmaza.clear();
        eredmenyListaModell.clear();
        String []idk;
        // The search needs a selected row in the search list. A selected index other than -1
        // already means the list is not empty.
        if (feltetelListaModell.size()>=1 && alapList.getSelectedIndex()!=-1 && !feltetelListaModell.isEmpty()) {
            // Sets the label directly as well, since clicking this button after an earlier
            // selection may not fire a selection event.
            kivalasztvaLabel.setText(alapList.getSelectedValue().toString());
            Set<String> vegHalmaz=new HashSet<>();
            
            for (int i = 0; i < szemelyekAtvetelre.size(); i++) {
                // Compares the selected entry's text with person names, and the break means that
                // only the first person with that name is used.
                if (alapList.getSelectedValue().toString().equals(szemelyekAtvetelre.get(i).getSzemelyNev())) {
                    idk=modell.szetvagni(szemelyekAtvetelre.get(i).getIsmerosokIdi());
                    for (int j = 0; j < idk.length; j++) {
                        vegHalmaz.add(idk[j]);
                    }
                    break;
                }
            }
            // As in the common-friend search, IDs are turned into names and sorted. Here, though,
            // an empty friend set leaves the result list blank with no message.
            Set<String> eredmenyABCben=new TreeSet<>();
            for (String id : vegHalmaz) {
                for (int j = 0; j < szemelyekAtvetelre.size(); j++) {
                    if (szemelyekAtvetelre.get(j).getId().equals(id)) {
                        eredmenyABCben.add(szemelyekAtvetelre.get(j).getSzemelyNev());
                    }
                }  
            }
            for (String nev : eredmenyABCben) {
                eredmenyListaModell.addElement(nev);
            }
        }
        else{
            String nincs="Legalább 1 tag kiválasztása szükséges.";
            eredmenyListaModell.addElement(nincs);
        }
    }

    private void alapListValueChanged(javax.swing.event.ListSelectionEvent evt) {
        // A selection cleared to -1, for example by torles or by removing a row, leaves the label
        // unchanged. torles therefore resets the label itself.
        if (alapList.getSelectedIndex()!=-1) {
            kivalasztvaLabel.setText(alapList.getSelectedValue().toString());
        }
    }

    private javax.swing.JList alapList;
    private javax.swing.JButton bezarButton;
    private javax.swing.JButton egySzemelyreKeresesButton;
    private javax.swing.JButton eltavolitasButton;
    private javax.swing.JList eredmenyList;
    private javax.swing.JButton hozzaadasButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JButton keresesButton;
    private javax.swing.JComboBox kivalasztoComboBox;
    private javax.swing.JLabel kivalasztvaLabel;
    private javax.swing.JLabel tajekoztatoKivalasztottakrolLabel;
    private javax.swing.JLabel tajekoztatoLabel;
    private javax.swing.JButton ujKeresesButton;
}
