/*
 * Two-argument function whose fixed id chooses which static helper handles a call, so one class
 * can stand in for many distinct lambdas. invoke casts both arguments to the types the chosen
 * helper expects and returns that helper's result unchanged. Ids 0 through 7 route to UI component
 * callbacks and one coroutine helper. The remaining ids route to saver functions that take a
 * SaverScope and a text or geometry value. The id is set once at construction, so each instance
 * always dispatches the same way.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.component.RoleOrSceneFolderSelectComponentKt;
import com.sg.vallator.impl.component.RoleSceneCreateComponentKt;
import com.sg.vallator.impl.vm.RecentAssetListComponentKt;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.SameVideoPlayerKt;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class ArgDispatchFunction implements Function2 {
    /**
     * Read on every invoke; values 0 to 28 pick a listed case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int id;

    public ArgDispatchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Arguments are cast without checks, so a caller passing the wrong types for its id gets a
        // ClassCastException from the cast before the helper runs.
        switch (this.id) {
            case 0:
                // Ids 0 and 1 both take an Integer first but differ in the second argument: a
                // single asset here, a list of assets for id 1.
                return RecentAssetListComponentKt.RecentAssetListComponent$lambda$0((Integer) object, (AssetItemBean) object2);
            case 1:
                return RecentAssetListComponentKt.RecentAssetListComponent$lambda$1((Integer) object, (List<AssetItemBean>) object2);
            case 2:
                return RoleOrSceneFolderSelectComponentKt.RoleOrSceneFolderSelectComponent$lambda$0((Integer) object, (AssetCatalogItemBean) object2);
            case 3:
                // The second argument is unboxed to an int here, so a null second argument raises
                // NullPointerException.
                return RoleSceneCreateComponentKt.RoleSceneCreateComponent$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 4:
                return RoleSceneCreateComponentKt.RoleSceneCreateComponent$lambda$1((String) object, (String) object2);
            case 5:
                return SafeCollector.abloom((Integer) object, (CoroutineContext.Element) object2);
            case 6:
                return SameVideoPlayerKt.SameVideoPlayer$lambda$0((CreationItemBean) object, (String) object2);
            case 7:
                return SameVideoPlayerKt.SameVideoPlayer$lambda$1((CreationItemBean) object, (String) object2);
            case 8:
                // Unlike the cases around it, the value argument is passed on as a plain Object
                // without any cast.
                return SaverKt.abloom((SaverScope) object, object2);
            case 9:
                return SaversKt.barkTexture((SaverScope) object, (AnnotatedString) object2);
            case 10:
                return SaversKt.bayLaurel((SaverScope) object, (TextDecoration) object2);
            case 11:
                return SaversKt.autumnHarvest((SaverScope) object, (TextGeometricTransform) object2);
            case 12:
                return SaversKt.autumnBreeze((SaverScope) object, (TextIndent) object2);
            case 13:
                return SaversKt.deepRoot((SaverScope) object, (FontWeight) object2);
            case 14:
                return SaversKt.dewMorning((SaverScope) object, (LinkAnnotation.Url) object2);
            case 15:
                return SaversKt.dogBark((SaverScope) object, (BaselineShift) object2);
            case 16:
                // The List is passed raw, with no element type checked here.
                return SaversKt.eveningPrimrose((SaverScope) object, (List) object2);
            case 17:
                return SaversKt.dewDrops((SaverScope) object, (TextRange) object2);
            case 18:
                return SaversKt.bluebellWood((SaverScope) object, (Shadow) object2);
            case 19:
                return SaversKt.cascadeFall((SaverScope) object, (TextAlign) object2);
            case 20:
                return SaversKt.fairWeather((SaverScope) object, (TextDirection) object2);
            case 21:
                return SaversKt.afterRain((SaverScope) object, (Hyphens) object2);
            case 22:
                return SaversKt.barleyField((SaverScope) object, (FontStyle) object2);
            case 23:
                return SaversKt.autumnMoon((SaverScope) object, (FontSynthesis) object2);
            case 24:
                return SaversKt.crossVine((SaverScope) object, (TextUnit) object2);
            case 25:
                return SaversKt.birchStand((SaverScope) object, (LinkAnnotation.Clickable) object2);
            case 26:
                return SaversKt.bloomsEarly((SaverScope) object, (TextUnitType) object2);
            case 27:
                return SaversKt.cottonBoll((SaverScope) object, (Offset) object2);
            case 28:
                return SaversKt.cypressSwamp((SaverScope) object, (AnnotatedString.Range) object2);
            // An id outside 0 to 28 reaches this saver and casts its second argument to
            // LocaleList.
            default:
                return SaversKt.crestHill((SaverScope) object, (LocaleList) object2);
        }
    }
}
