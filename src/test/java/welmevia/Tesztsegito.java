/*
 * Shared helpers for the Swing tests. They write and read the two CSV files in the working
 * directory, build a dialog through reflection with the constructor the application uses, and read
 * private fields. They also run handlers on the event thread while a polling loop records and
 * closes any message boxes those handlers open. Each dialog test calls fajlok first, then
 * letrehoz, then futtat for its actions.
 */
package welmevia;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import modell.Amodell;

/**
 * A tesztek közös segédei: a két csv fájl írása és olvasása a munkakönyvtárban, a dialógusok
 * létrehozása úgy, ahogy a Foablak menükezelői teszik, és a kezelők futtatása az esemény-szálon
 * úgy, hogy a közben felugró JOptionPane-eket a teszt zárja be.
 */
public class Tesztsegito {

    /**
     * Relative names, so the files sit in the working directory, where the model reads and writes
     * them too.
     */
    public static final String SZEMELYEK = "Szemelyek.csv";
    public static final String HIVATKOZASOK = "Hivatkozasok.csv";

    // Anna ismeri Bélát, Cilit és Danit; Cili Bélát és Danit is.
    public static final String ADAT_SZEMELYEK = "AAA;Anna;AABAACAAD;\nAAB;Béla;AAAAAC;\nAAC;Cili;AAAAABAAD;\nAAD;Dani;AAAAAC;\n";
    /**
     * Levél joins Anna and Béla, Napló joins Anna, Cili and Béla, and Album joins Anna, Dani and
     * Cili.
     */
    public static final String ADAT_HIVATKOZASOK = "AAA;Levél;AAAAAB\nAAB;Napló;AAAAACAAB\nAAC;Album;AAAAADAAC\n";

    /**
     * Both files are overwritten, so each test starts from known content; an empty string yields
     * an empty file.
     */
    public static void fajlok(String szemelyek, String hivatkozasok) throws Exception {
        Files.write(Paths.get(SZEMELYEK), szemelyek.getBytes(StandardCharsets.UTF_8));
        Files.write(Paths.get(HIVATKOZASOK), hivatkozasok.getBytes(StandardCharsets.UTF_8));
    }

    public static String olvas(String fajlnev) throws Exception {
        return new String(Files.readAllBytes(Paths.get(fajlnev)), StandardCharsets.UTF_8);
    }

    /** A dialógus egy JFrame szülővel és új Amodell-lel, mint a Foablak menükezelőiben. */
    public static <T> T letrehoz(Class<T> osztaly) throws Exception {
        // The dialog is built on the event thread, and the reference carries the instance back to
        // the test thread.
        AtomicReference<T> dialogus = new AtomicReference<>();
        futtat(() -> {
            try {
                dialogus.set(osztaly.getConstructor(Frame.class, Amodell.class).newInstance(new JFrame(), new Amodell()));
            } catch (ReflectiveOperationException ex) {
                // Wrapping lets the checked reflection failure leave the Runnable; futtat then
                // rethrows it as an AssertionError.
                throw new IllegalStateException(ex);
            }
        });
        return dialogus.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T mezo(Object objektum, String nev) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones; setAccessible opens private ones.
        Field f = objektum.getClass().getDeclaredField(nev);
        f.setAccessible(true);
        return (T) f.get(objektum);
    }

    public static List<String> lista(Object dialogus, String modellNev) throws Exception {
        DefaultListModel<?> modell = mezo(dialogus, modellNev);
        List<String> elemek = new ArrayList<>();
        for (int i = 0; i < modell.size(); i++) {
            elemek.add(modell.get(i).toString());
        }
        return elemek;
    }

    public static List<String> futtat(Runnable muvelet) throws Exception {
        // OK_OPTION suits plain message boxes that only need closing.
        return futtat(muvelet, JOptionPane.OK_OPTION);
    }

    /**
     * Az esemény-szálon futtatja a műveletet; minden közben megjelenő JOptionPane-t a valasz
     * értékkel zár be, és visszaadja az üzeneteiket.
     */
    public static List<String> futtat(Runnable muvelet, int valasz) throws Exception {
        AtomicBoolean kesz = new AtomicBoolean();
        AtomicReference<Throwable> hiba = new AtomicReference<>();
        // invokeLater is used instead of invokeAndWait because a handler that opens a modal box
        // does not return until the box is closed, so the test thread must stay free to close it.
        SwingUtilities.invokeLater(() -> {
            try {
                muvelet.run();
            } catch (Throwable t) {
                hiba.set(t);
            } finally {
                // Set in finally, so the loop also ends when the handler throws.
                kesz.set(true);
            }
        });
        List<String> uzenetek = new ArrayList<>();
        // After twenty seconds, a handler that never finishes fails the test, and the failure
        // lists the messages gathered so far.
        long hatarido = System.currentTimeMillis() + 20000;
        while (!kesz.get()) {
            if (System.currentTimeMillis() > hatarido) {
                throw new AssertionError("A művelet nem fejeződött be; üzenetek: " + uzenetek);
            }
            for (Window ablak : Window.getWindows()) {
                if (ablak instanceof JDialog && ablak.isShowing()) {
                    // Only direct children of each showing dialog's content pane are checked for a
                    // JOptionPane.
                    for (Component c : ((JDialog) ablak).getContentPane().getComponents()) {
                        if (c instanceof JOptionPane) {
                            JOptionPane panel = (JOptionPane) c;
                            uzenetek.add(panel.getMessage().toString());
                            // Setting the value on the event thread closes the option pane's
                            // dialog and lets the blocked show call return with valasz.
                            SwingUtilities.invokeAndWait(() -> panel.setValue(valasz));
                        }
                    }
                }
            }
            // Polls every 20 ms until the task reports completion.
            Thread.sleep(20);
        }
        if (hiba.get() != null) {
            throw new AssertionError(hiba.get());
        }
        return uzenetek;
    }
}
