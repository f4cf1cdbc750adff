/*
 * Design-time customizer that shows a single VJLogicPage card under a localized title.
 */
package com.sun.jpro.vj.components.logic;

import com.sun.jpro.vj.designtime.VJSimpleCustomizer;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

public class VJLogicCustomizer extends VJSimpleCustomizer {
        public VJLogicCustomizer() {
                addCard(logicPage, VJMessageCatalog.getMessage("VJLogic.logicPage"));
                }
        /**
         * Field initializers run before the constructor body, so logicPage is already built when
         * addCard uses it.
         */
        private VJLogicPage logicPage = new VJLogicPage();
        } // end VJLogicCustomizer class
