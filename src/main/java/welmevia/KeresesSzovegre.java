/*
 * Provides a modal Swing dialog that searches a model's person names and reference texts for a
 * case-insensitive substring. The constructor loads both lists from the model once. Each press of
 * the search button reads the text field and combo box, clears the shared result list model and
 * fills it again. The combo index picks names, references, or a sorted union of both without
 * duplicates. An empty text field first raises a confirm dialog, and when nothing matches, a
 * message line is added to the result list itself.
 */
package welmevia;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import modell.Amodell;
import modell.Hivatkozas;
import modell.Szemely;

/**
 * Ez az osztály valósítja meg a szövegrészlet alapján történő keresés képernyőjét
 *
 */
public class KeresesSzovegre extends javax.swing.JDialog 
{
    
    private Amodell modell;     
    /**
     * Starts as an empty list but is replaced in the constructor by the model's name list, which
     * the search loops read on every button press.
     */
    private List<Szemely> szemelyekAtvetelre = new ArrayList<>();
    private List<Hivatkozas> hivatkozasokAtvetelre = new ArrayList<>();
    /**
     * Created at field initialisation, so it already exists when initComponents binds it to the
     * visible list. It is the only store of results, and each search clears and refills it.
     */
    private DefaultListModel eredmenyListaModell = new DefaultListModel();  
    
    /**
     * Konstruktor
     * @param parent szülő ablak
     * @param adatModell az adatmodell, amelyből a személyek és hivatkozások származnak
     */
    public KeresesSzovegre(java.awt.Frame parent, Amodell adatModell) 
    {
        // The true flag makes the dialog modal, so it blocks input to the parent window while it
        // is shown.
        super(parent, true);
        modell = adatModell;  //Kapcsolat a modellel példány szintű

        // The two file-reading calls come before nevLista and hivatkozasLista, so the lists
        // fetched next are requested only after the model has read its files.
        adatModell.szemelyekFajlbol();      //beolvassa a fájlból a neveket
        adatModell.hivatkozasokFajlbol();   //beolvassa a fájlból a hivatkozásokat
        szemelyekAtvetelre = adatModell.nevLista(); //beállítja a név listát
        hivatkozasokAtvetelre = adatModell.hivatkozasLista();
        
        // Must run after the fields above are set, because it wires eredmenyListaModell into
        // megjelenoList and creates every component that the search handler reads.
        initComponents();             //inicializálja az elemeket       
        setLocationRelativeTo(parent); //beállítja a helyét
        eredmenyListaModell.clear(); //ürítse ki a kimeneti listát
    }

