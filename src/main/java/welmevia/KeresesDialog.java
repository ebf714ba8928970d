/*
 * A modal search dialog over the loaded people and document lists. The user picks one of four
 * search principles in one combo box, which refills a second combo box with names, acquaintance
 * counts or documents. Keresés or any ordering radio button then clears the result table and
 * refills it from one of the model's search methods. The ordering key is kept in the shared field
 * kapcsolo. Under orderings "a" and "b", clicking a filled cell also selects the rows that the
 * clicked row lists as connected. The constructor must first load the model's data, then build the
 * components, then fill the combo box.
 */
package welmevia;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import modell.Amodell;
import modell.Hivatkozas;
import modell.Szemely;
import modell.Tablazat;

/**
 *
 * Ez a programrész és ahhoz tartozó grafikus
 * felület feladata az, hogy  a kikeresett és rendezett  listát megjelenítse
 * a felhasználó számára
 *
 *
 */
public class KeresesDialog extends javax.swing.JDialog
{
    
    /**
     * Provides the name, count and document lists for the combo box and runs all four searches.
     */
    private Amodell modell;                             // kapcsolat a modell osztállyal
    /**
     * Only its emptiness is ever read: it gates search principles 0, 1 and 3 in updateLegordulo1.
     */
    private List<Szemely> szemelyekAtvetelre
            = new ArrayList<>();                        // átveszi a személyek listáját
    /**
     * Only its emptiness is read: an empty list leaves principle 2 with an empty combo box.
     */
    private List<Hivatkozas> hivatkozasokAtvetelre
            = new ArrayList<>();                        // átveszi a hivatkozások listáját
    
    /**
     * Set in the constructor after initComponents and null before that. Every search clears it and
     * appends to it, and the click handler reads cells back from it.
     */
    private DefaultTableModel eredmenyTablaModell;      // eredmény szemszögéből a táblázat modellje
    
    private Frame parent;
    /**
     * Shown in column 3 when a person has no acquaintances. The click handler compares the split
     * parts of column 3 against this same string, so both uses must keep the exact same text.
     */
    private String nincsIsmerose =
            "nincs ismerőse az itt felsoroltak között";
                                                // ha nincsenek ismerősei
    private String kapcsolo = "a";          // a rendezéshez használt kapcsoló, kezdőállapot
    private JRadioButton IsmerosokSzamaRadio;
    private JRadioButton KapcsolatRadio;
    private JRadioButton NevSzerintRadio;
    private JButton bezarButton;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JTable kapcsolatTable;
    private JButton keresesButton;
    private JComboBox keresesiElvComboBox;
    private ButtonGroup rendezesButtonGroup;
    private JComboBox szemelyekComboBox;
    
    
    
    /**
     *
     * A konstruktor betölti a személyek és hivatkozások listáját,
     * felépíti a felületet és feltölti a legördülő listát
     */
    public KeresesDialog(Frame parent, Amodell amodell) {
        
        // The true argument makes the dialog modal, so it blocks input to the parent frame while
        // it is shown.
        super(parent, true);
        
        modell = amodell;
        
        // Both loads run before the model's public list fields are read below, so the references
        // taken there point at whatever these calls have set up.
        amodell.szemelyekFajlbol();       // Névkapcsolat lista betöltése
        amodell.hivatkozasokFajlbol();
        
        // Only the list reference is taken, replacing the empty ArrayList from the declaration. If
        // the model later assigns a new list object to its field, this dialog keeps the old one.
        szemelyekAtvetelre = amodell.szemelyekAtadasra;     // lista átvétele
        hivatkozasokAtvetelre = amodell.hivatkozasokAtadasra;
        
        // Must come before the cast and the combo fill below, because both use components that are
        // created here.
        initComponents();
        // Runs after initComponents has called pack, so the final size is known when the dialog is
        // centred on the parent.
        setLocationRelativeTo(parent);
        
        // The cast works because initComponents installs an anonymous DefaultTableModel subclass.
        // Any other model type would throw ClassCastException here.
        eredmenyTablaModell = (DefaultTableModel) kapcsolatTable.getModel();
        
        // The first fill uses principle 0, the default selection of keresesiElvComboBox.
        updateLegordulo1(); // legördülő keresési ablak frissítése
        
    }
    
