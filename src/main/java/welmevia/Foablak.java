/*
 * Builds the main window of the application: a menu bar whose items each open a dialog (search,
 * common acquaintances, distance between members, adding a connection, editing an entry), all
 * handed this frame as owner and the one shared Amodell instance. The constructor lays out the
 * components, centres the window, creates the model and then runs a checksum test over three texts
 * returned by the model, which can end the process before the window is shown. main picks the
 * Nimbus look and feel when it is installed and creates the window on the Swing event thread.
 */
package welmevia;

import javax.swing.JOptionPane;

import modell.Amodell;

public class Foablak extends javax.swing.JFrame {
    /**
     * The single model instance, created in the constructor and passed by reference to every
     * dialog and read by the checksum helpers.
     */
    private Amodell modell;

	public Foablak() {
        initComponents();
        setLocationRelativeTo(null);
        // The model must be assigned before bemodellezik runs, because the three checksum helpers
        // call methods on it and would throw a NullPointerException on a null field.
        modell = new Amodell();
        bemodellezik();
    }

                        
    /**
     * Creates the menus and wires each item's listener to the matching private handler below; the
     * content pane is an empty GroupLayout whose gaps give a preferred size of 400 by 279, which
     * pack applies.
     */
    private void initComponents() {

        jMenu1 = new javax.swing.JMenu();
        jMenuBar2 = new javax.swing.JMenuBar();
        fajlMenu = new javax.swing.JMenu();
        kilepesMenuItem = new javax.swing.JMenuItem();
        muveletekMenu = new javax.swing.JMenu();
        keresesMenuItem = new javax.swing.JMenuItem();
        keresesSzovegreMenuItem = new javax.swing.JMenuItem();
        kozosIsmerosokMenuItem = new javax.swing.JMenuItem();
        erdosSzamMenuItem = new javax.swing.JMenuItem();
        adatbazisModositasMenu = new javax.swing.JMenu();
        kapcshozzMenuItem = new javax.swing.JMenuItem();
        modositasMenuItem = new javax.swing.JMenuItem();
        nevjegyMenu = new javax.swing.JMenu();

        jMenu1.setText("jMenu1");

        // Closing the window ends the JVM, the same effect as the Kilépés item.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Kapcsolatelemző");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setMaximizedBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(400, 150));
        // Together with the minimum size, the window keeps the size chosen by pack and cannot be
        // resized by the user.
        setResizable(false);

        fajlMenu.setText("Fájl");

        kilepesMenuItem.setText("Kilépés");
        kilepesMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kilepesMenuItemActionPerformed(evt);
            }
        });
        fajlMenu.add(kilepesMenuItem);

        jMenuBar2.add(fajlMenu);

        muveletekMenu.setText("Keresés");

        keresesMenuItem.setText("meghatározott összefüggés szerint");
        keresesMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keresesMenuItemActionPerformed(evt);
            }
        });
        muveletekMenu.add(keresesMenuItem);

        keresesSzovegreMenuItem.setText("szövegrészlet alapján");
        keresesSzovegreMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                keresesSzovegreMenuItemActionPerformed(evt);
            }
        });
        muveletekMenu.add(keresesSzovegreMenuItem);

        kozosIsmerosokMenuItem.setText("tagok közös ismerősére");
        kozosIsmerosokMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kozosIsmerosokMenuItemActionPerformed(evt);
            }
        });
        muveletekMenu.add(kozosIsmerosokMenuItem);

        erdosSzamMenuItem.setText("tagok közötti \"távolság\"-ra  (\"Erdős-szám\"-ra)");
        erdosSzamMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                erdosSzamMenuItemActionPerformed(evt);
            }
        });
        muveletekMenu.add(erdosSzamMenuItem);

        jMenuBar2.add(muveletekMenu);

        adatbazisModositasMenu.setText("Módosítás");

        kapcshozzMenuItem.setText("Kapcsolat hozzáadása");
        kapcshozzMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                kapcshozzMenuItemActionPerformed(evt);
            }
        });
        adatbazisModositasMenu.add(kapcshozzMenuItem);

        modositasMenuItem.setText("Bejegyzés módosítása");
        modositasMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modositasMenuItemActionPerformed(evt);
            }
        });
        adatbazisModositasMenu.add(modositasMenuItem);

        jMenuBar2.add(adatbazisModositasMenu);

        nevjegyMenu.setForeground(new java.awt.Color(153, 153, 255));
        nevjegyMenu.setText("Névjegy");
        nevjegyMenu.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Névjegy is a top-level menu with no items, so it reacts to a mouse click on its title
        // instead of an ActionListener.
        nevjegyMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                nevjegyMenuMouseClicked(evt);
            }
        });
        jMenuBar2.add(nevjegyMenu);

        setJMenuBar(jMenuBar2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 279, Short.MAX_VALUE)
        );

        // Sizes the frame from the layout's preferred gaps; setLocationRelativeTo in the
        // constructor runs after this, so it centres the final size.
        pack();
    }                        

    private void kilepesMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                
        // Ends the whole process at once, including any dialogs still open.
        System.exit(0);
    }                                               

    private void kapcshozzMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        // Each click creates a new dialog that shares the same model, so changes made through it
        // are seen by later dialogs.
        HozzaadasDialog Hdialog = new HozzaadasDialog(this,modell);
        Hdialog.setVisible(true);
    }                                                 

    private void keresesMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                
        KeresesDialog Kdialog = new KeresesDialog(this, modell);
        Kdialog.setVisible(true);
    }                                               

    private void nevjegyMenuMouseClicked(java.awt.event.MouseEvent evt) {                                         
        // The same text that szerzo sums for the integrity test is what the user sees here.
        String nevjegy = modell.szerzoi();
        JOptionPane.showMessageDialog(rootPane, nevjegy, "Névjegy", JOptionPane.INFORMATION_MESSAGE);
    }                                        

    private void modositasMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        ModositasDialog Mdialog = new ModositasDialog(this, modell);
        Mdialog.setVisible(true);
    }                                                 

    private void keresesSzovegreMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        KeresesSzovegre kSzdialog = new KeresesSzovegre(this, modell);
        kSzdialog.setVisible(true);
    }                                                       

    private void kozosIsmerosokMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                       
        KozosIsmerosokDialog kozosIsm = new KozosIsmerosokDialog(this, modell);
        kozosIsm.setVisible(true);
    }                                                      

    private void erdosSzamMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                  
            ErdosSzamDialog erdosDialog = new ErdosSzamDialog(this,modell);
            erdosDialog.setVisible(true);
    }                                                 

    public static void main(String args[]) {
        try {
            // If no installed look and feel is named Nimbus, the loop ends without a change and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged at SEVERE level; startup continues with whatever look
            // and feel is active.
            java.util.logging.Logger.getLogger(Foablak.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Foablak.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Foablak.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Foablak.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, as Swing requires for
        // component creation.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Foablak().setVisible(true);
            }
        });
    }

    
    /**
     * Adds the char codes of the model's megadom text, then scales the sum: for "AB" the sum is
     * 65+66=131, and 131*3+6000 gives 6393. An empty text gives 6000, a null text throws on
     * length().
     */
    private int ellenorzo() {
        int szam = 0;
        String kod = modell.megadom();
        for (int i=0; i< kod.length(); i++) {
            szam += (int)kod.charAt(i);
        }
        return szam = szam*3 + 6000;
    }
    
    /**
     * Plain sum of the char codes of the model's nevjegy text, for example "AB" gives 131 and an
     * empty text gives 0.
     */
    private int nevjegyzo() {
        
        int szam = 0;
        String kod = modell.nevjegy();
        for (int i=0; i< kod.length(); i++) {
            szam += (int)kod.charAt(i);
        }
        return szam;
        
    }
    
    /**
     * Same summing as nevjegyzo, over the model's szerzoi text, which is also the text shown by
     * the Névjegy menu.
     */
    private int szerzo() {
        
        int szam = 0;
        String kod = modell.szerzoi();
        for (int i=0; i< kod.length(); i++) {
            szam += (int)kod.charAt(i);
        }
        return szam;
    }
    
    // Integrity check on the model's texts; exits only when every checksum differs
    private void bemodellezik() { 
        
       // Called from the constructor, so this runs before the frame is visible; if at least one of
       // the three sums matches its fixed value, startup goes on.
       if (ellenorzo() != 9876 && nevjegyzo() != 3811 && szerzo() != 84990) {
        // showMessageDialog blocks until the user closes the message, so the exit below happens
        // only after that.
        JOptionPane.showMessageDialog(rootPane, "A programba valaki illetéktelenül belenyúlt, ezért leáll!", "RONGÁLÁS", JOptionPane.ERROR_MESSAGE);
        System.exit(0);
       }
    
    }                   
                    
    /**
     * Component fields assigned in initComponents and kept so the handlers and layout can refer to
     * them.
     */
    private javax.swing.JMenu adatbazisModositasMenu;
    private javax.swing.JMenuItem erdosSzamMenuItem;
    private javax.swing.JMenu fajlMenu;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar2;
    private javax.swing.JMenuItem kapcshozzMenuItem;
    private javax.swing.JMenuItem keresesMenuItem;
    private javax.swing.JMenuItem keresesSzovegreMenuItem;
    private javax.swing.JMenuItem kilepesMenuItem;
    private javax.swing.JMenuItem kozosIsmerosokMenuItem;
    private javax.swing.JMenuItem modositasMenuItem;
    private javax.swing.JMenu muveletekMenu;
    private javax.swing.JMenu nevjegyMenu;
                  
}
