/*
 * Customizer page that lets the user choose which string function the component evaluates, and
 * keeps the component's dynamic input ports in step with that function's argument count. initPage
 * reads the enclosed function bean and turns its code into a menu index by removing the two- or
 * three-argument offset, and commitPage does the reverse. When the argument count changes,
 * commitPage adds or removes argument ports. The field current holds the menu index whose ports
 * are on the component, so it is updated only after the port handlers have run, because they
 * compare against the old value.
 */
package com.sun.jpro.vj.components.string;

import com.sun.jpro.kfc.beans.shared.Box;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.InputDataTransfer;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import sun.jws.vj.ui.util.VJMultiLineLabel;

class VJStringPage extends VJCustomizerPage {

    private VJString compObj;
    private StringFunc stringFunc;
    private int current;

    private Choice functionChoice;

    public VJStringPage() {
        createPage();
    }

    private void createPage() {
	setInsets(new Insets(10, 10, 10, 10));
	VJMultiLineLabel msg = new VJMultiLineLabel(VJStringDTI18Ned.msg);
	makeLayout(msg, 0, 0, 0, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(0,0,10,0)); 

	VJCustomizerPage functionPanel = new VJCustomizerPage();

	// functions for the String class
	// The choice index matches the function code without its
	// argument-count offset, which keeps the choice service code easy.
	functionChoice = new Choice();
	// Adding or reordering entries here shifts the indices away from the codes; for example,
	// replace must stay at index 10 to match code 210.
	functionChoice.add(VJStringDTI18Ned.append);
	functionChoice.add(VJStringDTI18Ned.compare);
	functionChoice.add(VJStringDTI18Ned.endsWith);
	functionChoice.add(VJStringDTI18Ned.equal);
	functionChoice.add(VJStringDTI18Ned.equalIgnoreCase);
	functionChoice.add(VJStringDTI18Ned.indexOf);
	functionChoice.add(VJStringDTI18Ned.lastIndexOf);
	functionChoice.add(VJStringDTI18Ned.length);
	functionChoice.add(VJStringDTI18Ned.lowerCase);
	functionChoice.add(VJStringDTI18Ned.prepend);
	functionChoice.add(VJStringDTI18Ned.replace);
	functionChoice.add(VJStringDTI18Ned.startsWith);
	functionChoice.add(VJStringDTI18Ned.substring);
	functionChoice.add(VJStringDTI18Ned.trim);
	functionChoice.add(VJStringDTI18Ned.upperCase);
	current = 0;
	functionChoice.select(current);
	functionPanel.makeLayout(functionChoice, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(0,3,0,2));
	Box b = new Box(functionPanel,  VJStringDTI18Ned.funcGBox);
	makeLayout(b, 0, 1, 0, 0, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0,10,10,10)); 
    }


    public void initPage(Object obj) {
	compObj = (VJString)obj;
	stringFunc = (StringFunc)compObj.getEnclosedBean();
	// Example: a bean set to substring holds 212, and subtracting 200 gives menu index 12. A code
	// from 100 to 199 loses 100 instead, and unary codes below 100 are used as they are.
	current = stringFunc.getFunction();
	if (current >= StringFunc.THREEARG) 
	    current -= StringFunc.THREEARG;
	if (current >= StringFunc.TWOARG) 
	    current -= StringFunc.TWOARG;
	functionChoice.select(current);
    }

    /**
     * True only for indices 10 and 12, the replace and substring entries.
     */
    private boolean tertiaryFunc(int selectedIndex) {
	int f = selectedIndex + StringFunc.THREEARG;
	return (f==StringFunc.SUBSTR || f==StringFunc.REPLACE);
    }

    private boolean binaryFunc(int selectedIndex) {
	return !unaryFunc(selectedIndex) && !tertiaryFunc(selectedIndex);
    }

    /**
     * Unary codes carry no offset, so the index is compared with them directly: 7, 8, 13 and 14.
     */
    private boolean unaryFunc(int selectedIndex) {
	int f = selectedIndex;
	return (f==StringFunc.LENGTH || f==StringFunc.LOWERCASE || 
		f==StringFunc.UPPERCASE || f==StringFunc.TRIM);
    }

    /**
     * Creates an input port that converts incoming data to strings, builds its descriptor with a
     * label chosen by slot, registers the port with the component and records it in that slot. If
     * anything throws, the trace is printed and the slot keeps its old value.
     */
    private void addPort(int portType) {
	String portName;
	if (portType == VJString.ARG0_PORT) 
	    portName = VJStringDTI18Ned.argument1;
	else if (portType == VJString.ARG1_PORT)
	    portName = VJStringDTI18Ned.argument2;
	else portName = VJStringDTI18Ned.argument3;
	String portDescr = VJStringDTI18Ned.portDescr;
	int portLoc = 9;
        InputDataTransfer inp = new BasicToStringInputTransfer();
	try {
	    VJPort port = new VJPort(compObj, inp);
	    new VJDynamicPortDescriptor(port,
					portName, 
					portDescr, 
					VJPortDescriptor.IN_ONLY, 
					portLoc, 
					compObj.getClass());
	    compObj.addDynamicPort(port);
	    compObj.myPorts[portType] = port;
	} catch (Exception e) {
	    ConsoleWarning.printStackTrace(e);
	}
    }

    private void remPort(int portType) {
	if (compObj.myPorts[portType] != null) {
	    compObj.removeDynamicPort(compObj.myPorts[portType]);
	    compObj.myPorts[portType] = null;
	}
    }

    /**
     * Example: going from length to substring adds the first argument if it is absent, then the
     * second because the old function was unary, then the third.
     */
    private void handleTertiaryFunc() {
	if (compObj.myPorts[VJString.ARG0_PORT] == null) {
	    addPort(VJString.ARG0_PORT);
	}
	// if unary, the second argument is missing too
	if (unaryFunc(current))
	    addPort(VJString.ARG1_PORT);
	addPort(VJString.ARG2_PORT);
    }

    // current was unary or tertiary.  Add the second or remove the third argument.
    private void handleBinaryFunc() {
	if (compObj.myPorts[VJString.ARG0_PORT] == null) {
	    addPort(VJString.ARG0_PORT);
	}
	if (tertiaryFunc(current)) {
	    remPort(VJString.ARG2_PORT);
	} else {
	    addPort(VJString.ARG1_PORT);
	}
    }

    // if current was not unary, remove the extra arguments
    private void handleUnaryFunc() {
	if (unaryFunc(current)) {
	    if (compObj.myPorts[VJString.ARG0_PORT] == null) {
		addPort(VJString.ARG0_PORT);
	    }
	} else {
	    remPort(VJString.ARG1_PORT);
	    if (tertiaryFunc(current))
		remPort(VJString.ARG2_PORT);
	}
    }

    // commit the page to the Bean. 
    public void commitPage() {
	// based on the current value of the choice, set the function
	// by adding the argument-count offset.  
	int x = functionChoice.getSelectedIndex();
	if (tertiaryFunc(x)) {
	    if (!tertiaryFunc(current)) {
		handleTertiaryFunc();
	    }
	    current = x;
	    x += StringFunc.THREEARG;
	} 
	else if (binaryFunc(x)) {
	    if (!binaryFunc(current)) {
		handleBinaryFunc();
	    }
	    current = x;
	    x += StringFunc.TWOARG;
	} 
	else {
	    // The unary handler runs even when current is already unary; in that case it only restores
	    // a missing first argument port.
	    handleUnaryFunc();
	    current = x;
	}
	// The stored code is the index plus its offset; for example, picking compare (index 1) stores
	// 101.
	stringFunc.setFunction(x);
    }
}
