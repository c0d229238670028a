/*
 * The part of a program that uses the settings dialog: it hands Setting its own
 * InterfaceSetting, prints every event that reaches it, and ends on OK or Cancel.
 */
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JFrame;

import netbeans.sirius.dialog.InterfaceSetting;
import netbeans.sirius.dialog.Setting;

public class SettingExample implements InterfaceSetting {

    private Setting dialog;

    public void ok(ActionEvent evt) {
        System.out.println("ok: language " + dialog.jComboBoxLang.getSelectedItem());
        System.exit(0);
    }

    public void cancel(ActionEvent evt) {
        System.out.println("cancel");
        System.exit(0);
    }

    public void langItemState(ItemEvent evt) {
        String state = evt.getStateChange() == ItemEvent.SELECTED ? "selected" : "deselected";
        System.out.println("langItemState: " + state + " " + evt.getItem());
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                SettingExample example = new SettingExample();
                example.dialog = new Setting(new JFrame(), true, example);
                example.dialog.setVisible(true);
            }
        });
    }
}
