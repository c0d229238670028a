/*
 * The receiver of the events that Setting forwards: the program that opens the dialog implements
 * it and passes its object to the Setting constructor.
 */
package netbeans.sirius.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

public interface InterfaceSetting {

    /** Called with the click event of the OK button. */
    void ok(ActionEvent evt);

    /** Called with the click event of the Cancel button. */
    void cancel(ActionEvent evt);

    /** Called with each item event of the language combo box, deselections included. */
    void langItemState(ItemEvent evt);
}
