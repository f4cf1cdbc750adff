/*
 * Design-time page that lets a user choose which input ports a VJCheckBox exposes, with one
 * checkbox per port laid out in a single column under a header. initPage binds the page to a
 * VJCheckBox and ticks each box if its port already exists. commitPage then compares each box with
 * whether its port currently exists and calls toggleInPort only where they differ. initPage must
 * run before commitPage, since customPortExists depends on the component and the ports handed to
 * initComponent.
 */
package com.sun.jpro.vj.components.checkbox;

import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpro.vj.designtime.VJPortPage;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;

import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;

class VJCheckBoxPortPage extends VJPortPage {

  Label    header = new Label(VJMessageCatalog.getMessage("VJCheckbox.header") );
  Checkbox trigger = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.trigger") );
  Checkbox enable = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.enable") );
  Checkbox visible = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.hide") );
  Checkbox label = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.setLabel") );
  Checkbox state = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.setState") );
  Checkbox setCheckedValue = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.setChecked") );
  Checkbox setUncheckedValue = new Checkbox(VJMessageCatalog.getMessage("VJCheckbox.setUnchecked") );

  /**
   * Component being edited, set by initPage.
   */
  VJCheckBox cb;

  public VJCheckBoxPortPage() {
    super();
    initInstance();
  }

  /**
   * Places every control in column 0, one per row from 0 to 7, anchored west without stretching.
   * Only the header gets a 10-pixel bottom inset, which sets it apart from the boxes.
   */
  private void initInstance() {
    setInsets(new Insets(10,10,10,10));

    makeLayout(header, 0, 0, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST,
      new Insets(0, 0, 10, 0));

    makeLayout(trigger, 0, 1, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);
    makeLayout(enable, 0, 2, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);
    makeLayout(visible, 0, 3, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);
    makeLayout(label, 0, 4, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);
    makeLayout(state, 0, 5, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);
    makeLayout(setCheckedValue, 0, 6, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);
    makeLayout(setUncheckedValue, 0, 7, 1, 1, 0, 0,
      GridBagConstraints.NONE, GridBagConstraints.WEST);

  }

    /**
     * Casts the argument to VJCheckBox, so any other object type throws ClassCastException. Each
     * box's state mirrors whether its port id is among the custom ports passed to initComponent.
     */
    public void initPage(Object obj) {
      cb = (VJCheckBox) obj;
      super.initComponent( cb, cb.getCustomPorts() );
      trigger.setState( customPortExists(VJCheckBox.TRIGGER_PORT) );
      enable.setState( customPortExists(VJCheckBox.ENABLE_PORT) );
      visible.setState( customPortExists(VJCheckBox.VISIBLE_PORT) );
      label.setState( customPortExists(VJCheckBox.SET_LABEL_PORT) );
      state.setState( customPortExists(VJCheckBox.SET_STATE_PORT) );
      setCheckedValue.setState( customPortExists(VJCheckBox.SET_CHECKEDVALUE_PORT) );
      setUncheckedValue.setState( customPortExists(VJCheckBox.SET_UNCHECKEDVALUE_PORT) );
    }

  /**
   * The same three steps run for every port: read whether it exists, compare that with the box,
   * and toggle on a mismatch. For example, if the enable port exists but its box was cleared,
   * exists is true and differs from false, so toggleInPort gets true; if both are true, nothing is
   * called. A page the user never touched therefore makes no toggleInPort calls at all.
   */
  public void commitPage() {
      boolean exists = customPortExists(VJCheckBox.TRIGGER_PORT);
      if (exists != trigger.getState()) {
         // Trigger uses a dynamic transfer; enable, visibility and state use boolean transfers;
         // label and the checked and unchecked values use string transfers.
         toggleInPort(exists, VJCheckBox.TRIGGER_PORT,
            new VJDynamicInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.triggerPort"),
            VJMessageCatalog.getMessage("VJCheckbox.triggerMessage"),
            2);
      }
      // Besides the existence flag and port id, each call passes a transfer object, a name and a
      // message from the message catalog, and a trailing number.
      exists = customPortExists(VJCheckBox.ENABLE_PORT);
      if (exists != enable.getState()) {
         toggleInPort(exists, VJCheckBox.ENABLE_PORT,
            new BasicToBooleanInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.enable"),
            VJMessageCatalog.getMessage("VJCheckbox.enableMessage"),
            4);
      }
      exists = customPortExists(VJCheckBox.VISIBLE_PORT);
      if (exists != visible.getState()) {
         toggleInPort(exists, VJCheckBox.VISIBLE_PORT,
            new BasicToBooleanInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.hidePort"),
            VJMessageCatalog.getMessage("VJCheckbox.hideMessage"),
            9);
      }
      exists = customPortExists(VJCheckBox.SET_LABEL_PORT);
      if (exists != label.getState()) {
         toggleInPort(exists, VJCheckBox.SET_LABEL_PORT,
            new BasicToStringInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.setLabelPort"),
            VJMessageCatalog.getMessage("VJCheckbox.setLabelMessage"),
            9);
      }
      exists = customPortExists(VJCheckBox.SET_STATE_PORT);
      if (exists != state.getState()) {
         toggleInPort(exists, VJCheckBox.SET_STATE_PORT,
            new BasicToBooleanInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.setStatePort"),
            VJMessageCatalog.getMessage("VJCheckbox.setStateMessage"),
            9);
      }
      exists = customPortExists(VJCheckBox.SET_CHECKEDVALUE_PORT);
      if (exists != setCheckedValue.getState()) {
         toggleInPort(exists, VJCheckBox.SET_CHECKEDVALUE_PORT,
            new BasicToStringInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.setCheckedPort"),
            VJMessageCatalog.getMessage("VJCheckbox.setCheckedMessage"),
            9);
      }
      exists = customPortExists(VJCheckBox.SET_UNCHECKEDVALUE_PORT);
      if (exists != setUncheckedValue.getState()) {
         toggleInPort(exists, VJCheckBox.SET_UNCHECKEDVALUE_PORT,
            new BasicToStringInputTransfer(),
            VJMessageCatalog.getMessage("VJCheckbox.setUncheckedPort"),
            VJMessageCatalog.getMessage("VJCheckbox.setUncheckedMessage"),
            9);
      }

    } // commitPage()
}
