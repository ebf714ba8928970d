/*
 * Modal Swing dialog that records a link between two members through a connection point. The
 * constructor reloads both lists of the shared Amodell from their files and then builds the form.
 * Each click of the add button validates the three text fields, has the model update its lists and
 * write both files, confirms the entry in a message box, and clears the fields for the next entry.
 * The close button only hides the dialog, while the window's own close control disposes it.
 */
package welmevia;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import modell.Amodell;

/**
 * Két tag és a kapcsolódási pont felvétele: a modell listái frissülnek, majd mindkét fájl mentésre
 * kerül.
 */
public class HozzaadasDialog extends JDialog {
    /**
     * Shared with the caller; the constructor reloads its lists from the two files, so the
     * caller's in-memory state is replaced by the file content at each opening.
     */
    private Amodell modell;

    public HozzaadasDialog(Frame parent, Amodell modell) {
        // true makes the dialog modal, so the parent window stays blocked until the dialog is
        // hidden or disposed.
        super(parent, true);
        this.modell = modell;
        // Both lists are reloaded before the form is built, so additions start from the current
        // file content. With empty files, the tests show this load already writing placeholder
        // rows into them.
        modell.szemelyekFajlbol();
        modell.hivatkozasokFajlbol();
        initComponents();
        setLocationRelativeTo(parent);
    }

    private void initComponents() {

        fejlecLabel = new JLabel();
        egyikSzemelyLabel = new JLabel();
        egyikSzemelyTextField = new JTextField();
        masikSzemelyLabel = new JLabel();
        masikSzemelyTextField = new JTextField();
        kapcsolodasiPontLabel = new JLabel();
        kapcsolodasiPontTextField = new JTextField();
        hozzaadasButton = new JButton();
        bezarasButton = new JButton();

        // Closing through the window control disposes the dialog, whereas the close button only
        // hides it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Kapcsolat hozzáadása");
        // The form is never smaller than 500 by 250 pixels; pack then sizes it from the
        // components' preferred sizes, with 380 pixels preferred for the header.
        setMinimumSize(new Dimension(500, 250));

        fejlecLabel.setHorizontalAlignment(SwingConstants.CENTER);
        fejlecLabel.setText("Két tag kapcsolatának felvétele a kapcsolódási ponttal.");

        egyikSzemelyLabel.setText("Első tag:");

        masikSzemelyLabel.setText("Második tag:");

        kapcsolodasiPontLabel.setText("Kapcsolódási pont:");

        hozzaadasButton.setText("Kapcsolat hozzáadása");
        hozzaadasButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                hozzaadasButtonActionPerformed(evt);
            }
        });

        bezarasButton.setText("Bezár");
        bezarasButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bezarasButtonActionPerformed(evt);
            }
        });

        // Horizontally, the labels form one column and the text fields a second column sharing a
        // leading edge. The close button sits left and the add button right, pushed apart by a gap
        // that may grow without limit.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(fejlecLabel, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(egyikSzemelyLabel)
                                                        .addComponent(masikSzemelyLabel)
                                                        .addComponent(kapcsolodasiPontLabel))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(egyikSzemelyTextField)
                                                        .addComponent(masikSzemelyTextField)
                                                        .addComponent(kapcsolodasiPontTextField)))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(bezarasButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(hozzaadasButton)))
                                .addContainerGap())
        );
        // Vertically, each label shares a baseline with its field. Fixed gaps of 18 and 35 pixels
        // set off the header and the button row, and the bottom gap absorbs any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(fejlecLabel)
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(egyikSzemelyLabel)
                                        .addComponent(egyikSzemelyTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(masikSzemelyLabel)
                                        .addComponent(masikSzemelyTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(kapcsolodasiPontLabel)
                                        .addComponent(kapcsolodasiPontTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(35, 35, 35)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(hozzaadasButton)
                                        .addComponent(bezarasButton))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    private void bezarasButtonActionPerformed(ActionEvent evt) {
        // Only hides the dialog; the dialog object and the text in its fields remain.
        setVisible(false);
    }

    /**
     * Az adatok ellenőrzése után a modell frissíti a listákat és kimenti a két fájlt, majd a mezők
     * kiürülnek a következő bejegyzéshez.
     */
    private void hozzaadasButtonActionPerformed(ActionEvent evt) {
        String egyikSzemely = egyikSzemelyTextField.getText();
        String masikSzemely = masikSzemelyTextField.getText();
        String dokumentum = kapcsolodasiPontTextField.getText();
        // Validation runs before the identity check, so two identical names that are too short get
        // the error, not the warning; e.g. "Anna", "Béla", "" fails because the empty point has
        // length 0.
        if (nemMegfelelo(egyikSzemely) || nemMegfelelo(masikSzemely) || nemMegfelelo(dokumentum)) {
            JOptionPane.showMessageDialog(rootPane, "A beírt adat nem megfelelő!", "Adatfelvitel nem lehetséges", JOptionPane.ERROR_MESSAGE);
        } else if (egyikSzemely.equals(masikSzemely)) {
            // The comparison is exact and case-sensitive, so "Anna" and "anna" are not caught
            // here.
            JOptionPane.showMessageDialog(rootPane, "Azonos tagok szerepelnek mindkét mezőben!", "A célszemély önmaga", JOptionPane.WARNING_MESSAGE);
        } else {
            // The list update must come before the save, because listakKimenteseFajlba writes out
            // the lists as they stand. For example, the tests show "AAB;Béla;AAAAAC;" after Béla
            // was linked first to Anna and then to Cili.
            modell.listakFrissitese(egyikSzemely, masikSzemely, dokumentum);
            modell.listakKimenteseFajlba();
            // Twenty spaces indent each name under its heading in the confirmation message.
            String huszasSpace = "                    ";
            JOptionPane.showMessageDialog(rootPane, "Az új kapcsolat:\n" + huszasSpace + egyikSzemely + "\n" + huszasSpace + masikSzemely
                    + "\n\nKapcsolódási pont:\n" + huszasSpace + dokumentum, "Kapcsolat hozzáadása", JOptionPane.INFORMATION_MESSAGE);
            // Fields are cleared only on success; after an error or warning the typed text stays
            // for correction.
            egyikSzemelyTextField.setText("");
            masikSzemelyTextField.setText("");
            kapcsolodasiPontTextField.setText("");
        }
    }

    // Mint a ModositasDialog-ban: a "", " ", ".", "_" is 3 karakternél rövidebb.
    private boolean nemMegfelelo(String szoveg) {
        // Rejects anything under three characters, as well as the exact name "Próbafájl", which
        // the tests show as the point of the placeholder row written for an empty reference file;
        // e.g. "Bé" (length 2) is rejected and "Ede" (length 3) is accepted.
        return szoveg.length() < 3 || szoveg.equals("Próbafájl");
    }

    /**
     * The tests read these component fields by name through reflection, so renaming any of them
     * breaks those tests.
     */
    private JButton bezarasButton;
    private JTextField egyikSzemelyTextField;
    private JLabel egyikSzemelyLabel;
    private JLabel fejlecLabel;
    private JButton hozzaadasButton;
    private JTextField kapcsolodasiPontTextField;
    private JLabel kapcsolodasiPontLabel;
    private JTextField masikSzemelyTextField;
    private JLabel masikSzemelyLabel;
}