    /**
     * A legördülő lista frissítése, amely mindig a beállított elvnek
     * megfelelően legördülő listát generál
     */
    private void updateLegordulo1() {
        
        // Clearing first keeps entries from different principles from mixing when the user
        // switches. At most one of the four blocks below matches, because each tests a different
        // index.
        szemelyekComboBox.removeAllItems();
        
        // Each pass calls modell.nevLista() again for both the bound and the element, so it relies
        // on successive calls returning the same list in the same order.
        if (keresesiElvComboBox.getSelectedIndex() == 0 &&
                    !szemelyekAtvetelre.isEmpty()) {
            // Elkészül a névkapcsolat lista
            for (int i=0; i < modell.nevLista().size(); i++) {
                Szemely szemely = modell.nevLista().get(i);
                String szemelyNev = szemely.getSzemelyNev();
                szemelyekComboBox.addItem(szemelyNev);
            }
        }
        // Builds a label that kereses later parses back. For example, count 5 and name Kiss Anna
        // give " 5   ismerőssel rendelkezik:   Kiss Anna", with three spaces after the colon.
        if (keresesiElvComboBox.getSelectedIndex() == 1 &&
                    !szemelyekAtvetelre.isEmpty()) {
            // Elkészül a névkapcsolat lista létszám alapján is
            for (int i=0; i < modell.nevKapcsolatLista().size(); i++) {
                Szemely szemely = modell.nevKapcsolatLista().get(i);
                int ismerosokSzama = szemely.getIsmerosokSzama();
                String szemelyNev = szemely.getSzemelyNev();
                szemelyekComboBox
                        .addItem(" " + ismerosokSzama + "   " +
                                "ismerőssel rendelkezik:" + "   " + szemelyNev);
            }
        }
        
        // Entries are the raw document strings, which are passed unchanged to
        // keresesDokumentumAlapjan.
        if (keresesiElvComboBox.getSelectedIndex() == 2 &&
                    !hivatkozasokAtvetelre.isEmpty()) {
            // Elkészül a hivatkozások listája
            for (int i=0; i < modell.hivatkozasLista().size(); i++) {
                Hivatkozas hivatkozas = modell.hivatkozasLista().get(i);
                String dokumentum = hivatkozas.getHivatkozas();
                szemelyekComboBox.addItem(dokumentum);
            }
        }
        
        // Lists the same names as principle 0, but the chosen name goes to
        // keresesElofordulasAlapjan instead of the person search.
        if (keresesiElvComboBox.getSelectedIndex() == 3 &&
                    !szemelyekAtvetelre.isEmpty()) {
            // Elkészül a névlista a tag előfordulásainak kereséséhez
            for (int i=0; i < modell.nevLista().size(); i++) {
                Szemely szemely = modell.nevLista().get(i);
                String szemelyNev = szemely.getSzemelyNev();
                szemelyekComboBox.addItem(szemelyNev);
            }
        }
    }
    
