/*
 * Wraps a fixed two-argument callback as a function object, passing the chosen option and its list
 * through unchanged.
 */
package com.sg.selnedor.impl.component.msg

import com.sg.selnedor.api.bean.OptionItemBean

class ChooseResultShowHandler(
    private val chooseResultShowCallBack: (currentPosition: OptionItemBean, list: List<OptionItemBean>) -> Unit,
) : (OptionItemBean, List<OptionItemBean>) -> Unit {
    override fun invoke(optionItem: OptionItemBean, list: List<OptionItemBean>) {
        chooseResultShowCallBack.invoke(optionItem, list)
    }
}
