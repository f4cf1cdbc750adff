/*
 * Lets a user pick one math function for a VJMath component and keeps the component's dynamic
 * input ports in step with that choice. initPage must run before commitPage: it binds the page to
 * the component and its enclosed ourMath, and turns the stored function code back into a choice
 * index. commitPage reads the chosen index and adds or removes trigger and argument ports by
 * comparing the new function's argument count with the one held in current. It then stores the
 * code as the index plus 0 for one argument, 1000 for two, or 2000 for none.
 */
package com.sun.jpro.vj.components.math;

import com.sun.jpro.kfc.beans.shared.Box;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.InputDataTransfer;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;
import com.sun.jpropub.vj.vjcomp.util.BasicToDoubleInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import sun.jws.vj.ui.util.VJMultiLineLabel;

/**
 * A very simple example of a custom page for a VJ component.  
 * This page allows the selection from a provided list of methods
 * with a choice that appears when this page is opened.
 *
 *
 */
class VJMathPage extends VJCustomizerPage {

    private VJMath compObj;
    private ourMath calc;
    /**
     * Choice index of the function last applied to the component; the port handlers compare
     * against it, so it must still hold the previous selection while they run.
     */
    private int current;
    
    public VJMathPage() {
	super();
	createPage();
    }

    private void createPage() {
	super.setInsets(new Insets(10,10,10,10));
	// display a visual tip for the page
	VJMultiLineLabel msg = new VJMultiLineLabel(
		VJMessageCatalog.getMessage("VJMath.mathText"));
	// add the label at row 0
	super.makeLayout(msg,
	    0, 0, 0, 1, 0.0, 0.0, GridBagConstraints.NONE, 
	    GridBagConstraints.WEST, new Insets(0,0,10,0));

	// create and add some other components
	// Select a function
	VJCustomizerPage functionPanel  = new VJCustomizerPage();
	// The order of these items fixes each function's index, which binaryFunc, noArgFunc and the
	// stored codes all rely on, so inserting or reordering items changes their meaning.
	functionChoice = new Choice();
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.abs"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.acos"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.asin"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.atan"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.atan2"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.ceil"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.cos"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.E"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.exp"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.floor"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.ieeeRemainder"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.log"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.max"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.min"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.pow"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.PI"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.randon"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.rind"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.round"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.sin"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.sqrt"));
	functionChoice.add(VJMessageCatalog.getMessage("VJMath.tan"));
	current = 0;
	functionChoice.select(current);

	functionPanel.makeLayout(functionChoice,
	    0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
	    GridBagConstraints.WEST, new Insets(0,3,0,2));

	Box functionBox = new Box(functionPanel, 
	    VJMessageCatalog.getMessage("VJMath.function"));

	super.makeLayout(functionBox,
	    0, 1, 0, 0, 1.0, 1.0, GridBagConstraints.BOTH,
	    GridBagConstraints.CENTER, new Insets(0,10,10,10));
    }

    private Choice functionChoice;

    /**
     * This method is invoked automatically.  The method must 
     * initialize any composite fields with the values in the target
     * object - in this case the component.
     *
     * @param	obj The target object (VisualJava component) being customized.
     * 
     */
    public void initPage(Object obj) {
	compObj = (VJMath) obj;
	calc = (ourMath) compObj.getEnclosedBean();

	// Strips the argument-count offset, e.g. a stored 1004 gives index 4 and 2015 gives 15; codes
	// below 1000 are used as they are.
	current = calc.getFunction();
	if (current >= 2000) {
	    current = current - 2000;
	}
	if (current >= 1000) {
	    current = current - 1000;
	}
	functionChoice.select(current);
    }

    /**
     * Indices of the two-argument items, stored with a 1000 offset.
     */
    private boolean binaryFunc(int selectedIndex) {
	return  ((selectedIndex == 4) ||
	        (selectedIndex == 10) ||
		(selectedIndex == 12) ||
		(selectedIndex == 13) ||
		(selectedIndex == 14));
    }

    private boolean unaryFunc(int selectedIndex) {
	return  (!binaryFunc(selectedIndex) && 
	         !noArgFunc(selectedIndex));
    }

    /**
     * Indices of the no-argument items, stored with a 2000 offset; these are given a trigger port
     * in place of argument ports.
     */
    private boolean noArgFunc(int selectedIndex) {
	return  ((selectedIndex == 7) ||
	         (selectedIndex == 15) ||
	         (selectedIndex == 16));
    }

