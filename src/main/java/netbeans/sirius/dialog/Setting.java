/*
 * A modal settings dialog built with Swing, with a "Directories" tab of two text fields with
 * Browse buttons, a "General" tab holding a language combo box, and OK and Cancel buttons below
 * the tabs. The OK and Cancel clicks and the combo box's item changes are each forwarded to one
 * InterfaceSetting object passed in at construction. When that object is null, every forwarded
 * event is dropped. The public panels, label and combo box let code outside the dialog read or
 * change those widgets.
 */
package netbeans.sirius.dialog;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class Setting extends JDialog {

    /**
     * Receiver of every forwarded event; it may be null, and each handler checks for that before
     * calling it.
     */
    private InterfaceSetting appSetting;

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButtonCancel;
    private JButton jButtonOK;
    /**
     * Public so the callback or other code holding the dialog can read the chosen language or
     * replace the items.
     */
    public JComboBox jComboBoxLang;
    private JLabel jLabel1;
    private JLabel jLabel2;
    public JLabel jLabelChoiceLang;
    public JPanel jPanelConfig;
    public JPanel jPanelDirectories;
    private JTabbedPane jTabbedPane1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    
    
    /**
     * Widgets are built and laid out before the callback is stored, so any event fired during
     * initComponents finds appSetting null and is ignored.
     */
    public Setting(Frame parent, boolean modal, InterfaceSetting setting) {
        super(parent, modal);
        
        initComponents();
        
        appSetting=setting;
    }

    /**
     * Creates every widget, wires the three listeners, lays out both tab panels and the content
     * pane with GroupLayout, and sizes the window with pack.
     */
    private void initComponents() {

        jButtonOK = new JButton();
        jButtonCancel = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanelDirectories = new JPanel();
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jTextField2 = new JTextField();
        jButton2 = new JButton();
        jPanelConfig = new JPanel();
        jLabelChoiceLang = new JLabel();
        // Typed as JComboBox<String> here, though the field is declared as a raw JComboBox.
        jComboBoxLang = new JComboBox<String>();

        // Closing the window disposes the dialog instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("Form"); // NOI18N

        jButtonOK.setText("OK");
        jButtonOK.setName("jButtonOK"); // NOI18N
        // Both buttons share a 75 by 23 preferred size, so the OK and Cancel row lines up evenly.
        jButtonOK.setPreferredSize(new Dimension(75, 23));
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jButtonCancel.setText("Cancel");
        jButtonCancel.setName("jButtonCancel"); // NOI18N
        jButtonCancel.setPreferredSize(new Dimension(75, 23));
        jButtonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelActionPerformed(evt);
            }
        });

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        jPanelDirectories.setName("jPanelDirectories"); // NOI18N

        jLabel1.setText("jLabel1");
        jLabel1.setName("jLabel1"); // NOI18N

        jTextField1.setText("jTextField1");
        jTextField1.setName("jTextField1"); // NOI18N

        jButton1.setText("Browse");
        jButton1.setName("jButton1"); // NOI18N

        jLabel2.setText("jLabel2");
        jLabel2.setName("jLabel2"); // NOI18N

        jTextField2.setText("jTextField2");
        jTextField2.setName("jTextField2"); // NOI18N

        jButton2.setText("Browse");
        jButton2.setName("jButton2"); // NOI18N

        // Horizontally, the panel is one row of columns: a 37-pixel margin, the two labels, a gap
        // that can stretch, the text fields (preferred width 252, able to grow), an 18-pixel gap,
        // the Browse buttons and a 27-pixel margin.
        GroupLayout jPanelDirectoriesLayout = new GroupLayout(jPanelDirectories);
        jPanelDirectories.setLayout(jPanelDirectoriesLayout);
        jPanelDirectoriesLayout.setHorizontalGroup(
            jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDirectoriesLayout.createSequentialGroup()
                .addGap(37, 37, 37)
                .addGroup(jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addGroup(jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jTextField2)
                    .addComponent(jTextField1, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton1)
                    .addComponent(jButton2))
                .addGap(27, 27, 27))
        );
        // Vertically, each label, field and button triple sits on a shared baseline. The two rows
        // are separated by an "unrelated" gap. A trailing gap of at least 260 pixels pushes the
        // rows toward the top.
        jPanelDirectoriesLayout.setVerticalGroup(
            jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDirectoriesLayout.createSequentialGroup()
                .addGap(37, 37, 37)
                .addGroup(jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jButton1)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelDirectoriesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton2))
                .addContainerGap(260, Short.MAX_VALUE))
        );

        // The tab order follows the order of addTab, so "Directories" is the first tab and
        // "General" the second.
        jTabbedPane1.addTab("Directories", jPanelDirectories);

        jPanelConfig.setName("jPanelConfig"); // NOI18N

        jLabelChoiceLang.setText("Vybrat jazyk");
        jLabelChoiceLang.setName("jLabelChoiceLang"); // NOI18N

        // The model holds four fixed strings. Because the item listener is attached only after
        // setModel, loading this model fires nothing through the callback.
        jComboBoxLang.setModel(new DefaultComboBoxModel<String>(new String[] {"Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBoxLang.setName("jComboBoxLang"); // NOI18N
        // JComboBox reports a selection change as two item events, one for deselecting the old
        // item and one for selecting the new item, and both are passed on.
        jComboBoxLang.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBoxLangItemStateChanged(evt);
            }
        });

        GroupLayout jPanelConfigLayout = new GroupLayout(jPanelConfig);
        jPanelConfig.setLayout(jPanelConfigLayout);
        // The label sits 31 pixels from the left and the combo box 156 pixels after it, kept at
        // its preferred size. The right gap, 123 pixels or more, takes up any extra width.
        jPanelConfigLayout.setHorizontalGroup(
            jPanelConfigLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelConfigLayout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(jLabelChoiceLang)
                .addGap(156, 156, 156)
                .addComponent(jComboBoxLang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(123, Short.MAX_VALUE))
        );
        // The label and combo box share a baseline near the top. The trailing gap of at least 332
        // pixels keeps them from drifting down.
        jPanelConfigLayout.setVerticalGroup(
            jPanelConfigLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelConfigLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelConfigLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelChoiceLang)
                    .addComponent(jComboBoxLang, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(332, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("General", jPanelConfig);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The buttons are right-aligned. A gap of 150 pixels or more on the left absorbs extra
        // width, and a fixed 146 pixels stays on the right. The tabbed pane spans the full width,
        // preferring 452 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(150, Short.MAX_VALUE)
                .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(146, 146, 146))
            .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
        );
        // The tabbed pane takes all the extra height, preferring 392 pixels. The button row below
        // it keeps its preferred height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 392, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOK, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonCancel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // pack sizes the dialog to the preferred sizes worked out by the layouts above.
        pack();
    }

    /**
     * The handler only forwards the event. Whether the dialog closes after OK is left to the
     * callback.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        if (appSetting !=null) {
            appSetting.ok(evt);
        }
    }

    /**
     * The handler forwards the event the same way as OK. With a null callback, clicking Cancel
     * does nothing.
     */
    private void jButtonCancelActionPerformed(ActionEvent evt) {
        if (appSetting !=null) {
            appSetting.cancel(evt);
        }
    }

    /**
     * The handler forwards the raw ItemEvent, so the callback must check getStateChange itself to
     * tell the deselected item from the selected one.
     */
    private void jComboBoxLangItemStateChanged(ItemEvent evt) {
        if (appSetting !=null) {
            appSetting.langItemState(evt);
        }
    }

    /**
     * The dialog is built on the event dispatch thread, as Swing requires for creating and showing
     * components.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The dialog gets a fresh hidden JFrame as owner and a null callback, so its
                // buttons and combo box have no effect here.
                Setting dialog = new Setting(new JFrame(), true, null);
                // windowClosing fires before the dispose set by DISPOSE_ON_CLOSE, and exiting
                // there ends the program. Without it, the hidden owner frame could keep the
                // process alive.
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                // Since the dialog is modal, setVisible blocks this call until the dialog closes,
                // while events keep being processed.
                dialog.setVisible(true);
            }
        });
    }

}