    /**
     * Ez a metódus inicializálja az elemeket
     */
    private void initComponents() 
    {

        tajekoztato1Label = new javax.swing.JLabel();
        keresettTextField = new javax.swing.JTextField();
        tajekoztato2Label = new javax.swing.JLabel();
        lehetosegekComboBox = new javax.swing.JComboBox<>();
        keresesButton = new javax.swing.JButton();
        tajekoztato3Label = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        megjelenoList = new javax.swing.JList<>();
        bezarButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Keresés szövegrészlet segítségével");
        // Together with pack at the end, the window opens at its preferred size and cannot be
        // shrunk below 600 by 400 pixels.
        setMinimumSize(new java.awt.Dimension(600, 400));

        tajekoztato1Label.setText("Szövegrészlet:");

        tajekoztato2Label.setText("Milyen adatot keresünk a szövegrészlet segítségével?");

        // The item order defines the indices 0, 1 and 2 that keresesButtonActionPerformed tests.
        // Reordering these strings changes which search runs, and the lower-cased item text is
        // also inserted into the no-match message.
        lehetosegekComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Tagot", "Kapcsolódási pontot", "Mindent, ami a szövegrészletet tartalmazza" }));

        keresesButton.setText("Keresés");
        keresesButton.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(java.awt.event.ActionEvent evt) 
            {
                keresesButtonActionPerformed(evt);
            }
        });

        tajekoztato3Label.setText("A keresett szövegrészlet az alábbi bejegyzésekben fordul elő:");

        megjelenoList.setModel(eredmenyListaModell);   //megadja a megjelenítési modellt
        jScrollPane1.setViewportView(megjelenoList);   

        bezarButton.setText("Bezár");
        bezarButton.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(java.awt.event.ActionEvent evt) 
            {
                bezarButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(keresettTextField)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lehetosegekComboBox, 0, 503, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(keresesButton))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(tajekoztato1Label)
                            .addComponent(tajekoztato2Label)
                            .addComponent(tajekoztato3Label)
                            .addComponent(bezarButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tajekoztato1Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(keresettTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(tajekoztato2Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lehetosegekComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(keresesButton))
                .addGap(18, 18, 18)
                .addComponent(tajekoztato3Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bezarButton)
                .addGap(18, 18, 18))
        );

        pack();
    }                        

    /**
     * Ez a metódus bezárja az ablakot
     * @param evt esemény
     */
    private void bezarButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
        // Only hides the dialog. DISPOSE_ON_CLOSE applies to the window's own close control, not
        // to this button. Hiding a modal dialog lets the setVisible(true) call that opened it
        // return.
        this.setVisible(false);   //bezárás
    }                                        

    /**
     * Ez a metódus a keresés gomb lenyomására történő adatleérdezés végrehajtását valósítja meg
     * @param evt esemény
     */
    private void keresesButtonActionPerformed(java.awt.event.ActionEvent evt) 
    {                                              
        eredmenyListaModell.clear();     //ürítse ki a lista tartalmát
        // The search runs when text was entered or the user answers "No" (show all entries).
        int val = JOptionPane.NO_OPTION; //NO_OPTION (nem) esetén lefut a keresés, különben nem
        if (keresettTextField.getText().isEmpty()) //ha nincs érték megadva
        {
            /*
             Üzenet megjelenítése, amely megkérdezi, hogy a felhasználó inkább konkrét szövegrészletre keresne-e az összes bejegyzés helyett.
            */
           String uzenet = "Nincs megadva szövegrészlet.\nEbben az esetben minden bejegyzés megtekinthető a beállított keresési feltételnek megfelelően.\n\n";
                  uzenet +="Szeretne az összes bejegyzés megtekintése helyett inkább konkrét szövegrészlet alapján keresni?";
           // Yes means the user would rather type a search text, so nothing runs. Closing the
           // prompt returns CLOSED_OPTION, which also skips the search. No continues with the
           // empty string, and because indexOf("") returns 0 for every string, every name or
           // reference then matches.
           val = JOptionPane.showConfirmDialog(rootPane, uzenet, "Üres mező", JOptionPane.YES_NO_OPTION);
        }
        if(val == JOptionPane.NO_OPTION)  //ha a keresés végrehajtható
        {
            if(lehetosegekComboBox.getSelectedIndex() == 0) //ha a név mező van kiválasztva
            {
                for (int i = 0; i < szemelyekAtvetelre.size(); i++) 
                {
                    // Both sides are lower-cased, so matching ignores case. For example, the
                    // search text "ová" against the name "Kovács" gives "kovács".indexOf("ová") =
                    // 1, which counts as a hit. Names are added in list order, and duplicates are
                    // kept.
                    if (szemelyekAtvetelre.get(i).getSzemelyNev().toLowerCase().indexOf(keresettTextField.getText().toLowerCase())!=-1) 
                    {
                        eredmenyListaModell.addElement(szemelyekAtvetelre.get(i).getSzemelyNev());
                    }
                }
            }
            
            if(lehetosegekComboBox.getSelectedIndex() == 1) //ha a hivatkozás mező van kiválasztva
            {
                for (int i = 0; i < hivatkozasokAtvetelre.size(); i++) 
                {
                    // Same case-insensitive substring test as for names, applied to reference
                    // texts, which are added in list order with duplicates kept.
                    if (hivatkozasokAtvetelre.get(i).getHivatkozas().toLowerCase().indexOf(keresettTextField.getText().toLowerCase())!=-1) 
                    {
                        eredmenyListaModell.addElement(hivatkozasokAtvetelre.get(i).getHivatkozas());
                    }
                }
            }
            
            // A TreeSet both removes duplicates across names and references and sorts by String
            // natural order. That order compares UTF-16 code units, so a name starting with "Á"
            // sorts after one starting with "Z".
            Set<String> eredmenyHalmaz = new TreeSet<>();       //létrehozza a halmazt
            if (lehetosegekComboBox.getSelectedIndex() == 2) //ha minden adatban keresünk
            {
                for (int i = 0; i < szemelyekAtvetelre.size(); i++) //végigmegy a személyeken
                {
                    if (szemelyekAtvetelre.get(i).getSzemelyNev().toLowerCase().indexOf(keresettTextField.getText().toLowerCase())!=-1) 
                    {
                        eredmenyHalmaz.add(szemelyekAtvetelre.get(i).getSzemelyNev());
                    }
                }
                for (int i = 0; i < hivatkozasokAtvetelre.size(); i++) 
                {
                    if (hivatkozasokAtvetelre.get(i).getHivatkozas().toLowerCase().indexOf(keresettTextField.getText().toLowerCase())!=-1)
                    {
                        eredmenyHalmaz.add(hivatkozasokAtvetelre.get(i).getHivatkozas());
                    }
                }
                // The results are copied into the list model only after both loops finish, so the
                // displayed list follows the set's sorted order rather than the order of
                // discovery.
                for (String eredmenyek : eredmenyHalmaz) 
                {
                    eredmenyListaModell.addElement(eredmenyek);
                }
            }
            // The no-match message is added as a list element, so after any search that runs, the
            // list is never left empty. With index 0, the message ends with "ha tagot keresünk."
            if (eredmenyListaModell.isEmpty() && (lehetosegekComboBox.getSelectedIndex() == 0 ||lehetosegekComboBox.getSelectedIndex() == 1) )
            {
                String ures = "A szövegrészletet egyetlen bejegyzés sem tartalmazza, ha "+lehetosegekComboBox.getSelectedItem().toString().toLowerCase()+" keresünk.";
                eredmenyListaModell.addElement(ures);
            }
            // The union search gets a shorter message without the mode text, since that mode
            // covers both kinds of entries.
            if (eredmenyListaModell.isEmpty() && lehetosegekComboBox.getSelectedIndex() == 2)
            {
                String ures = "A szövegrészletet egyetlen bejegyzés sem tartalmazza.";
                eredmenyListaModell.addElement(ures);
            }
        }
    }                                             

    /**
     * Az ablak elemei
     */
    private javax.swing.JButton bezarButton;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton keresesButton;
    /**
     * Its text is read again inside every loop iteration of the search rather than being stored
     * once, so all comparisons within one search use the same value only because the modal
     * dialog's handler runs without user edits in between.
     */
    private javax.swing.JTextField keresettTextField;
    /**
     * Declared as a raw type. The search relies only on getSelectedIndex and getSelectedItem, so
     * the index order fixed at model creation is the contract.
     */
    private javax.swing.JComboBox lehetosegekComboBox;
    /**
     * Displays eredmenyListaModell directly, so any change to that model appears in the dialog
     * without further calls.
     */
    private javax.swing.JList megjelenoList;
    private javax.swing.JLabel tajekoztato1Label;
    private javax.swing.JLabel tajekoztato2Label;
    private javax.swing.JLabel tajekoztato3Label;
}
