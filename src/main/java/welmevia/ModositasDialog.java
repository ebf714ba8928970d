/*
 * A modal Swing dialog that lets the user pick a stored person name or a Hivatkozas entry and
 * rename it through the Amodell passed in. The constructor asks the model to read both data sets,
 * keeps references to the model's szemelyekAtadasra and hivatkozasokAtadasra lists, builds the
 * components and fills the item selector. Choosing a type in the first combo box refills the
 * second from modell.nevLista() or modell.hivatkozasLista(). Ticking the checkbox copies the
 * chosen item into the text field for editing. The action button validates the edited text,
 * renames matching entries in the model's list, asks the model to save and refills the selector.
 */
package welmevia;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import modell.Amodell;
import modell.Hivatkozas;
import modell.Szemely;

/**
 * Holds no data of its own beyond the model reference and two list aliases, so every rename lands
 * directly in the model's lists.
 */
public class ModositasDialog extends JDialog {
    /**
     * Shared with the caller; all reads, renames and saves go through this model.
     */
    private Amodell modell;
    private List<Szemely> szemelyekAtvetelre = new ArrayList<Szemely>();
    private List<Hivatkozas> hivatkozasokAtvetelre = new ArrayList<Hivatkozas>();

    /**
     * Order matters: both model reads run before the lists are aliased, and initComponents must
     * run before any component is touched, since the component fields are null until then. Passing
     * true to super makes the dialog modal.
     */
    public ModositasDialog(Frame parent, Amodell modell) {
        super(parent, true);
        this.modell = modell;
        modell.szemelyekFajlbol();
        modell.hivatkozasokFajlbol();

        // Assignment shares the model's list objects, so the ArrayLists from the field
        // initializers are dropped and renames made through modell.szemelyekAtadasra are seen here
        // too.
        szemelyekAtvetelre = modell.szemelyekAtadasra;
        hivatkozasokAtvetelre = modell.hivatkozasokAtadasra;
        initComponents();
        setLocationRelativeTo(parent);
        ezLegyenAzUjTextField.setEnabled(false);
        modositasOKCheckBox.setSelected(false);
        legordulokFrissitese();
    }
    /**
     * Rebuilds the item selector for the type chosen in elovalasztoComboBox: index 0 lists names
     * from modell.nevLista(), index 1 lists entries from modell.hivatkozasLista(). If the matching
     * aliased list is empty, the selector stays empty.
     */
    private void legordulokFrissitese(){
        kivalasztoComboBox.removeAllItems();
        // Unticking before checkBoxFigyelo makes it take the disabling branch, so it clears the
        // text field instead of reading the selection of the just-emptied selector.
        modositasOKCheckBox.setSelected(false);
        checkBoxFigyelo();
        if(elovalasztoComboBox.getSelectedIndex() == 0 && !szemelyekAtvetelre.isEmpty()){
            // The shown items come from nevLista(), while emptiness was checked on
            // szemelyekAtvetelre.
            for (int i = 0; i < modell.nevLista().size(); i++) {
                Szemely szemely = modell.nevLista().get(i);
                String szemelyNev = szemely.getSzemelyNev();
                kivalasztoComboBox.addItem(szemelyNev);
            }
        }
        if(elovalasztoComboBox.getSelectedIndex() == 1 && !hivatkozasokAtvetelre.isEmpty()){
            for (int i = 0; i < modell.hivatkozasLista().size(); i++) {
                Hivatkozas hivatkozas = modell.hivatkozasLista().get(i);
                String dokumentum = hivatkozas.getHivatkozas();
                kivalasztoComboBox.addItem(dokumentum);
            }
        }
    }
    /**
     * Keeps the text field in step with the checkbox: ticked enables it and preloads the selected
     * item as a starting value, unticked disables and empties it. Since an unticked box leaves the
     * field as "", pressing the action button without ticking fails validation.
     */
    private void checkBoxFigyelo(){
        if(modositasOKCheckBox.isSelected()){
            ezLegyenAzUjTextField.setEnabled(true);
            ezLegyenAzUjTextField.setText(kivalasztoComboBox.getSelectedItem().toString());
        }
        else if(!modositasOKCheckBox.isSelected()){
            ezLegyenAzUjTextField.setEnabled(false);
            ezLegyenAzUjTextField.setText("");
        }
    }

