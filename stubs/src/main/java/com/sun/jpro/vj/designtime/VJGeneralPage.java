// Stand-in for Java Studio's general customizer page (Java Studio is not rebuilt here).
package com.sun.jpro.vj.designtime;

/**
 * The base of the standard page.
 */
public class VJGeneralPage extends VJCustomizerPage {
}
