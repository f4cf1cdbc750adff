/*
 * Design-time editor for a VJCheckBox with three pages: check box settings, general settings and
 * connectors. setObject subscribes it to the component's check box. componentChanged then
 * refreshes the page field that matches each change event, so the pages follow edits made
 * elsewhere.
 */
package com.sun.jpro.vj.components.checkbox;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpro.vj.designtime.VJUIGeneralPage;
import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.util.EventObject;

public class VJCheckBoxCustomizer
           extends VJSimpleCustomizer implements CheckBoxListener {

  VJUIGeneralPage generalPage;
  VJCheckBoxPortPage portPage;
  VJCheckBoxExtendedPage extendedPage;

  public VJCheckBoxCustomizer() {
    super();
    initInstance();
  }

  private void initInstance() {
    generalPage = new VJUIGeneralPage();
    portPage = new VJCheckBoxPortPage();
    extendedPage = new VJCheckBoxExtendedPage();

    // Cards are added in this order. getDefaultPage opens the first one by using the same catalog
    // key.
    addCard( extendedPage, VJMessageCatalog.getMessage("VJCheckbox.checkboxPage"));
    addCard( generalPage, VJMessageCatalog.getMessage("VJCheckbox.standardPage"));
    addCard( portPage, VJMessageCatalog.getMessage("VJCheckbox.connectorsPage"));
  }

  protected String getDefaultPage() {
    return VJMessageCatalog.getMessage("VJCheckbox.checkboxPage");
  }

  public void setObject( Object obj ) {
    super.setObject(obj);
    // The object must be a VJCheckBox whose UI component is a CheckBox, otherwise the casts throw.
    VJCheckBox vjCheckBox = (VJCheckBox)obj;
    CheckBox checkBox = (CheckBox) vjCheckBox.getUIComponent();
    checkBox.addCheckBoxListener( this );
  }

  /**
   * Clicks need no page update.
   */
  public void click(CheckBoxEvent e) {
  }

  public void componentChanged(CheckBoxEvent checkBoxEvent) {
    try {
      // Size, enable and visible events update the general page, while caption and value events
      // update the extended page. Other ids are ignored. An exception from a page is logged rather
      // than passed on.
      switch( checkBoxEvent.getEventId()) {
        case CheckBox.RESHAPE_EVENT:
          generalPage.setSize( );
          break;
        case CheckBox.ENABLE_EVENT:
          generalPage.setEnabled( );
          break;
        case CheckBox.VISIBLE_EVENT:
          generalPage.setVisible( );
          break;
        case CheckBox.CAPTION_EVENT:
          extendedPage.setCaption( );
          break;
        case CheckBox.CHECKEDVALUE_EVENT:
          extendedPage.setCheckedValue( );
          break;
        case CheckBox.UNCHECKEDVALUE_EVENT:
          extendedPage.setUnCheckedValue( );
          break;
      }

    } catch ( Exception e ) {
      ConsoleWarning.print( "VJButtonCustomizer: Exception occured" );
      ConsoleWarning.printStackTrace( e );
    }
  }

}