    /**
     * Creates every component and wires each listener to its handler. The GroupLayout stacks them
     * in one stretching column: header, type selector, item selector, checkbox, text field, then
     * Bezár on the left and the action button on the right.
     */
    private void initComponents() {

        elovalasztoComboBox = new JComboBox();
        kivalasztoComboBox = new JComboBox();
        ezLegyenAzUjTextField = new JTextField();
        modositasButton = new JButton();
        bezarasButton = new JButton();
        fejlecLabel = new JLabel();
        modositasOKCheckBox = new JCheckBox();

        // Closing through the window frame disposes the dialog, whereas the Bezár button only
        // hides it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Módosítás");
        setMinimumSize(new Dimension(500, 270));

        // The position in this array is the index tested in legordulokFrissitese and the action
        // handler: 0 for persons, 1 for Hivatkozas entries.
        elovalasztoComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "Személy", "Kapcsolódási pont" }));
        elovalasztoComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                elovalasztoComboBoxActionPerformed(evt);
            }
        });

        // A change of the selected item unticks the checkbox, so an edited value never carries
        // over to a different item.
        kivalasztoComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                kivalasztoComboBoxActionPerformed(evt);
            }
        });

        modositasButton.setText("Módosítás végrehajtása");
        modositasButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                modositasButtonActionPerformed(evt);
            }
        });

        bezarasButton.setText("Bezár");
        bezarasButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bezarasButtonActionPerformed(evt);
            }
        });

        fejlecLabel.setHorizontalAlignment(SwingConstants.CENTER);
        fejlecLabel.setText("Adatbázisban szereplő adat kiválasztása módosításra.");

        modositasOKCheckBox.setText("kiválasztott adat módosítása:");
        modositasOKCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                modositasOKCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(kivalasztoComboBox, 0, -1, Short.MAX_VALUE)
                                        .addComponent(elovalasztoComboBox, 0, -1, Short.MAX_VALUE)
                                        .addComponent(fejlecLabel, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                                        .addComponent(ezLegyenAzUjTextField, GroupLayout.Alignment.TRAILING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(modositasOKCheckBox)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(bezarasButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(modositasButton)))
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(fejlecLabel)
                                .addGap(18, 18, 18)
                                .addComponent(elovalasztoComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(kivalasztoComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(modositasOKCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(ezLegyenAzUjTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(35, 35, 35)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(modositasButton)
                                        .addComponent(bezarasButton))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Hiding rather than disposing returns control to the code that showed this modal dialog, and
     * the instance stays usable.
     */
    private void bezarasButtonActionPerformed(ActionEvent evt) {
        setVisible(false);
    }

    private void elovalasztoComboBoxActionPerformed(ActionEvent evt) {
       legordulokFrissitese();
    }

    private void kivalasztoComboBoxActionPerformed(ActionEvent evt) {
        modositasOKCheckBox.setSelected(false);
        checkBoxFigyelo();
    }

    private void modositasOKCheckBoxActionPerformed(ActionEvent evt) {
        checkBoxFigyelo();
    }

    /**
     * Validates the new value, applies it to the matching model entries and refills the selectors.
     * Example: with "Alfa" selected, typing "Bé" fails the three-character rule, while "Béta"
     * passes and renames every "Alfa" entry.
     */
    private void modositasButtonActionPerformed(ActionEvent evt) {
        boolean engedelyOK = false;
        boolean probaE = true;// igaz marad, ha csak a próbaadat van kiválasztva
        // Selecting "_" or "Próbafájl" shows the empty-database error and hides the dialog. The
        // method still runs on to the final refill, but with probaE true nothing is renamed.
        if (kivalasztoComboBox.getSelectedItem().toString().equals("_") || kivalasztoComboBox.getSelectedItem().toString().equals("Próbafájl")) {
            JOptionPane.showMessageDialog(rootPane, "A hiba oka, hogy az adatbázis még üres, ezért nincs mit módosítani.\n\nAdatok felvitele a \"Kapcsolat hozzáadása\" almenüben lehetséges.", "Adatmódosítás nem lehetséges", JOptionPane.ERROR_MESSAGE);
            setVisible(false);
            probaE=true;
        }
        else if (!kivalasztoComboBox.getSelectedItem().toString().equals("_") && !kivalasztoComboBox.getSelectedItem().toString().equals("Próbafájl")) {
            probaE = false;
        }
        // Rejects a new value that is unchanged, is "", " ", ".", "_" or "Próbafájl", or is
        // shorter than 3 characters. The tests on the selected item cannot match here, because
        // probaE is false only when that item is neither "_" nor "Próbafájl".
        if (!probaE && (kivalasztoComboBox.getSelectedItem().toString().equals(ezLegyenAzUjTextField.getText()) || ezLegyenAzUjTextField.getText().equals("") || ezLegyenAzUjTextField.getText().equals(" ") ||
                ezLegyenAzUjTextField.getText().equals(".") || ezLegyenAzUjTextField.getText().equals("_") || kivalasztoComboBox.getSelectedItem().toString().equals("_") || ezLegyenAzUjTextField.getText().equals("Próbafájl")
                || kivalasztoComboBox.getSelectedItem().toString().equals("Próbafájl") || ezLegyenAzUjTextField.getText().length() < 3)) {
            JOptionPane.showMessageDialog(rootPane, "A beírt adat nem megfelelő!", "Adatmódosítás nem lehetséges", JOptionPane.ERROR_MESSAGE);

        } else if (!probaE && (!kivalasztoComboBox.getSelectedItem().toString().equals(ezLegyenAzUjTextField.getText()) || !ezLegyenAzUjTextField.getText().equals("")
                || !ezLegyenAzUjTextField.getText().equals(" ")
                || !ezLegyenAzUjTextField.getText().equals(".")
                || !ezLegyenAzUjTextField.getText().equals("_")
                || !kivalasztoComboBox.getSelectedItem().toString().equals("_")
                || !ezLegyenAzUjTextField.getText().equals("Próbafájl")
                || !kivalasztoComboBox.getSelectedItem().toString().equals("Próbafájl")
                || ezLegyenAzUjTextField.getText().length()>=3)) {
            // Reached only when the rejection test above failed, which means the text has at least
            // 3 characters, so engedelyOK is set for every accepted value while probaE is false.
            engedelyOK = true;
        }

        // Both update blocks need engedelyOK, so a rejected value or a placeholder selection
        // changes no data.
        if(engedelyOK && elovalasztoComboBox.getSelectedIndex()==0 && !szemelyekAtvetelre.isEmpty()) {
            // a kiválasztott név alapján megkeresi a személyt, és beírja az új nevet
            String kivalasztott = kivalasztoComboBox.getSelectedItem().toString();
            String uj = ezLegyenAzUjTextField.getText();
            // Padding that indents the old and new values inside the confirmation message.
            String huszasSpace="                    ";
            // Every entry whose name equals the selected one is renamed, not only the first, and
            // the message and the listakKimenteseFajlba call repeat once per match.
            for (int i = 0; i < modell.szemelyekAtadasra.size(); i++) {
                if (kivalasztott.equals(modell.szemelyekAtadasra.get(i).getSzemelyNev())) {
                    modell.szemelyekAtadasra.get(i).setSzemelyNev(uj);
                    JOptionPane.showMessageDialog(rootPane, "A korábbi adat:\n"+huszasSpace+kivalasztott+"\n\nErre módosult:\n"+huszasSpace+uj, "Adatmódosítás", JOptionPane.WARNING_MESSAGE);
                    modell.listakKimenteseFajlba();
                }
            }
        }
        if(engedelyOK && elovalasztoComboBox.getSelectedIndex()==1 && !hivatkozasokAtvetelre.isEmpty()) {
            // a kiválasztott hivatkozás alapján megkeresi az elemet, és beírja az új adatot
            String kivalasztott =(String)kivalasztoComboBox.getSelectedItem();
            String uj=ezLegyenAzUjTextField.getText();
            String huszasSpace="                    ";
            // Same matching as for persons, applied to getHivatkozas values, so duplicate entries
            // are all rewritten and saved once each.
            for (int i = 0; i <modell.hivatkozasokAtadasra.size(); i++) {
                if(kivalasztott.equals(modell.hivatkozasokAtadasra.get(i).getHivatkozas())){
                    modell.hivatkozasokAtadasra.get(i).setHivatkozas(uj);
                    JOptionPane.showMessageDialog(rootPane, "A korábbi adat:\n"+huszasSpace+kivalasztott+"\n\nErre módosult:\n"+huszasSpace+uj, "Adatmódosítás", JOptionPane.WARNING_MESSAGE);
                    modell.listakKimenteseFajlba();
                }
            }
        }
        // Refilling shows the renamed value in the selector and unticks the checkbox ready for the
        // next edit.
        legordulokFrissitese();
    }

    private JButton bezarasButton;
    /**
     * Chooses which data set feeds kivalasztoComboBox; its index, not its text, drives the
     * branching.
     */
    private JComboBox elovalasztoComboBox;
    /**
     * Holds the replacement value; enabled and filled only while modositasOKCheckBox is ticked.
     */
    private JTextField ezLegyenAzUjTextField;
    private JLabel fejlecLabel;
    private JComboBox kivalasztoComboBox;
    private JButton modositasButton;
    private JCheckBox modositasOKCheckBox;
}
