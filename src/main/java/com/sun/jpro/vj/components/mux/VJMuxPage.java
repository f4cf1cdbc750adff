/*
 * Builds a customizer page for editing the dynamic ports of a VJMux component. initPage copies
 * each dynamic port's descriptor, name, short description and location code into four parallel
 * vectors that stay index-aligned with the AWT list. The add, delete and modify actions change
 * those vectors and the list together. commitPage writes the edits back to existing descriptors,
 * builds two-way ports for entries still holding a placeholder string, and then adds and removes
 * ports on the component in batches. initPage must run before any event handler or commitPage,
 * because it creates the vectors they use.
 */
package com.sun.jpro.vj.components.mux;

import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.kernel.VJIntrospector;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicOutputTransfer;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import sun.jws.vj.ui.util.VJButtonLayout;

class VJMuxPage extends VJCustomizerPage
    implements ActionListener, ItemListener {
    /**
     * These localized labels are both the items of the direction Choice and the keys that
     * getLocation(String) compares against.
     */
    static final String NORTH = VJMuxDTI18Ned.top;
    static final String SOUTH = VJMuxDTI18Ned.bottom;
    static final String EAST = VJMuxDTI18Ned.right;
    static final String WEST = VJMuxDTI18Ned.left;

    public VJMuxPage() {
	createPage();
    }

    private void createPage() {
        // top panel
        Panel itemValPanel = new Panel();
        itemValPanel.setLayout(new BorderLayout());

        VJCustomizerPage fieldPanel = new VJCustomizerPage();
        fieldPanel.makeLayout(new Label(VJMuxDTI18Ned.connectorName,
                                    Label.LEFT),
			  0, 0, 1, 1, 0.0, 0.0, 
			  GridBagConstraints.BOTH, GridBagConstraints.WEST);
        fieldPanel.makeLayout(portName, 0, 1, 1, 1, 1.0, 1.0,
			  GridBagConstraints.HORIZONTAL, 
			  GridBagConstraints.WEST);

        fieldPanel.makeLayout(new Label(VJMuxDTI18Ned.connectorDescription, 
				    Label.LEFT),
			  1, 0, 1, 1, 0.0, 0.0, 
			  GridBagConstraints.BOTH, GridBagConstraints.WEST,
			  new Insets(0,2,0,0));
        fieldPanel.makeLayout(portDescr, 1, 1, 1, 1, 1.0, 1.0,
			  GridBagConstraints.HORIZONTAL, 
			  GridBagConstraints.WEST, new Insets(0,2,0,0));

        fieldPanel.makeLayout(new Label(VJMuxDTI18Ned.connectorLocation, 
				    Label.LEFT),
			  2, 0, 1, 1, 0.0, 0.0, 
			  GridBagConstraints.BOTH, GridBagConstraints.WEST,
			  new Insets(0,2,0,0));
        fieldPanel.makeLayout(direction, 2, 1, 1, 1, 1.0, 1.0,
			  GridBagConstraints.HORIZONTAL, 
			  GridBagConstraints.WEST, new Insets(0,2,0,10));
        // EAST is preselected, so a port added without touching the Choice gets location code 13.
        direction.add(NORTH);
        direction.add(SOUTH);
        direction.add(WEST);
        direction.add(EAST);
        direction.select(EAST);

        // Pressing Enter in either text field fires actionPerformed, which handles it like the add
        // button.
        portName.addActionListener(this);
        portDescr.addActionListener(this);
	
        VJCustomizerPage buttonPanel = new VJCustomizerPage();
        buttonPanel.setLayout(new VJButtonLayout());
        buttonPanel.add(addButton);
        addButton.addActionListener(this);
        buttonPanel.add(deleteButton);
        deleteButton.addActionListener(this);
        // Delete stays disabled until itemStateChanged reports a list selection.
        deleteButton.setEnabled(false);
        buttonPanel.add(modifyButton);
        modifyButton.addActionListener(this);

        fieldPanel.setInsets(10,5,5,5);
        buttonPanel.setInsets(5,5,5,5);
        itemValPanel.add("Center", fieldPanel);
        itemValPanel.add("South", buttonPanel);

	// middle panel
        Panel listPanel = new Panel();
        listPanel.setLayout(new GridBagLayout());
        makeLayout(listPanel, 
		   new Label(VJMuxDTI18Ned.currentDynConnectors),
		   0, 0, 0, 1, 0.0, 0.0, 
		   GridBagConstraints.NONE, GridBagConstraints.WEST, 
		   new Insets(5,5,0,0));
        makeLayout(listPanel, list, 0, 1, 1, 1, 1.0, 1.0, 
		   GridBagConstraints.BOTH, GridBagConstraints.CENTER, 
		   new Insets(5,5,5,5));

        list.addItemListener(this);

        // bottom panel
	
	setLayout(new BorderLayout());
        add("North", itemValPanel);
        add("Center", listPanel);
	
    }

    public void initPage(Object component) { 
	// The component must be a VJMux, or this cast throws ClassCastException.
	compObj = (VJMux)component;
	int numPorts = compObj.getNumberOfPorts();
	int staticPorts = compObj.getNumberOfStaticPorts();

	// Index i in each of these four vectors describes the same port as row i of the list.
	portDescrList = new Vector();
	portNameList = new Vector();
	portShortDescList = new Vector();
	portLocList = new Vector();
	removedPorts = new Vector();
	VJPortDescriptor[] descrips;
	try {
	    descrips = VJIntrospector.getVJPortDescriptors(compObj);
	} catch (Exception e) {
	    // If introspection fails, the vectors stay empty, so commitPage has nothing to write back.
	    return;
	}

	// Dynamic ports follow the static ones in the descriptor array. For example, with 2 static and
	// 5 total ports, descriptors 2, 3 and 4 become vector entries 0, 1 and 2.
	for (int i = staticPorts; i < numPorts; i++) {
	    VJPortDescriptor descr = descrips[i];
	    portDescrList.addElement(descr);
	    portNameList.addElement(descr.getDisplayName());
	    portShortDescList.addElement(descr.getShortDescription());
	    // The raw location is bucketed into one of the five codes, so it maps cleanly back to a
	    // Choice label.
	    portLocList.addElement(getLocation(descr.getPortLocation()));
	    list.addItem(descr.getDisplayName() + " : " + 
			descr.getShortDescription());
	}
    }

    /**
     * commit dynamic port changes
     */
    public void commitPage() { 
	int sz = portDescrList.size();
	Vector addedPorts = new Vector();
	for (int i = 0; i < sz; i++) {
	    Object portObj = portDescrList.elementAt(i);
	    // Committed ports are updated in place, and a String entry marks a port added since the
	    // last commit.
	    if (!(portObj instanceof String)) { 
		VJPortDescriptor descr = (VJPortDescriptor)portObj;
		descr.setDisplayName((String) portNameList.elementAt(i));
		descr.setShortDescription(
			     (String) portShortDescList.elementAt(i));
		descr.setPortLocation(((Integer) portLocList.elementAt(i)).intValue());
	    } else { // new port
		try {
		    VJDynamicInputTransfer sIn = new VJDynamicInputTransfer();
		    VJDynamicOutputTransfer sOut = new VJDynamicOutputTransfer();
		    // The port gets dynamic output and input transfers, matching the TWO_WAY descriptor
		    // built next.
		    VJPort port =  new VJPort(compObj, sOut, sIn);
		    VJDynamicPortDescriptor newDesc = 
			new VJDynamicPortDescriptor(port,
				  (String)portNameList.elementAt(i),
				  (String)portShortDescList.elementAt(i),
			  VJPortDescriptor.TWO_WAY,
			  (Integer) portLocList.elementAt(i),
		          compObj.getClass());
		    // Replacing the placeholder means a second commit updates this port instead of
		    // creating it again. If construction throws, the placeholder stays and the port is not
		    // added.
		    portDescrList.setElementAt(newDesc, i);
		    addedPorts.addElement(newDesc);
		} catch (Exception e) { ConsoleWarning.printStackTrace(e); }
	    }	
	}
	// now add ports that have been added
	if (addedPorts.size() > 0) { 
	    // New ports are handed to the component in one call after the loop, not one at a time.
	    VJPort[] newPortList = new VJPort[addedPorts.size()];
	    for (int i = 0; i < newPortList.length; i++) {
		newPortList[i] = 
		    ((VJDynamicPortDescriptor)addedPorts.elementAt(i)).
		    getVJDynamicPort();
	    }
	    compObj.addDynamicPorts(newPortList);
	}
	// now remove ports that have been removed
	if (removedPorts.size() > 0) { 
	    VJPort[] remPortList = new VJPort[removedPorts.size()];
	    for (int i = 0; i < remPortList.length; i++) {
		remPortList[i] = 
		    ((VJDynamicPortDescriptor)removedPorts.elementAt(i)).
		    getVJDynamicPort();
	    }
	    compObj.removeDynamicPorts(remPortList);
	    // Clearing the vector keeps a later commit from asking to remove the same ports again.
	    removedPorts.removeAllElements();
	}

    }

    private void createNewPort() { 
	// The placeholder string marks an entry that commitPage must turn into a real port.
	portDescrList.addElement(VJMuxDTI18Ned.newPort);
	portNameList.addElement(portName.getText());
	portShortDescList.addElement(portDescr.getText());
	portLocList.addElement(getLocation(direction.getSelectedItem()));
        list.addItem(portName.getText() + " : " + portDescr.getText());
    }

    private void removePort() { 
	int selectedPortIndex = list.getSelectedIndex();
	if (selectedPortIndex >= 0) {
	    Object portObj = portDescrList.elementAt(selectedPortIndex);
	    if (!(portObj instanceof String)) {
		// Only committed ports need removal from the component; an uncommitted placeholder is
		// simply dropped.
		removedPorts.addElement(portObj);
	    }
	    portDescrList.removeElementAt(selectedPortIndex);
	    portNameList.removeElementAt(selectedPortIndex);
	    portShortDescList.removeElementAt(selectedPortIndex);
	    portLocList.removeElementAt(selectedPortIndex);

	    list.remove(selectedPortIndex);
	    // After a row is removed, delete is disabled if no row remains selected.
	    if (list.getSelectedIndex() < 0 || list.getItemCount() == 0) { 
	        deleteButton.setEnabled(false);
	    }
	}
    }

    private void updatePort() { 
	int selectedPortIndex = list.getSelectedIndex();
	if (selectedPortIndex >= 0) {
	    String name = portName.getText();
	    String descrText = portDescr.getText();
	    portNameList.setElementAt(name, selectedPortIndex);
	    portShortDescList.setElementAt(descrText, selectedPortIndex);
	    portLocList.setElementAt(
		  getLocation(direction.getSelectedItem()), 
		  selectedPortIndex);
	    // The list text keeps the "name : description" form that initPage and createNewPort use.
	    list.replaceItem(name + " : " + descrText, selectedPortIndex);
	}
    }

    public void itemStateChanged(ItemEvent e) { 
	// This means user has selected something in list
	int selectedPortIndex = list.getSelectedIndex();
	if (selectedPortIndex >= 0) {
	    portName.setText((String)portNameList.elementAt(selectedPortIndex));
	    portDescr.setText((String)portShortDescList.elementAt(
							selectedPortIndex));
	    direction.select(getLocationString(
		((Integer) portLocList.elementAt(selectedPortIndex)).intValue()));

	    deleteButton.setEnabled(true);
	} else {
	    deleteButton.setEnabled(false);
	}
    }

    public void actionPerformed(ActionEvent e) { 
	Object src = e.getSource();
	// Enter in a name or description field adds a new port rather than modifying the selected one.
	if (src == addButton ||	src == portName || src == portDescr) { 
	    createNewPort();
	} else if (src == deleteButton) { 
	    removePort();
	} else if (src == modifyButton) { 
	    updatePort();
	}
	return;
    }

    // Port location codes: 0 anywhere, 1 north, 5 south, 9 west, 13 east
    private Integer getLocation(int loc) {
	// Any value is bucketed to a code. Values 1 to 4 give 1, 5 to 8 give 5, 9 to 12 give 9, and 13
	// or more give 13; for example, 7 gives 5. Negative values fall into the first range and give
	// 1.
	int portLoc;
	if (loc == 0) { 
           portLoc = 0;
	} else if (loc < 5) {
           portLoc = 1;
	} else if (loc < 9) {
           portLoc = 5;
	} else if (loc < 13) {
            portLoc = 9;
	} else {
		portLoc = 13;
	}
	
	return new Integer(portLoc);
    }

    /**
     * Any label other than east, north or south, including anywhere, maps to 9 (west).
     */
    private Integer getLocation(String locName) {
	if (locName.equals(EAST)) {
	    return new Integer(13);
        } else if (locName.equals(NORTH)) {
           return new Integer(1);
	} else if (locName.equals(SOUTH)) {
           return new Integer(5);
	} else { 
           return new Integer(9);
	}
    }

    /**
     * This uses the same ranges as getLocation(int), so it also accepts raw values; for example,
     * 10 gives WEST.
     */
    private String getLocationString(int loc) {
	if (loc == 0) {
	    return VJMuxDTI18Ned.anywhere;
        } else if (loc < 5) {
           return NORTH;
	} else if (loc < 9) {
           return SOUTH; 
	} else if (loc < 13) {
           return WEST; 
	}
	return EAST; 
    }
    
    protected VJMux compObj;
    private TextField portName = new TextField(VJMuxDTI18Ned.portName, 15);
    private TextField portDescr = new TextField(VJMuxDTI18Ned.portDescr, 20);
    private Button addButton = new Button(VJMuxDTI18Ned.addButton);
    private Button deleteButton = new Button(VJMuxDTI18Ned.deleteButton);
    private Button modifyButton = new Button(VJMuxDTI18Ned.modifyButton);
    private List list = new List(5);
    private Choice direction = new Choice();
    /**
     * Each entry is either a committed VJPortDescriptor or the new-port placeholder String.
     */
    private Vector portDescrList;
    private Vector portNameList;
    private Vector portShortDescList;
    private Vector portLocList;
    /**
     * Holds descriptors of committed ports deleted since the last commit; commitPage casts each
     * one to VJDynamicPortDescriptor.
     */
    private Vector removedPorts;
}
