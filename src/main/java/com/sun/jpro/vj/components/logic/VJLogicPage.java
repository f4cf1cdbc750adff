/*
 * Customizer page for a VJLogic component: the user edits the Logic bean's expression in a text
 * field. initPage binds the page to the component and must run before the other methods, since it
 * sets the vjLogic and logic fields they use. Pressing Enter or leaving the field checks changed
 * text and opens a warning dialog if it does not parse. commitPage stores changed text and
 * rebuilds the component's dynamic ports, creating one boolean input port per identifier.
 */
package com.sun.jpro.vj.components.logic;

import com.sun.jpro.kfc.beans.layouts.FieldLayout;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import sun.jws.vj.ui.util.VJMessageDialog;
import sun.jws.vj.ui.util.VJMultiLineLabel;

class VJLogicPage extends VJCustomizerPage implements ActionListener, FocusListener {
        private VJLogic vjLogic;
        private Logic logic;
        private TextField exprText;
        private Label statusLabel;
        
        public VJLogicPage () {

                setInsets(new Insets(10, 10, 10, 10));
                setLayout(new BorderLayout(0, 10));
                VJMultiLineLabel msg =
                                new VJMultiLineLabel(VJMessageCatalog.getMessage("VJLogic.logicText"));
                this.add(msg, BorderLayout.NORTH);
                exprText = new TextField(20);
                exprText.addActionListener(this);
                exprText.addFocusListener(this);


                VJCustomizerPage exprPanel = new VJCustomizerPage();
                exprPanel.setInsets(new Insets(10, 10, 0, 10));
                exprPanel.setLayout(new FieldLayout(2, 2));
 
                exprPanel.add(new Label(VJMessageCatalog.getMessage("VJLogic.evaluateText"),
                        Label.RIGHT), "Label");
                exprPanel.add(exprText, "Field");

                this.add(exprPanel, BorderLayout.CENTER);
                statusLabel = new Label(VJMessageCatalog.getMessage("VJLogic.example"));
                this.add(statusLabel, BorderLayout.SOUTH);

                }

        /**
         * Casts obj to VJLogic and takes its enclosed Logic. A warning appears only when the
         * stored expression is non-empty and fails validation; an empty expression counts as
         * acceptable.
         */
        public void initPage(final Object obj) {
                vjLogic = (VJLogic)obj;
                logic = (Logic)vjLogic.getEnclosedBean();
                final String expr = logic.getEvalExpr();
                if (expr != null && 
                                expr.length() != 0) {            // there IS an expression
                        if (logic.validExpression(expr) == false) // and it's not valid
                                setStatus(true);                    // put up a warning
                        else
                                setStatus(false);
                        }
                else
                        setStatus(false);

                exprText.setText(logic.getEvalExpr());
                }

        /**
         * Does nothing when the text is unchanged; otherwise it replaces every dynamic port. Ports
         * from index getNumberOfStaticPorts upward are treated as dynamic, so with 2 static and 5
         * total ports, ports 2 to 4 are removed. The new text is stored without validation.
         */
        public void commitPage() {
                final String oldExpr = logic.getEvalExpr();
                final String newExpr = exprText.getText();
                if (oldExpr.equals(newExpr))
                        return;
                // First, remove current set of dynamic ports
                int staticPorts = vjLogic.getNumberOfStaticPorts();
                int numPorts = vjLogic.getNumberOfPorts();
                if (numPorts > staticPorts) {
                        VJPort[] dynPorts = new VJPort[numPorts - staticPorts];
                        for (int i = staticPorts; i < numPorts; i++) {
                                dynPorts[i-staticPorts] = vjLogic.getPortAt(i);
                                }
                        vjLogic.removeDynamicPorts(dynPorts);
                        }

                // Setting the expression sorts and lower-cases the identifiers; the loop below
                // follows that order, so dynamic port i is named after identifier i.
                logic.setEvalExpr(exprText.getText());

                // Configure new dynamic ports
                int numPrims = logic.getNumberOfPrimitives();
                VJPort[] dynPorts = new VJPort[numPrims];
                // If building or adding the ports throws, the failure is only logged; the new
                // expression stays stored either way.
                try {
                        for(int i = 0; i< numPrims; i++ ) {
                                VJPort port;
                                dynPorts[i] = port = new VJPort(vjLogic, new BasicToBooleanInputTransfer());
                                new VJDynamicPortDescriptor(
                                        port,
                                        logic.getIDAt(i),
                                        VJMessageCatalog.getMessage("VJLogic.variableValue"),
                                        VJPortDescriptor.IN_ONLY,
                                        9,
                                        vjLogic.getClass());
                                }
                        vjLogic.addDynamicPorts(dynPorts);
                        vjLogic.initReady();
                        }
                catch(Exception ex) { ConsoleWarning.printStackTrace(ex); }
                }


        /**
         * Only true has an effect. The dialog is owned by a new Frame, which is disposed when the
         * dialog closes so each warning does not leave a frame behind.
         */
        private void setStatus(final boolean warn) {
                if (warn) {
                        final Frame frame = new Frame(); // dialog box
                        VJMessageDialog warningDlg = new VJMessageDialog(frame,
                                VJMessageCatalog.getMessage("VJLogic.warning"));
                        warningDlg.addWindowListener(new WindowAdapter() {
                                public void windowClosed(WindowEvent e) { frame.dispose(); }
                                });
                        warningDlg.show();
                        }
                }

        /**
         * Text equal to the stored expression is never rechecked. Changed text is validated on
         * every Enter and focus loss, so the same invalid edit can raise the warning more than
         * once.
         */
        private void validateExpr() {
                final String expr = exprText.getText();
                if (expr.equals(logic.getEvalExpr())) // no change
                    return;
                if (logic.validExpression(expr) == false)
                    setStatus(true);
                }


        public void actionPerformed(final ActionEvent e) {
                validateExpr();
                }

        public void focusGained(final FocusEvent e) {
                }

        public void focusLost(final FocusEvent e) {
                validateExpr();
                }
} // end VJLogicPage class
