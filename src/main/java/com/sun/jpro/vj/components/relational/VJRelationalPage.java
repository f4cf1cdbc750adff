package com.sun.jpro.vj.components.relational;

import com.sun.jpro.kfc.beans.shared.Box;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import sun.jws.vj.ui.util.VJMultiLineLabel;

/**
 * The Relational component customization page.
 *
 */
class VJRelationalPage
    extends VJCustomizerPage
    implements ItemListener
{
    /**
     * Default constructor.
     * Initialize the layout.
     */
    public VJRelationalPage()
    {
        // Give a little insets so things aren't up flush
        setInsets(new Insets(10,10,10,10));

        // Add a message describing what this edits
        VJMultiLineLabel msg
            = new VJMultiLineLabel(VJRelationalDTI18Ned.msg);
        makeLayout(msg, 0, 0, 0, 1, 0.0, 0.0, GridBagConstraints.NONE,
            GridBagConstraints.WEST, new Insets(0, 0, 10, 0));

        // Make a group box for the function choice stuff
        VJCustomizerPage choicePanel = new VJCustomizerPage();

        // Initialize the function panel
        VJCustomizerPage functionPanel = new VJCustomizerPage();


        // Add the left label
        Label left = new Label(VJRelationalDTI18Ned.left, Label.RIGHT);
        functionPanel.makeLayout(left, 0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.EAST);

        // Add the choice list next the left label
        functionChoice = new Choice();
        // The order of these entries must match EQ..LTE (0..5). commitPage passes the selected
        // index straight to setFunction, and initPage selects by the function code.
        functionChoice.add(VJRelationalDTI18Ned.eq);
        functionChoice.add(VJRelationalDTI18Ned.neq);
        functionChoice.add(VJRelationalDTI18Ned.gt);
        functionChoice.add(VJRelationalDTI18Ned.gteq);
        functionChoice.add(VJRelationalDTI18Ned.le);
        functionChoice.add(VJRelationalDTI18Ned.leeq);

        // Default to the "equals" function
        current = VJRelational.EQ;
        // This only sets the initial selection; initPage replaces it with the component's
        // function.
        functionChoice.select(current);

        functionPanel.makeLayout(functionChoice, 1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
            new Insets(0, 3, 0, 2));

        // Add the right label
        Label right = new Label(VJRelationalDTI18Ned.right);
        functionPanel.makeLayout(right, 2, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST);

        // Add the function panel to the choice panel
        choicePanel.makeLayout(functionPanel, 0, 0, 0, 1, 1.0, 1.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
            new Insets(0, 0, 10, 0));

        // Add the rhs value checkbox and rhs value textfield
        // The button is just a toggle, like a checkbox to indicate
        // the value for the rhs parameter will come from another port
        // or treated as a constant.
        rhsValCheck = new Checkbox(VJRelationalDTI18Ned.constRhsValue);
        // The field is ten columns wide.
        rhsValue = new TextField(10);

        // Checking or unchecking the box enables or disables the text field at once, through
        // itemStateChanged.
        rhsValCheck.addItemListener(this);

        // This disables the rhsValue texfield by default
        // It will be enabled when the user checks the button
        rhsValue.disable();

        // Add the rhs widgets to the choice panel
        choicePanel.makeLayout(rhsValCheck, 0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.NONE, GridBagConstraints.WEST);
        choicePanel.makeLayout(rhsValue, 1, 1, 0, 1, 1.0, 1.0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

        // Wrap the choice panel in the GroupBox
        Box b = new Box(choicePanel, VJRelationalDTI18Ned.funcGBox);


        // Add the GroupBox to the pane
        makeLayout(b, 0, 1, 0, 0, 1.0, 1.0,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER,
            new Insets(0, 10, 10, 10));

    }

    /**
     * Initialize page for the object.
     * Gets values from object and sets UI to reflect them.
     *
     * @param obj the object to initialize the page with.
     */
    public void initPage(Object obj)
    {
        // Grab an instance of the relational object
        relational = (VJRelational)obj;

        // Update the rhs value toggle and textfield
        if (relational.isRHSConstant())
        {
            // Enable toggle and the textfield and show the RHS value
            rhsValCheck.setState(true);
            rhsValue.enable();
            // The value is shown via String.valueOf, so a constant of 5 appears as "5.0", which
            // commitPage parses back unchanged.
            rhsValue.setText(String.valueOf(relational.getRHSVal()));
        }
        else
        {
            // Disable toggle and textfield and show the empty string
            rhsValCheck.setState(false);
            rhsValue.disable();
            // A single space parses as blank. If the box is then checked and the text left as is,
            // commitPage stores 0.
            rhsValue.setText(" ");
        }

        // Set the function choice
        functionChoice.select(relational.getFunction());
    }

    /**
     * No page need only be commited if it has been displayed
     * (initPage is always called before this is). This is called
     * when a customizer page is switched or when the OK button
     * is pressed.
     * Values should be updated on the object.
     */
    public void commitPage()
    {
        // Set the function on the object
        int x = functionChoice.getSelectedIndex();
        // The choice index is used directly as the function code.
        relational.setFunction(x);


        // Commit the rhs value constant state
        boolean constantChecked = rhsValCheck.getState();
        // The state is compared before acting, so a port is added or removed only on an actual
        // toggle. Committing twice with the same state leaves the ports alone. When switching to
        // an external rhs, the port is created here first because setRHSConstant adds none at
        // design time.
        boolean wasConstant = relational.isRHSConstant();

        // Do some work if the states are different
        if (constantChecked != wasConstant)
        {
            // Get a handle to the second inport if we should be
            // changing from an inport to a constant rhs
            if (wasConstant && !constantChecked)
            {
                // Get an instance of the relational dynamic port creator
                VJRelationalDynPortCreator dpc = new VJRelationalDynPortCreator();

                // Create an inport for the rhs
                dpc.createDynamicPorts(relational);

                // Tell the relational object to treat the rhs as
                // an externally fed value
                relational.setRHSConstant(false);
            }

            // Otherwise, delete the second inport and make the rhs value a constant
            else if (!wasConstant && constantChecked)
            {
                // Get the second inport
                VJPort port = relational.getPortAt(VJRelational.INPORT2);

                // Remove the port
                relational.removeDynamicPort(port);

                // Treat the rhs as a constant
                relational.setRHSConstant(true);
            }
        }

        // Commit the value for the rhs value if it's a constant
        if (rhsValCheck.getState())
        {
            double val = 0D;

            // Attempt to convert the string to a double.
            // If that blows, default the rhs value to 0.
            try
            {
                // The text is read only while the box is checked. Otherwise the stored rhs is left
                // as it was.
                String txt = rhsValue.getText();
                // Double.valueOf trims surrounding whitespace: " 1e3 " gives 1000.0, while blank
                // or non-numeric text throws and leaves 0.
                val = Double.valueOf(txt).doubleValue();
            }
            catch (Exception e)
            {
                val = 0D;
            }

            // Set the rhs value
            relational.setRHSVal(val);
        }
    }

    /**
     * Respond to events from the rhs value checkbox.  Enable or disable
     * the rhs value textfield appropriately.
     * @param evt the item event
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // Only the field's enabled state changes here; nothing is written to the component until
        // commitPage.
        rhsValue.setEnabled(rhsValCheck.getState());
    }

    // A pointer to the object being edited
    private VJRelational relational;

    // Function choice
    private Choice functionChoice;

    // Function selected when the page is made
    private int current;

    // Rhs value textfield
    private TextField rhsValue;

    // Constant rhs value check button
    private Checkbox rhsValCheck;

}
