/*
 * Tests the Setting dialog by building it on the event dispatch thread, pressing its buttons and
 * changing its language selection there, and checking which callbacks reach an InterfaceSetting
 * recorder. Each helper waits with invokeAndWait, so by the time it returns the Swing listeners
 * have run and calls can be asserted on the test thread. Components are found by name through a
 * recursive search of the dialog's tree. The dialog a test opens is kept in one field and disposed
 * after every test.
 */
package netbeans.sirius.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Test;

public class SettingTest {

    /** Records every call that the dialog forwards, in order. */
    private final List<String> calls = new ArrayList<String>();

    /**
     * Turns each forwarded event into a string, so a test can compare the whole sequence of calls
     * with one list.
     */
    private final InterfaceSetting recorder = new InterfaceSetting() {
        public void ok(ActionEvent evt) {
            calls.add("ok");
        }

        public void cancel(ActionEvent evt) {
            calls.add("cancel");
        }

        public void langItemState(ItemEvent evt) {
            String state = evt.getStateChange() == ItemEvent.SELECTED ? "selected " : "deselected ";
            calls.add(state + evt.getItem());
        }
    };

    private Setting dialog;

    /**
     * Runs after every test; dialog stays null when a test opens nothing or the polling in
     * mainOpensModalDialogWithBothTabs never finds a window.
     */
    @After
    public void disposeDialog() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                if (dialog != null) {
                    dialog.dispose();
                }
            }
        });
    }

    /**
     * Searches depth first, checking a child's name before its descendants, and returns the first
     * match in component order or null.
     */
    private static Component find(Container parent, String name) {
        for (Component child : parent.getComponents()) {
            if (name.equals(child.getName())) {
                return child;
            }
            if (child instanceof Container) {
                Component found = find((Container) child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Builds a dialog on the event dispatch thread with the given callback. */
    private void open(final InterfaceSetting setting) throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                dialog = new Setting(null, true, setting);
            }
        });
    }

    private void click(final String buttonName) throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            // doClick(0) fires the action listeners on this thread with no press delay, so the
            // callback has run before invokeAndWait returns.
            public void run() {
                ((AbstractButton) find(dialog, buttonName)).doClick(0);
            }
        });
    }

    private void chooseLanguage(final int index) throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                dialog.jComboBoxLang.setSelectedIndex(index);
            }
        });
    }

    @Test
    public void mainOpensModalDialogWithBothTabs() throws Exception {
        Setting.main(new String[0]);
        final List<String> titles = new ArrayList<String>();
        // Setting.main queues its own work, so this polls up to 100 times at 100 ms, about ten
        // seconds, and stops once a visible Setting is stored.
        for (int tries = 0; dialog == null && tries < 100; tries++) {
            Thread.sleep(100);
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    for (Window window : Window.getWindows()) {
                        if (window instanceof Setting && window.isVisible()) {
                            dialog = (Setting) window;
                            JTabbedPane tabs = (JTabbedPane) find(dialog, "jTabbedPane1");
                            for (int i = 0; i < tabs.getTabCount(); i++) {
                                titles.add(tabs.getTitleAt(i));
                            }
                        }
                    }
                }
            });
        }
        assertNotNull("no visible Setting dialog", dialog);
        assertTrue(dialog.isModal());
        assertEquals(Arrays.asList("Directories", "General"), titles);
    }

    @Test
    public void okIsForwardedOnlyToOk() throws Exception {
        open(recorder);
        // Guards against the constructor's own setup, such as the combo box's first selection,
        // reaching the callback.
        assertTrue("the constructor forwarded " + calls, calls.isEmpty());
        click("jButtonOK");
        assertEquals(Arrays.asList("ok"), calls);
    }

    @Test
    public void cancelIsForwardedOnlyToCancel() throws Exception {
        open(recorder);
        click("jButtonCancel");
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    public void languageChangeForwardsDeselectThenSelect() throws Exception {
        open(recorder);
        chooseLanguage(2);
        // Moving from index 0 to 2 yields a deselect of the old item before the select of the new
        // one.
        assertEquals(Arrays.asList("deselected Item 1", "selected Item 3"), calls);
    }

    @Test
    public void nullCallbackDropsEveryEvent() throws Exception {
        // There is no assertion: the test passes only if none of the three events throws with a
        // null callback.
        open(null);
        click("jButtonOK");
        click("jButtonCancel");
        chooseLanguage(1);
    }
}