    /**
     * Builds an input port of the given kind, registers its descriptor and adds it to the
     * component, then records it in myPorts so VJMath.receiveMessage can tell which role an
     * arriving message has. If anything throws, only a stack trace is printed and myPorts keeps
     * its old entry.
     */
    private void addPort(int kind) {
	String portName;
	String portDescr;
	int portLocation;
	InputDataTransfer trans;

	if (kind == VJMath.TRIGGER_PORT) {
	    portName =VJMessageCatalog.getMessage("VJMath.trigger");
	    portDescr = VJMessageCatalog.getMessage("VJMath.triggerMessage");
	    // Trigger ports use location 2 in their descriptor and argument ports location 9.
	    portLocation = 2;
	    trans = new VJTriggerInputTransfer();
	} else {
	    if (kind == VJMath.ARG1_PORT) {
		portName = VJMessageCatalog.getMessage("VJMath.argument1");
	    } else {
		portName = VJMessageCatalog.getMessage("VJMath.argument2");
	    }
	    portDescr = VJMessageCatalog.getMessage("VJMath.argumentText");
	    portLocation = 9;
	    trans = new BasicToDoubleInputTransfer();
	}

	try {
	    VJPort p = new VJPort(compObj, trans); 
	    // create port descriptor
	    new VJDynamicPortDescriptor(p, portName, 
		    portDescr, VJPortDescriptor.IN_ONLY, 
		    portLocation, compObj.getClass());
	    compObj.addDynamicPort(p);
	    compObj.myPorts[kind] = p;
	} catch (Exception e) {
	    ConsoleWarning.printStackTrace(e);
	}
    }

    private void remPort(int kind) {
	// Nothing to remove when this kind has no port; clearing the slot afterwards keeps myPorts
	// matching the component's actual ports.
	if (compObj.myPorts[kind] == null) {
	    return;
	}
	compObj.removeDynamicPort(compObj.myPorts[kind]);
	compObj.myPorts[kind] = null;
    }

    /**
     * Coming from a one-argument function only the second argument is added; coming from a
     * no-argument function the trigger goes and both arguments are added.
     */
    private void handleBinaryFunc() {
	if (unaryFunc(current)) {
	    addPort(VJMath.ARG2_PORT);
	} else {
	    remPort(VJMath.TRIGGER_PORT);
	    addPort(VJMath.ARG1_PORT);
	    addPort(VJMath.ARG2_PORT);
	}
    }

    /**
     * Coming from a two-argument function the second argument is dropped; coming from a
     * no-argument function the trigger is swapped for the first argument.
     */
    private void handleUnaryFunc() {
	if (binaryFunc(current)) {
	    remPort(VJMath.ARG2_PORT);
	} else {
	    remPort(VJMath.TRIGGER_PORT);
	    addPort(VJMath.ARG1_PORT);
	}
    }

    private void handleNoArgFunc() {
	if (noArgFunc(current)) {
	    // Reselecting a no-argument function keeps the existing trigger instead of adding a second
	    // one.
	    if (compObj.myPorts[VJMath.TRIGGER_PORT] != null) return;
	    addPort(VJMath.TRIGGER_PORT);
	} else {
	    // Leaving a one- or two-argument function drops its argument ports before the trigger is
	    // added.
	    remPort(VJMath.ARG1_PORT);

	    if (binaryFunc(current)) {
		remPort(VJMath.ARG2_PORT);
	    }
	    addPort(VJMath.TRIGGER_PORT);
	}
    }

    /**
     * This method is invoked automatically.
     * The method must 
     * set values in the target object (the component) with specific 
     * values from composite fields chosen by the user.
     *
     */
    public void commitPage() {
	int x = functionChoice.getSelectedIndex();
	if (binaryFunc(x)) {
	    // Ports change only when the argument count changes, e.g. moving from index 0 to 4 adds
	    // the second argument port and stores 1004, after which VJMath.ready waits for both
	    // arguments.
	    if (!binaryFunc(current)) { 
		handleBinaryFunc();
	    }
	    // current is updated only after the handler has used the previous value.
	    current = x;
	    x += 1000;
	} else if (noArgFunc(x)) {
	    handleNoArgFunc();
	    current = x;
	    x += 2000;
	} else {
	    if (!unaryFunc(current)) { 
		handleUnaryFunc();
	    }
	    current = x;
	}
	calc.setFunction(x);
    }
}
