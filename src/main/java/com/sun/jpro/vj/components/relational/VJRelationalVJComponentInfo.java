package com.sun.jpro.vj.components.relational;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.awt.Image;
import java.net.URL;

/**
 * Component information for VJRelational.
 * This support class provides information about the component
 * including the component descriptor and descriptors for the ports.
 * It is through this information that VJ knows about the component.
 */
public class VJRelationalVJComponentInfo extends SimpleVJComponentInfo {

   // Instance classes of component.customizer and bean components.
   private Class vjClass;
   /**
    * beanClass is only ever null here, so the descriptor always receives null for the bean class.
    */
   private Class beanClass;
   private Class custClass;

   // Components package and class name
   private static final String PKG =
      "com.sun.jpro.vj.components.relational";

   // Manufacturer.
   private static final String MANUFACTURER =
      VJRelationalDTI18Ned.manufacturerName;

   // Manufacturer contact information.
   private static final String MANUFACTURER_CONTACT =
     VJRelationalDTI18Ned.contactInfo;

   // Component icon names.
   private static final String SMALL_IMG = "VJRelational16.gif";
   private static final String MEDIUM_IMG = "VJRelational24.gif";
   private static final String LARGE_IMG = "VJRelational32.gif";

   // Component ID.
   private static final int COMP_ID = 4;

   /**
    * Create the Component Info object.
    */
   public VJRelationalVJComponentInfo() {
      // Must be public, no-arg.
      super();

      // If either lookup fails, every class field is reset to null. A missing customizer therefore
      // makes both descriptor methods return null as well.
      try {

         vjClass = Class.forName(PKG + ".VJRelational");

         // The customizer class is also resolved by name.
         custClass = Class.forName(
                                 PKG + ".VJRelationalCustomizer");

      } catch (Exception e) {
         vjClass = null;
         beanClass = null;
         custClass = null;
         ConsoleWarning.printStackTrace(e);
      }

   }

   /**
    * Return the Component Descriptor.  This holds the information
    * about the component such as the name, customizers and instance
    * names for the components.
    * @return the component descriptor
    */
   public VJComponentDescriptor getVJComponentDescriptor() {

      // Callers get null when the component class could not be loaded.
      VJComponentDescriptor c = null;

      if (vjClass != null) {

         // Create a descriptor
         c = new VJComponentDescriptor(vjClass, beanClass, custClass);

         // set a flag to tell VJ Studio to display Customizer when
         // component is instantiated.
         c.setCustomizerShownOnInstantiate(true);

         // Set display name (what will be seen in VJ IDE)
         c.setDisplayName(VJRelationalDTI18Ned.displayName);

         // Set Manufacturer name
         c.setManufacturerName(MANUFACTURER);

      }

      return c;
   }

   /**
    * Return a list of port descriptors for this component.  This
    * provides information about each port of the component, such
    * as the display name, port description and what type of port
    * is represented (in, out; single, double, int, array of byte, etc.).
    * @return the port descriptors
    */
   public VJPortDescriptor[] getVJPortDescriptors() {

      // Array of port descriptor objects
      VJPortDescriptor[] portDesc;

      // The entries follow the fixed ports array order: the left input at INPORT1, then the result
      // at OUTPORT. The rhs input is described only when VJRelationalDynPortCreator creates it.
      if (vjClass != null)
      {
         // Create the descriptor
         portDesc = new VJPortDescriptor[] {
             new VJPortDescriptor(
                                 VJRelationalDTI18Ned.leftPortDispName,
                                 VJRelationalDTI18Ned.leftPortShortDescr,
                                 VJPortDescriptor.IN_ONLY,
                                 9,
                                 vjClass),


             new VJPortDescriptor(
                                 VJRelationalDTI18Ned.resultPortDispName,
                                 VJRelationalDTI18Ned.resultPortShortDescr,
                                 VJPortDescriptor.OUT_ONLY,
                                 13,
                                 vjClass)
         };
        }
      else
      {
         // Return null if no class found
         portDesc = null;
      }

      return portDesc;
   }

   /**
    * Return the small (16x16) icon image for this component.
    * @return the image
    */
   public Image getSmallImage() {

      // Load the image from the file name
      return loadImage(SMALL_IMG);
   }

   /**
    * Return the medium (24x24) icon image for this component.
    * @return the image
    */
   public Image getMediumImage() {

      // Load the image from the file name
      return loadImage(MEDIUM_IMG);
   }

   /**
    * Return the large (32x32) icon image for this component.
    * @return the image
    */
   public Image getLargeImage() {

      // Load the image from the file name
      return loadImage(LARGE_IMG);
   }

   /**
    * Return the unique component ID.  This must
    * be unique among all the components in the current
    * class library.
    * @return the component ID
    */
   public long getComponentID() {

      // Simply return a static value
      return COMP_ID;
   }

   /**
    * Return the manufacturer's contact information.
    * This can be phone, email or whatever other information a user
    * might want.
    * @return the contact info
    */
   public String getContactInformation() {

      // Return a static string
      return MANUFACTURER_CONTACT;
   }

   /**
    * Return the help URL for this component.
    * This may be a local or remote URL that gives information
    * about the component and how to use it.
    * @return the help URL
    */
   public URL getHelpURL() {

      // Holds the resulting URL
      URL url = null;

      // Try to build the URL
      try {
         // A malformed or unsupported help string results in null rather than an exception.
         url = new URL(VJRelationalDTI18Ned.helpUrl);
      } catch (Exception e) {
         // Return a null URL here.  We could also complain.
      }

      return url;
   }

   /**
    * Return a list of Java class or resource files
    * that are needed for deployment of this component.
    * This is used by VJ for deployment and archiving.
    * A list of Java class and resource files must be provided
    * with package and directory names and without any file path
    * information.
    * If the list is null or empty then no class or resource files are
    * needed.
    * @return the list of class and resource files
    */
   public String[] getDeployFilesList() {

      // The deployment file names
      String[] files = { "com/sun/jpro/vj/components/relational/" +
                         "VJRelational.class",

                         "com/sun/jpro/vj/components/relational/" +
                         "VJDynamicPortInterface.class"
                      };

      // Only the runtime class and the port interface are listed. The creator, page and info
      // classes are not, which is why VJRelational loads the creator by name and tolerates
      // failure.
      return files;
   }

   /**
    * Return the component version ID.  This is
    * a string that is a release identifier for the
    * component.
    * @return the version ID
    */
   public String getVersionID() {

      // Return a static string
      return VJRelationalDTI18Ned.versionID;

   }
}
