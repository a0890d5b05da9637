/*
 * Adapts one of eight static CreationDescActivity handlers to a one-argument Kotlin function, so a
 * single class can serve as several callbacks. The index fixed at construction decides which
 * handler invoke calls and what type the argument is cast to; an argument of the wrong type raises
 * ClassCastException.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;

import com.sg.selnedor.api.bean.MessagePictureBean;
import com.sg.brisarex.bean.ImageMenuTypeEnum;
import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.CreationDescActivity;

import kotlin.jvm.functions.Function1;

public final class CreationDescCallback implements Function1 {

    /**
     * Selector for invoke: 0 to 6 pick specific handlers, and any other value, negative ones
     * included, reaches previewCreationItem.
     */
    public final int index;
    public final CreationDescActivity activity;

    public CreationDescCallback(CreationDescActivity creationDescActivity, int i) {
        this.index = i;
        this.activity = creationDescActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        CreationDescActivity creationDescActivity = this.activity;
        switch (i) {
            case 0:
                return CreationDescActivity.onClassicMapSelected(creationDescActivity, (ClassicMapListData) obj);
            case 1:
                return CreationDescActivity.onPictureSelected(creationDescActivity, (MessagePictureBean) obj);
            case 2:
                return CreationDescActivity.onImageMenuSelected(creationDescActivity, (ImageMenuTypeEnum) obj);
            case 3:
                return CreationDescActivity.handleActivityResult(creationDescActivity, (ActivityResult) obj);
            case 4:
                // Unboxing means a null argument throws NullPointerException here instead of
                // reaching onBooleanResult.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return CreationDescActivity.onBooleanResult(creationDescActivity, booleanValue);
            case 5:
                // Cases 5, 6 and the default all take a CreationItemBean, so index 9 with such a
                // bean calls previewCreationItem.
                return CreationDescActivity.selectCreationItem(creationDescActivity, (CreationItemBean) obj);
            case 6:
                return CreationDescActivity.applyCreationItem(creationDescActivity, (CreationItemBean) obj);
            default:
                return CreationDescActivity.previewCreationItem(creationDescActivity, (CreationItemBean) obj);
        }
    }
}
