/*
 * Wraps a check box bean as a component with one output port and up to seven optional input ports.
 * VJComponentInit creates the bean and the static output port, then subscribes to the bean's
 * events. Each click, or a message on the trigger port, sends checkedValue or uncheckedValue
 * depending on the box's state. Input ports exist only after setDeployPorts builds them.
 * receiveMessage tells them apart by comparing the arriving port object with the entries of
 * myPorts, and getDeployPorts turns the current dynamic ports back into an array of these port
 * constants.
 */
package com.sun.jpro.vj.components.checkbox;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;


public class VJCheckBox extends VJComponent implements CheckBoxListener {
  static final long serialVersionUID = 7961362546512221792L;
  /**
   * Each constant is both a slot in myPorts and the code stored in deploy-port arrays; MAX_PORTS
   * sizes myPorts.
   */
  final static int TRIGGER_PORT               = 0;
  final static int ENABLE_PORT                = 1;
  final static int VISIBLE_PORT               = 2;
  final static int SET_LABEL_PORT             = 3;
  final static int SET_STATE_PORT             = 4;
  final static int SET_CHECKEDVALUE_PORT      = 5;
  final static int SET_UNCHECKEDVALUE_PORT    = 6;
  final static int OUTPUT_PORT                = 7;
  final static int MAX_PORTS                  = 8;

  /**
   * Strings sent on the output port for the two states; with these defaults a checked box sends
   * "true".
   */
  String checkedValue = "true";
  String uncheckedValue = "false";

  /**
   * A slot stays null until a port of that kind is built, so an empty slot never matches a real
   * port in the identity checks.
   */
  VJPort[] myPorts = new VJPort[MAX_PORTS];
  /**
   * Last array built by getDeployPorts(); read by getDeployPorts(int).
   */
  int[] dynamicPorts;

  CheckBox cb;

  public void VJComponentInit(String nm) {
    setTransitional(true);
    cb = new CheckBox(nm);

    for (int i = 0; i < myPorts.length; i++) {
      myPorts[i] = null;
    }

    StringToBasicOutputTransfer xOut = new StringToBasicOutputTransfer();

    try {
      // The output port is the only static port passed to the base class. If building it or the
      // base init throws, the message is printed and the listener is never registered.
      myPorts[OUTPUT_PORT] = new VJPort(this, xOut);

      VJPort[] portList = { myPorts[OUTPUT_PORT] } ;

      super.VJComponentInit(cb, portList, cb);
      cb.addCheckBoxListener(this);
    }
    catch (Exception e) {
      System.out.println("Exception occurred: "+e.getMessage());
    }
  } // End VJComponentInit()

  private void emitValue(CheckBox cb) {
    // Returns quietly when no output port exists, such as after a failed init.
    if (myPorts[OUTPUT_PORT] == null) return;
    // The string is picked by the current state; with the defaults an unchecked box sends "false".
    // Delivery failures are printed, not rethrown.
    String val = cb.getState()? checkedValue : uncheckedValue;
    try {
      myPorts[OUTPUT_PORT].sendMessage(val);
    }
    catch (Exception e) {
      System.out.println("Message cannot be delivered");
    }
  }

  private void EnableComponent(boolean boolVal) {
    CheckBox cb = (CheckBox) getEnclosedBean();
    cb.enable(boolVal);
  }


  public void receiveMessage(Object msg, int portIndex) {
    CheckBox cb = (CheckBox) getEnclosedBean();
    VJPort port = getPortAt(portIndex);

    // The casts below match the transfers that setDeployPorts attaches: Boolean for the enable,
    // visible and state ports, and String for the label and value ports. A port matching no slot
    // is ignored.
    if (port == myPorts[TRIGGER_PORT]) {
      emitValue(cb);
    }
    else if (port == myPorts[ENABLE_PORT]) {
      EnableComponent(((Boolean) msg).booleanValue());
    }
    else if (port == myPorts[VISIBLE_PORT]) {
      cb.show(((Boolean) msg).booleanValue());
    }
    else if (port == myPorts[SET_LABEL_PORT]) {
      cb.setLabel((String) msg);
    }
    else if (port == myPorts[SET_STATE_PORT]) {
      cb.setState(((Boolean) msg).booleanValue());
    }
    else if (port == myPorts[SET_CHECKEDVALUE_PORT]) {
      setCheckedValue((String) msg);
    }
    else if (port == myPorts[SET_UNCHECKEDVALUE_PORT]) {
      setUncheckedValue((String) msg);
    }
  }

  /**
   * Each user click sends the current value, the same as a trigger message.
   */
  public void click(CheckBoxEvent checkBoxEvent) {
    CheckBox cb = (CheckBox) getEnclosedBean();
    emitValue(cb);
  }

  public void componentChanged(CheckBoxEvent checkBoxEvent) {
  }

  VJPort[] getCustomPorts() {
    return myPorts;
  }

