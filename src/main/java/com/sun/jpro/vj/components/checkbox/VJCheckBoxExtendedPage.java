/*
 * Customizer page for a check box's caption and its checked and unchecked output strings. initPage
 * loads the three text fields from the component, and commitPage writes them back. The set methods
 * each reload one field when the component reports a change. initPage must run first, since cb and
 * awtCheckbox stay null until it does.
 */
package com.sun.jpro.vj.components.checkbox;

import com.sun.jpro.kfc.beans.layouts.FieldLayout;
import com.sun.jpro.kfc.beans.shared.Box;
import com.sun.jpro.vj.designtime.VJCustomizerPage;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

class VJCheckBoxExtendedPage extends VJCustomizerPage {
  VJCustomizerPage vjpanel = new VJCustomizerPage();
  Panel namePanel = new Panel();
  VJCustomizerPage  mainPanel = new VJCustomizerPage ();
  TextField textField =
            new TextField(20);
  Label   textFieldCaption =
            new Label(VJMessageCatalog.getMessage("VJCheckbox.caption"), Label.RIGHT);
  /**
   * Catalog defaults, shown until initPage replaces them with the component's values.
   */
  TextField checkedValue = new TextField(VJMessageCatalog.getMessage("VJCheckbox.true"), 20);
  TextField uncheckedValue = new TextField(VJMessageCatalog.getMessage("VJCheckbox.false"), 20);

  VJCheckBox cb;
  Checkbox awtCheckbox;

  Panel valueBoxPanel = new Panel();

  public VJCheckBoxExtendedPage() {
    super();
    initInstance();
  }

  public void initInstance() {

    // Two-by-two grid: right-aligned labels in column 0 and value fields in column 1.
    vjpanel.makeLayout(new Label(VJMessageCatalog.getMessage("VJCheckbox.checkedState"), Label.RIGHT),
                          0, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
    vjpanel.makeLayout(checkedValue,
                          1, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
    vjpanel.makeLayout(new Label(VJMessageCatalog.getMessage("VJCheckbox.uncheckedState"), Label.RIGHT),
                          0, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
    vjpanel.makeLayout(uncheckedValue,
                          1, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);

    Insets insets = new Insets(15, 15, 15, 15);
    // The grid is framed in a titled box with 15-pixel margins on every side.
    Box box = new Box(vjpanel, VJMessageCatalog.getMessage("VJCheckbox.checkboxValue"), insets);

    namePanel.setLayout(new FieldLayout());
    // FieldLayout places each component by its "Label" or "Field" constraint name.
    namePanel.add("Label", textFieldCaption);
    namePanel.add("Field", textField);
    // The caption row goes in row 0 and the value box in row 1 of the page grid.
    makeLayout( namePanel ,
                0, 0, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
    valueBoxPanel.add( box );
    makeLayout(valueBoxPanel, 0, 1, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
  }

  public void initPage(Object obj) {
    cb = (VJCheckBox) obj;
    // The same UI component is used as an AWT Checkbox here, for reading and setting its label.
    awtCheckbox = (Checkbox)cb.getUIComponent();
    textField.setText(awtCheckbox.getLabel());
    checkedValue.setText(cb.getCheckedValue());
    uncheckedValue.setText(cb.getUncheckedValue());
  }

  public void commitPage() {
    // The values are written before the label, and each value setter also notifies the enclosed
    // check box.
    cb.setCheckedValue(checkedValue.getText());
    cb.setUncheckedValue(uncheckedValue.getText());
    awtCheckbox.setLabel(textField.getText());  
  }

  /**
   * Reloads the caption field from the check box, overwriting any edit not yet committed.
   */
  public void setCaption() {
    textField.setText(awtCheckbox.getLabel());
  }

  public void setCheckedValue( ) {
    checkedValue.setText(cb.getCheckedValue());
  }

  public void setUnCheckedValue( ) {
    uncheckedValue.setText(cb.getUncheckedValue());
  }
}