    /**
     * Creates every widget, installs the read-only five-column table model, wires each listener to
     * its handler method and lays the components out with GroupLayout.
     */
    private void initComponents() {
        
        jComboBox2 = new javax.swing.JComboBox<>();
        rendezesButtonGroup = new javax.swing.ButtonGroup();
        szemelyekComboBox = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        kapcsolatTable = new javax.swing.JTable();
        keresesButton = new javax.swing.JButton();
        keresesiElvComboBox = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        bezarButton = new javax.swing.JButton();
        IsmerosokSzamaRadio = new javax.swing.JRadioButton();
        NevSzerintRadio = new javax.swing.JRadioButton();
        KapcsolatRadio = new javax.swing.JRadioButton();
        jLabel1 = new javax.swing.JLabel();
        
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        
        // Closing through the window frame disposes the dialog, while the Bezár button only hides
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Kapcsolatkeresés");
        // pack below resizes through setSize, which enlarges the window to at least 1024 by 510.
        setMinimumSize(new java.awt.Dimension(1024, 510));
        
        szemelyekComboBox.setMaximumRowCount(16);
        // The handler is empty, so picking an entry starts no search; the search runs on Keresés
        // or on a radio button.
        szemelyekComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                szemelyekComboBoxActionPerformed(evt);
            }
        });
        
        // The table starts with no rows and five fixed headers; kereses adds every row as a
        // five-element Vector.
        kapcsolatTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][]{
        },
                new String []{
            "Sorszám", "Ismerős tagok", "Kapcsolódási pont",
            "Ismerős kapcsolatban áll még a listában", "Ismerős kapcsolatainak száma"
        }
        ) {
            // JTable picks a cell renderer by column class, so columns 0 and 4 are declared
            // Integer for the number and count values.
            Class[] types = new Class []{
                java.lang.Integer.class,
                java.lang.String.class,
                java.lang.String.class,
                java.lang.String.class,
                java.lang.Integer.class
            };
            // No cell is editable, so the click handler reads back exactly what kereses wrote.
            boolean[] canEdit = new boolean []{
                false, false, false, false, false
            };
            
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
            
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        kapcsolatTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_NEXT_COLUMN);
        kapcsolatTable.setColumnSelectionAllowed(false);
        kapcsolatTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        kapcsolatTable.setName(""); // NOI18N
        // Multiple interval selection lets the click handler add several separate rows to the
        // selection.
        kapcsolatTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        kapcsolatTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                kapcsolatTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(kapcsolatTable);
        
        // Widths are set after setModel because setting a model rebuilds the columns from it,
        // which would drop widths set earlier.
        kapcsolatTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        kapcsolatTable.getColumnModel().getColumn(0).setMaxWidth(65);
        kapcsolatTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        kapcsolatTable.getColumnModel().getColumn(4).setMaxWidth(200);
        
        keresesButton.setText("Keresés");
        keresesButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keresesButtonActionPerformed(evt);
            }
        });
        
        // updateLegordulo1 and kereses both test the position of these four labels as indices 0 to
        // 3, so reordering them changes which search each label runs.
        keresesiElvComboBox.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Kikkel áll kapcsolatban", "Kapcsolatainak száma", "Kapcsolódási pont", "Tag előfordulása(i)" }));
        keresesiElvComboBox.setAutoscrolls(true);
        // Changing the principle only refills the second combo box. The table keeps the previous
        // results until the next search.
        keresesiElvComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keresesiElvComboBoxActionPerformed(evt);
            }
        });
        
        jLabel3.setText(" Keresés alapja:");
        
        bezarButton.setText("Bezár");
        bezarButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bezarButtonActionPerformed(evt);
            }
        });
        
        // The group makes the three orderings exclusive. IsmerosokSzamaRadio starts selected to
        // match the initial kapcsolo value "a".
        rendezesButtonGroup.add(IsmerosokSzamaRadio);
        IsmerosokSzamaRadio.setSelected(true);
        IsmerosokSzamaRadio.setText("Ismerős kapcsolatainak száma");
        IsmerosokSzamaRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                IsmerosokSzamaRadioActionPerformed(evt);
            }
        });
        
        rendezesButtonGroup.add(NevSzerintRadio);
        NevSzerintRadio.setText("Ismerős tagok neve");
        NevSzerintRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NevSzerintRadioActionPerformed(evt);
            }
        });
        
        rendezesButtonGroup.add(KapcsolatRadio);
        KapcsolatRadio.setText("Kapcsolódási pont");
        KapcsolatRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                KapcsolatRadioActionPerformed(evt);
            }
        });
        
        jLabel1.setText("Rendezési elv:");
        
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel3)
                .addGroup(layout.createSequentialGroup()
                .addComponent(keresesiElvComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(IsmerosokSzamaRadio)
                .addGap(18, 18, 18)
                .addComponent(NevSzerintRadio)
                .addGap(18, 18, 18)
                .addComponent(KapcsolatRadio)
                .addGap(382, 382, 382))
                .addComponent(szemelyekComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(keresesButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(bezarButton))))
                .addComponent(jScrollPane1))
                .addContainerGap())
        );
        
        // Gives both buttons the same width.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {bezarButton, keresesButton});
        
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(szemelyekComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(keresesiElvComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(IsmerosokSzamaRadio)
                .addComponent(NevSzerintRadio)
                .addComponent(KapcsolatRadio)
                .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(keresesButton)
                .addComponent(bezarButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
                .addContainerGap())
        );
        
        pack();
    }
    
    /**
     * Only hides the dialog, so the dialog object and its loaded lists remain, unlike closing
     * through the window frame.
     */
    private void bezarButtonActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }
    
    
    /**
     * A keresési elv legördülő listájából eseményre
     * elvégzi az ablak frissítését
     */
    private void keresesiElvComboBoxActionPerformed(java.awt.event.ActionEvent evt) {
        // Fires only on user selection here, since the listener was attached after the model was
        // set.
        updateLegordulo1();                             // ablak frissítés
    }
    
    /**
     * Intentionally does nothing; selection alone never triggers a search.
     */
    private void szemelyekComboBoxActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    private void keresesButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Uses the ordering last chosen with a radio button, or "a" if none was clicked.
        kereses(kapcsolo);
    }
    
    /**
     * A megadott paraméterek alapján elkészíti a levezetett
     * listát a modell metódusainak segítségével. A listát táblázatban
     * flexibilisen kezeli és jeleníti meg. A rendezési szempont a
     * „kapcsolo” értékéből kerül meghatározásra.
     */
    private void kereses(String keresesKapcsolo) {
        
        // Old rows and the old selection are dropped before every search. Otherwise results would
        // pile up, and selected indices would point into the new rows. setRowCount tells the table
        // that the rows are gone, so it does not keep showing them.
        eredmenyTablaModell.setRowCount(0);
        kapcsolatTable.clearSelection();
        
        // üres legördülő listánál nincs mit keresni
        if (szemelyekComboBox.getSelectedItem() == null) {
            // Happens when the chosen principle's list was empty. The table stays cleared.
            return;
        }
        
        // név alapján történik a keresés
        if (keresesiElvComboBox.getSelectedIndex() == 0) {
            // The combo text is the bare name here, so it goes to the search unchanged.
            String kivalasztott = szemelyekComboBox.getSelectedItem().toString();
            List<Tablazat> eredmenyLista = modell
                    .keresesSzemelyAlapjan(kivalasztott, keresesKapcsolo);
            // Starting at 0, below any group number, makes the first cell produce a full row.
            int elozo = 0;
            
            for (Tablazat eredmenyCella : eredmenyLista) {
                Vector uresSor = new Vector();
                
                // Inserts a blank separator only when the number rises and is not 1. For cells
                // numbered 1,1,2 this gives a full row for 1, a document-only row, a blank row,
                // then a full row for 2. A first group numbered 2 gets a blank row at the very
                // top.
                if ((elozo < eredmenyCella.getIdeiglenesSorszam()) &&
                            (eredmenyCella.getIdeiglenesSorszam() != 1)) {
                    uresSor.add("");
                    uresSor.add("");
                    uresSor.add("");
                    uresSor.add("");
                    uresSor.add("");
                    eredmenyTablaModell.addRow(uresSor);
                }
                
                Vector egysor = new Vector();
                
                // The first cell of a group fills all five columns. Later cells with the same
                // number show only their document, so one acquaintance is listed once, with all of
                // their documents under it. Under ordering "c" the numbers are not ascending, so
                // any change of number starts a full row.
                if (elozo != eredmenyCella.getIdeiglenesSorszam()) {
                    egysor.add(eredmenyCella.getIdeiglenesSorszam());
                    egysor.add(eredmenyCella.getIsmerosNeve());
                    egysor.add(eredmenyCella.getDokumentum());
                    // An empty acquaintance list becomes the placeholder text, which the click
                    // handler later skips.
                    if (eredmenyCella.getAkiketInnen().equals("")) {
                        egysor.add(nincsIsmerose);
                    } else if (!eredmenyCella.getAkiketInnen().equals("")) {
                        egysor.add(eredmenyCella.getAkiketInnen());
                    }
                    egysor.add(eredmenyCella.getIsmeroseinekSzama());
                } else if (elozo == eredmenyCella.getIdeiglenesSorszam()) {
                    egysor.add("");
                    egysor.add("");
                    egysor.add(eredmenyCella.getDokumentum());
                    egysor.add("");
                    egysor.add("");
                }
                // Updated only after the row is built, so the next cell is compared against this
                // cell's number.
                elozo = eredmenyCella.getIdeiglenesSorszam();
                eredmenyTablaModell.addRow(egysor);
            }
        }
        
        // létszám alapján történik a keresés
        if (keresesiElvComboBox.getSelectedIndex() == 1) {
            String kivalasztott = szemelyekComboBox.getSelectedItem().toString();
            // Reverses the label format from updateLegordulo1: " 5   ismerőssel rendelkezik:
            // Kiss Anna" splits at the colon into "   Kiss Anna", and substring(3) removes the
            // three spaces, leaving "Kiss Anna".
            String[] szetszedettKivalasztas = kivalasztott.split(":");
            String kiszedettNev = szetszedettKivalasztas[1].substring(3);
            List<Tablazat> eredmenyLista = modell
                    .keresesSzemelyAlapjan(kiszedettNev, keresesKapcsolo);
            // From here on, rows are grouped and separated exactly as in principle 0.
            int elozo = 0;
            
            for (Tablazat eredmenyCella : eredmenyLista) {
                Vector uresSor = new Vector();
                
                if ((elozo < eredmenyCella.getIdeiglenesSorszam()) &&
                            (eredmenyCella.getIdeiglenesSorszam() != 1)) {
                    uresSor.add("");
                    uresSor.add("");
                    uresSor.add("");
                    uresSor.add("");
                    uresSor.add("");
                    eredmenyTablaModell.addRow(uresSor);
                }
                
                Vector egysor = new Vector();
                
                if (elozo != eredmenyCella.getIdeiglenesSorszam()) {
                    egysor.add(eredmenyCella.getIdeiglenesSorszam());
                    egysor.add(eredmenyCella.getIsmerosNeve());
                    egysor.add(eredmenyCella.getDokumentum());
                    if (eredmenyCella.getAkiketInnen().equals("")) {
                        egysor.add(nincsIsmerose);
                    } else if (!eredmenyCella.getAkiketInnen().equals("")) {
                        egysor.add(eredmenyCella.getAkiketInnen());
                    }
                    egysor.add(eredmenyCella.getIsmeroseinekSzama());
                } else if (elozo == eredmenyCella.getIdeiglenesSorszam()) {
                    egysor.add("");
                    egysor.add("");
                    egysor.add(eredmenyCella.getDokumentum());
                    egysor.add("");
                    egysor.add("");
                }
                elozo = eredmenyCella.getIdeiglenesSorszam();
                eredmenyTablaModell.addRow(egysor);
            }
        }
        
        // dokumentum alapján történik a keresés
        if (keresesiElvComboBox.getSelectedIndex() == 2) {
            // Document and occurrence searches add one row per result cell, with no grouping, no
            // separators and no placeholder, so an empty acquaintance value stays empty.
            String kivalasztott = szemelyekComboBox.getSelectedItem().toString();
            List<Tablazat> eredmenyLista = modell
                    .keresesDokumentumAlapjan(kivalasztott, keresesKapcsolo);
            
            for (Tablazat eredmenyCella : eredmenyLista) {
                Vector egysor = new Vector();
                egysor.add(eredmenyCella.getIdeiglenesSorszam());
                egysor.add(eredmenyCella.getIsmerosNeve());
                egysor.add(eredmenyCella.getDokumentum());
                egysor.add(eredmenyCella.getAkiketInnen());
                egysor.add(eredmenyCella.getIsmeroseinekSzama());
                eredmenyTablaModell.addRow(egysor);
            }
        }
        
        // tag előfordulása alapján történik a keresés
        if (keresesiElvComboBox.getSelectedIndex() == 3) {
            // The selected name goes to the occurrence search, and its results are laid out like
            // the document search.
            String kivalasztott = szemelyekComboBox.getSelectedItem().toString();
            List<Tablazat> eredmenyLista = modell
                    .keresesElofordulasAlapjan(kivalasztott, keresesKapcsolo);
            
            for (Tablazat eredmenyCella : eredmenyLista) {
                Vector egysor = new Vector();
                egysor.add(eredmenyCella.getIdeiglenesSorszam());
                egysor.add(eredmenyCella.getIsmerosNeve());
                egysor.add(eredmenyCella.getDokumentum());
                egysor.add(eredmenyCella.getAkiketInnen());
                egysor.add(eredmenyCella.getIsmeroseinekSzama());
                eredmenyTablaModell.addRow(egysor);
            }
        }
    }
    
    /**
     * A MouseClickedben valósul meg az esemény, melynek hatására
     * lehetőség van az összekötött ismerősök sorainak megtalálására
     * Ha a megfelelő feltételek teljesülnek akkor a „changeSelection”
     * hívásával kiválasztásra kerülnek a megfelelő sorok
     */
    private void kapcsolatTableMouseClicked(java.awt.event.MouseEvent evt) {
        // The == test compares string references. It matches because kapcsolo is only ever
        // assigned string literals, which Java interns. Under ordering "c" a click selects only
        // the clicked cell.
        if (kapcsolo == "a" | kapcsolo == "b") {
            // These return the clicked cell, because a mouse click selects it before mouseClicked
            // fires.
            int sor = kapcsolatTable.getSelectedRow();
            int oszlop = kapcsolatTable.getSelectedColumn();
            
            // Acts only on columns 0, 1 and 3 and only on a non-empty cell. Clicks on separator
            // rows and document-only continuation rows, which hold "" there, do nothing.
            if ((oszlop == 0 | oszlop == 1 | oszlop == 3 ) &&
                        ((eredmenyTablaModell.getValueAt(sor, oszlop).toString()
                        .length()) != 0)) {
                // Column 3 of the clicked row is read whichever allowed column was clicked. A
                // value such as "2, 4" splits into "2" and "4", which are matched against column
                // 0.
                String[] szamok = eredmenyTablaModell.getValueAt(sor, 3)
                        .toString().split(", ");
                
                for (int i = 0; i < szamok.length; i++) {
                    
                    // The placeholder text cannot match a number, so it is skipped.
                    if (!szamok[i].equals(nincsIsmerose)) {
                        // Scans every row and compares the text of column 0. An Integer 4 becomes
                        // "4", and blank rows give "", which never equals a split part.
                        for (int j = 0; j < kapcsolatTable.getRowCount(); j++) {
                            if (eredmenyTablaModell.getValueAt(j, 0).toString()
                                        .equals(szamok[i])) {
                                // With toggle true and extend false, the first call flips the
                                // selection of cell (j,0) and makes it the anchor. The second call
                                // extends that state to (j,1). A row that is already selected is
                                // therefore deselected.
                                kapcsolatTable.changeSelection(j, 0, true, false);
                                kapcsolatTable.changeSelection(j, 1, true, true);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Az egyes rendezési szempont beállítása teljesen azonos kóddal történik
     */
    private void IsmerosokSzamaRadioActionPerformed(java.awt.event.ActionEvent evt) {
        // Each radio button stores its ordering key and reruns the search at once, so the table is
        // reordered without pressing Keresés.
        kapcsolo = "a";
        kereses(kapcsolo);
    }
    
    private void NevSzerintRadioActionPerformed(java.awt.event.ActionEvent evt) {
        kapcsolo = "b";
        kereses(kapcsolo);
    }
    
    private void KapcsolatRadioActionPerformed(java.awt.event.ActionEvent evt) {
        // Ordering "c" also turns off row linking in kapcsolatTableMouseClicked.
        kapcsolo = "c";
        kereses(kapcsolo);
    }
}