  public String getCheckedValue() { return checkedValue; }
  /**
   * After storing the value, the enclosed check box is told it changed so its listeners can
   * refresh.
   */
  public void setCheckedValue(String value) { 
    checkedValue = value; 
    CheckBox cb = (CheckBox) getEnclosedBean();
    cb.notifyCheckedValueChanged();
  }
  public String getUncheckedValue() { return uncheckedValue; }
  public void setUncheckedValue(String value) {
    uncheckedValue = value; 
    CheckBox cb = (CheckBox) getEnclosedBean();
    cb.notifyUnCheckedValueChanged();
  }

  public int getDeployPorts(int index) {
    // Reads the array cached by getDeployPorts(). Returns -1 when none has been built or the index
    // is past its end.
    if (dynamicPorts != null && index < dynamicPorts.length ) {
      return dynamicPorts[index];
    }
    return -1;
  }

  /**
   * Only prints the arguments; nothing is stored.
   */
  public void setDeployPorts(int index, int value) {
    System.out.println("Set Deploy Ports "+index+" "+value);
  }

  public int[] getDeployPorts() {
    int tp = getNumberOfPorts();
    int sp = getNumberOfStaticPorts();

    // Returns null when every port is static.
    if (sp == tp) return null;

    // Positions sp to tp-1 map to slots from 0. For example, sp=1 and tp=3, with an enable port
    // and then a label port, gives {1, 3}.
    dynamicPorts = new int[ tp - sp ];

    for (int i = sp; i < tp; i++) {
      VJPort port = getPortAt(i);
      if (port == myPorts[TRIGGER_PORT]) {
         dynamicPorts[i-sp] = TRIGGER_PORT;
      }
      else if (port == myPorts[ENABLE_PORT]) {
         dynamicPorts[i-sp] = ENABLE_PORT;
      }
      else if (port == myPorts[VISIBLE_PORT]) {
         dynamicPorts[i-sp] = VISIBLE_PORT;
      }
      else if (port == myPorts[SET_LABEL_PORT]) {
         dynamicPorts[i-sp] = SET_LABEL_PORT;
      }
      else if (port == myPorts[SET_STATE_PORT]) {
         dynamicPorts[i-sp] = SET_STATE_PORT;
      }
      else if (port == myPorts[SET_CHECKEDVALUE_PORT]) {
         dynamicPorts[i-sp] = SET_CHECKEDVALUE_PORT;
      }
      else if (port == myPorts[SET_UNCHECKEDVALUE_PORT]) {
         dynamicPorts[i-sp] = SET_UNCHECKEDVALUE_PORT;
      }
    }

    return dynamicPorts;
  }

  public void setDeployPorts(int[] dynamicPorts) {
    // The parameter shadows the field, so the array is not cached. Ports are built in array order.
    // Each creates a new port, replaces its slot and is added as dynamic. An exception ends the
    // loop silently, keeping the ports built so far.
    if (dynamicPorts == null) return;

    try {
      for (int i = 0; i < dynamicPorts.length; i++) {
        if (dynamicPorts[i] == TRIGGER_PORT) {
          myPorts[TRIGGER_PORT] = new VJPort(this, new VJDynamicInputTransfer());
          addDynamicPort(myPorts[TRIGGER_PORT]);
        }
        else if (dynamicPorts[i] == ENABLE_PORT) {
          myPorts[ENABLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
          addDynamicPort(myPorts[ENABLE_PORT]);
        }
        else if (dynamicPorts[i] == VISIBLE_PORT) {
          myPorts[VISIBLE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
          addDynamicPort(myPorts[VISIBLE_PORT]);
        }
        else if (dynamicPorts[i] == SET_LABEL_PORT) {
          myPorts[SET_LABEL_PORT] = new VJPort(this, new BasicToStringInputTransfer());
          addDynamicPort(myPorts[SET_LABEL_PORT]);
        }
        else if (dynamicPorts[i] == SET_STATE_PORT) {
          myPorts[SET_STATE_PORT] = new VJPort(this, new BasicToBooleanInputTransfer());
          addDynamicPort(myPorts[SET_STATE_PORT]);
        }
        else if (dynamicPorts[i] == SET_CHECKEDVALUE_PORT) {
          myPorts[SET_CHECKEDVALUE_PORT] = new VJPort(this, new BasicToStringInputTransfer());
          addDynamicPort(myPorts[SET_CHECKEDVALUE_PORT]);
        }
        else if (dynamicPorts[i] == SET_UNCHECKEDVALUE_PORT) {
          myPorts[SET_UNCHECKEDVALUE_PORT] = new VJPort(this, new BasicToStringInputTransfer());
          addDynamicPort(myPorts[SET_UNCHECKEDVALUE_PORT]);
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * Registers this component again as the check box's listener, the same registration
   * VJComponentInit makes.
   */
  public void loadTransient (String s) {
    cb.addCheckBoxListener(this);
  }
}
