// Stand-in for Java Studio's message dialog (Java Studio is not rebuilt here).
package sun.jws.vj.ui.util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A message and an OK button that closes it; not modal.
 */
public class VJMessageDialog extends Dialog implements ActionListener {

    public VJMessageDialog(Frame owner, String message) {
        super(owner, false);
        add(new VJMultiLineLabel(message), BorderLayout.CENTER);
        Button ok = new Button("OK");
        ok.addActionListener(this);
        Panel buttons = new Panel(new VJButtonLayout());
        buttons.add(ok);
        add(buttons, BorderLayout.SOUTH);
        pack();
    }

    public void actionPerformed(ActionEvent e) {
        dispose();
    }
}
